/*
 * Full-screen bottom dialog that starts a community post in one of three ways: a picture post
 * page, recording a new video, or picking an existing video, plus a cancel item. onCreate inflates
 * the layout, binds the items and gives each a top icon, then routes every click to onClick. Both
 * video actions first ask for permissions through PermissionUtils and only act inside the success
 * callback. They launch from the top activity and dismiss only after that launch, so a denied
 * permission leaves the dialog open.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AppManager;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.activity.community.TieZiSendActivity;
import com.junerver.videorecorder.VideoRecordActivity;
import com.belrenix.baselib.util.base.PermissionUtils;
import com.umeng.analytics.MobclickAgent;

import app.helper.PageRouter;
import app.util2.IntentHelper;
import app.util2.ViewUtils2;

import permission.PermissionCallback;

public class SharePopupDialog extends Dialog implements View.OnClickListener {

    private LinearLayout shareGroup;
    private TextView sendPicView, sendVideoView, sendLocationView, cancelView;


    public SharePopupDialog(Context context) {
        this(context, R.style.TouchOutsideStyle);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
    }


    public SharePopupDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pop_send_teizi);
        bindViews();
        initData();
        bindClickListeners();
    }


    private void initData() {

    }

    private void bindClickListeners() {
        sendPicView.setOnClickListener(this);
        sendVideoView.setOnClickListener(this);
        sendLocationView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    private void bindViews() {
        shareGroup = findViewById(R.id.share_group);
        sendPicView = findViewById(R.id.item_send_pic);
        sendVideoView = findViewById(R.id.item_send_video);
        sendLocationView = findViewById(R.id.item_send_video_location);
        cancelView = findViewById(R.id.item_cancle);

        ViewUtils2.setTopImg(sendPicView, R.drawable.icon_community_sendpic, 62, 62);
        ViewUtils2.setTopImg(sendVideoView, R.drawable.icon_community_video_record, 62, 62);
        ViewUtils2.setTopImg(sendLocationView, R.drawable.icon_community_video_choose, 62, 62);
        ViewUtils2.setTopImg(cancelView, R.drawable.icon_community_del, 36, 36);
        // A full-width ideographic space keeps the cancel item's text line, so it lines up with
        // the labelled items while showing only its icon.
        cancelView.setText("\u3000");

    }


    /**
     * 开始进入视频录制
     */
    private void startVideoRecord() {

        // The top activity, not this dialog, starts the recorder and receives its result under
        // request code 8887; a null top activity would fail here before dismiss runs.
        Activity activity = AppManager.getAppManager().getTopActivity();
        activity.startActivityForResult(new Intent(AppManager.getAppManager().getTopActivity(), VideoRecordActivity.class), 8887);

        SharePopupDialog.this.dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item_send_pic) {
            // The picture post page opens without any permission request, and the dialog closes
            // right after.
            PageRouter.startActivity(TieZiSendActivity.class);
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TieZi_ToFaTiePager");
            dismiss();

        } else if (id == R.id.item_send_video) {
            // Camera, audio recording and external storage read are all requested before recording
            // starts.
            PermissionUtils.checkAndGetPrmission(AppManager.getAppManager().getTopActivity(),
                    new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                            "android.permission.READ_EXTERNAL_STORAGE"}
                    , new PermissionCallback() {
                        @Override
                        public void onSucceed() {
                            startVideoRecord();
                        }
                    }, false, PermissionUtils.recordVideoFunction);

        } else if (id == R.id.item_send_video_location) {
            // Only storage permissions are needed to pick an existing video; the dialog closes
            // after the picker is launched.
            PermissionUtils.checkAndGetPrmission(AppManager.getAppManager().getTopActivity(),
                    PermissionUtils.storagePermissions, new PermissionCallback() {
                        @Override
                        public void onSucceed() {
                            IntentHelper.chooseVideo(AppManager.getAppManager().getTopActivity());
                            SharePopupDialog.this.dismiss();
                        }
                    }, false, PermissionUtils.fileDownloadFunction);

        } else if (id == R.id.item_cancle) {

            dismiss();

        }

    }

    @Override
    public void show() {
        super.show();

        // Unlike a wrapped sheet, the height here is MATCH_PARENT, so the window covers the whole
        // screen anchored at the bottom.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

}
