/*
 * Ties the views of the activity_order layout to typed, final fields so callers can reach each one
 * without looking it up themselves. A caller either uses inflate, which builds the view tree and
 * passes it to bind, or calls bind directly on a tree that already exists. bind looks up each
 * listed id in a fixed order and casts each result to its declared widget class. It stops at the
 * first id it cannot find and throws with that id's resource name. The fields are set once in the
 * private constructor and never reassigned, so an instance always refers to the tree it was bound
 * from.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.ClearEditText;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root view through getRoot
 * without knowing the concrete layout.
 */
public final class ActivityOrderBinding implements ViewBinding {
  /**
   * The layout's outermost view; it is kept private and exposed only through getRoot, typed as the
   * concrete RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final TextView TextViewZhiliao;

  @NonNull
  public final ClearEditText buyAddress;

  @NonNull
  public final ClearEditText buyEmail;

  @NonNull
  public final ClearEditText buyInvoiceTitle;

  @NonNull
  public final ClearEditText buyMobile;

  @NonNull
  public final ClearEditText buyPhone;

  @NonNull
  public final ClearEditText buyPostcode;

  @NonNull
  public final ClearEditText buyRemark;

  @NonNull
  public final CheckBox checkBoxgift1;

  @NonNull
  public final CheckBox checkBoxgift2;

  @NonNull
  public final TextView chooseGift;

  @NonNull
  public final RelativeLayout groupSpinnergender;

  /**
   * Holds the result of IncludeTopTabBinding.bind applied to the view found under
   * R.id.group_title, not a View itself, so code reaches that part of the screen through the
   * nested binding.
   */
  @NonNull
  public final IncludeTopTabBinding groupTitle;

  @NonNull
  public final TextView moneyCount;

  @NonNull
  public final TextView numberAdd;

  @NonNull
  public final TextView numberCut;

  @NonNull
  public final TextView numberN;

  @NonNull
  public final Button orderPost;

  @NonNull
  public final ClearEditText position;

  @NonNull
  public final RelativeLayout reportRelativeLayout1;

  @NonNull
  public final RelativeLayout reportRelativeLayout2;

  @NonNull
  public final TextView reportTitile;

  @NonNull
  public final ScrollView scrollViewC;

  @NonNull
  public final Spinner spinnerCityStatic;

  @NonNull
  public final Spinner spinnergender;

  @NonNull
  public final TextView tagSpinnergender;

  @NonNull
  public final TextView titleB;

  @NonNull
  public final TextView titleCatalog;

  @NonNull
  public final ClearEditText user;

