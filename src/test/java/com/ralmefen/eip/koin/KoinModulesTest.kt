/*
 * For each listed screen class, creates a Koin scope qualified by the screen's type and checks
 * that resolving the expected presenter class yields an instance of it. Several screens share a
 * presenter type. Both VBuy screens resolve VBuyPayPage, and the web pager, the VIP dialog pager
 * and XqdyFragment all resolve WebPagerPresenter. KoinContextHandler.get() needs Koin already
 * running when the test starts, and stop() shuts it down afterwards.
 */
package com.ralmefen.eip.koin

import app.mapsearch.MapSearchController
import app.mapsearch.VBuyPayPage
import com.ralmefen.eip.data.presenter.CompanyNewsMapPresenter
import com.ralmefen.eip.data.presenter.NewClaimPresenter
import com.ralmefen.eip.data.presenter.WebPagerPresenter
import com.ralmefen.eip.ui.activity.CompanyMapSearchActivity
import com.ralmefen.eip.ui.activity.CompanyNewsMapActivity
import com.ralmefen.eip.ui.activity.NewClaimActivity
import com.ralmefen.eip.ui.activity.VBuyActivity
import com.ralmefen.eip.ui.activity.VBuyDialogActivity
import com.ralmefen.eip.ui.activity.VipDialogNewPagerActivity
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.ralmefen.eip.ui.pager.XqdyFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.RobolectricTestRunner

/** The Koin modules that NormalApplication starts give each screen's scope the presenter that the screen takes at construction. */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun eachScreenScopeResolvesItsPresenter() {
        val koin = KoinContextHandler.get()
        listOf(
            NewClaimActivity::class to NewClaimPresenter::class,
            CompanyNewsMapActivity::class to CompanyNewsMapPresenter::class,
            CompanyMapSearchActivity::class to MapSearchController::class,
            VBuyActivity::class to VBuyPayPage::class,
            VBuyDialogActivity::class to VBuyPayPage::class,
            WebPagerActivity::class to WebPagerPresenter::class,
            VipDialogNewPagerActivity::class to WebPagerPresenter::class,
            XqdyFragment::class to WebPagerPresenter::class,
        ).forEach { (screen, presenter) ->
            val scope = koin.createScope(screen.java.name, TypeQualifier(screen))
            // get throws when the scope has no definition for the class, so a missing binding
            // fails with that exception rather than at the assertion.
            assertTrue(presenter.isInstance(scope.get<Any>(presenter, null, null)))
        }
    }
}
