/*
 * Shows the enterprises saved in one favorites group, and supports a browse mode and a manage mode
 * chosen by the INPUT_TYPE extra. initView builds the layout and shows the views for the current
 * mode. initData reads the GroupJson extra into groupItem and groupId, subscribes to RxBus, binds
 * the RecyclerView and loads the first page through initDataFromNet. Deleting the group, removing
 * or unfavoriting an enterprise and renaming the group each post RxBus event 31, and this screen's
 * own subscription answers it with refresh(), which reloads from page 1. A groupId of 0 disables
 * renaming, export and adding, and makes long-press unfavorite the enterprise instead of moving it
 * out of the group.
 */
package com.ralmefen.eip.ui.activity.discovery

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bus.RxBus
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.base.BaseRecyclerViewAdapter
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.GroupItemBean
import com.ralmefen.eip.ui.adapter.eipinfo.EipGroupDesAdapter
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.NoteDialogs
import app.helper.PageRouter
import app.helper.UserSession
import app.model.FavoriteGroup
import app.model.FavoriteResponse
import app.model.FollowGroup
import app.model.JobSearchParams
import app.model.UserDetail
import app.config2.AppConstants
import app.json.JsonUtil
import app.util3.StringUtils
import app.util3.ToastUtils
import net.jalvovia.BaseCallback
import net.jalvovia.JsonCallback

class EipGroupDesActivity : BaseClickActivity() {
    /**
     * Request parameters reused for every page. Each call to initDataFromNet creates them if
     * needed and overwrites pg_index and g_id.
     */
    var historyP: JobSearchParams? = null
    private var groupItem: GroupItemBean? = null
    /**
     * Backing list shared with eipAdapter. initData replaces it with a new list before
     * initRecycler, so the adapter holds that instance and sees every clear and addAll.
     */
    var mList: MutableList<FavoriteResponse.FavoriteItem>? =  ArrayList()
    var adapter: BaseRecyclerViewAdapter<*>? = null
    /**
     * Stays 0 when no GroupJson is given; otherwise it is copied from groupItem.g_gid.
     */
    private var groupId = 0


    /*管理模式 传递参数*/
    private var isManageMode = false

    private fun showDeleteGroupDialog() {
        WaitCommitDialogFragment.newInstance("删除提醒", "删除分组后，当前组内企业如不属于其他分组，将归入“未分组“中。", "取消", "删除") { deleteGroup() }.show(baseActivity)
    }

