/*
 * Shows the current user's referral list of type ALL_LIST. It loads once with an empty keyword and
 * reloads with the trimmed text on every edit of the search box. load sends the query through
 * AppApi.opFxBusiness. On a true status it stores the whole reply in result and refills the items
 * list that the adapter holds. The two share buttons in each row take their link, title and text
 * from that stored reply, not from the row, so until a load has succeeded they only show the
 * no-link toast.
 */
package com.ralmefen.eip.ui.activity.setting

import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.CommonUtil
import app.helper.ShareHelper
import app.helper.UserSession
import app.service.AppApi
import app.util3.ToastUtils
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.data.bean.FxBusinessBean
import com.ralmefen.eip.ui.adapter.setting.FxBusinessAdapter
import net.jalvovia.ResultCallback
import net.jalvovia.SimpleTextWatcher

/**
 * 我的分销业务：我推荐的业务员列表（可按关键字搜索），可把邀请注册、分享销售的链接分享给未注册或无上级的人
 */
class MyFxBusinessActivity : BaseClickActivity() {
    private val items: MutableList<FxBusinessBean.Item> = mutableListOf()
    private var adapter: FxBusinessAdapter? = null
    /**
     * Last successful reply, holding the page-wide share links that every row's buttons use. It
     * stays null until a load succeeds.
     */
    private var result: FxBusinessBean.Result? = null

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_fx_business)
        mProgressBar = findViewById(R.id.progressBar)
        findViewById<TextView>(R.id.tv_title_all_recommend)?.text = "全部推荐"
        adapter = FxBusinessAdapter(R.layout.item_fx_business, items).apply {
            setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    R.id.tv_share_new -> share(result?.shareUnderUrl, result?.shareUnderTitle, result?.shareUnderTxt)
                    R.id.tv_share_sale -> share(result?.shareSellUrl, result?.shareSellTitle, result?.shareSellTxt)
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(this@MyFxBusinessActivity)
            adapter = this@MyFxBusinessActivity.adapter
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<EditText>(R.id.et_search)?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Clearing the box sends the empty keyword again, which is the same query initData
                // makes.
                load(s.toString().trim())
            }
        })
    }

    override fun initData() {
        super.initData()
        load("")
    }

    private fun load(keyword: String) {
        val query = FxBusinessBean.Query(
            u_id = UserSession.getUid(),
            type = FxBusinessBean.QueryType.ALL_LIST.ordinal.toString(),
            keyword = keyword
        )
        AppApi.opFxBusiness(query, object : ResultCallback<Any?> {
            override fun onResult(result: Any?) {
                // A result of any other type is dropped silently. A false status shows the server
                // remark, or a default message, and leaves both the list and the stored reply
                // unchanged.
                val data = result as? FxBusinessBean.Result ?: return
                if (!data.status) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), data.remark ?: "获取失败")
                    return
                }
                this@MyFxBusinessActivity.result = data
                items.clear()
                data.list?.let { items.addAll(it) }
                adapter?.notifyDataSetChanged()
            }
        })
    }

    private fun share(url: String?, title: String?, content: String?) {
        if (url.isNullOrEmpty()) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "暂无分享链接")
            return
        }
        ShareHelper.showShareWindowWithCheckPrmission(this, url, content, title, CommonUtil.getDefaultShareIcon())
    }
}
