/*
 * Binds view_filter_gd_des2, a LinearLayout root holding two MoreFliterListView2 views, mfArea and
 * mfOffice. inflate turns the layout into views and passes the root to bind. bind looks up both by
 * ID and builds the binding only when both are found. Otherwise it throws with the missing ID's
 * resource name.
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
import com.ralmefen.eip.ui.view.MoreFliterListView2;

public final class ViewFilterGdDes2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoreFliterListView2 mfArea;

  @NonNull
  public final MoreFliterListView2 mfOffice;

  private ViewFilterGdDes2Binding(@NonNull LinearLayout rootView,
      @NonNull MoreFliterListView2 mfArea, @NonNull MoreFliterListView2 mfOffice) {
    this.rootView = rootView;
    this.mfArea = mfArea;
    this.mfOffice = mfOffice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterGdDes2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterGdDes2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root is returned. The view is added to parent
    // afterwards only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_gd_des2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterGdDes2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.mf_area;
      MoreFliterListView2 mfArea = rootView.findViewById(id);
      if (mfArea == null) {
        break missingId;
      }

      // Checked after mf_area, so if both are missing the message names mf_area.
      id = R.id.mf_office;
      MoreFliterListView2 mfOffice = rootView.findViewById(id);
      if (mfOffice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException.
      return new ViewFilterGdDes2Binding((LinearLayout) rootView, mfArea, mfOffice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
