/*
 * Maps the views of the activity_order_data_new layout, whose root is a LinearLayout, onto final
 * typed fields. These include a BGABanner from the bgabanner library and a nested binding for an
 * included top-tab layout. inflate creates the view tree and hands its root to bind, and bind can
 * also be called on a tree that already exists. bind resolves each id in the order written; at the
 * first absent one it throws a NullPointerException naming that id, so a returned instance has
 * every field filled.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralmefen.eip.R;

/**
 * Implementing ViewBinding exposes the root through getRoot, the same way as the layout's other
 * bindings.
 */
public final class ActivityOrderDataNewBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editMax;

  @NonNull
  public final EditText editMin;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final RelativeLayout groupBanner;

  /**
   * A binding object rather than a View; it wraps whatever view bind found under R.id.include.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final TextView showExportTip;

  @NonNull
  public final TextView tagCountInfo;

  @NonNull
  public final TextView tagCountKeep;

  @NonNull
  public final TextView tagDisclaimer;

  @NonNull
  public final TextView tagEmail;

  @NonNull
  public final TextView tagError;

  @NonNull
  public final TextView tagLineCenter;

  @NonNull
  public final TextView tagRemarks;

  @NonNull
  public final FrameLayout tagRemarksTop;

  @NonNull
  public final TextView tagScore;

  /**
   * Reached only from bind, which supplies each argument already found and cast; the argument
   * order here and in that call must stay in step, because neighbouring parameters share types
   * such as EditText and TextView.
   */
  private ActivityOrderDataNewBinding(@NonNull LinearLayout rootView, @NonNull BGABanner banner,
      @NonNull CheckBox checkbox, @NonNull TextView commit, @NonNull EditText editEmail,
      @NonNull EditText editMax, @NonNull EditText editMin, @NonNull EditText editRemarks,
      @NonNull RelativeLayout groupBanner, @NonNull IncludeTopTabBinding include,
      @NonNull ImageView ivBannerClose, @NonNull TextView showExportTip,
      @NonNull TextView tagCountInfo, @NonNull TextView tagCountKeep,
      @NonNull TextView tagDisclaimer, @NonNull TextView tagEmail, @NonNull TextView tagError,
      @NonNull TextView tagLineCenter, @NonNull TextView tagRemarks,
      @NonNull FrameLayout tagRemarksTop, @NonNull TextView tagScore) {
    this.rootView = rootView;
    this.banner = banner;
    this.checkbox = checkbox;
    this.commit = commit;
    this.editEmail = editEmail;
    this.editMax = editMax;
    this.editMin = editMin;
    this.editRemarks = editRemarks;
    this.groupBanner = groupBanner;
    this.include = include;
    this.ivBannerClose = ivBannerClose;
    this.showExportTip = showExportTip;
    this.tagCountInfo = tagCountInfo;
    this.tagCountKeep = tagCountKeep;
    this.tagDisclaimer = tagDisclaimer;
    this.tagEmail = tagEmail;
    this.tagError = tagError;
    this.tagLineCenter = tagLineCenter;
    this.tagRemarks = tagRemarks;
    this.tagRemarksTop = tagRemarksTop;
    this.tagScore = tagScore;
  }

  /**
   * Returns the LinearLayout cast once in bind, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityOrderDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static ActivityOrderDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so layout parameters are derived from the parent
    // while the add is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_order_data_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from banner to tagScore. With editMin and tagScore both absent, the message names
   * editMin, the first one reached. A view present under an id but of another class throws
   * ClassCastException at its cast.
   */
  @NonNull
  public static ActivityOrderDataNewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Views found before a failure are locals inside this block and are discarded on break.
    missingId: {
      id = R.id.banner;
      BGABanner banner = (BGABanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = (TextView) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = (EditText) rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editMax;
      EditText editMax = (EditText) rootView.findViewById(id);
      if (editMax == null) {
        break missingId;
      }

      id = R.id.editMin;
      EditText editMin = (EditText) rootView.findViewById(id);
      if (editMin == null) {
        break missingId;
      }

      id = R.id.editRemarks;
      EditText editRemarks = (EditText) rootView.findViewById(id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.group_banner;
      RelativeLayout groupBanner = (RelativeLayout) rootView.findViewById(id);
      if (groupBanner == null) {
        break missingId;
      }

      id = R.id.include;
      // Only checked for presence here; no cast is applied before it is handed to the nested bind.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before ivBannerClose and the later ids are checked, so its effects come ahead of
      // those lookups.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.ivBannerClose;
      ImageView ivBannerClose = (ImageView) rootView.findViewById(id);
      if (ivBannerClose == null) {
        break missingId;
      }

      id = R.id.show_export_tip;
      TextView showExportTip = (TextView) rootView.findViewById(id);
      if (showExportTip == null) {
        break missingId;
      }

      id = R.id.tagCountInfo;
      TextView tagCountInfo = (TextView) rootView.findViewById(id);
      if (tagCountInfo == null) {
        break missingId;
      }

      id = R.id.tagCountKeep;
      TextView tagCountKeep = (TextView) rootView.findViewById(id);
      if (tagCountKeep == null) {
        break missingId;
      }

      id = R.id.tagDisclaimer;
      TextView tagDisclaimer = (TextView) rootView.findViewById(id);
      if (tagDisclaimer == null) {
        break missingId;
      }

      id = R.id.tagEmail;
      TextView tagEmail = (TextView) rootView.findViewById(id);
      if (tagEmail == null) {
        break missingId;
      }

      id = R.id.tagError;
      TextView tagError = (TextView) rootView.findViewById(id);
      if (tagError == null) {
        break missingId;
      }

      id = R.id.tagLineCenter;
      TextView tagLineCenter = (TextView) rootView.findViewById(id);
      if (tagLineCenter == null) {
        break missingId;
      }

      id = R.id.tagRemarks;
      TextView tagRemarks = (TextView) rootView.findViewById(id);
      if (tagRemarks == null) {
        break missingId;
      }

      id = R.id.tagRemarksTop;
      FrameLayout tagRemarksTop = (FrameLayout) rootView.findViewById(id);
      if (tagRemarksTop == null) {
        break missingId;
      }

      id = R.id.tagScore;
      TextView tagScore = (TextView) rootView.findViewById(id);
      if (tagScore == null) {
        break missingId;
      }

      // Casting rootView happens last, so a root that is not a LinearLayout gives
      // ClassCastException only after every id has been found.
      return new ActivityOrderDataNewBinding((LinearLayout) rootView, banner, checkbox, commit,
          editEmail, editMax, editMin, editRemarks, groupBanner, binding_include, ivBannerClose,
          showExportTip, tagCountInfo, tagCountKeep, tagDisclaimer, tagEmail, tagError,
          tagLineCenter, tagRemarks, tagRemarksTop, tagScore);
    }
    // Gives a readable name such as package:id/tagEmail for the id left behind by the break.
    String missingId = rootView.getResources().getResourceName(id);
    // The only way out of bind other than a fully built binding or a cast failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
