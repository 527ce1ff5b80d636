/*
 * Looks up every view the details screen needs under a given root view, checks each against its
 * field type and stores it on the target activity, stopping with an IllegalStateException if an ID
 * is missing or the view has the wrong class. Three of those views, the right title text, the
 * dishonest group and the error tip, also get a debounced click listener that forwards the clicked
 * view to the activity's onViewClicked. Those three views are kept in fields of the binding so
 * that unbind can later null every activity field, detach the listeners and mark the binding as
 * cleared. unbind can succeed only once per instance.
 */
package com.ralmefen.eip.ui.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.CompanyMOnitorDetailsItemView;

public class CompanyMonitorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is what makes
   * a second unbind call throw.
   */
  private CompanyMonitorDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the right title text view. The matching
   * activity field is nulled separately.
   */
  private View rightTxtView;

  /**
   * Same role for the dishonest group view, whose listener also captures the target.
   */
  private View dishonesView;

  /**
   * Same role for the error tip view.
   */
  private View errorTipView;

  /**
   * Binds against the window's decor view, so it can only succeed once the activity's content view
   * has been set; before that, the first required lookup throws.
   */
  @UiThread
  public CompanyMonitorDetailsActivity_ViewBinding(CompanyMonitorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. findRequiredView and findRequiredViewAsType throw an
   * IllegalStateException naming the field when the ID is absent under source, and a view of the
   * wrong class fails the cast. The layout must therefore contain each ID below with a matching
   * view class.
   */
  @UiThread
  public CompanyMonitorDetailsActivity_ViewBinding(
      final CompanyMonitorDetailsActivity target, View source) {
    this.target = target;

    target.mImgbtnLeftBack =
        Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'",
            ImageButton.class);
    target.mImgbtnLeftBackText =
        Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'",
            TextView.class);
    target.mLeftImg =
        Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'",
            FrameLayout.class);
    target.mLeftTitle =
        Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'",
            TextView.class);
    target.mLeftHeadimg =
        Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'",
            ImageView.class);
    target.mLeftVipimg =
        Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'",
            ImageView.class);
    target.mLeftImgGroup =
        Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'",
            RelativeLayout.class);
    target.mTxtTitle =
        Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'",
            TextView.class);
    // For a view that is both a field and a click target, the view is fetched once untyped.
    // castView then checks its type for the field, and the same instance gets the listener. The
    // description names both uses, so a failure message points at either.
    View view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method "
        + "'onViewClicked'");
    target.mImgbtnRightTxt =
        Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'",
            TextView.class);
    // Stored so that unbind can reach this exact view to detach its listener.
    rightTxtView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still being handled, so rapid taps reach onViewClicked once. The
    // anonymous class captures target, which is why unbind must remove the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroupTop =
        Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'",
            RelativeLayout.class);
    // Bound as a plain View, so any view class is accepted under this ID.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mRecycler =
        Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'",
            RecyclerView.class);
    target.mItemType =
        Utils.findRequiredViewAsType(source, R.id.item_type, "field 'mItemType'",
            TextView.class);
    target.mItemChangeType =
        Utils.findRequiredViewAsType(source, R.id.item_change_type, "field 'mItemChangeType'",
            TextView.class);
    // Many detail rows use the custom CompanyMOnitorDetailsItemView type. The layout must declare
    // that class, or a subclass, under these IDs or the cast check fails.
    target.mItemGsxxChangeDate =
        Utils.findRequiredViewAsType(source, R.id.item_gsxx_change_date, "field 'mItemGsxxChangeDate'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemGsxxChangeAfter =
        Utils.findRequiredViewAsType(source, R.id.item_gsxx_change_after, "field 'mItemGsxxChangeAfter'",
            TextView.class);
    target.mItemGsxxChangeBefore =
        Utils.findRequiredViewAsType(source, R.id.item_gsxx_change_before, "field 'mItemGsxxChangeBefore'",
            TextView.class);
    target.mItemGsxxChangeAfterValue =
        Utils.findRequiredViewAsType(source, R.id.item_gsxx_change_after_value, "field 'mItemGsxxChangeAfterValue'",
            TextView.class);
    target.mItemGsxxChangeBeforeValue =
        Utils.findRequiredViewAsType(source, R.id.item_gsxx_change_before_value, "field 'mItemGsxxChangeBeforeValue'",
            TextView.class);
    target.mGroupGsxx =
        Utils.findRequiredViewAsType(source, R.id.group_gsxx, "field 'mGroupGsxx'",
            LinearLayout.class);
    target.mItemRiskManageChangeDate =
        Utils.findRequiredViewAsType(source, R.id.item_risk_manage_change_date, "field 'mItemRiskManageChangeDate'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemRiskManageChangeReason =
        Utils.findRequiredViewAsType(source, R.id.item_risk_manage_change_reason, "field 'mItemRiskManageChangeReason'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemRiskManageChangeOrganization =
        Utils.findRequiredViewAsType(source, R.id.item_risk_manage_change_organization, "field 'mItemRiskManageChangeOrganization'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemRiskManageChangeDateOut =
        Utils.findRequiredViewAsType(source, R.id.item_risk_manage_change_date_out, "field 'mItemRiskManageChangeDateOut'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemRiskManageChangeOrganizationOut =
        Utils.findRequiredViewAsType(source, R.id.item_risk_manage_change_organization_out, "field 'mItemRiskManageChangeOrganizationOut'",
            CompanyMOnitorDetailsItemView.class);
    target.mGroupRiskManage =
        Utils.findRequiredViewAsType(source, R.id.group_risk_manage, "field 'mGroupRiskManage'",
            LinearLayout.class);
    target.mItemExecutedName =
        Utils.findRequiredViewAsType(source, R.id.item_executed_name, "field 'mItemExecutedName'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemExecutedCode =
        Utils.findRequiredViewAsType(source, R.id.item_executed_code, "field 'mItemExecutedCode'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemExecutedMoney =
        Utils.findRequiredViewAsType(source, R.id.item_executed_money, "field 'mItemExecutedMoney'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemExecutedDataCreat =
        Utils.findRequiredViewAsType(source, R.id.item_executed_data_creat, "field 'mItemExecutedDataCreat'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemExecutedCourt =
        Utils.findRequiredViewAsType(source, R.id.item_executed_court, "field 'mItemExecutedCourt'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemExecutedCaseCode =
        Utils.findRequiredViewAsType(source, R.id.item_executed_case_code, "field 'mItemExecutedCaseCode'",
            CompanyMOnitorDetailsItemView.class);
    target.mGroupExecuted =
        Utils.findRequiredViewAsType(source, R.id.group_executed, "field 'mGroupExecuted'",
            LinearLayout.class);
    target.mItemCourtType =
        Utils.findRequiredViewAsType(source, R.id.item_court_type, "field 'mItemCourtType'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemCourtDate =
        Utils.findRequiredViewAsType(source, R.id.item_court_date, "field 'mItemCourtDate'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemCourtNumber =
        Utils.findRequiredViewAsType(source, R.id.item_court_number, "field 'mItemCourtNumber'",
            CompanyMOnitorDetailsItemView.class);
    // The field name and the view ID differ here: mItemCourtAnnouncer is filled from
    // item_court_court, so a rename on either side must keep this pairing.
    target.mItemCourtAnnouncer =
        Utils.findRequiredViewAsType(source, R.id.item_court_court, "field 'mItemCourtAnnouncer'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemCourtAccused =
        Utils.findRequiredViewAsType(source, R.id.item_court_accused, "field 'mItemCourtAccused'",
            CompanyMOnitorDetailsItemView.class);
    target.mItemCourtContent =
        Utils.findRequiredViewAsType(source, R.id.item_court_content, "field 'mItemCourtContent'",
            CompanyMOnitorDetailsItemView.class);
    target.mGroupCourt =
        Utils.findRequiredViewAsType(source, R.id.group_court, "field 'mGroupCourt'",
            LinearLayout.class);
    target.mItemDishonestCaseNumber =
        Utils.findRequiredViewAsType(source, R.id.item_dishonest_case_number, "field 'mItemDishonestCaseNumber'",
            TextView.class);
    target.mItemDishonestStateAndDate =
        Utils.findRequiredViewAsType(source, R.id.item_dishonest_state_and_date, "field 'mItemDishonestStateAndDate'",
            TextView.class);
    target.mItemDishonestCourt =
        Utils.findRequiredViewAsType(source, R.id.item_dishonest_court, "field 'mItemDishonestCourt'",
            TextView.class);
    // The dishonest group is a LinearLayout that is also clickable, and a click anywhere on it
    // goes to onViewClicked with the group as the argument.
    View view1 = Utils.findRequiredView(source, R.id.group_dishones, "field 'mGroupDishones' and method 'onViewClicked'");
    target.mGroupDishones =
        Utils.castView(view1, R.id.group_dishones, "field 'mGroupDishones'",
            LinearLayout.class);
    dishonesView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemUnsupportShowType =
        Utils.findRequiredViewAsType(source, R.id.item_unsupport_show_type, "field 'mItemUnsupportShowType'",
            TextView.class);
    target.mItemReportDate =
        Utils.findRequiredViewAsType(source, R.id.item_report_date, "field 'mItemReportDate'",
            TextView.class);
    // The error tip text is likewise both a field and a click target, handled the same way as the
    // two views above.
    View view2 = Utils.findRequiredView(source, R.id.item_error_tip, "field 'mItemErrorTip' and method 'onViewClicked'");
    target.mItemErrorTip =
        Utils.castView(view2, R.id.item_error_tip, "field 'mItemErrorTip'",
            TextView.class);
    errorTipView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScroll =
        Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'",
            NestedScrollView.class);
  }

  /**
   * The target is read into a local and the field is cleared before any other work. A repeated
   * call therefore finds null and throws instead of touching stale fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyMonitorDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each field drops the activity's references to views of the view hierarchy that was
    // bound.
    target.mImgbtnLeftBack = null;
    target.mImgbtnLeftBackText = null;
    target.mLeftImg = null;
    target.mLeftTitle = null;
    target.mLeftHeadimg = null;
    target.mLeftVipimg = null;
    target.mLeftImgGroup = null;
    target.mTxtTitle = null;
    target.mImgbtnRightTxt = null;
    target.mGroupTop = null;
    target.mBottomLine = null;
    target.mRecycler = null;
    target.mItemType = null;
    target.mItemChangeType = null;
    target.mItemGsxxChangeDate = null;
    target.mItemGsxxChangeAfter = null;
    target.mItemGsxxChangeBefore = null;
    target.mItemGsxxChangeAfterValue = null;
    target.mItemGsxxChangeBeforeValue = null;
    target.mGroupGsxx = null;
    target.mItemRiskManageChangeDate = null;
    target.mItemRiskManageChangeReason = null;
    target.mItemRiskManageChangeOrganization = null;
    target.mItemRiskManageChangeDateOut = null;
    target.mItemRiskManageChangeOrganizationOut = null;
    target.mGroupRiskManage = null;
    target.mItemExecutedName = null;
    target.mItemExecutedCode = null;
    target.mItemExecutedMoney = null;
    target.mItemExecutedDataCreat = null;
    target.mItemExecutedCourt = null;
    target.mItemExecutedCaseCode = null;
    target.mGroupExecuted = null;
    target.mItemCourtType = null;
    target.mItemCourtDate = null;
    target.mItemCourtNumber = null;
    target.mItemCourtAnnouncer = null;
    target.mItemCourtAccused = null;
    target.mItemCourtContent = null;
    target.mGroupCourt = null;
    target.mItemDishonestCaseNumber = null;
    target.mItemDishonestStateAndDate = null;
    target.mItemDishonestCourt = null;
    target.mGroupDishones = null;
    target.mItemUnsupportShowType = null;
    target.mItemReportDate = null;
    target.mItemErrorTip = null;
    target.mScroll = null;

    // Removing the listeners breaks the reference from each view to the target that the anonymous
    // listeners hold. These calls rely on the constructor having completed, since the three view
    // fields are set only there.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    dishonesView.setOnClickListener(null);
    dishonesView = null;
    errorTipView.setOnClickListener(null);
    errorTipView = null;
  }
}
