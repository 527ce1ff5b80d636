/*
 * Binds the company-chooser layout: a LinearLayout root with an edit field, an included top tab
 * and a RecyclerView. inflate always delegates to bind, which checks edit, include and recycler in
 * that order. It wraps the included layout in its own IncludeTopTabBinding, then builds the
 * instance or throws, naming the first missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityChooseCompanyBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the same view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final IncludeTopTabBinding topTab;

    @NonNull
    public final RecyclerView recycler;

    private ActivityChooseCompanyBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
                                         @NonNull IncludeTopTabBinding include, @NonNull RecyclerView recycler) {
        this.rootLayout = rootView;
        this.editText = edit;
        this.topTab = include;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root and not the parent. This is
        // what bind needs, and attaching then happens separately.
        View root = inflater.inflate(R.layout.activity_choose_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseCompanyBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so that the error path can report which view was missing.
        int id;
        missingId:
        {
            id = R.id.edit;
            EditText edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.include;
            // The include is found by its tag id, and its root is passed to
            // IncludeTopTabBinding.bind. The tab's children are resolved there, before recycler is
            // checked.
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // This cast succeeds only when the layout's root element is a LinearLayout.
            return new ActivityChooseCompanyBinding((LinearLayout) rootView, edit, binding_include, recycler);
        }
        // For example, if edit is found but include is not, the message ends in id/include and
        // recycler is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
