/*
 * Binds the view_advanced_query_item layout: a RelativeLayout root holding a title TextView, a
 * content TextView and an EditText. inflate creates the layout and delegates to bind. bind looks
 * up the three ids in order and returns a binding, or throws naming the first one missing.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewAdvancedQueryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final EditText itemEt;

  @NonNull
  public final TextView itemTitle;

  private ViewAdvancedQueryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemContent, @NonNull EditText itemEt, @NonNull TextView itemTitle) {
    this.root = rootView;
    this.itemContent = itemContent;
    this.itemEt = itemEt;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAdvancedQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params, so its
    // sizing depends on the container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvancedQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_advanced_query_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvancedQueryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      // itemEt is typed EditText, so the view under item_et must be one for this assignment to
      // succeed.
      id = R.id.item_et;
      EditText itemEt = rootView.findViewById(id);
      if (itemEt == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ViewAdvancedQueryItemBinding((RelativeLayout) rootView, itemContent, itemEt,
          itemTitle);
    }
    // Reached only by a break: if item_content is present but item_et is not, id holds
    // R.id.item_et and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
