/*
 * Base for CommonDialog popups without a close icon: the dialog is built with showCloseButton
 * false, so the wrapper hides the icon. With no context, the default dialog is used instead and no
 * wrapping takes place. setupDialog inflates the subclass layout with full-width, wrap-height
 * parameters and horizontal margins, lets initCustomView adjust them, and installs the view;
 * CommonDialog moves the margins onto its inner container. The show overloads choose a fragment
 * manager and swallow exceptions.
 */
package com.belrenix.baselib.view.dialog.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.json.WeakRefUtil;
import app.json.UiUtils;

public abstract class CommonDialogNoDelFragment extends AppCompatDialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        if(context == null)return super.onCreateDialog(savedInstanceState);
        // false sets showCloseButton before setContentView runs, which is what makes the close
        // icon GONE.
        return new CommonDialog(context, getTheme(),false);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Used as pixels when positive; 0 or less, such as the default, gives 58dp a side through
        // dip2px.
        int widthMargin = getWidthMargin();
        if(widthMargin>0){
            params.setMargins(widthMargin, 0, widthMargin, 0);
        }else{
            int margin = UiUtils.dip2px(getContext(),58);
            params.setMargins(margin, 0, margin, 0);
        }

        View view = LayoutInflater.from(getContext()).inflate(getLayoutResId(), null, false);
        initCustomView(view,params);
        dialog.setContentView(view, params);
    }

    //布局文件
    public abstract int getLayoutResId();
    /*初始化自定义控件*/
    public abstract void initCustomView(@NonNull View contentView, ViewGroup.LayoutParams params);

    /**
     * 横向边距
     */
    public int getWidthMargin(){
        // A positive override replaces the 58dp default margin on both sides.
        return 0;
    }

    public final void show(FragmentManager manager) {
        try {
            // Every instance uses the tag "Class".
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
            // A null fragment from WeakRefUtil makes this throw; the empty catch hides it.
            androidx.fragment.app.Fragment fraActivity =  WeakRefUtil.getFragment(fragment);
            show(fraActivity.getChildFragmentManager(), Class.class.getSimpleName());
        } catch (Exception e) {

        }
    }


}
