/*
 * Shows the signed-in user's own posts in a paged, pull-to-refresh list that can be filtered by
 * review state. initView builds the title bar and the filter label, initData attaches the adapter
 * and loads the first page, and initListener wires the filter label, the new-post button and two
 * bus events. Each load goes through loadMySays, which sends getQueryBean's parameters, built from
 * the shared page counter and stateFilter, and merges the reply into mySays, the list the adapter
 * was built on. Filtering, refreshing and event 54 reset the counter to 1 before loading, while
 * deletions remove the item from mySays and redraw the adapter.
 */
package com.ralmefen.eip.ui.activity.setting

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.activity.middle.MiddleSayDetailsActivity
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.middle.MiddleSayMyAdapter
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.trello.rxlifecycle.ActivityEvent

import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.SayHelper
import app.util2.ViewUtils2
import app.util2.IntentHelper

import display.DensityUtils

import popup.ListPopup

import app.service.EipApi

import app.helper.CommonUtil
import app.helper.UserSession
import app.helper.PageRouter

import app.model.FeedResponse.FeedPost
import app.model.FeedResponse.SearchParams
import app.model.PostResponses.PostIdParams

import app.json.JsonUtil

import app.config2.ServiceLinks

import bus.RxBus

/**
 * 功能:我的说说
 */
class MySayActivity : BaseClickActivity() {
    /**
     * Built on the first filter click and reused after that, so its items and click handler are
     * set up only once.
     */
    private var statePopup: ListPopup? = null
    /**
     * Created in initRecycler around mySays. Loading, deleting and the event-55 handler change
     * mySays and then notify this adapter.
     */
    private var adapter: MiddleSayMyAdapter? = null
    /**
     * 筛选状态，空串为全部
     */
    private var stateFilter:String? = null
    /**
     * The same list object is shared with the adapter, so it is changed in place and never
     * replaced. Entries may be null, and the click handlers skip null entries.
     */
    private val mySays = mutableListOf<FeedPost?>()
    /**
     * Refilled for the tapped post on each more-button click and passed to showOperateMenu, whose
     * handler reads labels from it by position.
     */
    private var operateItems: MutableList<String>? = ArrayList()

    /**
     * 点击未通过的说说，需要弹出的温馨提示
     */
    private fun showEditWarning(say: FeedPost) {
        // Not cancelable, so the user has to pick one of the two buttons. The two callbacks either
        // open the editor with this post or open customer service.
        WaitCommitDialogFragment.newInstance("温馨提示", "您发布的内容涉及广告、他人隐私、色情、暴力、违反国家法律法规，请修改后重新提交，如有疑问请联系客服",
                "联系客服", "修改内容", { sendEdit(say, it) }, { contactService(it) })
                .apply { isCancelable = false }
                .show(baseActivity)
    }

    /**
     * 点击修改内容
     */
    private fun sendEdit(say: FeedPost, v: View) {
        // The post is sent as JSON, so the compose page opens with this post's content.
        PageRouter.toSendMiddleSay(baseActivity, JsonUtil.toJSONString(say))
    }

    /**
     * 点击联系客服
     */
    private fun contactService(v: View) {
        IntentHelper.openQQ(baseActivity, ServiceLinks.QQ_CUSTOM_SERVICE)
    }

    /**
     * 我的说说 更多操作
     */
    private fun showOperateMenu(view: View, list:List<String>, say: FeedPost) {
        // A new popup is built on every call because the labels depend on the state of the tapped
        // post.
        val adapter = ArrayAdapter<String>(baseActivity, R.layout.item_middle_say_operate, list)
        val operateListPopup = ListPopup(baseActivity, QMUIPopup.DIRECTION_BOTTOM, adapter)
        // The popup is 140dp wide and 200dp high. The handler matches on label text rather than
        // position, because 修改 is left out for posts under review and the positions shift: with
        // ['删除'] alone, delete sits at position 0.
        operateListPopup.create(DensityUtils.dp2px(ViewUtils2.getContext(), 140), DensityUtils.dp2px(ViewUtils2.getContext(), 200),
                AdapterView.OnItemClickListener { parent, v, position, id ->
                    when {
                        "删除" == list[position] -> SayHelper.showDelDialog(baseActivity, PostIdParams().apply { this.id = say.says_id.toString() },
                                say.es_status
                        ) {
                            // Runs when SayHelper invokes the callback. It removes this exact
                            // object from the shared list and then redraws the whole list.
                            mySays.remove(say)
                            this@MySayActivity.adapter?.notifyDataSetChanged()
                        }
                        "修改" == list[position] -> PageRouter.toSendMiddleSay(baseActivity, JsonUtil.toJSONString(say))
                    }
                    // The popup closes for any tapped label, including one that matches neither
                    // branch.
                    operateListPopup.dismiss()
                })
        operateListPopup.setOnDismissListener { }
        // Moves the popup up 15dp when it shows below the anchor.
        operateListPopup.setPositionOffsetYWhenBottom(-ViewUtils2.dip2px(15))
        operateListPopup.setAnimStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
        operateListPopup.setPreferredDirection(QMUIPopup.DIRECTION_BOTTOM)
        operateListPopup.show(view)
    }

