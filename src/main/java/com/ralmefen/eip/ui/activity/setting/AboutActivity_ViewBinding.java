/*
 * Links the fields of an AboutActivity to views found under a root view and attaches click
 * listeners that all forward to onViewClicked. The constructor resolves each view and fails if a
 * required view is missing or has the wrong type. It keeps every clickable view so that unbind can
 * later remove the listeners and clear both the activity's fields and its own. It is created when
 * ButterKnife.bind runs, after the layout is set, and can be unbound only once.
 */
package com.ralmefen.eip.ui.activity.setting;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.MyCenterItem;

/**
 * This is the Unbinder that ButterKnife.bind returns to AboutActivity.initView, where it is kept
 * in mUnbinder.
 */
public class AboutActivity_ViewBinding implements Unbinder {

  /**
   * Holds the bound activity. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AboutActivity target;

  /**
   * The clickable views are held apart from the activity fields because unbind must still reach
   * them to remove listeners after those fields are cleared.
   */
  private View viewTvService;

  private View viewTvPrivacy;

  private View viewTvDisclaimer;

  private View viewItemDomian;

  private View viewItemOpenPlatform;

  private View viewItemHzQq;

  private View viewItemKfQqq;

  private View viewItemQqGroup;

  private View viewItemFeedbackEmail;

  private View viewKdxf;

  /**
   * tvIcpInfo has no field in the activity, so this reference is the only way unbind can detach
   * its listener.
   */
  private View viewTvIcpInfo;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view between its lookup and its listener
    // setup.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // mBottomLine is declared as a plain View, so it is looked up without a type cast.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mGroupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'mGroupTitle'", RelativeLayout.class);
    target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'mAppIcon'", ImageView.class);
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'mAppName'", TextView.class);
    target.mVersionCode = Utils.findRequiredViewAsType(source, R.id.versionCode, "field 'mVersionCode'", TextView.class);
    target.mAppDes = Utils.findRequiredViewAsType(source, R.id.app_des, "field 'mAppDes'", TextView.class);
    // Clickable views are found first and cast separately, because the uncast view is also needed
    // for the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'onViewClicked'");
    target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
    viewTvService = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap fires onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same handler, which branches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'mTvPrivacy' and method 'onViewClicked'");
    target.mTvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'mTvPrivacy'", TextView.class);
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disclaimer, "field 'mTvDisclaimer' and method 'onViewClicked'");
    target.mTvDisclaimer = Utils.castView(view, R.id.tv_disclaimer, "field 'mTvDisclaimer'", TextView.class);
    viewTvDisclaimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_domian, "field 'mItemDomian' and method 'onViewClicked'");
    target.mItemDomian = Utils.castView(view, R.id.item_domian, "field 'mItemDomian'", MyCenterItem.class);
    viewItemDomian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_open_platform, "field 'mItemOpenPlatform' and method 'onViewClicked'");
    target.mItemOpenPlatform = Utils.castView(view, R.id.item_open_platform, "field 'mItemOpenPlatform'", MyCenterItem.class);
    viewItemOpenPlatform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_hz_qq, "field 'mItemHzQq' and method 'onViewClicked'");
    target.mItemHzQq = Utils.castView(view, R.id.item_hz_qq, "field 'mItemHzQq'", MyCenterItem.class);
    viewItemHzQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_kf_qqq, "field 'mItemKfQqq' and method 'onViewClicked'");
    target.mItemKfQqq = Utils.castView(view, R.id.item_kf_qqq, "field 'mItemKfQqq'", MyCenterItem.class);
    viewItemKfQqq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_qq_group, "field 'mItemQqGroup' and method 'onViewClicked'");
    target.mItemQqGroup = Utils.castView(view, R.id.item_qq_group, "field 'mItemQqGroup'", MyCenterItem.class);
    viewItemQqGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_feedback_email, "field 'mItemFeedbackEmail' and method 'onViewClicked'");
    target.mItemFeedbackEmail = Utils.castView(view, R.id.item_feedback_email, "field 'mItemFeedbackEmail'", MyCenterItem.class);
    viewItemFeedbackEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The kdxf text view is both stored in mKdxf and made clickable.
    view = Utils.findRequiredView(source, R.id.kdxf, "field 'mKdxf' and method 'onViewClicked'");
    target.mKdxf = Utils.castView(view, R.id.kdxf, "field 'mKdxf'", TextView.class);
    viewKdxf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAboutCopyright = Utils.findRequiredViewAsType(source, R.id.about_copyright, "field 'mAboutCopyright'", TextView.class);
    // tvIcpInfo is needed only for clicks, so its description mentions just the method.
    view = Utils.findRequiredView(source, R.id.tvIcpInfo, "method 'onViewClicked'");
    viewTvIcpInfo = view;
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
    AboutActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from keeping references to its views after
    // unbinding.
    target.mImgbtnLeftBack = null;
    target.mTxtTitle = null;
    target.mBottomLine = null;
    target.mGroupTitle = null;
    target.mAppIcon = null;
    target.mAppName = null;
    target.mVersionCode = null;
    target.mAppDes = null;
    target.mTvService = null;
    target.mTvPrivacy = null;
    target.mTvDisclaimer = null;
    target.mItemDomian = null;
    target.mItemOpenPlatform = null;
    target.mItemHzQq = null;
    target.mItemKfQqq = null;
    target.mItemQqGroup = null;
    target.mItemFeedbackEmail = null;
    target.mKdxf = null;
    target.mAboutCopyright = null;

    // Each listener captures the activity, so removing it stops the view from keeping the activity
    // reachable. The stored references are then dropped as well.
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewTvDisclaimer.setOnClickListener(null);
    viewTvDisclaimer = null;
    viewItemDomian.setOnClickListener(null);
    viewItemDomian = null;
    viewItemOpenPlatform.setOnClickListener(null);
    viewItemOpenPlatform = null;
    viewItemHzQq.setOnClickListener(null);
    viewItemHzQq = null;
    viewItemKfQqq.setOnClickListener(null);
    viewItemKfQqq = null;
    viewItemQqGroup.setOnClickListener(null);
    viewItemQqGroup = null;
    viewItemFeedbackEmail.setOnClickListener(null);
    viewItemFeedbackEmail = null;
    viewKdxf.setOnClickListener(null);
    viewKdxf = null;
    viewTvIcpInfo.setOnClickListener(null);
    viewTvIcpInfo = null;
  }
}
