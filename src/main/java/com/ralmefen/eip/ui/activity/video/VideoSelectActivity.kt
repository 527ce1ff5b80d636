/*
 * Shows the repository's videos in a three-column grid, with an "other" entry placed first that
 * opens the system video picker. Tapping any other entry sends its path to PageRouter.toSendVideo.
 * An RxBus event 29 replaces the list contents in place, and an event 28 closes the screen. A
 * picked video is accepted only when its resolved path ends in ".mp4"; otherwise a tip dialog is
 * shown.
 */
package com.ralmefen.eip.ui.activity.video

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.helper.EipViewFactory
import app.helper.NoteDialogs
import app.helper.PageRouter
import bus.RxBus
import app.util2.MediaPathUtils
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.StringUtils
import app.video.VideoUtils
import repository.VideoRepository
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.data.bean.dao.VideoInfoBean
import com.ralmefen.eip.ui.adapter.community.VideoSelectAdapter
import com.belrenix.baselib.util.base.PermissionUtils
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.FragmentEvent
import kotlinx.android.synthetic.main.activity_video_select.recycler

/**
 * @Note 视频选择界面
 */
class VideoSelectActivity : BaseClickActivity() {

    /**
     * This list is shared with the adapter, which holds the same instance, so changing it and
     * calling notifyDataSetChanged updates the grid without rebuilding it.
     */
    private var videoList: MutableList<VideoInfoBean>? = null

    private var adapter: VideoSelectAdapter? = null

    override fun initData() {
        super.initData()
        videoList = VideoRepository.getVideoList()
        // When the repository returns null, no entry is added and the adapter is built on a null
        // list.
        videoList?.add(0, VideoInfoBean("", "other"))
        initRxBus()
        initRecycler()
        VideoUtils.initAllVideoList()
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_video_select)
        findViewById<TextView>(R.id.txt_title).text = "选择视频"
        mBackBt = findViewById(R.id.imgbtn_left_back)
    }

    private fun handleEventError(it: Throwable) {}

    private fun updateVideoList(events: Events<*>) {
        runOnUiThread {
            dismissLoadingDialog()
            // Events with null content leave the list untouched, but they still dismiss the
            // loading dialog.
            if (events.getContent<Any>() == null) return@runOnUiThread
            val listCreated = videoList == null
            if (listCreated) {
                videoList = ArrayList()
            }
            videoList?.clear()
            // The "other" entry is added again first, so a payload of 5 videos gives 6 items with
            // the picker at index 0.
            videoList?.add(VideoInfoBean("", "other"))
            videoList?.addAll(events.getContent<Collection<VideoInfoBean>>())
            // An adapter built on a null list gets rebuilt on the new list.
            if (listCreated) initRecycler() else adapter?.notifyDataSetChanged()
        }
    }

    private fun handleFinishError(it: Throwable) {}

    private fun initRxBus() {
        // Both subscriptions are stored in the base class fields, and each one ends on its own
        // lifecycle event.
        mSubscription0 = RxBus.with(baseActivity)
            .setEvent(29)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { updateVideoList(it as Events<*>) }
            .onError { handleEventError(it) }
            .create()

        mSubscription1 = RxBus.with(baseActivity)
            .setEvent(28)
            .setEndEvent(FragmentEvent.DESTROY_VIEW)
            .onNext { finish() }
            .onError { handleFinishError(it) }
            .create()
    }

    private fun initRecycler() {
        // Padding is 12dp on the left and top only.
        recycler.setPadding(ViewUtils2.dip2px(12), ViewUtils2.dip2px(12), 0, 0)
        recycler.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        adapter = VideoSelectAdapter(R.layout.item_video_select, videoList)
        adapter?.setEmptyView(
            EipViewFactory.getEmptyView(
                "暂无视频",
                R.drawable.icon_empty,
                0,
                ScreenUtils.getScreenH(),
                true
            )
        )
        adapter?.setOnItemClickListener { _, _, position ->
            if ("other" == videoList!![position].videoPath) {
                chooseVideo()
            } else {
                PageRouter.toSendVideo(videoList!![position].videoPath)
            }
        }
        recycler.adapter = adapter
    }

    fun chooseVideo() {
        // Without storage permission the picker is not opened.
        if (!PermissionUtils.checkPermissionSD(ViewUtils2.getContext(), true)) {
            return
        }
        val intent1 = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        intent1.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4")
        // The result comes back to onActivityResult under REQUEST_VIDEO_PICK.
        startActivityForResult(intent1, REQUEST_VIDEO_PICK)
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_VIDEO_PICK) {
            if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
                Logger2.i(data.toString())
                val videoPath = MediaPathUtils.getPicPath(data.data)
                // The check ignores case, so "Clip.MP4" passes, while an empty path or a ".mov"
                // file falls through to the tip dialog.
                if (!TextUtils.isEmpty(videoPath) && videoPath.lowercase().endsWith(".mp4")) {
                    PageRouter.toSendVideo(videoPath)
                    return
                }
                NoteDialogs.showNormalTipDialog(
                    baseActivity,
                    "不支持的视频或所选路径有误，请选择其他视频文件",
                    false
                )
            } else if (resultCode == Activity.RESULT_OK) {
                // An OK result with no data URI gets the same dialog; a cancelled pick shows
                // nothing.
                NoteDialogs.showNormalTipDialog(
                    baseActivity,
                    "不支持的视频或所选路径有误，请选择其他视频文件",
                    false
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        StringUtils.destroyList(videoList)
    }

    companion object {
        /**
         * This is the request code that onActivityResult matches to recognise the picker's result.
         */
        private const val REQUEST_VIDEO_PICK = 7
    }

}