    /**
     * 点击筛选
     */
    private fun showStatePopup() {
        if (statePopup == null) {
            val items = mutableListOf<String>().apply {
                add("全部")
                add("已发布")
                add("审核中")
                add("未通过")
            }
            val adapter = ArrayAdapter<String>(baseActivity, R.layout.item_middle_say_operate, items)
            statePopup = ListPopup(baseActivity, QMUIPopup.DIRECTION_BOTTOM, adapter)
            statePopup?.create(DensityUtils.dp2px(ViewUtils2.getContext(), 140), DensityUtils.dp2px(ViewUtils2.getContext(), 200),
                    AdapterView.OnItemClickListener { parent, v, position, id ->
                        when (position) {
                            // Positions follow the order of items above. Position 0 clears the
                            // filter, and positions 1 to 3 send the numeric value of the matching
                            // state as a string.
                            0 -> stateFilter = ""
                            1 -> stateFilter = QzTypeUtil.MySayStateType.SUCCEED.value.toString()
                            2 -> stateFilter = QzTypeUtil.MySayStateType.ING.value.toString()
                            3 -> stateFilter = QzTypeUtil.MySayStateType.FAIL.value.toString()
                        }
                        mPageNum = 1 //筛选后，重新加载第一页数据
                        loadMySays()
                        // The label shows the chosen text, so after picking 审核中 the title bar
                        // reads 审核中 instead of 全部.
                        findViewById<TextView>(R.id.imgbtn_right_txt)?.text = items[position]
                        statePopup?.dismiss()
                    })
            statePopup?.setOnDismissListener { }
            statePopup?.setPositionOffsetYWhenBottom(-ViewUtils2.dip2px(20))
            statePopup?.setAnimStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
            statePopup?.setPreferredDirection(QMUIPopup.DIRECTION_BOTTOM)
        }
        // Anchored to the same label that displays the current filter.
        statePopup?.show(findViewById<TextView>(R.id.imgbtn_right_txt))
    }

    /**
     * 加载我的说说列表
     */
    private fun loadMySays() {
        // A null reply changes nothing: the list, the empty-state view and the page counter all
        // stay as they were.
        EipApi.matchMiddleList(getQueryBean()) {
            if (it != null) {
                // On page 1 the list is replaced instead of appended to. This is how filtering and
                // refreshing discard the old rows.
                if (mPageNum == 1) {
                    mySays.clear()
                }
                (it as? MutableList<FeedPost?>)?.let { list -> mySays.addAll(list) }
                // If the reply cannot be cast to a mutable list, nothing was appended above and
                // null is passed here along with the page number.
                CommonUtil.notifyAdapter(adapter, mySays, it as? MutableList<FeedPost?>, mPageNum)
                // Runs after the merge, so it toggles view_group on whether the combined list is
                // empty, not just the latest page.
                ViewUtils.setViewAble(CollectionUtil.isEmpty(mySays), findViewById<FrameLayout>(R.id.view_group))
                // The page counter advances only after a page has arrived, so a null response
                // leaves the same page for the next load-more. Filtering and refreshing set it
                // back to 1 before loading.
                mPageNum ++
            }
        }
    }

