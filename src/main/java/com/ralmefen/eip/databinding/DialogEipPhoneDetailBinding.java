/*
 * Holds typed references to the close image, recycler view and title inside the
 * dialog_eip_phone_detail layout. Both inflate methods end in bind, and bind also accepts a root
 * that was inflated elsewhere. Bind looks each child up once, so callers then read the public
 * fields directly; if any child is absent it throws, naming the first id it failed to find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogEipPhoneDetailBinding implements ViewBinding {
  /**
   * This is the same object that bind received, stored as a RelativeLayout so getRoot returns it
   * without a cast.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private DialogEipPhoneDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.root = rootView;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogEipPhoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEipPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in while attach is forced to false, so the inflater can size the root
    // from the parent's layout params without adding it. The add happens only on request, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_eip_phone_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEipPhoneDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogEipPhoneDetailBinding((RelativeLayout) rootView, closeImage, recyclerView,
          title);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
