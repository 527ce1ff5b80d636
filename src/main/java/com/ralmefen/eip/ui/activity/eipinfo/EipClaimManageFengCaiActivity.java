/*
 * Lets the user view and manage a company's gallery of showcase photos, shown as a two-column
 * grid. initData fills the grid from a JSON extra; in edit mode, items can be dragged, retitled,
 * replaced or deleted. New or replacement photos go through four steps: the picker returns paths,
 * the first one is previewed full screen, a title is typed, and each path is Base64-encoded before
 * one add or update request is sent. Every server reply goes through applyListResponse, which
 * refills dataList in place and broadcasts the new list. Drag reordering only sets a flag, and the
 * new order is sent when the activity is destroyed.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.util.http.QzHttpClaim;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimFengCaiEditAdapter;
import com.ralmefen.eip.ui.view.EipSpaceInputView;
import com.github.chrisbanes.photoview.PhotoView;
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment;

import com.bumptech.glide.request.target.Target;

import com.github.chrisbanes.photoview.PhotoViewAttacher;

import app.util2.ViewUtils2;
import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ImageCompressor;
import app.util2.PhotoPicker;
import app.util2.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.helper.EipViewFactory;

import app.model.UserDetail;
import app.model.BatchRequest;

import app.util3.StringUtils;
import app.json.WeakRefUtil;
import app.json.JsonUtil;

import app.util3.ToastUtils;

import net.jalvovia.ItemDragListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import bus.RxBus;

/**
 * Screen whose mode is fixed at startup by the "INPUT_TYPE" extra. The currentItem and
 * replacingPhoto fields carry state from an item click, through the photo picker and title input,
 * to the upload callback.
 */
public class EipClaimManageFengCaiActivity extends BaseClickActivity {
    public final boolean CLAIM_TUJI_UPLOAD_SINGLE   = true;
  public final int MAX_TUJI_UPLOAD_COUNT = 9; // 最多只能上传9张
  @BindView(5985)
  public FrameLayout mLeftImg;
  @BindView(5465)
  public ImageButton mImgbtnLeftBack;
  @BindView(5989)
  public ImageView mLeftVipimg;
  @BindView(5984)
  public ImageView mLeftHeadimg;
  @BindView(5466)
  public TextView mImgbtnLeftBackText;
  @BindView(4682)
  public View mBottomLine;
  @BindView(5986)
  public RelativeLayout mLeftImgGroup;
  @BindView(5987)
  public TextView mLeftTitle;
  @BindView(6443)
  public RecyclerView mRecycler;      // 主列表
  @BindView(5296)
  public RelativeLayout mGroupPreview;  // 编辑/查看 / 预览
  @BindView(5340)
  public RelativeLayout mGroupTop;
  @BindView(5469)
  public TextView mImgbtnRightTxt;
  @BindView(5470)
  public TextView mImgbtnRightTxt2;
  @BindView(5467)
  public ImageButton mImgbtnRightMenu;
  @BindView(5087)
  public PhotoView mFullImage;    // 预览时的完整图片，埋入PhotoView的手势缩放方法
  @BindView(5744)
  public TextView mItemNext;          // 弹出title时的下一步按钮
  @BindView(5554)
  public TextView mItemCancel;        // 弹出title时的取消按钮
  @BindView(5682)
  public EipSpaceInputView mItemInput;        // 标题输入框
  @BindView(5812)
  public ImageView mItemRightTopLogo;  // 右上角的图片logo
  @BindView(7301)
  public TextView mTxtTitle;          // 标题文字
  @BindView(5215)
  public LinearLayout mGroupDropTip;          // 置顶的提示Tip
  @BindView(5216)
  public LinearLayout mGroupDropTipBottom;          // 置底的提示Tip

