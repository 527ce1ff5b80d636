/*
 * Displays the dialog_claim_yyzz_demo layout as it is, with no parameters, fields or click
 * handlers of its own.
 */
package com.ralmefen.eip.ui.view.dialog.claim;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralmefen.eip.R;
import com.belrenix.baselib.view.dialog.base.CommonDialogFragment;

/**
 * 营业执照实例
 */
public class ClaimYyzzDemoDialogFragment extends CommonDialogFragment {

    public static ClaimYyzzDemoDialogFragment newInstance() {
        Bundle args = new Bundle();
        ClaimYyzzDemoDialogFragment fragment = new ClaimYyzzDemoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_claim_yyzz_demo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; this dialog keeps no state.
        getArguments();
    }

    /**
     * Nothing is bound here, so the layout is shown as inflated.
     */
    @Override
    public void initCustomView(View contentView, ViewGroup.LayoutParams marginLayoutParams) {

    }
}
