/*
 * Gives typed access to the id-bearing views of the activity_show_report layout, so callers read
 * fields instead of calling findViewById each time. A caller either uses inflate, which builds the
 * layout and passes its root to bind, or calls bind directly on a tree that is already inflated.
 * bind looks up each id in a fixed order and throws on the first one that is absent, and only then
 * calls the private constructor, so a returned binding never holds a null view. The nested title
 * bar is exposed as its own IncludeTopTabBinding rather than as a raw view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.MyListView;
import com.ralmefen.eip.ui.view.other.ObservableScrollView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ActivityShowReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and reached only through getRoot, which
   * returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout groupReportConsult;

  /**
   * Binding for the included title bar, built from the view with id group_title, so the views
   * inside that include are also reachable as typed fields.
   */
  @NonNull
  public final IncludeTopTabBinding groupTitle;

  @NonNull
  public final MyListView listViewCatalog;

  @NonNull
  public final MyListView listViewChart;

  @NonNull
  public final TextView openCatalog;

  @NonNull
  public final TextView openChart;

  @NonNull
  public final TextView openSummary;

  @NonNull
  public final TextView phone1;

  @NonNull
  public final TextView phone2;

  @NonNull
  public final TextView reportBuy;

  @NonNull
  public final TextView reportConsult;

  @NonNull
  public final LinearLayout reportLinearLayout1;

  @NonNull
  public final TextView reportPrice;

  @NonNull
  public final RelativeLayout reportRelativelayout1;

  @NonNull
  public final RelativeLayout reportRelativelayout2;

  @NonNull
  public final RelativeLayout reportRelativelayout3;

  @NonNull
  public final TextView reportSendWay;

  @NonNull
  public final ImageView reportShowImage;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView reportTitile;

  /**
   * Typed as the project's ObservableScrollView, so the caller can use that class's own methods
   * without casting again.
   */
  @NonNull
  public final ObservableScrollView scrollViewC;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as the QMUI span-touch text view, so that class's methods are available without a cast;
   * bind fails with ClassCastException if the layout puts another class under this id.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tipJjxr;

  @NonNull
  public final TextView titleCatalog;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored unchanged.
   */
  private ActivityShowReportBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout groupReportConsult, @NonNull IncludeTopTabBinding groupTitle,
      @NonNull MyListView listViewCatalog, @NonNull MyListView listViewChart,
      @NonNull TextView openCatalog, @NonNull TextView openChart, @NonNull TextView openSummary,
      @NonNull TextView phone1, @NonNull TextView phone2, @NonNull TextView reportBuy,
      @NonNull TextView reportConsult, @NonNull LinearLayout reportLinearLayout1,
      @NonNull TextView reportPrice, @NonNull RelativeLayout reportRelativelayout1,
      @NonNull RelativeLayout reportRelativelayout2, @NonNull RelativeLayout reportRelativelayout3,
      @NonNull TextView reportSendWay, @NonNull ImageView reportShowImage,
      @NonNull TextView reportTime, @NonNull TextView reportTitile,
      @NonNull ObservableScrollView scrollViewC, @NonNull View shadowBottom,
      @NonNull TextView summaryText, @NonNull TextView textView2,
      @NonNull QMUISpanTouchFixTextView tipJjxr, @NonNull TextView titleCatalog) {
    this.rootView = rootView;
    this.groupReportConsult = groupReportConsult;
    this.groupTitle = groupTitle;
    this.listViewCatalog = listViewCatalog;
    this.listViewChart = listViewChart;
    this.openCatalog = openCatalog;
    this.openChart = openChart;
    this.openSummary = openSummary;
    this.phone1 = phone1;
    this.phone2 = phone2;
    this.reportBuy = reportBuy;
    this.reportConsult = reportConsult;
    this.reportLinearLayout1 = reportLinearLayout1;
    this.reportPrice = reportPrice;
    this.reportRelativelayout1 = reportRelativelayout1;
    this.reportRelativelayout2 = reportRelativelayout2;
    this.reportRelativelayout3 = reportRelativelayout3;
    this.reportSendWay = reportSendWay;
    this.reportShowImage = reportShowImage;
    this.reportTime = reportTime;
    this.reportTitile = reportTitile;
    this.scrollViewC = scrollViewC;
    this.shadowBottom = shadowBottom;
    this.summaryText = summaryText;
    this.textView2 = textView2;
    this.tipJjxr = tipJjxr;
    this.titleCatalog = titleCatalog;
  }

  /**
   * Returns the same root view that bind received, already cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; a given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_show_report, parent, false);
    // Attaching happens after inflation and before any lookup, adding the root as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that holds these ids, because findViewById searches the root and its
   * descendants; the root itself must be a RelativeLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityShowReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so when a break leaves this block, id still names the
    // view that was not found; for example, if phone2 is absent, id holds R.id.phone2 and none of
    // the later lookups run.
    missingId: {
      id = R.id.group_report_consult;
      // A view that exists under this id but has another class fails the cast with
      // ClassCastException, not with the missing-view error below.
      FrameLayout groupReportConsult = (FrameLayout) rootView.findViewById(id);
      if (groupReportConsult == null) {
        break missingId;
      }

      id = R.id.group_title;
      // Looked up as a plain View because only IncludeTopTabBinding knows the include's class;
      // that nested bind applies its own checks to the views inside.
      View groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_groupTitle = IncludeTopTabBinding.bind(groupTitle);

      id = R.id.listView_catalog;
      MyListView listViewCatalog = (MyListView) rootView.findViewById(id);
      if (listViewCatalog == null) {
        break missingId;
      }

      id = R.id.listView_chart;
      MyListView listViewChart = (MyListView) rootView.findViewById(id);
      if (listViewChart == null) {
        break missingId;
      }

      id = R.id.open_catalog;
      TextView openCatalog = (TextView) rootView.findViewById(id);
      if (openCatalog == null) {
        break missingId;
      }

      id = R.id.open_chart;
      TextView openChart = (TextView) rootView.findViewById(id);
      if (openChart == null) {
        break missingId;
      }

      id = R.id.open_summary;
      TextView openSummary = (TextView) rootView.findViewById(id);
      if (openSummary == null) {
        break missingId;
      }

      id = R.id.phone1;
      TextView phone1 = (TextView) rootView.findViewById(id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone2;
      TextView phone2 = (TextView) rootView.findViewById(id);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.report_buy;
      TextView reportBuy = (TextView) rootView.findViewById(id);
      if (reportBuy == null) {
        break missingId;
      }

      id = R.id.report_consult;
      TextView reportConsult = (TextView) rootView.findViewById(id);
      if (reportConsult == null) {
        break missingId;
      }

      id = R.id.report_LinearLayout1;
      LinearLayout reportLinearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (reportLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.report_price;
      TextView reportPrice = (TextView) rootView.findViewById(id);
      if (reportPrice == null) {
        break missingId;
      }

      id = R.id.report_relativelayout1;
      RelativeLayout reportRelativelayout1 = (RelativeLayout) rootView.findViewById(id);
      if (reportRelativelayout1 == null) {
        break missingId;
      }

      id = R.id.report_relativelayout2;
      RelativeLayout reportRelativelayout2 = (RelativeLayout) rootView.findViewById(id);
      if (reportRelativelayout2 == null) {
        break missingId;
      }

      id = R.id.report_relativelayout3;
      RelativeLayout reportRelativelayout3 = (RelativeLayout) rootView.findViewById(id);
      if (reportRelativelayout3 == null) {
        break missingId;
      }

      id = R.id.report_sendWay;
      TextView reportSendWay = (TextView) rootView.findViewById(id);
      if (reportSendWay == null) {
        break missingId;
      }

      id = R.id.report_show_Image;
      ImageView reportShowImage = (ImageView) rootView.findViewById(id);
      if (reportShowImage == null) {
        break missingId;
      }

      id = R.id.report_time;
      TextView reportTime = (TextView) rootView.findViewById(id);
      if (reportTime == null) {
        break missingId;
      }

      id = R.id.report_titile;
      TextView reportTitile = (TextView) rootView.findViewById(id);
      if (reportTitile == null) {
        break missingId;
      }

      id = R.id.scrollView_c;
      ObservableScrollView scrollViewC = (ObservableScrollView) rootView.findViewById(id);
      if (scrollViewC == null) {
        break missingId;
      }

      id = R.id.shadow_bottom;
      // Kept as a plain View, so a view of any class under this id passes.
      View shadowBottom = rootView.findViewById(id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = (TextView) rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tip_jjxr;
      QMUISpanTouchFixTextView tipJjxr = (QMUISpanTouchFixTextView) rootView.findViewById(id);
      if (tipJjxr == null) {
        break missingId;
      }

      id = R.id.title_catalog;
      TextView titleCatalog = (TextView) rootView.findViewById(id);
      if (titleCatalog == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the arguments must stay in the constructor's
      // parameter order, because many neighbours share the TextView type and a swap would still
      // compile.
      return new ActivityShowReportBinding((RelativeLayout) rootView, groupReportConsult,
          binding_groupTitle, listViewCatalog, listViewChart, openCatalog, openChart, openSummary,
          phone1, phone2, reportBuy, reportConsult, reportLinearLayout1, reportPrice,
          reportRelativelayout1, reportRelativelayout2, reportRelativelayout3, reportSendWay,
          reportShowImage, reportTime, reportTitile, scrollViewC, shadowBottom, summaryText,
          textView2, tipJjxr, titleCatalog);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned and no partial binding exists; the failure reaches the caller as a
    // NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