  private List<ClaimEipDetailBean.ExItem> dataList;             // 主列表
  private EipClaimFengCaiEditAdapter adapter;   // 主列表适配器
  private boolean editMode;                                     // 是否是编辑模式
  private boolean orderChanged;                                 // 是否调整过排序
  /**
   * Set by both item-click handlers before any dialog opens. The title, delete and replace
   * requests read its oc_code and oc_gid, and also its album.
   */
  private ClaimEipDetailBean.ExItem currentItem;                // 编辑的图片相关
  /**
   * Decides in onPhotoBase64Ready whether the encoded photo updates currentItem or is added as a
   * new item. It is reset to false once an update is sent.
   */
  private boolean replacingPhoto;                               // 是否是替换某一张图片

  /**
   * Routes the four bound buttons by view id: add a photo, go back, cancel the preview, or go to
   * the next step or finish.
   */
  @SuppressLint("ClickableViewAccessibility")
  @OnClick({
      5469,
      5465,
      5554,
      5744,
  })
  public void onViewClicked(View v) {
    if (R.id.imgbtn_right_txt == v.getId()) {                                                     // 新增相册
            StringUtils.cleanList(mImgList, bitmaplist);
            // The limit counts photos already in the list. With 8 items the picker opens for one
            // photo; with 9 only a toast appears.
            if (dataList.size() < MAX_TUJI_UPLOAD_COUNT) {
        // Cleared so that the picked photo is uploaded as a new item rather than as a replacement
        // for whichever item was last tapped.
        replacingPhoto = false;
        PhotoPicker.pickPhoto(getBaseActivity(), 1);
      } else {
        ToastUtils.shortToast(ViewUtils2.getContext(), "最多只能上传" + MAX_TUJI_UPLOAD_COUNT + "张图片");
      }
    } else if (R.id.imgbtn_left_back == v.getId()) {                                              // 返回
            finish();
    } else if (R.id.item_cancel == v.getId()) {                                                   // 取消编辑title，关闭预览
            setPreviewVisible(false);
      ViewUtils.setViewAble(false, mItemInput);
      ViewUtils2.closeKeybord(getBaseActivity());
    } else if (R.id.item_next == v.getId()) {                                                     // 完成时上传，否则进入标题输入
      // The button text changes with the keyboard: dealOpenJP sets "完成" and dealCLoneJP sets
      // "下一步". Upload therefore happens only while the keyboard is open; otherwise the title input
      // is opened.
      if ("完成".equals(StringUtils.trimStr(mItemNext))) {
        if (StringUtils.getLength(mItemInput.getEtValue()) < 4) {
          ToastUtils.shortToast(ViewUtils2.getContext(), "请输入企业风采名称，2~20个字符");
          return;
        }
        setPreviewVisible(false);
        ViewUtils2.closeKeybord(getBaseActivity());
        uploadAllPhotos(mItemInput.getEtValue());
      } else {
        showTitleInput();
      }
    }
  }

  @Override
  public boolean isShouldHideInput(View v, MotionEvent event) {
    return false;
  }

  @Override
  public void onTouchRightBackListener() {
  }

  /**
   * Inflates and binds the layout, then reads the mode. The "新增" button is enabled only in edit
   * mode.
   */
  @SuppressLint("ClickableViewAccessibility")
  @Override public void initView() {
    super.initView();
    setContentView(R.layout.activity_eip_claim_manager_yuan_gong);
    mUnbinder = ButterKnife.bind(this);
    // Only the exact string "edit" turns on edit mode; a missing extra or any other value gives
    // view mode.
    editMode = "edit".equals(getIntent().getStringExtra("INPUT_TYPE"));
    mTxtTitle.setText("企业风采");
    mImgbtnRightTxt.setText("新增");
    ViewUtils.setTextSize(mImgbtnRightTxt, 12f);
    ViewUtils.setViewAble(editMode, mImgbtnRightTxt);
  }

  // ==== 关于原生编辑标题的部分 开始 ==========================================================================================================================================================================================

