/*
 * Holds typed references to the six children of the view_eip_space_namecard layout, whose root is
 * a RelativeLayout. inflate creates the layout and passes its root to bind. bind finds every child
 * by id in declaration order and either returns a fully filled instance or throws with the first
 * id it could not find. The fields are final and set only by the private constructor, so each
 * instance keeps the same views for its whole life.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewEipSpaceNamecardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so bind applies no cast to it and only checks that a view with this id
   * exists.
   */
  @NonNull
  public final View tagLine;

  @NonNull
  public final ImageView tagRedXingxing;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final ImageView viewDel;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final EditText viewInput;

  private ViewEipSpaceNamecardBinding(@NonNull RelativeLayout rootView, @NonNull View tagLine,
      @NonNull ImageView tagRedXingxing, @NonNull TextView tagTitle, @NonNull ImageView viewDel,
      @NonNull ImageView viewImg, @NonNull EditText viewInput) {
    this.rootView = rootView;
    this.tagLine = tagLine;
    this.tagRedXingxing = tagRedXingxing;
    this.tagTitle = tagTitle;
    this.viewDel = viewDel;
    this.viewImg = viewImg;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEipSpaceNamecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller adds to a parent, if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEipSpaceNamecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this point. Attaching happens
    // afterwards through addView, which places the root at the end of the parent's children.
    View root = inflater.inflate(R.layout.view_eip_space_namecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEipSpaceNamecardBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips straight to the error below with id naming the lookup that failed. Later
    // ids are never searched once one is missing.
    missingId: {
      id = R.id.tag_line;
      View tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.tag_red_xingxing;
      ImageView tagRedXingxing = (ImageView) rootView.findViewById(id);
      if (tagRedXingxing == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView tagTitle = (TextView) rootView.findViewById(id);
      if (tagTitle == null) {
        break missingId;
      }

      id = R.id.view_del;
      ImageView viewDel = (ImageView) rootView.findViewById(id);
      if (viewDel == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = (ImageView) rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_input;
      // findViewById searches only within this root, so a view with the same id name in another
      // layout does not interfere.
      EditText viewInput = (EditText) rootView.findViewById(id);
      if (viewInput == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed, so a missing child
      // is reported before a wrong root type could raise ClassCastException.
      return new ViewEipSpaceNamecardBinding((RelativeLayout) rootView, tagLine, tagRedXingxing,
          tagTitle, viewDel, viewImg, viewInput);
    }
    // For example, if view_img is missing, tag_line through view_del are found, id holds
    // R.id.view_img, and the NullPointerException message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
