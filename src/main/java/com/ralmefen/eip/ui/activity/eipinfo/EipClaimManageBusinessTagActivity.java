/*
 * Lets the user view a company's business tags and, in edit mode, add, delete and drag them into a
 * new order. initView reads the mode from the intent. initData parses the incoming JSON tag list
 * into tags, then sets up the adapter with drag listeners or with view-only click handling.
 * initListener sets up keyboard tracking and the input's length rules. Every edit changes the
 * shared tags list, refreshes the whole adapter and sets changed; nothing is sent while the screen
 * is open, and onDestroy uploads the final list and posts bus events only when changed is true.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.view.MotionEvent;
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
import com.ralmefen.eip.app.util.http.QzHttpClaim;
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimBusinessTagEditAdapter;
import com.ralmefen.eip.ui.view.EipSpaceInputView;
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.helper.CommonUtil;
import app.helper.EipViewFactory;

import app.json.JsonUtil;

import app.util3.StringUtils;
import app.util3.Logger2;
import app.util3.ToastUtils;

import net.jalvovia.ItemDragListener;

// 认领企业 - 编辑 - 管理业务标签
public class EipClaimManageBusinessTagActivity extends BaseClickActivity {

    /**
     * The add button checks the tag count against this limit before it opens the input; with 9
     * tags already present a tap only shows a toast.
     */
    public final int MAX_EIP_CLAIM_BUSINESS_TAG = 9;

    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.group_drop_tip)
    public LinearLayout mGroupDropTip;
    @BindView(R.id.group_drop_tip_bottom)
    public LinearLayout mGroupDropTipBottom;
    @BindView(R.id.group_title)
    public RelativeLayout mGroupTitle;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.imgbtn_left_back_text)
    public TextView mImgbtnLeftBackText;
    @BindView(R.id.imgbtn_right_menu)
    public ImageButton mImgbtnRightMenu;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.imgbtn_right_txt2)
    public TextView mImgbtnRightTxt2;
    @BindView(R.id.item_input)
    public EipSpaceInputView mItemInput;
    @BindView(R.id.item_right_top_logo)
    public ImageView mItemRightTopLogo;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.left_img_group)
    public RelativeLayout mLeftImgGroup;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    /**
     * Set by any add, delete or finished drag; onDestroy sends the list only when this is true, so
     * a screen left untouched makes no request.
     */
    private boolean changed;
    /**
     * True only when the INPUT_TYPE extra is exactly "edit"; it decides whether the add button
     * works, whether rows can be dragged and which child click handler runs.
     */
    private boolean editMode;
    private EipClaimBusinessTagEditAdapter adapter;
    /**
     * Tag strings in display order; the adapter is built on this list, and every change edits it
     * in place and then refreshes the adapter.
     */
    private List<String> tags;
    private String selectedTag;
    /**
     * Fixed once in initData from whether the incoming list was empty, so a screen that started
     * empty keeps Add even after tags are added; its ordinal is the value sent on exit.
     */
    private QzHttpClaim.OperateType operateType;

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_eip_claim_manager_business_tag);
        // Binding must come after setContentView because the bound views exist only once the
        // layout is inflated.
        mUnbinder = ButterKnife.bind(this);
        // Calling equals on the literal keeps a missing extra from throwing; a null extra simply
        // gives view mode.
        editMode = "edit".equals(getIntent().getStringExtra("INPUT_TYPE"));

        mTxtTitle.setText("业务标签");
        mImgbtnRightTxt.setText("新增");
        ViewUtils.setTextSize(mImgbtnRightTxt, 12.0F);
        ViewUtils.setViewAble(editMode, mImgbtnRightTxt);
    }

    @Override
    public void initData() {
        super.initData();
        // A null or empty parse result is replaced by a new list, so later add and remove calls
        // always have a list to work on.
        tags = JsonUtil.parseArray(getIntent().getStringExtra("json"), String.class);
        if (CollectionUtil.isEmpty(tags)) {
            tags = new ArrayList<>();
        }
        // Example: an intent holding two tags gives Update; an absent or empty json extra gives
        // Add.
        operateType = CollectionUtil.isEmpty(tags) ? QzHttpClaim.OperateType.Add : QzHttpClaim.OperateType.Update;

        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new EipClaimBusinessTagEditAdapter(R.layout.item_eip_business_tag_edit, tags, editMode, editMode);
        String emptyText = "添加企业标签，让客户快速了解企业业务";
        // The empty view's height is two thirds of the screen height in integer math, e.g. a 1920
        // px screen gives 1280 px.
        adapter.setEmptyView(EipViewFactory.getEmptyView(emptyText, R.drawable.bg_eip_space_empty, 0, ScreenUtils.getScreenH() * 2 / 3, false));

        if (editMode) {
            ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
            final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
            itemTouchHelper.attachToRecyclerView(mRecycler);

            // A drag starts from a row's item_group view, and the true argument makes it start on
            // a long press.
            adapter.enableDragItem(itemTouchHelper, R.id.item_group, true);
            adapter.setOnItemDragListener(new ItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    super.onItemDragStart(viewHolder, pos);
                    // At drag start only the first and last rows change the tips: row 0 shows the
                    // top tip, the last row shows the bottom tip, and a middle row leaves both as
                    // they were.
                    if (pos == 0) {
                        mGroupDropTip.setVisibility(View.VISIBLE);
                        mGroupDropTipBottom.setVisibility(View.GONE);
                    } else if (pos == tags.size() - 1) {
                        mGroupDropTip.setVisibility(View.GONE);
                        mGroupDropTipBottom.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int pos, RecyclerView.ViewHolder viewHolder1, int pos1) {
                    super.onItemDragMoving(viewHolder, pos, viewHolder1, pos1);
                    // While moving, the target position pos1 decides: 0 shows the top tip, the
                    // last index shows the bottom tip, and any other position hides both.
                    if (pos1 == 0) {
                        mGroupDropTip.setVisibility(View.VISIBLE);
                        mGroupDropTipBottom.setVisibility(View.GONE);
                    } else if (pos1 == tags.size() - 1) {
                        mGroupDropTip.setVisibility(View.GONE);
                        mGroupDropTipBottom.setVisibility(View.VISIBLE);
                    } else {
                        mGroupDropTip.setVisibility(View.GONE);
                        mGroupDropTipBottom.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    super.onItemDragEnd(viewHolder, pos);
                    // After a drop every row is redrawn, both tips are hidden and the new order is
                    // marked for upload.
                    adapter.notifyDataSetChanged();
                    mGroupDropTip.setVisibility(View.GONE);
                    mGroupDropTipBottom.setVisibility(View.GONE);
                    changed = true;
                }
            });

            // In edit mode a child click can copy or delete a tag; the else branch below offers
            // only copying.
            adapter.setOnItemChildClickListener((adapter, view, position) -> onEditChildClick(adapter, view, position));
        } else {
            adapter.setOnItemChildClickListener((adapter, view, position) -> onViewChildClick(adapter, view, position));
        }
        mRecycler.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        initJPListener();
        // The same input view is reused for every new tag and accepts 2 to 10 characters.
        mItemInput.setHint("请输入业务，2~10个字符").setMinLength(2).setMaxLength(10);
    }


    @OnClick({R.id.imgbtn_right_txt, R.id.imgbtn_left_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imgbtn_right_txt) {
            if (CollectionUtil.getSize(tags) >= MAX_EIP_CLAIM_BUSINESS_TAG) {
                ToastUtils.shortToast(ViewUtils2.getContext(), String.format("最多只能添加%s个业务标签", MAX_EIP_CLAIM_BUSINESS_TAG));
                return;
            }
            // The input is cleared and focused, and its commit callback passes the entered text to
            // addTag.
            ViewUtils2.openKeybord(getBaseActivity());
            ViewUtils.setViewAble(true, mItemInput);
            mItemInput.setText("").setEtCursor().setCommitListener(o -> {
                addTag(o);
            });
        } else if (id == R.id.imgbtn_left_back) {
            finish();
        }
    }

    private void onEditChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Positions outside tags are ignored, so a click on a row whose index no longer exists
        // does nothing.
        if (!CollectionUtil.checkListPosition(tags, position)) {
            return;
        }

        selectedTag = tags.get(position);
        if (selectedTag == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tag_text) {
            CommonUtil.copy(selectedTag);
        } else if (id == R.id.item_del) {
            // Deletion waits for the dialog's confirm button; the position captured at click time
            // is the one removed.
            WaitCommitDialogFragment.newInstance("温馨提示", "确定删除该业务标签？", "取消", "删除", v -> {
                removeTag(position, v);
            }).show(this);
        }
    }

    private void onViewChildClick(BaseQuickAdapter adapter, View view, final int position) {
        if (!CollectionUtil.checkListPosition(tags, position)) {
            return;
        }

        selectedTag = tags.get(position);
        if (selectedTag == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tag_text) {
            CommonUtil.copy(selectedTag);
        }
    }

    private void removeTag(final int position, View view) {
        try {
            // If the removal or the refresh throws, the error is only logged and changed stays as
            // it was.
            tags.remove(position);
            adapter.notifyDataSetChanged();
            changed = true;
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    private void addTag(Object object) {
        ViewUtils2.closeKeybord(getBaseActivity());
        // New tags go to index 0, so the latest tag is shown first; the input's value is cast to
        // String.
        tags.add(0, (String) object);
        adapter.notifyDataSetChanged();
        changed = true;
    }


    @Override
    public void dealCLoneJP() {
        super.dealCLoneJP();
        // The input is disabled when the keyboard closes and enabled again when it opens.
        ViewUtils.setViewAble(false, mItemInput);
    }

    @Override
    public void dealOpenJP(int keyboardHeight) {
        super.dealOpenJP(keyboardHeight);
        ViewUtils.setViewAble(true, mItemInput);
    }

    @Override
    public void onTouchRightBackListener() {
    }


    @Override
    public void onDestroy() {
        if (changed) {
            // The list is joined with StringUtils.listToStringLine and trimmed, and operateType is
            // sent as its ordinal, so reordering the enum's constants changes the value sent;
            // occode comes from the base class.
            QzHttpClaim.updateBusinessTag(occode, StringUtils.listToStringLine(tags).trim(), operateType.ordinal(), null);
            // Event 76 carries the final tag list; event 73 follows after a 500 ms pause on this
            // thread, and an interrupt during that pause skips the second event.
            RxBus.getInstance().send(76, tags);
            try {
                Thread.sleep(500L);
                RxBus.getInstance().send(73, null);
            } catch (InterruptedException e) {
            }
        }
        // super.onDestroy runs last, after the upload and both events.
        super.onDestroy();
    }
}