    private fun deleteGroup() {
        // Sends the group name and the id as a string; the name is empty when groupItem is null. A
        // true status broadcasts event 31 and shows the server remark or a default text. The
        // analytics event is logged whatever the status, once the reply parses.
        RxHttp.req(ViewUtils2.getContext(), FollowGroup(if (groupItem != null) groupItem?.g_name else "", "" + groupId), ApiUrls.FAVORITES_GROUP_DELETE, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val userDetail = JsonUtil.parseObject(json, UserDetail::class.java)
                // When the reply does not parse, the method returns with no toast and no analytics
                // event.
                userDetail ?: return
                if (userDetail.isStatus) {
                    RxBus.getInstance().send(31, null)
                    NoteDialogs.showNormalTipDialog(this@EipGroupDesActivity.baseActivity, "", true, StringUtils.getFirstStr(userDetail.remark, "删除成功"))
                } else {
                    ToastUtils.shortToast(ViewUtils2.getContext(), StringUtils.getFirstStr(userDetail.remark, "删除失败"))
                }
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QyGroup_Del_Succeed")
            }
        })
    }

    private fun toRemoveEip(dialog: MaterialDialog?, item: FavoriteResponse.FavoriteItem?) {
        // The favorite id and the group id become path segments; for example, favorite_id 57 and
        // groupId 3 append "57/3" to the base URL.
        RxHttp.reqNor(ViewUtils2.getContext(), null, ApiUrls.FAVORITES_OUTGROUP2 + item?.favorite_id + "/" + groupId, RxHttp.HttpMethod.GET, object : BaseCallback<String?>(false, true) {
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                dialog?.dismiss()
                // Event 31 reaches initRxBus's subscription, which reloads the list from page 1.
                RxBus.getInstance().send(31, null)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QyGroupDes_Del_Succeed")
            }
        })
    }


    private fun unFavorite(dialog: MaterialDialog?, item: FavoriteResponse.FavoriteItem?) {
        // Used only when groupId is 0. The enterprise is identified by name, code and area rather
        // than by favorite_id.
        RxHttp.req(ViewUtils2.getContext(), FavoriteGroup(item?.oc_name, item?.oc_code, item?.oc_area), ApiUrls.FAVORITE_NEWREMOVE, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                dialog?.dismiss()
                dealSucceedInfo(json)
                RxBus.getInstance().send(31, null)
            }
        })
    }

    private var eipAdapter: EipGroupDesAdapter? = null

    private fun initRecycler() {
        val recyclerView = findViewById<RecyclerView>(R.id.recycler)
        // A staggered grid with one span lays the items out as a plain vertical list.
        recyclerView?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        eipAdapter = EipGroupDesAdapter(R.layout.searchcenter_item, mList)
        // The empty view is given the full screen height.
        eipAdapter?.emptyView = EipViewFactory.getEmptyView("暂无企业数据", R.drawable.icon_empty2, 0, ScreenUtils.getScreenH(), true)
        val recyclerView2 = findViewById<RecyclerView>(R.id.recycler)
        recyclerView2?.adapter = eipAdapter

        eipAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (!CollectionUtil.checkListPosition(mList, position)) return@setOnItemClickListener
            // The position has already been bounds-checked. The item's name, code and area open
            // its detail page.
            if (mList != null) {
                if (mList!![position] != null) {
                    PageRouter.toInfoPager(mList!![position]?.oc_name, mList!![position]?.oc_code, mList!![position]?.oc_area)
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QyGroupDes_ClickItem")
                }
            }
        }
        eipAdapter?.setOnItemLongClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            showEipLongClickDialog(position)
            // Returning true consumes the long click, so no normal click follows it.
            true
        }

        eipAdapter?.setEnableLoadMore(true)
        // Load-more requests the page held in mPageNum, which the last accepted response advanced.
        eipAdapter?.setOnLoadMoreListener({ initDataFromNet() }, findViewById(R.id.recycler))
    }

    /**
     * Events 31 and 4 both trigger refresh(). Both subscriptions end on DESTROY, and their errors
     * are ignored.
     */
    private fun initRxBus() {
        // 消息监听
        mSubscription0 = RxBus.with(baseActivity)
                .setEvent(31)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext { events: Events<Any?> -> refresh() }
                .onError { throwable: Throwable? -> }
                .create()

        mSubscription1 = RxBus.with(baseActivity)
                .setEvent(4)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext { events: Events<Any?> -> refresh() }
                .onError { throwable: Throwable? -> }
                .create()
    }

    /**
     * Pull-to-refresh restarts paging at page 1.
     */
    override fun dealRefresh() {
        super.dealRefresh()
        refresh()
    }

    override fun initData() {
        super.initData()
        showLoadingDialog()
        // The new list must exist before initRecycler, because the adapter keeps this reference.
        mList = ArrayList()
        initRxBus()
        initRecycler()
        val groupJson = intent.getStringExtra("GroupJson")
        if (!TextUtils.isEmpty(groupJson)) {
            groupItem = JsonUtil.parseObject(groupJson, GroupItemBean::class.java)
        }
        // Without a parsable GroupJson, groupItem stays null, groupId stays 0 and the title and
        // editor keep their layout state.
        if (groupItem != null) {
            groupId = groupItem!!.g_gid
            findViewById<TextView>(R.id.txt_title).text = groupItem!!.g_name
            findViewById<EditText>(R.id.edit_name).setText(groupItem!!.g_name)
            ViewUtils2.setEtCursor(findViewById(R.id.edit_name))
            // The name editor, the right button and the add button are enabled only for a nonzero
            // group; the add button also needs browse mode.
            findViewById<EditText>(R.id.edit_name).isEnabled = groupId != 0
            ViewUtils.setViewAble(findViewById(R.id.imgbtn_right_txt), groupId != 0)
            ViewUtils.setViewAble(findViewById(R.id.add_eip_group), groupId != 0 && !isManageMode)
        }
        initDataFromNet()
    }


    /**
     * Counter used to drop responses that arrive after a newer request was issued.
     */
    private var loadSeq = 0

    fun initDataFromNet() {
        // seq and page are captured per request, so this response ignores any later change to
        // mPageNum.
        val seq = ++loadSeq
        val page = mPageNum
        if (historyP == null) {
            historyP = JobSearchParams()
        }
        if (historyP != null) {
            historyP!!.pg_index = mPageNum
            historyP!!.setG_id("" + groupItem?.g_gid)
        }
        RxHttp.req(ViewUtils2.getContext(), historyP, ApiUrls.FAVORITESBY_GROUPID, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                // For example, load-more sends seq 4, then a refresh sends seq 5. If seq 4's reply
                // arrives afterwards, it is discarded because loadSeq is 5.
                if (seq != loadSeq) return
                val list = JsonUtil.parseArray(json, FavoriteResponse.FavoriteItem::class.java)
                // An empty or unparsable page turns load-more off, and any page with items turns
                // it back on.
                if (list == null || list.isEmpty()) {
                    mCanLoadMore = false
                } else {
                    mCanLoadMore = true
                }
                // Page 1 replaces the contents; later pages append to them.
                if (page == 1) {
                    mList?.clear()
                }
                if (list != null) {
                    mList?.addAll(list)
                }

                CommonUtil.notifyAdapter(eipAdapter, mList, list, page)


                // Counts from the captured page: a successful page 2 sets mPageNum to 3.
                mPageNum = page + 1
            }
        })
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.add_eip).setOnClickListener(this)
        findViewById<ImageButton>(R.id.imgbtn_left_back).setOnClickListener(this)
        findViewById<TextView>(R.id.imgbtn_right_txt).setOnClickListener(this)
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_favoritesby)
        mRefreshView = findViewById(R.id.refresh)
        // Manage mode only when the extra equals "isManage"; a missing extra means browse mode.
        isManageMode = "isManage" == intent.getStringExtra("INPUT_TYPE")
        ViewUtils.setViewAble(findViewById(R.id.group_edit_name), isManageMode)
        ViewUtils.setViewAble(findViewById(R.id.tag_rename), isManageMode)
        ViewUtils.setViewAble(findViewById(R.id.recycler), !isManageMode)
        ViewUtils.setViewAble(findViewById(R.id.add_eip), !isManageMode)
        // The right button deletes the group in manage mode and exports data in browse mode;
        // singleClick branches the same way.
        findViewById<TextView>(R.id.imgbtn_right_txt).text = if (isManageMode) "删除分组" else "导出数据"
        ViewUtils2.setRightImg(findViewById(R.id.add_eip), R.drawable.icon_add_eip, 12, 12)
        // The keyboard opens only when the name editor is visible, which is in manage mode.
        if (ViewUtils.isAllViewShowing(findViewById(R.id.group_edit_name))) {
            ViewUtils2.openKeybord(findViewById<EditText>(R.id.edit_name))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes through the same save path as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveGroupNameAndExit()
        }
        return false
    }

    // 返回时保存分组名称并退出
    private fun saveGroupNameAndExit() {
        // The name is saved only in manage mode for a nonzero group; in every other case the
        // screen just closes.
        if (groupId != 0 && isManageMode) {
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.edit_name))) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "分组名称不能为空")
                return
            }

            // After trimming, the reserved name "未分组" is rejected with a tip, and the screen stays
            // open.
            if ("未分组" == (StringUtils.trimStr(findViewById(R.id.edit_name)))) {
                NoteDialogs.showNormalTipDialog(baseActivity, "分组名【未分组】不被允许使用，请更换", false, "修改分组名")
                return
            }

            // Sends the trimmed name with the group id. On success it broadcasts event 31 so other
            // screens reload.
            RxHttp.req(ViewUtils2.getContext(), FollowGroup(StringUtils.trimStr(findViewById(R.id.edit_name)), "" + groupId), ApiUrls.FAVORITES_GROUP_UPDATE, RxHttp.HttpMethod.POST, object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    super.onSucceed(json)
                    dealSucceedInfo(json)
                    RxBus.getInstance().send(31, null)
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QyGroupDes_ChangeName_Succeed")
                    finish()
                }

                override fun onFinished() {
                    super.onFinished()
                }
            })
            finish()
        } else {
            finish()
        }
    }

    /**
     * Resets paging to page 1 and reloads. It is called by both RxBus events and by dealRefresh.
     */
    fun refresh() {
        mPageNum = 1
        initDataFromNet()
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            //新建企业分组
            R.id.new_group_item -> {
                // Opens another instance of this screen with the same group serialized back to
                // JSON.
                PageRouter.startActivity(EipGroupDesActivity::class.java, "GroupJson", JsonUtil.toJSONString(groupItem))
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QyGroupDes_AddQy")
            }

            // 删除分组或导出数据
            R.id.imgbtn_right_txt -> {
                if (isManageMode) {
                    // 删除分组
                    showDeleteGroupDialog()
                } else {
                    // 导出数据
                    if (groupId == 0) return
                    // Export needs a nonzero group, at least one loaded enterprise and a passing
                    // VIP check, in that order.
                    if (CollectionUtil.isEmpty(mList)) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), "分组数据为空，请先添加企业")
                        return
                    }
                    if(!UserSession.isVip(this@EipGroupDesActivity, AppConstants.VIP_EXPORT_DATA)) return
                    // The dialog is prefilled with the stored email. The address entered is used
                    // for the export and saved for the next prefill.
                    DataSendDialogFragment.newInstance("数据导出", "请输入您的邮箱地址", UserSession.getEmail(), 100, { result ->
                        NoteDialogs.exportFavoriteEip(groupId, result.toString())
                        UserSession.putEmail(result.toString())
                    }).show(this@EipGroupDesActivity)
                }
            }

            // 保持名称后退出
            R.id.imgbtn_left_back -> {
                saveGroupNameAndExit()
            }

            // 添加企业
            R.id.add_eip -> {
                // Passes both the group bean and its id to the add screen.
                val addIntent = Intent()
                addIntent.putExtra("Group", groupItem)
                addIntent.putExtra("G_ID", groupId)
                addIntent.setClass(baseActivity, EipGroupAddActivity::class.java)
                startActivity(addIntent)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QyGroupDes_AddQy")
            }
        }
    }


    /*企业编辑*/
    private fun showEipLongClickDialog(position: Int) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QyGroupDes_LongClick")
        if (!CollectionUtil.checkListPosition(mList, position)) {
            return;
        }
        // The item is resolved at long-press time, so the confirm action works on that item even
        // if the list reloads while the dialog is open.
        val item = if (mList == null) null else mList!![position]
        // The text, title and button label all depend on whether this is group 0: unfollow for
        // group 0, move out of the group otherwise.
        val content = if ((groupId == 0)) "确定不再关注该企业信息？" else "确定将该企业移出分组？"

        var title: String = if (groupId == 0) {
            "取消关注?"
        } else {
            "移出分组?"
        }

        val sure: String = if (groupId == 0) {
            "确认"
        } else {
            "移出"
        }

        // Confirm chooses the same action by groupId. Null is passed as the dialog, so the
        // callbacks have nothing to dismiss.
        WaitCommitDialogFragment.newInstance(title, content, "取消", sure) {
            if (groupId == 0) {
                unFavorite(null, item)
            } else {
                toRemoveEip(null, item);
            }
        }.show(baseActivity);
    }


}
