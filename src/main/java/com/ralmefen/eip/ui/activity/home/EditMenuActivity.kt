/*
 * Hosts a single EditMenuFragment in a one-tab pager and guards leaving the screen. The back
 * button and the back key both go through confirmExit, which asks whether to save when the
 * fragment reports unsaved edits. Saving, the top-right toggle and page changes are all delegated
 * to the fragment through getMenuFragment. That method yields null until initData fills the list,
 * so those calls do nothing before then.
 */
package com.ralmefen.eip.ui.activity.home

import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.util2.CollectionUtil
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.ui.fragment.home.EditMenuFragment
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import kotlinx.android.synthetic.main.activity_edit_moudle.*

class EditMenuActivity : BaseClickActivity() {
    private val fragments: MutableList<Fragment>? = arrayListOf()
    // With edits pending, one dialog callback uploads with the exit flag set and the other
    // finishes without saving. With no edits the screen closes at once.
    private fun confirmExit() {
        val fragment = getMenuFragment()
        if (fragment?.hasEdit() == true) {
            WaitCommitDialogFragment.newInstance(
                "温馨提示", "您还有在编辑的菜单，是否保存后再退出？", "直接退出", "保存退出",
                {
                    //因为在退出的时候调用，所以传true
                    uploadMenus(true, true)
                },
                {
                    finish()
                }
            ).show(this)

        } else {
            finish()
        }
    }

    private fun getMenuFragment(): EditMenuFragment? {
        // Only index 0 is considered; anything other than an EditMenuFragment there is treated as
        // absent.
        val fragment: Fragment? =
            if (fragments != null && CollectionUtil.getSize(fragments) > 0 && fragments[0] != null) fragments[0] else null
        return if (fragment is EditMenuFragment) {
            fragment
        } else {
            null
        }
    }

    private fun uploadMenus(isNeedUpload: Boolean, isNeedExit: Boolean) {
        getMenuFragment()?.uploadHomeMenus(isNeedUpload, isNeedExit)
    }

    override fun initData() {
        super.initData()
        fragments?.clear()
        fragments?.add(EditMenuFragment.newInstance())

        // The cast succeeds because the list was created by arrayListOf.
        tabLayout?.setViewPager(
            viewpager,
            arrayOf("全部功能"),
            this,
            fragments as? ArrayList<Fragment>
        )
    }

    override fun initListener() {
        super.initListener()
        iv_back?.setOnClickListener {
            confirmExit()
        }
        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Selecting a page asks the fragment to handle the menus with both the upload and
                // exit flags false.
                uploadMenus(false, false)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }


    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_edit_moudle)
        tv_manage?.setOnClickListener {
            // The clicked view is passed on as a TextView, or as null if it is some other view
            // type.
            getMenuFragment()?.onRightTopClick(it as? TextView)
        }
    }

    // Returns false for every key without calling super; the back key additionally runs
    // confirmExit.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
        }
        return false
    }

    // Public, so the top-right label can be changed from outside this activity.
    fun setRightTopText(v: String) {
        tv_manage?.text = v
    }

    override fun canCancelLoading(): Boolean {
        return false
    }
}
