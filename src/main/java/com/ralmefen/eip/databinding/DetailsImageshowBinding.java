/*
 * Binds the details_imageshow layout, a RelativeLayout holding a RecyclerViewPager from the
 * recyclerviewpager library, three text views and an image button, to five typed fields. inflate
 * creates the view tree and forwards it to bind. bind fetches each child by id and stops at the
 * first one that is absent, throwing; otherwise it constructs the binding with every reference
 * non-null.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public final class DetailsImageshowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageButton imgbtnLeftBack;

  @NonNull
  public final TextView imgbtnRightTxt;

  @NonNull
  public final RecyclerViewPager recycler;

  @NonNull
  public final TextView txtTitle;

  private DetailsImageshowBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull ImageButton imgbtnLeftBack, @NonNull TextView imgbtnRightTxt,
      @NonNull RecyclerViewPager recycler, @NonNull TextView txtTitle) {
    this.root = rootView;
    this.content = content;
    this.imgbtnLeftBack = imgbtnLeftBack;
    this.imgbtnRightTxt = imgbtnRightTxt;
    this.recycler = recycler;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailsImageshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsImageshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the optional add below is the single place the root joins
    // parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.details_imageshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsImageshowBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgbtn_left_back;
      ImageButton imgbtnLeftBack = rootView.findViewById(id);
      if (imgbtnLeftBack == null) {
        break missingId;
      }

      id = R.id.imgbtn_right_txt;
      TextView imgbtnRightTxt = rootView.findViewById(id);
      if (imgbtnRightTxt == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findViewById's generic result is cast to the declared type, so the element with id
      // recycler must be a RecyclerViewPager or this assignment throws ClassCastException.
      RecyclerViewPager recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow the private constructor's order, which is also the order in which the
      // views were looked up.
      return new DetailsImageshowBinding((RelativeLayout) rootView, content, imgbtnLeftBack,
          imgbtnRightTxt, recycler, txtTitle);
    }
    // Only reached through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
