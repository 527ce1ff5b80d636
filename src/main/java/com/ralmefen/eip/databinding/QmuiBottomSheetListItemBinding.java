/*
 * Wraps the qmui_bottom_sheet_list_item layout: a LinearLayout root with an image, a title, a
 * point view and a ViewStub for a mark. inflate builds the tree unattached and calls bind. bind
 * finds the four children by id in order and throws NullPointerException naming the first id it
 * cannot find; only after all four are found is the binding created.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class QmuiBottomSheetListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomDialogListItemImg;

  /**
   * Holds the stub itself, not the view it inflates; once inflated, a ViewStub removes itself from
   * its parent, so this reference then no longer sits in the tree.
   */
  @NonNull
  public final ViewStub bottomDialogListItemMarkViewStub;

  @NonNull
  public final View bottomDialogListItemPoint;

  @NonNull
  public final TextView bottomDialogListItemTitle;

  private QmuiBottomSheetListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomDialogListItemImg,
      @NonNull ViewStub bottomDialogListItemMarkViewStub, @NonNull View bottomDialogListItemPoint,
      @NonNull TextView bottomDialogListItemTitle) {
    this.rootView = rootView;
    this.bottomDialogListItemImg = bottomDialogListItemImg;
    this.bottomDialogListItemMarkViewStub = bottomDialogListItemMarkViewStub;
    this.bottomDialogListItemPoint = bottomDialogListItemPoint;
    this.bottomDialogListItemTitle = bottomDialogListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QmuiBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QmuiBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching, if requested, is done by addView below, and
    // parent otherwise only shapes layout params.
    View root = inflater.inflate(R.layout.qmui_bottom_sheet_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QmuiBottomSheetListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_dialog_list_item_img;
      ImageView bottomDialogListItemImg = rootView.findViewById(id);
      if (bottomDialogListItemImg == null) {
        break missingId;
      }

      // The stub must still be in the tree when bind runs; after it has been inflated, this lookup
      // finds no stub, or finds whatever view then holds this id.
      id = R.id.bottom_dialog_list_item_mark_view_stub;
      ViewStub bottomDialogListItemMarkViewStub = rootView.findViewById(id);
      if (bottomDialogListItemMarkViewStub == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_list_item_point;
      // Typed as plain View, so any view class under this id is accepted.
      View bottomDialogListItemPoint = rootView.findViewById(id);
      if (bottomDialogListItemPoint == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_list_item_title;
      TextView bottomDialogListItemTitle = rootView.findViewById(id);
      if (bottomDialogListItemTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups, so a missing child is
      // reported ahead of a wrong root type.
      return new QmuiBottomSheetListItemBinding((LinearLayout) rootView, bottomDialogListItemImg,
          bottomDialogListItemMarkViewStub, bottomDialogListItemPoint, bottomDialogListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
