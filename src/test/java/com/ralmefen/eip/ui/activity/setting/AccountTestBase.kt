package com.ralmefen.eip.ui.activity.setting

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.home.HomeTestBase
import com.ralmefen.eip.ui.pager.MyCenterFragment

/** The app started against the stand-in server, as a user finds it on the "my" tab. */
abstract class AccountTestBase : HomeTestBase() {

    /** The "my" tab, opened with a tap on its button. */
    fun myTab(): View {
        main.findViewById<View>(R.id.tv_my)!!.performClick()
        var page: View? = null
        await { page = main.supportFragmentManager.fragments.firstOrNull { it is MyCenterFragment && it.view != null }?.view; page != null }
        return page!!
    }

    fun type(root: View, id: Int, text: String) = root.findViewById<EditText>(id)!!.setText(text)

    fun tap(root: View, id: Int) = root.findViewById<View>(id)!!.performClick()

    fun fragment(activity: androidx.fragment.app.FragmentActivity, id: Int): Fragment? =
        activity.supportFragmentManager.findFragmentById(id)

    /** The account management page, opened from the settings of the "my" tab. */
    fun accountManagement(): AccountManageActivity {
        tap(myTab(), R.id.item_setting)
        tap(opened(OtherSettingActivity::class.java).window.decorView, R.id.item_manage)
        return opened(AccountManageActivity::class.java)
    }

    /** Taps "删除"/"解除" in the confirmation dialog that [page] shows. */
    fun confirm(page: FragmentActivity) {
        var dialog: View? = null
        await {
            dialog = page.supportFragmentManager.fragments.filterIsInstance<WaitCommitDialogFragment>().lastOrNull()?.dialog?.window?.decorView
            dialog?.findViewById<View>(R.id.commit) != null
        }
        tap(dialog!!, R.id.commit)
    }
}
