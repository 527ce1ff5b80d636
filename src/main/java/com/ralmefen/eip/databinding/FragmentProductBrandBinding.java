/*
 * Wraps the fragment_product_brand layout, whose root is itself a RecyclerView. bind does no child
 * lookup: it casts the root and stores it as both the root and recycler.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class FragmentProductBrandBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  /**
   * Same object as the root, not a separate child view.
   */
  @NonNull
  public final RecyclerView recycler;

  private FragmentProductBrandBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.root = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; the addView below attaches,
    // when requested, before binding.
    View root = inflater.inflate(R.layout.fragment_product_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBrandBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    return new FragmentProductBrandBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
