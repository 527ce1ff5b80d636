/*
 * Lets the user set new-company subscription conditions in a SubNewComFilterView, then preview
 * them or go on to confirmation. initView sets up the view and shows a spinner. About 100 ms later
 * the view is fed FilterUtil.advancedFilterCache, and mFilterInitialized records whether it
 * accepted that data. Meanwhile a GET to ApiUrls.ADVANCED_AGGS parses FilterParams, fills the view
 * only while that flag is false, and then refreshes the cache.
 */
package com.ralmefen.eip.ui.activity.subscribe

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.FilterUtil
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.view.SubNewComFilterView
import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.json.JsonUtil
import app.model.FilterParams
import app.helper.PageRouter
import app.helper.UserSession
import app.util3.StringUtils
import net.jalvovia.JsonCallback

class SubNewComFilterActivity : BaseClickActivity() {

	/**
	 * Becomes true once the delayed cache feed is accepted; after that, network replies update
	 * only the cache.
	 */
	var mFilterInitialized = false

	override fun initData() {
		super.initData()
		initDataFromNet()
	}

	// 空实现
	override fun onTouchRightBackListener() {}

	override fun initListener() {
		super.initListener()

		findViewById<View>(R.id.v_no_login)?.setOnClickListener { v ->
			onNoLoginClick(this, v)
		}
		// The same view is labelled 重置条件 in initView; a tap calls resetMoreFilter on the filter
		// view.
		findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener { v ->
			onResetFilterClick(this, v)
		}
	}

	private fun onNoLoginClick(activity: SubNewComFilterActivity, v: View?) {
		if (!UserSession.isLogin(activity)) {
			return
		}
	}

	private fun onResetFilterClick(activity: SubNewComFilterActivity, v: View?) {
		activity.findViewById<SubNewComFilterView>(R.id.view_more_filter)?.resetMoreFilter()
	}

	private fun initDataFromNet() {
		RxHttp.req(ViewUtils2.getContext(), null, ApiUrls.ADVANCED_AGGS, RxHttp.HttpMethod.GET, object : JsonCallback(false, true) {
			override fun onSucceed(result: String) {
				super.onSucceed(result)
				// If parsing gives null, neither the view nor the cache is touched.
				val filterParams = JsonUtil.parseObject(result, FilterParams::class.java) ?: return
				if (!mFilterInitialized) { // 已初始化过不需要再更新数据
					val view = findViewById<SubNewComFilterView>(R.id.view_more_filter)
					view?.notifyData(filterParams)
				}
				// Stored even when the view was not updated, so the next cache feed sees the
				// server data.
				FilterUtil.advancedFilterCache = filterParams
			}
		})
	}

	private fun initMoreView(filterParams: FilterParams?) {
		var progressBar = findViewById<ProgressBar>(R.id.progressBar)
		ViewUtils.showProgressBar(progressBar)
		ViewUtils.showView(findViewById<RelativeLayout>(R.id.group_progressBar))

		var viewMoreFilter = R.id.view_more_filter
		val view = findViewById<SubNewComFilterView?>(viewMoreFilter)
		view?.run {
			setInputType("TYPE_SEARCH_ADVANCED")
			setFilters(filterParams)
			setCallback(object : SubNewComFilterView.FilterCallback {
				override fun onNext(beanp: OrgCompanyBeanP) {
					// fun_type is cleared here, while onPre sends the BOOK_PRE type instead.
					beanp.fun_type = null
					val filterTip = QzSubNewComUtil.getFilterTip(beanp)
					// Kept in QzSubNewComUtil's shared fields so the confirmation flow can read
					// them.
					QzSubNewComUtil.mSubFilterTag = filterTip
					QzSubNewComUtil.mSubFilterBean = beanp
					// 这段代码的作用是将 URL 中的 +（表示空格）替换为空字符串（即去掉所有的 +）。
					val filterTipUri = StringUtils.urlCodeToU8(filterTip).replace("+", "")
					QzSubNewComUtil.toSubH5Confirm(filterTipUri, UserSession.getEmail())
				}

				override fun onPre(beanp: OrgCompanyBeanP) {
					// The bean goes as JSON under "json" and the type goes under "fun_type", which
					// are the extras SubNewComFilterPreActivity reads.
					PageRouter.startActivity(
						SubNewComFilterPreActivity::class.java,
						*arrayOf(
							"json", JsonUtil.toJSONString(beanp),
							"fun_type", QzHomeMenuUtil.MenuType.BOOK_PRE.v.toString()
						)
					)
				}
			})
			init()
		}
		// Runs 100 ms after init on the view's queue; the spinner stays visible until then.
		findViewById<SubNewComFilterView?>(viewMoreFilter)?.postDelayed({
			onFilterViewReady(this)
		}, 100L)
	}

	private fun onFilterViewReady(activity: SubNewComFilterActivity) {
		val view = activity.findViewById<SubNewComFilterView>(R.id.view_more_filter)
		// A null view leaves the flag false, so the network reply can still fill the view.
		activity.mFilterInitialized = view?.notifyData(FilterUtil.advancedFilterCache) ?: false
		ViewUtils.hideProgressBar(activity.findViewById<ProgressBar>(R.id.progressBar))
		ViewUtils.hideView(activity.findViewById<RelativeLayout>(R.id.group_progressBar))
	}

	override fun initView() {
		super.initView()
		setContentView(R.layout.activity_sub_new_com_filter)
		findViewById<TextView>(R.id.txt_title)?.text = "选择订阅条件"
		mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)

		// The view starts with null filters; its data comes later from the cache feed or the
		// network reply.
		initMoreView(null)

		findViewById<TextView>(R.id.imgbtn_right_txt)?.run {
			text = "重置条件"
			ViewUtils.setTextSize(this, 14f)
			setTextColor(ViewUtils2.getColor(R.color.gray_text_bar_r))
			visibility = View.VISIBLE
		}
	}

	override fun onResume() {
		super.onResume()
		// Checked again on every resume, so the overlay is enabled only while the user is logged
		// out.
		ViewUtils.setViewAble(!UserSession.isLogin(), findViewById<View>(R.id.v_no_login))
	}

	/**
	 * 跳转到高级查询
	 */
	private fun openAdvancedSearch(beanp: OrgCompanyBeanP) {
		// fun_type is forwarded from this activity's own intent and may be null.
		PageRouter.toBaseEipSearchPager(
			"INPUT_TYPE",
			"TYPE_SEARCH_ADVANCED",
			"SEARCH_KEY_WORD",
			beanp.oc_name,
			"json",
			JsonUtil.toJSONString(beanp),
			"fun_type",
			intent.getStringExtra("fun_type")
		)
	}
}
