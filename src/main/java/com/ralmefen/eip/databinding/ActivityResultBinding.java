/*
 * Binds the activity_result layout, whose LinearLayout root holds company and location texts, a
 * RecyclerView, several other text views and a comment EditText. Both inflate overloads end in
 * bind, which resolves the eight views by id in declaration order and builds the binding only
 * after every lookup succeeds. A missing view stops the lookups at that point and produces a
 * NullPointerException carrying its resource name. A view of the wrong type fails at its cast, so
 * the layout and these field types must change together.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView location;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView seleterCompany;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView tvSendProduct;

  @NonNull
  public final TextView tvSendProductTip;

  @NonNull
  public final EditText userComment;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before construction.
   */
  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull TextView company,
      @NonNull TextView location, @NonNull RecyclerView recycler,
      @NonNull TextView seleterCompany, @NonNull TextView textCount,
      @NonNull TextView tvSendProduct, @NonNull TextView tvSendProductTip,
      @NonNull EditText userComment) {
    this.rootView = rootView;
    this.company = company;
    this.location = location;
    this.recycler = recycler;
    this.seleterCompany = seleterCompany;
    this.textCount = textCount;
    this.tvSendProduct = tvSendProduct;
    this.tvSendProductTip = tvSendProductTip;
    this.userComment = userComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only for layout params here. Adding to it happens after
    // inflation and only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order. For example, if both text_count and user_comment were missing,
    // only text_count would be reported, because the block is left at the first failure.
    missingId: {
      id = R.id.company;
      TextView company = (TextView) rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = (TextView) rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.seleter_company;
      TextView seleterCompany = (TextView) rootView.findViewById(id);
      if (seleterCompany == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = (TextView) rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.tv_send_product;
      TextView tvSendProduct = (TextView) rootView.findViewById(id);
      if (tvSendProduct == null) {
        break missingId;
      }

      id = R.id.tv_send_product_tip;
      TextView tvSendProductTip = (TextView) rootView.findViewById(id);
      if (tvSendProductTip == null) {
        break missingId;
      }

      id = R.id.user_comment;
      EditText userComment = (EditText) rootView.findViewById(id);
      if (userComment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type raises ClassCastException here,
      // after all child lookups have passed.
      return new ActivityResultBinding((LinearLayout) rootView, company, location, recycler,
          seleterCompany, textCount, tvSendProduct, tvSendProductTip, userComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
