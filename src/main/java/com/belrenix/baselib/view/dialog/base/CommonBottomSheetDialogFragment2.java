/*
 * Base for bottom sheets built directly on the Material BottomSheetDialog from the fragment theme,
 * with no extra arguments. setupDialog inflates the subclass layout, lets initCustomView tune the
 * view and its full-width, wrap-height parameters, installs the view and clears the background of
 * the container it lands in. The three show overloads resolve a fragment manager from a manager,
 * an activity or a parent fragment. Any exception thrown while showing is swallowed, so the dialog
 * simply does not appear.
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

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.json.WeakRefUtil;

public abstract class CommonBottomSheetDialogFragment2 extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The theme comes from getTheme(), so a subclass can change the sheet style by overriding
        // that method.
        return new BottomSheetDialog(getContext(), getTheme());
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // Restricted hook called by DialogFragment after onCreateDialog, hence the lint
        // suppression.
        super.setupDialog(dialog, style);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(getLayoutResId(), null, false);
        initCustomView(view,params);

        // The parent read next exists only after this call, so the background line must stay after
        // it.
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
            // The tag is always "Class", not the subclass name.
            show(manager, Class.class.getSimpleName());
        } catch (Exception e) {
        }
    }

    public final void show(FragmentActivity activity) {
        try {
            FragmentActivity ac = (FragmentActivity) WeakRefUtil.getActivity(activity);
            show(ac.getSupportFragmentManager(), Class.class.getSimpleName());
        } catch (Exception e) {

        }
    }

    public final void show(androidx.fragment.app.Fragment fragment) {
        try {
            // A null fragment from WeakRefUtil throws a NullPointerException here, which the empty
            // catch hides.
            androidx.fragment.app.Fragment fraActivity =  WeakRefUtil.getFragment(fragment);
            show(fraActivity.getChildFragmentManager(), Class.class.getSimpleName());
        } catch (Exception e) {

        }
    }

}
