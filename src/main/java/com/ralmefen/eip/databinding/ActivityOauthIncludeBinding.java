/*
 * Wraps the inflated OAuth content section layout, rooted in a LinearLayout, and keeps typed
 * references to its named views. Both inflate overloads inflate it and pass the result to bind.
 * bind finds twelve views by id in a fixed order and reuses the root as oauthContent. It stops
 * with a NullPointerException at the first id it cannot find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

/**
 * @Description : OAuth 页面布局：内容部分
 * @ClassName : ActivityOauthIncludeBinding
 */
public final class ActivityOauthIncludeBinding implements ViewBinding {
    /**
     * The inflated root; bind stores the same object in oauthContent.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView appName;
    @NonNull
    public final TextView authorizeApp;
    @NonNull
    public final TextView loginBeforeText;
    @NonNull
    public final LinearLayout navigationBar;
    @NonNull
    public final TextView navigationBarLine;
    /**
     * Filled from the root rather than by an id lookup, so no missing-view error can name it.
     */
    @NonNull
    public final LinearLayout oauthContent;
    @NonNull
    public final ImageView oauthLogo;
    @NonNull
    public final TextView oauthTitle;
    @NonNull
    public final LinearLayout protocol;
    @NonNull
    public final TextView protocol1;
    @NonNull
    public final TextView protocol2;
    @NonNull
    public final TextView serviceAndPrivacy;
    @NonNull
    public final TextView tagAppName;

    /**
     * Private so that every instance passes through the null checks in bind first.
     */
    private ActivityOauthIncludeBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
                                        @NonNull TextView authorizeApp, @NonNull TextView loginBeforeText,
                                        @NonNull LinearLayout navigationBar, @NonNull TextView navigationBarLine,
                                        @NonNull LinearLayout oauthContent, @NonNull ImageView oauthLogo,
                                        @NonNull TextView oauthTitle, @NonNull LinearLayout protocol,
                                        @NonNull TextView protocol1, @NonNull TextView protocol2,
                                        @NonNull TextView serviceAndPrivacy, @NonNull TextView tagAppName) {
        this.rootLayout = rootView;
        this.appName = appName;
        this.authorizeApp = authorizeApp;
        this.loginBeforeText = loginBeforeText;
        this.navigationBar = navigationBar;
        this.navigationBarLine = navigationBarLine;
        this.oauthContent = oauthContent;
        this.oauthLogo = oauthLogo;
        this.oauthTitle = oauthTitle;
        this.protocol = protocol;
        this.protocol1 = protocol1;
        this.protocol2 = protocol2;
        this.serviceAndPrivacy = serviceAndPrivacy;
        this.tagAppName = tagAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * No parent is used, so the root carries no container layout params until the caller adds it
     * somewhere.
     */
    @NonNull
    public static ActivityOauthIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done through addView, never by the inflater, so parent only shapes the layout
     * params; attachToParent true needs a non-null parent or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityOauthIncludeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_oauth_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first failed lookup in source order wins: with app_name and tag_app_name both missing,
     * the message names app_name. A view of the wrong class under a checked id throws
     * ClassCastException at the assignment.
     */
    @NonNull
    public static ActivityOauthIncludeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.app_name;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.authorize_app;
            TextView authorizeApp = rootView.findViewById(id);
            if (authorizeApp == null) {
                break missingId;
            }

            id = R.id.login_before_text;
            TextView loginBeforeText = rootView.findViewById(id);
            if (loginBeforeText == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            LinearLayout navigationBar = rootView.findViewById(id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.navigation_bar_line;
            TextView navigationBarLine = rootView.findViewById(id);
            if (navigationBarLine == null) {
                break missingId;
            }

            // ClassCastException here unless the root is a LinearLayout; the id variable is left
            // unchanged by this step.
            LinearLayout oauthContent = (LinearLayout) rootView;

            id = R.id.oauth_logo;
            ImageView oauthLogo = rootView.findViewById(id);
            if (oauthLogo == null) {
                break missingId;
            }

            id = R.id.oauth_title;
            TextView oauthTitle = rootView.findViewById(id);
            if (oauthTitle == null) {
                break missingId;
            }

            id = R.id.protocol;
            LinearLayout protocol = rootView.findViewById(id);
            if (protocol == null) {
                break missingId;
            }

            id = R.id.protocol_1;
            TextView protocol1 = rootView.findViewById(id);
            if (protocol1 == null) {
                break missingId;
            }

            id = R.id.protocol_2;
            TextView protocol2 = rootView.findViewById(id);
            if (protocol2 == null) {
                break missingId;
            }

            id = R.id.service_and_privacy;
            TextView serviceAndPrivacy = rootView.findViewById(id);
            if (serviceAndPrivacy == null) {
                break missingId;
            }

            id = R.id.tag_app_name;
            TextView tagAppName = rootView.findViewById(id);
            if (tagAppName == null) {
                break missingId;
            }

            // The second cast of the root, for the root field, leaves rootLayout and oauthContent
            // sharing one object.
            return new ActivityOauthIncludeBinding((LinearLayout) rootView, appName, authorizeApp,
                    loginBeforeText, navigationBar, navigationBarLine, oauthContent, oauthLogo,
                    oauthTitle, protocol, protocol1, protocol2, serviceAndPrivacy, tagAppName);
        }
        // id is the id whose lookup returned null, turned into package:type/entry text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
