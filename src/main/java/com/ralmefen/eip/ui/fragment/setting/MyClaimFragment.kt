/*
 * Shows a paged list of company claim records, either the signed-in user's own or, when a target
 * uid argument is given, another user's. onCreate reads the target uid, and initData first fills
 * the shared claims list from a JSON cache keyed by user and target. It then builds the adapter
 * over that same list and requests page mPageNum. Each response is applied on the UI thread by
 * handleClaimResult, which replaces the list and rewrites the cache on page 1 and appends on later
 * pages. Pull-to-refresh resets to page 1, and load-more asks for the next page.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralmefen.eip.R
import com.ralmefen.eip.app.config.IntentConfig
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.http.QzHttpClaim
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager
import com.ralmefen.eip.ui.adapter.setting.MyClaimListAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.dialog.claim.ClaimStateTipDialogFragment

import app.util3.Logger2
import app.util3.StringUtils
import app.dialog.SharePopupDialog
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import app.model.ClaimInfo
import app.model.JobSearchParams
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2

/**
 * 我的(单位认领信息)
 */
class MyClaimFragment : LazyLoadFragment() {

    /**
     * Stays null until initRecycler runs, so the notify calls in handleClaimResult do nothing
     * before then.
     */
    private var listAdapter: MyClaimListAdapter? = null

    /**
     * When non-empty, the fragment shows another user's claims: a different item layout, a
     * disabled claim entry, a generic empty view, and target_u_id in the request.
     */
    private var targetUid: String? = null//userInfo点击认领记录过来

