/*
 * Holds typed references to the views of the dialog_logout layout, with one public field per
 * child. Either inflate method builds the view tree and hands its root to bind. bind looks up all
 * seven required children by ID in a fixed order and passes them to the private constructor. If a
 * lookup returns null, bind stops at that view and throws with its resource name, so a returned
 * binding never holds a null field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogLogoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final RelativeLayout groupCode;

  @NonNull
  public final TextView title;

  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText code, @NonNull TextView commit, @NonNull TextView content,
      @NonNull TextView getCode, @NonNull RelativeLayout groupCode, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.code = code;
    this.commit = commit;
    this.content = content;
    this.getCode = getCode;
    this.groupCode = groupCode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching; attaching through the inflater would return the parent instead of the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    // Asking to attach with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Each step stores its ID in id before searching, so breaking out on the first null leaves id
    // naming that view and skips the rest; e.g. if cancel is found but code is not, the block
    // exits with id equal to R.id.code.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.group_code;
      RelativeLayout groupCode = rootView.findViewById(id);
      if (groupCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogLogoutBinding((LinearLayout) rootView, cancel, code, commit, content,
          getCode, groupCode, title);
    }
    // getResourceName returns the package:type/entry form, so the example above yields a message
    // ending in id/code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
