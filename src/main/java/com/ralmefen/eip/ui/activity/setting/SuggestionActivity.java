/*
 * Collects a feedback text, a contact value and up to nine images, then posts them as a ReportForm
 * to the suggestion endpoint. initView inflates the layout and binds the views, then initData
 * builds imagePaths with its trailing "addPic" placeholder tile, sets up the image grid, fills in
 * the stored phone number and adds any screenshot passed as a JSON extra. Tapping the placeholder
 * opens the photo picker, and its result comes back through onActivityResult into
 * applyPickedImages. The feedback button first validates both fields. submitFeedback then either
 * posts at once or encodes each picked image to Base64, gathering them in bitmaplist and posting
 * once all have arrived.
 */
package com.ralmefen.eip.ui.activity.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.ui.adapter.community.PicSeleterAdapter;
import com.belrenix.baselib.ScreenshotImage;
import com.umeng.analytics.MobclickAgent;

import app.util2.CollectionUtil;
import app.util2.ImageCompressor;
import app.util2.ApiUrls;
import app.util2.PhotoPicker;
import app.util2.ViewUtils2;
import app.util2.IntentHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.helper.CommonUtil;
import app.helper.UserSession;
import app.helper.NoteDialogs;

import app.model.ReportForm;

import app.json.JsonUtil;
import app.json.RegexUtils;

import app.util3.StringUtils;
import app.util3.ToastUtils;

import net.jalvovia.BaseCallback;

import app.config2.ServiceLinks;

/**
 * @description :  意见反馈/错误纠正
 */
