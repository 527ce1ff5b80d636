/*
 * Shows a bottom sheet with three send options: a picture post, a recorded video and a picked
 * video. All three go through one click dispatcher. The dispatcher first needs a logged-in
 * session, then reads a cached claim list. An empty value shows the no-claim dialog; otherwise it
 * stores the SEND_QYB flag and branches on the tapped view id. Both video paths request
 * permissions through PermissionUtils and continue only inside the success callback, working on
 * the current top activity. Every tap that passes the login check also requests the claim list
 * again and closes the sheet.
 */
package com.ralmefen.eip.ui.view.dialog

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.AppManager
import app.helper.PageRouter
import app.helper.TopicActionHelper
import app.helper.UserSession
import app.model.JobSearchParams
import app.util2.CacheKeys
import app.util2.IntentHelper
import app.util2.ViewUtils2
import app.util3.SpUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.config.SpConstants
import com.ralmefen.eip.app.util.http.QzHttpClaim
import com.ralmefen.eip.ui.activity.community.TieZiSendActivity
import com.junerver.videorecorder.VideoRecordActivity
import com.belrenix.baselib.util.base.PermissionUtils
import com.belrenix.baselib.view.dialog.base.AutoBottomSheetDialogFragment
import com.umeng.analytics.MobclickAgent
import repository.VideoRepository
import permission.PermissionCallback

class QybSendBottomSheetDialogFragment : AutoBottomSheetDialogFragment() {
    /**
     * If the login check fails it returns before dismissing, so the sheet stays open.
     */
    private fun dispatchSendAction(v: View) {
        if (!UserSession.isLogin(AppManager.getAppManager().topActivity)) {
            return
        }
        //检测是否已经认领公司
        val claimListStr = VideoRepository.getCacheValue(CacheKeys.claimSucceedListKey)
        if (TextUtils.isEmpty(claimListStr)) {
            TopicActionHelper.showNoClaimDialog()
        } else {
            // The flag is written before the branch, so it is set even if a later permission
            // request is denied.
            SpUtils.putSp(SpConstants.Key.SEND_QYB.name, true)
            val id = v.id
            if (id == R.id.tv_send_pic) {
                openPostPage()
            } else if (id == R.id.tv_send_video_record) {
                checkRecordPermission()
            } else if (id == R.id.tv_send_video) {
                pickVideo()
            }
        }
        // Runs after either branch, whether or not a cached claim list was found, and passes null
        // as the second argument.
        QzHttpClaim.getMyClaimList(JobSearchParams(UserSession.getUid(), 1, 500), null)
        // In the video branches this closes the sheet before any permission result arrives, which
        // is why the callbacks work on the top activity.
        dismiss()
    }

    /**
     * 选择图文
     */
    private fun openPostPage() {
        PageRouter.startActivity(TieZiSendActivity::class.java)
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TieZi_ToFaTiePager")
    }

    /**
     * 检测选择视频权限(已授权才能去选择)
     */
    private fun pickVideo() {
        // Only the success callback opens the video chooser; it is started from the top activity,
        // and the sheet is dismissed again there.
        PermissionUtils.checkAndGetPrmission(AppManager.getAppManager().topActivity,
                PermissionUtils.storagePermissions,
                object : PermissionCallback() {
                    override fun onSucceed() {
                        IntentHelper.chooseVideo(AppManager.getAppManager().topActivity)
                        dismiss()
                    }
                },
                false,
                PermissionUtils.fileDownloadFunction
        )
    }

    /**
     * 检测录制权限
     */
    private fun checkRecordPermission() {
        // Camera, microphone and storage read access are requested together, and recordVideo runs
        // only from the success callback.
        PermissionUtils.checkAndGetPrmission(AppManager.getAppManager().topActivity,
                arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                        "android.permission.READ_EXTERNAL_STORAGE"),
                object : PermissionCallback() {
                    override fun onSucceed() {
                        recordVideo()
                    }
                },
                false,
                PermissionUtils.recordVideoFunction)
    }

    /**
     * 录制视频
     */
    private fun recordVideo() {
        // The recorder is started for result on the top activity with request code 8887, so that
        // activity receives the result, not this fragment. With no top activity nothing is
        // launched, but the sheet is still dismissed.
        AppManager.getAppManager().topActivity?.apply {
            startActivityForResult(
                    Intent(AppManager.getAppManager().topActivity, VideoRecordActivity::class.java),
                    8887)
        }
        dismiss()
    }


    override fun getLayoutResId(): Int {
        return R.layout.dialog_qyb_send_bottom_sheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each option gets a 60 by 60 top icon and the shared click handler. A view that is not found
     * is skipped because findViewById is read as nullable.
     */
    override fun initCustomView(v: View, layoutParams: ViewGroup.LayoutParams) {
        val tv_send_img: TextView? = v.findViewById(R.id.tv_send_pic)
        tv_send_img?.let {
            ViewUtils2.setTopImg(it, R.drawable.icon_qyb_send_pic, 60, 60)
            it.setOnClickListener { dispatchSendAction(it) }
        }
        val tv_send_video_select: TextView? = v.findViewById(R.id.tv_send_video)
        tv_send_video_select?.let {
            ViewUtils2.setTopImg(it, R.drawable.icon_qyb_send_video, 60, 60)
            it.setOnClickListener { dispatchSendAction(it) }
        }
        val tv_send_video_record: TextView? = v.findViewById(R.id.tv_send_video_record)
        tv_send_video_record?.let {
            ViewUtils2.setTopImg(it, R.drawable.icon_qyb_send_video_record, 60, 60)
            it.setOnClickListener { dispatchSendAction(it) }
        }
    }

    companion object {
        /**
         * The argument bundle is empty, and nothing in this class reads it.
         */
        fun newInstance(): QybSendBottomSheetDialogFragment {
            val args = Bundle()
            val fragment = QybSendBottomSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
