/*
 * Provides the views of the taglayout_qyb_home_vip layout, a LinearLayout root with a single
 * TextView under tag_text. inflate builds the layout and hands the root to bind. bind finds
 * tag_text, wraps it together with the root, and throws a NullPointerException naming the id if it
 * is absent.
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

public final class TaglayoutQybHomeVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tagText;

  private TaglayoutQybHomeVipBinding(@NonNull LinearLayout rootView, @NonNull TextView tagText) {
    this.root = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaglayoutQybHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaglayoutQybHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while refusing attachment lets the root take layout params from it;
    // addView then attaches only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.taglayout_qyb_home_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaglayoutQybHomeVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      return new TaglayoutQybHomeVipBinding((LinearLayout) rootView, tagText);
    }
    // id is still R.id.tag_text here, the only id this bind looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
