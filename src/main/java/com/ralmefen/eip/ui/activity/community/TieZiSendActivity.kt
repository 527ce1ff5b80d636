/*
 * Builds a VideoTopicPost from the base screen's form fields and posts it to one of two endpoints.
 * onCreate creates the bean, postBean fills in text, user, organisation and location fields, and
 * then go runs sendTopic on a cached thread pool. sendTopic adds images and an encoded video,
 * picks the tag and URL from isSendQyb, and sends the post. A successful response closes this
 * screen and VideoSelectActivity and flags a refresh. A refused one shows its remark, or a dialog
 * leading to PointRulesActivity when the remark contains "积分不足".
 */
package com.ralmefen.eip.ui.activity.community

import android.os.Bundle
import android.text.TextUtils
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.VideoBean
import com.ralmefen.eip.ui.activity.base.BaseTieZiSendActivity
import com.ralmefen.eip.ui.activity.setting.PointRulesActivity
import com.ralmefen.eip.ui.activity.video.VideoSelectActivity
import com.umeng.analytics.MobclickAgent
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util2.CollectionUtil
import app.util3.Logger2
import app.util3.StringUtils
import app.util3.ThreadPools
import app.util3.ToastUtils
import app.json.BitmapCodec
import app.json.JsonUtil
import app.model.UserDetail
import app.model.VideoTopicPost
import app.video.VideoUtils
import app.helper.PageRouter
import app.helper.UserSession
import app.service.CacheConfig.RefreshCacheManager
import app.core.AppManager
import bus.RxBus
import net.jalvovia.JsonCallback

class TieZiSendActivity : BaseTieZiSendActivity() {
    /**
     * Created in onCreate and filled in stages by postBean and sendTopic; postBean stops early if
     * it is null.
     */
    private var topicBean: VideoTopicPost? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topicBean = VideoTopicPost()
        // Tag 0 stays unless isSendQyb is set, in which case sendTopic replaces it.
        topicBean?.topic_tag = 0
    }

    override fun postBean() {
        val bean = topicBean ?: return
        bean.topic_content = StringUtils.getFirstStr(contentString, "")
        bean.u_name = UserSession.getUname()
        bean.u_id = UserSession.getUid()
        bean.oc_area = ocarea
        bean.oc_name = ocname
        bean.oc_code = occode
        // An empty location or exactly "中国" is sent as "", so "中国" becomes "" while "上海" is kept.
        bean.location = if (TextUtils.isEmpty(mLocation) or ("中国" == mLocation)) "" else mLocation
        bean.send_product = mIsSendProduct
        // Sending starts only when mList has exactly one element; with zero or several nothing is
        // posted here.
        if (CollectionUtil.getSize(mList) == 1) {
            go()
        }
    }

    override fun go() {
        try {
            // Encoding and the request run off the main thread; the catch only sees failures to
            // submit the task, not errors inside sendTopic.
            ThreadPools.executeCachePool {
                sendTopic(this@TieZiSendActivity)
            }
        } catch (e: Exception) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "发送失败，请稍后重试")
        }


    }

    /**
     * 发送帖子
     */
    private fun sendTopic(activity: TieZiSendActivity) {
        if (topicBean != null)
            // as? yields null when bitmaplist is not a MutableList, leaving pic_list null.
            topicBean!!.pic_list = bitmaplist as? MutableList<String>
        if (!TextUtils.isEmpty(mVideoUri)) {
            val item = VideoBean()
            try {
                // The video file and a frame taken from it, compressed at quality 70, are both
                // carried in the bean as strings.
                item.video = BitmapCodec.fileToString(mVideoUri)
                item.screen_shot = BitmapCodec.bitmaptoString(VideoUtils.getVideoPic(mVideoUri), 70)
            } catch (e: Exception) {
                Logger2.e("处理帖子视频异常" + e)
                ToastUtils.shortToast(ViewUtils2.getContext(), "视频压缩异常，请选择其他视频")
                // If encoding fails, the loading dialog is closed and nothing is sent.
                activity.dismissLoadingDialog()
                return
            }

            if (topicBean != null)
                topicBean!!.video = item
        }
        if (isSendQyb) {
            if (topicBean != null)
                // Product sends are tagged PRODUCT and others ALL; the same isSendQyb flag chooses
                // the endpoint below.
                topicBean!!.topic_tag = (if (mIsSendProduct) QzTypeUtil.QybType.PRODUCT else QzTypeUtil.QybType.ALL).value
        }
        val url = if (isSendQyb)
            ApiUrls.COMPANY_PLAY_ADD
        else
            ApiUrls.TEIZI_APP_ADD

        RxHttp.req(ViewUtils2.getContext(), topicBean, url, RxHttp.HttpMethod.POST, RxHttp.HttpType.TIMEOUT, object : JsonCallback(false, true) {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_SendTieZi_Succeed")
                val mUserDetail = JsonUtil.parseObject(json, UserDetail::class.java)
                if (mUserDetail != null) {
                    // isStatus true means the post was accepted; remark then holds the message to
                    // show.
                    if (mUserDetail.isStatus) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), mUserDetail.remark)
                        AppManager.getAppManager().killActivity(VideoSelectActivity::class.java)
                        activity.finish()
                        RefreshCacheManager.refreshCache1 = true
                        // Event 44 is sent with no payload, together with the refresh flag set
                        // just above.
                        RxBus.getInstance().send(44, null)
                    } else {
                        // A remark containing "积分不足" opens a dialog, any other non-empty remark is
                        // toasted, and an empty remark shows nothing.
                        if (!mUserDetail.remark.isNullOrEmpty() && mUserDetail.remark.contains("积分不足")) {
                            MaterialDialog.Builder(activity.baseActivity)
                                    .title("积分不足")
                                    .content(mUserDetail.remark)
                                    .positiveText("获取积分")
                                    .onPositive { _: MaterialDialog?, _: DialogAction? -> openPointRules(activity) }
                                    .show()
                        } else if (!mUserDetail.remark.isNullOrEmpty()) {
                            ToastUtils.shortToast(ViewUtils2.getContext(), mUserDetail.remark)
                        }
                    }
                }
            }

            /**
             * 跳转到:积分规则介绍页面
             */
            private fun openPointRules(activity: TieZiSendActivity) {
                // Opened for a result from the host's baseActivity.
                PageRouter.startActivityForResult(activity.baseActivity, PointRulesActivity::class.java)
            }
        })
    }


}
