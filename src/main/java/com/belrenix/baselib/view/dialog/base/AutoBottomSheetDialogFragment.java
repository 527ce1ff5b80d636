/*
 * Base for bottom-sheet dialogs whose content comes from a subclass layout. onCreateDialog builds
 * a MyBottomSheetDialog with WRAP_CONTENT as its third argument. The framework then calls
 * setupDialog, which inflates getLayoutResId(), lets initCustomView adjust the view and its
 * parameters, installs the view and clears the background behind it. The show overloads reach a
 * fragment manager from a manager, an activity or a parent fragment, and swallow any exception, so
 * a failed show reports nothing.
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

public abstract class AutoBottomSheetDialogFragment extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MyBottomSheetDialog(getContext(), getTheme(),ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * setupDialog is a restricted support-library hook, hence the lint suppression; DialogFragment
     * calls it once the dialog exists, before it is shown.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated with no parent, so the layout root's own size attributes are dropped and params
        // decides the size: full width, wrapped height.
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

    public final void show(@NonNull FragmentManager manager) {
        try {

            // Every dialog is added under the tag "Class", the simple name of java.lang.Class,
            // whatever the subclass is.
            show(manager, Class.class.getSimpleName());
        } catch (Exception e) {
        }
    }

    public final void show(@NonNull FragmentActivity activity) {
        try {

            FragmentActivity ac = (FragmentActivity) WeakRefUtil.getActivity(activity);
            show(ac.getSupportFragmentManager(), Class.class.getSimpleName());
        } catch (Exception e) {

        }
    }

    public final void show(@NonNull androidx.fragment.app.Fragment fragment) {
        try {
            androidx.fragment.app.Fragment fraActivity =  WeakRefUtil.getFragment(fragment);
            show(fraActivity.getChildFragmentManager(), Class.class.getSimpleName());
        } catch (Exception e) {

        }
    }
}
