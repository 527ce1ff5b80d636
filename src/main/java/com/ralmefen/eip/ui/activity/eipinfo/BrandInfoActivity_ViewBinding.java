/*
 * Connects BrandInfoActivity's annotated fields and its click handler to views in a layout. The
 * constructor looks up each id under the source view and requires it to exist with the expected
 * type, assigns it to the matching field, and wires brand_img, reg_notice_date and img_qr to
 * onViewClicked through debouncing listeners. unbind undoes all of this: it clears the target,
 * nulls every bound field and removes the three listeners. A second unbind call throws.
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
import com.ralmefen.eip.ui.view.other.ObservableScrollView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class BrandInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; being null afterwards is how a repeated unbind is detected.
   */
  private BrandInfoActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners; img_qr is kept this way
   * even though it has no field.
   */
  private View viewBrandImg;

  private View viewRegNoticeDate;

  private View viewImgQr;

  /**
   * Binds against the activity's decor view, so the activity must have set its content view before
   * this is created.
   */
  @UiThread
  public BrandInfoActivity_ViewBinding(BrandInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandInfoActivity_ViewBinding(final BrandInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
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
    // No type check here, since mBottomLine is declared as a plain View.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    // The view is looked up once, cast for the field, and reused for the listener; the error text
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.brand_img, "field 'mBrandImg' and method 'onViewClicked'");
    target.mBrandImg = Utils.castView(view, R.id.brand_img, "field 'mBrandImg'", ImageView.class);
    viewBrandImg = view;
    // Debounces rapid repeated clicks, then forwards the view to the activity's single handler,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategory'", TextView.class);
    target.mRegNo = Utils.findRequiredViewAsType(source, R.id.reg_no, "field 'mRegNo'", TextView.class);
    target.mApplicationDate = Utils.findRequiredViewAsType(source, R.id.application_date, "field 'mApplicationDate'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mTimeLimit = Utils.findRequiredViewAsType(source, R.id.time_limit, "field 'mTimeLimit'", TextView.class);
    target.mApplicant = Utils.findRequiredViewAsType(source, R.id.applicant, "field 'mApplicant'", QMUISpanTouchFixTextView.class);
    target.mAddr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'mAddr'", TextView.class);
    target.mAgent = Utils.findRequiredViewAsType(source, R.id.agent, "field 'mAgent'", QMUISpanTouchFixTextView.class);
    target.mPullRefreshProcessText = Utils.findRequiredViewAsType(source, R.id.pull_refresh_process_text, "field 'mPullRefreshProcessText'", RecyclerView.class);
    target.mPullRefreshServices = Utils.findRequiredViewAsType(source, R.id.pull_refresh_services, "field 'mPullRefreshServices'", RecyclerView.class);
    target.mNoticeNumber = Utils.findRequiredViewAsType(source, R.id.notice_number, "field 'mNoticeNumber'", TextView.class);
    target.mNoticeDate = Utils.findRequiredViewAsType(source, R.id.notice_date, "field 'mNoticeDate'", TextView.class);
    target.mRegNoticeNumber = Utils.findRequiredViewAsType(source, R.id.reg_notice_number, "field 'mRegNoticeNumber'", TextView.class);
    // Bound both as a field and as a click source, with the same forwarding as brand_img.
    view = Utils.findRequiredView(source, R.id.reg_notice_date, "field 'mRegNoticeDate' and method 'onViewClicked'");
    target.mRegNoticeDate = Utils.castView(view, R.id.reg_notice_date, "field 'mRegNoticeDate'", TextView.class);
    viewRegNoticeDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollViewC = Utils.findRequiredViewAsType(source, R.id.scrollView_c, "field 'mScrollViewC'", ObservableScrollView.class);
    target.mGroupProgress = Utils.findRequiredViewAsType(source, R.id.group_progress, "field 'mGroupProgress'", LinearLayout.class);
    target.mTagProgressNothing = Utils.findRequiredViewAsType(source, R.id.tag_progress_nothing, "field 'mTagProgressNothing'", TextView.class);
    target.mGroupService = Utils.findRequiredViewAsType(source, R.id.group_service, "field 'mGroupService'", LinearLayout.class);
    target.mTagServiceNothing = Utils.findRequiredViewAsType(source, R.id.tag_service_nothing, "field 'mTagServiceNothing'", TextView.class);
    // img_qr has no field in the activity, so only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.img_qr, "method 'onViewClicked'");
    viewImgQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up; it must be called at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    BrandInfoActivity target = this.target;
    // A second call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so any later unbind call takes the throwing path.
    this.target = null;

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
    target.mBrandImg = null;
    target.mName = null;
    target.mCategory = null;
    target.mRegNo = null;
    target.mApplicationDate = null;
    target.mStatus = null;
    target.mTimeLimit = null;
    target.mApplicant = null;
    target.mAddr = null;
    target.mAgent = null;
    target.mPullRefreshProcessText = null;
    target.mPullRefreshServices = null;
    target.mNoticeNumber = null;
    target.mNoticeDate = null;
    target.mRegNoticeNumber = null;
    target.mRegNoticeDate = null;
    target.mScrollViewC = null;
    target.mGroupProgress = null;
    target.mTagProgressNothing = null;
    target.mGroupService = null;
    target.mTagServiceNothing = null;

    // Removing the listeners drops their hold on the captured activity, since each anonymous
    // listener references target.
    viewBrandImg.setOnClickListener(null);
    viewBrandImg = null;
    viewRegNoticeDate.setOnClickListener(null);
    viewRegNoticeDate = null;
    viewImgQr.setOnClickListener(null);
    viewImgQr = null;
  }
}
