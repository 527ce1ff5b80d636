/*
 * Holds typed references to the views of the item_eipnote layout, whose root is a
 * QMUIRelativeLayout. The inflate methods inflate the layout and pass it to bind, which callers
 * may also use on an existing view. bind looks up the name, description, time and three image
 * views in a fixed order. It stops at the first missing one and throws a NullPointerException
 * naming it. On success it returns a binding whose itemNoteGroup and root are the same object.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemEipnoteBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final TextView itemNoteDes;

  /**
   * Set from the root view by a cast in bind, not by an ID lookup.
   */
  @NonNull
  public final QMUIRelativeLayout itemNoteGroup;

  @NonNull
  public final TextView itemNoteName;

  /**
   * itemNoteRimg, itemNoteRimg2 and itemNoteRimg3 are three separate ImageViews, each of which the
   * layout must contain under its own ID.
   */
  @NonNull
  public final ImageView itemNoteRimg;

  @NonNull
  public final ImageView itemNoteRimg2;

  @NonNull
  public final ImageView itemNoteRimg3;

  @NonNull
  public final TextView itemNoteTime;

  /**
   * Called only from bind once all six child lookups have returned non-null views.
   */
  private ItemEipnoteBinding(@NonNull QMUIRelativeLayout rootView, @NonNull TextView itemNoteDes,
      @NonNull QMUIRelativeLayout itemNoteGroup, @NonNull TextView itemNoteName,
      @NonNull ImageView itemNoteRimg, @NonNull ImageView itemNoteRimg2,
      @NonNull ImageView itemNoteRimg3, @NonNull TextView itemNoteTime) {
    this.rootView = rootView;
    this.itemNoteDes = itemNoteDes;
    this.itemNoteGroup = itemNoteGroup;
    this.itemNoteName = itemNoteName;
    this.itemNoteRimg = itemNoteRimg;
    this.itemNoteRimg2 = itemNoteRimg2;
    this.itemNoteRimg3 = itemNoteRimg3;
    this.itemNoteTime = itemNoteTime;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated root is returned, then attaches it only when asked; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_eipnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipnoteBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = R.id.item_note_des;
      TextView itemNoteDes = rootView.findViewById(id);
      if (itemNoteDes == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a QMUIRelativeLayout.
      QMUIRelativeLayout itemNoteGroup = (QMUIRelativeLayout) rootView;

      id = R.id.item_note_name;
      TextView itemNoteName = rootView.findViewById(id);
      if (itemNoteName == null) {
        break missingId;
      }

      id = R.id.item_note_rimg;
      ImageView itemNoteRimg = rootView.findViewById(id);
      if (itemNoteRimg == null) {
        break missingId;
      }

      // Each lookup is checked before the next one runs. A layout missing both item_note_rimg2 and
      // item_note_rimg3 therefore reports only item_note_rimg2.
      id = R.id.item_note_rimg2;
      ImageView itemNoteRimg2 = rootView.findViewById(id);
      if (itemNoteRimg2 == null) {
        break missingId;
      }

      id = R.id.item_note_rimg3;
      ImageView itemNoteRimg3 = rootView.findViewById(id);
      if (itemNoteRimg3 == null) {
        break missingId;
      }

      id = R.id.item_note_time;
      TextView itemNoteTime = rootView.findViewById(id);
      if (itemNoteTime == null) {
        break missingId;
      }

      return new ItemEipnoteBinding((QMUIRelativeLayout) rootView, itemNoteDes, itemNoteGroup,
          itemNoteName, itemNoteRimg, itemNoteRimg2, itemNoteRimg3, itemNoteTime);
    }
    // Converts the ID left from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