  private void showItemTitleInput(Object obj) {
    ViewUtils2.openKeybord(getBaseActivity());
    ViewUtils.setViewAble(true, mItemInput);
    mItemInput
        .setText(currentItem.album.albumTitle)  // 显示已编辑好的文字
        .setEtCursor()
        .setCommitListener(obj1 -> {
          ViewUtils2.closeKeybord(getBaseActivity());
          QzHttpClaim.updateTuJiTitle(QzHttpClaim.TuJiType.FengCai,
              currentItem.oc_code,
              currentItem.oc_gid, (String) obj1, result -> applyListResponse((UserDetail) result));
        });
  }

  /**
   * Marks the next pick as a replacement, so that after preview and title entry the photo goes to
   * updateTuJiUrl for currentItem.
   */
  private void onPickPhotoClick(Object obj) {
//=== 编辑重新上传图片，调用图片选择器
    replacingPhoto = true;
    PhotoPicker.pickPhoto(getBaseActivity(), 1);
  }

  private void onTitleUpdateResult(Object obj) {
    applyListResponse((UserDetail) obj);
  }

//=== 编辑重新上传文字

  private void onTitleSubmitted(Object obj) {
    ViewUtils2.closeKeybord(getBaseActivity());
    QzHttpClaim.updateTuJiTitle(QzHttpClaim.TuJiType.FengCai,
        currentItem.oc_code,
        currentItem.oc_gid, (String) obj, this::onTitleUpdateResult);
  }

  /**
   * Used from view mode. Like showItemTitleInput, it prefills the current title, but it commits
   * through the method reference onTitleSubmitted.
   */
  private void showTitleEditor(Object obj) {
    ViewUtils2.openKeybord(getBaseActivity());
    ViewUtils.setViewAble(true, mItemInput);
    mItemInput
        .setText(currentItem.album.albumTitle)  // 显示已编辑好的文字
        .setEtCursor()
        .setCommitListener(this::onTitleSubmitted);
  }

  private void onDeleteResult(Object obj) {
    applyListResponse((UserDetail) obj);
  }

  // ==== 关于原生编辑标题的部分 结束 ==========================================================================================================================================================================================

  private void deletePhoto(View vClick) {
    QzHttpClaim.delTuji(QzHttpClaim.TuJiType.FengCai,
        currentItem.oc_code,
        currentItem.oc_gid, this::onDeleteResult);
  }

  // ==== 关于原生图片查看的部分 开始 ==========================================================================================================================================================================================

  private void showTitleInput() {
    if (ViewUtils.isAllViewShowing(mItemInput)) {             // 输入框已显示时不重复调用
            return;
    }
    // Only a replacement is prefilled with the old title. A new photo keeps whatever text the
    // input already holds.
    if (replacingPhoto && currentItem != null && currentItem.album != null) {     // 代表是替换某一张的
            mItemInput.setText(currentItem.album.albumTitle);
    }
    mItemInput.setEtCursor().setCommitListener(obj -> onUploadTitleCommitted(obj));
    ViewUtils2.openKeybord(getBaseActivity());
    ViewUtils.setViewAble(true, mItemInput);
  }

  /**
   * Shows the preview layer and loads the first picked path into the full-size PhotoView. The
   * picker is always asked for one photo, so index 0 is the photo to show.
   */
  private void loadFullImage() {                                // 设置查看/预览模式
    setPreviewVisible(true);
    RequestOptions options = new RequestOptions()
        .error(R.drawable.img_load_error1);

    ImageView fullImgView = WeakRefUtil.getImageView(mFullImage);
    // If the view reference is gone, the preview stays visible but nothing loads and the title
    // input is not opened.
    if (fullImgView == null) {
      return;
    }

    Glide.with(EipClaimManageFengCaiActivity.this)
        .load(mImgList.get(0))
        .apply(options).skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .listener(new RequestListener() {
          @Override public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            // Returning false lets Glide still put the error drawable into the view.
            return false;
          }

          @SuppressLint("CheckResult")
          @Override public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            // Pinch and zoom are attached only after the image is ready, so the attacher works
            // with the loaded drawable. Both listeners are empty.
            PhotoViewAttacher attacher = new PhotoViewAttacher(mFullImage);
            attacher.setOnMatrixChangeListener(rect -> {
                        });
            attacher.setOnPhotoTapListener((view, x, y) -> {
                        });
            attacher.update();
            // False means Glide still sets the resource into the target itself.
            return false;
          }
        }).into(fullImgView);
    showTitleInput();
  }

