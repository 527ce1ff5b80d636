/*
 * Gives typed access to the five id-bearing views of the activity_sign layout. inflate builds the
 * layout and passes its root to bind, which looks up point_count, point_exchange, recycler,
 * sign_group and sign_state in that order and throws, naming the id, on the first that is absent,
 * so a returned binding has no null fields.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final TextView pointExchange;

  /**
   * Typed as the AndroidX RecyclerView, so a view of another list class under this id fails the
   * cast in bind.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout signGroup;

  @NonNull
  public final TextView signState;

  private ActivitySignBinding(@NonNull LinearLayout rootView, @NonNull TextView pointCount,
      @NonNull TextView pointExchange, @NonNull RecyclerView recycler,
      @NonNull LinearLayout signGroup, @NonNull TextView signState) {
    this.rootView = rootView;
    this.pointCount = pointCount;
    this.pointExchange = pointExchange;
    this.recycler = recycler;
    this.signGroup = signGroup;
    this.signState = signState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when asked,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so after a break it names the missing view; for example,
    // a missing recycler leaves id at R.id.recycler and sign_group is never searched.
    missingId: {
      id = R.id.point_count;
      TextView pointCount = (TextView) rootView.findViewById(id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.point_exchange;
      TextView pointExchange = (TextView) rootView.findViewById(id);
      if (pointExchange == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sign_group;
      LinearLayout signGroup = (LinearLayout) rootView.findViewById(id);
      if (signGroup == null) {
        break missingId;
      }

      id = R.id.sign_state;
      TextView signState = (TextView) rootView.findViewById(id);
      if (signState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all five lookups passed; a tree rooted in
      // another class throws ClassCastException.
      return new ActivitySignBinding((LinearLayout) rootView, pointCount, pointExchange, recycler,
          signGroup, signState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
