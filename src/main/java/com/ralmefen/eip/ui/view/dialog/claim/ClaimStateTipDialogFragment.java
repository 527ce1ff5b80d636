/*
 * Shows a claim status message with an optional button that leads to the claim page for one
 * company name and code. newInstance stores the name, code, message and button flag as arguments,
 * and onCreate reads them back with defaults. initCustomView then fills the message and applies
 * the flag to the button.
 */
package com.ralmefen.eip.ui.view.dialog.claim;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralmefen.eip.R;
import com.belrenix.baselib.view.dialog.base.CommonDialogFragment;

import app.util2.ViewUtils;

import app.helper.PageRouter;

import app.util3.StringUtils;

/**
 * 认领 认领状态提示
 */
public class ClaimStateTipDialogFragment extends CommonDialogFragment {

    private TextView titleView;
    private TextView contentView;
    private TextView commitButton;

    private String ocName;
    private String ocCode;
    private String contentText;
    /**
     * Stays false when there is no arguments bundle, but becomes true when a bundle exists without
     * the key.
     */
    private boolean showCommit;

    private void onCommitClick(View view) {
        // Uses the name and code from the arguments, each "" when missing, with an empty third
        // argument.
        PageRouter.toClaimPager(ocName, ocCode, "");
        dismiss();
    }

    public static ClaimStateTipDialogFragment newInstance(String ocname, String occode, String content, boolean showCommit) {
        Bundle args = new Bundle();
        args.putString("ocname", ocname);
        args.putString("occode", occode);
        args.putString("content", content);
        args.putBoolean("showCommit", showCommit);
        ClaimStateTipDialogFragment fragment = new ClaimStateTipDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_claim_state_tip;
    }

    @Override
    public void initCustomView(View contentView, ViewGroup.LayoutParams marginLayoutParams) {
        titleView = contentView.findViewById(R.id.title);
        this.contentView = contentView.findViewById(R.id.content);
        commitButton = contentView.findViewById(R.id.commit);
        // An empty or missing message is replaced by 无详细说明 through StringUtils.getFirstStr, the
        // same helper the fill sheet uses for its "--" title.
        this.contentView.setText(StringUtils.getFirstStr(contentText, "无详细说明"));
        // The button's state follows showCommit through ViewUtils.setViewAble.
        ViewUtils.setViewAble(showCommit, new View[]{commitButton});
        // The listener is attached whatever showCommit is.
        commitButton.setOnClickListener(this::onCommitClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ocName = getArguments().getString("ocname", "");
            ocCode = getArguments().getString("occode", "");
            contentText = getArguments().getString("content", "");
            showCommit = getArguments().getBoolean("showCommit", true);
        }
    }

}
