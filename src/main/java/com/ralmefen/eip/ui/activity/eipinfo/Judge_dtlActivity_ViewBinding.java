/*
 * Wires the activity's annotated view fields to views in its layout, and clears them again on
 * unbind. Construction looks up every view at once, so it must happen after the activity's content
 * view is set, as initView does through ButterKnife.bind. unbind nulls every field it set and may
 * run only once per binding.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class Judge_dtlActivity_ViewBinding implements Unbinder {
    /**
     * Target activity; set to null by unbind, which is how a second unbind is detected.
     */
    private Judge_dtlActivity activity;

    @UiThread
    public Judge_dtlActivity_ViewBinding(Judge_dtlActivity activity) {
        // Looks up views under the window's decor view, so the whole content view is searched.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public Judge_dtlActivity_ViewBinding(Judge_dtlActivity target, View source) {
        this.activity = target;

        // Each lookup finds the id under source and casts it to the field's type. It fails with
        // the quoted field name in the message when the view is missing or of another type.
        target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
        target.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
        target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
        target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
        target.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
        target.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
        target.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mItemRightTopLogo = Utils.findRequiredViewAsType(source, R.id.item_right_top_logo, "field 'mItemRightTopLogo'", ImageView.class);
        target.mImgbtnRightTxt = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
        target.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
        // The bottom line field is a plain View, so no cast is needed.
        target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
        target.mItemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mItemTitle'", TextView.class);
        target.mItemSourceAndDate = Utils.findRequiredViewAsType(source, R.id.item_source_and_date, "field 'mItemSourceAndDate'", TextView.class);
        target.mItemLinkCompany = Utils.findRequiredViewAsType(source, R.id.item_link_company, "field 'mItemLinkCompany'", QMUISpanTouchFixTextView.class);
        target.mItemLinkOffice = Utils.findRequiredViewAsType(source, R.id.item_link_office, "field 'mItemLinkOffice'", QMUISpanTouchFixTextView.class);
        target.mItemBodyTitle = Utils.findRequiredViewAsType(source, R.id.item_body_title, "field 'mItemBodyTitle'", TextView.class);
        target.mItemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'mItemContent'", QMUISpanTouchFixTextView.class);
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Judge_dtlActivity target = this.activity;
        // A second call throws rather than silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped before the fields, so the binding no longer holds the
        // activity.
        this.activity = null;

        target.mImgbtnLeftBack = null;
        target.mImgbtnLeftBackText = null;
        target.mLeftImg = null;
        target.mLeftTitle = null;
        target.mLeftHeadimg = null;
        target.mLeftVipimg = null;
        target.mLeftImgGroup = null;
        target.mTxtTitle = null;
        target.mItemRightTopLogo = null;
        target.mImgbtnRightTxt = null;
        target.mGroupTop = null;
        target.mBottomLine = null;
        target.mItemTitle = null;
        target.mItemSourceAndDate = null;
        target.mItemLinkCompany = null;
        target.mItemLinkOffice = null;
        target.mItemBodyTitle = null;
        target.mItemContent = null;
        target.mScroll = null;
    }
}
