/*
 * Binds the patent detail screen's QR image, nested top tab binding, observable scroll view and
 * show_pdf text view from the activity_patent_dtl layout. inflate builds the tree and passes its
 * root to bind. bind looks up each id in turn, binds the included top bar through
 * IncludeTopTabBinding.bind and constructs this binding, or throws an error naming the first
 * missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.ObservableScrollView;

public final class ActivityPatentDtlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgQr;

  /**
   * Stores the nested binding built from the view under R.id.include, not the view itself.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final ObservableScrollView scrollViewC;

  @NonNull
  public final TextView showPdf;

  private ActivityPatentDtlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgQr,
      @NonNull IncludeTopTabBinding includeTopTab, @NonNull ObservableScrollView scrollViewC,
      @NonNull TextView showPdf) {
    this.rootView = rootView;
    this.imgQr = imgQr;
    this.include = includeTopTab;
    this.scrollViewC = scrollViewC;
    this.showPdf = showPdf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatentDtlBinding bind(@NonNull View view) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // When a lookup fails, id still holds its id for the error message after this block; if img_qr
    // is absent, the message ends in id/img_qr.
    missingId: {
      id = R.id.img_qr;
      ImageView imgQr = view.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.include;
      View include = view.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include is bound here, before scrollView_c and show_pdf are checked, so an exception
      // from this call takes precedence over a missing-view error for those two.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.scrollView_c;
      ObservableScrollView scrollViewC = view.findViewById(id);
      if (scrollViewC == null) {
        break missingId;
      }

      id = R.id.show_pdf;
      TextView showPdf = view.findViewById(id);
      if (showPdf == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one needs the given root to be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPatentDtlBinding((RelativeLayout) view, imgQr, binding_include, scrollViewC,
          showPdf);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPatentDtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatentDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the return value is the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patent_dtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
