/*
 * Shows and manages a single-column list of employee contact cards, backed by the contacts list
 * parsed from the "json" intent extra. initView sets editMode from the intent, and initData reads
 * it, so initView must run before initData. In edit mode the list supports drag reordering,
 * editing, deleting and adding through NameCardAddActivity. In view mode the right-hand button
 * opens a risk tip instead. The adapter shares the contacts list itself, so applyDetail and
 * onContactsEvent refill it in place and then notify the adapter. A reorder is only sent to the
 * server in onDestroy, and only if a drag happened. Server replies flow through applyDetail, which
 * also broadcasts on RxBus event 64. The skipNextRefresh flag stops this screen from reapplying
 * its own broadcast.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bus.RxBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.rx.Events;
import com.ralmefen.eip.app.util.http.QzHttpClaim;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.ui.activity.setting.NameCardAddActivity;
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimYuanGongEditAdapter;
import com.ralmefen.eip.ui.view.EipSpaceInputView;
import com.github.chrisbanes.photoview.PhotoView;
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment;
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment;
import com.trello.rxlifecycle.FragmentEvent;

import app.helper.EipViewFactory;
import app.helper.PageRouter;

import app.config2.AppConstants;

import app.json.JsonUtil;

import app.model.BatchRequest;
import app.model.UserDetail;

import app.util2.CollectionUtil;
import app.util2.ViewUtils2;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import net.jalvovia.ItemDragListener;

import java.util.ArrayList;
import java.util.List;

public class EipClaimManageYuanGongActivity extends BaseClickActivity {
  /**
   * Bound fields are public because the generated binding class assigns them directly.
   */
  @BindView(R.id.item_cancel) public TextView mItemCancel;

  @BindView(R.id.group_drop_tip) public LinearLayout mGroupDropTip;

  @BindView(R.id.group_drop_tip_bottom) public LinearLayout mGroupDropTipBottom;

  @BindView(R.id.item_next) public TextView mItemNext;

  @BindView(R.id.group_preview) public RelativeLayout mGroupPreview;

  @BindView(R.id.bottom_line) public View mBottomLine;

  @BindView(R.id.group_top) public RelativeLayout mGroupTop;

  @BindView(R.id.imgbtn_left_back) public ImageButton mImgbtnLeftBack;

  @BindView(R.id.imgbtn_left_back_text) public TextView mImgbtnLeftBackText;

  @BindView(R.id.imgbtn_right_menu) public ImageButton mImgbtnRightMenu;

  @BindView(R.id.imgbtn_right_txt) public TextView mImgbtnRightTxt;

  @BindView(R.id.imgbtn_right_txt2) public TextView mImgbtnRightTxt2;

  @BindView(R.id.item_right_top_logo) public ImageView mItemRightTopLogo;

  @BindView(R.id.left_headimg) public ImageView mLeftHeadimg;

  @BindView(R.id.left_img) public FrameLayout mLeftImg;

  @BindView(R.id.left_img_group) public RelativeLayout mLeftImgGroup;

  @BindView(R.id.left_title) public TextView mLeftTitle;

  @BindView(R.id.left_vipimg) public ImageView mLeftVipimg;

  @BindView(R.id.recycler) public RecyclerView mRecycler;

  @BindView(R.id.txt_title) public TextView mTxtTitle;

  @Override
  public void dealCLoneJP() {
    super.dealCLoneJP();
    // On this callback, besides the base handling, the input view is disabled.
    ViewUtils.setViewAble(false, mItemInput);
  }

  @Override
  public void dealOpenJP(int keyboardOffset) {
    super.dealOpenJP(keyboardOffset);
  }

  private List<ClaimEipDetailBean.ExContact> contacts;

  @Override
  public void initData() {
    super.initData();
    contacts = JsonUtil.parseArray(getIntent().getStringExtra("json"), ClaimEipDetailBean.ExContact.class);
    // A staggered grid with one span behaves as a single vertical column.
    mRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    adapter = new EipClaimYuanGongEditAdapter(R.layout.item_eip_yuangong, contacts, editMode);
    // The empty view is given a height of two thirds of the screen, e.g. 1920 px high gives 1280.
    adapter.setEmptyView(EipViewFactory.getEmptyView("填写员工名片，让客户快速找到对接人", R.drawable.bg_eip_space_empty, 0, ScreenUtils.getScreenH() * 2 / 3, false));
    if (editMode) {
      ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragAndSwipeCallback(adapter));
      itemTouchHelper.attachToRecyclerView(mRecycler);
      // draggable
      adapter.enableDragItem(itemTouchHelper, R.id.item_group, true);
      adapter.setOnItemDragListener(new ItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
          super.onItemDragStart(viewHolder, position);
          // Only the first and last positions change the tips here; a middle start leaves them as
          // they were.
          if (position == 0) {
            mGroupDropTip.setVisibility(View.VISIBLE);
            mGroupDropTipBottom.setVisibility(View.GONE);
          } else if (position == contacts.size() - 1) {
            mGroupDropTip.setVisibility(View.GONE);
            mGroupDropTipBottom.setVisibility(View.VISIBLE);
          }
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
          super.onItemDragMoving(source, from, target, to);
          // Unlike drag start, the middle case hides both tips, so they follow the slot currently
          // under the dragged item.
          if (to == 0) {
            mGroupDropTip.setVisibility(View.VISIBLE);
            mGroupDropTipBottom.setVisibility(View.GONE);
          } else if (to == contacts.size() - 1) {
            mGroupDropTip.setVisibility(View.GONE);
            mGroupDropTipBottom.setVisibility(View.VISIBLE);
          } else {
            mGroupDropTip.setVisibility(View.GONE);
            mGroupDropTipBottom.setVisibility(View.GONE);
          }
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
          super.onItemDragEnd(viewHolder, position);
          // A full refresh after the drop rebinds every row. orderChanged makes onDestroy upload
          // the new order.
          adapter.notifyDataSetChanged();
          mGroupDropTip.setVisibility(View.GONE);
          mGroupDropTipBottom.setVisibility(View.GONE);
          orderChanged = true;
        }
      });
      // The child click listener is registered only in edit mode, so in view mode rows cannot be
      // opened or deleted.
      adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }
    mRecycler.setAdapter(adapter);
  }

  @Override
  public void initListener() {
    super.initListener();
    initJPListener();
    // Listens for event 64, the same id applyDetail sends on, and stops at the DESTROY_VIEW
    // lifecycle event.
    mSubscription4 =
        RxBus.with(this)
             .setEvent(64)
             .setEndEvent(FragmentEvent.DESTROY_VIEW)
             .onNext(events -> onContactsEvent(events))
             .create();
  }

  @Override
  public void initView() {
    super.initView();
    setContentView(R.layout.activity_eip_claim_manager_yuan_gong);
    mUnbinder = ButterKnife.bind(this);
    // Calling equals on the literal treats a missing INPUT_TYPE extra as non-edit mode instead of
    // throwing.
    editMode = "edit".equals(getIntent().getStringExtra("INPUT_TYPE"));
    mBackBt = mImgbtnLeftBack;

    mTxtTitle.setText("员工名片");

    if (editMode) {
      mImgbtnRightTxt.setText("新增");
      ViewUtils.setTextSize(mImgbtnRightTxt, 12);
    } else {
      mImgbtnRightTxt.setText("风险提醒");
      mImgbtnRightTxt.setTextColor(ViewUtils2.getColor("#FFFF6F4D"));
      ViewUtils.setTextSize(mImgbtnRightTxt, 12);
    }
    mImgbtnRightTxt.setVisibility(View.VISIBLE);
  }

  /**
   * Only imgbtn_right_txt has a branch below, so a click on imgbtn_right_txt2 does nothing here.
   */
  @OnClick({ R.id.imgbtn_right_txt, R.id.imgbtn_right_txt2 })
  public void onViewClicked(View view) {
    if (view.getId() == R.id.imgbtn_right_txt) {
      if (editMode) {// 新增
        // Type "0" opens the card screen for a new entry; editing passes "1" together with the
        // serialized bean.
        PageRouter.startActivityForResult(getBaseActivity(), NameCardAddActivity.class, "occode", occode, "type", "0");
      } else {// 风险提醒
        TitleAndContentDialogFragment.newInstance("", ViewUtils2.getString(R.string.tip_eip_yuangong_risk, AppConstants.APP_NAME)).show(this);
      }
    }
  }

  @Override
  public void onDestroy() {
    // Nothing is sent unless a drag finished, and an empty list skips the request.
    if (orderChanged) {
      int size = CollectionUtil.getSize(contacts);
      if (size == 0) {
        super.onDestroy();
        return;
      }
      ArrayList<BatchRequest.GidSourceItem> list = new ArrayList<>();
      // Each list index becomes the sort value, e.g. three contacts after a drag are sent in their
      // new order as 0, 1 and 2.
      for (int i = 0; i < size; i++) {
        if (CollectionUtil.checkListPosition(contacts, i)) {
          list.add(new BatchRequest.GidSourceItem(contacts.get(i).oc_gid, contacts.get(i).oc_type, i));
        }
      }
      // The server reply is applied through onOrderResponse, which calls applyDetail.
      QzHttpClaim.order(occode, list, o -> onOrderResponse(o));
    }
    super.onDestroy();
  }

  @BindView(R.id.item_input) public EipSpaceInputView mItemInput;

  @BindView(R.id.full_image) public PhotoView mFullImage;

  private EipClaimYuanGongEditAdapter adapter;

  /**
   * Set just before this screen broadcasts its own data, so the event echoed back on the same id
   * is not applied twice.
   */
  private boolean skipNextRefresh;// 是否需要跳过下次刷新

  private boolean editMode;// 是否是编辑模式

  /**
   * Takes ex_contact when it is non-empty, otherwise converts ex_data through a JSON round trip,
   * otherwise uses an empty list. It then refills the shared contacts list and broadcasts the
   * result.
   */
  private void applyDetail(UserDetail bean) {
    List<ClaimEipDetailBean.ExContact> data;
    if (!CollectionUtil.isEmpty(bean.ex_contact)) {
      data = bean.ex_contact;
    } else {
      if (bean.ex_data != null) {
        data = JsonUtil.parseArray(JsonUtil.toJSONString(bean.ex_data), ClaimEipDetailBean.ExContact.class);
      } else {
        data = new ArrayList<>();
      }
    }
    contacts.clear();
    contacts.addAll(data);
    adapter.notifyDataSetChanged();
    // Must be set before send, so the onContactsEvent this broadcast triggers skips its refill.
    skipNextRefresh = true;
    RxBus.getInstance().send(64, data);
  }

  // -------------- 顺序变化 --------------
  private boolean orderChanged;// 排序是否变化了，有变化才要重新排序。

  private void onOrderResponse(Object o) {
    // The cast assumes the order request always answers with a UserDetail.
    applyDetail((UserDetail) o);
  }

  // -------------- 删除名片 --------------

  private void deleteNameCard(int position, View view) {
    // The card is identified by the gid and code of the row at the position captured when the
    // dialog opened.
    QzHttpClaim.delNameCard(contacts.get(position).oc_gid, contacts.get(position).oc_code, o -> onDeleteResponse(o));
  }

  private void onDeleteResponse(Object o) {
    applyDetail((UserDetail) o);
  }

  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Out-of-range positions are ignored, so a tap on a stale row does nothing.
    if (!CollectionUtil.checkListPosition(contacts, position)) {
      return;
    }
    int id = view.getId();
    if (id == R.id.item_group) {
      PageRouter.startActivityForResult(getBaseActivity(), NameCardAddActivity.class, "occode", occode, "type", "1", "bean", JsonUtil.toJSONString(contacts.get(position)));
    } else if (id == R.id.item_del) {
      // Only the dialog's confirm button runs the delete; cancelling leaves the list unchanged.
      WaitCommitDialogFragment.newInstance("温馨提示", "确定删除该员工名片？", "取消", "删除", view1 -> deleteNameCard(position, view1)).show(this);
    }
  }

  // -------------- 收到信息 --------------

  private void onContactsEvent(Events events) {
    // An empty payload never clears the list. The flag is still reset below, so only one event is
    // ever skipped.
    if (!CollectionUtil.isEmpty((List) events.getContent()) && !skipNextRefresh) {
      contacts.clear();
      contacts.addAll((List<ClaimEipDetailBean.ExContact>) events.getContent());
      adapter.notifyDataSetChanged();
    }
    skipNextRefresh = false;
  }
}
