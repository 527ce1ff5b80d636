/*
 * Inflates or wraps the view_more_filter_new_2 layout and exposes its child views as typed final
 * fields, so callers do not have to repeat findViewById calls. Control runs from inflate to bind
 * to the private constructor. inflate builds the view tree, bind looks up each required id under
 * the root in a fixed order and casts the result, and the constructor only stores what bind found.
 * bind stops at the first absent view and throws a NullPointerException that names it, so a
 * binding is never built with a null field. The layout root must be a RelativeLayout, and it also
 * serves as itemGroup.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.MoreFliterListView2;

public final class ViewMoreFilterNew2Binding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and bind also passes it in as itemGroup, so
   * both fields refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view whose id is bootom_group, so layout edits must keep that id spelling even
   * though the field is named differently.
   */
  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TextView commit;

  @NonNull
  public final RelativeLayout groupProgressBar;

  @NonNull
  public final LinearLayout groupToMore;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same RelativeLayout as
   * rootView.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  /**
   * The eighteen MoreFliterListView2 fields from here down to mfZjtx are each found by their own
   * mf_ id, and bind fails if any one of them is absent.
   */
  @NonNull
  public final MoreFliterListView2 mfBrands;

  @NonNull
  public final MoreFliterListView2 mfCustomDays;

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
  public final MoreFliterListView2 mfScope;

  @NonNull
  public final MoreFliterListView2 mfSearch;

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

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reset;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Kept as a plain View, so bind does no cast for it and any view class with that id satisfies
   * it.
   */
  @NonNull
  public final View tagLineTop;

  @NonNull
  public final TextView tvToMore;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor just stores each reference, moving bootomGroup into bottomGroup.
   */
  private ViewMoreFilterNew2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bootomGroup, @NonNull TextView commit,
      @NonNull RelativeLayout groupProgressBar, @NonNull LinearLayout groupToMore,
      @NonNull RelativeLayout itemGroup, @NonNull MoreFliterListView2 mfBrands,
      @NonNull MoreFliterListView2 mfCustomDays, @NonNull MoreFliterListView2 mfDishonests,
      @NonNull MoreFliterListView2 mfDomains, @NonNull MoreFliterListView2 mfEmails,
      @NonNull MoreFliterListView2 mfExecuteds, @NonNull MoreFliterListView2 mfMoney,
      @NonNull MoreFliterListView2 mfPatents, @NonNull MoreFliterListView2 mfPhones,
      @NonNull MoreFliterListView2 mfProducts, @NonNull MoreFliterListView2 mfRecently,
      @NonNull MoreFliterListView2 mfScope, @NonNull MoreFliterListView2 mfSearch,
      @NonNull MoreFliterListView2 mfSoftwares, @NonNull MoreFliterListView2 mfState,
      @NonNull MoreFliterListView2 mfTime, @NonNull MoreFliterListView2 mfType,
      @NonNull MoreFliterListView2 mfZjtx, @NonNull ProgressBar progressBar,
      @NonNull TextView reset, @NonNull NestedScrollView scroll, @NonNull View tagLineTop,
      @NonNull TextView tvToMore) {
    this.rootView = rootView;
    this.bottomGroup = bootomGroup;
    this.commit = commit;
    this.groupProgressBar = groupProgressBar;
    this.groupToMore = groupToMore;
    this.itemGroup = itemGroup;
    this.mfBrands = mfBrands;
    this.mfCustomDays = mfCustomDays;
    this.mfDishonests = mfDishonests;
    this.mfDomains = mfDomains;
    this.mfEmails = mfEmails;
    this.mfExecuteds = mfExecuteds;
    this.mfMoney = mfMoney;
    this.mfPatents = mfPatents;
    this.mfPhones = mfPhones;
    this.mfProducts = mfProducts;
    this.mfRecently = mfRecently;
    this.mfScope = mfScope;
    this.mfSearch = mfSearch;
    this.mfSoftwares = mfSoftwares;
    this.mfState = mfState;
    this.mfTime = mfTime;
    this.mfType = mfType;
    this.mfZjtx = mfZjtx;
    this.progressBar = progressBar;
    this.reset = reset;
    this.scroll = scroll;
    this.tagLineTop = tagLineTop;
    this.tvToMore = tvToMore;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use RelativeLayout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ViewMoreFilterNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true the method calls
   * addView on it.
   */
  @NonNull
  public static ViewMoreFilterNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, while
    // a given parent still supplies layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.view_more_filter_new_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewMoreFilterNew2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still set to the missing view, which skips the return
    // and reaches the throw after the block. Example: if mf_money is absent, the lookups from
    // bootom_group through mf_executeds succeed, id becomes R.id.mf_money, findViewById returns
    // null, and the message names mf_money.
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

      id = R.id.group_progressBar;
      RelativeLayout groupProgressBar = (RelativeLayout) rootView.findViewById(id);
      if (groupProgressBar == null) {
        break missingId;
      }

      id = R.id.group_to_more;
      LinearLayout groupToMore = (LinearLayout) rootView.findViewById(id);
      if (groupToMore == null) {
        break missingId;
      }

      // The root itself, cast without a null check. A root of another class fails here with
      // ClassCastException before any later lookup runs.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.mf_brands;
      MoreFliterListView2 mfBrands = (MoreFliterListView2) rootView.findViewById(id);
      if (mfBrands == null) {
        break missingId;
      }

      id = R.id.mf_custom_days;
      MoreFliterListView2 mfCustomDays = (MoreFliterListView2) rootView.findViewById(id);
      if (mfCustomDays == null) {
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

      id = R.id.mf_scope;
      MoreFliterListView2 mfScope = (MoreFliterListView2) rootView.findViewById(id);
      if (mfScope == null) {
        break missingId;
      }

      id = R.id.mf_search;
      MoreFliterListView2 mfSearch = (MoreFliterListView2) rootView.findViewById(id);
      if (mfSearch == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = (TextView) rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tag_line_top;
      // No cast here, to match the plain View field.
      View tagLineTop = rootView.findViewById(id);
      if (tagLineTop == null) {
        break missingId;
      }

      id = R.id.tv_to_more;
      TextView tvToMore = (TextView) rootView.findViewById(id);
      if (tvToMore == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because several
      // neighbouring parameters share the MoreFliterListView2 type and a swap would still compile.
      return new ViewMoreFilterNew2Binding((RelativeLayout) rootView, bootomGroup, commit,
          groupProgressBar, groupToMore, itemGroup, mfBrands, mfCustomDays, mfDishonests, mfDomains,
          mfEmails, mfExecuteds, mfMoney, mfPatents, mfPhones, mfProducts, mfRecently, mfScope,
          mfSearch, mfSoftwares, mfState, mfTime, mfType, mfZjtx, progressBar, reset, scroll,
          tagLineTop, tvToMore);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message,
    // which is more useful than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
