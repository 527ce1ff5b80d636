/*
 * Binds the include_data_order layout, a LinearLayout root holding fifteen views found by id:
 * fourteen TextViews and one RelativeLayout. Callers reach them through public final fields after
 * inflate or bind; inflate always finishes by calling bind on the inflated root, and bind returns
 * a new binding or throws if any child is absent. No field changes after construction, so a
 * binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeDataOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataOrderCount;

  @NonNull
  public final TextView dataOrderEmail1;

  @NonNull
  public final TextView dataOrderFanwei;

  @NonNull
  public final TextView dataOrderFilter;

  /**
   * The only child held as a RelativeLayout; bind looks it up by data_order_filter_group the same
   * way as the TextViews.
   */
  @NonNull
  public final RelativeLayout dataOrderFilterGroup;

  @NonNull
  public final TextView dataOrderFilterTag;

  @NonNull
  public final TextView dataOrderFormat;

  @NonNull
  public final TextView dataOrderFsnr;

  @NonNull
  public final TextView dataOrderFsnrTag;

  /**
   * Not a separate child: bind sets it to the root LinearLayout itself, so it and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout dataOrderGroup;

  @NonNull
  public final TextView dataOrderKey;

  @NonNull
  public final TextView dataOrderKeyTag;

  @NonNull
  public final TextView dataOrderMoney;

  @NonNull
  public final TextView dataOrderPhone1;

  @NonNull
  public final TextView dataOrderTag;

  /**
   * Declared as a TextView, so the layout must place a TextView or subclass under spilt_line2 or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView spiltLine2;

  private IncludeDataOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView dataOrderCount,
      @NonNull TextView dataOrderEmail1, @NonNull TextView dataOrderFanwei,
      @NonNull TextView dataOrderFilter, @NonNull RelativeLayout dataOrderFilterGroup,
      @NonNull TextView dataOrderFilterTag, @NonNull TextView dataOrderFormat,
      @NonNull TextView dataOrderFsnr, @NonNull TextView dataOrderFsnrTag,
      @NonNull LinearLayout dataOrderGroup, @NonNull TextView dataOrderKey,
      @NonNull TextView dataOrderKeyTag, @NonNull TextView dataOrderMoney,
      @NonNull TextView dataOrderPhone1, @NonNull TextView dataOrderTag,
      @NonNull TextView spiltLine2) {
    this.rootView = rootView;
    this.dataOrderCount = dataOrderCount;
    this.dataOrderEmail1 = dataOrderEmail1;
    this.dataOrderFanwei = dataOrderFanwei;
    this.dataOrderFilter = dataOrderFilter;
    this.dataOrderFilterGroup = dataOrderFilterGroup;
    this.dataOrderFilterTag = dataOrderFilterTag;
    this.dataOrderFormat = dataOrderFormat;
    this.dataOrderFsnr = dataOrderFsnr;
    this.dataOrderFsnrTag = dataOrderFsnrTag;
    this.dataOrderGroup = dataOrderGroup;
    this.dataOrderKey = dataOrderKey;
    this.dataOrderKeyTag = dataOrderKeyTag;
    this.dataOrderMoney = dataOrderMoney;
    this.dataOrderPhone1 = dataOrderPhone1;
    this.dataOrderTag = dataOrderTag;
    this.spiltLine2 = spiltLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to generate layout params; attaching is deferred so the
    // inflated root, not parent, is what bind receives, and addView runs only for attachToParent,
    // then needing a non-null parent.
    View root = inflater.inflate(R.layout.include_data_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataOrderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // Lookups run in the order of the fields; the first null breaks out with id set to that view,
    // skipping the return. E.g. a layout missing only data_order_money passes eleven checks,
    // breaks at the twelfth, and the exception names data_order_money.
    missingId: {
      id = R.id.data_order_count;
      TextView dataOrderCount = rootView.findViewById(id);
      if (dataOrderCount == null) {
        break missingId;
      }

      id = R.id.data_order_email1;
      TextView dataOrderEmail1 = rootView.findViewById(id);
      if (dataOrderEmail1 == null) {
        break missingId;
      }

      id = R.id.data_order_fanwei;
      TextView dataOrderFanwei = rootView.findViewById(id);
      if (dataOrderFanwei == null) {
        break missingId;
      }

      id = R.id.data_order_filter;
      TextView dataOrderFilter = rootView.findViewById(id);
      if (dataOrderFilter == null) {
        break missingId;
      }

      id = R.id.data_order_filter_group;
      RelativeLayout dataOrderFilterGroup = rootView.findViewById(id);
      if (dataOrderFilterGroup == null) {
        break missingId;
      }

      id = R.id.data_order_filter_tag;
      TextView dataOrderFilterTag = rootView.findViewById(id);
      if (dataOrderFilterTag == null) {
        break missingId;
      }

      id = R.id.data_order_format;
      TextView dataOrderFormat = rootView.findViewById(id);
      if (dataOrderFormat == null) {
        break missingId;
      }

      id = R.id.data_order_fsnr;
      TextView dataOrderFsnr = rootView.findViewById(id);
      if (dataOrderFsnr == null) {
        break missingId;
      }

      id = R.id.data_order_fsnr_tag;
      TextView dataOrderFsnrTag = rootView.findViewById(id);
      if (dataOrderFsnrTag == null) {
        break missingId;
      }

      // Taken by casting the root between the ninth and tenth lookups; a non-LinearLayout root
      // whose first nine children are present throws ClassCastException here, while a missing one
      // among those nine is reported first.
      LinearLayout dataOrderGroup = (LinearLayout) rootView;

      id = R.id.data_order_key;
      TextView dataOrderKey = rootView.findViewById(id);
      if (dataOrderKey == null) {
        break missingId;
      }

      id = R.id.data_order_key_tag;
      TextView dataOrderKeyTag = rootView.findViewById(id);
      if (dataOrderKeyTag == null) {
        break missingId;
      }

      id = R.id.data_order_money;
      TextView dataOrderMoney = rootView.findViewById(id);
      if (dataOrderMoney == null) {
        break missingId;
      }

      id = R.id.data_order_phone1;
      TextView dataOrderPhone1 = rootView.findViewById(id);
      if (dataOrderPhone1 == null) {
        break missingId;
      }

      id = R.id.data_order_tag;
      TextView dataOrderTag = rootView.findViewById(id);
      if (dataOrderTag == null) {
        break missingId;
      }

      id = R.id.spilt_line2;
      TextView spiltLine2 = rootView.findViewById(id);
      if (spiltLine2 == null) {
        break missingId;
      }

      return new IncludeDataOrderBinding((LinearLayout) rootView, dataOrderCount, dataOrderEmail1,
          dataOrderFanwei, dataOrderFilter, dataOrderFilterGroup, dataOrderFilterTag, dataOrderFormat,
          dataOrderFsnr, dataOrderFsnrTag, dataOrderGroup, dataOrderKey, dataOrderKeyTag,
          dataOrderMoney, dataOrderPhone1, dataOrderTag, spiltLine2);
    }
    // Converts the failing id into its resource name for the message; this runs only after a
    // break, so id always holds an assigned value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
