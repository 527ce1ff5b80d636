package com.ralmefen.eip.ui.activity.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.discovery.BindInviteCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** An invite code copied from a message is offered when the app comes back to the front (a class of its own: the app counts its visible pages process-wide). */
class InviteCodeTest : AccountTestBase() {

    @Test
    fun aCopiedInviteCodeIsOfferedOnReturnAndBound() {
        login()
        val app = RuntimeEnvironment.getApplication()
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("", "好友邀请你一起查企业 €¥QH8A2K¥€ 复制后打开应用"))
        InstrumentationRegistry.getInstrumentation().run { // the user leaves the app and comes back
            callActivityOnPause(main); callActivityOnStop(main); callActivityOnRestart(main); callActivityOnStart(main); callActivityOnResume(main)
        }
        var offer: View? = null
        await {
            val d = main.supportFragmentManager.fragments.filterIsInstance<WaitCommitDialogFragment>().firstOrNull()
            offer = d?.dialog?.window?.decorView
            offer?.findViewById<View>(R.id.commit) != null
        }
        assertTrue(shows(offer!!, "QH8A2K"))
        tap(offer!!, R.id.commit)
        val bind = opened(BindInviteCodeActivity::class.java)
        await { text(bind, R.id.tv_tip).isNotEmpty() && text(bind, R.id.et_invite_code) == "QH8A2K" } // the user's invite state is shown
        tap(bind.window.decorView, R.id.bt_bind)
        await { bind.findViewById<TextView>(R.id.bt_bind).text.toString() == "邀请好友" }
        assertEquals("QH8A2K", server.lastBody("user.svc/user/bind_invs").getString("code"))
        assertFalse(bind.findViewById<TextView>(R.id.et_invite_code).isEnabled)
    }
}
