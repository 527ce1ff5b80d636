/*
 * Screen where the user writes a post with text, at most one picture and a chosen posting
 * identity, then submits it. initData either fills the form from a post passed as JSON in the
 * "json" extra, which sets saysId, or loads the user's avatar, name and cached draft text. In both
 * cases it then requests the identity list, whose first entry becomes selected. Identity clicks,
 * picture results and the text input all feed getQueryBean, which builds the request for
 * EipApi.toSay. After the submit callback a dialog closes the screen, and onDestroy saves or
 * clears the per-user draft depending on saysId and published.
 */
package com.ralmefen.eip.ui.activity.middle;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.data.bean.dao.CacheBean;
import com.ralmefen.eip.ui.activity.setting.OtherSettingActivity;
import com.ralmefen.eip.ui.adapter.middle.MiddleSayAuthAdapter;
import com.ralmefen.eip.ui.view.other.CountEditTextView;

import app.util2.GlideImageLoader;
import app.util2.CollectionUtil;
import app.util2.NotificationPermission;
import app.util2.PhotoPicker;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import repository.VideoRepository;

import app.service.EipApi;

import app.helper.CommonUtil;
import app.helper.PageRouter;
import app.helper.UserRequests;
import app.helper.UserSession;

import app.model.CompanyAudit;
import app.model.FeedResponse;
import app.model.PostResponses;

import app.json.JsonUtil;

import app.util3.StringUtils;

/**
 * 我要说界面
 */
