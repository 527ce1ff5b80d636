/*
 * Shows a result screen after an operation, with a title, optional HTML content and a list of ads.
 * start() launches it with a new-task flag and the "title" and "content" extras. initView sets the
 * layout and narrows the group container. initData fills the texts, wires the RecyclerView, and
 * then asks QzAdImgUtil for the ad config. The adapter is built over adList itself, so the ad
 * callback refreshes the screen by refilling that shared list and notifying the adapter.
 */
package com.ralmefen.eip.ui.activity.setting

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.QzAdImgUtil
import com.ralmefen.eip.ui.adapter.setting.OpSucceedAdAdapter
import com.qmuiteam.qmui.widget.QMUIFontFitTextView
import app.helper.HtmlUtils
import app.model.AdConfig
import app.model.MateTransfer
import app.json.StatusBarHelper
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2

class OpSucceedActivity : BaseClickActivity() {
    override fun initView() {
        super.initView()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) // 禁止自动输入框获得焦点

        setContentView(R.layout.activity_op_succeed)
        mBackBt = findViewById(R.id.imgbtn_left_back)
        StatusBarHelper.setLightMode(this)

        val ll_group: LinearLayout? = findViewById(R.id.ll_group)
        if (null != ll_group) {
            // The container width is 75% of the screen width; a 1080 px screen gives 810 px. The
            // height fills the parent.
            ViewUtils.setViewSize(ll_group, (ScreenUtils.getScreenW() * 0.75).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }

    }

    private var adapter: OpSucceedAdAdapter? = null
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val adList: MutableList<MateTransfer>? = ArrayList()
    private fun initRecycler() {
        val mRecyclerView = super.findViewById<RecyclerView>(R.id.recycler)
        if (mRecyclerView != null) {
            // A staggered grid with one span gives a single vertical column.
            mRecyclerView.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        }

        adapter = OpSucceedAdAdapter(R.layout.item_op_succeed_ad, adList)
        if (adapter != null) {
            // The click handler reads adList at tap time, so the position indexes whatever the
            // latest ad response filled in.
            adapter!!.setOnItemClickListener { adapter, view, position -> QzAdImgUtil.dealBannerItemClick(this, adList, position) }
        }
        if (mRecyclerView != null) {
            mRecyclerView.adapter = adapter
        }
    }

    override fun initData() {
        super.initData()
        val tvTitle = super.findViewById<TextView>(R.id.tv_title)
        if (tvTitle != null) {
            // A null title extra leaves the title text empty.
            tvTitle.text = intent.getStringExtra("title")
        }
        val content: String? = intent.getStringExtra("content")
        // Only a null content hides the view; an empty string still shows it, with no text.
        if (null != content) {
            val tv_content = super.findViewById<QMUIFontFitTextView>(R.id.tv_content)
            if (tv_content != null) {
                tv_content.setText(HtmlUtils.fromHtml(content))
            }
            val tv_content2 = super.findViewById<QMUIFontFitTextView>(R.id.tv_content)
            if (tv_content2 != null) {
                tv_content2.visibility = View.VISIBLE
            }
        } else {
            val tv_content = super.findViewById<QMUIFontFitTextView>(R.id.tv_content)
            if (tv_content != null) {
                tv_content.visibility = View.GONE
            }
        }

        // The recycler and adapter are set up before the ad request so the callback has an adapter
        // to notify.
        initRecycler()
        QzAdImgUtil.getOpSucceedAd { result ->
            if (result != null) {
                val adConfig = result as? AdConfig
                // A result that is not an AdConfig, or whose success_ad_list is empty, leaves the
                // current list untouched.
                if (adConfig != null && !CollectionUtil.isEmpty(adConfig!!.success_ad_list)) {
                    if (adList != null) {
                        adList!!.clear()
                    }
                    adList?.addAll(adConfig.success_ad_list)
                    if (adapter != null) {
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The "操作成功" default applies only when title is omitted; an explicit null is passed
         * through unchanged.
         */
        fun start(title: String? = "操作成功", content: String? = null) {
            val intent = Intent()
            intent.setClass(ViewUtils2.getContext(), OpSucceedActivity::class.java)
            // NEW_TASK lets startActivity work from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            val act = ViewUtils2.getContext()
            act.startActivity(intent)
        }
    }
}
