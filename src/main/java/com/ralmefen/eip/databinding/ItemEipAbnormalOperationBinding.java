/*
 * Binds the item_eip_abnormal_operation layout: a LinearLayout root holding seven NormalItemView
 * rows. The inflate methods inflate the layout and call bind on its root. bind finds each row by
 * id in field order and builds the binding only when every row is present; otherwise it throws
 * with the first missing id's resource name. groupOperation is the root itself, not a separate
 * child.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;

public final class ItemEipAbnormalOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalItemView dateIn;

  @NonNull
  public final NormalItemView dateOut;

  /**
   * Holds the same LinearLayout as rootView, so getRoot() and groupOperation can be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout groupOperation;

  @NonNull
  public final NormalItemView mechanismIn;

  @NonNull
  public final NormalItemView mechanismOut;

  @NonNull
  public final NormalItemView name;

  @NonNull
  public final NormalItemView reasonIn;

  @NonNull
  public final NormalItemView reasonOut;

  private ItemEipAbnormalOperationBinding(@NonNull LinearLayout rootView,
      @NonNull NormalItemView dateIn, @NonNull NormalItemView dateOut,
      @NonNull LinearLayout groupOperation, @NonNull NormalItemView mechanismIn,
      @NonNull NormalItemView mechanismOut, @NonNull NormalItemView name,
      @NonNull NormalItemView reasonIn, @NonNull NormalItemView reasonOut) {
    this.rootView = rootView;
    this.dateIn = dateIn;
    this.dateOut = dateOut;
    this.groupOperation = groupOperation;
    this.mechanismIn = mechanismIn;
    this.mechanismOut = mechanismOut;
    this.name = name;
    this.reasonIn = reasonIn;
    this.reasonOut = reasonOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipAbnormalOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipAbnormalOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root, which bind needs. The
    // separate addView attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_eip_abnormal_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipAbnormalOperationBinding bind(@NonNull View rootView) {
    int id;
    // The rows are checked in the order date_in, date_out, mechanism_in, mechanism_out, name,
    // reason_in, reason_out. For example, if date_out and reason_in are both absent, the exception
    // names date_out.
    missingId: {
      id = R.id.date_in;
      NormalItemView dateIn = (NormalItemView) rootView.findViewById(id);
      if (dateIn == null) {
        break missingId;
      }

      id = R.id.date_out;
      NormalItemView dateOut = (NormalItemView) rootView.findViewById(id);
      if (dateOut == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so it needs no null check. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout groupOperation = (LinearLayout) rootView;

      id = R.id.mechanism_in;
      NormalItemView mechanismIn = (NormalItemView) rootView.findViewById(id);
      if (mechanismIn == null) {
        break missingId;
      }

      id = R.id.mechanism_out;
      NormalItemView mechanismOut = (NormalItemView) rootView.findViewById(id);
      if (mechanismOut == null) {
        break missingId;
      }

      // The lookup uses the id resource name, and the result is cast to NormalItemView. A view
      // with this id but another class throws ClassCastException.
      id = R.id.name;
      NormalItemView name = (NormalItemView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reason_in;
      NormalItemView reasonIn = (NormalItemView) rootView.findViewById(id);
      if (reasonIn == null) {
        break missingId;
      }

      id = R.id.reason_out;
      NormalItemView reasonOut = (NormalItemView) rootView.findViewById(id);
      if (reasonOut == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views. The root appears twice, as
      // rootView and as groupOperation.
      return new ItemEipAbnormalOperationBinding((LinearLayout) rootView, dateIn, dateOut,
          groupOperation, mechanismIn, mechanismOut, name, reasonIn, reasonOut);
    }
    // id still holds the id of the lookup that failed, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
