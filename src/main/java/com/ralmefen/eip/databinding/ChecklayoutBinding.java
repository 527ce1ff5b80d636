/*
 * Binds the checklayout layout, whose LinearLayout root holds a CheckBox and a TextView. bind
 * checks for checkb and then checkb_txt. It reuses the root itself as checkbLay, so there are two
 * required lookups. A missing one throws a NullPointerException naming its id. inflate builds the
 * tree and hands the root to bind.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ChecklayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkb;

  /**
   * The same object as rootView, because the layout's root view carries the checkb_lay role.
   */
  @NonNull
  public final LinearLayout checkbLay;

  @NonNull
  public final TextView checkbTxt;

  private ChecklayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkb,
      @NonNull LinearLayout checkbLay, @NonNull TextView checkbTxt) {
    this.rootView = rootView;
    this.checkb = checkb;
    this.checkbLay = checkbLay;
    this.checkbTxt = checkbTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checklayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkb;
      CheckBox checkb = (CheckBox) rootView.findViewById(id);
      if (checkb == null) {
        break missingId;
      }

      // No lookup is made for this one, so it cannot fail and id is left as R.id.checkb. The cast
      // fails with a ClassCastException if the root is not a LinearLayout.
      LinearLayout checkbLay = (LinearLayout) rootView;

      // If checkb was found but this lookup returns null, id becomes R.id.checkb_txt and the error
      // names it.
      id = R.id.checkb_txt;
      TextView checkbTxt = (TextView) rootView.findViewById(id);
      if (checkbTxt == null) {
        break missingId;
      }

      // rootView and checkbLay are passed as the same LinearLayout instance.
      return new ChecklayoutBinding((LinearLayout) rootView, checkb, checkbLay, checkbTxt);
    }
    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
