/*
 * Binds the activity_gqcz layout, whose RelativeLayout root contains a NestedScrollView, a nested
 * top-tab binding and nine NormalItemView rows. inflate builds the tree and passes its root to
 * bind. bind looks up every id in turn, wraps the include in IncludeTopTabBinding and hands the
 * results to the private constructor. The object is created only when all eleven views are found;
 * the first absent id aborts binding with a NullPointerException naming it.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;

/**
 * All fields are final and non-null and are set once by the private constructor, which only bind
 * calls.
 */
public final class ActivityGqczBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalItemView czr;

  @NonNull
  public final NormalItemView czrCountGq;

  @NonNull
  public final NormalItemView czrIdcard;

  @NonNull
  public final NormalItemView czrq;

  @NonNull
  public final NormalItemView gsrq;

  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final NormalItemView number;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NormalItemView state;

  @NonNull
  public final NormalItemView zqr;

  @NonNull
  public final NormalItemView zqrIdcard;

  private ActivityGqczBinding(@NonNull RelativeLayout rootView, @NonNull NormalItemView czr,
      @NonNull NormalItemView czrCountGq, @NonNull NormalItemView czrIdcard,
      @NonNull NormalItemView czrq, @NonNull NormalItemView gsrq,
      @NonNull IncludeTopTabBinding include, @NonNull NormalItemView number,
      @NonNull NestedScrollView scrollView, @NonNull NormalItemView state,
      @NonNull NormalItemView zqr, @NonNull NormalItemView zqrIdcard) {
    this.rootView = rootView;
    this.czr = czr;
    this.czrCountGq = czrCountGq;
    this.czrIdcard = czrIdcard;
    this.czrq = czrq;
    this.gsrq = gsrq;
    this.include = include;
    this.number = number;
    this.scrollView = scrollView;
    this.state = state;
    this.zqr = zqr;
    this.zqrIdcard = zqrIdcard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGqczBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGqczBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so inflate returns the inflated root, which bind needs. The parent
    // only supplies LayoutParams, and attaching is done by addView when asked.
    View root = inflater.inflate(R.layout.activity_gqcz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGqczBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it on the view that
    // was missing, and the lookups after it are skipped.
    missingId: {
      id = R.id.czr;
      NormalItemView czr = (NormalItemView) rootView.findViewById(id);
      if (czr == null) {
        break missingId;
      }

      id = R.id.czr_count_gq;
      NormalItemView czrCountGq = (NormalItemView) rootView.findViewById(id);
      if (czrCountGq == null) {
        break missingId;
      }

      id = R.id.czr_idcard;
      NormalItemView czrIdcard = (NormalItemView) rootView.findViewById(id);
      if (czrIdcard == null) {
        break missingId;
      }

      id = R.id.czrq;
      NormalItemView czrq = (NormalItemView) rootView.findViewById(id);
      if (czrq == null) {
        break missingId;
      }

      id = R.id.gsrq;
      NormalItemView gsrq = (NormalItemView) rootView.findViewById(id);
      if (gsrq == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped; callers reach the top-tab children
      // through this nested binding, not through rootView.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.number;
      NormalItemView number = (NormalItemView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state;
      NormalItemView state = (NormalItemView) rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.zqr;
      NormalItemView zqr = (NormalItemView) rootView.findViewById(id);
      if (zqr == null) {
        break missingId;
      }

      id = R.id.zqr_idcard;
      NormalItemView zqrIdcard = (NormalItemView) rootView.findViewById(id);
      if (zqrIdcard == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a RelativeLayout and each
      // found view must match its cast, otherwise ClassCastException is thrown.
      return new ActivityGqczBinding((RelativeLayout) rootView, czr, czrCountGq, czrIdcard, czrq,
          gsrq, binding_include, number, scrollView, state, zqr, zqrIdcard);
    }
    // Example: if czrq is absent after czr, czr_count_gq and czr_idcard are found, id equals
    // R.id.czrq and the message ends in its package:id/czrq name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
