/*
 * Wraps the activity_eip_claim_manager_yuan_gong layout, exposing nine child views as typed
 * fields: a PhotoView, two preview RelativeLayouts, two text views, two LinearLayout groups, an
 * EipSpaceInputView and a RecyclerView. Callers inflate through either inflate overload or pass an
 * existing view to bind. bind checks all nine ids in order and returns a binding only when each is
 * found, so no field of an instance is null.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipSpaceInputView;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityEipClaimManagerYuanGongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView fullImage;

  @NonNull
  public final LinearLayout groupDropTip;

  @NonNull
  public final LinearLayout groupDropTipBottom;

  @NonNull
  public final RelativeLayout groupPreview;

  @NonNull
  public final RelativeLayout groupPreviewTitle;

  @NonNull
  public final TextView itemCancel;

  @NonNull
  public final EipSpaceInputView itemInput;

  @NonNull
  public final TextView itemNext;

  @NonNull
  public final RecyclerView recycler;

  private ActivityEipClaimManagerYuanGongBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView fullImage, @NonNull LinearLayout groupDropTip,
      @NonNull LinearLayout groupDropTipBottom, @NonNull RelativeLayout groupPreview,
      @NonNull RelativeLayout groupPreviewTitle, @NonNull TextView itemCancel,
      @NonNull EipSpaceInputView itemInput, @NonNull TextView itemNext,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.fullImage = fullImage;
    this.groupDropTip = groupDropTip;
    this.groupDropTipBottom = groupDropTipBottom;
    this.groupPreview = groupPreview;
    this.groupPreviewTitle = groupPreviewTitle;
    this.itemCancel = itemCancel;
    this.itemInput = itemInput;
    this.itemNext = itemNext;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEipClaimManagerYuanGongBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the result is a detached root that the caller
    // must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEipClaimManagerYuanGongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; adding it below keeps one path into bind for
    // both attach choices.
    View root = inflater.inflate(R.layout.activity_eip_claim_manager_yuan_gong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEipClaimManagerYuanGongBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share this labeled block: each null sets id and breaks out, so later ids are
    // skipped. If item_cancel and recycler are both missing, only item_cancel is reported, because
    // it is checked sixth and recycler ninth.
    missingId: {
      PhotoView fullImage = rootView.findViewById(R.id.full_image);
      if (fullImage == null) {
        id = R.id.full_image;
        break missingId;
      }

      LinearLayout groupDropTip = rootView.findViewById(R.id.group_drop_tip);
      if (groupDropTip == null) {
        id = R.id.group_drop_tip;
        break missingId;
      }

      LinearLayout groupDropTipBottom = rootView.findViewById(R.id.group_drop_tip_bottom);
      if (groupDropTipBottom == null) {
        id = R.id.group_drop_tip_bottom;
        break missingId;
      }

      RelativeLayout groupPreview = rootView.findViewById(R.id.group_preview);
      if (groupPreview == null) {
        id = R.id.group_preview;
        break missingId;
      }

      RelativeLayout groupPreviewTitle = rootView.findViewById(R.id.group_preview_title);
      if (groupPreviewTitle == null) {
        id = R.id.group_preview_title;
        break missingId;
      }

      TextView itemCancel = rootView.findViewById(R.id.item_cancel);
      if (itemCancel == null) {
        id = R.id.item_cancel;
        break missingId;
      }

      EipSpaceInputView itemInput = rootView.findViewById(R.id.item_input);
      if (itemInput == null) {
        id = R.id.item_input;
        break missingId;
      }

      TextView itemNext = rootView.findViewById(R.id.item_next);
      if (itemNext == null) {
        id = R.id.item_next;
        break missingId;
      }

      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }

      // The argument order must match the constructor's parameter order; swapping two views of the
      // same type, such as itemCancel and itemNext, would still compile but would store each view
      // in the other's field.
      return new ActivityEipClaimManagerYuanGongBinding((RelativeLayout) rootView, fullImage,
          groupDropTip, groupDropTipBottom, groupPreview, groupPreviewTitle, itemCancel, itemInput,
          itemNext, recycler);
    }
    // getResourceName gives the package-qualified name for the id, and the thrown
    // NullPointerException carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
