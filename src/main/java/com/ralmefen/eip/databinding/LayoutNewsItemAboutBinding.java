/*
 * Holds the RelativeLayout root of layout_news_item_about together with one ImageView and three
 * TextViews found inside it. inflate creates the tree and passes the root to bind. bind resolves
 * each child by id and throws on the first one that is absent, so a returned instance has no null
 * fields. rootView and itemGroup both point to the root.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class LayoutNewsItemAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvPubDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  private LayoutNewsItemAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemGroup, @NonNull ImageView ivImg, @NonNull TextView tvPubDate,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.ivImg = ivImg;
    this.tvPubDate = tvPubDate;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_news_item_about, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsItemAboutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when every child id is present.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      // Lookups run in a fixed order and stop at the first absent view. For example, if tv_title
      // is absent, iv_img and tv_pub_date are found first and id is R.id.tv_title at the break.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_pub_date;
      TextView tvPubDate = rootView.findViewById(id);
      if (tvPubDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      return new LayoutNewsItemAboutBinding((RelativeLayout) rootView, itemGroup, ivImg, tvPubDate,
          tvTitle, tvViewCount);
    }
    // This is reached only through a break. getResourceName turns id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
