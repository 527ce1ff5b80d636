/*
 * Shows the cities of one region as a single-column list and opens a new-company search for the
 * city the user taps. initData parses a quota bean from the "json" extra, fetches city stats for
 * the "code" extra and fills cityList in the callback. A tap goes through the listener set in
 * setupRecyclerView into submitCity, which checks login, the code and the quota before routing.
 * After each routed pick the shared resultBean is updated, so it carries the earlier picks made on
 * this screen.
 */
package com.ralmefen.eip.ui.activity.home

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.AppManager
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.util2.CollectionUtil
import app.ext.destroyList
import app.ext.destroyObject
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.NewAddCompanyUtil
import com.ralmefen.eip.app.util.qz.NewAddCompanyUtil.CityListResult
import com.ralmefen.eip.app.util.qz.NewAddCompanyUtil.ResultBean
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.adapter.home.NewAddComCityListAdapter
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import kotlinx.android.synthetic.main.activity_city_list2.*

class CityPickerListActivity : BaseClickActivity(), View.OnClickListener {

    //最大数量信息
    private var resultBean: ResultBean? = null

    private val cityList = mutableListOf<FilterBean>()
    private var adapter: NewAddComCityListAdapter? = null

    // Returns true only when checkCodeWithCount gives false, after showing the bean's over-count
    // tip in a dialog. If resultBean is null, the safe call yields null, and null == false is
    // false, so the pick is allowed.
    private fun checkOverCount(value: String?): Boolean {
        if (resultBean?.checkCodeWithCount(value) == false) {
            WaitCommitDialogFragment.newInstance("提示", resultBean?.getOverCountTip(), null, "我知道了") {

            }.show(this)
            return true
        }
        return false
    }

    // Returns silently when no user is logged in, or when the name or code is null or empty. For
    // example, an item with label "X" but value null does nothing.
    private fun submitCity(cityName: String?, code: String? = null) {
        if (!UserSession.isLogin(AppManager.appManager.topActivity)) return
        if (cityName.isNullOrEmpty()) return

        val cityCode = code
        if (cityCode.isNullOrEmpty()) return

        if (checkOverCount(cityCode)) return
        showLoadingDialog()
        // Passes the city as key/value extras plus an OrgCompanyBeanP JSON, and forwards this
        // screen's own "fun_type" extra unchanged.
        PageRouter.toBaseEipSearchPager(
            "INPUT_TYPE",
            "TYPE_SEARCH_NEW_ADD_COM",
            "json",
            JsonUtil.toJSONString(OrgCompanyBeanP(cityName, cityCode, 2)),
            "a_name",
            cityName,
            "a_code",
            cityCode,
            "fun_type",
            intent.getStringExtra("fun_type")
        )
        // Records the pick locally: today_list_count goes up by one, and the code is appended to
        // today_list when that list is not null.
        resultBean?.let {
            it.today_list_count = it.today_list_count + 1
            cityCode?.let { it1 ->
                it.today_list?.add(it1)
            }
        }
    }

    private fun setupRecyclerView() {

        adapter = NewAddComCityListAdapter(
            R.layout.view_new_add_com_city_list,
            cityList
        )
        // Positions outside cityList are ignored by the checkListPosition guard.
        adapter?.setOnItemClickListener { _, _, position ->
            if (!CollectionUtil.checkListPosition(cityList, position)) return@setOnItemClickListener
            val filterBean = cityList[position] ?: return@setOnItemClickListener
            submitCity(filterBean.label, filterBean.value)
        }
        // A span count of one with vertical orientation lays the items out as a plain one-column
        // list.
        recyclerCity?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        recyclerCity?.adapter = adapter

    }

    override fun initData() {
        super.initData()
        showLoadingDialog()
        setupRecyclerView()

        //最大数量信息
        this.resultBean = JsonUtil.parseObject(intent.getStringExtra("json"), ResultBean::class.java)

        // The callback dismisses the loading dialog in every case. Only a CityListResult replaces
        // the title, tip and list contents; any other result leaves them as they were.
        NewAddCompanyUtil.getProvinceCityStats(intent?.getStringExtra("code")) {
            dismissLoadingDialog()
            (it as? CityListResult)?.let { rs ->
                setTitle(intent?.getStringExtra("name"))
                tv_province_tip?.text = HtmlUtils.fromHtml(rs.total_str)
                // The adapter was built on this same list, so clearing and refilling it in place
                // keeps the adapter in step. Null entries from city_list are dropped.
                cityList.clear()
                cityList.addAll(rs.city_list?.filterNotNull() ?: mutableListOf())
                adapter?.notifyDataSetChanged()
            }
        }

    }
    private fun setTitle(cityName: String? = null) {
        // A null name yields only the suffix, so the title set in initView reads "新增企业". With a
        // name "Foo" it becomes "Foo新增企业".
        txt_title?.text = "${cityName ?: ""}新增企业"
    }
    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_city_list2)
        mBackBt = imgbtn_left_back

        setTitle()
    }

    override fun onDestroy() {
        super.onDestroy()
        cityList.destroyList()
        adapter.destroyObject()
    }

}
