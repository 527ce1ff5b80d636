/*
 * Drives the app from a logged-in main page to ChannelAdActivity, which the main page opens once
 * the company/discount request has been made. The test then checks the campaign's title and its
 * single coupon row. It taps commit and checks that the coupon's id reaches open_red_pk and that
 * item_title_top then turns visible.
 */
package com.ralmefen.eip.ui.activity.ad

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.OthersTest
import com.ralmefen.eip.ui.activity.base.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ChannelAdTest : OthersTest() {

    @Test
    fun theMainPageShowsTheChannelCampaignAndItsCouponsAreTaken() {
        login()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await { server.count("enterprise.svc/company/discount") > 0 } // the main page that the app started with may have asked too, before or after this one
        val campaign = opened(ChannelAdActivity::class.java)
        await { text(campaign, R.id.item_title) == "新人专享礼包" }
        // The adapter is read straight after the title appears, so the coupon row must be filled
        // no later than the title.
        assertEquals(1, campaign.findViewById<RecyclerView>(R.id.item_recycler).adapter!!.itemCount)

        campaign.findViewById<View>(R.id.item_commit).performClick()
        // Waiting for a count of exactly 1 shows the tap sent one request, so lastBody below reads
        // that request.
        await { server.count("enterprise.svc/company/open_red_pk") == 1 }
        assertEquals(501, server.lastBody("enterprise.svc/company/open_red_pk").getJSONArray("arr_red_pk_id").getIntValue(0))
        // Visibility is awaited rather than asserted because it only changes once the open_red_pk
        // reply has come back.
        await { campaign.findViewById<View>(R.id.item_title_top).visibility == View.VISIBLE }
    }
}
