/*
 * Binds the certificate-detail layout: a RelativeLayout root holding an included top tab and a
 * WebView. Callers inflate through one of the overloads or call bind on an existing root. bind
 * finds the include first, wraps it in an IncludeTopTabBinding, then finds the WebView. It either
 * returns all of them or throws, naming the missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityCertificatedtlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final IncludeTopTabBinding topTab;

    @NonNull
    public final WebView judWebView;

    private ActivityCertificatedtlBinding(@NonNull RelativeLayout rootView, @NonNull IncludeTopTabBinding include,
                                          @NonNull WebView judWeb) {
        this.rootLayout = rootView;
        this.topTab = include;
        this.judWebView = judWeb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCertificatedtlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCertificatedtlBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater apply parent-based layout params
        // while still returning the inflated root for bind.
        View root = inflater.inflate(R.layout.activity_certificatedtl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCertificatedtlBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the shared error path, with
        // id still set to the view that was missing.
        missingId:
        {
            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // The nested binding is built from the included layout's root, so its own lookups
            // happen before jud_web is checked.
            IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

            id = R.id.jud_web;
            WebView judWeb = rootView.findViewById(id);
            if (judWeb == null) {
                break missingId;
            }

            // A root of any other type than RelativeLayout fails at this cast.
            return new ActivityCertificatedtlBinding((RelativeLayout) rootView, binding_include, judWeb);
        }
        // For example, a missing jud_web gives a message ending in id/jud_web.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
