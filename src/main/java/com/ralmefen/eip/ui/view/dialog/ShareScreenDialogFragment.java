/*
 * Shows a full-sheet dialog that previews a screenshot passed in as a serializable ScreenshotImage
 * and offers buttons to share it to five social platforms, open the feedback screen with it, or
 * cancel. newInstance stores the bean under "bean", onCreate reads it back, and initCustomView
 * loads the preview and wires each button to its handler. All five share buttons funnel into
 * shareTo with their SHARE_MEDIA value.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.AppManager;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.activity.setting.SuggestionActivity;
import com.belrenix.baselib.ScreenshotImage;
import com.belrenix.baselib.view.dialog.base.FullSheetDialogFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.util2.BitmapUtil;
import app.util2.GlideImageLoader;

import app.helper.PageRouter;

import app.json.JsonUtil;

import net.jalvovia.ShareListenerAdapter;

/**
 * 截图分享弹层
 */
public class ShareScreenDialogFragment extends FullSheetDialogFragment {

    private ImageView screenshotView;
    private TextView shareWxFriendView;
    private TextView shareWxView;
    private TextView shareQqView;
    private TextView shareQzoneView;

    private TextView shareWeiboView;
    private TextView shareFeedbackView;
    private TextView cancelView;

    private void onWeChatCircleClick(View view) {
        shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    private void onWeChatClick(View view) {
        shareTo(SHARE_MEDIA.WEIXIN);
    }

    private void onQqClick(View view) {
        shareTo(SHARE_MEDIA.QQ);
    }

    private void onQzoneClick(View view) {
        shareTo(SHARE_MEDIA.QZONE);
    }

    private void onWeiboClick(View view) {
        shareTo(SHARE_MEDIA.SINA);
    }

    /**
     * Passes the screenshot, serialized to JSON, as the "json" extra to SuggestionActivity; unlike
     * the share buttons, this leaves the dialog open.
     */
    private void onFeedbackClick(View view) {
        PageRouter.startActivity(SuggestionActivity.class,
                new String[]{"json", JsonUtil.toJSONString(screenshot)});
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    /**
     * Set only from arguments in onCreate, so it stays null when no arguments were supplied;
     * shareTo and initCustomView check for that before use.
     */
    private ScreenshotImage screenshot;

    public static ShareScreenDialogFragment newInstance(ScreenshotImage screenshotImage) {

        Bundle args = new Bundle();

        args.putSerializable("bean", screenshotImage);

        ShareScreenDialogFragment fragment = new ShareScreenDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing when there is no screenshot data or the host activity is missing or finishing.
     * Otherwise it builds a bitmap from screenshot.data with BitmapUtil.getBitmapWithFooder,
     * converts it to bytes for a UMImage, and sends that to the chosen platform through
     * ShareAction with a ShareListenerAdapter callback. It then dismisses the dialog.
     */
    private void shareTo(SHARE_MEDIA platform) {
        if (screenshot == null || TextUtils.isEmpty(screenshot.data)) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        UMImage image = new UMImage(AppManager.getAppManager().getTopActivity(), BitmapUtil.bitmap2Bytes(BitmapUtil.getBitmapWithFooder(screenshot.data)));
        new ShareAction(getActivity())
                .setPlatform(platform)
                .withMedia(image)
                .setCallback(new ShareListenerAdapter())
                .share();
        dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_screenshot_share;
    }

    @Override
    public void initCustomView(View rootView, ViewGroup.LayoutParams windowParams) {
        screenshotView = rootView.findViewById(R.id.iv_screenshot);
        shareWxFriendView = rootView.findViewById(R.id.iv_share_wxf);
        shareWxView = rootView.findViewById(R.id.iv_share_wx);
        shareQqView = rootView.findViewById(R.id.iv_share_qq);
        shareWeiboView = rootView.findViewById(R.id.iv_share_weibo);
        shareQzoneView = rootView.findViewById(R.id.iv_share_qzone);
        shareFeedbackView = rootView.findViewById(R.id.iv_share_feedback);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        // The preview is skipped when there is no data, leaving the ImageView empty.
        if (screenshot != null && !TextUtils.isEmpty(screenshot.data)) {
            GlideImageLoader.load(AppManager.getAppManager().getTopActivity(), screenshotView, screenshot.data);
        }

        // The iv_share_wxf button maps to WEIXIN_CIRCLE and iv_share_wx maps to WEIXIN.
        shareWxFriendView.setOnClickListener(this::onWeChatCircleClick);
        shareWxView.setOnClickListener(this::onWeChatClick);
        shareQqView.setOnClickListener(this::onQqClick);
        shareQzoneView.setOnClickListener(this::onQzoneClick);
        shareWeiboView.setOnClickListener(this::onWeiboClick);
        shareFeedbackView.setOnClickListener(this::onFeedbackClick);
        cancelView.setOnClickListener(this::onCancelClick);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Reads the same "bean" key that newInstance writes.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            screenshot = (ScreenshotImage) bundle.getSerializable("bean");
        }
    }

}
