/*
 * Wraps the inflated operation-succeeded layout, rooted in a LinearLayout, and keeps typed
 * references to its five named views. Both inflate overloads inflate it and call bind. bind finds
 * every view by id, with no view taken from the root. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;

/**
 * @Description : 操作成功页面布局
 * @ClassName : ActivityOpSucceedBinding
 */
public final class ActivityOpSucceedBinding implements ViewBinding {
    /**
     * The inflated root returned by getRoot; unlike the other fields, it is not looked up by id.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageButton imgbtnLeftBack;
    @NonNull
    public final LinearLayout llGroup;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final QMUIFontFitTextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind creates instances, once all five views are found.
     */
    private ActivityOpSucceedBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgbtnLeftBack,
                                     @NonNull LinearLayout llGroup, @NonNull RecyclerView recycler,
                                     @NonNull QMUIFontFitTextView tvContent, @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.imgbtnLeftBack = imgbtnLeftBack;
        this.llGroup = llGroup;
        this.recycler = recycler;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * No parent is used, so the root has no container layout params until the caller places it.
     */
    @NonNull
    public static ActivityOpSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; parent only supplies layout params, and attachToParent true
     * requires a non-null parent for addView.
     */
    @NonNull
    public static ActivityOpSucceedBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_op_succeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All five lookups run in source order and the first null one stops the rest. A view of the
     * wrong class under a checked id throws ClassCastException instead.
     */
    @NonNull
    public static ActivityOpSucceedBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.imgbtn_left_back;
            ImageButton imgbtnLeftBack = rootView.findViewById(id);
            if (imgbtnLeftBack == null) {
                break missingId;
            }

            id = R.id.ll_group;
            LinearLayout llGroup = rootView.findViewById(id);
            if (llGroup == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_content;
            QMUIFontFitTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the only cast of the root; a root that is not a LinearLayout throws
            // ClassCastException here, after all lookups have passed.
            return new ActivityOpSucceedBinding((LinearLayout) rootView, imgbtnLeftBack, llGroup, recycler,
                    tvContent, tvTitle);
        }
        // Reached only by a break, with id set to the missing view's id, which is reported in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
