/*
 * Shows a dialog whose message comes from the "content" argument and whose commit button opens the
 * claim page and then closes the dialog. newInstance packs the text into the arguments, onCreate
 * copies it into a field, and initCustomView binds that field to the layout. This relies on
 * onCreate running before initCustomView, because initCustomView only reads the field.
 */
package com.ralmefen.eip.ui.view.dialog.claim;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralmefen.eip.R;
import com.belrenix.baselib.view.dialog.base.CommonDialogFragment;

import app.helper.PageRouter;

/**
 * 认领曝光提示
 */
public class ClaimExposureDialogFragment extends CommonDialogFragment {

    private TextView contentText;
    private TextView commitButton;

    /**
     * Stays null when the fragment has no arguments bundle; it becomes "" when the bundle lacks
     * the key or holds a null value.
     */
    private String content;

    /**
     * Navigates first and then dismisses, so the dialog is closed while the claim page opens.
     */
    private void onCommitClick(View view) {
        PageRouter.toClaimPager();
        dismiss();
    }

    public static ClaimExposureDialogFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        ClaimExposureDialogFragment fragment = new ClaimExposureDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_claim_exposure_tip;
    }

    @Override
    public void initCustomView(View contentView, ViewGroup.LayoutParams marginLayoutParams) {
        contentText = contentView.findViewById(R.id.content);
        commitButton = contentView.findViewById(R.id.commit);
        // Shows whatever onCreate stored, so a fragment created without arguments passes null
        // here.
        contentText.setText(content);
        commitButton.setOnClickListener(this::onCommitClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = getArguments().getString("content", "");
        }
    }

}
