/*
 * Shows one post passed in as JSON under the intent extra "json". It parses the post into a
 * FeedPost, fills the header, author, text, tags and first picture, and uses es_status to choose
 * which action group (save/share, edit/delete or delete only) is visible. When the "my" extra is
 * present, the centred title is replaced by a status label; for a failed post, tapping that label
 * opens a dialog that offers to resend the post or contact support. Save and share pass the scroll
 * view to ShareHelper after a permission check. The page closes itself when the post is missing or
 * parses to null, after a confirmed delete, and on RxBus event 54.
 */
package com.ralmefen.eip.ui.activity.middle;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import bus.RxBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.rx.Events;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.ui.view.ShowMoreTextQysView;
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment;
import com.trello.rxlifecycle.ActivityEvent;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.SayHelper;
import app.util2.ScreenUtils;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;
import app.util2.IntentHelper;

import app.helper.CommonUtil;
import app.helper.PageRouter;
import app.helper.ShareHelper;

import app.model.PostResponses.PostIdParams;
import app.model.FeedResponse.FeedPost;

import app.json.JsonUtil;

import app.util3.StringUtils;

import app.config2.ServiceLinks;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class MiddleSayDetailsActivity extends BaseClickActivity {
    // Set once in initView from the "json" extra; stays null if that extra is empty, in which case
    // the page finishes.
    private FeedPost middleSay;
    // Built from the post's es_indentiId between a fixed prefix and ".jpg"; both save and share
    // hand this name to ShareHelper.
    private String shareFileName;
    // Screen width minus fixed 36 and 20, computed when the object is constructed; for example, a
    // getScreenW of 1080 gives 1024.
    private final int contentWidth = ScreenUtils.getScreenW() - 36 - 20;

    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.imgbtn_left_back_text)
    public TextView mImgbtnLeftBackText;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.scroll)
    public NestedScrollView mScroll;
    @BindView(R.id.group_bottom)
    public FrameLayout mGroupBottom;
    @BindView(R.id.item_zan)
    public TextView mItemZan;
    @BindView(R.id.item_share)
    public ImageView mItemShare;
    @BindView(R.id.item_save)
    public TextView mItemSave;
    @BindView(R.id.item_share_text)
    public TextView mItemShareText;
    @BindView(R.id.group_save_share)
    public LinearLayout mGroupSaveShare;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.item_name)
    public TextView mItemName;
    @BindView(R.id.item_auth_type)
    public TextView mItemAuthType;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.item_des)
    public ShowMoreTextQysView mItemDes;
    @BindView(R.id.group_des)
    public LinearLayout mGroupDes;
    @BindView(R.id.item_des_tag)
    public TextView mItemDesTag;
    @BindView(R.id.group_des_tag)
    public LinearLayout mGroupDesTag;

    @BindView(R.id.item_img)
    public ImageView mItemImg;

    @BindView(R.id.item_photo)
    public ImageView mItemPhoto;
    @BindView(R.id.group_details)
    public LinearLayout mGroupDetails;
    @BindView(R.id.item_edit)
    public TextView mItemEdit;
    @BindView(R.id.item_del)
    public TextView mItemDel;
    @BindView(R.id.group_edit_del)
    public LinearLayout mGroupEditDel;
    @BindView(R.id.item_del2)
    public TextView mItemDel2;
    @BindView(R.id.group_del2)
    public LinearLayout mGroupDel2;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.left_img_group)
    public RelativeLayout mLeftImgGroup;
    @BindView(R.id.item_group_in)
    public RelativeLayout mItemGroupIn;

    // Maps es_status to one visible action group: ING shows only the delete-only group, SUCCEED
    // only save/share, and FAIL only edit/delete. Any other status leaves all three groups as the
    // layout defined them.
    private void updateButtonVisibility(int es_status) {
        if (es_status == QzTypeUtil.MySayStateType.ING.getValue()) {
            ViewUtils.setViewAble(true, mGroupDel2);
            ViewUtils.setViewAble(false, mGroupSaveShare, mGroupEditDel);
        } else if (es_status == QzTypeUtil.MySayStateType.SUCCEED.getValue()) {
            ViewUtils.setViewAble(true, mGroupSaveShare);
            ViewUtils.setViewAble(false, mGroupDel2, mGroupEditDel);
        } else if (es_status == QzTypeUtil.MySayStateType.FAIL.getValue()) {
            ViewUtils.setViewAble(true, mGroupEditDel);
            ViewUtils.setViewAble(false, mGroupSaveShare, mGroupDel2);
        }
    }

    // Used only for the poster's own view: hides the centred title and turns the left title into a
    // size-14 label with 8 of left padding, which SayHelper.dealStateShow then fills for the given
    // status.
    private void showStatusTitle(int es_status) {
        mTxtTitle.setVisibility(View.GONE);
        mLeftTitle.setVisibility(View.VISIBLE);
        ViewUtils.setTextSize(mLeftTitle, 14);
        mLeftTitle.setCompoundDrawablePadding(ViewUtils2.dip2px(4));
        ViewUtils2.setPadding(mLeftTitle, 8, 0, 0, 0);
        SayHelper.dealStateShow(mLeftTitle, es_status);
    }

    // Ignores the event payload; any event delivered by the subscription in initListener simply
    // closes the page.
    private void onEndEvent(Events evt) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // Reads mItemDes, so the views must already be bound by initView when this runs.
        CommonUtil.copy(mItemDes.getContentTextView());
    }

    @Override
    public void initListener() {
        super.initListener();
        // close this page when event 54 is posted
        mSubscription0 = RxBus.with(this)
                .setEvent(54)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext(this::onEndEvent)
                .onError(throwable -> {
                })
                .create();
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_middle_say_details);
        mUnbinder = ButterKnife.bind(this);
        mBackBt = mImgbtnLeftBack;
        // mScreenContentView is the view that save and share pass to ShareHelper, so it is pointed
        // at the scroll view.
        mScreenContentView = mScroll;
        // An empty or missing "json" extra finishes the page in the else branch; a value that
        // parses to null finishes it below, returning before any view is touched.
        String json = getIntent().getStringExtra("json");
        if (!TextUtils.isEmpty(json)) {
            middleSay = JsonUtil.parseObject(json, FeedPost.class);
            if (middleSay == null) {
                finish();
                return;
            }
            // a_type is a string converted with StringUtils.strToInt; only the COMPANY value gets
            // the company icon, and every other result gets the person icon.
            if (StringUtils.strToInt(middleSay.a_type) == QzTypeUtil.MiddleSayAuthType.COMPANY.getValue()) {
                ViewUtils2.setLeftImg(mItemAuthType, R.drawable.icon_middle_say_company, 18, 18);
            } else {
                ViewUtils2.setLeftImg(mItemAuthType, R.drawable.icon_middle_say_person, 18, 18);
            }
            shareFileName = "企业说_" + middleSay.es_indentiId + ".jpg";
            // The organisation name, code and area are kept for the auth-type tap, which opens the
            // info page with them.
            ocname = middleSay.oc_name;
            occode = middleSay.oc_code;
            ocarea = middleSay.oc_area;
            mItemAuthType.setText(ocname);
            String my = getIntent().getStringExtra("my");
            // Any non-empty "my" extra counts as the poster's own view; its value is not otherwise
            // read.
            boolean isMy = !TextUtils.isEmpty(my);
            if (isMy) {
                showStatusTitle(middleSay.es_status);
            }
            // Runs for every post, own or not, so which actions show depends only on es_status.
            updateButtonVisibility(middleSay.es_status);
            mImgbtnRightTxt.setText(middleSay.time);
            mImgbtnRightTxt.setVisibility(View.VISIBLE);
            ViewUtils2.setPadding(mImgbtnRightTxt, 10, 10, 18, 10);
            ViewUtils.setTextSize(mImgbtnRightTxt, 15);

            mItemName.setText(middleSay.es_createUser);
            // The callback given to setContent is empty, so nothing reacts to it.
            mItemDes.setContent(StringUtils.getFirstStr(middleSay.es_content,"--"), 1, o -> {});
            if (!TextUtils.isEmpty(middleSay.es_tags)) {
                mItemDesTag.setText(middleSay.es_tags);
                // Lifting the line limit lets tags of any length show in full.
                mItemDesTag.setMaxLines(Integer.MAX_VALUE);
                ViewUtils.setViewAble(true, mGroupDesTag);
            } else {
                ViewUtils.setViewAble(false, mGroupDesTag);
            }
            GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), mItemImg, middleSay.u_head);

            // Only the first picture of pic_list is shown, sized contentWidth by contentWidth/1.5
            // (3:2); with a contentWidth of 1024 the height is (int) 682.67 = 682.
            if (!CollectionUtil.isEmpty(middleSay.pic_list)) {
                GlideImageLoader.loadCenterCrop(ViewUtils2.getContext(), mItemPhoto, middleSay.pic_list.get(0));
                int width = contentWidth;
                int height = (int) (contentWidth / 1.5);
                ViewUtils.setViewSize(mItemPhoto, width, height, true);
                ViewUtils.setViewAble(true, mItemPhoto);
            } else {
                ViewUtils.setViewAble(false, mItemPhoto);
            }

            ViewUtils2.setLeftImg(mItemSave, R.drawable.icon_middle_say_save, 20, 20);
            ViewUtils2.setLeftImg(mItemShareText, R.drawable.icon_middle_say_share, 20, 20);

            // The like and share-icon views are always hidden here; saving and sharing are reached
            // through the group_save and group_share clicks instead.
            ViewUtils.setViewAble(false, mItemZan, mItemShare);
            ViewUtils.setRadiusAndShadow(findViewById(R.id.item_group));
        } else {
            finish();
        }
    }


    private void onDeleteConfirmed(Object obj) {
        finish();
    }

    // Opens the send page with the post serialized back to JSON; the view argument is unused.
    private void resendMiddleSay(FeedPost middleSay, View v) {
        PageRouter.toSendMiddleSay(getBaseActivity(), JsonUtil.toJSONString(middleSay));
    }

    private void contactService(View v) {
        IntentHelper.openQQ(getBaseActivity(), ServiceLinks.QQ_CUSTOM_SERVICE);
    }

    // setCancelable(false) blocks dismissal by back press or outside touch. The first listener
    // given resends the post and the second contacts support.
    private void showRejectDialog(FeedPost middleSay) {
        WaitCommitDialogFragment dialogFragment = WaitCommitDialogFragment.newInstance(
                "温馨提示",
                "您发布的内容涉及广告、他人隐私、色情、暴力、违反国家法律法规，请修改后重新提交，如有疑问请联系客服",
                "联系客服",
                "修改内容",
                v -> resendMiddleSay(middleSay, v), v -> contactService(v)
        );
        dialogFragment.setCancelable(false);
        dialogFragment.show(getBaseActivity());
    }

    // Save and share both go through the same ShareHelper permission check, which is given the
    // method to run; that method ignores its argument.
    private void checkSavePermissionAndSave() {
        ShareHelper.checkSaveSharePermission(getBaseActivity(), this::savePicAfterPermission);
    }

    private void checkSharePermissionAndShare() {
        ShareHelper.checkSaveSharePermission(getBaseActivity(), this::sharePicAfterPermission);
    }

    // Shows a loading dialog before ShareHelper handles mScreenContentView under shareFileName.
    private void savePicAfterPermission(Object o) {
        showLoadingDialog();
        ShareHelper.saveMiddleSayPic(getBaseActivity(), mScreenContentView, shareFileName);
    }

    private void sharePicAfterPermission(Object o) {
        showLoadingDialog();
        ShareHelper.shareMiddleSayPic(getBaseActivity(), mScreenContentView, shareFileName);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.left_title,R.id.group_save, R.id.group_share, R.id.item_auth_type,
            R.id.item_edit, R.id.item_del, R.id.item_del2, R.id.item_photo})
    public void onViewClicked(View view) {
        // The status title reacts only for a failed post; tapping it for any other status does
        // nothing.
        int i = view.getId();
        if (i == R.id.left_title) {
            if (middleSay!=null&&middleSay.es_status==QzTypeUtil.MySayStateType.FAIL.getValue()) {
                showRejectDialog(middleSay);
            }
        } else if (i == R.id.group_save) {
            checkSavePermissionAndSave();
        } else if (i == R.id.group_share) {
            checkSharePermissionAndShare();
        } else if (i == R.id.item_auth_type) {
            PageRouter.toInfoPager(ocname, occode, ocarea);
        } else if (i == R.id.item_edit) {
            PageRouter.toSendMiddleSay(getBaseActivity(), JsonUtil.toJSONString(middleSay));
        } else if (i == R.id.item_del || i == R.id.item_del2) {
            if (middleSay != null) {
                PostIdParams postIdParams = new PostIdParams();
                postIdParams.id = String.valueOf(middleSay.says_id);
                SayHelper.showDelDialog(getBaseActivity(), postIdParams, middleSay.es_status, o -> onDeleteConfirmed(o));
            }
        } else if (i == R.id.item_photo) {
            // Opens the same first picture that is shown in mItemPhoto.
            if (middleSay!=null&&!CollectionUtil.isEmpty(middleSay.pic_list)){
                CommonUtil.showImg(middleSay.pic_list.get(0));
            }
        }
    }
}
