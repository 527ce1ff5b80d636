/*
 * Binds the dialog_data_send layout: cancel, commit and title TextViews, an editable content field
 * and a nested LinearLayout dialogGroup, all under a root LinearLayout. The inflate overloads and
 * bind share one path. bind constructs the binding only once every child id has resolved, so
 * callers can use each public field without null checks.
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

public final class DialogDataSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  /**
   * Unlike the content field in the claim-state binding, this one is an EditText, so the same
   * R.id.content id resolves to different view types depending on the layout bound.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final LinearLayout dialogGroup;

  @NonNull
  public final TextView title;

  private DialogDataSendBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit, @NonNull EditText content, @NonNull LinearLayout dialogGroup,
      @NonNull TextView title) {
    this.root = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.content = content;
    this.dialogGroup = dialogGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDataSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_data_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      // Assigning to EditText casts the result, so a plain TextView under R.id.content here would
      // throw ClassCastException rather than the missing-view exception.
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // dialogGroup is looked up by id within the tree, unlike the default-edit binding, where the
      // root itself fills that role.
      id = R.id.dialog_group;
      LinearLayout dialogGroup = rootView.findViewById(id);
      if (dialogGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogDataSendBinding((LinearLayout) rootView, cancel, commit, content,
          dialogGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