public class MiddleToSayActivity extends BaseClickActivity {

    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.item_auth_type)
    public TextView mItemAuthType;
    @BindView(R.id.item_input)
    public CountEditTextView mItemInput;
    @BindView(R.id.item_photo)
    public ImageView mItemPhoto;
    @BindView(R.id.item_img)
    public ImageView mItemImg;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.item_name)
    public TextView mItemName;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.group_auth_selected)
    public FrameLayout mGroupAuthSelected;
    @BindView(R.id.item_picker_module)
    public TextView mItemPickerModule;
    @BindView(R.id.item_picker_photo)
    public TextView mItemPickerPhoto;
    @BindView(R.id.item_input_count)
    public TextView mItemInputCount;
    @BindView(R.id.group_input_count)
    public LinearLayout mGroupInputCount;

    /**
     * Request parameters, created on first use by getQueryBean and then reused. Each getQueryBean
     * call overwrites its user, identity, says_id and content fields, while pic_list is set by the
     * callers.
     */
    private PostResponses.TopicPostParams queryBean;

    /**
     * Path of the single picture, set from the gallery result or the template screen. While it is
     * empty, no pic_list entry is added and the placeholder is shown.
     */
    private String photoPath;
    private String authType;
    /**
     * Set only when an existing post arrives in the "json" extra. While it is non-empty, onDestroy
     * leaves the draft cache untouched.
     */
    private String saysId;

    /**
     * Becomes true when the submit callback runs; onDestroy then clears the cached draft instead
     * of saving it.
     */
    private boolean published;

    private MiddleSayAuthAdapter authAdapter;
    /**
     * Identities offered to the user. The adapter is built over this list, which is edited in
     * place, and each edit is followed by notifyDataSetChanged. Index 0 is always the selected
     * entry.
     */
    private final List<PostResponses.IndustryItem> authList = new ArrayList<>();
    /**
     * Post parsed from the "json" extra; stays null when a new post is written.
     */
    private FeedResponse.FeedPost sayBean;

    private void pickPhoto() {
        // The chosen file comes back through onActivityResult under PhotoPicker.requestPhotoCode.
        PhotoPicker.pickPhoto(getBaseActivity(), 750, 500);
    }

    /**
     * Enabled state, clickable state and text colour change together: white while the input holds
     * text, grayA otherwise. initView starts the button disabled.
     */
    private void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            mImgbtnRightTxt.setTextColor(ViewUtils2.getColor(R.color.white));
            mImgbtnRightTxt.setEnabled(true);
            mImgbtnRightTxt.setClickable(true);
        } else {
            mImgbtnRightTxt.setTextColor(ViewUtils2.getColor(R.color.grayA));
            mImgbtnRightTxt.setClickable(false);
            mImgbtnRightTxt.setEnabled(false);
        }
    }

    /**
     * An empty path loads the placeholder and resets both picker labels to their choose wording.
     * Any other path loads the picture and switches the labels to their change wording, so the
     * labels show whether a picture is set.
     */
    private void showPhoto(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            GlideImageLoader.loadCenterCrop(ViewUtils2.getContext(), mItemPhoto, filePath);
            mItemPickerModule.setText("修改模板");
            mItemPickerPhoto.setText("修改图片");
        } else {
            GlideImageLoader.loadCenterCrop(ViewUtils2.getContext(), mItemPhoto, R.drawable.bg_glide_placeholder);
            mItemPickerModule.setText("选择模板");
            mItemPickerPhoto.setText("从相册选择");
        }
    }

    /**
     * A staggered grid with one vertical column lays the items out as a plain list. This must run
     * before fillAuthList, which calls notifyDataSetChanged on authAdapter; initData calls it
     * before the identity request.
     */
    private void initRecycler() {
        authAdapter = new MiddleSayAuthAdapter(R.layout.item_middle_say_auth_choose, authList);
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        authAdapter.setOnItemClickListener(this::onAuthItemClick);
        mRecycler.setAdapter(authAdapter);
    }

    /**
     * Edit mode: a null post leaves the form as it is. Tags are joined to the content with a "###"
     * separator, so content "abc" with tags "t" fills the input with "abc###t"; with empty tags
     * only the content is shown.
     */
    private void fillSayData(FeedResponse.FeedPost sayBean) {
        if (sayBean == null) {
            return;
        }
        this.saysId = String.valueOf(sayBean.says_id);

        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), mItemImg, sayBean.u_head);
        mItemName.setText(StringUtils.getFirstStr(sayBean.es_createUser, "--"));

        ViewUtils2.openKeybord(mItemInput.getEditText());
        String content = TextUtils.isEmpty(sayBean.es_tags) ? sayBean.es_content : (sayBean.es_content + "###" + sayBean.es_tags);
        mItemInput.getEditText().setText(content);
        ViewUtils2.setEtCursor(mItemInput.getEditText());
    }

    /**
     * A null result changes nothing. Otherwise the list contents are replaced, and the first entry
     * is marked selected and becomes the current identity (oc fields, authType and label). An
     * empty list keeps whatever identity was already held.
     */
    private void fillAuthList(Object result) {
        if (result == null) { return; }

        authList.clear();
        authList.addAll((List<PostResponses.IndustryItem>) result);
        if (CollectionUtil.getSize(authList) > 0) {
            PostResponses.IndustryItem bean = authList.get(0);
            bean.selected = true;
            authList.set(0, bean);
            ocname = bean.oc_name;
            occode = bean.oc_code;
            ocarea = bean.oc_area;
            mItemAuthType.setText(StringUtils.getFirstStr(ocname, "--"));
            authType = String.valueOf(bean.a_type);
            QzTypeUtil.isPersonlAuth(mItemAuthType, bean.a_type);
        }
        authAdapter.notifyDataSetChanged();
    }

    /**
     * Positions outside the list and null entries are ignored. The clicked entry becomes the
     * current identity and is swapped with entry 0 so the selection stays first; then the panel is
     * hidden.
     */
    private void onAuthItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!CollectionUtil.checkListPosition(authList, position)) {
            return;
        }
        final PostResponses.IndustryItem bean = authList.get(position);
        if (bean == null) {
            return;
        }

        ocname = bean.oc_name;
        occode = bean.oc_code;
        ocarea = bean.oc_area;

        mItemAuthType.setText(StringUtils.getFirstStr(ocname, "--"));
        authType = String.valueOf(bean.a_type);
        QzTypeUtil.isPersonlAuth(mItemAuthType, bean.a_type);

        // move the selected identity to the top of the list
        for (PostResponses.IndustryItem tmp : authList) { tmp.selected = false; }
        bean.selected = true;
        // This is a swap, not a move: for [A, B, C] with C clicked at position 2, the list becomes
        // [C, B, A].
        if (position == 0) {
            authList.set(position, bean);
        } else {
            authList.set(position, authList.get(0));
            authList.set(0, bean);
        }
        authAdapter.notifyDataSetChanged();

        ViewUtils.setViewAble(false, mGroupAuthSelected);
    }

    private void onInputChanged(String text) {
        setSubmitEnabled(!TextUtils.isEmpty(text));
    }

    private void updateInputCount(String str) { mItemInputCount.setText(str); }

    /**
     * Runs as the toSay callback; the result is cast to String and used as the dialog text.
     * published is set first, so the draft is cleared whichever way the dialog is left. When both
     * push and system notifications are on, a plain notice is shown; otherwise the user is asked
     * to enable them.
     */
    private void checkNotificationThenPublish(Object result) {
        published = true;
        final String msg = (String) result;

        boolean isPushNotication = NotificationPermission.isNotificationEnabledPush(ViewUtils2.getContext());
        boolean isSystemNotication = NotificationPermission.isNotificationEnabledSystem(ViewUtils2.getContext());

        if (isPushNotication && isSystemNotication) {
            showTipDialog(msg);
        } else {
            // 弹出通知提示框（需要开通权限）
            showPermissionDialog(msg, isPushNotication, isSystemNotication);
        }
    }

    private void showTipDialog(String msg) {
        // Touching outside does not close it; the single button finishes the activity.
        new MaterialDialog.Builder(getBaseActivity())
                .content(msg)
                .positiveText("知道了")
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.START)
                .btnStackedGravity(GravityEnum.CENTER)
                .autoDismiss(true)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, DialogAction which) {
                        finish();
                    }
                }).show();
    }

    private void showPermissionDialog(String msg, boolean push, boolean system) {
        // Both buttons finish the activity, so the screen closes whether or not the user goes to
        // the settings.
        new MaterialDialog.Builder(getBaseActivity())
                .content(msg)
                .positiveText("开通通知权限")
                .negativeText("稍后开启")
                .negativeColor(Color.GRAY)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.START)
                .btnStackedGravity(GravityEnum.CENTER)
                .autoDismiss(true)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, DialogAction which) {
                        // 打开通知设置界面
                        if (!system) {
                            // System notifications take precedence: when both are off, only the
                            // system settings page opens. OtherSettingActivity opens only when
                            // just push is off.
                            NotificationPermission.gotoNotificationSetting(getBaseActivity());
                        } else if (!push) {
                            PageRouter.startActivity(OtherSettingActivity.class);
                        }
                        finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, DialogAction which) {
                        finish();
                    }
                }).show();
    }

    private void submitSay(String photoPath){
        // The photoPath parameter shadows the field. A set picture replaces pic_list with a new
        // list holding just that path.
        queryBean = getQueryBean();
        if (!TextUtils.isEmpty(photoPath)) {
            queryBean.pic_list = new ArrayList<>();
            queryBean.pic_list.add(photoPath);
        }
        EipApi.toSay(queryBean, result -> {
            checkNotificationThenPublish(result);
        });
    }

    /**
     * Hides the character count group; dealOpenJP shows it again and ignores its length argument.
     */
    @Override
    public void dealCLoneJP() {
        ViewUtils.setViewAble(false, mGroupInputCount);
    }

    @Override
    public void dealOpenJP(int JPlen) {
        ViewUtils.setViewAble(true, mGroupInputCount);
    }

    /**
     * Fills the shared queryBean from the current screen state on every call: session user,
     * selected identity, saysId and input text. Repeated calls return the same object, and
     * pic_list is left to the caller.
     */
    public PostResponses.TopicPostParams getQueryBean() {
        if (queryBean == null) { queryBean = new PostResponses.TopicPostParams(); }

        queryBean.u_id = UserSession.getUid();
        queryBean.u_name = UserSession.getUname();

        queryBean.oc_name = ocname;
        queryBean.oc_code = occode;
        queryBean.oc_area = ocarea;
        queryBean.a_type = authType;

        queryBean.says_id = saysId;
        queryBean.topic_content = mItemInput.getEtValue();

        return queryBean;
    }

    /**
     * setContentView must come before ButterKnife.bind, which looks the bound views up in the
     * inflated layout; mBackBt is then pointed at the bound back button. The submit button starts
     * disabled until onInputChanged sees text. The edit text is resized to full screen width by
     * 400dp, with no padding.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_middle_to_say);
        mUnbinder = ButterKnife.bind(this);
        mBackBt = mImgbtnLeftBack;

        mTxtTitle.setText("我要说");
        mImgbtnRightTxt.setText("提交");
        // The white (enabled) and grey (disabled) words stand on the green of the page's title buttons.
        mImgbtnRightTxt.setBackgroundResource(R.drawable.bg_hdb_top_right_grean);
        mImgbtnRightTxt.setVisibility(View.VISIBLE);
        mImgbtnRightTxt.setClickable(false);
        mImgbtnRightTxt.setEnabled(false);
        ViewUtils.setTextSize(mImgbtnRightTxt, 15.0F);

        mItemInput.setAnonymousAble(false);
        mItemInput.setHint("欢迎分享你的见解/企业愿景/公司文化等有价值的内容，如涉及广告、股票等违规内容，将做删除处理");
        mItemInput.setEditTextHeight(ViewUtils2.dip2px(154));
        mItemInput.setInputListener(this::onInputChanged);
        mItemInput.setInputCountResultListener(this::updateInputCount);
        ViewUtils.setViewSize(mItemInput.getEditText(), ScreenUtils.getScreenW(), ViewUtils2.dip2px(400));
        ViewUtils.setPadding(mItemInput.getEditText(), 0, 0, 0, 0);
    }

    @Override
    public void initListener() {
        super.initListener();
        initJPListener();
    }

    /**
     * The recycler is set up before any data arrives, so fillAuthList finds authAdapter. The
     * identity request runs in both branches.
     */
    @Override
    public void initData() {
        super.initData();
        showLoadingDialog();

        // 初始化列表
        initRecycler();

        // A non-empty "json" extra means an existing post is being edited. Without it, the screen
        // starts a new post from the cached draft.
        final String sayJson = getIntent().getStringExtra("json");
        if (!TextUtils.isEmpty(sayJson)) {
            // 填充说说数据
            sayBean = JsonUtil.parseObject(sayJson, FeedResponse.FeedPost.class);
            fillSayData(sayBean);
        } else {
            // 获取头像数据
            GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), mItemImg, UserSession.getUFace());
            // 获取姓名
            UserRequests.getNameCardInfo(result -> { this.fillUserName(result); });
            // 获取缓存的说说
            String sayCache = VideoRepository.getCacheValue(UserSession.getUid());
            // Only the cached text is restored; the identity and picture saved in the draft are
            // not read back. An empty cache string, as left after publishing, skips this block.
            if (!TextUtils.isEmpty(sayCache)) {
                PostResponses.TopicPostParams bean = JsonUtil.parseObject(sayCache, PostResponses.TopicPostParams.class);
                // If the cached draft does not parse, an empty draft is used instead, so the
                // identity list request below is still made.
                if (bean == null) { bean = new PostResponses.TopicPostParams(); }

                if (!TextUtils.isEmpty(bean.topic_content)) {
                    mItemInput.getEditText().setText(bean.topic_content);
                }
                ViewUtils2.setEtCursor(mItemInput.getEditText());
            }
        }

        // 获取发言身份列表
        EipApi.getAuthList(result -> { this.fillAuthList(result); });
    }

    /**
     * Runs as the name card callback for new posts. A null result leaves the name view unchanged;
     * otherwise e_realname is shown, with the session user name as the alternative.
     */
    private void fillUserName(Object result) {
        if (result != null) {
            CompanyAudit bean = (CompanyAudit) result;
            mItemName.setText(StringUtils.getFirstStr(bean.e_realname, UserSession.getUname()));
        }
    }

    /**
     * Two sources set photoPath. The gallery picker supplies its first filtered path, and an empty
     * list is ignored. The template screen, started with request code 8884, supplies its path in
     * the "request_middle_say_result" extra. Other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PhotoPicker.requestPhotoCode && resultCode == RESULT_OK) {
            ArrayList<String> photoList = PhotoPicker.filterPhotoList(data);
            if (!CollectionUtil.isEmpty(photoList)) {
                photoPath = photoList.get(0);
                showPhoto(photoPath);
            }
        } else if (resultCode == RESULT_OK && requestCode == 8884) {
            photoPath = data.getStringExtra("request_middle_say_result");
            showPhoto(photoPath);
        }
    }

    /**
     * Draft rules, keyed by user id. A new, unpublished post is saved as JSON together with its
     * picture. A new, published post overwrites the cache with an empty string, so the next visit
     * restores nothing. An edited post (non-empty saysId) leaves the cache alone. The draft is
     * read from the input view, so it is built before handing on to super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (!published && TextUtils.isEmpty(saysId)) {
            PostResponses.TopicPostParams queryBean = getQueryBean();
            if (!TextUtils.isEmpty(photoPath)) {
                queryBean.pic_list = new ArrayList<>();
                queryBean.pic_list.add(photoPath);
            }

            String uid = UserSession.getUid();
            CacheBean cache = new CacheBean(uid, JsonUtil.toJSONString(queryBean));
            VideoRepository.insertCache(cache);
        } else if (published && TextUtils.isEmpty(saysId)) {
            VideoRepository.insertCache(new CacheBean(UserSession.getUid(), ""));
        }

        super.onDestroy();
    }

    /**
     * Dispatches by view id. The identity label toggles the panel, and a tap on the panel itself
     * closes it. The template picker returns through request code 8884, and tapping the picture
     * opens a preview of photoPath.
     */
    @OnClick({R.id.imgbtn_right_txt, R.id.item_auth_type, R.id.item_picker_photo, R.id.item_picker_module, R.id.item_photo, R.id.group_auth_selected})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imgbtn_right_txt) {
            // No text or identity check happens here; the button is only clickable after text has
            // been entered.
            showLoadingDialog("正在发布…");
            submitSay(photoPath);
        } else if (id == R.id.item_auth_type) {
            ViewUtils.setViewAble(!ViewUtils.isAllViewShowing(mGroupAuthSelected), mGroupAuthSelected);
        } else if (id == R.id.item_picker_photo) {
            pickPhoto();
        } else if (id == R.id.item_picker_module) {
            PageRouter.startActivityForResult(this, MiddleSayTemplateActivity.class, 8884);
        } else if (id == R.id.item_photo) {
            CommonUtil.showImg(photoPath);
        } else if (id == R.id.group_auth_selected) {
            ViewUtils.setViewAble(false, mGroupAuthSelected);
        }
    }
}
