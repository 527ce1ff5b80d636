/*
 * Backs a paged, searchable list of ShareholderRecord notes (or marks, when mRequestUrl is
 * GD_MARK_LIST) that can be exported by email. initView sets the layout and subscribes to the bus,
 * and initData reads the intent extras, lets the subclass configure itself, loads page 1 and
 * attaches the adapter. Every reload goes through loadNotes, which fills the shared mQuery, posts
 * it and replaces or appends the parsed page in mList. Refresh, search typing and bus events
 * restart at page 1, while load-more advances mPageNum.
 */
package com.ralmefen.eip.app.base

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bus.RxBus
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.setting.OpSucceedActivity
import com.ralmefen.eip.ui.adapter.eipinfo.EipNoteAdapter
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent
import app.config2.AppConstants
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.NoteDialogs
import app.helper.UserSession
import net.jalvovia.JsonCallback
import net.jalvovia.SimpleTextWatcher
import app.json.JsonUtil
import kotlinx.android.synthetic.main.activity_eipnote.*
import app.model.JobSearchParams
import app.model.ShareholderRecord
import app.model.UserDetail
import app.util3.SpUtils
import app.util3.StringUtils
import app.util3.ToastUtils
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2

abstract class BaseNoteActivity : BaseClickActivity() {

    var mList: MutableList<ShareholderRecord>? = null
    var mAdapter: EipNoteAdapter? = null
    var mKeyWord: String? = null
    /**
     * Comparing this with GD_MARK_LIST chooses the analytics event ids, the export endpoint and
     * the wording in the export dialog.
     */
    var mRequestUrl = ApiUrls.EIP_NOTE
    /**
     * One query object is reused by every list and export request, so a field set once, such as
     * query_str or email, is still sent by later requests until it is overwritten.
     */
    var mQuery = JobSearchParams()
    private var mPkId: Int = 0

    /**
     * 名称
     */
    var mGdName: String? = null
    /**
     * 空提示语
     */
    var mEmptyTag = "暂无笔记"

    /**
     * The three hooks below do nothing by default and are called from singleClick.
     */
    open fun menuAdd() {}

    open fun menuExport() {}

    open fun onTopRightCLick() {}

    /**
     * Runs after mList is created but before the first load and before initRecycler, so a subclass
     * can set mAdapter, mRequestUrl or mEmptyTag here; if mAdapter is still null, the adapter
     * calls in initRecycler do nothing.
     */
    abstract fun initNoteData()


    override fun initData() {
        super.initData()

        mPkId = StringUtils.strToInt(intent.getStringExtra("favorite_id"))
        ocname = intent.getStringExtra("oc_name")
        occode = intent.getStringExtra("oc_code")
        ocarea = intent.getStringExtra("oc_area")
        mGdName = intent.getStringExtra("gdName")

        // Re-enabled on every open; the bus handler in initRxBus can turn it off.
        SpUtils.putSp("SHOW_DEL_TIPS", true)
        // Reset so the bus handler's "more than 3" check only counts changes made since this
        // screen opened.
        NoteDialogs.noteChangeCount = 0

        showLoadingDialog()
        mList = ArrayList()
        //设置下拉刷新
        mRefreshView = refresh
        initNoteData()
        mPageNum = 1
        loadNotes(mPageNum, 10, true)
        //初始化RecycleView
        initRecycler()
        val u = if (ApiUrls.GD_MARK_LIST == mRequestUrl) "ID_Mark_List" else "ID_Note_List"
        MobclickAgent.onEvent(ViewUtils2.getContext(), u)
    }

    /**
     *
     * * 初始化RecycleView
     *
     */
    private fun initRecycler() {
        recycler?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)

        mAdapter?.setEmptyView(EipViewFactory.getEmptyView(mEmptyTag,
                R.drawable.icon_empty, 0,
                ScreenUtils.getScreenH(), true))

        // Load-more pre-increments mPageNum, so after page 1 the next request asks for page 2 and
        // keeps the current keyword.
        mAdapter?.setEnableLoadMore(true)
        mAdapter?.setOnLoadMoreListener({
            loadNotes(++mPageNum, 10, false, mKeyWord)
        }, recycler)

