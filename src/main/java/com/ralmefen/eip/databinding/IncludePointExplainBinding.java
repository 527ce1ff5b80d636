/*
 * Gives typed access to the include_point_explain layout: a LinearLayout root with three text
 * views and two plain views. The inflate overloads build the tree and hand it to bind, which finds
 * the five children by ID in order and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludePointExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointGetText;

  @NonNull
  public final TextView pointUseText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View thirdView1;

  @NonNull
  public final View thirdView2;

  private IncludePointExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointGetText, @NonNull TextView pointUseText,
      @NonNull TextView thirdText, @NonNull View thirdView1, @NonNull View thirdView2) {
    this.rootView = rootView;
    this.pointGetText = pointGetText;
    this.pointUseText = pointUseText;
    this.thirdText = thirdText;
    this.thirdView1 = thirdView1;
    this.thirdView2 = thirdView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePointExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePointExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView attaches it afterwards, and with
    // attachToParent true a null parent throws.
    View root = inflater.inflate(R.layout.include_point_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePointExplainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its ID.
    int id;
    // A failed lookup leaves id at the ID just tried and jumps past the block to the error path.
    missingId: {
      id = R.id.point_get;
      TextView pointGetText = rootView.findViewById(id);
      if (pointGetText == null) {
        break missingId;
      }

      id = R.id.point_use;
      TextView pointUseText = rootView.findViewById(id);
      if (pointUseText == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.view_third_1;
      // The two plain views are typed View, so any widget with these IDs satisfies the lookup.
      View thirdView1 = rootView.findViewById(id);
      if (thirdView1 == null) {
        break missingId;
      }

      id = R.id.view_third_2;
      View thirdView2 = rootView.findViewById(id);
      if (thirdView2 == null) {
        break missingId;
      }

      return new IncludePointExplainBinding((LinearLayout) rootView, pointGetText, pointUseText,
          thirdText, thirdView1, thirdView2);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
