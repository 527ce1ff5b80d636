/*
 * Binds the dialog_contact_qq layout, exposing six child views under a root LinearLayout: the
 * TextViews qq, remark, save and title, the ImageView qr and the LinearLayout screen. Each field
 * name is its id without the view_ prefix, so screen comes from R.id.view_screen and title from
 * R.id.view_title. inflate builds the tree and passes it to bind, which constructs the binding
 * only after all six lookups return a view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogContactQqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView qq;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView save;

  @NonNull
  public final LinearLayout screen;

  @NonNull
  public final TextView title;

  private DialogContactQqBinding(@NonNull LinearLayout rootView, @NonNull TextView qq,
      @NonNull ImageView qr, @NonNull TextView remark, @NonNull TextView save,
      @NonNull LinearLayout screen, @NonNull TextView title) {
    this.root = rootView;
    this.qq = qq;
    this.qr = qr;
    this.remark = remark;
    this.save = save;
    this.screen = screen;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogContactQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactQqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor parameters, so when several views are
    // missing only the first, starting from view_qq, appears in the exception.
    missingId: {
      id = R.id.view_qq;
      TextView qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.view_qr;
      ImageView qr = rootView.findViewById(id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.view_remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.view_save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.view_screen;
      // The result is assigned to a LinearLayout, so a view of another type found under
      // view_screen fails with ClassCastException instead of reaching the missing-view message.
      LinearLayout screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogContactQqBinding((LinearLayout) rootView, qq, qr, remark, save, screen, title
      );
    }
    // id still holds the id of the lookup that broke out, which getResourceName expands to its
    // full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