        //添加 Adapter
        recycler?.adapter = mAdapter

    }

    /**
     *
     * * 网络请求
     */
    private fun loadNotes(pageIndex: Int, pageSize: Int, refresh: Boolean,
                          vararg keyWord: String?) {
        mQuery.u_id = UserSession.getUid()
        mQuery.pg_index = pageIndex
        mQuery.pg_size = pageSize
        mQuery.oc_code = occode
        mQuery.oc_name = ocname
        mQuery.oc_area = ocarea
        mQuery.stockholder = mGdName
        // Only the first vararg is used; calls without a keyword leave the previous query_str in
        // mQuery.
        if (keyWord?.isNotEmpty() == true && null != keyWord[0]) {
            mQuery.query_str = keyWord[0]
        }

        RxHttp.req(ViewUtils2.getContext(), mQuery,
                mRequestUrl, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val tempList = JsonUtil.parseArray(json, ShareholderRecord::class.java)
                if (tempList != null) {
                    // A full page of 10 suggests more may follow; 7 items, for example, stops
                    // load-more.
                    mCanLoadMore = tempList.size >= 10
                    // A refresh replaces the list, and any other load appends to it.
                    if (refresh)
                        mList?.clear()
                    mList?.addAll(tempList)
                    // Passes the mPageNum field as it is when the response arrives, not the
                    // pageIndex that was requested.
                    CommonUtil.notifyAdapter(mAdapter, mList, tempList, mPageNum)
                }
            }
        })
    }

    /**
     * 下拉刷新
     */
    override fun dealRefresh() {
        super.dealRefresh()
        // Pull-to-refresh restarts at page 1 and sends no keyword, so query_str keeps its last
        // value.
        mPageNum = 1
        loadNotes(mPageNum, 10, true)
    }

    override fun initListener() {
        super.initListener()
        imgbtn_right_txt.setOnClickListener(this@BaseNoteActivity)
        imgbtn_left_back.setOnClickListener(this@BaseNoteActivity)
        menu_add.setOnClickListener(this@BaseNoteActivity)
        menu_export.setOnClickListener(this@BaseNoteActivity)
        note_search.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The trim drops leading and trailing characters up to and including space; the
                // keyword is saved to preferences and cleared again in onDestroy.
                mKeyWord = s?.toString()?.trim { it <= ' ' }
                SpUtils.putSp("NOTE_KEYWORD", mKeyWord)

                // Each text change reloads page 1 and replaces the list.
                mPageNum = 1
                loadNotes(mPageNum, 10, true, mKeyWord)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Note_Search")
            }
        })
    }

    /**
     * * 接收RxBus通知
     */
    fun initRxBus() {
        // Listens for event 4 until the activity is destroyed. Each event reloads page 1, and a
        // "del" event after more than 3 note changes turns SHOW_DEL_TIPS off.
        mSubscription0 = RxBus.with(this).setEvent(4)
                .setEndEvent(ActivityEvent.DESTROY).onNext {
                    mPageNum = 1
                    loadNotes(mPageNum, 10, true)
                    if ("del" == it.content && NoteDialogs.noteChangeCount > 3) {
                        SpUtils.putSp("SHOW_DEL_TIPS", false)
                    }
                }.create()
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        val id = v?.id
        when (id) {
            R.id.imgbtn_left_back -> {
                finish()
            }
            R.id.imgbtn_right_txt -> {
                onTopRightCLick()
            }
            R.id.menu_add -> {
                // The floating menu is closed before the subclass hook runs.
                fab.close(true)
                menuAdd()
            }
            R.id.menu_export -> {
                fab.close(true)
                menuExport()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SpUtils.putSp("NOTE_KEYWORD", "")
    }

    override fun initView() {
        super.initView()
        this@BaseNoteActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // The content view must be set before the synthetic view references below are used.
        setContentView(R.layout.activity_eipnote)
        note_search_group.visibility = View.VISIBLE
        mRefreshView = refresh
        initRxBus()
        ViewUtils.initMenu(fab)
    }

    /**
     * * 显示导出对话框
     */
    fun showExportDialog() {
        val u = if (ApiUrls.GD_MARK_LIST == mRequestUrl) "ID_Export_Mark" else "ID_Export_Note"
        MobclickAgent.onEvent(ViewUtils2.getContext(), u)
        // Checks run in this order: analytics, login, a non-empty list, then VIP status. An empty
        // list shows a toast and stops before the VIP prompt.
        if (!UserSession.isLogin(baseActivity))
            return
        val n = if ((ApiUrls.GD_MARK_LIST == mRequestUrl)) "人物标记" else "企业笔记"

        //列表为空时无法导出
        if (CollectionUtil.getSize(mList) <= 0) {
            ToastUtils.shortToast(ViewUtils2.getContext(), n + "列表为空，无法为您导出")
            return
        }

        if (!UserSession.isVip(baseActivity, "开通VIP会员即可免费导出您的$n" + "列表")) {
            return
        }
        DataSendDialogFragment.newInstance("笔记导出", "请输入您的邮箱地址",
                UserSession.getEmail(), 100, {
            showLoadingDialog("正在处理……")
            exportNote(it.toString())
            UserSession.putEmail(it.toString())
        }).show(this@BaseNoteActivity)
    }

    /**
     * * 导出笔记
     */
    fun exportNote(mail: String?) {
        var request = ApiUrls.GD_MARK_LIST == mRequestUrl
        // Mark lists export through GD_MARK_EXPORT, and all others export through NOTE_EXPORT.
        val url = if (request) ApiUrls.GD_MARK_EXPORT else ApiUrls.NOTE_EXPORT
        UserSession.putEmail(mail)
        mQuery.email = mail
        mQuery.oc_code = occode
        // Unlike loadNotes, this always overwrites query_str, even with null.
        mQuery.query_str = mKeyWord
        mQuery.stockholder = mGdName
        RxHttp.req(ViewUtils2.getContext(), mQuery, url, RxHttp.HttpMethod.POST,
                object : JsonCallback() {
                    override fun onSucceed(json: String) {
                        super.onSucceed(json)
                        // A response that fails to parse ends the callback without any message.
                        val objectApiData = JsonUtil.parseObject(json, UserDetail::class.java)
                                ?: return
                        // A true status opens the success screen for the given address. Otherwise
                        // the server remark is shown as a toast, or nothing is shown when the
                        // remark is empty.
                        if (objectApiData.isStatus) {
                            OpSucceedActivity.start("导出成功", AppConstants.getExportSucceedTipStr(mail))
                        } else if (!TextUtils.isEmpty(objectApiData.remark)) {
                            ToastUtils.shortToast(ViewUtils2.getContext(), objectApiData.remark)
                        }
                    }
                })
    }

}
