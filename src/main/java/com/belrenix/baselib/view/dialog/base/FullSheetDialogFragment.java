/*
 * Base for a full-height bottom sheet. MyBottomSheetDialog is built with MATCH_PARENT as its third
 * argument, and the subclass layout is installed at MATCH_PARENT in both directions. setupDialog
 * inflates the layout, lets initCustomView adjust it, installs it and clears the background behind
 * it. Every show overload ends in the overridden show(manager, tag), which adds the fragment with
 * a commit that tolerates state loss; the outer overloads also swallow exceptions.
 */
package com.belrenix.baselib.view.dialog.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.json.WeakRefUtil;

public abstract class FullSheetDialogFragment extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MyBottomSheetDialog(getContext(), getTheme(),ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Both dimensions fill the parent, unlike the wrap-height sheets; initCustomView may still
        // change params before it is applied.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = LayoutInflater.from(getContext()).inflate(getLayoutResId(), null, false);
        initCustomView(view,params);

        dialog.setContentView(view, params);
        //设置背景色透明,默认黑色
        ((View)view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

    }

    //布局文件
    public abstract int getLayoutResId();
    /*初始化自定义控件*/
    public abstract void initCustomView(@NonNull View contentView, ViewGroup.LayoutParams params);

    public final void show(FragmentManager manager) {
        try {

            // Dispatches to the overridden show(manager, tag) below, with the tag "Class".
            show(manager, Class.class.getSimpleName());
        } catch (Exception e) {
        }
    }

    public final void show(FragmentActivity activity) {
        try {

            // A null or non-FragmentActivity result from WeakRefUtil throws into the empty catch.
            FragmentActivity ac = (FragmentActivity) WeakRefUtil.getActivity(activity);
            show(ac.getSupportFragmentManager(), Class.class.getSimpleName());
        } catch (Exception e) {

        }
    }

    public final void show(androidx.fragment.app.Fragment fragment) {
        try {
            androidx.fragment.app.Fragment fraActivity =  WeakRefUtil.getFragment(fragment);
            show(fraActivity.getChildFragmentManager(), Class.class.getSimpleName());
        } catch (Exception e) {

        }
    }


    /**
     * Replaces DialogFragment's show. commitAllowingStateLoss lets a show issued after the host
     * saved its state go through without an IllegalStateException, but the dialog is dropped if
     * that saved state is restored.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }


}
