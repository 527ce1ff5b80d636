/*
 * Binds the about screen layout, rooted in a LinearLayout, to sixteen typed child views: nine
 * TextViews, an ImageView and six MyCenterItem rows. The one-argument inflate delegates to the
 * three-argument one with no parent, which inflates detached, optionally attaches, and passes the
 * root to bind. bind is the only caller of the private constructor, so every field of a returned
 * binding refers to a view that was found.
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
import com.ralmefen.eip.ui.view.other.MyCenterItem;

/**
 * A view binding class for the layout R.layout.activity_about.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView aboutCopyright;

  @NonNull
  public final TextView appDes;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final MyCenterItem itemDomian;

  @NonNull
  public final MyCenterItem itemFeedbackEmail;

  @NonNull
  public final MyCenterItem itemHzQq;

  @NonNull
  public final MyCenterItem itemKfQqq;

  @NonNull
  public final MyCenterItem itemOpenPlatform;

  @NonNull
  public final MyCenterItem itemQqGroup;

  @NonNull
  public final TextView kdxf;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvIcpInfo;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView versionCode;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind,
   * because runs of neighbouring parameters share the TextView or MyCenterItem type and a swap
   * would still compile.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView aboutCopyright, @NonNull TextView appDes, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull MyCenterItem itemDomian,
      @NonNull MyCenterItem itemFeedbackEmail, @NonNull MyCenterItem itemHzQq,
      @NonNull MyCenterItem itemKfQqq, @NonNull MyCenterItem itemOpenPlatform,
      @NonNull MyCenterItem itemQqGroup, @NonNull TextView kdxf, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvIcpInfo, @NonNull TextView tvPrivacy, @NonNull TextView tvService,
      @NonNull TextView versionCode) {
    this.rootLayout = rootLayout;
    this.aboutCopyright = aboutCopyright;
    this.appDes = appDes;
    this.appIcon = appIcon;
    this.appName = appName;
    this.itemDomian = itemDomian;
    this.itemFeedbackEmail = itemFeedbackEmail;
    this.itemHzQq = itemHzQq;
    this.itemKfQqq = itemKfQqq;
    this.itemOpenPlatform = itemOpenPlatform;
    this.itemQqGroup = itemQqGroup;
    this.kdxf = kdxf;
    this.tvDisclaimer = tvDisclaimer;
    this.tvIcpInfo = tvIcpInfo;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets the root take layout params from
    // it. Attaching, if asked for, is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before each findViewById and not changed
    // after a failure, so the exception below reports exactly the view that broke the chain.
    int id;
    // Lookups run in a fixed order and the block is left at the first null, so later views are not
    // searched. For example, if about_copyright and app_icon are both absent, only about_copyright
    // is reported.
    missingId: {
      id = R.id.about_copyright;
      TextView aboutCopyright = rootView.findViewById(id);
      if (aboutCopyright == null) {
        break missingId;
      }

      id = R.id.app_des;
      TextView appDes = rootView.findViewById(id);
      if (appDes == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.item_domian;
      MyCenterItem itemDomian = rootView.findViewById(id);
      if (itemDomian == null) {
        break missingId;
      }

      id = R.id.item_feedback_email;
      MyCenterItem itemFeedbackEmail = rootView.findViewById(id);
      if (itemFeedbackEmail == null) {
        break missingId;
      }

      id = R.id.item_hz_qq;
      MyCenterItem itemHzQq = rootView.findViewById(id);
      if (itemHzQq == null) {
        break missingId;
      }

      id = R.id.item_kf_qqq;
      MyCenterItem itemKfQqq = rootView.findViewById(id);
      if (itemKfQqq == null) {
        break missingId;
      }

      id = R.id.item_open_platform;
      MyCenterItem itemOpenPlatform = rootView.findViewById(id);
      if (itemOpenPlatform == null) {
        break missingId;
      }

      id = R.id.item_qq_group;
      MyCenterItem itemQqGroup = rootView.findViewById(id);
      if (itemQqGroup == null) {
        break missingId;
      }

      id = R.id.kdxf;
      TextView kdxf = rootView.findViewById(id);
      if (kdxf == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = rootView.findViewById(id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvIcpInfo;
      TextView tvIcpInfo = rootView.findViewById(id);
      if (tvIcpInfo == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.versionCode;
      TextView versionCode = rootView.findViewById(id);
      if (versionCode == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutCopyright, appDes, appIcon,
          appName, itemDomian, itemFeedbackEmail, itemHzQq, itemKfQqq, itemOpenPlatform,
          itemQqGroup, kdxf, tvDisclaimer, tvIcpInfo, tvPrivacy, tvService, versionCode);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/app_icon when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