public class SuggestionActivity extends BaseClickActivity {

    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.imgbtn_left_back_text)
    public TextView mImgbtnLeftBackText;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.left_img_group)
    public RelativeLayout mLeftImgGroup;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.imgbtn_right_txt2)
    public TextView mImgbtnRightTxt2;
    @BindView(R.id.imgbtn_right_menu)
    public ImageButton mImgbtnRightMenu;
    @BindView(R.id.item_right_top_logo)
    public ImageView mItemRightTopLogo;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.textView3)
    public TextView mTextView3;
    @BindView(R.id.editText2)
    public EditText mEditText2;
    @BindView(R.id.textView2)
    public TextView mTextView2;
    @BindView(R.id.editText1)
    public EditText mEditText1;
    @BindView(R.id.feedback)
    public TextView mFeedback;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;

    /**
     * Ordered image paths shown in the grid. The "addPic" marker always sits at the end, because
     * every method that adds it appends it and the screenshot is inserted at index 0, so each real
     * image keeps the same index with or without the marker.
     */
    private List<String> imagePaths;
    private PicSeleterAdapter picAdapter;
    /**
     * Cap on images per submission. It limits how many the picker may return and decides whether
     * the placeholder tile is shown.
     */
    private final int maxImageCount = 9;
    /**
     * Values read from the two inputs in onViewClicked before validation, and read again later by
     * submitFeedback to fill the form.
     */
    private String feedbackContent;
    private String contactInfo;

    /**
     * Refuses with a toast once the selected count reaches the cap. Otherwise it asks the picker
     * only for the free slots: a count of 3 lets it return at most 6 more, and the result arrives
     * through onActivityResult.
     */
    private void pickImages() {
        if (CollectionUtil.getSelectListSize(imagePaths) >= maxImageCount) {
            ToastUtils.shortToast(ViewUtils2.getContext(), String.format("最多可上传%s张图片", maxImageCount));
            return;
        }
        MobclickAgent.onEvent(ViewUtils2.getContext(),"ID_Click_Seleter_Pic");
        int maxAllow = maxImageCount - CollectionUtil.getSelectListSize(imagePaths);
        PhotoPicker.pickPhoto(getBaseActivity(), maxAllow);
    }

    /**
     * Shows the loading dialog, which is dismissed only in postSuggestion's success callback, then
     * fills the form from the validated fields and the signed-in user.
     */
    private void submitFeedback() {
        showLoadingDialog("正在提交……");
        final ReportForm correctBean = new ReportForm();
        //设置内容
        correctBean.setCrect_content(feedbackContent);
        //设置联系方式
        correctBean.setU_tel(contactInfo);
        //设置用户名
        correctBean.setU_name(UserSession.getUname());
        //设置用户ID
        correctBean.setU_id(UserSession.getUid());
        //设置图片
        if (CollectionUtil.getSelectListSize(imagePaths) > 0) {
            // Cleared first so encoded images from an earlier submit are not counted toward this
            // one's total.
            bitmaplist.clear();
            for (String path : imagePaths) {
                // The placeholder has no file behind it, so it is skipped. Each real path is
                // encoded and handed to appendEncodedImage, which does the posting.
                if (!"addPic".equals(path)) {
                    //读取为Base64编码
                    ImageCompressor.readFileToBase64(new File(path), encoded -> appendEncodedImage(correctBean, encoded));
                }
            }
        } else {
            // With no images there is nothing to wait for, so the form is sent at once.
            postSuggestion(correctBean);
        }
    }

    /**
     * Drops the placeholder so new paths follow the existing images, then appends it again only if
     * room remains. For example, 8 images plus 1 pick gives 9 entries and no placeholder, while 2
     * plus 3 gives 5 images followed by the placeholder.
     */
    private void applyPickedImages(ArrayList<String> newimages) {
        imagePaths.remove("addPic");
        imagePaths.addAll(newimages);
        if (imagePaths.size() < maxImageCount) {
            imagePaths.add("addPic");
        }
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Lays the images out in three vertical columns. Taps on a whole tile go to onPicItemClick,
     * and taps on a child view such as the clear icon go to onPicChildClick.
     */
    private void initRecycler() {
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        picAdapter = new PicSeleterAdapter(R.layout.item_result_feekback, imagePaths, false);
        picAdapter.setEditAble(true);
        picAdapter.setOnItemClickListener((adapter, view, position) -> onPicItemClick(adapter, view, position));
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> onPicChildClick(adapter, view, position));
        mRecycler.setAdapter(picAdapter);
    }

    /**
     * Collects one encoded image. When the collected count equals the selected count reported by
     * CollectionUtil, the list is attached to the form and posted. An empty result is skipped and
     * does not add to the count.
     */
    private void appendEncodedImage(final ReportForm correctBean, String encodedImage) {
        if (!TextUtils.isEmpty(encodedImage)) {
            //添加到集合
            bitmaplist.add(encodedImage);
            if (bitmaplist.size() == CollectionUtil.getSelectListSize(imagePaths)) {
                correctBean.images = bitmaplist;
                //提交
                postSuggestion(correctBean);
            }
        }
    }

    /**
     * Ignores positions outside the list. Tapping the placeholder starts picking; tapping an image
     * opens the viewer over the list without the placeholder, and because the placeholder is last,
     * position still points at the same image there.
     */
    private void onPicItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!CollectionUtil.checkListPosition(imagePaths, position)) {
            return;
        }
        if ("addPic".equals(imagePaths.get(position))) {
            pickImages();
        } else {
            List<String> datas = new ArrayList<>();
            for (String path : imagePaths) {
                if (!"addPic".equals(path)) {
                    datas.add(path);
                }
            }
            CommonUtil.showImg(position, datas, false, false);
        }
    }

    /**
     * Only the clear icon is handled. It removes that entry and brings the placeholder back if the
     * list is now below the cap and lacks it; for example, removing one of nine images leaves 8
     * and restores the tile.
     */
    private void onPicChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ic_clear) {
            imagePaths.remove(position);
            if (imagePaths.size() < maxImageCount && !imagePaths.contains("addPic")) {
                imagePaths.add("addPic");
            }
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the form as a POST to the suggestion URL. On success it dismisses the loading dialog
     * opened by submitFeedback, hides the keyboard, shows the success tip and records an analytics
     * event. Errors are not overridden here, so BaseCallback's default handling applies.
     */
    private void postSuggestion(final ReportForm correctBean) {
        ViewUtils2.closeKeybord(this);
        RxHttp.<String>req(this, correctBean, ApiUrls.Companion.getSUGGESTION_ADD(), RxHttp.HttpMethod.POST, new BaseCallback<String>(false,true) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                dismissLoadingDialog();
                //隐藏虚拟键盘
                ViewUtils2.closeKeybord(getBaseActivity());
                NoteDialogs.showNormalTipDialog(getBaseActivity(), "提交成功", true);
                MobclickAgent.onEvent(ViewUtils2.getContext(),"ID_Click_UpData_FeedBack");
            }
        });
    }

    /**
     * The list must exist with its placeholder before initRecycler runs, because the adapter is
     * built from it.
     */
    @Override
    public void initData() {
        super.initData();
        //图片处理
        imagePaths = new ArrayList<>();
        imagePaths.add("addPic");
        initRecycler();
        //手机号码自动填入
        mEditText2.setText(UserSession.getPhone());
        //直接输入反馈内容
        ViewUtils2.openKeybord(mEditText1);
        //如果带有截屏图片
        String json = getIntent().getStringExtra("json");
        // A screenshot arrives as a JSON extra. If it parses and has data, that value is inserted
        // at index 0 as an image path, ahead of the placeholder, and the grid is refreshed.
        if (!TextUtils.isEmpty(json)) {
            ScreenshotImage screenshotImage = JsonUtil.parseObject(json, ScreenshotImage.class);
            if (screenshotImage != null && !TextUtils.isEmpty(screenshotImage.data)) {
                imagePaths.add(0, screenshotImage.data);
                picAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * setContentView must run before ButterKnife.bind, which looks up every bound view in the
     * inflated layout. The returned unbinder is kept in mUnbinder.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_suggestion);
        mUnbinder = ButterKnife.bind(this);
        //初始化标题栏
        mTxtTitle.setText("意见反馈");
        // The right-hand title text acts as a button that opens the QQ customer service contact,
        // handled in onViewClicked.
        mImgbtnRightTxt.setText("QQ客服");
        mImgbtnRightTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is handled, so a cancelled pick leaves the
        // list unchanged.
        if (requestCode == PhotoPicker.requestPhotoCode && resultCode == RESULT_OK) {
            applyPickedImages(PhotoPicker.filterPhotoList(data));
        }
    }

    @Override
    public void onDestroy() {
        // Empties both the path list and the encoded-image list when the screen is destroyed.
        super.onDestroy();
        //清空集合
        StringUtils.cleanList(imagePaths, bitmaplist);
    }

    /**
     * Handles three buttons: back, the QQ contact link and submit.
     */
    @OnClick({R.id.imgbtn_left_back, R.id.feedback, R.id.imgbtn_right_txt})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imgbtn_left_back) {
            finish();
        } else if (id == R.id.imgbtn_right_txt) {
            IntentHelper.openQQ(getBaseActivity(), ServiceLinks.QQ_CUSTOM_SERVICE);
        } else if (id == R.id.feedback) {
            //获取内容
            feedbackContent = StringUtils.trimStr(mEditText1);
            contactInfo = StringUtils.trimStr(mEditText2);
            // Feedback must be at least 10 characters long; an empty value also fails here.
            if (TextUtils.isEmpty(feedbackContent) || feedbackContent.length() < 10) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请填写10个字以上的反馈内容");
                return;
            }
            // The contact value is accepted if it matches any one of the mobile, email or QQ
            // patterns. An empty value is refused.
            if (TextUtils.isEmpty(contactInfo) || (!RegexUtils.matcherMobilPhone(contactInfo)
                    && !RegexUtils.matcherEmail(contactInfo) && !RegexUtils.matcherQQ(contactInfo))) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请输入有效的联系方式");
                return;
            }
            submitFeedback();
        }
    }
}
