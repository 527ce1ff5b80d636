/*
 * Wires Patent_dtlActivity to its layout. The constructor looks up each required view under a root
 * view and stores it in the activity's public fields. It also attaches debounced click listeners
 * to four views, and each listener forwards to the activity's single onViewClicked method. The
 * four clickable views are kept in this object's own fields so unbind can later detach their
 * listeners. After unbind the activity's view fields are null, and a second unbind throws.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;
import com.ralmefen.eip.ui.view.other.ObservableScrollView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class Patent_dtlActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private Patent_dtlActivity target;

  /**
   * These four fields hold the clickable views so unbind can remove their listeners; img_qr has no
   * field on the activity, so viewImgQr is the only reference to it here.
   */
  private View viewItemImg;

  private View viewHideShowDetail;

  private View viewShowPdf;

  private View viewImgQr;

  @UiThread
  public Patent_dtlActivity_ViewBinding(Patent_dtlActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across everything
    // the activity has set as content; the layout must already be set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Patent_dtlActivity_ViewBinding(final Patent_dtlActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is of another type,
    // and the quoted text names the field in that error. A layout that lacks any of these views
    // therefore stops construction here rather than leaving a null field.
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
    // Bound as a plain View, so any widget type with this id is accepted.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mItemLeft1 = Utils.findRequiredViewAsType(source, R.id.item_left1, "field 'mItemLeft1'", NormalItemView.class);
    target.mItemRight1 = Utils.findRequiredViewAsType(source, R.id.item_right1, "field 'mItemRight1'", NormalItemView.class);
    target.mItemLeft2 = Utils.findRequiredViewAsType(source, R.id.item_left2, "field 'mItemLeft2'", NormalItemView.class);
    target.mItemRight2 = Utils.findRequiredViewAsType(source, R.id.item_right2, "field 'mItemRight2'", NormalItemView.class);
    target.mApplicant = Utils.findRequiredViewAsType(source, R.id.applicant, "field 'mApplicant'", QMUISpanTouchFixTextView.class);
    target.mAgency = Utils.findRequiredViewAsType(source, R.id.agency, "field 'mAgency'", QMUISpanTouchFixTextView.class);
    target.mInventer = Utils.findRequiredViewAsType(source, R.id.inventer, "field 'mInventer'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategory'", TextView.class);
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusText'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", TextView.class);
    // For clickable views the lookup and the cast are split: the untyped view stays in the local
    // variable to receive a listener, while castView checks the type for the activity's field.
    view = Utils.findRequiredView(source, R.id.item_img, "field 'mItemImg' and method 'onViewClicked'");
    target.mItemImg = Utils.castView(view, R.id.item_img, "field 'mItemImg'", ImageView.class);
    viewItemImg = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onViewClicked once; the anonymous class captures target, which
    // is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemImgTag = Utils.findRequiredViewAsType(source, R.id.item_img_tag, "field 'mItemImgTag'", TextView.class);
    target.mScrollViewC = Utils.findRequiredViewAsType(source, R.id.scrollView_c, "field 'mScrollViewC'", ObservableScrollView.class);
    // Same pattern as item_img: the PDF view, the detail toggle and the QR view all share
    // onViewClicked, which receives the tapped view as its argument so they can be told apart.
    view = Utils.findRequiredView(source, R.id.show_pdf, "field 'mShowPdf' and method 'onViewClicked'");
    target.mShowPdf = Utils.castView(view, R.id.show_pdf, "field 'mShowPdf'", TextView.class);
    viewShowPdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProgressTitle = Utils.findRequiredViewAsType(source, R.id.progress_title, "field 'mProgressTitle'", TextView.class);
    target.mPullRefreshProcessText = Utils.findRequiredViewAsType(source, R.id.pull_refresh_process_text, "field 'mPullRefreshProcessText'", RecyclerView.class);
    target.mGroupProgress = Utils.findRequiredViewAsType(source, R.id.group_progress, "field 'mGroupProgress'", LinearLayout.class);
    target.mTagProgressNothing = Utils.findRequiredViewAsType(source, R.id.tag_progress_nothing, "field 'mTagProgressNothing'", TextView.class);
    target.mGroupDetail = Utils.findRequiredViewAsType(source, R.id.group_detail, "field 'mGroupDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hide_show_detail, "field 'mHideShowDetail' and method 'onViewClicked'");
    target.mHideShowDetail = Utils.castView(view, R.id.hide_show_detail, "field 'mHideShowDetail'", ImageView.class);
    viewHideShowDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound for img_qr; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.img_qr, "method 'onViewClicked'");
    viewImgQr = view;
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
    Patent_dtlActivity target = this.target;
    // A repeated unbind finds target already cleared by the line below and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field on the activity is null, so any activity code that
    // reads them after unbind gets null.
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
    target.mItemLeft1 = null;
    target.mItemRight1 = null;
    target.mItemLeft2 = null;
    target.mItemRight2 = null;
    target.mApplicant = null;
    target.mAgency = null;
    target.mInventer = null;
    target.mType = null;
    target.mCategory = null;
    target.mStatusText = null;
    target.mName = null;
    target.mDetail = null;
    target.mItemImg = null;
    target.mItemImgTag = null;
    target.mScrollViewC = null;
    target.mShowPdf = null;
    target.mProgressTitle = null;
    target.mPullRefreshProcessText = null;
    target.mGroupProgress = null;
    target.mTagProgressNothing = null;
    target.mGroupDetail = null;
    target.mHideShowDetail = null;

    // These four references cannot be null here because the constructor either assigned them or
    // threw; removing the listeners drops the anonymous objects that still hold the activity.
    viewItemImg.setOnClickListener(null);
    viewItemImg = null;
    viewShowPdf.setOnClickListener(null);
    viewShowPdf = null;
    viewHideShowDetail.setOnClickListener(null);
    viewHideShowDetail = null;
    viewImgQr.setOnClickListener(null);
    viewImgQr = null;
  }
}
