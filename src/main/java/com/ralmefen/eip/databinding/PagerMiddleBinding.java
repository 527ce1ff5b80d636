/*
 * Binds the pager_middle layout's views to typed fields under a RelativeLayout root, including a
 * CommonTabLayout and a ViewPager from androidx.viewpager rather than ViewPager2. inflate creates
 * the tree and hands it to bind. bind resolves seven children by id in a fixed order. The first
 * missing child aborts binding with a NullPointerException that names it.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.ralmefen.eip.R;

public final class PagerMiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fillTop;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final EditText itemSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final View tagLineTag;

  /**
   * The older androidx.viewpager ViewPager type; a ViewPager2 under this id would fail the cast in
   * bind.
   */
  @NonNull
  public final ViewPager viewpager;

  private PagerMiddleBinding(@NonNull RelativeLayout rootView, @NonNull View fillTop,
      @NonNull ImageView itemDel, @NonNull EditText itemSearch, @NonNull ProgressBar progressBar,
      @NonNull CommonTabLayout tab, @NonNull View tagLineTag, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.fillTop = fillTop;
    this.itemDel = itemDel;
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
  public static PagerMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching is a separate
    // addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerMiddleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Breaking out of this block jumps straight to the throw, with id left on the failed lookup.
    missingId: {
      id = R.id.fill_top;
      View fillTop = rootView.findViewById(id);
      if (fillTop == null) {
        break missingId;
      }

      id = R.id.item_del;
      ImageView itemDel = rootView.findViewById(id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_search;
      // Cast to EditText on assignment, so a plain TextView with this id throws
      // ClassCastException.
      EditText itemSearch = rootView.findViewById(id);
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
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root must be a RelativeLayout for
      // this cast to succeed.
      return new PagerMiddleBinding((RelativeLayout) rootView, fillTop, itemDel, itemSearch,
          progressBar, tab, tagLineTag, viewpager);
    }
    // id is the last value assigned before the break, which is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
