/*
 * Exposes the settings screen's MyCenterItem rows, state images and text views as typed fields
 * built from the activity_othersetting layout. inflate produces the view tree and hands its root
 * to bind. bind resolves all fifteen child ids in a fixed order and passes them to the private
 * constructor. It stops at the first id it cannot find, so a layout change that drops or renames
 * any of these ids breaks every caller at bind time rather than later, when a field is used.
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

public final class ActivityOthersettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind fills it by casting the given view
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lookups assign into MyCenterItem, so the layout must place that class or a subclass at each id
   * bound to a field of this type, or bind throws ClassCastException.
   */
  @NonNull
  public final MyCenterItem aboutours;

  @NonNull
  public final TextView appExit;

  @NonNull
  public final ImageView autoSaveContactState;

  @NonNull
  public final MyCenterItem clearCache;

  @NonNull
  public final MyCenterItem getgrade;

  @NonNull
  public final MyCenterItem itemCheckUpdate;

  @NonNull
  public final MyCenterItem itemManage;

  @NonNull
  public final MyCenterItem newpush;

  @NonNull
  public final MyCenterItem newpushEip;

  @NonNull
  public final ImageView newpushState;

  @NonNull
  public final ImageView newpushStateEip;

  @NonNull
  public final MyCenterItem recommend;

  @NonNull
  public final ImageView recommendState;

  @NonNull
  public final MyCenterItem shareours;

  @NonNull
  public final TextView test;

  /**
   * Arguments are positional and many share a type. Swapping two MyCenterItem or ImageView
   * arguments in a call still compiles but wires fields to the wrong views.
   */
  private ActivityOthersettingBinding(@NonNull LinearLayout rootView,
      @NonNull MyCenterItem aboutours, @NonNull TextView appExit,
      @NonNull ImageView autoSaveContactState, @NonNull MyCenterItem clearCache,
      @NonNull MyCenterItem getgrade, @NonNull MyCenterItem itemCheckUpdate,
      @NonNull MyCenterItem itemManage, @NonNull MyCenterItem newpush,
      @NonNull MyCenterItem newpushEip, @NonNull ImageView newpushState,
      @NonNull ImageView newpushStateEip, @NonNull MyCenterItem recommend,
      @NonNull ImageView recommendState, @NonNull MyCenterItem shareours, @NonNull TextView test) {
    this.rootView = rootView;
    this.aboutours = aboutours;
    this.appExit = appExit;
    this.autoSaveContactState = autoSaveContactState;
    this.clearCache = clearCache;
    this.getgrade = getgrade;
    this.itemCheckUpdate = itemCheckUpdate;
    this.itemManage = itemManage;
    this.newpush = newpush;
    this.newpushEip = newpushEip;
    this.newpushState = newpushState;
    this.newpushStateEip = newpushStateEip;
    this.recommend = recommend;
    this.recommendState = recommendState;
    this.shareours = shareours;
    this.test = test;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOthersettingBinding bind(@NonNull View view) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step records its id before searching, so a break leaves id naming the view that was not
    // found; all fifteen lookups must succeed to reach the return.
    missingId: {
      id = R.id.aboutours;
      // findViewById searches this view and its descendants, returning null if none has the id.
      MyCenterItem aboutours = view.findViewById(id);
      if (aboutours == null) {
        break missingId;
      }

      id = R.id.app_exit;
      TextView appExit = view.findViewById(id);
      if (appExit == null) {
        break missingId;
      }

      id = R.id.auto_save_contact_state;
      ImageView autoSaveContactState = view.findViewById(id);
      if (autoSaveContactState == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      MyCenterItem clearCache = view.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.getgrade;
      MyCenterItem getgrade = view.findViewById(id);
      if (getgrade == null) {
        break missingId;
      }

      id = R.id.item_check_update;
      MyCenterItem itemCheckUpdate = view.findViewById(id);
      if (itemCheckUpdate == null) {
        break missingId;
      }

      id = R.id.item_manage;
      MyCenterItem itemManage = view.findViewById(id);
      if (itemManage == null) {
        break missingId;
      }

      id = R.id.newpush;
      MyCenterItem newpush = view.findViewById(id);
      if (newpush == null) {
        break missingId;
      }

      id = R.id.newpush_eip;
      MyCenterItem newpushEip = view.findViewById(id);
      if (newpushEip == null) {
        break missingId;
      }

      id = R.id.newpush_state;
      ImageView newpushState = view.findViewById(id);
      if (newpushState == null) {
        break missingId;
      }

      id = R.id.newpush_state_eip;
      ImageView newpushStateEip = view.findViewById(id);
      if (newpushStateEip == null) {
        break missingId;
      }

      id = R.id.recommend;
      MyCenterItem recommend = view.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.recommend_state;
      ImageView recommendState = view.findViewById(id);
      if (recommendState == null) {
        break missingId;
      }

      id = R.id.shareours;
      MyCenterItem shareours = view.findViewById(id);
      if (shareours == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = view.findViewById(id);
      if (test == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, and the root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityOthersettingBinding((LinearLayout) view, aboutours, appExit,
          autoSaveContactState, clearCache, getgrade, itemCheckUpdate, itemManage, newpush, newpushEip,
          newpushState, newpushStateEip, recommend, recommendState, shareours, test);
    }
    // With recommend_state missing, for example, the name here ends in id/recommend_state and
    // becomes part of the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityOthersettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOthersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout root, then attaches
    // manually when asked.
    View root = inflater.inflate(R.layout.activity_othersetting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
