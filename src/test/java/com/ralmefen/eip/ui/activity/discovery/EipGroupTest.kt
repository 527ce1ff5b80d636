package com.ralmefen.eip.ui.activity.discovery

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.helper.PageRouter
import app.model.FavoriteGroup
import app.model.FollowGroup
import app.util2.ApiUrls
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.OthersTest
import net.jalvovia.JsonCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class EipGroupTest : OthersTest() {

    /** What the company page's follow button and a made group leave on the server. */
    private fun post(body: Any, path: String) {
        var done = false
        RxHttp.req(RuntimeEnvironment.getApplication(), body, path, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onFinished() {
                super.onFinished()
                done = true
            }
        })
        await { done }
    }

    private fun rows(list: RecyclerView) = (list.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0

    @Test
    fun followedCompaniesShowInTheDefaultGroupAndANewGroupIsMade() {
        login()
        post(FavoriteGroup("杭州青禾科技有限公司", "913301MA016305", "330100"), ApiUrls.FAVORITE_ADD)
        val main = open(EipGroupMainActivity::class.java)
        val groups = main.findViewById<RecyclerView>(R.id.recycler)
        await { rows(groups) == 1 }
        assertEquals("默认分组 ( 1 )", rowText(groups, 0, R.id.item_name))

        main.findViewById<View>(R.id.imgbtn_right_txt).performClick()
        val manage = started(EipGroupManageActivity::class.java)
        val list = manage.findViewById<RecyclerView>(R.id.recycler)
        await { rows(list) == 1 }
        rowText(list, 0, R.id.item_name)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_group).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_edit).setText("客户")
        dialog.findViewById<View>(R.id.bt_ok).performClick()
        await { rows(list) == 2 && rows(groups) == 2 }
        assertEquals("客户", rowText(list, 1, R.id.item_name))
    }

    @Test
    fun aFollowedCompanyIsAddedIntoAGroupFromItsPage() {
        login()
        post(FavoriteGroup("苏州远航医疗器械有限公司", "913205MA026737", "320500"), ApiUrls.FAVORITE_ADD)
        post(FollowGroup("客户"), ApiUrls.FAVORITES_GROUP_INSERT)
        PageRouter.startActivityAndCheckLogin(open(android.app.Activity::class.java), EipGroupMainActivity::class.java)
        val groups = started(EipGroupMainActivity::class.java).findViewById<RecyclerView>(R.id.recycler)
        await { rows(groups) == 2 }
        groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_group).performClick()
        val des = started(EipGroupDesActivity::class.java)
        assertEquals("客户", text(des, R.id.txt_title))

        des.findViewById<View>(R.id.add_eip).performClick()
        val add = started(EipGroupAddActivity::class.java)
        val candidates = add.findViewById<RecyclerView>(R.id.recycler)
        await { rows(candidates) == 1 }
        assertEquals("苏州远航医疗器械有限公司", rowText(candidates, 0, R.id.item_name))
        candidates.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        add.findViewById<View>(R.id.imgbtn_left_back).performClick()
        val members = des.findViewById<RecyclerView>(R.id.recycler)
        await { add.isFinishing && rows(members) == 1 }
        assertEquals("苏州远航医疗器械有限公司", rowText(members, 0, R.id.item_name))
    }
}
