/*
 * Shows one company broadcast list in the tab activity base and hides its tab strip. init picks
 * the list mode from the "oc_code" extra and binds one fragment to the pager. It also keeps the
 * payload of bus event 46 so the top-right action can pass it to the company comment page. Leaving
 * the screen posts bus event 44.
 */
package com.ralmefen.eip.ui.activity.setting

import android.text.TextUtils
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import bus.RxBus

import com.flyco.tablayout.SlidingTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.base.BaseTabLayoutActivity
import com.ralmefen.eip.ui.fragment.community.QybFragment
import com.ralmefen.eip.ui.view.CustomViewPager
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent

import app.util2.ViewUtils
import app.util2.ViewUtils2

import app.helper.PageRouter
import app.helper.TieZiItemActions

class MyQybActivity : BaseTabLayoutActivity() {

    private var sheCompany: String? = null

    override fun init() {
        findViewById<ImageButton>(R.id.imgbtn_right_menu)?.visibility = View.GONE
        // With no code, the list shows the user's own replies and gets a null code; otherwise it
        // shows broadcasts for that code under the generic title.
        if (TextUtils.isEmpty(intent?.getStringExtra("oc_code"))) {
            findViewById<TextView>(R.id.txt_title)?.text = "我的企业播"
            mFragments.add(QybFragment.newInstance(TieZiItemActions.typeCompanyPlayReply, null))
        } else {
            findViewById<TextView>(R.id.txt_title)?.text = "企业播"
            mFragments.add(QybFragment.newInstance(TieZiItemActions.typeCompanyPlay, intent?.getStringExtra("oc_code")))
        }

        // The single title matches the single fragment added above; the strip is bound and then
        // hidden on the next line, so only the pager content shows.
        findViewById<SlidingTabLayout>(R.id.indicator)?.apply {
            setViewPager(
                this@MyQybActivity.findViewById<CustomViewPager>(R.id.pager),
                arrayOf("我的企业播"),
                this@MyQybActivity,
                mFragments as? ArrayList<Fragment>
            )
        }
        findViewById<HorizontalScrollView>(R.id.indicator)?.visibility = View.GONE
        ViewUtils.setMargin(findViewById<CustomViewPager>(R.id.pager), 0, 0, 0, 0)

        // Event 46 carries the value passed on to the company comment page
        mSubscription3 = RxBus.with(baseActivity)
            .setEvent(46)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { sheCompany = it.content as String? }
            .onError { }
            .create()

        // This runs after the title is set from the mode, so a non-empty "title" extra overrides
        // that title.
        val da = intent.getStringExtra("title")
        if (!TextUtils.isEmpty(da)) {
            findViewById<TextView>(R.id.txt_title)?.text = da
        }
    }

    override fun onDestroy() {
        // Bus event 44 with no payload is sent each time this screen is destroyed, before the base
        // teardown runs.
        RxBus.getInstance().send(44, null)
        super.onDestroy()
    }

    override fun onRightTopTextClick() {
        super.onRightTopTextClick()
        // sheCompany stays null until event 46 arrives, so the comment page may receive null here.
        if (!TextUtils.isEmpty(occode)) {
            PageRouter.toCompanyCommentPage(ocname, occode, ocarea, sheCompany)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_CommentDes_ToCompanyPager")
        }
    }
}
