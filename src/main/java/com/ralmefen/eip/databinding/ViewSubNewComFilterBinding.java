/*
 * Holds typed references to the views of the view_sub_new_com_filter layout, whose root is a
 * LinearLayout. These include a keyword EditText, one MoreFliterListViewCheckBox and fifteen
 * MoreFliterListView2 lists. The inflate methods build the tree from that layout and pass its root
 * to bind. bind resolves every required child by ID before constructing the binding, or throws,
 * naming the first ID it cannot find. After that, the fields and getRoot are the only way in, and
 * nothing in the binding changes once it is built.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.MoreFliterListView2;
import com.ralmefen.eip.ui.view.MoreFliterListViewCheckBox;

public final class ViewSubNewComFilterBinding implements ViewBinding {
  /**
   * Outermost LinearLayout; itemGroup points to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Also a LinearLayout, but a child found by the bottom_group ID, unlike itemGroup, which is the
   * root itself.
   */
  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TextView commit;

  /**
   * The only EditText in the binding, looked up by et_keyword.
   */
  @NonNull
  public final EditText etKeyword;

  /**
   * Filled by casting the root, not by an ID lookup, so it is always identical to getRoot().
   */
  @NonNull
  public final LinearLayout itemGroup;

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

  /**
   * Unlike the other mf_ fields, this one is a MoreFliterListViewCheckBox; a view of another class
   * under mf_scope would fail in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MoreFliterListViewCheckBox mfScope;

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
  public final TextView tagKeyword;

  @NonNull
  public final TextView testCommit;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvTrade;

  /**
   * Private; bind is the sole caller and passes twenty-six views in this exact order, many of the
   * same type, so a reordering would compile yet mix up the fields.
   */
  private ViewSubNewComFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomGroup, @NonNull TextView commit, @NonNull EditText etKeyword,
      @NonNull LinearLayout itemGroup, @NonNull MoreFliterListView2 mfBrands,
      @NonNull MoreFliterListView2 mfDishonests, @NonNull MoreFliterListView2 mfDomains,
      @NonNull MoreFliterListView2 mfEmails, @NonNull MoreFliterListView2 mfExecuteds,
      @NonNull MoreFliterListView2 mfMoney, @NonNull MoreFliterListView2 mfPatents,
      @NonNull MoreFliterListView2 mfPhones, @NonNull MoreFliterListView2 mfProducts,
      @NonNull MoreFliterListView2 mfRecently, @NonNull MoreFliterListViewCheckBox mfScope,
      @NonNull MoreFliterListView2 mfSearch, @NonNull MoreFliterListView2 mfSoftwares,
      @NonNull MoreFliterListView2 mfState, @NonNull MoreFliterListView2 mfTime,
      @NonNull MoreFliterListView2 mfType, @NonNull TextView tagKeyword, @NonNull TextView testCommit,
      @NonNull TextView tvArea, @NonNull TextView tvPre, @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.commit = commit;
    this.etKeyword = etKeyword;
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
    this.mfScope = mfScope;
    this.mfSearch = mfSearch;
    this.mfSoftwares = mfSoftwares;
    this.mfState = mfState;
    this.mfTime = mfTime;
    this.mfType = mfType;
    this.tagKeyword = tagKeyword;
    this.testCommit = testCommit;
    this.tvArea = tvArea;
    this.tvPre = tvPre;
    this.tvTrade = tvTrade;
  }

  /**
   * Gives the LinearLayout root, the view a caller adds to a container when it inflated without
   * attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the root unattached and without
   * parent-derived LayoutParams.
   */
  @NonNull
  public static ViewSubNewComFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubNewComFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies LayoutParams for the root, and
    // attaching is done below when asked.
    View root = inflater.inflate(R.layout.view_sub_new_com_filter, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already in parent.
    return bind(root);
  }

  /**
   * Looks up views one at a time inside missingId, and a null result breaks out with id left on
   * the failing view. For instance, with tv_area absent, every lookup from bottom_group to
   * testCommit succeeds, id is then set to R.id.tv_area, the break skips tv_pre and tv_trade, and
   * the thrown message names tv_area.
   */
  @NonNull
  public static ViewSubNewComFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_group;
      // findViewById checks the root and every descendant, so nesting depth in the layout does not
      // matter.
      LinearLayout bottomGroup = rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      // Cast of the root with no ID check; a root of another class throws ClassCastException
      // instead of the missing-view message.
      LinearLayout itemGroup = (LinearLayout) rootView;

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

      id = R.id.mf_scope;
      MoreFliterListViewCheckBox mfScope = rootView.findViewById(id);
      if (mfScope == null) {
        break missingId;
      }

      id = R.id.mf_search;
      MoreFliterListView2 mfSearch = rootView.findViewById(id);
      if (mfSearch == null) {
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

      id = R.id.tag_keyword;
      TextView tagKeyword = rootView.findViewById(id);
      if (tagKeyword == null) {
        break missingId;
      }

      id = R.id.testCommit;
      TextView testCommit = rootView.findViewById(id);
      if (testCommit == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = rootView.findViewById(id);
      if (tvTrade == null) {
        break missingId;
      }

      // Only reached once all twenty-four lookups and the root cast succeed, so every argument is
      // non-null.
      return new ViewSubNewComFilterBinding((LinearLayout) rootView, bottomGroup, commit, etKeyword,
          itemGroup, mfBrands, mfDishonests, mfDomains, mfEmails, mfExecuteds, mfMoney, mfPatents,
          mfPhones, mfProducts, mfRecently, mfScope, mfSearch, mfSoftwares, mfState, mfTime,
          mfType, tagKeyword, testCommit, tvArea, tvPre, tvTrade);
    }
    // Only a break lands here; getResourceName gives the package:type/name form of the failing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
