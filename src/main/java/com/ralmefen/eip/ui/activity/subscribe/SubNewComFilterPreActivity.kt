/*
 * Shows sample companies for a subscription condition sent by SubNewComFilterActivity. initData
 * first builds the adapter. It then decodes the "json" and "fun_type" extras into an
 * OrgCompanyBeanP, shows its filter tip, and asks QzSubNewComUtil.getPreData for preview data. The
 * callback replaces the contents of companies, which is the list the adapter was built on, and
 * then sets the remark, the empty view and a footer note. Taps on item children are looked up in
 * companies by position and passed to CompanyItemHandler.
 */
package com.ralmefen.eip.ui.activity.subscribe

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.adapter.home.SubNewComPreAdapter
import com.umeng.analytics.MobclickAgent

import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.helper.CompanyItemHandler
import app.helper.EipViewFactory
import app.helper.HtmlUtils
import app.json.JsonUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SubNewComFilterPreActivity : BaseClickActivity() {
	/**
	 * The adapter holds this same list, so onPreDataLoaded changes it in place instead of
	 * assigning a new list.
	 */
	private var companies = mutableListOf<OrgCompanyBean.OcListBean>()
	private var adapter: SubNewComPreAdapter? = null

	override fun initData() {
		super.initData()
		// Must run before loadPreviewData so that adapter is already set when the preview callback
		// arrives.
		initRecycler()
		loadPreviewData()
		MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SubNewCom_Pre")
	}

	private fun loadPreviewData() {
		// A missing extra becomes an empty string; if parsing gives null, no request is made and
		// no loading dialog is shown.
		val beanp = JsonUtil.parseObject(
			intent.getStringExtra("json") ?: "",
			OrgCompanyBeanP::class.java
		) ?: return
		beanp.fun_type = intent.getStringExtra("fun_type")
		showLoadingDialog()
		findViewById<TextView>(R.id.tv_filter)?.text = QzSubNewComUtil.getFilterTip(beanp)

		QzSubNewComUtil.getPreData(beanp) { result ->
			onPreDataLoaded(result)
		}
	}

	private fun onPreDataLoaded(result: Any?) {
		// Any other result, including null, is ignored.
		if (result !is QzSubNewComUtil.SubPreBean) {
			return
		} else {
			findViewById<TextView>(R.id.tv_remark)?.text = result.s_remark.let { HtmlUtils.fromHtml(it ?: "--") }
			result.s_coms?.let { comList ->
				comList.forEach(OrgCompanyBean.OcListBean::parsePretreatmentInfo)
				companies.run {
					clear()
					addAll(comList)
				}
				adapter?.notifyDataSetChanged()
				// The preview is a single fixed page, so loading more is marked as finished right
				// away.
				adapter?.loadMoreEnd()
			}
			// mPageNum is not changed in this class; when it is 1, the empty view is set and shows
			// when companies is empty.
			if (mPageNum == 1) {
				adapter?.setEmptyView(EipViewFactory.getEmptyView("该条件下暂无预览数据", R.drawable.icon_empty))
			}
			adapter?.addFooterView(createFooterView())
		}
	}

	private fun initRecycler() {
		adapter = SubNewComPreAdapter(
			R.layout.item_sub_new_com_filter_pre_com,
			companies,
			false,
			true
		).apply {
			setOnItemChildClickListener { adapter, view, position ->
				onPreItemChildClick(this@SubNewComFilterPreActivity, adapter, view, position)
			}
		}

		val comRecycler = findViewById<RecyclerView>(R.id.recycler) ?: return
		// One span in vertical orientation gives a single-column list.
		val sparseLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
		comRecycler.layoutManager = sparseLayoutManager
		comRecycler.adapter = adapter
	}

	private fun createFooterView(): View {
		// A new footer is built on each call, and onPreDataLoaded adds one for each result it
		// handles.
		return TextView(ViewUtils2.getContext()).apply {
			text = "预览展示前20条数据供参考，具体效果以推送数据为准"
			setTextColor(ViewUtils2.getColor(R.color.gray999))
			setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.toFloat())
			ViewUtils2.setPadding(this, 22, 14, 22, 22)
			gravity = Gravity.CENTER
			setWidth(-1)
		}
	}

	private fun onPreItemChildClick(
		activity: SubNewComFilterPreActivity,
		adapter: BaseQuickAdapter<*, *>,
		view: View,
		position: Int
	) {
		// When getElementAt gives null, the click is dropped.
		CollectionUtil.getElementAt(activity.companies, position)?.let {
			CompanyItemHandler.parseDefaultCompanyItemClick(view.id, it, "")
		}
	}

	private fun buildDateRange(days: Int): String {
		if (days <= 0) {
			return ""
		}
		val endCalendar = Calendar.getInstance()
		val startCalendar = Calendar.getInstance()
		val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
		// Only the start moves back; with days = 7, the result is the date seven days before
		// today, then "*", then today, both as yyyy-MM-dd.
		startCalendar.add(Calendar.DATE, -days)
		return "${formatter.format(startCalendar.time)}*${formatter.format(endCalendar.time)}"
	}

	override fun initView() {
		super.initView()
		setContentView(R.layout.activity_sub_new_com_filter_pre)
		mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
		findViewById<TextView>(R.id.txt_title)?.text = "效果预览"
	}
}