// ==== 关于原生图片查看的部分 结束 ==========================================================================================================================================================================================

  @Override public void dealCLoneJP() {
    super.dealCLoneJP();
    ViewUtils.setViewAble(false, mItemInput);
    mItemNext.setText("下一步");
  }

  /**
   * While the keyboard is open, the same button reads "完成" and triggers the upload.
   */
  @Override public void dealOpenJP(int keyboardHeight) {
    super.dealOpenJP(keyboardHeight);
    ViewUtils.setViewAble(true, mItemInput);
    mItemNext.setText("完成");
  }

  @SuppressLint("CheckResult")
  @Override public void initData() {
    super.initData();
    dataList = JsonUtil.parseArray(getIntent().getStringExtra("json"), ClaimEipDetailBean.ExItem.class);
    mRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    adapter = new EipClaimFengCaiEditAdapter(R.layout.item_eip_rongyu, dataList, editMode, editMode);
    // The empty view is two thirds of the screen height; for a 1920-pixel screen that is 1280.
    adapter.setEmptyView(EipViewFactory.getEmptyView("上传企业风采，让客户快速了解企业面貌", R.drawable.bg_eip_space_empty, 0, ScreenUtils.getScreenH() * 2 / 3, false));

    // Dragging, and the extra delete action, are wired only in edit mode; view mode gets a click
    // listener only.
    if (editMode) { // 只有编辑模式才能修改位置
            ItemDragAndSwipeCallback itemDragAndSwipeCallback1 = new ItemDragAndSwipeCallback(adapter);
      ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback1);
      itemTouchHelper.attachToRecyclerView(mRecycler);
      adapter.enableDragItem(itemTouchHelper, R.id.item_group, true);
      adapter.setOnItemDragListener(new ItemDragListener() {
        @Override public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
          super.onItemDragStart(viewHolder, pos);
          // A tip is shown at the start only when the drag begins at an end. With 5 items,
          // position 0 shows the top tip and position 4 shows the bottom tip; a middle start
          // changes neither tip.
          if (pos == 0) {
            mGroupDropTip.setVisibility(View.VISIBLE);
            mGroupDropTipBottom.setVisibility(View.GONE);
          } else if (pos == EipClaimManageFengCaiActivity.this.dataList.size() - 1) {
            mGroupDropTip.setVisibility(View.GONE);
            mGroupDropTipBottom.setVisibility(View.VISIBLE);
          }
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
          super.onItemDragMoving(source, from, target, to);
          // While moving, the tips follow the target position, and both are hidden between the
          // ends.
          if (to == 0) {
            mGroupDropTip.setVisibility(View.VISIBLE);
            mGroupDropTipBottom.setVisibility(View.GONE);
          } else if (to == EipClaimManageFengCaiActivity.this.dataList.size() - 1) {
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
          // Rebinds all items after the drop. The order flag is also set so that onDestroy sends
          // the final positions.
          getAdapter(EipClaimManageFengCaiActivity.this).notifyDataSetChanged();
          mGroupDropTip.setVisibility(View.GONE);
          mGroupDropTipBottom.setVisibility(View.GONE);
          setOrderChanged(EipClaimManageFengCaiActivity.this, true);
        }
      });
      adapter.setOnItemChildClickListener(
          (adapter, view, pos) -> onEditItemChildClick(adapter, view, pos)
      );
    } else {
      adapter.setOnItemChildClickListener(
          (adapter, view, pos) -> onPhotoItemClick(adapter, view, pos)
      );
    }
    mRecycler.setAdapter(adapter);
  }

  /**
   * Edit-mode item click. Positions outside the list and null items are ignored. Otherwise the
   * item becomes currentItem, and the tapped child chooses replace, retitle or a confirmed delete.
   */
  private void onEditItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
    if (!CollectionUtil.checkListPosition(dataList, pos)) {
      return;
    }
    this.currentItem = this.dataList.get(pos);
    if (this.currentItem == null) {
      return;
    }
    if (R.id.item_img == view.getId()) {
      QzHttpClaim.showEditPhotoDialog(getBaseActivity(),
          currentItem.album.albumUrl, obj -> onPickPhotoClick(obj));
    } else if (R.id.item_name == view.getId()) {
      QzHttpClaim.showEditPhotoTitleDialog(getBaseActivity(),
          currentItem.album.albumUrl, obj -> showItemTitleInput(obj));
    } else if (R.id.item_del == view.getId()) {
      // deletePhoto runs only after the user confirms with "删除".
      WaitCommitDialogFragment.newInstance("温馨提示", "确定删除该企业风采图片？", "取消", "删除", obj -> deletePhoto(obj))
          .show(EipClaimManageFengCaiActivity.this);
    }
  }

  /**
   * View-mode item click. It offers replace and retitle the same way, but there is no delete
   * action.
   */
  private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int pos) {
    if (!CollectionUtil.checkListPosition(dataList, pos)) {
      return;
    }
    this.currentItem = this.dataList.get(pos);
    if (this.currentItem == null) {
      return;
    }

    if (R.id.item_img == view.getId()) {
      QzHttpClaim.showEditPhotoDialog(getBaseActivity(),
          currentItem.album.albumUrl, obj -> onReplacePhotoPicked(obj));
    } else if (R.id.item_name == view.getId()) {
      QzHttpClaim.showEditPhotoTitleDialog(getBaseActivity(),
          currentItem.album.albumUrl, obj -> showTitleEditor(obj));
    }
  }

  @Override
  public void initListener() {
    super.initListener();
    initJPListener();
    // The same input serves for both new and existing titles, with length limits of 2 to 20.
    mItemInput.setHint("请输入企业风采名称，2~20个字符")
        .setMinLength(2)
        .setMaxLength(20);
  }

  private void setPreviewVisible(boolean isShow) {            // 统一设置预览界面是否被显示
        ViewUtils.setViewAble(isShow, mGroupPreview);
  }

  private void onReplacePhotoPicked(Object obj) {
    replacingPhoto = true;
    PhotoPicker.pickPhoto(getBaseActivity(), 1);
  }

  /**
   * Replaces the picked paths and empties the encoded list. This way the size comparison in
   * onPhotoBase64Ready starts again from zero for each pick.
   */
  private void onPhotosPicked(ArrayList<String> pickedList) { // 处理图片选取后返回的数据，单张/多张
        mImgList.clear();
    bitmaplist.clear();
    mImgList.addAll(pickedList);
    loadFullImage();
  }

  /**
   * Encoding is asynchronous, one callback per path, and every callback carries the same title.
   * The request is sent only by the callback that makes the two list sizes equal.
   */
  private void uploadAllPhotos(String itemTitle) {            // 全部上传：图片转为BASE64之后上传
        showLoadingDialog("正在上传……");
    for (String item : mImgList) {
      ImageCompressor.readFileToBase64(new File(item), base64 -> onPhotoBase64Ready(itemTitle, base64));
    }
  }

  private void onUploadTitleCommitted(Object obj) {
    setPreviewVisible(false);
    ViewUtils2.closeKeybord(getBaseActivity());
    uploadAllPhotos((String) obj);
  }

  /**
   * Takes ex_album when it is non-empty. Otherwise it converts ex_data to ExItem objects through a
   * JSON round trip, and if there is no ex_data it uses an empty list. The result then replaces
   * dataList and is broadcast on RxBus under event code 62.
   */
  private void applyListResponse(UserDetail beanON) {
    List<ClaimEipDetailBean.ExItem> tempList = !CollectionUtil.isEmpty(beanON.ex_album) ? beanON.ex_album :
        (beanON.ex_data != null
            ? JsonUtil.parseArray(JsonUtil.toJSONString(beanON.ex_data),
            ClaimEipDetailBean.ExItem.class) : new ArrayList<>());
    dataList.clear();
    dataList.addAll(tempList);
    adapter.notifyDataSetChanged();
    RxBus.getInstance().send(62, tempList);
  }

  private void onPhotoAdded(Object obj) {
    applyListResponse((UserDetail) obj);
  }

  /**
   * Upload fires only when the count of encoded strings equals the count of picked paths. Empty
   * encodings are dropped, so a single failed encode keeps the counts apart, no request is sent
   * and the loading dialog is closed.
   */
  private void onPhotoBase64Ready(String itemTitle, String base64) {
    if (!TextUtils.isEmpty(base64)) {
      bitmaplist.add(base64);
      if (CollectionUtil.getSize(bitmaplist) == CollectionUtil.getSize(mImgList)) {
        // With one picked path, the first non-empty encoding makes both sizes 1. A replacement
        // then goes out under currentItem's gid, and anything else is sent as a new item.
        if (replacingPhoto && currentItem != null) {
          QzHttpClaim.updateTuJiUrl(QzHttpClaim.TuJiType.FengCai, occode, currentItem.oc_gid, bitmaplist, itemTitle, this::onUrlUpdated);
          replacingPhoto = false;
        } else {
          QzHttpClaim.addTuji(QzHttpClaim.TuJiType.FengCai, occode, bitmaplist, itemTitle, this::onPhotoAdded);
            }
      }
    } else {
      dismissLoadingDialog();
    }
  }

  private void onOrderSaved(Object obj) {
    applyListResponse((UserDetail) obj);
  }

  private void onUrlUpdated(Object obj) {
    applyListResponse((UserDetail) obj);
  }

  /**
   * Only a successful return from the photo picker is handled; a cancelled pick leaves the lists
   * and the preview unchanged.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == PhotoPicker.requestPhotoCode && resultCode == RESULT_OK) {       // 选中图片后返回
            onPhotosPicked(PhotoPicker.filterPhotoList(data));
    }
  }

  /**
   * When the order was changed and the list is not empty, each item is sent with its index as its
   * new position; three items give positions 0, 1 and 2. super.onDestroy runs on every path.
   */
  @Override
  public void onDestroy() {
    if (this.orderChanged) {
            final int SIZE = CollectionUtil.getSize(dataList);
      // An empty list sends no order request.
      if (SIZE == 0) {
        super.onDestroy();
        return;
      }
      List<BatchRequest.GidSourceItem> orderList = new ArrayList<>();
      for (int i = 0; i < SIZE; i++) {
        if (CollectionUtil.checkListPosition(dataList, i)) {
          orderList.add(new BatchRequest.GidSourceItem(dataList.get(i).oc_gid, dataList.get(i).oc_type, i));
        }
      }
      QzHttpClaim.order(occode, orderList, this::onOrderSaved);
    }
    super.onDestroy();
  }

  /**
   * The back key closes the preview first if it is showing, and otherwise finishes. The method
   * returns false for every key.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (KeyEvent.KEYCODE_BACK == keyCode) {                 // 点击返回键
            if (ViewUtils.isAllViewShowing(mGroupPreview)) {
        ViewUtils.setViewAble(false, mGroupPreview);
      } else {
        finish();
      }
    }
    return false;
  }

  /**
   * Static accessor that the anonymous drag listener uses to reach the adapter.
   */
  public static EipClaimFengCaiEditAdapter getAdapter(EipClaimManageFengCaiActivity activity) {
    return activity.adapter;
  }

  /**
   * Sets the flag read by onDestroy and returns the value just assigned.
   */
  public static boolean setOrderChanged(EipClaimManageFengCaiActivity activity, boolean orderChanged) {
    return activity.orderChanged = orderChanged;
  }

  /**
   * Returns the activity's live dataList itself, not a copy, with no type parameter.
   */
  public static List getDataList(EipClaimManageFengCaiActivity activity) {
    return activity.dataList;
  }
}
