/*
 * Binds the views of the pager_middle_bak2 layout into one holder with a RelativeLayout root.
 * inflate builds the tree from the layout and calls bind. bind looks up six children by id in a
 * fixed order and either returns the holder or throws, naming the first child it could not find.
 * Code that inflates the tree itself can call bind directly, provided the root is a
 * RelativeLayout.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class PagerMiddleBak2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers that need a subclass method must cast it themselves.
   */
  @NonNull
  public final View fillTop;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final EditText itemSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View tagLineTag;

  private PagerMiddleBak2Binding(@NonNull RelativeLayout rootView, @NonNull View fillTop,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView itemDel,
      @NonNull EditText itemSearch, @NonNull ProgressBar progressBar, @NonNull View tagLineTag) {
    this.rootView = rootView;
    this.fillTop = fillTop;
    this.fragmentContainer = fragmentContainer;
    this.itemDel = itemDel;
    this.itemSearch = itemSearch;
    this.progressBar = progressBar;
    this.tagLineTag = tagLineTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerMiddleBak2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerMiddleBak2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, but parent still shapes the root's layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pager_middle_bak2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerMiddleBak2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any missing child breaks out of this block to the throw, leaving id set to that child's id.
    missingId: {
      id = R.id.fill_top;
      View fillTop = rootView.findViewById(id);
      if (fillTop == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.item_del;
      ImageView itemDel = rootView.findViewById(id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_search;
      EditText itemSearch = rootView.findViewById(id);
      if (itemSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tag_line_tag;
      View tagLineTag = rootView.findViewById(id);
      if (tagLineTag == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed, so a root of the wrong type throws
      // ClassCastException here rather than naming a missing view.
      return new PagerMiddleBak2Binding((RelativeLayout) rootView, fillTop, fragmentContainer,
          itemDel, itemSearch, progressBar, tagLineTag);
    }
    // Reached only by a break; id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
