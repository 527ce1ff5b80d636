/*
 * Inflates or wraps the view_more_filter_new_advanced layout and exposes its views as typed final
 * fields, through the same inflate, bind and constructor path. inflate builds the tree, bind finds
 * each required id in turn, and the private constructor stores the results. The first id that bind
 * cannot find ends the lookups and raises a NullPointerException carrying that view's resource
 * name. The bound views are fifteen MoreFliterListView2 lists, a bottom group, commit and reset
 * text views and a NestedScrollView. The RelativeLayout root doubles as itemGroup.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.MoreFliterListView2;

public final class ViewMoreFilterNewAdvancedBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object that bind stores in itemGroup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up through the id bootom_group, not an id spelled like the field.
   */
  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TextView commit;

  /**
   * Set from the root rather than from an id, so it can never be missing once the root cast
   * succeeds.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  /**
   * Each MoreFliterListView2 field from here to mfZjtx is required: bind throws if its mf_ id is
   * not under the root.
   */
  @NonNull
  public final MoreFliterListView2 mfBrands;

  @NonNull
  public final MoreFliterListView2 mfDishonests;

  @NonNull
  public final MoreFliterListView2 mfDomains;

  @NonNull
  public final MoreFliterListView2 mfEmails;

  @NonNull
  public final MoreFliterListView2 mfExecuteds;

  @NonNull
  public final MoreFliterListView2 mfMoney;

  @NonNull
  public final MoreFliterListView2 mfPatents;

  @NonNull
  public final MoreFliterListView2 mfPhones;

  @NonNull
  public final MoreFliterListView2 mfProducts;

  @NonNull
  public final MoreFliterListView2 mfRecently;

  @NonNull
  public final MoreFliterListView2 mfSoftwares;

  @NonNull
  public final MoreFliterListView2 mfState;

  @NonNull
  public final MoreFliterListView2 mfTime;

  @NonNull
  public final MoreFliterListView2 mfType;

  @NonNull
  public final MoreFliterListView2 mfZjtx;

  /**
   * Found by the id nestedScrollView and cast to NestedScrollView, so the layout must use that
   * class or a subclass.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView reset;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument. The bootomGroup parameter fills bottomGroup.
   */
  private ViewMoreFilterNewAdvancedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bootomGroup, @NonNull TextView commit,
      @NonNull RelativeLayout itemGroup, @NonNull MoreFliterListView2 mfBrands,
      @NonNull MoreFliterListView2 mfDishonests, @NonNull MoreFliterListView2 mfDomains,
      @NonNull MoreFliterListView2 mfEmails, @NonNull MoreFliterListView2 mfExecuteds,
      @NonNull MoreFliterListView2 mfMoney, @NonNull MoreFliterListView2 mfPatents,
      @NonNull MoreFliterListView2 mfPhones, @NonNull MoreFliterListView2 mfProducts,
      @NonNull MoreFliterListView2 mfRecently, @NonNull MoreFliterListView2 mfSoftwares,
      @NonNull MoreFliterListView2 mfState, @NonNull MoreFliterListView2 mfTime,
      @NonNull MoreFliterListView2 mfType, @NonNull MoreFliterListView2 mfZjtx,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView reset) {
    this.rootView = rootView;
    this.bottomGroup = bootomGroup;
    this.commit = commit;
    this.itemGroup = itemGroup;
    this.mfBrands = mfBrands;
    this.mfDishonests = mfDishonests;
    this.mfDomains = mfDomains;
    this.mfEmails = mfEmails;
    this.mfExecuteds = mfExecuteds;
    this.mfMoney = mfMoney;
    this.mfPatents = mfPatents;
    this.mfPhones = mfPhones;
    this.mfProducts = mfProducts;
    this.mfRecently = mfRecently;
    this.mfSoftwares = mfSoftwares;
    this.mfState = mfState;
    this.mfTime = mfTime;
    this.mfType = mfType;
    this.mfZjtx = mfZjtx;
    this.nestedScrollView = nestedScrollView;
    this.reset = reset;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no container layout params.
   */
  @NonNull
  public static ViewMoreFilterNewAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ViewMoreFilterNewAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. It only uses a non-null parent for layout
    // params and returns the layout root, which is attached manually below.
    View root = inflater.inflate(R.layout.view_more_filter_new_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so the root is already in parent if a missing view then causes an
    // exception.
    return bind(root);
  }

  @NonNull
  public static ViewMoreFilterNewAdvancedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw with id holding the missing view. Example: if
    // only reset is absent, all earlier lookups succeed, id ends as R.id.reset, and the message
    // names reset.
    missingId: {
      id = R.id.bootom_group;
      LinearLayout bootomGroup = (LinearLayout) rootView.findViewById(id);
      if (bootomGroup == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = (TextView) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a RelativeLayout fails with
      // ClassCastException rather than a missing-view message.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.mf_brands;
      MoreFliterListView2 mfBrands = (MoreFliterListView2) rootView.findViewById(id);
      if (mfBrands == null) {
        break missingId;
      }

      id = R.id.mf_dishonests;
      MoreFliterListView2 mfDishonests = (MoreFliterListView2) rootView.findViewById(id);
      if (mfDishonests == null) {
        break missingId;
      }

      id = R.id.mf_domains;
      MoreFliterListView2 mfDomains = (MoreFliterListView2) rootView.findViewById(id);
      if (mfDomains == null) {
        break missingId;
      }

      id = R.id.mf_emails;
      MoreFliterListView2 mfEmails = (MoreFliterListView2) rootView.findViewById(id);
      if (mfEmails == null) {
        break missingId;
      }

      id = R.id.mf_executeds;
      MoreFliterListView2 mfExecuteds = (MoreFliterListView2) rootView.findViewById(id);
      if (mfExecuteds == null) {
        break missingId;
      }

      id = R.id.mf_money;
      MoreFliterListView2 mfMoney = (MoreFliterListView2) rootView.findViewById(id);
      if (mfMoney == null) {
        break missingId;
      }

      id = R.id.mf_patents;
      MoreFliterListView2 mfPatents = (MoreFliterListView2) rootView.findViewById(id);
      if (mfPatents == null) {
        break missingId;
      }

      id = R.id.mf_phones;
      MoreFliterListView2 mfPhones = (MoreFliterListView2) rootView.findViewById(id);
      if (mfPhones == null) {
        break missingId;
      }

      id = R.id.mf_products;
      MoreFliterListView2 mfProducts = (MoreFliterListView2) rootView.findViewById(id);
      if (mfProducts == null) {
        break missingId;
      }

      id = R.id.mf_recently;
      MoreFliterListView2 mfRecently = (MoreFliterListView2) rootView.findViewById(id);
      if (mfRecently == null) {
        break missingId;
      }

      id = R.id.mf_softwares;
      MoreFliterListView2 mfSoftwares = (MoreFliterListView2) rootView.findViewById(id);
      if (mfSoftwares == null) {
        break missingId;
      }

      id = R.id.mf_state;
      MoreFliterListView2 mfState = (MoreFliterListView2) rootView.findViewById(id);
      if (mfState == null) {
        break missingId;
      }

      id = R.id.mf_time;
      MoreFliterListView2 mfTime = (MoreFliterListView2) rootView.findViewById(id);
      if (mfTime == null) {
        break missingId;
      }

      id = R.id.mf_type;
      MoreFliterListView2 mfType = (MoreFliterListView2) rootView.findViewById(id);
      if (mfType == null) {
        break missingId;
      }

      id = R.id.mf_zjtx;
      MoreFliterListView2 mfZjtx = (MoreFliterListView2) rootView.findViewById(id);
      if (mfZjtx == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = (TextView) rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Same-typed list arguments in
      // the wrong place would compile and then bind the wrong fields.
      return new ViewMoreFilterNewAdvancedBinding((RelativeLayout) rootView, bootomGroup, commit,
          itemGroup, mfBrands, mfDishonests, mfDomains, mfEmails, mfExecuteds, mfMoney, mfPatents,
          mfPhones, mfProducts, mfRecently, mfSoftwares, mfState, mfTime, mfType, mfZjtx,
          nestedScrollView, reset);
    }
    // Turns the int id into its package:type/entry resource name, so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