  /**
   * Private, so instances come only from bind, which passes a non-null view of the declared class
   * for every argument. The argument order must match the call at the end of bind: many parameters
   * share a type, so swapping two of them would still compile but wire the wrong widgets.
   */
  private ActivityOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull TextView TextViewZhiliao,
      @NonNull ClearEditText buyAddress, @NonNull ClearEditText buyEmail,
      @NonNull ClearEditText buyInvoiceTitle, @NonNull ClearEditText buyMobile,
      @NonNull ClearEditText buyPhone, @NonNull ClearEditText buyPostcode,
      @NonNull ClearEditText buyRemark, @NonNull CheckBox checkBoxgift1,
      @NonNull CheckBox checkBoxgift2, @NonNull TextView chooseGift,
      @NonNull RelativeLayout groupSpinnergender, @NonNull IncludeTopTabBinding groupTitle,
      @NonNull TextView moneyCount, @NonNull TextView numberAdd, @NonNull TextView numberCut,
      @NonNull TextView numberN, @NonNull Button orderPost, @NonNull ClearEditText position,
      @NonNull RelativeLayout reportRelativeLayout1, @NonNull RelativeLayout reportRelativeLayout2,
      @NonNull TextView reportTitile, @NonNull ScrollView scrollViewC,
      @NonNull Spinner spinnerCityStatic, @NonNull Spinner spinnergender,
      @NonNull TextView tagSpinnergender, @NonNull TextView titleB, @NonNull TextView titleCatalog,
      @NonNull ClearEditText user) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.TextViewZhiliao = TextViewZhiliao;
    this.buyAddress = buyAddress;
    this.buyEmail = buyEmail;
    this.buyInvoiceTitle = buyInvoiceTitle;
    this.buyMobile = buyMobile;
    this.buyPhone = buyPhone;
    this.buyPostcode = buyPostcode;
    this.buyRemark = buyRemark;
    this.checkBoxgift1 = checkBoxgift1;
    this.checkBoxgift2 = checkBoxgift2;
    this.chooseGift = chooseGift;
    this.groupSpinnergender = groupSpinnergender;
    this.groupTitle = groupTitle;
    this.moneyCount = moneyCount;
    this.numberAdd = numberAdd;
    this.numberCut = numberCut;
    this.numberN = numberN;
    this.orderPost = orderPost;
    this.position = position;
    this.reportRelativeLayout1 = reportRelativeLayout1;
    this.reportRelativeLayout2 = reportRelativeLayout2;
    this.reportTitile = reportTitile;
    this.scrollViewC = scrollViewC;
    this.spinnerCityStatic = spinnerCityStatic;
    this.spinnergender = spinnergender;
    this.tagSpinnergender = tagSpinnergender;
    this.titleB = titleB;
    this.titleCatalog = titleCatalog;
    this.user = user;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type; this is the view a caller
   * attaches to the screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root's layout_* attributes are not turned into
   * layout parameters until someone adds the view to a parent.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the view is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false for attaching, so the inflater can build the root's layout
    // parameters for that parent type while leaving the actual add to the step below.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root even after it has been attached, so a missing id throws while the view
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Checks the ids one at a time in this order. For example, if buy_address and user are both
   * absent, the exception names buy_address because it is reached first. A view that exists under
   * an id but has another class fails with ClassCastException at its cast instead of taking the
   * missing-id path.
   */
  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The views found so far are locals scoped to this block, so on a break they are simply
    // dropped and nothing partial is built.
    missingId: {
      id = R.id.RelativeLayout1;
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView.findViewById(id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.TextView_zhiliao;
      TextView TextViewZhiliao = (TextView) rootView.findViewById(id);
      if (TextViewZhiliao == null) {
        break missingId;
      }

      id = R.id.buy_address;
      ClearEditText buyAddress = (ClearEditText) rootView.findViewById(id);
      if (buyAddress == null) {
        break missingId;
      }

      id = R.id.buy_email;
      ClearEditText buyEmail = (ClearEditText) rootView.findViewById(id);
      if (buyEmail == null) {
        break missingId;
      }

      id = R.id.buy_invoiceTitle;
      ClearEditText buyInvoiceTitle = (ClearEditText) rootView.findViewById(id);
      if (buyInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.buy_mobile;
      ClearEditText buyMobile = (ClearEditText) rootView.findViewById(id);
      if (buyMobile == null) {
        break missingId;
      }

      id = R.id.buy_phone;
      ClearEditText buyPhone = (ClearEditText) rootView.findViewById(id);
      if (buyPhone == null) {
        break missingId;
      }

      id = R.id.buy_postcode;
      ClearEditText buyPostcode = (ClearEditText) rootView.findViewById(id);
      if (buyPostcode == null) {
        break missingId;
      }

      id = R.id.buy_remark;
      ClearEditText buyRemark = (ClearEditText) rootView.findViewById(id);
      if (buyRemark == null) {
        break missingId;
      }

      id = R.id.checkBoxgift1;
      CheckBox checkBoxgift1 = (CheckBox) rootView.findViewById(id);
      if (checkBoxgift1 == null) {
        break missingId;
      }

      id = R.id.checkBoxgift2;
      CheckBox checkBoxgift2 = (CheckBox) rootView.findViewById(id);
      if (checkBoxgift2 == null) {
        break missingId;
      }

      id = R.id.choose_gift;
      TextView chooseGift = (TextView) rootView.findViewById(id);
      if (chooseGift == null) {
        break missingId;
      }

      id = R.id.group_spinnergender;
      RelativeLayout groupSpinnergender = (RelativeLayout) rootView.findViewById(id);
      if (groupSpinnergender == null) {
        break missingId;
      }

      id = R.id.group_title;
      // Fetched as a plain View with no cast, since only its presence is checked here; its
      // handling is left to IncludeTopTabBinding.bind.
      View groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids below are checked, so whatever it does with
      // this view happens ahead of those checks.
      IncludeTopTabBinding binding_groupTitle = IncludeTopTabBinding.bind(groupTitle);

      id = R.id.money_count;
      TextView moneyCount = (TextView) rootView.findViewById(id);
      if (moneyCount == null) {
        break missingId;
      }

      id = R.id.number_add;
      TextView numberAdd = (TextView) rootView.findViewById(id);
      if (numberAdd == null) {
        break missingId;
      }

      id = R.id.number_cut;
      TextView numberCut = (TextView) rootView.findViewById(id);
      if (numberCut == null) {
        break missingId;
      }

      id = R.id.number_n;
      TextView numberN = (TextView) rootView.findViewById(id);
      if (numberN == null) {
        break missingId;
      }

      id = R.id.order_post;
      Button orderPost = (Button) rootView.findViewById(id);
      if (orderPost == null) {
        break missingId;
      }

      id = R.id.position;
      ClearEditText position = (ClearEditText) rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.report_RelativeLayout1;
      RelativeLayout reportRelativeLayout1 = (RelativeLayout) rootView.findViewById(id);
      if (reportRelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.report_RelativeLayout2;
      RelativeLayout reportRelativeLayout2 = (RelativeLayout) rootView.findViewById(id);
      if (reportRelativeLayout2 == null) {
        break missingId;
      }

      id = R.id.report_titile;
      TextView reportTitile = (TextView) rootView.findViewById(id);
      if (reportTitile == null) {
        break missingId;
      }

      id = R.id.scrollView_c;
      ScrollView scrollViewC = (ScrollView) rootView.findViewById(id);
      if (scrollViewC == null) {
        break missingId;
      }

      id = R.id.spinnerCityStatic;
      Spinner spinnerCityStatic = (Spinner) rootView.findViewById(id);
      if (spinnerCityStatic == null) {
        break missingId;
      }

      id = R.id.spinnergender;
      Spinner spinnergender = (Spinner) rootView.findViewById(id);
      if (spinnergender == null) {
        break missingId;
      }

      id = R.id.tag_spinnergender;
      TextView tagSpinnergender = (TextView) rootView.findViewById(id);
      if (tagSpinnergender == null) {
        break missingId;
      }

      id = R.id.title_b;
      TextView titleB = (TextView) rootView.findViewById(id);
      if (titleB == null) {
        break missingId;
      }

      id = R.id.title_catalog;
      TextView titleCatalog = (TextView) rootView.findViewById(id);
      if (titleCatalog == null) {
        break missingId;
      }

      id = R.id.user;
      ClearEditText user = (ClearEditText) rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // RelativeLayout therefore fails with ClassCastException rather than a missing-id message.
      return new ActivityOrderBinding((RelativeLayout) rootView, RelativeLayout1, TextViewZhiliao,
          buyAddress, buyEmail, buyInvoiceTitle, buyMobile, buyPhone, buyPostcode, buyRemark,
          checkBoxgift1, checkBoxgift2, chooseGift, groupSpinnergender, binding_groupTitle,
          moneyCount, numberAdd, numberCut, numberN, orderPost, position, reportRelativeLayout1,
          reportRelativeLayout2, reportTitile, scrollViewC, spinnerCityStatic, spinnergender,
          tagSpinnergender, titleB, titleCatalog, user);
    }
    // Turns the numeric id back into its resource name, of the form package:id/entry, so a missing
    // buy_email shows up in the message as ending in :id/buy_email instead of as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned: a caller either gets a binding with every field set or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
