/*
 * Bottom sheet that takes a list of claim records, shows one at a time, and tells the user which
 * of phone, logo and company brief are still empty for it. newInstance stores the list as a
 * Serializable argument, and onCreate casts it back to ArrayList. initCustomView dismisses when
 * the list is empty, selects the first record, and adds a popup for picking another record when
 * there are several. The selected record drives both the tip text built by refreshTip and the edit
 * page that the commit button opens.
 */
package com.ralmefen.eip.ui.view.dialog.claim;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.dialog.MyQMUIListPopup;
import com.belrenix.baselib.view.dialog.base.AutoBottomSheetDialogFragment;

import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import display.DensityUtils;

import app.helper.PageRouter;

import app.model.SelectableItem;
import app.model.ClaimInfo;

import app.util3.StringUtils;

public class ClaimFillBottomSheetDialogFragment extends AutoBottomSheetDialogFragment {

    private TextView titleView;
    private TextView viewMoreView;
    private TextView contentView;
    private TextView commitView;

    /**
     * Set only from the arguments in onCreate; stays null when no bundle was given.
     */
    private ArrayList<ClaimInfo> claimList;
    /**
     * Record currently shown; it starts at index 0 and is replaced only by a valid popup pick.
     */
    private ClaimInfo selectedItem;

    /**
     * Built on the first "view more" click and reused afterwards, so its entries are the names in
     * claimList at that moment.
     */
    private MyQMUIListPopup listPopup;

    public ClaimFillBottomSheetDialogFragment() {
    }

    private void onViewMoreClick(View view) {
        showListPopup();
    }

    /**
     * Popup entries are built in claimList order, so position maps straight to a list index;
     * out-of-range positions are ignored and leave the selection unchanged.
     */
    private void onPopupItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!CollectionUtil.checkListPosition(claimList, position)) {
            return;
        }
        selectedItem = claimList.get(position);
        refreshTip();
    }

    private void refreshTip() {
        titleView.setText(StringUtils.getFirstStr(selectedItem.cc_oc_name, "--"));
        // Without brief data the tip is hidden. Otherwise each empty field is appended in a fixed
        // order: phone, logo, brief. For example, with only logoUrl empty the text reads
        // 您还未完善【企业logo】，请先完善，完善后将自动上墙。
        if (selectedItem == null || selectedItem.brief == null) {
            contentView.setVisibility(View.GONE);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("您还未完善");
            if (TextUtils.isEmpty(selectedItem.brief.c_phone)) {
                stringBuilder.append("【联系电话】");
            }
            if (TextUtils.isEmpty(selectedItem.brief.logoUrl)) {
                stringBuilder.append("【企业logo】");
            }
            if (TextUtils.isEmpty(selectedItem.brief.CompanyBrief)) {
                stringBuilder.append("【企业简介】");
            }
            stringBuilder.append("，请先完善，完善后将自动上墙。");
            contentView.setText(stringBuilder.toString());
            contentView.setVisibility(View.VISIBLE);
        }
    }

    private void onCommitClick(View view) {
        // Passes the selected record's name and code plus the flag true to the edit page, then
        // closes the sheet.
        PageRouter.toClaimEditPager(selectedItem.cc_oc_name, selectedItem.cccc_oc_code, true);
        dismiss();
    }

    /**
     * Creates one SelectableItem per claim, using only its name, with a popup size of 340dp by
     * 120dp converted to pixels.
     */
    private void showListPopup() {
        if (listPopup == null) {
            List<SelectableItem> items = new ArrayList<>();
            for (ClaimInfo info:claimList) {
                items.add(new SelectableItem(info.cc_oc_name));
            }
            (listPopup = new MyQMUIListPopup(getActivity(), items, this::onPopupItemClick))
                    .create(DensityUtils.dp2px(ViewUtils2.getContext(), 340), DensityUtils.dp2px(ViewUtils2.getContext(), 120));
            listPopup.setOnDismissListener(() -> {
            });
            // Near the bottom edge the popup is pulled up by 25dp, and its side margin is allowed
            // to go 5dp past the edge.
            listPopup.setPositionOffsetYWhenBottom(-ViewUtils2.dip2px(25));
            listPopup.setPopupLeftRightMinMargin(-ViewUtils2.dip2px(5));
            listPopup.setAnimStyle(3);
            listPopup.setPreferredDirection(1);
        }
        // Anchors the popup to the "view more" toggle each time it is shown.
        listPopup.show(viewMoreView);
    }

    /**
     * The list must be Serializable for the cast, and onCreate later needs it to be an ArrayList;
     * the context argument is not read here.
     */
    public static ClaimFillBottomSheetDialogFragment newInstance(Activity context, List<ClaimInfo> claimList) {
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) claimList);
        ClaimFillBottomSheetDialogFragment fragment = new ClaimFillBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_claim_fill;
    }

    @Override
    public void initCustomView(View contentView, ViewGroup.LayoutParams marginLayoutParams) {
        titleView = contentView.findViewById(R.id.tv_title);
        viewMoreView = contentView.findViewById(R.id.view_more);
        this.contentView = contentView.findViewById(R.id.tv_content);
        commitView = contentView.findViewById(R.id.commit);

        // The sheet has nothing to show without a record, so it dismisses and skips all further
        // binding.
        int size = CollectionUtil.getSize(claimList);
        if (size == 0) {
            dismiss();
            return;
        }

        // The toggle and its click listener exist only for two or more records; with one record,
        // showListPopup can never run.
        if (size > 1) {
            viewMoreView.setVisibility(View.VISIBLE);
            ViewUtils2.setRightImg(viewMoreView, R.drawable.icon_down_gray, 9, 4);
            viewMoreView.setOnClickListener(this::onViewMoreClick);
        } else {
            viewMoreView.setVisibility(View.GONE);
        }
        // Safe after the size check: the list has at least one element here.
        selectedItem = claimList.get(0);
        refreshTip();
        commitView.setOnClickListener(this::onCommitClick);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast; the stored list has to be an ArrayList for this line to succeed.
            claimList = (ArrayList<ClaimInfo>) getArguments().getSerializable("list");
        }
    }

}
