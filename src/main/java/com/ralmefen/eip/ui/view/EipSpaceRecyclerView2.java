/*
 * Builds a titled list block for one of five content kinds and shows either a caller-supplied
 * RecyclerView adapter or an empty placeholder. Taps are routed to claim, edit or view-all pages.
 * Callers configure it through chained setters. setList decides which views are visible and drops
 * the cached popup, and setDetailSuss derives the claim flags from the list size at that moment,
 * so the list should be set before the detail and before setTitle. Taps on the edit label, the
 * empty area, the more button, adapter child items and popup entries all end in toClaimPage or
 * toEditPage, which pick a target activity by type and pass the list as JSON.
 */
package com.ralmefen.eip.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.DetailSuss;
import com.ralmefen.eip.ui.activity.eipinfo.EipClaimManageBusinessTagActivity;
import com.ralmefen.eip.ui.activity.eipinfo.EipClaimManageFengCaiActivity;
import com.ralmefen.eip.ui.activity.eipinfo.EipClaimManageRongYuActivity;
import com.ralmefen.eip.ui.activity.eipinfo.EipClaimManageYuanGongActivity;
import com.ralmefen.eip.ui.activity.setting.MyQybActivity;
import com.ralmefen.eip.ui.view.dialog.MyQMUIListPopup;
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment;
import com.umeng.analytics.MobclickAgent;

import app.util2.CollectionUtil;
import app.util2.ViewUtils2;
import app.util2.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import display.DensityUtils;

import app.helper.UserSession;
import app.helper.PageRouter;

import app.model.SelectableItem;

import net.jalvovia.ResultCallback;

import app.config2.AppConstants;

import app.json.JsonUtil;

/**
 * EIP 空间列表块视图。
 * 用于展示员工、荣誉、风采、QYB、商务标签等列表内容。
 */
public class EipSpaceRecyclerView2 extends LinearLayout {

    /**
     * List size above which the block counts as holding more than a preview. With 6 or more items
     * the popup offers view all, and a viewer whose claim succeeded becomes claimable.
     */
    private static final int previewLimit = 5;

    /**
     * Selects the analytics event ids, the popup entries and the activity opened by toEditPage;
     * BUSINESS_TAG logs no events.
     */
    public enum Type {
        YUAN_GONG,
        RONG_YU,
        FENG_CAI,
        QYB,
        BUSINESS_TAG
    }

    private TextView titleView;
    private TextView claimEditView;
    private TextView moreButton;
    private RecyclerView recyclerView;
    private NestedScrollableHost scrollHost;
    private TextView tipView;
    private LinearLayout emptyGroup;
    private TextView emptyView;

    private final String viewAllLabel = "查看全部";
    private final String editInfoLabel = "编辑信息";
    /**
     * Null until setType is called; with a null type no analytics event fires and toEditPage opens
     * nothing.
     */
    private Type type;
    private Activity activity;
    /**
     * Used here only for its size and for JSON serialisation into the edit pages; it is never
     * handed to the adapter by this class.
     */
    private List<?> list;
    private DetailSuss detailSuss;
    private String ocCode;
    /**
     * Copied from the detail in setDetailSuss and used only to compute claimable.
     */
    private boolean claimSucceed;
    private boolean claimMaster;
    /**
     * True when the viewer is claim master, or when the claim succeeded and the list has more than
     * previewLimit items; decides whether the edit label opens the popup.
     */
    private boolean claimable;
    /**
     * Set by isEditMode; when true, the edit label and the empty area open the edit page instead
     * of the claim page.
     */
    private boolean editMode;
    /**
     * Fired only inside setAdapter, so it must be registered before setAdapter to be called.
     */
    private ResultCallback finishCallback;
    /**
     * Built on the first showPopup and reused afterwards; setList clears it so its entries follow
     * the new list size.
     */
    private MyQMUIListPopup popup;
    private BaseQuickAdapter adapter;

    /**
     * Does not inflate the layout, so every child view field stays null when the view is built
     * this way.
     */
    public EipSpaceRecyclerView2(Context context) {
        super(context);
    }