    /**
     * 我的说说_列表各种事件
     */
    private fun initRecycler() {
        // Guards against attaching the adapter and its listeners twice.
        if (adapter == null) {
            findViewById<RecyclerView>(R.id.recycler)?.layoutManager = FastScrollLinearLayoutManager(1, 1)
            adapter = MiddleSayMyAdapter(R.layout.item_middle_say_my, mySays).apply {
                // Opens the detail page with key/value extras: "json" holds the post as JSON and
                // "my" is set to "show".
                setOnItemClickListener { adapter, view, position ->
                    val say = mySays[position] ?: return@setOnItemClickListener
                    PageRouter.startActivity(MiddleSayDetailsActivity::class.java,
                            *arrayOf("json", JsonUtil.toJSONString(say), "my", "show"))
                }
                setOnItemChildClickListener { _, view, position ->
                    val say = mySays[position] ?: return@setOnItemChildClickListener
                    // Null entries have already been skipped at this point.
                    when(view.id) {
                        R.id.item_more -> {
                            if (operateItems == null) {
                                operateItems = ArrayList()
                            } else {
                                operateItems?.clear()
                            }
                            // For example, a post whose es_status equals ING gets only ['删除'], and
                            // any other state gets ['修改', '删除'].
                            if (say.es_status != QzTypeUtil.MySayStateType.ING.value) {//审核中，不可修改
                                operateItems?.add("修改")
                            }
                            operateItems?.add("删除")
                            showOperateMenu(view.findViewById(R.id.item_more), operateItems!!, say)
                        }
                        R.id.item_state -> {
                            // Only rejected posts react to a tap on the state; taps on other posts
                            // do nothing.
                            if (say.es_status == QzTypeUtil.MySayStateType.FAIL.value)
                                showEditWarning(say)
                        }
                    }
                }
                setEnableLoadMore(true)
                // Load-more calls loadMySays with the counter the last successful load already
                // advanced.
                setOnLoadMoreListener({ loadMySays() }, findViewById<RecyclerView>(R.id.recycler))
            }
            findViewById<RecyclerView>(R.id.recycler)?.adapter = adapter
        }
    }

    /**
     * Event 54 also comes through here.
     */
    override fun dealRefresh() {
        super.dealRefresh()
        mPageNum = 1
        loadMySays()
    }

    /**
     * Rebuilt for every request, so it picks up the current page and filter. stateFilter is null
     * until a filter item is picked and an empty string after 全部 is picked.
     */
    fun getQueryBean() = SearchParams().apply {
        u_id = UserSession.getUid()
        u_name = UserSession.getUname()
        search_type = 1
        page_index = mPageNum
        is_mine_said = "mine"
        mine_filter_type = stateFilter
    }

    /**
     * The adapter has to exist before the first load, so the load callback has something to
     * notify.
     */
    override fun initData() {
        super.initData()
        initRecycler()
        loadMySays()
    }

    override fun initListener() {
        super.initListener()

        //筛选选项
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener {
            showStatePopup()
        }

        // Both subscriptions end when the activity is destroyed, and their errors are ignored.
        mSubscription0 = RxBus.with(this).setEvent(54)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext{ dealRefresh() }
                .onError {
                }.create()

        mSubscription1 = RxBus.with(this).setEvent(55)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext { events: Events<*> ->
                    for (say in mySays) {
                        // Matches on the string form of the post's id compared with the event
                        // content.
                        if (say?.says_id.toString() != events.content) {
                            continue
                        }
                        mySays.remove(say)
                        adapter?.notifyDataSetChanged()
                        // Stops right after the removal, so the loop never keeps iterating a list
                        // that has just changed.
                        break
                    }
                }.onError {
                }.create()

        //发布新的说说
        findViewById<ImageView>(R.id.view_to_say)?.setOnClickListener {
            // Opens the compose page for a new post, unlike the edit paths, which pass the post's
            // JSON.
            PageRouter.toSendMiddleSay(baseActivity, "")
        }
    }

    override fun initView() {
        super.initView()
        // The layout has to be set before any of the findViewById calls below.
        setContentView(R.layout.activity_my_say)
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        mRefreshView = findViewById<ForwardPullRefreshLayout>(R.id.refresh)

        //title
        findViewById<TextView>(R.id.txt_title)?.text = "我的说说"
        // Starts as 全部 to match the unfiltered first load.
        findViewById<TextView>(R.id.imgbtn_right_txt)?.text = "全部"
        findViewById<TextView>(R.id.imgbtn_right_txt)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.imgbtn_right_txt)?.compoundDrawablePadding = ViewUtils2.dip2px(6)
        ViewUtils.setTextSize(findViewById<TextView>(R.id.imgbtn_right_txt), 15f)
        ViewUtils2.setPadding(findViewById<TextView>(R.id.imgbtn_right_txt), 10, 10, 18, 10)
        // Adds the drop-down icon at 8 by 8 to the right of the label. The !! throws if the layout
        // has no such view.
        ViewUtils2.setRightImg(findViewById<TextView>(R.id.imgbtn_right_txt)!!, R.drawable.icon_middle_say_drop, 8, 8)
    }
}
