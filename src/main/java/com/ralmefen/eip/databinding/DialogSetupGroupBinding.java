/*
 * Binds dialog_setup_group: two text views, a recycler view, a LinearLayout and a RelativeLayout,
 * all found under a LinearLayout root. inflate creates the tree, optionally attaches it, and hands
 * it to bind. bind checks all five ids in order before the constructor stores them. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogSetupGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView groupRecy;

  @NonNull
  public final LinearLayout newGroup;

  @NonNull
  public final RelativeLayout newGroupItem;

  private DialogSetupGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView dialogTitle, @NonNull RecyclerView groupRecy,
      @NonNull LinearLayout newGroup, @NonNull RelativeLayout newGroupItem) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.dialogTitle = dialogTitle;
    this.groupRecy = groupRecy;
    this.newGroup = newGroup;
    this.newGroupItem = newGroupItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetupGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetupGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root manually means bind always receives the dialog's own
    // root, whether or not a parent was supplied.
    View root = inflater.inflate(R.layout.dialog_setup_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetupGroupBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Order of checks: bt_cancel, dialog_title, group_recy, new_group, new_group_item. If several
    // are missing, the exception names only the first one reached.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.group_recy;
      RecyclerView groupRecy = rootView.findViewById(id);
      if (groupRecy == null) {
        break missingId;
      }

      id = R.id.new_group;
      // new_group and new_group_item are separate lookups with different declared types. If either
      // element's type changes in the layout, its assignment throws ClassCastException rather than
      // reporting a missing view.
      LinearLayout newGroup = rootView.findViewById(id);
      if (newGroup == null) {
        break missingId;
      }

      id = R.id.new_group_item;
      RelativeLayout newGroupItem = rootView.findViewById(id);
      if (newGroupItem == null) {
        break missingId;
      }

      // The final cast needs a LinearLayout root; a different root element fails here after every
      // child was found.
      return new DialogSetupGroupBinding((LinearLayout) rootView, btCancel, dialogTitle, groupRecy,
          newGroup, newGroupItem);
    }
    // At this point id is whichever of the five lookups returned null. Its resource name is what
    // the thrown message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