    /**
     * The adapter is built on this same list, so rows change only by clearing and appending in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private val claims: ArrayList<ClaimInfo>? = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_my_company
    }

    override fun initView(view: View?) {
        mRefreshView = this.view?.findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    override fun initData() {
        ViewUtils.showView(view?.findViewById<ProgressBar>(R.id.progressBar))

        // The cached page is shown before the network answers; if nothing is cached, or the cached
        // value is not an ArrayList, the list stays empty.
        val cachedClaims = JsonCache.getCacheList(cacheKey, ClaimInfo::class.java) as? ArrayList<ClaimInfo>
        if (cachedClaims != null) {
            Logger2.i("优先预加载缓存缓存--")
            claims?.clear()
            claims?.addAll(cachedClaims)
        }
        // The adapter is created before the request, so handleClaimResult has an adapter to notify
        // when the response arrives.
        initRecycler()
        initDataFromNet()
        // The claim entry is clickable only on the user's own list, when targetUid is empty.
        ViewUtils.setViewAble(TextUtils.isEmpty(targetUid), view?.findViewById<TextView>(R.id.item_claim))
        view?.findViewById<TextView>(R.id.item_claim)?.setOnClickListener {
            PageRouter.toClaimPager()
        }
    }

    override fun onPagerRefresh() {
        super.onPagerRefresh()
        // Going back to page 1 makes handleClaimResult clear the list and rewrite the cache
        // instead of appending.
        mPageNum = 1
        initDataFromNet()
    }

    override fun initDataFromNet() {
        // 获取认领信息列表
        val jobSearchParams = JobSearchParams(UserSession.getUid(), mPageNum, 10)
        if (!TextUtils.isEmpty(targetUid)) {
            jobSearchParams.target_u_id = targetUid//被查看用户的id(在个人中心我的认领记录使用)
        }
        // List and view updates are posted with runOnUiThread; if the fragment has no activity,
        // the result is dropped, but mPageNum still advances.
        QzHttpClaim.getMyClaimList(jobSearchParams) {
            activity?.runOnUiThread {
                handleClaimResult(it, false, jobSearchParams.pg_index)
                ViewUtils.hideView(view?.findViewById<ProgressBar>(R.id.progressBar))
            }
            // mPageNum is incremented outside the posted block, so the next load-more asks for the
            // following page. For example, after page 1 it requests page 2.
            mPageNum++
        }
    }

    private fun initRecycler() {
        // The item layout depends on whose claims are shown: the user's own, or a viewed user's.
        val itemLayoutResId = if (TextUtils.isEmpty(targetUid)) R.layout.item_mycliameip else {
            R.layout.item_mycliameip_for_userinfo
        }
        val myClaimListAdapter = MyClaimListAdapter(itemLayoutResId, claims)
        // 预览其他用户信息
        if (!TextUtils.isEmpty(targetUid)) {
            myClaimListAdapter.setDefaultMarginTop(8)
            myClaimListAdapter.isFromUserinfo(true)
        }
        myClaimListAdapter.setEmptyView(createEmptyView())
        myClaimListAdapter.setEnableLoadMore(true)
        // Load-more reuses initDataFromNet with the current mPageNum, so it appends the page after
        // the last one received.
        myClaimListAdapter.setOnLoadMoreListener({
            initDataFromNet()
        }, view?.findViewById<RecyclerView>(R.id.pull_refresh_list))
        //item Click
        myClaimListAdapter.setOnItemChildClickListener { _, view, position ->
            if (!CollectionUtil.checkListPosition(claims, position)) return@setOnItemChildClickListener
            // The position is checked by CollectionUtil first, so a stale position from a shrunk
            // list is ignored.
            claims?.get(position)?.let {
                onClaimItemClick(view, it)
            }
        }
        listAdapter = myClaimListAdapter
        view?.findViewById<RecyclerView>(R.id.pull_refresh_list)?.let {
            val linearLayoutManager = FastScrollLinearLayoutManager(LinearLayoutManager.VERTICAL, LinearLayoutManager.VERTICAL)
            it.layoutManager = linearLayoutManager//这里用线性显示 类似于listview
            it.adapter = listAdapter
        }
    }

    private fun createEmptyView(): View {
        val emptyView: View
        // 预览其他用户信息
        if (TextUtils.isEmpty(targetUid)) {
            // On the user's own list, the empty view carries a button to the claim page. For
            // another user, a generic "no records" view is built instead.
            emptyView = (ViewUtils2.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_empty_my_claim, null)
            emptyView.findViewById<View>(R.id.empty_bt)?.setOnClickListener {
                PageRouter.toClaimPager()//认领页
            }
        } else {
            emptyView = EipViewFactory.getEmptyView("暂无认领记录", R.drawable.icon_empty,
                    0, ScreenUtils.getScreenH(), true)
        }
        return emptyView
    }

    private fun handleClaimResult(data: Any?, isLoadMore: Boolean = false, pg_index: Int = 1) {
        // Null or non-list data becomes an empty list, so a page-1 reply without a list still
        // clears the shown rows and caches an empty list.
        val claims = data as? ArrayList<ClaimInfo> ?: ArrayList()
        // As called, isLoadMore is always false, so only the page index decides. For example, page
        // 1 with 10 items gives 10 rows and a cached copy, then page 2 with 4 items gives 14 rows.
        if (isLoadMore.not() && pg_index == 1) {
            this.claims?.clear()
            if (isLoadMore.not()) JsonCache.putJsonCache(cacheKey, claims)
        }
        this.claims?.addAll(claims)

        // CommonUtil.notifyAdapter receives the full list, this page's items and the page index; a
        // full notifyDataSetChanged follows regardless.
        CommonUtil.notifyAdapter(listAdapter, this.claims, claims, pg_index)
        listAdapter?.notifyDataSetChanged()
    }

    private fun onClaimItemClick(view: View, claimInfo: ClaimInfo) {
        // when runs the first branch whose ids match the tapped child view.
        when (view.id) {
            R.id.item_title, R.id.item_logo -> {
                PageRouter.toInfoPager(claimInfo.cc_oc_name, claimInfo.cccc_oc_code, claimInfo.oc_area)
            }
            R.id.item_send_qyb -> {
                if (!UserSession.isLogin(getBaseActivity())) {
                } else SharePopupDialog(getBaseActivity()).show()
            }
            R.id.item_year_claim -> {//这个认领按钮能够点击，说明是要直接重新认领编辑
                // 重新认领
                PageRouter.toClaimEditPager(claimInfo.cc_oc_name, claimInfo.cccc_oc_code)
            }
            R.id.item_edit -> {
                PageRouter.toClaimEditPager(claimInfo.cc_oc_name, claimInfo.cccc_oc_code)
            }
            // Reclaiming opens the claim page prefilled with the company name, the company code
            // and the existing claimId.
            R.id.item_reclaim, R.id.item_year_claim -> {
                PageRouter.toClaimPager(claimInfo.cc_oc_name, claimInfo.cccc_oc_code, "", claimInfo.claimId)
            }
            R.id.item_state -> {
                // For claims that show a year claim, a positive remain_days replaces the message.
                // For example, "30" gives a text about expiry in 30 days and the 60-day renewal
                // window. Zero or an unparsable value keeps the claim_msg/claim_tag pick.
                if (claimInfo.showYearClaim()) {
                    var claimMsg = StringUtils.getFirstStr(claimInfo.claim_msg, claimInfo.claim_tag)
                    val numRemain = StringUtils.strToInt(claimInfo.remain_days)
                    claimMsg = if (numRemain > 0) {
                        "你的审核通过状态${claimInfo.remain_days}天后到期，在到期前60天内完成年审认领，方可保持认领企业专享权限。"
                    } else {
                        claimMsg
                    }
                    ClaimStateTipDialogFragment.newInstance(claimInfo.cc_oc_name, claimInfo.cccc_oc_code,
                            claimMsg, false).show(getBaseActivity())
                } else {
                    // The last argument is true only when cc_status is not 2 and the claim is not
                    // in progress.
                    ClaimStateTipDialogFragment.newInstance(claimInfo.cc_oc_name, claimInfo.cccc_oc_code,
                            StringUtils.getFirstStr(claimInfo.claim_msg, claimInfo.claim_tag),
                            claimInfo.cc_status != 2 && !claimInfo.isClaiming()).show(getBaseActivity())
                }
            }
        }
    }

    /**
     * targetUid is read here, before initData, initRecycler and createEmptyView depend on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            targetUid = it.getString(IntentConfig.PARM.TARGET_UID.name)
        }
    }

    /**
     * The own list and each viewed user's list are cached separately, because both the uid and
     * targetUid go into the key; a null targetUid becomes the text "null".
     */
    val cacheKey: String get() = JsonCache.CacheEnum.JSON_MY_CLAIM2.name + "_" + UserSession.getUid() + "_" + targetUid

    companion object {
        /**
         * The target uid is stored even when null, which leaves targetUid null and shows the
         * user's own claims.
         */
        fun newInstance(targetUid: String? = null): MyClaimFragment {
            val args = Bundle()
            val fragment = MyClaimFragment()
            args.putString(IntentConfig.PARM.TARGET_UID.name, targetUid)
            fragment.arguments = args
            return fragment
        }
    }
}
