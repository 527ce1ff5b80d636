/*
 * Dialog with a single commit button that starts the activity opened by
 * PageRouter.startOpen_V_i_p_Activity with the host activity, then dismisses itself.
 */
package com.ralmefen.eip.ui.view.dialog.claim;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralmefen.eip.R;
import com.belrenix.baselib.view.dialog.base.CommonDialogFragment;

import app.helper.PageRouter;

public class ClaimV_i_p_TipDialogFragment extends CommonDialogFragment {

    private void onCommitClick(View view) {
        // Hands the host activity to the router before dismissing, since dismissing first would
        // begin detaching the fragment.
        PageRouter.startOpen_V_i_p_Activity(getActivity());
        dismiss();
    }

    /**
     * Takes no parameters and sets an empty arguments bundle.
     */
    public static ClaimV_i_p_TipDialogFragment newInstance() {
        Bundle args = new Bundle();
        ClaimV_i_p_TipDialogFragment fragment = new ClaimV_i_p_TipDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_claim_vip_tip;
    }

    @Override
    public void initCustomView(View contentView, ViewGroup.LayoutParams marginLayoutParams) {
        // Binds only the commit view; everything else comes from the layout unchanged.
        contentView.findViewById(R.id.commit).setOnClickListener(this::onCommitClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned bundle is discarded, so no state is read.
        getArguments();
    }

}
