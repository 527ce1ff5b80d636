/*
 * Wires Info_detail_Activity to its layout: the constructor looks up each required view by id,
 * checks it against the field's type and stores it on the activity, then attaches debounced click
 * listeners to four views that all forward to the activity's onViewClicked(View). Because every
 * listener passes the clicked view along, the activity has to tell the four targets apart by view
 * id. The binding keeps its own references to those four views only so that unbind can detach
 * their listeners later. Construct it after the layout is in place and call unbind once when the
 * activity is torn down; a second call throws.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public class Info_detail_Activity_ViewBinding implements Unbinder {
    private Info_detail_Activity target;

    /**
     * Click-target views kept only so unbind can clear their listeners; item_history_del and
     * ad_apply have no field on the activity, so these are the only references the binding holds
     * to them.
     */
    private View groupHistoryInfoView;
    private View groupClaimView;
    private View itemHistoryDelView;
    private View adApplyView;

    @UiThread
    public Info_detail_Activity_ViewBinding(Info_detail_Activity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set; otherwise the required lookups below fail with an exception.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Info_detail_Activity_ViewBinding(final Info_detail_Activity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is absent from the tree or the view is not
        // of the given class; the quoted string names the field in that error message.
        target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
        target.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
        target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
        target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
        target.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
        target.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
        target.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mImgbtnRightTxt = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
        target.mImgbtnRightMenu = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_menu, "field 'mImgbtnRightMenu'", ImageButton.class);
        target.mItemRightTopLogo = Utils.findRequiredViewAsType(source, R.id.item_right_top_logo, "field 'mItemRightTopLogo'", ImageView.class);
        target.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
        // Stored as a plain View, so no type is checked for this field.
        target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
        target.mTitleHistory = Utils.findRequiredViewAsType(source, R.id.title_history, "field 'mTitleHistory'", TextView.class);
        View view;
        // Looked up as a plain View first so the same object can be cast for the field and also
        // receive a listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.group_history_info, "field 'mGroupHistoryInfo' and method 'onViewClicked'");
        target.mGroupHistoryInfo = Utils.castView(view, R.id.group_history_info, "field 'mGroupHistoryInfo'", QMUIRelativeLayout.class);
        groupHistoryInfoView = view;
        // The debouncing listener ignores a further click until the re-enable step posted to the
        // main thread by the previous click has run, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleClaim = Utils.findRequiredViewAsType(source, R.id.title_claim, "field 'mTitleClaim'", TextView.class);
        view = Utils.findRequiredView(source, R.id.group_claim, "field 'mGroupClaim' and method 'onViewClicked'");
        target.mGroupClaim = Utils.castView(view, R.id.group_claim, "field 'mGroupClaim'", LinearLayout.class);
        groupClaimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mExportvip = Utils.findRequiredViewAsType(source, R.id.exportvip, "field 'mExportvip'", TextView.class);
        target.mLinearLayout5 = Utils.findRequiredViewAsType(source, R.id.linearLayout5, "field 'mLinearLayout5'", LinearLayout.class);
        target.mGroupExport = Utils.findRequiredViewAsType(source, R.id.group_export, "field 'mGroupExport'", RelativeLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.mItemUnknow = Utils.findRequiredViewAsType(source, R.id.item_unknow, "field 'mItemUnknow'", TextView.class);
        // Bound for clicks only: no activity field receives this view, so it is reachable only
        // through itemHistoryDelView.
        view = Utils.findRequiredView(source, R.id.item_history_del, "method 'onViewClicked'");
        itemHistoryDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ad_apply, "method 'onViewClicked'");
        adApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field before anything else makes a second call
        // hit the check and throw, instead of calling setOnClickListener on view references that
        // are already null.
        Info_detail_Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field lets the activity drop its references to the view tree.
        target.mImgbtnLeftBack = null;
        target.mImgbtnLeftBackText = null;
        target.mLeftImg = null;
        target.mLeftTitle = null;
        target.mLeftHeadimg = null;
        target.mLeftVipimg = null;
        target.mLeftImgGroup = null;
        target.mTxtTitle = null;
        target.mImgbtnRightTxt = null;
        target.mImgbtnRightMenu = null;
        target.mItemRightTopLogo = null;
        target.mGroupTop = null;
        target.mBottomLine = null;
        target.mTitleHistory = null;
        target.mGroupHistoryInfo = null;
        target.mTitleClaim = null;
        target.mGroupClaim = null;
        target.mExportvip = null;
        target.mLinearLayout5 = null;
        target.mGroupExport = null;
        target.mViewpager = null;
        target.mItemUnknow = null;

        // Listeners are removed because each anonymous listener captures the activity through
        // target and would otherwise keep it reachable from the views.
        groupHistoryInfoView.setOnClickListener(null);
        groupHistoryInfoView = null;
        groupClaimView.setOnClickListener(null);
        groupClaimView = null;
        itemHistoryDelView.setOnClickListener(null);
        itemHistoryDelView = null;
        adApplyView.setOnClickListener(null);
        adApplyView = null;
    }
}
