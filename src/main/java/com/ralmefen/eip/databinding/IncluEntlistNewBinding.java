/*
 * Holds typed references to the views of the inclu_entlist_new layout so callers reach them
 * without repeated lookups. The inflate overloads build the tree from that layout, optionally
 * attach it to a parent, and pass the root to bind. bind finds each required child by ID and
 * either returns a fully populated binding or throws naming the first ID it could not find. The
 * root must be a RelativeLayout, and it doubles as the itemGroup field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

/**
 * Instances are created only through bind, so holding one means all ten public view references
 * were resolved against the same root.
 */
public final class IncluEntlistNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exportVip;

  @NonNull
  public final LinearLayout groupImgQr;

  @NonNull
  public final ConstraintLayout groupSearchCountAndExport;

  @NonNull
  public final ImageView imgQr;

  /**
   * Same object as the root view: bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final TextView itemPagerCount;

  @NonNull
  public final TextView itemSearchCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView pullRefreshList;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  private IncluEntlistNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView exportVip,
      @NonNull LinearLayout groupImgQr, @NonNull ConstraintLayout groupSearchCountAndExport,
      @NonNull ImageView imgQr, @NonNull RelativeLayout itemGroup,
      @NonNull TextView itemPagerCount, @NonNull TextView itemSearchCount,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView pullRefreshList,
      @NonNull ForwardPullRefreshLayout refresh) {
    this.rootView = rootView;
    this.exportVip = exportVip;
    this.groupImgQr = groupImgQr;
    this.groupSearchCountAndExport = groupSearchCountAndExport;
    this.imgQr = imgQr;
    this.itemGroup = itemGroup;
    this.itemPagerCount = itemPagerCount;
    this.itemSearchCount = itemSearchCount;
    this.progressBar = progressBar;
    this.pullRefreshList = pullRefreshList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncluEntlistNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root that gets no layout
    // parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncluEntlistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters while
    // attachment is decided below; if attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.inclu_entlist_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncluEntlistNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding exactly the missing
    // view's ID; for example, if export_vip is found but group_img_qr is not, the message names
    // group_img_qr and no later lookups run.
    missingId: {
      id = R.id.export_vip;
      TextView exportVip = rootView.findViewById(id);
      if (exportVip == null) {
        break missingId;
      }

      id = R.id.group_img_qr;
      LinearLayout groupImgQr = rootView.findViewById(id);
      if (groupImgQr == null) {
        break missingId;
      }

      id = R.id.group_search_count_and_export;
      ConstraintLayout groupSearchCountAndExport = rootView.findViewById(id);
      if (groupSearchCountAndExport == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      // No lookup here: the cast throws ClassCastException if the bound root is not a
      // RelativeLayout.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_pager_count;
      TextView itemPagerCount = rootView.findViewById(id);
      if (itemPagerCount == null) {
        break missingId;
      }

      id = R.id.item_search_count;
      TextView itemSearchCount = rootView.findViewById(id);
      if (itemSearchCount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      RecyclerView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      return new IncluEntlistNewBinding((RelativeLayout) rootView, exportVip, groupImgQr,
          groupSearchCountAndExport, imgQr, itemGroup, itemPagerCount, itemSearchCount, progressBar,
          pullRefreshList, refresh);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
