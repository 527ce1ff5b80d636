/*
 * Binds an item_showmore_qys layout: a LinearLayout root and five children found by id, namely
 * content, group_content, hide_show, tag_content_bottom and tag_content_top. Both inflate
 * overloads end in bind. bind resolves those ids in that order, throws on the first missing one,
 * and only then calls the private constructor.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemShowmoreQysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final TextView hideShow;

  /**
   * Like every field here, this is set once in the constructor and is non-null, since bind refuses
   * to build the binding while any lookup returns null.
   */
  @NonNull
  public final TextView tagContentBottom;

  @NonNull
  public final TextView tagContentTop;

  private ItemShowmoreQysBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout groupContent, @NonNull TextView hideShow,
      @NonNull TextView tagContentBottom, @NonNull TextView tagContentTop) {
    this.root = rootView;
    this.content = content;
    this.groupContent = groupContent;
    this.hideShow = hideShow;
    this.tagContentBottom = tagContentBottom;
    this.tagContentTop = tagContentTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemShowmoreQysBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent, no layout params from one, nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowmoreQysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root, not parent, reaches bind; the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_showmore_qys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowmoreQysBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group_content;
      LinearLayout groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.hide_show;
      TextView hideShow = rootView.findViewById(id);
      if (hideShow == null) {
        break missingId;
      }

      id = R.id.tag_content_bottom;
      TextView tagContentBottom = rootView.findViewById(id);
      if (tagContentBottom == null) {
        break missingId;
      }

      // Checked last: a layout missing only tag_content_top passes the first four lookups and
      // still throws, naming tag_content_top.
      id = R.id.tag_content_top;
      TextView tagContentTop = rootView.findViewById(id);
      if (tagContentTop == null) {
        break missingId;
      }

      return new ItemShowmoreQysBinding((LinearLayout) rootView, content, groupContent, hideShow,
          tagContentBottom, tagContentTop);
    }
    // Here id always holds one of the five R.id values set above, so getResourceName has a defined
    // resource to name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
