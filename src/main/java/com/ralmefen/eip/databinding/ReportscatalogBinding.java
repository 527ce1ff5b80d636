/*
 * Wraps the reportscatalog layout, a RelativeLayout root whose two LinearLayout children, text1
 * and text2, are found by id in bind. inflate builds the tree unattached and delegates to bind.
 * bind throws NullPointerException with the missing id's resource name if either child is absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ReportscatalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout text1;

  @NonNull
  public final LinearLayout text2;

  private ReportscatalogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout text1,
      @NonNull LinearLayout text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportscatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportscatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still gives the root its layout params.
    View root = inflater.inflate(com.ralmefen.eip.R.layout.reportscatalog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportscatalogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups run in order, so with both children missing the message names text_1; with only
    // text_2 missing it names text_2.
    missingId: {
      id = R.id.text_1;
      LinearLayout text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      LinearLayout text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last and throws ClassCastException for any other root
      // type.
      return new ReportscatalogBinding((RelativeLayout) rootView, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
