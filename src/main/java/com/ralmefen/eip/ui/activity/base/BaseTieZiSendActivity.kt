/*
 * Runs a screen for writing and sending a post: up to 200 characters of text, either up to nine
 * images or one video, plus an optional city and company. mList is both the media list and the
 * adapter's data, and it carries an "addPic" entry that draws the add tile, so every count, limit
 * and index here skips that entry or allows for it. initView sets the layout, city and bus
 * subscriptions; initData picks the mode and fills the list and recycler; initListener wires the
 * views. On submit the input is checked, postBean is called, then each image is Base64-encoded
 * through a callback, and go runs once all results are in.
 */
package com.ralmefen.eip.ui.activity.base

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.provider.MediaStore
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.config2.AppConstants
import app.helper.CommonUtil
import app.helper.NoteDialogs
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.model.ClaimInfo
import app.model.TaxTipList
import permission.PermissionCallback
import repository.VideoRepository
import bus.RxBus
import app.util2.CacheKeys
import app.util2.ImageCompressor
import app.util2.IntentHelper
import app.util2.CollectionUtil
import app.util2.PhotoPicker
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.FileStorage
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.StringUtils
import app.util3.ToastUtils
import app.video.VideoUtils
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.config.SpConstants
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.ui.activity.community.ChooseCompanyActivity
import com.ralmefen.eip.ui.activity.community.ChooseCompanyByClaimActivity
import com.ralmefen.eip.ui.activity.eipinfo.InfoActivity
import com.ralmefen.eip.ui.activity.video.VideoPlayerActivity
import com.ralmefen.eip.ui.adapter.community.PicSeleterAdapter
import com.belrenix.baselib.util.base.PermissionUtils
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.FragmentEvent
import com.umeng.analytics.MobclickAgent
import net.jalvovia.MaxLengthFilter
import net.jalvovia.SimpleTextWatcher
import java.io.File
import java.util.Locale

/**
 * Subclasses supply postBean and go; the media list, the checks and the view wiring all live here.
 */
abstract class BaseTieZiSendActivity : BaseClickActivity() {
    /**
     * Media paths plus, in image mode, a trailing "addPic" entry; the adapter holds this same
     * list, so any change here needs a notify call to redraw.
     */
    var mList: MutableList<String>? = null
    var mAdapter: PicSeleterAdapter? = null
    /**
     * Cap on real media items, 1 for video and 9 for images, set at the end of initData; before
     * that it is 0, so any limit check treats the list as full.
     */
    private var mMaxCount = 0
    private var isLocationVideo = false
    /**
     * Sets the title, the item cap, whether submitPost runs isVideoOk, and whether a tapped item
     * plays or opens the image viewer.
     */
    private var mIsVideo = false
    var mLocation: String? = null
    /**
     * Picker budget that counts the placeholder slot: with three photos plus "addPic" (size 4),
     * openPhotoPicker asks for 10 - 4 = 6 more, which makes nine in total.
     */
    var maxSelectNum = 10
    var contentString: String? = null
    var mVideoUri: String? = null

    /**
     * Cached claim records; a non-empty list turns on isSendQyb, which makes media and a linked
     * company required and switches the company chooser.
     */
    var mListClaim: MutableList<ClaimInfo>? = null
    /**
     * Flipped by the tv_send_product button; here it changes only that button's styling.
     */
    var mIsSendProduct = false
    /**
     * Megabyte limit compared against FileStorage.getFileSizeMb in isVideoOk.
     */
    val MAX_VIDEO_SIZE = 10
    private val shortVideoTip = "该视频播放时长太短，请重新选择"
    /**
     * Called by submitPost after the checks and the loading dialog, before any image encoding
     * starts, so bitmaplist is still empty at that point.
     */
    abstract fun postBean()
    /**
     * Called from appendBitmap once the count of encoded images equals selectedCount; video posts
     * encode nothing in submitPost, so that path never calls it for them.
     */
    abstract fun go()
    private fun openPhotoPicker() {
        // Same cap check as chooseMedia, so a call from anywhere else also stops at a full list.
        if (selectedCount >= mMaxCount) {
            ToastUtils.shortToast(ViewUtils2.getContext(), if (mIsVideo) "最多可上传一段短视频" else "最多可上传9张图片")
            return
        }
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Seleter_Pic")
        // Remaining count is 10 minus the list size, which includes the placeholder; see
        // maxSelectNum for the numbers.
        PhotoPicker.pickPhoto(
            this,
            maxSelectNum - CollectionUtil.getSize(mList)
        )
    }

