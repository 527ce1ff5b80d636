/*
 * Binds the item_eip_info_ccjc layout to typed fields: four NormalItemView rows under a
 * QMUILinearLayout root. Callers inflate through inflate, which ends in bind, or bind an existing
 * root. bind checks the rows in a fixed order and builds an instance only when all are found, so
 * no field is null.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemEipInfoCcjcBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * The four NormalItemView fields are found by ID in the order date, jcjg, result, type, and that
   * order decides which ID a failure names.
   */
  @NonNull
  public final NormalItemView date;

  @NonNull
  public final QMUILinearLayout itemGroup;

  @NonNull
  public final NormalItemView jcjg;

  @NonNull
  public final NormalItemView result;

  @NonNull
  public final NormalItemView type;

  private ItemEipInfoCcjcBinding(@NonNull QMUILinearLayout rootView, @NonNull NormalItemView date,
      @NonNull QMUILinearLayout itemGroup, @NonNull NormalItemView jcjg,
      @NonNull NormalItemView result, @NonNull NormalItemView type) {
    this.rootView = rootView;
    this.date = date;
    this.itemGroup = itemGroup;
    this.jcjg = jcjg;
    this.result = result;
    this.type = type;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipInfoCcjcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipInfoCcjcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eip_info_ccjc, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipInfoCcjcBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.date;
      NormalItemView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // item_group is the root itself. This cast runs only after date was found, so a missing date
      // is reported before a wrong root type.
      QMUILinearLayout itemGroup = (QMUILinearLayout) rootView;

      id = R.id.jcjg;
      NormalItemView jcjg = rootView.findViewById(id);
      if (jcjg == null) {
        break missingId;
      }

      id = R.id.result;
      NormalItemView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.type;
      NormalItemView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ItemEipInfoCcjcBinding((QMUILinearLayout) rootView, date, itemGroup, jcjg, result,
          type);
    }
    // For example, if jcjg and type are both missing, the break happens at jcjg and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
