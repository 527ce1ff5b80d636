/*
 * Plain checks of QzSubNewComUtil and its beans, built directly with no server or pages. They
 * cover the filter summary, batch limits, balance and alert text, subscription rate and state, and
 * push history text. Robolectric gives each test an application, and Koin is stopped after each
 * test so the next one can start it again.
 */
package com.ralmefen.eip.ui.activity.subscribe

import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil.SubBean
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil.SubHistoryBean
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil.SubUserBean
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The rules that the subscription screens show and send. */
@RunWith(RobolectricTestRunner::class)
class SubNewComRulesTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theFilterSummaryLeavesOutUnrestrictedConditions() {
        val filter = OrgCompanyBeanP().apply {
            // The name is trimmed, the area is shown by its tag, an empty trade becomes 不限行业, and
            // the 不限 and 全部 tags are dropped.
            oc_name = " 餐饮 "
            oc_area = "3301"; oc_area_tag = "杭州"
            oc_trade = ""; oc_status_tag = "不限"; oc_scope_tag = "全部"
        }
        assertEquals("餐饮/杭州/不限行业", QzSubNewComUtil.getFilterTip(filter))
        // An empty filter gives an empty summary.
        assertEquals("", QzSubNewComUtil.getFilterTip(OrgCompanyBeanP()))
    }

    @Test
    fun batchOperationsStopAtTheirLimits() {
        // With true, 99 gives 1 and 100 gives 0; with false, the count gives -1.
        assertEquals(1, QzSubNewComUtil.checkBatchMaxCount(true, 99))
        assertEquals(0, QzSubNewComUtil.checkBatchMaxCount(true, 100))
        assertEquals(-1, QzSubNewComUtil.checkBatchMaxCount(false, 100))
        // With true, both 99 999 and 100 000 give 0; with false, 100 000 gives -30 for a third
        // argument of 30.
        assertEquals(0, QzSubNewComUtil.checkBatchMaxCompanyCount(true, 99_999, 30))
        assertEquals(0, QzSubNewComUtil.checkBatchMaxCompanyCount(true, 100_000, 30))
        assertEquals(-30, QzSubNewComUtil.checkBatchMaxCompanyCount(false, 100_000, 30))
    }

    @Test
    fun theBalanceNeverGoesBelowZeroAndAnEmptyAccountIsWarned() {
        // Use of 120 against a total of 100 gives a balance of 0, not -20, along with the
        // paused-push alert.
        val used = SubUserBean(cb_total_amount = 100.0, cb_use_amount = 120.0, cb_total_book_count = 2, status = true)
        assertEquals(0.0, used.balance, 0.0)
        assertEquals("账户余额为0，已暂停所有推送，充值后恢复服务", used.getAlertTip())
        // A zero total with nothing used gets no alert text and no dialog text.
        val fresh = SubUserBean(cb_total_amount = 0.0, status = true)
        assertEquals("", fresh.getAlertTip())
        assertNull(fresh.getAlertTipForDialog())
    }

    @Test
    fun aSubscriptionShowsItsCheckedRateAndItsStateToggles() {
        val sub = SubBean(cbk_push_rate = "7", cbk_status = QzSubNewComUtil.SubStateType.ON.v)
        // The FilterBean whose third argument is true is the checked one, and its name is the rate
        // shown.
        sub.s_rates = arrayListOf(FilterBean("每天", "1"), FilterBean("每周", "7", true))
        assertEquals("每周", sub.getRateTip())
        // Each reverseState call flips the state once, between paused and started.
        sub.reverseState()
        assertEquals("已暂停", sub.getStateTip())
        sub.reverseState()
        assertEquals("已启动", sub.getStateTip())
        // With no rates set, the tip is --.
        assertEquals("--", SubBean().getRateTip())
    }

    @Test
    fun aPushIsCountedAsAnUpdateOnlyWhenItsRealTypeSaysSo() {
        // Of these cases, only cbp_real_push_type 2 counts as an update.
        assertEquals(false, SubHistoryBean(cbp_real_push_type = 1).isUpdateType())
        assertEquals(true, SubHistoryBean(cbp_real_push_type = 2).isUpdateType())
        assertEquals("推送新企业 3 家", SubHistoryBean(cbp_company_count = 3).getPushCountTip().toString())
        // A label takes the place of the count text.
        assertEquals("自定义", SubHistoryBean(cbp_label = "自定义", cbp_company_count = 3).getPushCountTip().toString())
    }
}
