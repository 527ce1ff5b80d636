/*
 * Shows a horizontally paged set of images, given as a JSON list in the intent, with a page
 * counter and an optional caption for each image. A right-hand button either saves or deletes the
 * current image. initData parses the extras, picks the button label from the first entry, builds
 * the pager and then scrolls to the starting index. The page-change listener keeps mPicIndex
 * current, and both save and delete act on that position.
 */
package com.ralmefen.eip.ui.activity.base

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import bus.RxBus

import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.ui.adapter.other.PicShowAdapter
import com.belrenix.baselib.util.base.PermissionUtils

import app.core.AppManager
import app.util2.CollectionUtil
import app.util2.PhotoSaver
import app.util2.ViewUtils
import app.json.JsonUtil
import app.util3.StringUtils

import kotlinx.android.synthetic.main.details_imageshow.*

import java.io.File

import permission.PermissionCallback

class ImageShowActivity : BaseClickActivity() {
    /**
     * The current page: it starts from the "index" extra, and each page change overwrites it.
     */
    var mPicIndex = 0
    private var cacheFile: File? = null
    private var adapter: PicShowAdapter? = null
    private var isLogo = false
    private var imageList: MutableList<String>? = ArrayList()
    private var titleList: MutableList<String>? = ArrayList()
    override fun initData() {
        super.initData()
        val jsonList = intent.getStringExtra("list")
        val jsonTitles = intent.getStringExtra("titles")
        isLogo = intent.getBooleanExtra("isLogo", false)
        // Without a "list" extra there is nothing to show, so the activity closes before parsing
        // anything.
        if (TextUtils.isEmpty(jsonList)) {
            finish()
            return
        }
        imageList = JsonUtil.parseArray(jsonList, String::class.java)
        titleList = JsonUtil.parseArray(jsonTitles, String::class.java)

        // 网络图片显示保存，本地图片显示删除
        val url = if (CollectionUtil.isEmpty(imageList)) "" else imageList!![0]
        // Only the first entry sets the button for the whole list. An "http…" URL gives "保存", and
        // any other path gives "删除", even if later entries differ.
        val save = url.startsWith("http")
        imgbtn_right_txt?.text = (if (save) "保存" else "删除")
        ViewUtils.setViewAble(intent.getBooleanExtra("showDel", true), imgbtn_right_txt)
        initRecycler()


        mPicIndex = intent.getIntExtra("index", 0)
        // The pager is scrolled only after initRecycler, so the adapter is already attached.
        recycler?.scrollToPosition(mPicIndex)
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.details_imageshow)
        mBackBt = imgbtn_left_back
        ViewUtils.setTextSize(imgbtn_right_txt, 15f)
        ViewUtils.setTextSize(txt_title, 16f)
    }

    override fun initListener() {
        super.initListener()
        imgbtn_right_txt?.setOnClickListener(this)
    }

    private fun updatePageInfo(position: Int) {
        mPicIndex = position
        // The counter is 1-based: position 2 in a five-image list shows "3/5".
        txt_title.text = "" + (position + 1) + "/" + imageList?.size
        // A caption appears only when the title list reaches this index. A shorter title list
        // hides the caption on later pages.
        if (!CollectionUtil.isEmpty(titleList) && CollectionUtil.getSize(
                        titleList
                ) > mPicIndex) {
            if (content != null) content!!.text = (titleList!![mPicIndex])
            if (content != null) content!!.visibility = View.VISIBLE
        } else {
            if (content != null) content!!.visibility = View.GONE
        }
    }

    /**
     * 初始化轮播
     */
    private fun initRecycler() {
        recycler?.setLayoutManager(LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false))

        // This callback is the only place a swipe updates mPicIndex.
        recycler?.addOnPageChangedListener { oldPage, newPage ->
            updatePageInfo(newPage)
        }

        adapter = PicShowAdapter(this@ImageShowActivity, R.layout.details_imageshow_item, imageList, isLogo)
        recycler?.setAdapter(adapter)
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            R.id.imgbtn_right_txt -> {
                // The action is chosen by comparing the button text, so these strings must match
                // the labels set in initData.
                if ("保存" == StringUtils.trimStr(imgbtn_right_txt)) {
                    checkPermissionAndSave()
                } else if ("删除" == StringUtils.trimStr(imgbtn_right_txt)) {
                    deleteCurrentImage()
                }
            }
        }
    }

    private fun deleteCurrentImage() {
        if (imageList == null) return
        if (!CollectionUtil.isListOk(
                        imageList, mPicIndex
                )
        ) return
        // The entry is posted on RxBus with code 33 before it is removed, so receivers get the
        // deleted path.
        RxBus.getInstance().send(33, imageList?.get(mPicIndex))
        imageList!!.removeAt(mPicIndex)
        adapter?.notifyDataSetChanged()
        // After removal the pager moves to the previous page; for example, deleting index 3 of 5
        // scrolls to 2. If index 0 was deleted and more than one image remains, it scrolls to
        // index 1.
        if (mPicIndex - 1 >= 0) recycler?.scrollToPosition(mPicIndex - 1)
        else if (mPicIndex == 0 && imageList!!.size > 1) recycler?.scrollToPosition(mPicIndex + 1)
        // Deleting the last image closes the viewer.
        if (imageList!!.size == 0) finish()
    }

    private fun checkPermissionAndSave() {
        // The save runs only from onSucceed, after storage permission is granted through the
        // current top activity.
        PermissionUtils.checkAndGetPrmission(AppManager.getAppManager().topActivity,
                PermissionUtils.storagePermissions
        ,
        object : PermissionCallback() {
            override fun onSucceed() {
                super.onSucceed()
                saveCurrentImage()
            }
        }, explainText = PermissionUtils.fileDownloadFunction
        )
    }

    /**
     * 保存当前图片
     */
    private fun saveCurrentImage() {
        if (imageList == null) return
        if (!CollectionUtil.isListOk(
                        imageList, mPicIndex
                )
        ) return
        // The index was checked by isListOk before this read.
        val urlString = imageList!![mPicIndex]
        if (urlString != null) {
            PhotoSaver.save(urlString)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        StringUtils.destroyList(imageList)
    }
}
