/*
 * Maps the item_product_brand_news layout onto fields. inflate builds the tree, and bind finds a
 * RelativeLayout container plus author, time and title text views under a FrameLayout root. It
 * throws a NullPointerException naming the first id that is not found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemProductBrandNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from rootView: it is found by cv_news_container and must be a RelativeLayout for the
   * typed lookup to succeed.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemProductBrandNewsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout cvNewsContainer, @NonNull TextView tvNewsAuthor,
      @NonNull TextView tvNewsTime, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.container = cvNewsContainer;
    this.author = tvNewsAuthor;
    this.time = tvNewsTime;
    this.title = tvNewsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBrandNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the view is added with addView only
   * after inflation.
   */
  @NonNull
  public static ItemProductBrandNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_brand_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBrandNewsBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The order of checks decides which id the error names. The container comes first, so a
      // layout missing every child reports cv_news_container.
      id = R.id.cv_news_container;
      RelativeLayout cvNewsContainer = rootView.findViewById(id);
      if (cvNewsContainer == null) {
        break missingId;
      }

      id = R.id.tv_news_author;
      TextView tvNewsAuthor = rootView.findViewById(id);
      if (tvNewsAuthor == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = rootView.findViewById(id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a wrong root type surfaces as
      // ClassCastException only when all four children exist.
      return new ItemProductBrandNewsBinding((FrameLayout) rootView, cvNewsContainer, tvNewsAuthor,
          tvNewsTime, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
