/*
 * Base for CommonDialog popups that show a close icon. onCreateDialog builds a CommonDialog from
 * the fragment theme, or falls back to the default dialog when there is no context. setupDialog
 * then inflates the subclass layout, gives it horizontal margins, lets initCustomView adjust both
 * and passes them to setContentView, where CommonDialog copies the margins onto its inner
 * container. The show overloads find a fragment manager and swallow any failure.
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

public abstract class CommonDialogFragment extends AppCompatDialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        // Without a context no CommonDialog can be built, so the plain dialog is returned and none
        // of the wrapping or close handling applies.
        if(context == null)return super.onCreateDialog(savedInstanceState);
        return new CommonDialog(context, getTheme());
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getWidthMargin is taken as pixels. Any value of 0 or less, including the default, falls
        // back to 58dp per side converted by dip2px.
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
        // Override with a positive pixel value to replace the 58dp default on each side.
        return 0;
    }

    public final void show(FragmentManager manager) {
        try {
            // The tag is always "Class", the simple name of java.lang.Class.
            show(manager, Class.class.getSimpleName());
        } catch (Exception e) {
        }
    }

    public final void show(FragmentActivity activity) {
        try {
            // A null or non-FragmentActivity result from WeakRefUtil throws here and is swallowed.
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
