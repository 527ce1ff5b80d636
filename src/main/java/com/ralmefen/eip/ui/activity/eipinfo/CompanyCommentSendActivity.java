/*
 * Lets a user write a company review with a star rating, text, up to nine photos and checked tags,
 * then posts it and closes. Photo paths live in mList, with an "addPic" sentinel kept at the end
 * while fewer than nine are chosen. The adapter, the picker result and the bus events all edit
 * that list, and every photo count subtracts the sentinel. Submitting fills a TopicInfo,
 * base64-encodes each photo asynchronously, and posts once every encoding callback has returned.
 * If the screen is destroyed without a successful post, the unsaved text, photos and link fields
 * go out as a JSON draft on bus event 46, and initData can restore such a draft from the launching
 * intent.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cb.ratingbar.CBRatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.rx.Events;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.FilterBean;
import com.ralmefen.eip.ui.adapter.community.PicSeleterAdapter;
import com.ralmefen.eip.ui.view.other.CountEditTextView;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

import app.util2.ApiUrls;
import app.util2.ImageCompressor;
import app.util2.CollectionUtil;
import app.util2.PhotoPicker;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.helper.CommonUtil;
import app.helper.UserSession;

import app.model.CommentDraft;
import app.model.TaxTipList;
import app.model.TopicInfo;
import app.model.UserDetail;

import app.json.JsonUtil;
import app.json.SoftKeyboardHelper;

import app.util3.SpUtils;
import app.util3.StringUtils;
import app.util3.ToastUtils;

import net.jalvovia.ItemDragListener;
import net.jalvovia.JsonCallback;

import bus.RxBus;

public class CompanyCommentSendActivity extends BaseClickActivity {
    @BindView(R.id.item_commit)
    public TextView mItemCommit;
    @BindView(R.id.item_star)
    public CBRatingBar mItemStar;
    @BindView(R.id.item_input)
    public CountEditTextView mItemInput;
    @BindView(R.id.tag_img_count)
    public TextView mTagImgCount;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.navigationBar)
    public View mNavigationBar;
    /**
     * Base64 strings of the photos, filled by onImageUploaded and sent as the post's picture list.
     */
    public List bitmaplist = new ArrayList();
    /**
     * Image paths in display order, plus the "addPic" sentinel at the end while under nine; the
     * adapter holds this same list, so every edit is followed by notifyDataSetChanged.
     */
    public List<String> mList;
    public PicSeleterAdapter mAdapter;
    /**
     * Checked entries go into topic_arr on submit; the whole list is also copied into a saved
     * draft.
     */
    public List<FilterBean> mAllTagList = new ArrayList<>();
    /**
     * Linked organisation fields, set from a restored draft or an event 17 selection, and copied
     * into both the post and the draft.
     */
    public String link_ocname, link_occode, link_ocarea;
    private View decorView;
    /**
     * addImages, removeImage and pickPhoto use the literal 9, so changing the limit means changing
     * those too.
     */
    private final int maxImageCount = 9;
    private boolean keyboardShown;
    /**
     * Set only after a successful post; onDestroy checks it so content already published is not
     * saved as a draft.
     */
    private boolean sent;
    /**
     * Number of encoding callbacks received in the current submit; reset before encoding starts.
     */
    private int uploadedCount;
    public String contentString;//提交帖子的内容
    private TopicInfo topic;

    /**
     * Handles event 33: each entry equal to the event's path is removed through removeImage, so
     * the sentinel and the count label stay correct.
     */
    private void removePicByContent(Events events) {
        String PicPatch = (String) events.getContent();
        for (int i = 0; i < mList.size(); i++) {
            if (!CollectionUtil.checkListPosition(mList, i)) continue;
            String patch = mList.get(i);
            if (PicPatch.equals(patch)) {
                removeImage(i);
            }
        }

    }

    private void onCloseEvent(Events events) {
        finish();
    }

    /**
     * Re-applies the flags whenever the system changes UI visibility, so bars that reappear are
     * hidden again.
     */
    private void onSystemUiVisibilityChanged(int visibility) {
        applyFullscreenFlags();
    }

    /**
     * Five touchable stars that start full, which matches the 5.0 that submitComment uses when the
     * bar reports no touch.
     */
    private void initStarRating(CBRatingBar ratingBar) {
        ratingBar.setCanTouch(true)
                .setStarCount(5)
                .setStarSpace(ViewUtils2.dip2px(9))
                .setStarSize(ViewUtils2.dip2px(18))
                .setStarStrokeColor(ViewUtils2.getColor(R.color.star))
                .setStarFillColor(ViewUtils2.getColor(R.color.bg_f5))
                .setStarCoverColor(ViewUtils2.getColor(R.color.star))
                .setPathDataId(R.string.svg_star)
                .setStarMaxProgress(5.0F)
                .setStarProgress(5.0F);
    }


    private void onAddPicClick() {
        pickPhoto();
    }


    private void initRecycler() {
        // Three-column grid; the adapter receives mList itself, so later list edits show after
        // notifyDataSetChanged.
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new PicSeleterAdapter(R.layout.item_result, mList, false);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecycler);
        // enableDragItem gets the same helper that was just attached to the recycler, so both must
        // be set up before this call.
        mAdapter.enableDragItem(itemTouchHelper, R.id.item_group, true);
        mAdapter.setOnItemDragListener(new ItemDragListener());
        mAdapter.setOnItemClickListener(this::onItemClick);
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
        mRecycler.setAdapter(mAdapter);
    }


    private void submitComment() {
        // Nothing is sent unless the user is logged in.
        if (!UserSession.isLogin(getBaseActivity())) {
            return;
        }
        contentString = mItemInput.getEtValue();
        if (TextUtils.isEmpty(contentString)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "内容不能为空");
            return;
        }
        // Reused across repeated submits; each field below is overwritten.
        if (topic == null) {
            topic = new TopicInfo();
        }
        topic.setTopic_content(contentString);

        showLoadingDialog("正在提交……");

        topic.setOc_code(occode);
        topic.setOc_name(ocname);
        topic.setOc_area(ocarea);

        // getTouchCount gives -1 when the bar was never touched, so the rating falls back to 5,
        // the starting progress; a touch on the third star stores 3.
        topic.topic_level = mItemStar.getTouchCount() == -1 ? 5.0F : mItemStar.getTouchCount();
        topic.link_oc_area = link_ocarea;
        topic.link_oc_code = link_occode;
        topic.link_oc_name = link_ocname;

        // topic_arr is created only when at least one tag is checked, so it stays null with no
        // tags.
        for (FilterBean bean : mAllTagList) {
            if (bean.isChecked) {
                if (topic.topic_arr == null) {
                    topic.topic_arr = new ArrayList();
                }
                topic.topic_arr.add(bean.value);
            }
        }
        //提交数据
        if (mList.size() == 1) {
            //证明没有图片
            sendTieZi();
        } else {
            // The buffer and counter are cleared first, because each callback adds to them and the
            // last one triggers the post.
            bitmaplist.clear();
            uploadedCount = 0;
            for (String imgPath : mList) {
                // The sentinel is skipped, so the number of encodings equals getImageCount, which
                // onImageUploaded compares against: four photos start four encodings and the
                // fourth callback sends.
                if (!"addPic".equals(imgPath)) {
                    ImageCompressor.readFileToBase64(new File(imgPath), this::onImageUploaded);
                }
            }
        }

    }

    private void pickPhoto() {
        int i = getImageCount();
        // The picker limit is the remaining room: with 4 photos it allows 5. At 9 only a toast is
        // shown, and the analytics event is not logged.
        if (getImageCount() >= maxImageCount) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "最多可上传" + maxImageCount + "张图片");
            return;
        } else {
            //硬编码 设置最多上传几张图片
            int maxFilter = 9;
            int chooseImgCount = maxFilter - i;
            PhotoPicker.pickPhoto(getBaseActivity(), chooseImgCount);
        }
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Seleter_Pic");
    }

    /**
     * 相关机构信息
     */
    private void setLinkOcInfo(String ocname, String occode, String oc_area) {
        this.link_ocname = ocname;
        this.link_occode = occode;
        this.link_ocarea = oc_area;
    }

    private void addImages(List<String> photoList) {
        // The sentinel is taken out so new photos land before it, then put back only if room
        // remains; 7 photos plus 2 picked gives 9, no sentinel and the label 9/9.
        mList.remove("addPic");
        mList.addAll(photoList);
        if (mList.size() < 9) mList.add("addPic");
        //设置照片的数量显示
        String s = "晒一晒这家公司的照片  " + getImageCount() + "/9（选填）";
        mTagImgCount.setText(s);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 移除图片
     *
     * @param index 移除的位置索引
     */
    private void removeImage(int index) {
        // The index refers to mList directly; afterwards the sentinel is moved back to the end, so
        // removing one of nine photos brings it back.
        mList.remove(index);
        mList.remove("addPic");
        if (mList.size() < 9) mList.add("addPic");
        String totalCount = "晒一晒这家公司的照片  " + getImageCount() + "/9（选填）";
        mTagImgCount.setText(totalCount);
        mAdapter.notifyDataSetChanged();
    }

    private int getImageCount() {
        // The count excludes the sentinel: [a, b, addPic] gives 2, and nine photos with no
        // sentinel give 9.
        return mList.contains("addPic") ? mList.size() - 1 : mList.size();
    }

    private void applyFullscreenFlags() {
        int fullscreen = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int shownUI;
        // API 19 and above get immersive hiding of the navigation bar; older levels also add
        // low-profile dimming.
        if (Build.VERSION.SDK_INT >= 19) {
            shownUI = fullscreen | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        } else {
            shownUI = fullscreen | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        // decorView is null until initWindow runs.
        if (decorView != null) {
            decorView.setSystemUiVisibility(shownUI);
        }
    }


    /**
     * 初始化window
     */
    private void initWindow() {
        // Turns the window into a full-width panel anchored at the bottom whose height follows its
        // content; initView calls this before setContentView.
        Window window = getWindow();
        decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        applyFullscreenFlags();
        decorView.setOnSystemUiVisibilityChangeListener(this::onSystemUiVisibilityChanged);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
    }

    @Override
    public void initData() {
        super.initData();
        // mList must exist with its sentinel before initRecycler hands it to the adapter.
        mList = new ArrayList<>();
        //第一张默认是加号 外部不需要添加加号
        mList.add("addPic");
        initRecycler();
        Intent intent = getIntent();
        // Organisation fields for the post come from these extras; they are read before the draft
        // checks, so they are set even when no draft is passed.
        occode = intent.getStringExtra("CTT");
        ocname = intent.getStringExtra("OCNAME");
        ocarea = intent.getStringExtra("OC_AREA");
        String commentJson = intent.getStringExtra("CompanyCommentTemp");
        if (TextUtils.isEmpty(commentJson)) {
            return;
        }
        // A draft has the CommentDraft shape that onDestroy sends on event 46; if parsing yields
        // null, the form stays empty.
        CommentDraft draft = JsonUtil.parseObject(commentJson, CommentDraft.class);
        if (draft == null) {
            return;
        }
        mItemInput.getEditText().setText(draft.content);
        this.setLinkOcInfo(draft.link_oc_name, draft.link_oc_code, draft.link_oc_area);
        // addImages puts the sentinel back after the restored paths and updates the count label.
        this.addImages(draft.imgs);

    }

    @Override
    public void initListener() {
        super.initListener();
        mItemInput.getEditText().requestFocus();

        // The keyboard height is saved under JPHEIGHT each time the keyboard shows, so initView
        // can size the photo grid on a later launch.
        SoftKeyboardHelper.setListener(this, new SoftKeyboardHelper.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                setKeyboardShown(CompanyCommentSendActivity.this, false);
            }

            @Override
            public void keyBoardShow(int height) {
                setKeyboardShown(CompanyCommentSendActivity.this, true);
                SpUtils.putSp("JPHEIGHT", height);
            }
        });
        // The commit button follows the text: it is enabled only while the content is non-empty.
        mItemInput.setInputListener(this::updateCommitButton);
    }


    private void onImageUploaded(String pic_item) {
        // Every result is counted, so the post is sent once each photo has produced one; empty
        // encodings are left out of the post.
        uploadedCount++;
        if (!TextUtils.isEmpty(pic_item)) bitmaplist.add(pic_item);
        //当所有的图片都转换完毕，开始提交数据
        if (uploadedCount == getImageCount()) {
            sendTieZi();
        }
    }

    /**
     * These static setters return the value they store; the keyboard flag is written from the
     * listener's anonymous class.
     */
    public static boolean setKeyboardShown(CompanyCommentSendActivity activity, boolean keyboardShown) {
        activity.keyboardShown = keyboardShown;
        return keyboardShown;
    }

    public static boolean setSent(CompanyCommentSendActivity activity, boolean sent) {
        activity.sent = sent;
        return sent;
    }


    /**
     * 判断发布按钮的是否可以点击
     */
    private void updateCommitButton(String content) {
        if (!TextUtils.isEmpty(content)) {
            mItemCommit.setBackgroundResource(R.drawable.bg_eip_comment_qa_green);
            mItemCommit.setEnabled(true);
            mItemCommit.setClickable(true);
        } else {
            mItemCommit.setBackgroundResource(R.drawable.bg_eip_comment_qa_normal);
            mItemCommit.setClickable(false);
            mItemCommit.setEnabled(false);
        }
    }

    /**
     * The sentinel cell opens the picker. A photo cell opens the viewer with the sentinel removed,
     * and because the sentinel is last, the position still points at the same photo.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!CollectionUtil.checkListPosition(mList, position)) {
            return;
        }
        if ("addPic".equals(mList.get(position))) {
            onAddPicClick();
        } else {
            List<String> imgList = new ArrayList<>(mList);
            imgList.remove("addPic");
            CommonUtil.showImg(position, imgList);
        }
    }

    /**
     * A click on a cell's child view removes the photo at that position.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        removeImage(position);

    }

    private void onOcSelected(Events events) {
        TaxTipList.TaxTip taxTip = (TaxTipList.TaxTip) events.getContent();
        if (taxTip == null) {
            return;
        }
        setLinkOcInfo(taxTip.oc_name, taxTip.oc_code, taxTip.oc_area);
    }

    /**
     * Event 17 sets the linked organisation, event 33 removes a photo by path, and event 43 closes
     * this screen, which sendTieZi also emits after a successful post. Each subscription ends at
     * the lifecycle event it names.
     */
    public void initRxBus() {
        mSubscription1 = RxBus.with(getBaseActivity())
                .setEvent(17)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext(this::onOcSelected)
                .create();

        mSubscription2 = RxBus.with(getBaseActivity())
                .setEvent(33)
                .setEndEvent(FragmentEvent.DESTROY_VIEW)
                .onNext(this::removePicByContent)
                .onError(throwable -> {
                })
                .create();

        mSubscription3 = RxBus.with(this)
                .setEvent(43)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext(this::onCloseEvent)
                .onError(throwable -> {

                })
                .create();
    }

    @Override
    public void initView() {
        super.initView();
        initWindow();
        setContentView(R.layout.activity_company_comment);
        mUnbinder = ButterKnife.bind(this);
        // Grid height is the last saved keyboard height minus 25dp, or 290 through sp2px if none
        // was saved; a stored 800px at density 2 gives 750px.
        int edHeight = SpUtils.getSp("JPHEIGHT", 0);
        edHeight = edHeight == 0 ? ViewUtils2.sp2px(290.0F) : edHeight;
        int dif = ViewUtils2.dip2px(25);
        int reEdHeight = edHeight - dif;
        ViewUtils.setViewHeight(mRecycler, reEdHeight, true);
        initStarRating(mItemStar);
        initRxBus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picker results are added; a cancelled pick changes nothing.
        if (requestCode == PhotoPicker.requestPhotoCode && resultCode == Activity.RESULT_OK) {
            addImages(PhotoPicker.filterPhotoList(data));
        }

    }

    @Override
    public void onDestroy() {
        final boolean isContentEmpty, isPicEmpty;
        // A draft is sent on event 46 only if nothing was posted and there is text or at least
        // one photo.
        isContentEmpty = TextUtils.isEmpty(StringUtils.trimStr(mItemInput.getEditText()));
        // mList is tested for null before getImageCount, which would otherwise dereference it.
        isPicEmpty = mList == null || getImageCount() == 0;
        if (!sent && (!isContentEmpty || !isPicEmpty)) {
            // The sentinel is removed so the saved photo list holds only paths. The draft shares
            // mList, so it is serialized here, before cleanList below touches the list.
            mList.remove("addPic");
            CommentDraft draft = new CommentDraft();
            draft.content = StringUtils.trimStr(mItemInput.getEditText());
            draft.imgs = mList;
            draft.topic_arr = mAllTagList;
            draft.link_oc_area = link_ocarea;
            draft.link_oc_code = link_occode;
            draft.link_oc_name = link_ocname;
            RxBus.getInstance().send(46, JsonUtil.toJSONString(draft));
        }
        StringUtils.cleanList(bitmaplist, mList, mImgList);
        super.onDestroy();
    }

    /**
     * Reports RESULT_OK to the caller and finishes.
     */
    public void onResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @OnClick(R.id.item_commit)
    public void onViewClicked() {
        submitComment();
    }

    public void sendTieZi() {
        // With no photos bitmaplist is empty, so the post carries an empty picture list.
        topic.setPic_list(bitmaplist);
        topic.anonymous = mItemInput.isAnonymous();
        //提交参数  同时 关闭activity  fragment
        RxHttp.req(getBaseActivity(), topic, ApiUrls.INSTANCE.getTEIZI_ADD(), RxHttp.HttpMethod.POST, RxHttp.HttpType.TIMEOUT, new JsonCallback(false, true) {
            @Override
            public void onSucceed(String result) {
                super.onSucceed(result);
                UserDetail detail = JsonUtil.parseObject(result, UserDetail.class);
                if (detail == null) return;
                // Only a true status closes the screen and broadcasts events 43, 44 and 35. finish
                // only schedules destruction, so sent is set before onDestroy runs and no draft is
                // saved. The remark toast and the analytics event follow either status.
                if (detail.isStatus()) {

                    onResult();
                    RxBus.getInstance().send(43, null);
                    RxBus.getInstance().send(44, null);
                    RxBus.getInstance().send(35, 39321);
                    setSent(CompanyCommentSendActivity.this, true);

                }
                ToastUtils.shortToast(ViewUtils2.getContext(), detail.getRemark());
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Succeed_FaTie");
            }
        });
    }

}
