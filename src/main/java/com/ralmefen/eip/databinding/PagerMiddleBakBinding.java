/*
 * Gives field access to the views of the pager_middle_bak layout: a CommonTabLayout, a ViewPager2,
 * two progress bars and several text and container views, all under a RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind finds nine children by id, stops at the first one
 * that is absent, and builds a holder whose fields are all final. The holder therefore reflects
 * the tree at bind time and must be rebuilt if the layout is inflated again.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.ralmefen.eip.R;

public final class PagerMiddleBakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fillTop;

  /**
   * findViewById searches the whole subtree, so this and the other children need not be direct
   * children of the root.
   */
  @NonNull
  public final RelativeLayout groupExposure;

  @NonNull
  public final TextView itemExposure;

  @NonNull
  public final TextView itemSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarExposure;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final View tagLineTag;

  @NonNull
  public final ViewPager2 viewpager;

  private PagerMiddleBakBinding(@NonNull RelativeLayout rootView, @NonNull View fillTop,
      @NonNull RelativeLayout groupExposure, @NonNull TextView itemExposure,
      @NonNull TextView itemSearch, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarExposure, @NonNull CommonTabLayout tab,
      @NonNull View tagLineTag, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.fillTop = fillTop;
    this.groupExposure = groupExposure;
    this.itemExposure = itemExposure;
    this.itemSearch = itemSearch;
    this.progressBar = progressBar;
    this.progressBarExposure = progressBarExposure;
    this.tab = tab;
    this.tagLineTag = tagLineTag;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerMiddleBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerMiddleBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then attached through addView only when asked. This keeps
    // the returned view the layout root instead of the parent.
    View root = inflater.inflate(R.layout.pager_middle_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerMiddleBakBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The first null lookup breaks out to the throw below. Later lookups do not run, so only one
    // missing id is ever reported.
    missingId: {
      id = R.id.fill_top;
      View fillTop = rootView.findViewById(id);
      if (fillTop == null) {
        break missingId;
      }

      id = R.id.group_exposure;
      RelativeLayout groupExposure = rootView.findViewById(id);
      if (groupExposure == null) {
        break missingId;
      }

      id = R.id.item_exposure;
      TextView itemExposure = rootView.findViewById(id);
      if (itemExposure == null) {
        break missingId;
      }

      id = R.id.item_search;
      TextView itemSearch = rootView.findViewById(id);
      if (itemSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_exposure;
      ProgressBar progressBarExposure = rootView.findViewById(id);
      if (progressBarExposure == null) {
        break missingId;
      }

      id = R.id.tab;
      // The found view is cast to CommonTabLayout on assignment, so a view of another type under
      // this id throws ClassCastException.
      CommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tag_line_tag;
      View tagLineTag = rootView.findViewById(id);
      if (tagLineTag == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A view with this id must be a ViewPager2; the older ViewPager class would fail the cast.
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast happens last, after every child has been found.
      return new PagerMiddleBakBinding((RelativeLayout) rootView, fillTop, groupExposure,
          itemExposure, itemSearch, progressBar, progressBarExposure, tab, tagLineTag, viewpager);
    }
    // Converts the failing id to its resource name so the exception shows a readable id instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
