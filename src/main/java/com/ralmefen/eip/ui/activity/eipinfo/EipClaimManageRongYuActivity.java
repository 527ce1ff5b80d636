/*
 * Shows a company's honour and qualification images in a two-column staggered grid, starting from
 * the JSON list passed in the "json" extra, and lets the user add, replace, rename, delete and
 * reorder them. Edit mode is read from the "INPUT_TYPE" extra in initView and then used in
 * initData to choose adapter flags, drag support and the click handler. Adding or replacing
 * follows one path: the photo picker, then onActivityResult and a full-size preview with a title
 * input, then base64 encoding in uploadImages, then addTuji or updateTuJiUrl. Every server
 * response ends in refreshItems, which refills the shared item list and broadcasts it on RxBus.
 * Reordering stays local until onDestroy sends it.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.content.Intent;
import android.graphics.RectF;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.util.http.QzHttpClaim;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimRongYuEditAdapter;
import com.ralmefen.eip.ui.view.EipSpaceInputView;
import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ImageCompressor;
import app.util2.PhotoPicker;
import app.util2.ScreenUtils;
import app.util2.ViewUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.helper.EipViewFactory;

import app.model.BatchRequest;
import app.model.UserDetail;

import app.json.JsonUtil;
import app.util3.StringUtils;
import app.json.WeakRefUtil;

import app.util3.ToastUtils;

import net.jalvovia.ItemDragListener;

import bus.RxBus;

/**
 * 荣誉资质
 */
public class EipClaimManageRongYuActivity extends BaseClickActivity {