    public EipSpaceRecyclerView2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context == null) {
            return;
        }
        // Inflates into this LinearLayout so the findViewById calls below resolve the child views.
        LayoutInflater.from(context).inflate(R.layout.view_eip_space_recycler2, this);
        titleView = findViewById(R.id.tag_title);
        claimEditView = findViewById(R.id.tv_claim_to_edit);
        moreButton = findViewById(R.id.tv_more);
        recyclerView = findViewById(R.id.recycler);
        scrollHost = findViewById(R.id.recyclerScroll);
        tipView = findViewById(R.id.tag_tip);
        emptyGroup = findViewById(R.id.group_empty);
        emptyView = findViewById(R.id.view_empty);

        ViewUtils2.setTopImg(emptyView, R.drawable.icon_eip_claim_add, 20, 20);
        ViewUtils2.setLeftImg(tipView, R.drawable.icon_eip_claim_tip, 12, 12);
        ViewUtils2.setLeftImg(claimEditView, R.drawable.icon_eip_claim_edit, 12, 12);
        ViewUtils2.setRightImg(moreButton, R.drawable.icon_eip_middle_arrow_r, 11, 11);

        // Default handler; setClaimClickListener replaces it.
        claimEditView.setOnClickListener(this::onClaimClick);
        emptyGroup.setOnClickListener(this::onEmptyClick);
        tipView.setOnClickListener(this::showRiskDialog);
        moreButton.setOnClickListener(this::onMoreClick);
    }

    /**
     * Sent from onClaimClick after routing, with one event id per type and none for BUSINESS_TAG.
     */
    private void trackEditClick() {
        if (type == Type.YUAN_GONG) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_YuanGong_Edit");
        } else if (type == Type.RONG_YU) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_RongYu_Edit");
        } else if (type == Type.FENG_CAI) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_FengCai_Edit");
        } else if (type == Type.QYB) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_Qyb_Edit");
        } else if (type == Type.BUSINESS_TAG) {

        }
    }

    /**
     * Sent when the empty area is tapped, before routing.
     */
    private void trackItemClick() {
        if (type == Type.YUAN_GONG) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_YuanGong_Item");
        } else if (type == Type.RONG_YU) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_RongYu_Item");
        } else if (type == Type.FENG_CAI) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_FengCai_Item");
        } else if (type == Type.QYB) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_Qyb_Item");
        } else if (type == Type.BUSINESS_TAG) {

        }
    }

    /**
     * Sent after the view-all paths in onMoreClick and onItemChildClick.
     */
    private void trackMoreClick() {
        if (type == Type.YUAN_GONG) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_YuanGong_More");
        } else if (type == Type.RONG_YU) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_RongYu_More");
        } else if (type == Type.FENG_CAI) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_FengCai_More");
        } else if (type == Type.QYB) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_Qyb_More");
        } else if (type == Type.BUSINESS_TAG) {

        }
    }

    /**
     * The check order means claimable wins, so a claim master always gets the popup, even in edit
     * mode. Otherwise edit mode opens the edit page, and a viewer with neither flag goes to the
     * claim flow. Example: claim succeeded, 3 items, not master gives claimable false, so the tap
     * opens the claim page unless edit mode is on.
     */
    private void onClaimClick(View view) {
        if (claimable) {
            showPopup(claimMaster);
        } else if (editMode) {
            toEditPage(true);
        } else {
            toClaimPage();
        }
        trackEditClick();
    }

    /**
     * A claim master or edit mode leads to the edit page with edit extras; anyone else is sent to
     * the claim flow.
     */
    private void onEmptyClick(View view) {
        trackItemClick();
        if (editMode) {
            toEditPage(true);
        } else if (claimMaster) {
            toEditPage(true);
        } else {
            toClaimPage();
        }
    }

    /**
     * Shown only when the host is a FragmentActivity, because show takes one; the title is empty
     * and the message embeds the app name.
     */
    private void showRiskDialog(View view) {
        if (activity != null && activity instanceof FragmentActivity) {
            TitleAndContentDialogFragment.newInstance("",
                            ViewUtils2.getString(R.string.tip_eip_yuangong_risk, AppConstants.APP_NAME))
                    .show(((FragmentActivity) activity));
        }
    }

    private void onMoreClick(View view) {
        toEditPage(false);
        trackMoreClick();
    }

    /**
     * Only the child with id item_more reacts; taps on other child views are ignored.
     */
    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.item_more) {
            toEditPage(false);
            trackMoreClick();
        }
    }

    private void onPopupItemClick(List<SelectableItem> items, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Guards against an out-of-range position before reading the entry.
        if (!CollectionUtil.checkListPosition(items, position)) {
            return;
        }
        // Entries are matched by their display label, so these labels and the ones added in
        // showPopup must stay identical.
        if (viewAllLabel.equals(items.get(position).itemName)) {
            toEditPage(false);
        } else if (editInfoLabel.equals(items.get(position).itemName)) {
            toEditPage(true);
        }
    }

    /**
     * View all is added when the list has more than previewLimit items or the type is QYB. Edit
     * info is added when the caller is master and the type is not QYB. Example: as master, 7
     * RONG_YU items give both entries and 3 YUAN_GONG items give only edit info. Entries are fixed
     * at the first call after setList.
     */
    private void showPopup(boolean isClaimMaster) {
        if (popup == null) {
            List<SelectableItem> items = new ArrayList<>();
            if (CollectionUtil.getSize(list) > previewLimit || type == Type.QYB) {
                items.add(new SelectableItem(viewAllLabel));
            }
            if (isClaimMaster && type != Type.QYB) {
                items.add(new SelectableItem(editInfoLabel));
            }

            popup = new MyQMUIListPopup(activity, items, (adapter, view, position) -> onPopupItemClick(items, adapter, view, position));
            popup.create(DensityUtils.dp2px(ViewUtils2.getContext(), 107));
            popup.setOnDismissListener(() -> {
            });
            popup.setPositionOffsetYWhenBottom(-ViewUtils2.dip2px(20));
            popup.setPopupLeftRightMinMargin(-ViewUtils2.dip2px(5));
            popup.setAnimStyle(3);
            popup.setPreferredDirection(1);
        }
        // Anchored to the edit label, the only view whose click reaches showPopup.
        popup.show(claimEditView);
    }

    private void toClaimPage() {
        // Stops here when an activity is set and the user is not logged in; with no activity the
        // login check is skipped.
        if (activity != null && !UserSession.isLogin(activity)) {
            return;
        }
        // Prefills the company name, code and area when a detail is known; otherwise opens the
        // claim page without them.
        if (detailSuss != null) {
            PageRouter.toClaimPager(detailSuss.oc_name, detailSuss.oc_code, detailSuss.oc_area);
        } else {
            PageRouter.toClaimPager();
        }
    }

    /**
     * Edit extras (INPUT_TYPE edit plus oc_code) are sent only when isClaimMaster is true and
     * ocCode is non-empty. Otherwise the same activity opens with just the JSON list, except QYB
     * and BUSINESS_TAG, which also get oc_code. The view-all paths pass false.
     */
    private void toEditPage(boolean isClaimMaster) {
        if (isClaimMaster && !TextUtils.isEmpty(ocCode)) {
            if (type == Type.YUAN_GONG) {
                PageRouter.startActivity(EipClaimManageYuanGongActivity.class, "INPUT_TYPE", "edit",
                        "json", JsonUtil.toJSONString(list), "oc_code", ocCode);
            } else if (type == Type.RONG_YU) {
                PageRouter.startActivity(EipClaimManageRongYuActivity.class, "INPUT_TYPE", "edit",
                        "json", JsonUtil.toJSONString(list), "oc_code", ocCode);
            } else if (type == Type.FENG_CAI) {
                PageRouter.startActivity(EipClaimManageFengCaiActivity.class, "INPUT_TYPE", "edit",
                        "json", JsonUtil.toJSONString(list), "oc_code", ocCode);
            } else if (type == Type.QYB) {
                PageRouter.startActivity(MyQybActivity.class, "INPUT_TYPE", "edit",
                        "json", JsonUtil.toJSONString(list), "oc_code", ocCode);
            } else if (type == Type.BUSINESS_TAG) {
                PageRouter.startActivity(EipClaimManageBusinessTagActivity.class, "INPUT_TYPE", "edit",
                        "json", JsonUtil.toJSONString(list), "oc_code", ocCode);
            }
        } else {
            if (type == Type.YUAN_GONG) {
                PageRouter.startActivity(EipClaimManageYuanGongActivity.class, "json", JsonUtil.toJSONString(list));
            } else if (type == Type.RONG_YU) {
                PageRouter.startActivity(EipClaimManageRongYuActivity.class, "json", JsonUtil.toJSONString(list));
            } else if (type == Type.FENG_CAI) {
                PageRouter.startActivity(EipClaimManageFengCaiActivity.class, "json", JsonUtil.toJSONString(list));
            } else if (type == Type.QYB) {
                PageRouter.startActivity(MyQybActivity.class, "json", JsonUtil.toJSONString(list), "oc_code", ocCode);
            } else if (type == Type.BUSINESS_TAG) {
                PageRouter.startActivity(EipClaimManageBusinessTagActivity.class, "json", JsonUtil.toJSONString(list), "oc_code", ocCode);
            }
        }
    }

    public EipSpaceRecyclerView2 initView() {

        return this;
    }

    /**
     * Appends the item count after a space, read from list, so setList must come first. Example:
     * "Honor" with 3 items shows "Honor 3", and with none it shows "Honor " followed by the
     * trailing space.
     */
    public EipSpaceRecyclerView2 setTitle(String title) {
        if (!TextUtils.isEmpty(title) && titleView != null) {
            String countText = " ";
            if (CollectionUtil.getSize(list) > 0) {
                countText = " " + CollectionUtil.getSize(list);
            }
            titleView.setText(title + countText);
        }
        return this;
    }

    public EipSpaceRecyclerView2 showMoreBt(boolean show) {
        ViewUtils.setViewAble(show, moreButton);
        return this;
    }

    public EipSpaceRecyclerView2 isEditMode(boolean emptyEditMode) {
        this.editMode = emptyEditMode;
        return this;
    }

    /**
     * Null is ignored and earlier values stay. claimable is evaluated with the current list size,
     * so a later setList does not update it. Example: claim succeeded but not master gives true
     * with 8 items and false with 4.
     */
    public EipSpaceRecyclerView2 setDetailSuss(DetailSuss suss) {
        if (suss != null) {
            detailSuss = suss;
            ocCode = suss.oc_code;
            claimSucceed = detailSuss.isClaimSucceed();
            claimMaster = detailSuss.isClaimMaster();
            claimable = (claimSucceed && CollectionUtil.getSize(list) > previewLimit) || claimMaster;
        }
        return this;
    }

    public EipSpaceRecyclerView2 showBottomMoreButton(boolean show) {
        return this;
    }

    public EipSpaceRecyclerView2 setBottomMoreMarginTop(int marginTop) {
        return this;
    }

    /**
     * Replaces the default onClaimClick handler, which removes the popup, edit and claim routing
     * and its analytics event from that label.
     */
    public EipSpaceRecyclerView2 setClaimClickListener(View.OnClickListener clickListener) {
        if (claimEditView != null && clickListener != null) {
            claimEditView.setOnClickListener(clickListener);
        }
        return this;
    }

    public EipSpaceRecyclerView2 setEmptyTip(String message) {
        if (!TextUtils.isEmpty(message) && emptyView != null) {
            emptyView.setText(message);
        }
        return this;
    }

    public EipSpaceRecyclerView2 setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        return this;
    }

    public EipSpaceRecyclerView2 setOnFinsh(ResultCallback callback) {
        this.finishCallback = callback;
        return this;
    }

    /**
     * The adapter must be non-null, since the child listener is set on it directly. After it is
     * attached, finishCallback receives "finsh".
     */
    public EipSpaceRecyclerView2 setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setOnItemChildClickListener(this::onItemChildClick);
        recyclerView.setAdapter(this.adapter);
        if (finishCallback != null) {
            finishCallback.onResult("finsh");
        }
        return this;
    }

    /**
     * Takes effect only after setAdapter; before that the listener is dropped.
     */
    public EipSpaceRecyclerView2 onItemClickListener(BaseQuickAdapter.OnItemClickListener clickListener) {
        if (clickListener != null && adapter != null) {
            adapter.setOnItemClickListener(clickListener);
        }
        return this;
    }

    public EipSpaceRecyclerView2 setRecyclerMargin(int left, int top, int right, int bottom) {
        if (recyclerView != null) {
            ViewUtils.setMargin(recyclerView, left, top, right, bottom);
        }
        return this;
    }

    /**
     * Null or empty data shows the placeholder group and hides the list, edit label and more
     * button; non-empty data does the reverse. This overrides an earlier showMoreBt call, so
     * showMoreBt must come afterwards. The cached popup is discarded so its entries are rebuilt
     * from the new size.
     */
    public EipSpaceRecyclerView2 setList(List<?> data) {
        list = data;
        if (CollectionUtil.isEmpty(list)) {
            ViewUtils.setViewAble(true, emptyGroup);
            ViewUtils.setViewAble(false, scrollHost, recyclerView, claimEditView, moreButton);
        } else {
            ViewUtils.setViewAble(false, emptyGroup);
            ViewUtils.setViewAble(true, scrollHost, recyclerView, claimEditView, moreButton);
        }
        popup = null;
        return this;
    }

    public EipSpaceRecyclerView2 showBottomTip(boolean show) {
        ViewUtils.setViewAble(show, tipView);
        return this;
    }

    public EipSpaceRecyclerView2 setActivity(Activity hostActivity) {
        this.activity = hostActivity;
        return this;
    }

    public EipSpaceRecyclerView2 setType(Type itemType) {
        this.type = itemType;
        return this;
    }

    /**
     * Overrides the code taken from setDetailSuss; whichever of the two runs last wins.
     */
    public EipSpaceRecyclerView2 setOcCode(String code) {
        ocCode = code;
        return this;
    }
}
