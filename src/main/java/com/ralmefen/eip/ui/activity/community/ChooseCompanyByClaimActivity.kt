/*
 * Shows a fixed list of claim entries that arrives as a JSON array in the intent's "json" extra.
 * The search box is hidden and no request is made. Tapping an entry turns it into a
 * TaxTipList.TaxTip, the same type ChooseCompanyActivity sends, and posts it on RxBus under code
 * 17 before closing. Listeners on this code therefore receive one payload type whichever chooser
 * produced it.
 */
package com.ralmefen.eip.ui.activity.community

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.ui.adapter.home.CompanyTipsByClaimAdapter
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.helper.EipViewFactory
import app.json.JsonUtil
import app.model.ClaimInfo
import app.model.TaxTipList

class ChooseCompanyByClaimActivity : BaseClickActivity() {

    private var claimTips: MutableList<ClaimInfo>? = null
    private var adapter: CompanyTipsByClaimAdapter? = null
    private var selectedCompany: TaxTipList.TaxTip? = null

    override fun initData() {
        super.initData()

        // The adapter's data comes only from this extra and is parsed once. Nothing reloads it
        // later.
        claimTips = JsonUtil.parseArray(intent?.getStringExtra("json"), ClaimInfo::class.java)

        initRecycler()
    }

    private fun initRecycler() {
        val mRecycler = findViewById<RecyclerView>(R.id.recycler)
        mRecycler?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        adapter = CompanyTipsByClaimAdapter(R.layout.search_item_text, claimTips)
        // When claimTips is empty, this full-screen-height empty view is shown in place of rows.
        adapter?.setEmptyView(EipViewFactory.getEmptyView("暂无数据", R.drawable.icon_empty, 0, ScreenUtils.getScreenH(), true))
        mRecycler?.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
                // A position outside claimTips is ignored, and the screen stays open.
                if(!CollectionUtil.checkListPosition(claimTips, i)){
                    return
                }
                val claim = claimTips?.get(i)
                if(claim != null){
                    // Only name, code and area are copied from the claim, using its field names as
                    // they stand. Other TaxTip fields keep their defaults.
                    selectedCompany = TaxTipList.TaxTip()
                    selectedCompany?.oc_name = claim.cc_oc_name
                    selectedCompany?.oc_code = claim.cccc_oc_code
                    selectedCompany?.oc_area = claim.oc_area
                    RxBus.getInstance().send(17, selectedCompany)
                }
                // The screen closes after any valid tap, even if the entry at that position is
                // null and nothing is sent.
                finish()
            }
        })
        mRecycler?.adapter = adapter
    }

    override fun initView() {
        super.initView()

        setContentView(R.layout.activity_choose_company)
        findViewById<TextView>(R.id.txt_title)?.text = "选择关联公司"
        findViewById<TextView>(R.id.imgbtn_right_txt)?.visibility = View.GONE
        // The search box is hidden because this list is fixed and has nothing to filter against.
        findViewById<EditText>(R.id.edit)?.visibility = View.GONE
        findViewById<TextView>(R.id.imgbtn_right_txt)?.text = "提交"

        mBackBt = findViewById(R.id.imgbtn_left_back)
    }

    override fun initListener() {
        super.initListener()

        findViewById<TextView>(R.id.imgbtn_right_txt).setOnClickListener(this)
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)

        // Resends the last built selection, if any, and then closes.
        if (v?.id == R.id.imgbtn_right_txt) {
            if (selectedCompany != null) {
                RxBus.getInstance().send(17, selectedCompany)
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (selectedCompany != null) {
            selectedCompany = null
        }
    }
}