    /**
     * ButterKnife.bind in initView fills these fields, so each of them is null before that call.
     */
    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.imgbtn_left_back_text)
    public TextView mImgbtnLeftBackText;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.left_img_group)
    public RelativeLayout mLeftImgGroup;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.imgbtn_right_menu)
    public ImageButton mImgbtnRightMenu;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.imgbtn_right_txt2)
    public TextView mImgbtnRightTxt2;
    @BindView(R.id.item_right_top_logo)
    public ImageView mItemRightTopLogo;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.group_drop_tip)
    public LinearLayout mGroupDropTip;
    @BindView(R.id.group_drop_tip_bottom)
    public LinearLayout mGroupDropTipBottom;
    @BindView(R.id.full_image)
    public PhotoView mFullImage;
    @BindView(R.id.item_input)
    public EipSpaceInputView mItemInput;
    @BindView(R.id.item_cancel)
    public TextView mItemCancel;
    @BindView(R.id.item_next)
    public TextView mItemNext;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.group_preview)
    public RelativeLayout mGroupPreview;
    /**
     * Every pickPhoto call passes CLAIM_TUJI_UPLOAD_SINGLE ? 1 : 9, so with this set to true the
     * picker always asks for one image.
     */
    public final boolean CLAIM_TUJI_UPLOAD_SINGLE = true;
    /**
     * Checked before the picker opens: with 8 items the picker opens, and with 9 a toast appears
     * instead.
     */
    public final int MAX_TUJI_UPLOAD_COUNT = 9;
    /**
     * Set in initView and read in initData, so initView must run first for drag support and the
     * edit click handler to be installed.
     */
    private boolean isEditMode;
    /**
     * True after the replace choice in an item's photo dialog and false after tapping add.
     * onImageFileRead uses it to choose between updating currentTuJi and creating a new entry.
     * beginUploadTitleInput uses it to decide whether the old title is prefilled.
     */
    private boolean isReplacingPhoto;
    /**
     * The adapter holds this same instance, so refreshItems clears and refills it instead of
     * assigning a new list.
     */
    private List<ClaimEipDetailBean.ExItem> items;
    private EipClaimRongYuEditAdapter adapter;
    /**
     * Set at the end of every drag. onDestroy sends the new order only when this is true.
     */
    private boolean orderChanged;
    /**
     * The item last tapped; the delete, rename and replace callbacks all act on it, so it must not
     * change between opening a dialog and its callback.
     */
    private ClaimEipDetailBean.ExItem currentTuJi;

    @OnClick({R.id.imgbtn_right_txt, R.id.imgbtn_left_back, R.id.item_cancel, R.id.item_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imgbtn_right_txt) {
            // Tapping add starts a fresh upload, so an earlier replace choice is cleared and the
            // pending image lists are emptied before picking.
            isReplacingPhoto = false;
            StringUtils.cleanList(mImgList, bitmaplist);
            if (items.size() < MAX_TUJI_UPLOAD_COUNT) {
                PhotoPicker.pickPhoto(getBaseActivity(), CLAIM_TUJI_UPLOAD_SINGLE ? 1 : 9);
            } else {
                ToastUtils.shortToast(ViewUtils2.getContext(), "最多只能上传" + MAX_TUJI_UPLOAD_COUNT + "张图片");
            }
        } else if (id == R.id.imgbtn_left_back) {
            finish();
        } else if (id == R.id.item_cancel) {
            //取消上传
            setPreviewVisible(false);
            ViewUtils.setViewAble(false, mItemInput);
            ViewUtils2.closeKeybord(getBaseActivity());
        } else if (id == R.id.item_next) {
            //点击了下一步
            if ("完成".equals(StringUtils.trimStr(mItemNext))) {//完成
                // A title whose StringUtils.getLength is under 4 is rejected with a toast; the
                // preview stays open and nothing is uploaded.
                if (StringUtils.getLength(mItemInput.getEtValue()) < 4) {
                    //输入框的名字校验不通过
                    ToastUtils.shortToast(ViewUtils2.getContext(), "请输入荣誉资质名称，2~20个字符");
                    return;
                }
                //提交名字 并上传图片
                setPreviewVisible(false);
                ViewUtils2.closeKeybord(getBaseActivity());
                uploadImages(mItemInput.getEtValue());
            } else {//下一步
                // beginUploadTitleInput returns at once if the input is already showing, so
                // repeated taps do not stack listeners.
                beginUploadTitleInput();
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

    @Override
    public void initListener() {
        super.initListener();
        initJPListener();
        mItemInput.setHint("请输入荣誉资质名称，2~20个字符").setMinLength(2).setMaxLength(20);
    }

    @Override
    public void dealOpenJP(int keyHeight) {
        super.dealOpenJP(keyHeight);
        // Opening the keyboard turns the next button into a submit button.
        mItemNext.setText("完成");
    }

    @Override
    public void dealCLoneJP() {
        super.dealCLoneJP();
        //1.隐藏单个输入框
        ViewUtils.setViewAble(
                false,
                mItemInput
        );
        //2.文字：下一步
        mItemNext.setText("下一步");
    }

    @Override
    public void initData() {
        super.initData();
        items = JsonUtil.parseArray(getIntent().getStringExtra("json"), ClaimEipDetailBean.ExItem.class);
        // Two vertical columns; items of different heights are staggered.
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // isEditMode fills both boolean adapter arguments, so it must already be set by initView
        // when this runs.
        adapter = new EipClaimRongYuEditAdapter(
                R.layout.item_eip_rongyu,
                items,
                isEditMode,
                isEditMode
        );
        // The empty view's height is two thirds of the screen height, for example 1280 on a
        // 1920-pixel screen.
        adapter.setEmptyView(EipViewFactory.getEmptyView(
                "上传荣誉资质，让客户快速了解企业实力",
                R.drawable.bg_eip_space_empty,
                0,
                ScreenUtils.getScreenH() * 2 / 3,
                false
        ));
        // Drag-to-reorder exists only in edit mode. In view mode no ItemTouchHelper is attached,
        // so orderChanged stays false and onDestroy sends nothing.
        if (isEditMode) {
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragAndSwipeCallback(adapter));
            itemTouchHelper.attachToRecyclerView(mRecycler);
            // Each row starts dragging from its R.id.item_group view.
            adapter.enableDragItem(
                    itemTouchHelper,
                    R.id.item_group,
                    true
            );
            adapter.setOnItemDragListener(
                    new ItemDragListener() {
                        @Override
                        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                            super.onItemDragStart(viewHolder, pos);
                            // The top tip shows when the first item is picked up and the bottom
                            // tip when the last one is. Picking up a middle item leaves both tips
                            // as they were.
                            if (pos == 0) {
                                mGroupDropTip.setVisibility(View.VISIBLE);
                                mGroupDropTipBottom.setVisibility(View.GONE);
                            } else if (pos == items.size() - 1) {
                                mGroupDropTip.setVisibility(View.GONE);
                                mGroupDropTipBottom.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                            super.onItemDragMoving(source, from, target, to);
                            // The tips follow the target position: with 5 items, moving to 0 shows
                            // the top tip, to 4 shows the bottom tip, and to 2 hides both.
                            if (to == 0) {
                                mGroupDropTip.setVisibility(View.VISIBLE);
                                mGroupDropTipBottom.setVisibility(View.GONE);
                            } else if (to == items.size() - 1) {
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
                            // After a drop the whole grid is rebound and both tips are hidden. The
                            // new order lives only in items until onDestroy sends it.
                            adapter.notifyDataSetChanged();
                            mGroupDropTip.setVisibility(View.GONE);
                            mGroupDropTipBottom.setVisibility(View.GONE);
                            orderChanged = true;
                        }
                    }
            );
            // Edit mode handles taps on the image, delete and name views of each row.
            adapter.setOnItemChildClickListener((adapt, view, position) -> handleEditItemClick(adapt, view, position));
        } else {
            // View mode handles only the image and name views, so there is no delete here.
            adapter.setOnItemChildClickListener((adapt, view, position) -> handleViewItemClick(adapt, view, position));
        }
        mRecycler.setAdapter(adapter);
    }


    private void handleViewItemClick(BaseQuickAdapter adapt, View view, int position) {
        // Out-of-range positions and null entries are ignored. Otherwise currentTuJi is stored
        // before a dialog opens, so the dialog callbacks act on this item.
        if (!CollectionUtil.checkListPosition(items, position)) {
            return;
        }
        currentTuJi = items.get(position);
        if (currentTuJi == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.item_img) {
            //编辑图片
            QzHttpClaim.showEditPhotoDialog(
                    getBaseActivity(),
                    currentTuJi.album.albumUrl,
                    dialog -> onReplaceFromView(dialog)
            );
        } else if (id == R.id.item_name) {
            //编辑图片标题
            QzHttpClaim.showEditPhotoTitleDialog(
                    getBaseActivity(),
                    currentTuJi.album.albumUrl,
                    dialog -> beginTitleEditView(dialog)
            );
        }
    }

    private void handleEditItemClick(BaseQuickAdapter adapt, View view, int position) {
        if (!CollectionUtil.checkListPosition(items, position)) {
            return;
        }
        // Same guard and selection as in view mode, with deletion added behind a confirm dialog.
        currentTuJi = items.get(position);
        if (currentTuJi == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.item_img) {
            //编辑图片
            QzHttpClaim.showEditPhotoDialog(
                    getBaseActivity(),
                    currentTuJi.album.albumUrl,
                    dialog -> onReplaceFromEdit(dialog)
            );
        } else if (id == R.id.item_del) {
            //删除专属图集
            WaitCommitDialogFragment.newInstance(
                    "温馨提示",
                    "确定删除该荣誉资质图片？",
                    "取消",
                    "删除",
                    dialog -> deleteTuJi(dialog)
            ).show(this);
        } else if (id == R.id.item_name) {
            //编辑图片标题
            QzHttpClaim.showEditPhotoTitleDialog(
                    getBaseActivity(),
                    currentTuJi.album.albumUrl,
                    dialog -> beginTitleEditEdit(dialog)
            );
        }
    }

    private void deleteTuJi(Object o) {
        // Sends the selected item's oc_code and oc_gid; the server's response replaces the whole
        // list through onItemDeleted.
        QzHttpClaim.delTuji(
                QzHttpClaim.TuJiType.RongYu,
                currentTuJi.oc_code,
                currentTuJi.oc_gid,
                data -> onItemDeleted(data)
        );
    }

    /**
     * 紧接着出现 修改名字的输入框
     */
    private void beginTitleEditEdit(Object o) {
        // mItemInput is shared by the rename and upload flows, so each opener sets its own commit
        // listener; here a commit goes to commitTitleEdit and not to an upload.
        ViewUtils2.openKeybord(getBaseActivity());
        ViewUtils.setViewAble(true, mItemInput);
        mItemInput.setText(currentTuJi.album.albumTitle).setEtCursor().setCommitListener(
                data -> commitTitleEdit(data)
        );
    }

    /**
     * Same as beginTitleEditEdit except that the commit goes to commitTitleView.
     */
    private void beginTitleEditView(Object o) {
        ViewUtils2.openKeybord(getBaseActivity());
        ViewUtils.setViewAble(true, mItemInput);
        mItemInput.setText(currentTuJi.album.albumTitle).setEtCursor().setCommitListener(
                data -> commitTitleView(data)
        );
    }

    private void commitTitleEdit(Object data) {
        ViewUtils2.closeKeybord(getBaseActivity());
        // The committed value is cast to String and sent as the new title for currentTuJi's ids;
        // the reply refills the list.
        QzHttpClaim.updateTuJiTitle(
                QzHttpClaim.TuJiType.RongYu,
                currentTuJi.oc_code,
                currentTuJi.oc_gid,
                (String) data,
                data1 -> onTitleUpdatedEdit(data1)
        );
    }

    private void commitTitleView(Object data) {
        ViewUtils2.closeKeybord(getBaseActivity());
        QzHttpClaim.updateTuJiTitle(
                QzHttpClaim.TuJiType.RongYu,
                currentTuJi.oc_code,
                currentTuJi.oc_gid,
                (String) data,
                data1 -> onTitleUpdatedView(data1)
        );
    }

    private void onTitleUpdatedView(Object data) {
        refreshItems((UserDetail) data);
    }

    private void onTitleUpdatedEdit(Object data) {
        refreshItems((UserDetail) data);
    }

    private void onReplaceFromEdit(Object dialog) {
        // The flag is set before picking, so the picked image later replaces currentTuJi in
        // onImageFileRead instead of adding a new item.
        isReplacingPhoto = true;
        //替换图片、上传照片
        PhotoPicker.pickPhoto(getBaseActivity(), CLAIM_TUJI_UPLOAD_SINGLE ? 1 : 9);
    }

    private void onReplaceFromView(Object dialog) {
        isReplacingPhoto = true;
        //替换图片、上传照片
        PhotoPicker.pickPhoto(getBaseActivity(), CLAIM_TUJI_UPLOAD_SINGLE ? 1 : 9);
    }

    private void onItemDeleted(Object data) {
        refreshItems((UserDetail) data);
    }

    private void setPreviewVisible(boolean b) {
        // Toggles the full-image preview group; cancel, a valid submit and the back key hide it.
        ViewUtils.setViewAble(b, mGroupPreview);
    }

    private void beginUploadTitleInput() {
        if (ViewUtils.isAllViewShowing(mItemInput)) {//如果标题输入框，已经展示，则不操作
            return;
        }
        // The old title is prefilled only when replacing an item whose album is set. For a new
        // image the input keeps whatever text it already had.
        if (isReplacingPhoto && currentTuJi != null && currentTuJi.album != null) {
            //如果是替换操作，需要回填标题
            mItemInput.setText(currentTuJi.album.albumTitle);
        }
        // Points the shared input's commit at the upload flow, replacing any listener left by a
        // rename.
        mItemInput.setEtCursor().setCommitListener(
                o -> onUploadTitleCommit(o)
        );
        //打开键盘
        ViewUtils2.openKeybord(getBaseActivity());
        ViewUtils.setViewAble(true, mItemInput);
    }


    @Override
    public void initView() {
        super.initView();
        // The layout must be set before ButterKnife.bind, or the bound views cannot be found.
        setContentView(R.layout.activity_eip_claim_manager_yuan_gong);
        mUnbinder = ButterKnife.bind(this);
        isEditMode = TextUtils.equals(
                "edit",
                getIntent().getStringExtra("INPUT_TYPE")
        );
        mTxtTitle.setText("荣誉资质");
        mImgbtnRightTxt.setText("新增");
        ViewUtils.setTextSize(mImgbtnRightTxt, 12.0F);
        // The add button is visible only in edit mode.
        ViewUtils.setViewAble(isEditMode, mImgbtnRightTxt);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only photo-picker results with RESULT_OK are handled; a cancelled pick leaves both lists
        // and the preview untouched.
        if (requestCode == PhotoPicker.requestPhotoCode) {
            if (resultCode == RESULT_OK) {
                onImagesPicked(PhotoPicker.filterPhotoList(data));
            }
        }
    }

    private void onImagesPicked(ArrayList<String> arr) {
        // Both lists are cleared so that the size comparison in onImageFileRead counts only the
        // images from this pick.
        mImgList.clear();
        bitmaplist.clear();
        mImgList.addAll(arr);
        //加载队列第一张到大图
        loadFullImage();
    }

    private void loadFullImage() {
        // mImgList must be non-empty because index 0 is loaded. If the preview view is gone,
        // nothing is shown and the title input is not opened.
        ImageView view = WeakRefUtil.getImageView(
                mFullImage
        );
        if (view == null) {
            return;
        }
        setPreviewVisible(true);
        RequestOptions options = new RequestOptions()
                .error(R.drawable.img_load_error1);
        // Loads the first picked path into the preview and falls back to img_load_error1 if it
        // fails.
        Glide.with(this)
                .load(mImgList.get(0))
                .apply(options)
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .listener(new RequestListener() {
                    @Override
                    public boolean onResourceReady(Object model1, Object model, Target target, DataSource dataSource, boolean b) {
                        // The attacher is created once the image is ready, so zoom and pan work on
                        // the loaded drawable; both of its listeners do nothing.
                        PhotoViewAttacher iv_photo = new PhotoViewAttacher(
                                mFullImage
                        );
                        iv_photo.setOnMatrixChangeListener(
                                new OnMatrixChangedListener() {
                                    @Override
                                    public void onMatrixChanged(RectF rect) {
                                    }
                                }
                        );
                        iv_photo.setOnPhotoTapListener(
                                new OnPhotoTapListener() {
                                    @Override
                                    public void onPhotoTap(ImageView view, float x, float y) {
                                    }
                                }
                        );
                        iv_photo.update();
                        // Returning false lets Glide put the loaded resource into the target
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model1, Target target, boolean b) {
                        // Returning false lets Glide show the error drawable.
                        return false;
                    }
                })
                .into(
                        view
                );
        // The title input opens right away and does not wait for the image to finish loading.
        beginUploadTitleInput();
    }


    private void onUploadTitleCommit(Object data) {
        // Hides the preview and keyboard before uploading, so the loading dialog is the only thing
        // showing.
        setPreviewVisible(false);
        ViewUtils2.closeKeybord(getBaseActivity());
        uploadImages((String) data);
    }

    private void uploadImages(String title) {
        // For each picked path, readFileToBase64 passes the encoded string to onImageFileRead
        // along with the same title.
        showLoadingDialog("正在上传……");
        //base64上传
        for (String url : mImgList) {
            ImageCompressor.readFileToBase64(
                    new File(url),
                    base64 -> onImageFileRead(title, base64)
            );
        }
    }

    private void onImageFileRead(String title, String base64) {
        if (!TextUtils.isEmpty(base64)) {
            bitmaplist.add(base64);
            // The request goes out only once every picked file has been encoded, that is when the
            // two list sizes match. An empty base64 result is not added, so with one picked file
            // an empty read sends nothing and closes the loading dialog.
            if (CollectionUtil.getSize(bitmaplist) == CollectionUtil.getSize(mImgList)) {
                // The replace path updates the existing entry's oc_gid with the encoded images and
                // the title. The add path creates an entry under occode.
                if (isReplacingPhoto && currentTuJi != null) {
                    QzHttpClaim.updateTuJiUrl(
                            QzHttpClaim.TuJiType.RongYu,
                            occode,
                            currentTuJi.oc_gid,
                            bitmaplist,
                            title,
                            data -> onPhotoReplaced(data)
                    );
                    // Reset right after the request is sent so that a later add is not treated as
                    // a replacement.
                    isReplacingPhoto = false;
                } else {
                    QzHttpClaim.addTuji(
                            QzHttpClaim.TuJiType.RongYu,
                            occode,
                            bitmaplist,
                            title,
                            data -> onPhotoAdded(data)
                    );
                }
            }
        } else {
            // An empty encoding closes the loading dialog without sending anything.
            dismissLoadingDialog();
        }
    }

    private void onPhotoAdded(Object data) {
        refreshItems((UserDetail) data);
    }

    private void onPhotoReplaced(Object data) {
        refreshItems((UserDetail) data);
    }

    /**
     * 设置新的数据
     */
    private void refreshItems(UserDetail userDetail) {
        List<ClaimEipDetailBean.ExItem> tempList;
        // ex_honor is used when it has entries. Otherwise ex_data is turned back into JSON and
        // parsed as ExItem, and when both are missing the list becomes empty.
        if (!CollectionUtil.isEmpty(userDetail.ex_honor)) {
            tempList = userDetail.ex_honor;
        } else if (userDetail.ex_data != null) {
            String str = JsonUtil.toJSONString(userDetail.ex_data);
            tempList = JsonUtil.parseArray(str, ClaimEipDetailBean.ExItem.class);
        } else {
            tempList = new ArrayList<>();
        }
        // Refilling the shared instance keeps the adapter bound to the same list.
        items.clear();
        items.addAll(tempList);
        adapter.notifyDataSetChanged();
        // Broadcasts the new list under event code 63 so that subscribers elsewhere get the same
        // items.
        RxBus.getInstance().send(63, tempList);
    }

    @Override
    public void onDestroy() {
        if (orderChanged) {
            //排序，至少1项
            int size = CollectionUtil.getSize(items);
            // With no items there is nothing to order, so no request is sent.
            if (size == 0) {
                super.onDestroy();
                return;
            }
            ArrayList<BatchRequest.GidSourceItem> list = new ArrayList<>();
            // Each item's list index becomes its position: for [A, B, C] the entries are
            // (A.oc_gid, A.oc_type, 0), (B…, 1) and (C…, 2).
            for (int i = 0; i < size; i++) {
                if (CollectionUtil.checkListPosition(items, i)) {
                    list.add(
                            new BatchRequest.GidSourceItem(
                                    items.get(i).oc_gid,
                                    items.get(i).oc_type,
                                    i
                            )
                    );
                }
            }
            // The reply goes through onOrderSaved to refreshItems.
            QzHttpClaim.order(
                    occode,
                    list,
                    data -> onOrderSaved(data)
            );
        }
        super.onDestroy();
    }

    /**
     * 排序
     */
    private void onOrderSaved(Object data) {
        refreshItems((UserDetail) data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back hides an open preview and stays on the page; otherwise it finishes the
            // activity. The method returns false for every key.
            if (ViewUtils.isAllViewShowing(mGroupPreview)) {
                //大图输入框没有隐藏，需隐藏大图输入框
                setPreviewVisible(false);
            } else {
                finish();
            }
        }
        return false;
    }
}
