/*
 * Shows push history in two tabs, platform updates and area updates, each backed by a
 * PushHistoryFragment. init builds the tabs and requests recent push data for the stored area code
 * by POST. The success callback hands the raw JSON to handleResultAndRetry, which fills both tabs
 * and may send the request again while a retry counter allows. cachedBean is the shared fallback
 * when parsing fails or a list is missing.
 */
package com.ralmefen.eip.ui.activity.setting

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.helper.CommonUtil
import app.helper.PageRouter
import app.helper.PushTagUtils
import app.json.JsonUtil
import app.model.AreaQuery
import app.model.PushHistoryBean
import app.util2.ApiUrls
import app.util2.ViewUtils2
import com.flyco.tablayout.SlidingTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.base.BaseTabLayoutActivity
import com.ralmefen.eip.ui.fragment.setting.PushHistoryFragment
import com.ralmefen.eip.ui.view.CustomViewPager
import net.jalvovia.JsonCallback

/**
 * 新企速递历史
 */
class PushHistoryActivity : BaseTabLayoutActivity() {

    private var cachedBean: PushHistoryBean? = null // 解析失败或缺少列表时的兜底数据
    /**
     * Read once when the activity object is created, so a later change to the stored area code is
     * not seen here.
     */
    private var pushAreaCode: String? = PushTagUtils.getPushAreaCode()

    // 解析数据，补齐缺失的列表后刷新两个页签
    private fun applyPushData(result: String) {
        // An empty response returns before parsing, so both tabs keep their current lists.
        if (TextUtils.isEmpty(result)) {
            return
        }
        var data = JsonUtil.parseObject(
            result,
            PushHistoryBean::class.java
        )

        // If parsing yields null, cachedBean is used instead; when that is also null, neither tab
        // is refreshed.
        if (data == null) data = cachedBean

        data?.let {
            // A missing list is filled from the cache or with an empty list, so the fragments
            // never receive null.
            if (it.all_list == null) it.all_list = cachedBean?.all_list ?: arrayListOf()
            if (it.city_list == null) it.city_list = cachedBean?.city_list ?: arrayListOf()
        }
        // 刷新UI
        data?.let {
            (mFragments[0] as? PushHistoryFragment)?.refreshData(it.all_list)
            (mFragments[1] as? PushHistoryFragment)?.refreshData(it.city_list)
        }
    }

    // 应用数据，并在还有剩余次数时重新请求
    private fun handleResultAndRetry(result: String, areaCode: String?) {
        applyPushData(result)
        // The same string is parsed again only to decide on a retry, so a response that fails to
        // parse ends the retry chain.
        val data = JsonUtil.parseObject(result, PushHistoryBean::class.java)
        // With the initial count of 0 no retry happens; with 3, it retries at 3 and at 2 (counting
        // down to 1), then stops, giving two retries.
        if (data != null && retryCount - 1 > 0) {
            try {
                // Blocks the thread that delivered the callback for one second; any exception,
                // interruption included, silently ends retrying.
                Thread.sleep(1000)
                retryCount--
                initDataFromNet(areaCode)
            } catch (ignored: Exception) {
            }
        }
    }

    private var retryCount = 0
    override fun init() {
        findViewById<TextView>(R.id.txt_title)?.text = "新企速递"
        findViewById<TextView>(R.id.imgbtn_right_txt)?.text = "最新企业"
        findViewById<TextView>(R.id.imgbtn_right_txt)?.visibility = View.VISIBLE
        findViewById<SlidingTabLayout>(R.id.indicator)?.visibility = View.VISIBLE

        // Index 0 is the all-list tab and index 1 the city tab, matching the titles below and the
        // indices used in applyPushData.
        mFragments.add(PushHistoryFragment.newInstance(PushHistoryFragment.TYPE_ALL))
        mFragments.add(PushHistoryFragment.newInstance(PushHistoryFragment.TYPE_CITY))

        val tabLayout = findViewById<SlidingTabLayout>(R.id.indicator)
        tabLayout?.setViewPager(
            findViewById<CustomViewPager>(R.id.pager),
            arrayOf("平台更新", "地区更新"),
            baseActivity,
            mFragments as? java.util.ArrayList<Fragment>
        )


        showLoadingDialog()
        initDataFromNet(pushAreaCode)
    }

    fun initDataFromNet(areaCode: String?) {
        // This form keeps the cached city list.
        initDataFromNet(areaCode, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        CommonUtil.refreshUserState(false)
    }

    override fun onRightTopTextClick() {
        super.onRightTopTextClick()
        PageRouter.toNewEipSearch(baseActivity as? Activity)
    }

    // 统一的数据请求方法
    fun initDataFromNet(
        areaCode: String?,
        refreshCityList: Boolean
    ) {
        // 需要刷新城市列表
        if (refreshCityList) {
            // Without the cached city list, a response lacking city_list shows an empty area tab
            // rather than the old cached one.
            cachedBean?.city_list = null
        }

        RxHttp.req(
            ViewUtils2.getContext(),
            AreaQuery(areaCode),
            ApiUrls.RECENT_PUSH,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(result: String) {
                    super.onSucceed(result)
                    // The same areaCode is passed on, so every retry queries the same area.
                    handleResultAndRetry(result, areaCode)
                }
            }
        )
    }
}
