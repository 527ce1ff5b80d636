/*
 * Wraps the views of the searchs_item layout, whose LinearLayout root doubles as itemGroup.
 * inflate builds the layout and forwards its root to bind, or a caller binds an existing root
 * directly. bind finds the name, time and image children and throws if any is absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class SearchsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView itemImage;

  private SearchsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemGroup,
      @NonNull TextView itemName, @NonNull TextView itemTime, @NonNull ImageView itemImage) {
    this.root = rootView;
    this.itemGroup = itemGroup;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so on request, which means attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.searchs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as itemGroup, so no search is made for it.
      LinearLayout itemGroup = (LinearLayout) rootView;
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The image child is looked up under the id textView3, so the view with that id must be an
      // ImageView for this assignment to hold.
      id = R.id.textView3;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      return new SearchsItemBinding((LinearLayout) rootView, itemGroup, itemName, itemTime,
          itemImage);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