    private fun submitPost() {
        // When the user is not logged in, it returns here with no toast.
        if (!UserSession.isLogin(baseActivity)) {
            return
        }
        // A video post must pass isVideoOk (at least one item, .mp4 suffix, size limit) before the
        // text is read.
        if (mIsVideo && !isVideoOk(mVideoUri)) {
            return
        }
        val editComment = findViewById<EditText>(R.id.user_comment)
        // Trims spaces and control characters, so text made only of spaces counts as empty.
        contentString = editComment?.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(contentString)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "内容不能为空")
            return
        }
        // With claim records present, at least one media item and a linked company code are both
        // required.
        if (isSendQyb) {
            if (CollectionUtil.getSelectListSize(mList) <= 0) {
                if (mIsVideo) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "至少上传一个视频")
                } else {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "至少上传一张图片")
                }
                return
            }
            if (TextUtils.isEmpty(occode)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请先关联一家公司")
                return
            }
        }
        // Clearing first means appendBitmap compares only results from this submission.
        bitmaplist?.clear()
        //1，显示loadingdialog
        showLoadingDialog("正在提交……")
        //2,提交后台
        postBean()
        //3,转换图片并添加到列表中
        if (CollectionUtil.getSize(mList) > 0 && !mIsVideo) {
            // Images are encoded only in image mode; each real path gives one callback into
            // appendBitmap, and the "addPic" entry is skipped so it is not counted.
            for (path in mList!!) {
                if ("addPic" == path) {
                    continue
                }
                // A null encoding result becomes an empty string, which appendBitmap drops.
                ImageCompressor.readFileToBase64(
                    File(path)
                ) { s: String? -> appendBitmap(this, s ?: "") }
            }
        }
    }

    private fun appendBitmap(
        activity: BaseTieZiSendActivity,
        s: String
    ) {
        // Empty encodings are not added, so they never count toward the match with selectedCount.
        if (TextUtils.isEmpty(s)) {
            return
        }
        activity.bitmaplist?.add(s)
        // go fires only when the size equals selectedCount exactly; with three images it runs on
        // the third stored result.
        if (activity.bitmaplist != null && activity.bitmaplist!!.size == activity.selectedCount) {
            activity.go()
        }
    }

    /**
     * Stores the company fields read by submitPost's occode check and the company tap; shows "@
     * name" when a name exists and hides the label otherwise.
     */
    private fun setCompanyInfo(ocname: String, occode: String, ocarea: String) {
        this.ocname = ocname
        this.occode = occode
        this.ocarea = ocarea
        if (!TextUtils.isEmpty(ocname)) {
            findViewById<TextView>(R.id.company)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.company)?.text = "@ " + this.ocname
        } else {
            findViewById<TextView>(R.id.company)?.visibility = View.GONE
        }
    }

    private fun initRecycler() {
        // Three vertical staggered columns.
        findViewById<RecyclerView>(R.id.recycler)?.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        // The adapter gets mList itself, so later edits show after a notify call; the video flag
        // is passed only here, and loadVideo reuses an existing adapter, building one only when
        // mAdapter is null.
        mAdapter = PicSeleterAdapter(R.layout.item_result, mList, mIsVideo)
        mAdapter?.setEditAble(true)
        mAdapter?.run {
            // Item taps and child taps go to handlers that take this activity as an argument.
            setOnItemClickListener { adapter, view, position ->
                onItemClickHandler(
                    this@BaseTieZiSendActivity, adapter, view, position
                )
            }
        }
        mAdapter?.run {
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClickHandler(
                    this@BaseTieZiSendActivity, adapter, view, position
                )
            }
        }
        findViewById<RecyclerView>(R.id.recycler)
            ?.setAdapter(mAdapter)
    }

    private fun loadVideo(path: String?) {
        // A null or empty path does nothing, so initData can call this without checking.
        if (!TextUtils.isEmpty(path)) {
            //判断路径有效性
            val milli = VideoUtils.getVideoDuration(path)
            // A duration of zero or less rejects the video with a toast and leaves the list as it
            // was.
            if (milli <= 0) {
                ToastUtils.longToast(ViewUtils2.getContext(), shortVideoTip)
                return
            }
            // Video mode replaces the whole list with the one path and no placeholder, so
            // selectedCount becomes 1 and the add tile goes away.
            mIsVideo = true
            mList?.clear()
            mList?.add(path!!)
            if (mAdapter == null) {
                initRecycler()
            }
            mVideoUri = path
            mAdapter?.setImg(mVideoUri)
            mAdapter?.notifyDataSetChanged()

            //测试
            if (AppConstants.DEBUG_MODE) {
                // Debug-only log of file size, duration and bitrate.
                val videoFile = File(path!!)
                val bitrate = VideoUtils.getVideoBitrate(path)
                Logger2.i("获取到将要发布的视频大小=" + FileStorage.getFileSizeMb(videoFile) + "Mb" + "\n视频地址=" + path + "\n时长=" + milli + "\n码率=" + bitrate)
            }
        }
    }

    override fun initData() {
        super.initData()

        //查找本地是否开通企业宝
        val share = SpUtils.getSp(SpConstants.Key.SEND_QYB.name, false)
        if (share) {
            val any = VideoRepository.getCache(CacheKeys.claimSucceedListKey, ClaimInfo::class.java, true)
            mListClaim = any as? MutableList<ClaimInfo>
        }
        //图片
        mList = ArrayList()
        // Image mode starts with only the placeholder, which shows the add tile.
        mList?.add("addPic")

        //视频
        isLocationVideo = "TYPE_SEND_VIDEO_LOCATION" == intent.getStringExtra("INPUT_TYPE")
        // "TYPE_SEND_VIDEO_LOCATION" and "TYPE_SEND_VIDEO" both choose video mode; any other or
        // missing value means images.
        mIsVideo = "TYPE_SEND_VIDEO" == intent
            .getStringExtra("INPUT_TYPE") || isLocationVideo
        if (mIsVideo) {
            findViewById<TextView>(R.id.txt_title)?.text = "发布视频"
        } else {
            findViewById<TextView>(R.id.txt_title)?.text = "发布图文"
        }
        // The recycler is built before loadVideo below so the adapter exists to show the video.
        initRecycler()

        //视频
        mVideoUri = intent.getStringExtra("KEY_VIDEO_URI")
        // An incoming video with no positive duration closes the screen, where loadVideo would
        // only show a toast.
        if (!TextUtils.isEmpty(mVideoUri)) {
            val milli = VideoUtils.getVideoDuration(mVideoUri)
            if (milli <= 0) {
                ToastUtils.longToast(ViewUtils2.getContext(), shortVideoTip)
                finish()
                return
            }
        }
        loadVideo(mVideoUri)
        // Set after loadVideo; chooseMedia, openPhotoPicker, addSelectedPhotos and the clear
        // handler all read this cap.
        mMaxCount = if (mIsVideo) 1 else 9

        //角标
        ViewUtils2.setRightImg(findViewById<TextView>(R.id.tv_send_product_tip), R.drawable.icon_my_fx_tip, 12, 12)
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.imgbtn_left_back_text)?.setOnClickListener(this)
        findViewById<TextView>(R.id.location).setOnClickListener(this)
        findViewById<TextView>(R.id.seleter_company)?.setOnClickListener(this)
        findViewById<TextView>(R.id.company)?.setOnClickListener(this)
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_send_product_tip)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_send_product)?.setOnClickListener(this)
        // Hard cap of 200 characters; the counter below uses the same number.
        findViewById<EditText>(R.id.user_comment).filters =
            arrayOf<InputFilter>(MaxLengthFilter(200))
        findViewById<EditText>(R.id.user_comment)
            ?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    super.onTextChanged(s, start, before, count)
                    Logger2.i(String.format("s=%s\nstart=%s\nbefore=%s\ncount=%s\n", s, start, before, count))
                    // Remaining characters are counted on the trimmed text, so leading and
                    // trailing spaces do not lower the number shown: "  hi  " shows 198. The value
                    // is clamped at 0.
                    var current_length = 200 - s.toString().trim { it <= ' ' }.length
                    current_length = if (current_length <= 0) 0 else current_length
                    findViewById<TextView>(R.id.text_count)?.text = current_length.toString() + ""
                }
            })
    }

    /**
     * Registers six bus subscriptions, all ending at DESTROY: 15 location, 17 company, 28 a video
     * path passed to loadVideo (which applies the duration check), 33 removal of a path, and 44
     * and 43, which both just finish the screen.
     */
    fun initRxBus() {

        //地址
        mSubscription0 = RxBus.with(baseActivity)
            .setEvent(15)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { events: Events<*> ->
                val aMapLocation = events.getContent() as AMapLocation?
                if (null != aMapLocation) {
                    // A non-null location fills the label with its city and stops location
                    // updates.
                    mLocation = aMapLocation.city
                    findViewById<TextView>(R.id.location).text = mLocation
                    stopLocation()
                }
            }
            .create()

        //关联公司
        mSubscription1 = RxBus.with(baseActivity)
            .setEvent(17)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { events: Events<*> ->
                val tipBean = (events.getContent() as TaxTipList.TaxTip?) ?: return@onNext

                // A null payload returns before this point; otherwise the company fields and label
                // are updated.
                setCompanyInfo(
                    tipBean.oc_name,
                    tipBean.oc_code,
                    tipBean.oc_area
                )
            }
            .create()

        //视频
        mSubscription2 = RxBus.with(baseActivity)
            .setEvent(28)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { events: Events<*> ->
                val path = events.getContent() as String?
                loadVideo(path)
            }
            .onError { e: Throwable? -> onVideoError(e) }
            .create()

        //移除
        mSubscription3 = RxBus.with(baseActivity)
            .setEvent(33)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { events: Events<*> ->
                val oneSelectPath = events.getContent() as String?
                if (mList != null) {
                    // Removes the first entry equal to the given path and breaks at once, so the
                    // shorter list is never read past its end; unlike the clear button, it does
                    // not restore "addPic".
                    val size = mList!!.size
                    for (index in 0 until size) {
                        if (oneSelectPath == mList!![index]) {
                            mList!!.removeAt(index)
                            mAdapter?.notifyItemRemoved(index)
                            break
                        }
                    }
                }
            }
            .onError { e: Throwable? -> onRemoveError(e) }
            .create()

        //结束页面
        mSubscription4 = RxBus.with(this)
            .setEvent(44)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { finish() }
            .onError { e: Throwable? -> onFinishError(e) }
            .create()

        //关闭页面
        mSubscription5 = RxBus.with(this)
            .setEvent(43)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { finish() }
            .onError { e: Throwable? -> onCloseError(e) }
            .create()
    }

    /**
     * Error callbacks for the bus subscriptions; each one ignores the error.
     */
    private fun onVideoError(e: Throwable?) {}
    private fun onRemoveError(e: Throwable?) {}
    private fun onFinishError(e: Throwable?) {}
    private fun onCloseError(e: Throwable?) {}
    /**
     * The layout is set first, so views looked up later in this method and in initRxBus exist.
     */
    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_result)
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        findViewById<TextView>(R.id.imgbtn_right_txt)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.imgbtn_right_txt)?.text = "发布"
        ViewUtils.setTextSize(findViewById<TextView>(R.id.imgbtn_right_txt), 15F)
        ViewUtils.setTextSize(findViewById<TextView>(R.id.txt_title), 16F)

        //公司
        ViewUtils2.setLeftImg(
            findViewById<TextView>(R.id.seleter_company), R.drawable.icon_company1, 15, 13
        )

        //定位
        ViewUtils2.setLeftImg(
            findViewById<TextView>(R.id.location), R.drawable.icon_tiezi_location, 18, 18
        )

        //回显城市
        mLocation = CommonUtil.getCityName()
        findViewById<TextView>(R.id.location).text = mLocation
        // Uses the city from CommonUtil; only when that is empty and location permission is
        // already held does it start location, whose result arrives as event 15.
        if (TextUtils.isEmpty(mLocation)) {
            if (PermissionUtils.checkPermissionLocal(ViewUtils2.getContext())) {
                initLocation(false)
            }
        }
        initRxBus()
    }

    private fun requestLocation() {
        // Requests location permission if needed and starts location on success; the location tap
        // only calls this while no city is shown.
        PermissionUtils.checkAndGetPrmission(
            baseActivity,
            PermissionUtils.locationPermissions,
            object : PermissionCallback() {
                override fun onSucceed() {
                    initLocation(false)
                }
            },
            false,
            PermissionUtils.selectLocationFunction
        )
    }

    private val selectedCount: Int
        get() = if (CollectionUtil.isEmpty(mList)) {
            CollectionUtil.getSize(mList)
        } else (if (mList!!.contains("addPic")) CollectionUtil.getSize(mList) - 1 else CollectionUtil.getSize(
            mList
        ))

    /**
     * Rejects a full list with a toast, then opens the system video chooser or the photo picker,
     * depending on the mode.
     */
    private fun chooseMedia() {
        if (selectedCount >= mMaxCount) {
            ToastUtils.shortToast(ViewUtils2.getContext(), if (mIsVideo) "最多可上传一段短视频" else "最多可上传9张图片")
            return
        }
        if (mIsVideo) {
            IntentHelper.chooseVideo(baseActivity)
        } else {
            openPhotoPicker()
        }
    }

    private fun addSelectedPhotos(photos: ArrayList<String>) {
        // The placeholder is removed before appending so it stays last, and it is added back only
        // while under the cap: 6 picked onto 3 gives 9, which is not below 9, so the add tile
        // disappears.
        mList?.remove("addPic")
        mList?.addAll(photos)
        if (CollectionUtil.getSize(mList) < mMaxCount) {
            mList?.add("addPic")
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Photo results are handled here on their own, apart from the video branch below.
        if (requestCode == PhotoPicker.requestPhotoCode && resultCode == Activity.RESULT_OK) {
            val photos = PhotoPicker.filterPhotoList(data)
            addSelectedPhotos(photos)
        }
        if (requestCode == REQUEST_PICK_VIDEO) {
            // Without storage permission, or with a result other than OK, the video pick is
            // dropped.
            if (!PermissionUtils.checkPermissionSD(ViewUtils2.getContext(), false)) {
                return
            }
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            if (data != null && data.data != null) {
                val uri = data.data
                var cursor: Cursor? = null
                val proj = arrayOf(
                    MediaStore.Video.VideoColumns.DATA,
                    MediaStore.Video.Media.MIME_TYPE
                )
                if (uri != null) {
                    // Maps the picked content URI to a file path through the DATA column; a null
                    // or empty cursor is closed and the method returns.
                    cursor = contentResolver.query(uri, proj, null, null, null)
                }
                if (cursor == null || !cursor.moveToFirst()) {
                    cursor?.close()
                    return
                }
                val index = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)
                cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)
                if (index >= 0 && null != cursor.getString(index)) {
                    val path = cursor.getString(index)
                    // This suffix check is case-sensitive, while isVideoOk lowercases first;
                    // accepted paths go to PageRouter.toSendVideo.
                    if (!path.endsWith(".mp4")) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), "只支持上传mp4格式视频")
                        cursor.close()
                        return
                    }
                    PageRouter.toSendVideo(path)
                }
                // Closes the cursor on the path that gets past the suffix check.
                cursor.close()
            }
        }
    }

    /**
     * True whenever cached claim records exist; it decides the required fields in submitPost and
     * which company chooser opens.
     */
    val isSendQyb: Boolean
        get() = !CollectionUtil.isEmpty(mListClaim)

    fun isVideoOk(sourcePath: String?): Boolean {
        // Requires at least one selected item, as counted by CollectionUtil.getSelectListSize.
        if (CollectionUtil.getSelectListSize(mList) <= 0) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "至少上传一个视频")
            return false
        }
        if (!TextUtils.isEmpty(sourcePath)) {
            // mp4 is true when the lowercased path does not end in ".mp4", so the size branch runs
            // for .mp4 files: a 12 MB file fails the 10 MB limit and an 8 MB one passes.
            val mp4 = !sourcePath!!.lowercase(Locale.getDefault()).endsWith(".mp4")
            if (!mp4) {
                val fileSizeMb = FileStorage.getFileSizeMb(File(sourcePath))
                if (fileSizeMb > MAX_VIDEO_SIZE) {
                    ToastUtils.shortToast(
                        ViewUtils2.getContext(),
                        "该视频（" + fileSizeMb + "Mb）"
                                + "已超过限定大小（" + MAX_VIDEO_SIZE + "Mb）"
                                + "，请处理后重新操作"
                    )
                    return false
                }
                return true
            }
        }
        // Reached for an empty path or any suffix other than .mp4.
        NoteDialogs.showNormalTipDialog(baseActivity, "不支持的视频或所选路径有误，请选择其他视频文件", false)
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes both lists to StringUtils.cleanList after the superclass teardown.
        StringUtils.cleanList(bitmaplist, mList)
    }

    /**
     * Sets an OK result for the caller and closes the screen.
     */
    fun onResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            R.id.imgbtn_left_back_text -> finish()
            // Tapping the location label asks for a fix only while no city is shown.
            R.id.location -> if (TextUtils.isEmpty(mLocation)) {
                requestLocation()
            }
            R.id.seleter_company -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Seleter_Company")
                // With claim records, the chooser receives them as JSON under "json"; without
                // them, the plain company chooser opens.
                if (isSendQyb) {
                    PageRouter.startActivityForResult(
                        this,
                        ChooseCompanyByClaimActivity::class.java,
                        "json",
                        JsonUtil.toJSONString(mListClaim)
                    )
                } else {
                    PageRouter.startActivityForResult(this, ChooseCompanyActivity::class.java)
                }
            }
            R.id.company -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Into_TieZi_Company")
                // Opens company info only when name, code and area are all set.
                if (!TextUtils.isEmpty(ocname) && !TextUtils.isEmpty(occode) && !TextUtils.isEmpty(
                        ocarea
                    )
                ) {
                    PageRouter.startActivityForResult(
                        baseActivity, InfoActivity::class.java,
                        "oc_area", ocarea,
                        "oc_code", occode,
                        "oc_name", ocname,
                        "isDirect", "1"
                    )
                }
            }
            R.id.imgbtn_right_txt -> submitPost()
            R.id.tv_send_product_tip -> TitleAndContentDialogFragment
                .newInstance(
                    "温馨提示",
                    "1、选中“同步到产品列表”功能后，所发布的内容需要包含公司产品相关的宣传信息；\n2、若您发布的内容与产品不相关，请取消同步到“产品列表”的选中状态；"
                )
                .show(this)
            R.id.tv_send_product -> {
                // Flips the flag and switches the text color and border between green (on) and
                // gray (off).
                mIsSendProduct = !mIsSendProduct
                if (mIsSendProduct) {
                    findViewById<TextView>(R.id.tv_send_product).setTextColor(
                        ViewUtils2.getColor(
                            R.color.green_text
                        )
                    )
                    findViewById<TextView>(R.id.tv_send_product)
                        .setBackgroundResource(R.drawable.bg_border_qys_green)
                } else {
                    findViewById<TextView>(R.id.tv_send_product).setTextColor(
                        ViewUtils2.getColor(
                            R.color.bg_app_des
                        )
                    )
                    findViewById<TextView>(R.id.tv_send_product)
                        .setBackgroundResource(R.drawable.bg_border_qys_gray)
                }
            }
        }
    }

    private fun onItemClickHandler(
        activity: BaseTieZiSendActivity, adapter: BaseQuickAdapter<*, *>?,
        view: View?, position: Int
    ) {
        val list = activity.mList
        if (list != null) {
            // The tapped entry decides the action: the placeholder opens the chooser, a video
            // plays, and an image opens the viewer.
            val path = list[position]
            if ("addPic" == path) {
                activity.chooseMedia()
            } else {
                if (activity.mIsVideo) {
                    val path = list[position]
                    PageRouter.startActivity(
                        VideoPlayerActivity::class.java,
                        *arrayOf("path", path)
                    )
                } else {
                    // The viewer list leaves out the placeholder; because the placeholder is only
                    // ever appended at the end, the tapped position is still the right index in
                    // this list.
                    val images = ArrayList<String>()
                    for (file in list) {
                        if ("addPic" == file) {
                            continue
                        }
                        images.add(file)
                    }
                    CommonUtil.showImg(position, images, false, false)
                }
            }
        }
    }

    private fun onItemChildClickHandler(
        activity: BaseTieZiSendActivity,
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int
    ) {
        // Only the clear icon acts; after removal the placeholder comes back when the list is
        // under the cap and lacks it: removing one of nine photos leaves 8 < 9, and removing the
        // only video leaves 0 < 1, so the grid shows the add tile again.
        if (view.id == R.id.ic_clear) {
            val list = activity.mList
            if (list != null) {
                list.removeAt(position)
                if (CollectionUtil.getSize(list) < activity.mMaxCount && !list.contains("addPic")) {
                    list.add("addPic")
                }
            }
            activity.mAdapter?.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Request code that onActivityResult checks to recognize a video pick.
         */
        private const val REQUEST_PICK_VIDEO = 2
    }
}
