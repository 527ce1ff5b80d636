/*
 * Wraps the inflated main OAuth layout, whose root is a RelativeLayout, and holds a typed
 * reference to each named view in it. Both inflate overloads inflate that layout and hand the
 * result to bind. bind looks up fourteen views by id and reuses the root as groupAll. A
 * NullPointerException naming the first absent id ends the process, so every binding that exists
 * has all its fields set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * @Description : OAuth 页面布局
 * @ClassName : ActivityOauthBinding
 */
public final class ActivityOauthBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind also stores it as groupAll, so the two fields
     * are one object.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView brand;
    @NonNull
    public final LinearLayout ctAccountLoginBtn;
    @NonNull
    public final ImageView ctAccountLoginLoading;
    /**
     * Not found by id: this is the root RelativeLayout itself, so it can never be the view
     * reported as missing.
     */
    @NonNull
    public final RelativeLayout groupAll;
    @NonNull
    public final ImageView groupLogo;
    @NonNull
    public final LinearLayout groupStatement;
    @NonNull
    public final CheckBox isAgree;
    @NonNull
    public final LinearLayout logoutLayout;
    @NonNull
    public final Button oauthBack;
    @NonNull
    public final Button oauthLogin;
    @NonNull
    public final EditText oauthMobileEt;
    @NonNull
    public final TextView otherLogin;
    /**
     * Typed only as View because bind asks for nothing more specific; casting it elsewhere depends
     * on what the layout declares.
     */
    @NonNull
    public final View tagTopBg;
    @NonNull
    public final TextView tagWelcome;
    /**
     * Library TextView subclass; the layout must declare this exact class or a subclass under
     * tv_statement, or bind fails with ClassCastException.
     */
    @NonNull
    public final QMUISpanTouchFixTextView tvStatement;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ActivityOauthBinding(@NonNull RelativeLayout rootView, @NonNull TextView brand,
                                 @NonNull LinearLayout ctAccountLoginBtn,
                                 @NonNull ImageView ctAccountLoginLoading, @NonNull RelativeLayout groupAll,
                                 @NonNull ImageView groupLogo, @NonNull LinearLayout groupStatement,
                                 @NonNull CheckBox isAgree, @NonNull LinearLayout logoutLayout,
                                 @NonNull Button oauthBack, @NonNull Button oauthLogin,
                                 @NonNull EditText oauthMobileEt, @NonNull TextView otherLogin,
                                 @NonNull View tagTopBg, @NonNull TextView tagWelcome,
                                 @NonNull QMUISpanTouchFixTextView tvStatement) {
        this.rootLayout = rootView;
        this.brand = brand;
        this.ctAccountLoginBtn = ctAccountLoginBtn;
        this.ctAccountLoginLoading = ctAccountLoginLoading;
        this.groupAll = groupAll;
        this.groupLogo = groupLogo;
        this.groupStatement = groupStatement;
        this.isAgree = isAgree;
        this.logoutLayout = logoutLayout;
        this.oauthBack = oauthBack;
        this.oauthLogin = oauthLogin;
        this.oauthMobileEt = oauthMobileEt;
        this.otherLogin = otherLogin;
        this.tagTopBg = tagTopBg;
        this.tagWelcome = tagWelcome;
        this.tvStatement = tvStatement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment; the caller places the root, for example by
     * passing getRoot to setContentView.
     */
    @NonNull
    public static ActivityOauthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent serves only for the root's layout
     * params; attachToParent true with a null parent makes the addView call throw
     * NullPointerException.
     */
    @NonNull
    public static ActivityOauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_oauth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the written order, and the first failure decides the message: if brand and
     * tv_statement are both missing, only brand is reported. Views of the wrong class throw
     * ClassCastException at the assignment instead of reaching the null check.
     */
    @NonNull
    public static ActivityOauthBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.brand;
            TextView brand = rootView.findViewById(id);
            if (brand == null) {
                break missingId;
            }

            id = R.id.ct_account_login_btn;
            LinearLayout ctAccountLoginBtn = rootView.findViewById(id);
            if (ctAccountLoginBtn == null) {
                break missingId;
            }

            id = R.id.ct_account_login_loading;
            ImageView ctAccountLoginLoading = rootView.findViewById(id);
            if (ctAccountLoginLoading == null) {
                break missingId;
            }

            // Done between lookups without touching id; a root that is not a RelativeLayout throws
            // ClassCastException here, before the later views are checked.
            RelativeLayout groupAll = (RelativeLayout) rootView;

            id = R.id.group_logo;
            ImageView groupLogo = rootView.findViewById(id);
            if (groupLogo == null) {
                break missingId;
            }

            id = R.id.group_statement;
            LinearLayout groupStatement = rootView.findViewById(id);
            if (groupStatement == null) {
                break missingId;
            }

            id = R.id.is_agree;
            CheckBox isAgree = rootView.findViewById(id);
            if (isAgree == null) {
                break missingId;
            }

            id = R.id.logout_layout;
            LinearLayout logoutLayout = rootView.findViewById(id);
            if (logoutLayout == null) {
                break missingId;
            }

            id = R.id.oauth_back;
            Button oauthBack = rootView.findViewById(id);
            if (oauthBack == null) {
                break missingId;
            }

            id = R.id.oauth_login;
            Button oauthLogin = rootView.findViewById(id);
            if (oauthLogin == null) {
                break missingId;
            }

            id = R.id.oauth_mobile_et;
            EditText oauthMobileEt = rootView.findViewById(id);
            if (oauthMobileEt == null) {
                break missingId;
            }

            id = R.id.other_login;
            TextView otherLogin = rootView.findViewById(id);
            if (otherLogin == null) {
                break missingId;
            }

            id = R.id.tag_top_bg;
            View tagTopBg = rootView.findViewById(id);
            if (tagTopBg == null) {
                break missingId;
            }

            id = R.id.tag_welcome;
            TextView tagWelcome = rootView.findViewById(id);
            if (tagWelcome == null) {
                break missingId;
            }

            id = R.id.tv_statement;
            QMUISpanTouchFixTextView tvStatement = rootView.findViewById(id);
            if (tvStatement == null) {
                break missingId;
            }

            // Casting the root again for the root field makes rootLayout and groupAll the same
            // object.
            return new ActivityOauthBinding((RelativeLayout) rootView, brand, ctAccountLoginBtn,
                    ctAccountLoginLoading, groupAll, groupLogo, groupStatement, isAgree, logoutLayout,
                    oauthBack, oauthLogin, oauthMobileEt, otherLogin, tagTopBg, tagWelcome,
                    tvStatement);
        }
        // Only a break reaches here, with id set to the last id tried, which is the missing one;
        // its resource name in package:type/entry form is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
