/*
 * Holds typed references to the views of the view_sub_new_com_coutom_data_filter layout, whose
 * root is a RelativeLayout. The two inflate methods build the view tree from that layout and pass
 * its root to bind. bind looks up each required child by ID and either builds the binding or
 * throws, naming the first ID it could not find. Callers then reach the views through the public
 * final fields and the root through getRoot, and the binding keeps no other state.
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

public final class ViewSubNewComCoutomDataFilterBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills itemGroup with this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TextView commit;

  /**
   * Not found by ID: bind casts the root view into this field, so itemGroup and getRoot() are
   * always the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  /**
   * Each of the fifteen MoreFliterListView2 fields from mfBrands to mfZjtx is found by its own mf_
   * ID in bind, and a layout lacking any one of them fails to bind.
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
   * Found by the ID nestedScrollView, which is camel case rather than the underscore style of the
   * other IDs, so renaming it in the layout changes the R.id constant that bind uses.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView testCommit;

  @NonNull
  public final TextView tvPre;

  /**
   * Private, so only bind creates instances, after checking that each view exists; several
   * parameters share a type, so swapping two in the call would still compile but put views in the
   * wrong fields.
   */
  private ViewSubNewComCoutomDataFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomGroup, @NonNull TextView commit, @NonNull RelativeLayout itemGroup,
      @NonNull MoreFliterListView2 mfBrands, @NonNull MoreFliterListView2 mfDishonests,
      @NonNull MoreFliterListView2 mfDomains, @NonNull MoreFliterListView2 mfEmails,
      @NonNull MoreFliterListView2 mfExecuteds, @NonNull MoreFliterListView2 mfMoney,
      @NonNull MoreFliterListView2 mfPatents, @NonNull MoreFliterListView2 mfPhones,
      @NonNull MoreFliterListView2 mfProducts, @NonNull MoreFliterListView2 mfRecently,
      @NonNull MoreFliterListView2 mfSoftwares, @NonNull MoreFliterListView2 mfState,
      @NonNull MoreFliterListView2 mfTime, @NonNull MoreFliterListView2 mfType,
      @NonNull MoreFliterListView2 mfZjtx, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView testCommit, @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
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
    this.testCommit = testCommit;
    this.tvPre = tvPre;
  }

  /**
   * Returns the outermost RelativeLayout; callers that inflated without attaching add this view to
   * a container themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with a null root the inflater has no parent to build
   * LayoutParams from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ViewSubNewComCoutomDataFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubNewComCoutomDataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make LayoutParams of its type for the root;
    // attaching waits for the next step.
    View root = inflater.inflate(R.layout.view_sub_new_com_coutom_data_filter, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Every lookup sits in the missingId block in a fixed order, and the first null result breaks
   * out with id still naming that view. For example, if mf_money is absent, bottom_group through
   * mf_executeds are found, id becomes R.id.mf_money, the break skips the rest, and the message
   * names mf_money while the later IDs go unchecked.
   */
  @NonNull
  public static ViewSubNewComCoutomDataFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_group;
      // findViewById searches the root and all its descendants, so these views can sit at any
      // depth of the layout.
      LinearLayout bottomGroup = rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      // This cast throws ClassCastException rather than the missing-view error when the root is
      // not a RelativeLayout; no ID is checked for it.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.mf_brands;
      MoreFliterListView2 mfBrands = rootView.findViewById(id);
      if (mfBrands == null) {
        break missingId;
      }

      id = R.id.mf_dishonests;
      MoreFliterListView2 mfDishonests = rootView.findViewById(id);
      if (mfDishonests == null) {
        break missingId;
      }

      id = R.id.mf_domains;
      MoreFliterListView2 mfDomains = rootView.findViewById(id);
      if (mfDomains == null) {
        break missingId;
      }

      id = R.id.mf_emails;
      MoreFliterListView2 mfEmails = rootView.findViewById(id);
      if (mfEmails == null) {
        break missingId;
      }

      id = R.id.mf_executeds;
      MoreFliterListView2 mfExecuteds = rootView.findViewById(id);
      if (mfExecuteds == null) {
        break missingId;
      }

      id = R.id.mf_money;
      MoreFliterListView2 mfMoney = rootView.findViewById(id);
      if (mfMoney == null) {
        break missingId;
      }

      id = R.id.mf_patents;
      MoreFliterListView2 mfPatents = rootView.findViewById(id);
      if (mfPatents == null) {
        break missingId;
      }

      id = R.id.mf_phones;
      MoreFliterListView2 mfPhones = rootView.findViewById(id);
      if (mfPhones == null) {
        break missingId;
      }

      id = R.id.mf_products;
      MoreFliterListView2 mfProducts = rootView.findViewById(id);
      if (mfProducts == null) {
        break missingId;
      }

      id = R.id.mf_recently;
      MoreFliterListView2 mfRecently = rootView.findViewById(id);
      if (mfRecently == null) {
        break missingId;
      }

      id = R.id.mf_softwares;
      MoreFliterListView2 mfSoftwares = rootView.findViewById(id);
      if (mfSoftwares == null) {
        break missingId;
      }

      id = R.id.mf_state;
      MoreFliterListView2 mfState = rootView.findViewById(id);
      if (mfState == null) {
        break missingId;
      }

      id = R.id.mf_time;
      MoreFliterListView2 mfTime = rootView.findViewById(id);
      if (mfTime == null) {
        break missingId;
      }

      id = R.id.mf_type;
      MoreFliterListView2 mfType = rootView.findViewById(id);
      if (mfType == null) {
        break missingId;
      }

      id = R.id.mf_zjtx;
      MoreFliterListView2 mfZjtx = rootView.findViewById(id);
      if (mfZjtx == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.testCommit;
      TextView testCommit = rootView.findViewById(id);
      if (testCommit == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      return new ViewSubNewComCoutomDataFilterBinding((RelativeLayout) rootView, bottomGroup,
          commit, itemGroup, mfBrands, mfDishonests, mfDomains, mfEmails, mfExecuteds, mfMoney,
          mfPatents, mfPhones, mfProducts, mfRecently, mfSoftwares, mfState, mfTime, mfType, mfZjtx,
          nestedScrollView, testCommit, tvPre);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
