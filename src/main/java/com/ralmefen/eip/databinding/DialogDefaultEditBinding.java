/*
 * Binds the dialog_default_edit layout, giving callers the cancel, commit, content, title and
 * tagLine TextViews, the EditText dialogEdit and the LinearLayout dialogGroup. bind resolves the
 * children by id in a fixed order and throws on the first one missing. dialogGroup is not looked
 * up but is the root itself, so a binding always holds the root under two fields.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogDefaultEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogCommit;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final EditText dialogEdit;

  /**
   * Shares its object with root: bind passes the same LinearLayout for both, so changes made
   * through dialogGroup act on the root view.
   */
  @NonNull
  public final LinearLayout dialogGroup;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView tagLine;

  private DialogDefaultEditBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogCommit, @NonNull TextView dialogContent, @NonNull EditText dialogEdit,
      @NonNull LinearLayout dialogGroup, @NonNull TextView dialogTitle, @NonNull TextView tagLine) {
    this.root = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogCommit = dialogCommit;
    this.dialogContent = dialogContent;
    this.dialogEdit = dialogEdit;
    this.dialogGroup = dialogGroup;
    this.dialogTitle = dialogTitle;
    this.tagLine = tagLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDefaultEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's root. Attachment, when
    // requested, happens through addView afterwards.
    View root = inflater.inflate(R.layout.dialog_default_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_commit;
      TextView dialogCommit = rootView.findViewById(id);
      if (dialogCommit == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_edit;
      EditText dialogEdit = rootView.findViewById(id);
      if (dialogEdit == null) {
        break missingId;
      }

      // No lookup happens here, so this step never breaks out and id keeps R.id.dialog_edit until
      // the next assignment. A root that is not a LinearLayout fails here with ClassCastException,
      // before the title and tag_line lookups run.
      LinearLayout dialogGroup = (LinearLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tag_line;
      TextView tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      return new DialogDefaultEditBinding((LinearLayout) rootView, dialogCancel, dialogCommit,
          dialogContent, dialogEdit, dialogGroup, dialogTitle, tagLine);
    }
    // The reported id is one of the six looked up, never dialog_group, which this method does not
    // search for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
