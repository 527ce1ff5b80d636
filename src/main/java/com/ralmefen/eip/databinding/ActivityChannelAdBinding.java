/*
 * Binds the channel-ad layout: sixteen views under a RelativeLayout root, covering a rolling ad
 * area, three LinearLayout groups for title, success and error content, a back button, seven text
 * views, an error image, a RecyclerView, a FrameLayout web container and a NestedScrollView. bind
 * looks up every id in a fixed order and returns a binding only when all are present. Otherwise it
 * throws, naming the first missing id. Field names differ from the layout ids; the lookups in bind
 * show which id feeds which field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.jkb.rollinglayout.RollingLayout;

public final class ActivityChannelAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Filled from id adImg and typed as RollingLayout, so that element in the layout must be a
     * RollingLayout.
     */
    @NonNull
    public final RollingLayout adRollingLayout;

    /**
     * Filled from group_error.
     */
    @NonNull
    public final LinearLayout errorGroup;

    /**
     * Filled from group_ok.
     */
    @NonNull
    public final LinearLayout okGroup;

    /**
     * Filled from group_title.
     */
    @NonNull
    public final LinearLayout titleGroup;

    /**
     * Filled from imgbtn_left_back.
     */
    @NonNull
    public final ImageButton leftBackButton;

    /**
     * Filled from item_commit.
     */
    @NonNull
    public final TextView commitText;

    /**
     * Filled from item_commit_top_tip.
     */
    @NonNull
    public final TextView commitTopTipText;

    @NonNull
    public final ImageView errorImage;

    /**
     * Filled from item_error_tip, paired with errorImage from item_error_img.
     */
    @NonNull
    public final TextView errorText;

    @NonNull
    public final RecyclerView itemRecycler;

    @NonNull
    public final TextView itemTitleText;

    /**
     * Filled from item_title_top. titleBarText comes from item_titlebar and itemTitleText from
     * item_title.
     */
    @NonNull
    public final TextView titleTopText;

    @NonNull
    public final TextView titleBarText;

    @NonNull
    public final TextView vipTitleText;

    /**
     * Filled from item_webview. It is a FrameLayout container, not a WebView.
     */
    @NonNull
    public final FrameLayout webviewContainer;

    /**
     * Filled from the scroll id.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The arguments are positional and follow bind's lookup order. Seven of them are TextViews and
     * three are LinearLayouts, so swapping two of the same type would still compile but would wire
     * the wrong view to a field.
     */
    private ActivityChannelAdBinding(@NonNull RelativeLayout rootView, @NonNull RollingLayout adImg,
                                     @NonNull LinearLayout groupError, @NonNull LinearLayout groupOk, @NonNull LinearLayout groupTitle,
                                     @NonNull ImageButton imgbtnLeftBack, @NonNull TextView itemCommit,
                                     @NonNull TextView itemCommitTopTip, @NonNull ImageView itemErrorImg, @NonNull TextView itemErrorTip,
                                     @NonNull RecyclerView itemRecycler, @NonNull TextView itemTitle, @NonNull TextView itemTitleTop,
                                     @NonNull TextView itemTitlebar, @NonNull TextView itemVipTitle, @NonNull FrameLayout itemWebview,
                                     @NonNull NestedScrollView scroll) {
        this.rootLayout = rootView;
        this.adRollingLayout = adImg;
        this.errorGroup = groupError;
        this.okGroup = groupOk;
        this.titleGroup = groupTitle;
        this.leftBackButton = imgbtnLeftBack;
        this.commitText = itemCommit;
        this.commitTopTipText = itemCommitTopTip;
        this.errorImage = itemErrorImg;
        this.errorText = itemErrorTip;
        this.itemRecycler = itemRecycler;
        this.itemTitleText = itemTitle;
        this.titleTopText = itemTitleTop;
        this.titleBarText = itemTitlebar;
        this.vipTitleText = itemVipTitle;
        this.webviewContainer = itemWebview;
        this.scrollView = scroll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityChannelAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChannelAdBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. addView runs after inflation, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_channel_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChannelAdBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after an early break it holds the id that
        // failed.
        int id;
        missingId:
        {
            // This order decides what the exception reports when several views are missing. adImg
            // is checked first and scroll last, so if both are absent only adImg is named.
            id = R.id.adImg;
            RollingLayout adImg = rootView.findViewById(id);
            if (adImg == null) {
                break missingId;
            }

            id = R.id.group_error;
            LinearLayout groupError = rootView.findViewById(id);
            if (groupError == null) {
                break missingId;
            }

            id = R.id.group_ok;
            LinearLayout groupOk = rootView.findViewById(id);
            if (groupOk == null) {
                break missingId;
            }

            id = R.id.group_title;
            LinearLayout groupTitle = rootView.findViewById(id);
            if (groupTitle == null) {
                break missingId;
            }

            id = R.id.imgbtn_left_back;
            ImageButton imgbtnLeftBack = rootView.findViewById(id);
            if (imgbtnLeftBack == null) {
                break missingId;
            }

            id = R.id.item_commit;
            TextView itemCommit = rootView.findViewById(id);
            if (itemCommit == null) {
                break missingId;
            }

            id = R.id.item_commit_top_tip;
            TextView itemCommitTopTip = rootView.findViewById(id);
            if (itemCommitTopTip == null) {
                break missingId;
            }

            id = R.id.item_error_img;
            ImageView itemErrorImg = rootView.findViewById(id);
            if (itemErrorImg == null) {
                break missingId;
            }

            id = R.id.item_error_tip;
            TextView itemErrorTip = rootView.findViewById(id);
            if (itemErrorTip == null) {
                break missingId;
            }

            id = R.id.item_recycler;
            RecyclerView itemRecycler = rootView.findViewById(id);
            if (itemRecycler == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.item_title_top;
            TextView itemTitleTop = rootView.findViewById(id);
            if (itemTitleTop == null) {
                break missingId;
            }

            id = R.id.item_titlebar;
            TextView itemTitlebar = rootView.findViewById(id);
            if (itemTitlebar == null) {
                break missingId;
            }

            id = R.id.item_vip_title;
            TextView itemVipTitle = rootView.findViewById(id);
            if (itemVipTitle == null) {
                break missingId;
            }

            id = R.id.item_webview;
            // findViewById's generic return is cast to FrameLayout here. A view with this id of
            // another type throws ClassCastException instead of failing the null check.
            FrameLayout itemWebview = rootView.findViewById(id);
            if (itemWebview == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            // All sixteen lookups have passed at this point. The root cast requires the layout's
            // top element to be a RelativeLayout.
            return new ActivityChannelAdBinding((RelativeLayout) rootView, adImg, groupError, groupOk,
                    groupTitle, imgbtnLeftBack, itemCommit, itemCommitTopTip, itemErrorImg, itemErrorTip,
                    itemRecycler, itemTitle, itemTitleTop, itemTitlebar, itemVipTitle, itemWebview, scroll);
        }
        // For example, a missing item_recycler, with the nine ids before it found, gives a message
        // ending in id/item_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
