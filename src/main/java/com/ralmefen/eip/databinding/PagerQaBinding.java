/*
 * Binds the pager_qa layout's views, including a CommonTabLayout and a ViewPager2, to typed fields
 * under a RelativeLayout root. inflate creates the tree and passes it to bind. bind can also bind
 * a tree created elsewhere. It looks up seven children by id in a fixed order and returns the
 * filled holder, or throws on the first one not found.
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

public final class PagerQaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fillTop;

  /**
   * Typed as TextView, so any TextView subclass fits, but a view of another type under this id
   * fails the cast in bind.
   */
  @NonNull
  public final TextView itemAsk;

  @NonNull
  public final TextView itemSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final View tagLineTag;

  @NonNull
  public final ViewPager2 viewpager;

  private PagerQaBinding(@NonNull RelativeLayout rootView, @NonNull View fillTop,
      @NonNull TextView itemAsk, @NonNull TextView itemSearch, @NonNull ProgressBar progressBar,
      @NonNull CommonTabLayout tab, @NonNull View tagLineTag, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.fillTop = fillTop;
    this.itemAsk = itemAsk;
    this.itemSearch = itemSearch;
    this.progressBar = progressBar;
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
  public static PagerQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets parent set the root's layout params without adding
    // it. The explicit addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pager_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerQaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each break skips the return and lands on the throw with id set to the failed lookup, so the
    // reported view follows this lookup order.
    missingId: {
      id = R.id.fill_top;
      View fillTop = rootView.findViewById(id);
      if (fillTop == null) {
        break missingId;
      }

      id = R.id.item_ask;
      TextView itemAsk = rootView.findViewById(id);
      if (itemAsk == null) {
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

      id = R.id.tab;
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
      // Must be a ViewPager2 from androidx.viewpager2; the cast on assignment rejects other pager
      // types.
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast is checked only here, after the last lookup.
      return new PagerQaBinding((RelativeLayout) rootView, fillTop, itemAsk, itemSearch, progressBar,
          tab, tagLineTag, viewpager);
    }
    // Turns the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
