/*
 * Wraps one inflated OAuth screen layout and holds a typed reference to each of its named views,
 * so callers reach them without searching the view tree again. Both inflate overloads create the
 * layout and then call bind. bind looks up seventeen views by id in a fixed order and stops at the
 * first one that is absent. The layout's root serves twice, as the binding's root and as
 * oauthContent. Instances only come from bind, so every field is non-null once a binding exists.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

/**
 * @Description : OAuth 页面布局
 * @ClassName : ActivityOauthBackBinding
 */
public final class ActivityOauthBackBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; bind passes this same object as
     * oauthContent, so both fields point at one view.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView appName;
    @NonNull
    public final TextView authorizeApp;
    @NonNull
    public final TextView brand;
    @NonNull
    public final CheckBox isAgree;
    @NonNull
    public final TextView loginBeforeText;
    @NonNull
    public final LinearLayout navigationBar;
    @NonNull
    public final TextView navigationBarLine;
    @NonNull
    public final Button oauthBack;
    /**
     * Never looked up by id: bind stores the root view here, so changes made through this field
     * act on the whole screen's root.
     */
    @NonNull
    public final LinearLayout oauthContent;
    @NonNull
    public final Button oauthLogin;
    @NonNull
    public final ImageView oauthLogo;
    @NonNull
    public final EditText oauthMobileEt;
    @NonNull
    public final TextView oauthTitle;
    @NonNull
    public final TextView otherLogin;
    @NonNull
    public final LinearLayout protocol;
    @NonNull
    public final TextView protocol1;
    @NonNull
    public final TextView protocol2;
    @NonNull
    public final TextView serviceAndPrivacy;

    /**
     * Private, so the only way in is bind, which has already checked every argument for null
     * before calling here.
     */
    private ActivityOauthBackBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
                                     @NonNull TextView authorizeApp, @NonNull TextView brand, @NonNull CheckBox isAgree,
                                     @NonNull TextView loginBeforeText, @NonNull LinearLayout navigationBar,
                                     @NonNull TextView navigationBarLine, @NonNull Button oauthBack,
                                     @NonNull LinearLayout oauthContent, @NonNull Button oauthLogin,
                                     @NonNull ImageView oauthLogo, @NonNull EditText oauthMobileEt,
                                     @NonNull TextView oauthTitle, @NonNull TextView otherLogin,
                                     @NonNull LinearLayout protocol, @NonNull TextView protocol1,
                                     @NonNull TextView protocol2, @NonNull TextView serviceAndPrivacy) {
        this.rootLayout = rootView;
        this.appName = appName;
        this.authorizeApp = authorizeApp;
        this.brand = brand;
        this.isAgree = isAgree;
        this.loginBeforeText = loginBeforeText;
        this.navigationBar = navigationBar;
        this.navigationBarLine = navigationBarLine;
        this.oauthBack = oauthBack;
        this.oauthContent = oauthContent;
        this.oauthLogin = oauthLogin;
        this.oauthLogo = oauthLogo;
        this.oauthMobileEt = oauthMobileEt;
        this.oauthTitle = oauthTitle;
        this.otherLogin = otherLogin;
        this.protocol = protocol;
        this.protocol1 = protocol1;
        this.protocol2 = protocol2;
        this.serviceAndPrivacy = serviceAndPrivacy;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the root gets no layout params from a container; the caller attaches it
     * itself, for example as an activity's content view.
     */
    @NonNull
    public static ActivityOauthBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * False is always passed to the inflater, so parent only supplies layout params for the root;
     * attaching then happens through addView. When attachToParent is true, parent must be non-null
     * or that call throws NullPointerException.
     */
    @NonNull
    public static ActivityOauthBackBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_oauth_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and all of its descendants. Lookups run in the order written,
     * so the reported id is the first missing one in that order: with both is_agree and
     * oauth_login absent, the message names is_agree. Each lookup's type is taken from its local
     * variable, so a view of another class under that id fails with ClassCastException rather than
     * at the null check.
     */
    @NonNull
    public static ActivityOauthBackBinding bind(@NonNull View rootView) {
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

            id = R.id.brand;
            TextView brand = rootView.findViewById(id);
            if (brand == null) {
                break missingId;
            }

            id = R.id.is_agree;
            CheckBox isAgree = rootView.findViewById(id);
            if (isAgree == null) {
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

            id = R.id.oauth_back;
            Button oauthBack = rootView.findViewById(id);
            if (oauthBack == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout; no null check is needed
            // because the root itself is already in hand.
            LinearLayout oauthContent = (LinearLayout) rootView;

            id = R.id.oauth_login;
            Button oauthLogin = rootView.findViewById(id);
            if (oauthLogin == null) {
                break missingId;
            }

            id = R.id.oauth_logo;
            ImageView oauthLogo = rootView.findViewById(id);
            if (oauthLogo == null) {
                break missingId;
            }

            id = R.id.oauth_mobile_et;
            EditText oauthMobileEt = rootView.findViewById(id);
            if (oauthMobileEt == null) {
                break missingId;
            }

            id = R.id.oauth_title;
            TextView oauthTitle = rootView.findViewById(id);
            if (oauthTitle == null) {
                break missingId;
            }

            id = R.id.other_login;
            TextView otherLogin = rootView.findViewById(id);
            if (otherLogin == null) {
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

            // The root is cast a second time for the root field, which is why rootLayout and
            // oauthContent end up as the same object.
            return new ActivityOauthBackBinding((LinearLayout) rootView, appName, authorizeApp, brand,
                    isAgree, loginBeforeText, navigationBar, navigationBarLine, oauthBack,
                    oauthContent, oauthLogin, oauthLogo, oauthMobileEt, oauthTitle, otherLogin,
                    protocol, protocol1, protocol2, serviceAndPrivacy);
        }
        // Reached only through a break, when id holds the id of the first missing view;
        // getResourceName turns it into package:type/entry text, such as one ending in
        // id/app_name, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
