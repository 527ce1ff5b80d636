/*
 * Binds the activity_news_list layout's RelativeLayout root and five child views: a plain View, a
 * FrameLayout, two ImageViews and an EditText. The inflate overloads build the layout and hand the
 * root to bind. bind looks each child up by id in a fixed order and casts it, then passes them all
 * to the private constructor. getRoot returns the root that bind received.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view under fill_top satisfies the lookup without a cast.
   */
  @NonNull
  public final View fillTop;

  /**
   * Only a FrameLayout with id fragment_container is bound here; this class holds no fragment.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView itemBack;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final EditText itemSearch;

  private ActivityNewsListBinding(@NonNull RelativeLayout rootView, @NonNull View fillTop,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView itemBack,
      @NonNull ImageView itemDel, @NonNull EditText itemSearch) {
    this.rootView = rootView;
    this.fillTop = fillTop;
    this.fragmentContainer = fragmentContainer;
    this.itemBack = itemBack;
    this.itemDel = itemDel;
    this.itemSearch = itemSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root rather than the parent;
    // passing parent still supplies layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw below with id holding the id not found, so only the
    // first missing view is named.
    missingId: {
      id = R.id.fill_top;
      View fillTop = rootView.findViewById(id);
      if (fillTop == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.item_back;
      ImageView itemBack = (ImageView) rootView.findViewById(id);
      if (itemBack == null) {
        break missingId;
      }

      id = R.id.item_del;
      ImageView itemDel = (ImageView) rootView.findViewById(id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_search;
      EditText itemSearch = (EditText) rootView.findViewById(id);
      if (itemSearch == null) {
        break missingId;
      }

      return new ActivityNewsListBinding((RelativeLayout) rootView, fillTop, fragmentContainer,
          itemBack, itemDel, itemSearch);
    }
    // Example: if item_back is absent, id equals R.id.item_back, the later lookups never run, and
    // the message ends with package:id/item_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
