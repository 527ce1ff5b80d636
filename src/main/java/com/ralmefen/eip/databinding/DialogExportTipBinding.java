/*
 * Binds the dialog_export_tip layout, a LinearLayout with a close image and three text views:
 * export field, keyword and sxtj. Inflating and binding follow a single path: inflate builds the
 * view tree, optionally attaches it, then hands the root to bind. Bind resolves the four children
 * in a fixed order and stops at the first gap.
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

public final class DialogExportTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView exportField;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final TextView sxtjText;

  private DialogExportTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView exportField, @NonNull TextView keyword, @NonNull TextView sxtjText) {
    this.root = rootView;
    this.closeImage = closeImage;
    this.exportField = exportField;
    this.keyword = keyword;
    this.sxtjText = sxtjText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogExportTipBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is built without parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_export_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Each null result breaks out to the code after this block. With a layout where tv_keyword is
    // absent, the close image and export field are found, then id is left at tv_keyword and that
    // name is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_export_field;
      TextView exportField = rootView.findViewById(id);
      if (exportField == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView keyword = rootView.findViewById(id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.tv_sxtj;
      TextView sxtjText = rootView.findViewById(id);
      if (sxtjText == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing id is reported before a wrong
      // root type would raise ClassCastException.
      return new DialogExportTipBinding((LinearLayout) rootView, closeImage, exportField, keyword,
          sxtjText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
