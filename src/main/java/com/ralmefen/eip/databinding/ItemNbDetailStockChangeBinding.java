/*
 * Holds the eight text views of the item_nb_detail_stock_change layout, which come in pairs of a
 * value view and its matching title view. Callers obtain an instance through inflate, which
 * inflates the layout and then delegates to bind, or through bind on an existing view. bind
 * resolves each child by id in a fixed order and stops at the first one missing, throwing with
 * that view's resource name. The binding only keeps references and sets no text, so callers fill
 * both the values and the titles.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemNbDetailStockChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Each value field here has a partner field with the Title suffix; both are looked up
   * independently, so either one missing fails the whole bind.
   */
  @NonNull
  public final TextView stockChangeTime;

  @NonNull
  public final TextView stockChangeTimeTitle;

  @NonNull
  public final TextView stockHolder;

  @NonNull
  public final TextView stockHolderTitle;

  @NonNull
  public final TextView stockRatioPost;

  @NonNull
  public final TextView stockRatioPostTitle;

  @NonNull
  public final TextView stockRatioPre;

  @NonNull
  public final TextView stockRatioPreTitle;

  private ItemNbDetailStockChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvStockChangeTime, @NonNull TextView tvStockChangeTimeTitle,
      @NonNull TextView tvStockHolder, @NonNull TextView tvStockHolderTitle,
      @NonNull TextView tvStockRatioPost, @NonNull TextView tvStockRatioPostTitle,
      @NonNull TextView tvStockRatioPre, @NonNull TextView tvStockRatioPreTitle) {
    this.root = rootView;
    this.stockChangeTime = tvStockChangeTime;
    this.stockChangeTimeTitle = tvStockChangeTimeTitle;
    this.stockHolder = tvStockHolder;
    this.stockHolderTitle = tvStockHolderTitle;
    this.stockRatioPost = tvStockRatioPost;
    this.stockRatioPostTitle = tvStockRatioPostTitle;
    this.stockRatioPre = tvStockRatioPre;
    this.stockRatioPreTitle = tvStockRatioPreTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemNbDetailStockChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout attributes are not applied until some container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbDetailStockChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the manual addView below does it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nb_detail_stock_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbDetailStockChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_stock_change_time;
      // findViewById searches rootView and all its descendants, so an id placed on the root itself
      // would also match here.
      TextView stockChangeTime = rootView.findViewById(id);
      if (stockChangeTime == null) {
        break missingId;
      }

      id = R.id.tv_stock_change_time_title;
      TextView stockChangeTimeTitle = rootView.findViewById(id);
      if (stockChangeTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_stock_holder;
      TextView stockHolder = rootView.findViewById(id);
      if (stockHolder == null) {
        break missingId;
      }

      id = R.id.tv_stock_holder_title;
      TextView stockHolderTitle = rootView.findViewById(id);
      if (stockHolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_stock_ratio_post;
      TextView stockRatioPost = rootView.findViewById(id);
      if (stockRatioPost == null) {
        break missingId;
      }

      id = R.id.tv_stock_ratio_post_title;
      TextView stockRatioPostTitle = rootView.findViewById(id);
      if (stockRatioPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_stock_ratio_pre;
      TextView stockRatioPre = rootView.findViewById(id);
      if (stockRatioPre == null) {
        break missingId;
      }

      id = R.id.tv_stock_ratio_pre_title;
      TextView stockRatioPreTitle = rootView.findViewById(id);
      if (stockRatioPreTitle == null) {
        break missingId;
      }

      // The cast demands that the bound view be a LinearLayoutCompat; binding a view of another
      // type throws ClassCastException after all eight lookups have passed.
      return new ItemNbDetailStockChangeBinding((LinearLayoutCompat) rootView, stockChangeTime,
          stockChangeTimeTitle, stockHolder, stockHolderTitle, stockRatioPost, stockRatioPostTitle,
          stockRatioPre, stockRatioPreTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
