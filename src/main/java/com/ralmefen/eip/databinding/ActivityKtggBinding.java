/*
 * Gives typed access to the views of the activity_ktgg layout. Either inflate overload builds the
 * view tree from R.layout.activity_ktgg and passes its root to bind. bind finds twelve
 * NormalItemView rows, the included top tab and a NestedScrollView by id, then hands them all to
 * the private constructor. Once built, the binding only holds final references, so it stays tied
 * to the one view tree it was created from.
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

public final class ActivityKtggBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout, so getRoot returns the layout
   * root itself rather than a child of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalItemView ayItem;

  @NonNull
  public final NormalItemView bgItem;

  @NonNull
  public final NormalItemView cbbmItem;

  @NonNull
  public final NormalItemView dqItem;

  @NonNull
  public final NormalItemView ftItem;

  @NonNull
  public final NormalItemView fyItem;

  @NonNull
  public final NormalItemView fyggItem;

  @NonNull
  public final NormalItemView ggItem;

  /**
   * Views inside the included top tab are reached through this nested binding, not as direct
   * fields of this class.
   */
  @NonNull
  public final IncludeTopTabBinding includeTopTab;

  @NonNull
  public final NormalItemView ktrqItem;

  @NonNull
  public final NormalItemView pqrqItem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NormalItemView spzItem;

  @NonNull
  public final NormalItemView ygItem;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityKtggBinding(@NonNull RelativeLayout rootView, @NonNull NormalItemView ayItem,
      @NonNull NormalItemView bgItem, @NonNull NormalItemView cbbmItem,
      @NonNull NormalItemView dqItem, @NonNull NormalItemView ftItem,
      @NonNull NormalItemView fyItem, @NonNull NormalItemView fyggItem,
      @NonNull NormalItemView ggItem, @NonNull IncludeTopTabBinding includeTopTab,
      @NonNull NormalItemView ktrqItem, @NonNull NormalItemView pqrqItem,
      @NonNull NestedScrollView scrollView, @NonNull NormalItemView spzItem,
      @NonNull NormalItemView ygItem) {
    this.rootView = rootView;
    this.ayItem = ayItem;
    this.bgItem = bgItem;
    this.cbbmItem = cbbmItem;
    this.dqItem = dqItem;
    this.ftItem = ftItem;
    this.fyItem = fyItem;
    this.fyggItem = fyggItem;
    this.ggItem = ggItem;
    this.includeTopTab = includeTopTab;
    this.ktrqItem = ktrqItem;
    this.pqrqItem = pqrqItem;
    this.scrollView = scrollView;
    this.spzItem = spzItem;
    this.ygItem = ygItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKtggBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKtggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which bind
    // expects; the parent only supplies layout params. Attaching happens next and calls addView on
    // parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ktgg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKtggBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every lookup that returns null breaks out of this block with id still holding the id just
    // tried. For example, if ay and bg are found but cbbm is not, the code skips to the throw with
    // id equal to R.id.cbbm, and later lookups never run.
    missingId: {
      id = R.id.ay;
      NormalItemView ayItem = rootView.findViewById(id);
      if (ayItem == null) {
        break missingId;
      }

      id = R.id.bg;
      NormalItemView bgItem = rootView.findViewById(id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.cbbm;
      NormalItemView cbbmItem = rootView.findViewById(id);
      if (cbbmItem == null) {
        break missingId;
      }

      id = R.id.dq;
      NormalItemView dqItem = rootView.findViewById(id);
      if (dqItem == null) {
        break missingId;
      }

      id = R.id.ft;
      NormalItemView ftItem = rootView.findViewById(id);
      if (ftItem == null) {
        break missingId;
      }

      id = R.id.fy;
      NormalItemView fyItem = rootView.findViewById(id);
      if (fyItem == null) {
        break missingId;
      }

      id = R.id.fygg;
      NormalItemView fyggItem = rootView.findViewById(id);
      if (fyggItem == null) {
        break missingId;
      }

      // The id looked up here is R.id.ggh even though the field is ggItem, so a failure here
      // reports ggh.
      id = R.id.ggh;
      NormalItemView ggItem = rootView.findViewById(id);
      if (ggItem == null) {
        break missingId;
      }

      id = R.id.include;
      View includeTopTab = rootView.findViewById(id);
      if (includeTopTab == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from IncludeTopTabBinding.bind leaves
      // this method before ktrq and the views after it are checked.
      IncludeTopTabBinding binding_includeTopTab = IncludeTopTabBinding.bind(includeTopTab);

      id = R.id.ktrq;
      NormalItemView ktrqItem = rootView.findViewById(id);
      if (ktrqItem == null) {
        break missingId;
      }

      id = R.id.pqrq;
      NormalItemView pqrqItem = rootView.findViewById(id);
      if (pqrqItem == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spz;
      NormalItemView spzItem = rootView.findViewById(id);
      if (spzItem == null) {
        break missingId;
      }

      id = R.id.yg;
      NormalItemView ygItem = rootView.findViewById(id);
      if (ygItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityKtggBinding((RelativeLayout) rootView, ayItem, bgItem, cbbmItem, dqItem,
          ftItem, fyItem, fyggItem, ggItem, binding_includeTopTab, ktrqItem, pqrqItem, scrollView,
          spzItem, ygItem);
    }
    // getResourceName gives the full package:type/entry name of the first id in lookup order that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
