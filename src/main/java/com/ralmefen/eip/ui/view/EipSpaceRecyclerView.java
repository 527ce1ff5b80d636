/*
 * Builds a titled section of an enterprise detail screen with a RecyclerView of entries, an empty
 * placeholder, a risk tip and a claim or more control, and routes taps either to a claim page or
 * to a management activity chosen by type. Callers configure it through chained setters. setList,
 * setDetailSuss, setOcCode and setType fill shared state (list, ocCode, claim flags, type) that
 * the click handlers read later. setDetailSuss, setTitle and showBottomMoreButton read the list
 * size when they are called, so calling them before setList uses the previous list. The popup is
 * built lazily from that state and dropped whenever a new list is set.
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

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import display.DensityUtils;

import app.helper.PageRouter;
import app.helper.UserSession;

import app.model.SelectableItem;

import net.jalvovia.ResultCallback;

import app.config2.AppConstants;

import app.json.JsonUtil;

public class EipSpaceRecyclerView extends LinearLayout {
    /**
     * Threshold for "more than the preview": a list of 6 passes size > 5 and enables the view-all
     * entry and the bottom more button, while a list of 5 does not.
     */
    private static final int previewCount = 5;

    private BaseQuickAdapter adapter;
    private LinearLayout emptyGroup;
    private TextView emptyView;
    private Activity activity;
    private TextView bottomMoreView;
    /**
     * Set by isEditMode; when true, the claim, empty and bottom-more taps open the management page
     * in edit mode.
     */
    private boolean editMode;
    /**
     * Computed in setDetailSuss; decides whether a claim-view tap shows the popup or goes to the
     * claim page.
     */
    private boolean moreEnabled;
    /**
     * Last list given to setList; it is serialized to JSON as the "json" extra of every management
     * page and its size is compared against previewCount.
     */
    private List<?> list;
    private DetailSuss detailSuss;
    private boolean claimSucceed;
    /**
     * claimSucceed only feeds moreEnabled, while claimMaster grants editable access even outside
     * edit mode.
     */
    private boolean claimMaster;
    private TextView claimView;
    private RecyclerView recyclerView;
    private TextView tipView;
    /**
     * Picks which activity openManagePage starts; if it is null, no branch matches and nothing is
     * started.
     */
    private Type type;
    /**
     * Cached popup; setList clears it so the next showPopup rebuilds the entries for the current
     * list.
     */
    private MyQMUIListPopup popup;
    private ResultCallback finishCallback;
    private TextView titleView;
    private String ocCode;
    private final String viewAllText = "查看全部";
    private final String editInfoText = "编辑信息";

    /**
     * Bottom more button: opens the editable page in edit mode or for a claim master, and the
     * read-only page otherwise.
     */
    private void onEditClick(View view) {
        openManagePage(editMode || claimMaster);
    }

    /**
     * Precedence is edit mode, then moreEnabled (popup), then the claim flow;
     * setClaimClickListener replaces this handler entirely.
     */
    private void onClaimClick(View view) {
        if (editMode) {
            openManagePage(true);
        } else if (moreEnabled) {
            showPopup(claimMaster);
        } else {
            toClaimPage();
        }
    }

    /**
     * Same precedence as a claim tap but with no popup: a viewer who is not the master and is
     * outside edit mode is sent to claim.
     */
    private void onEmptyClick(View view) {
        if (editMode) {
            openManagePage(true);
        } else if (claimMaster) {
            openManagePage(true);
        } else {
            toClaimPage();
        }
    }

    /**
     * The dialog is shown only when setActivity supplied a FragmentActivity, because show needs
     * one; otherwise the tap does nothing.
     */
    private void onTipClick(View view) {
        if (activity != null && activity instanceof FragmentActivity) {
            TitleAndContentDialogFragment.newInstance("",
                            ViewUtils2.getString(R.string.tip_eip_yuangong_risk, AppConstants.APP_NAME))
                    .show((FragmentActivity) activity);
        }
    }

    /**
     * Only child views with id item_more react, opening the read-only page; other child ids are
     * ignored.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_more) {
            openManagePage(false);
        }
    }

    /**
     * Matches entries by label text rather than by position, because the popup's entry list varies
     * with type and list size.
     */
    private void onPopupItemClick(List datas, BaseQuickAdapter adapter, View view, int position) {
        if (!CollectionUtil.checkListPosition(datas, position)) return;
        if (viewAllText.equals(((SelectableItem) datas.get(position)).itemName)) {
            openManagePage(false);
        } else if (editInfoText.equals(((SelectableItem) datas.get(position)).itemName)) {
            openManagePage(true);
        }
    }

    /**
     * Entries are fixed at first build. For example, 6 items, type RONG_YU and editable true give
     * both entries, and QYB always gets view-all but never edit-info. The list is empty if neither
     * condition holds.
     */
    private void showPopup(boolean editable) {
        if (popup == null) {
            List<SelectableItem> datas = new ArrayList<>();
            if (CollectionUtil.getSize(list) > previewCount || type == Type.QYB) {
                datas.add(new SelectableItem(viewAllText));
            }
            if (editable && (type != Type.QYB)) {
                datas.add(new SelectableItem(editInfoText));
            }
            popup = new MyQMUIListPopup(activity, datas,
                    (adapter, view, position) -> onPopupItemClick(datas, adapter, view, position));
            popup.create(DensityUtils.dp2px(ViewUtils2.getContext(), 107));
            popup.setOnDismissListener(() -> {
            });
            popup.setPositionOffsetYWhenBottom(-ViewUtils2.dip2px(20));
            popup.setPopupLeftRightMinMargin(-ViewUtils2.dip2px(5));
            popup.setAnimStyle(3);
            popup.setPreferredDirection(1);
        }
        // The popup is anchored to the claim view, which is the control that opens it.
        popup.show(claimView);
    }

    /**
     * Proceeds when no activity is set or the user is logged in, and otherwise returns silently.
     * With detail data it passes the enterprise's name, code and area.
     */
    private void toClaimPage() {
        if (activity == null || UserSession.isLogin(activity)) {
            if (detailSuss != null) {
                PageRouter.toClaimPager(detailSuss.oc_name, detailSuss.oc_code, detailSuss.oc_area);
            } else {
                PageRouter.toClaimPager();
            }
        }
    }

    /**
     * The editable branch needs a non-empty ocCode, so edit mode falls back to the read-only
     * branch without it. Extras alternate key and value. In the read-only branch, QYB and
     * BUSINESS_TAG still pass oc_code, whose value may be empty or null, while the other types
     * pass only json.
     */
    private void openManagePage(boolean editMode) {
        if (editMode && !TextUtils.isEmpty(ocCode)) {
            if (type == Type.YUAN_GONG) {
                PageRouter.startActivity(EipClaimManageYuanGongActivity.class, new String[]{"INPUT_TYPE", "edit", "json", JsonUtil.toJSONString(list), "oc_code", ocCode});
            } else if (type == Type.RONG_YU) {
                PageRouter.startActivity(EipClaimManageRongYuActivity.class, new String[]{"INPUT_TYPE", "edit", "json", JsonUtil.toJSONString(list), "oc_code", ocCode});
            } else if (type == Type.FENG_CAI) {
                PageRouter.startActivity(EipClaimManageFengCaiActivity.class, new String[]{"INPUT_TYPE", "edit", "json", JsonUtil.toJSONString(list), "oc_code", ocCode});
            } else if (type == Type.QYB) {
                PageRouter.startActivity(MyQybActivity.class, new String[]{"INPUT_TYPE", "edit", "json", JsonUtil.toJSONString(list), "oc_code", ocCode});
            } else if (type == Type.BUSINESS_TAG) {
                PageRouter.startActivity(EipClaimManageBusinessTagActivity.class, new String[]{"INPUT_TYPE", "edit", "json", JsonUtil.toJSONString(list), "oc_code", ocCode});
            }
        } else {
            if (type == Type.YUAN_GONG) {
                PageRouter.startActivity(EipClaimManageYuanGongActivity.class, new String[]{"json", JsonUtil.toJSONString(list)});
            } else if (type == Type.RONG_YU) {
                PageRouter.startActivity(EipClaimManageRongYuActivity.class, new String[]{"json", JsonUtil.toJSONString(list)});
            } else if (type == Type.FENG_CAI) {
                PageRouter.startActivity(EipClaimManageFengCaiActivity.class, new String[]{"json", JsonUtil.toJSONString(list)});
            } else if (type == Type.QYB) {
                PageRouter.startActivity(MyQybActivity.class, new String[]{"json", JsonUtil.toJSONString(list), "oc_code", ocCode});
            } else if (type == Type.BUSINESS_TAG) {
                PageRouter.startActivity(EipClaimManageBusinessTagActivity.class, new String[]{"json", JsonUtil.toJSONString(list), "oc_code", ocCode});
            }
        }
    }

    /**
     * @param viewAble true 时进入编辑模式
     * 编辑模式：只有编辑按钮
     */
    public EipSpaceRecyclerView isEditMode(boolean viewAble) {
        // Only true changes the claim view; passing false clears the flag but leaves the earlier
        // text and icon in place.
        this.editMode = viewAble;
        if (viewAble) {
            // The full-width spaces give the view a width for the right-hand edit icon to sit in.
            claimView.setText("\u3000\u3000");
            ViewUtils2.setRightImg(claimView, R.drawable.icon_note_edit, 14, 14);
            ViewUtils.setViewAble(true, claimView);
        }
        return this;
    }

    /**
     * Ignored while no adapter is set, so call this after setAdapter.
     */
    public EipSpaceRecyclerView onItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        if (onItemClickListener != null && adapter != null) {
            adapter.setOnItemClickListener(onItemClickListener);
        }
        return this;
    }

    public EipSpaceRecyclerView setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public EipSpaceRecyclerView setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        // The adapter is dereferenced without a null check; child clicks are routed to
        // onItemChildClick.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
        recyclerView.setAdapter(this.adapter);
        // Notifies the callback from setOnFinsh, so that callback must be registered before
        // setAdapter to be called.
        if (finishCallback != null) {
            finishCallback.onResult("finsh");
        }
        return this;
    }

    public EipSpaceRecyclerView setBottomMoreMaginTop(int topPx) {
        if (bottomMoreView != null) {
            ViewUtils.setMargin(bottomMoreView, ViewUtils2.dip2px(18), topPx, ViewUtils2.dip2px(18), 0);
        }
        return this;
    }

    public EipSpaceRecyclerView setClaimClickListener(View.OnClickListener listener) {
        if (claimView != null && listener != null) {
            claimView.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * A null argument is ignored and earlier state is kept; the code taken from the detail
     * overrides any earlier setOcCode.
     */
    public EipSpaceRecyclerView setDetailSuss(DetailSuss detailSuss) {
        if (detailSuss != null) {
            this.detailSuss = detailSuss;
            ocCode = detailSuss.oc_code;
            claimSucceed = detailSuss.isClaimSucceed();
            claimMaster = detailSuss.isClaimMaster();

            // Example: claimSucceed with 6 items gives true, and claimSucceed with 3 gives false
            // and shows the claim prompt. claimMaster gives true at any size.
            moreEnabled = (claimSucceed && CollectionUtil.getSize(list) > previewCount) || claimMaster;
            if (moreEnabled) {
                claimView.setText("\u3000\u3000");
                ViewUtils2.setRightImg(claimView, R.drawable.icon_eip_middle_more, 16, 4);
            } else {
                // Clears any earlier right-hand icon before the two-colour prompt text is set.
                ViewUtils2.setRightImg(claimView, R.drawable.transparent, 0, 0);
                ViewUtils.setNormalItemText(claimView, "认证后即可编辑信息", "　去认领", "#707070", "#FE9D05");
            }
            ViewUtils.setViewAble(true, claimView);
        }
        return this;
    }

    public EipSpaceRecyclerView setEmptyTip(String msg) {
        if (!TextUtils.isEmpty(msg) && emptyView != null) {
            emptyView.setText(msg);
        }
        return this;
    }

    public EipSpaceRecyclerView setLayoutManager(RecyclerView.LayoutManager layout) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layout);
        }
        return this;
    }

    /**
     * Toggles only the empty group and the recycler; the adapter's data is not touched here.
     */
    public EipSpaceRecyclerView setList(List<?> list) {
        this.list = list;
        if (CollectionUtil.isEmpty(list)) {
            ViewUtils.setViewAble(true, emptyGroup);
            ViewUtils.setViewAble(false, recyclerView);
        } else {
            ViewUtils.setViewAble(false, emptyGroup);
            ViewUtils.setViewAble(true, recyclerView);
        }
        // Drops the cached popup so its entries are rebuilt for the new list size.
        popup = null;
        return this;
    }

    public EipSpaceRecyclerView setOcCode(String oc_code) {
        this.ocCode = oc_code;
        return this;
    }

    public EipSpaceRecyclerView setOnFinsh(ResultCallback finishCallback) {
        this.finishCallback = finishCallback;
        return this;
    }

    public EipSpaceRecyclerView setRecyclerMaginTop(int topPx) {
        if (recyclerView != null) {
            ViewUtils.setMargin(recyclerView, 0, topPx, 0, 0);
        }
        return this;
    }

    public EipSpaceRecyclerView setTitle(String title) {
        if (!TextUtils.isEmpty(title) && titleView != null) {
            String des = CollectionUtil.getSize(list) > 0 ? "　" + CollectionUtil.getSize(list) : "　 ";
            ViewUtils.setNormalItemText(titleView, title, des, "#242333", "#898989");
        }
        return this;
    }

    public EipSpaceRecyclerView setType(Type type) {
        this.type = type;
        return this;
    }

    /**
     * Shown only when requested and the list exceeds previewCount.
     */
    public EipSpaceRecyclerView showBottomMoreButton(boolean visible) {
        ViewUtils.setViewAble(visible && CollectionUtil.getSize(list) > previewCount,
                bottomMoreView);
        return this;
    }

    public EipSpaceRecyclerView showBottomTip(boolean shown) {
        ViewUtils.setViewAble(shown, tipView);
        return this;
    }

    /**
     * Inflates nothing, so every child view field stays null; only the AttributeSet constructor
     * builds the section.
     */
    public EipSpaceRecyclerView(Context context) {
        super(context);
    }

    public EipSpaceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without a context, it returns before inflating and the child view fields stay null.
        if (context == null) return;
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_eip_space_recycler, this);

        titleView = findViewById(R.id.tag_title);
        claimView = findViewById(R.id.tag_claim);
        recyclerView = findViewById(R.id.recycler);
        bottomMoreView = findViewById(R.id.item_more);
        tipView = findViewById(R.id.tag_tip);
        emptyGroup = findViewById(R.id.group_empty);
        emptyView = findViewById(R.id.view_empty);

        ViewUtils2.setTopImg(emptyView, R.drawable.icon_eip_middle_add, 18, 18);
        ViewUtils2.setLeftImg(tipView, R.drawable.icon_eip_space_risk_tip, 12, 12);

        // Default handlers installed here; setClaimClickListener may later replace the claim
        // handler.
        bottomMoreView.setOnClickListener(view -> onEditClick(view));
        claimView.setOnClickListener(view -> onClaimClick(view));
        emptyGroup.setOnClickListener(view -> onEmptyClick(view));
        tipView.setOnClickListener(view -> onTipClick(view));
    }

    /**
     * Selects the target management activity; QYB also changes the popup entries and the read-only
     * extras.
     */
    public enum Type {
        YUAN_GONG, RONG_YU, FENG_CAI, QYB, BUSINESS_TAG
    }

    /**
     * Returns this unchanged, so it can sit in a setter chain.
     */
    public EipSpaceRecyclerView initView() {
        return this;
    }
}
