/*
 * Binds the views of the map news details layout, whose root is a LinearLayout, to typed, final
 * fields. inflate ends in bind, which checks seven IDs in a fixed order and throws on the first
 * absent one. Several fields are named differently from their IDs, so the constructor and bind map
 * each ID onto its field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ActivityMapNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with ID group_link_tag. Likewise recyclerGroup holds group_recycler, tipGroup
   * holds group_tip, linkImage holds item_link2 and linkCountText holds item_link_count2.
   */
  @NonNull
  public final RelativeLayout linkTagGroup;

  @NonNull
  public final QMUIRelativeLayout recyclerGroup;

  @NonNull
  public final LinearLayout tipGroup;

  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final TextView linkCountText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Parameter names follow the layout IDs, while each one is stored under the field name used by
   * callers, such as itemLink2 into linkImage.
   */
  private ActivityMapNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupLinkTag, @NonNull QMUIRelativeLayout groupRecycler,
      @NonNull LinearLayout groupTip, @NonNull ImageView itemLink2,
      @NonNull TextView itemLinkCount2, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.linkTagGroup = groupLinkTag;
    this.recyclerGroup = groupRecycler;
    this.tipGroup = groupTip;
    this.linkImage = itemLink2;
    this.linkCountText = itemLinkCount2;
    this.progressBar = progressBar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the LinearLayout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if item_link_count2 is missing, the first four lookups succeed, id holds
   * R.id.item_link_count2 at the break, and the throw below names it; progressBar and recycler are
   * then never looked up.
   */
  @NonNull
  public static ActivityMapNewsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.group_link_tag;
      RelativeLayout linkTagGroup = rootView.findViewById(id);
      if (linkTagGroup == null) {
        break missingId;
      }

      id = R.id.group_recycler;
      QMUIRelativeLayout recyclerGroup = rootView.findViewById(id);
      if (recyclerGroup == null) {
        break missingId;
      }

      id = R.id.group_tip;
      LinearLayout tipGroup = rootView.findViewById(id);
      if (tipGroup == null) {
        break missingId;
      }

      id = R.id.item_link2;
      ImageView linkImage = rootView.findViewById(id);
      if (linkImage == null) {
        break missingId;
      }

      id = R.id.item_link_count2;
      TextView linkCountText = rootView.findViewById(id);
      if (linkCountText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ActivityMapNewsDetailsBinding((LinearLayout) rootView, linkTagGroup,
          recyclerGroup, tipGroup, linkImage, linkCountText, progressBar, recycler);
    }
    // Only reached on a break, with id naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
