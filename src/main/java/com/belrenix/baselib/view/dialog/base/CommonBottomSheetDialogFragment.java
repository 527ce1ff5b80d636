/*
 * Base for bottom-sheet dialogs built as a MyBottomSheetDialog from the fragment theme, with the
 * content taken from a subclass layout. setupDialog runs after the dialog is created: it inflates
 * getLayoutResId(), passes the view and its full-width, wrap-height parameters to initCustomView,
 * installs the view and makes its parent transparent. Each show overload picks a fragment manager
 * and hides any exception in an empty catch, so a failed show is silent.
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

import app.json.WeakRefUtil;

public abstract class CommonBottomSheetDialogFragment extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MyBottomSheetDialog(getContext(), getTheme());
    }

    /**
     * Suppression needed because setupDialog is a restricted hook that DialogFragment calls before
     * the dialog is shown.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // No parent is given, so only params below sets the size; initCustomView may still change
        // params before it is used.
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
            // The tag is always "Class", so several dialogs share one tag in the same manager.
            show(manager, Class.class.getSimpleName());
        } catch (Exception e) {
        }
    }

    public final void show(FragmentActivity activity) {
        try {
            // A null or non-FragmentActivity result from WeakRefUtil throws here and ends in the
            // empty catch.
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
}
