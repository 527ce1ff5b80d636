/*
 * Lists the user's own posts, or one company's posts when the occode extra is non-empty. Company
 * mode shows a single fragment with the company name as a smaller title and a "评论" right button.
 * The default mode shows two tabs built from two item types. Page selections send analytics
 * events. A bus subscription keeps the latest event-46 content in eventContent, and the comment
 * button hands it to the company comment page.
 */
package com.ralmefen.eip.ui.activity.setting

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.helper.PageRouter
import app.helper.TieZiItemActions
import app.util2.ViewUtils2
import bus.RxBus
import com.flyco.tablayout.SlidingTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.base.BaseTabLayoutActivity
import com.ralmefen.eip.ui.fragment.community.MyTieZiFragment
import com.ralmefen.eip.ui.view.CustomViewPager
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent

/**
 * 我的帖子页面
 */
class MyTieZiActivity : BaseTabLayoutActivity() {
    /**
     * Null until a bus event 46 arrives; overwritten by each later event and passed unchanged to
     * the comment page.
     */
    private var eventContent: String? = null

    override fun init() {
        val title = findViewById<TextView>(R.id.txt_title)
        title?.text = "我的动态"

        // These fields are not declared in this class; they are read again in onRightTopTextClick.
        ocarea = intent.getStringExtra("ocarea")
        ocname = intent.getStringExtra("ocname")
        occode = intent.getStringExtra("occode")

        findViewById<ImageButton>(R.id.imgbtn_right_menu)?.visibility = View.GONE

        // Any non-empty occode selects company mode, even when ocname or ocarea is null.
        if (!TextUtils.isEmpty(occode)) {
            showLoadingDialog()
            findViewById<SlidingTabLayout>(R.id.indicator)?.visibility = View.GONE
            mFragments.add(MyTieZiFragment.newInstance(TieZiItemActions.typeTieZi, occode, ocname, ocarea))
            // Replaces the "我的动态" title set above; a null ocname leaves the text empty.
            title?.text = ocname
            title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            findViewById<TextView>(R.id.imgbtn_right_txt)?.text = "评论"
            findViewById<TextView>(R.id.imgbtn_right_txt)?.visibility = View.VISIBLE
        } else {
            findViewById<SlidingTabLayout>(R.id.indicator)?.visibility = View.VISIBLE
            mFragments.add(MyTieZiFragment.newInstance(TieZiItemActions.typeTieZi))
            mFragments.add(MyTieZiFragment.newInstance(TieZiItemActions.typeQuestion))
        }

        findViewById<CustomViewPager>(R.id.pager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only positions 0 and 1 log an event, each with its own id; any other position logs
            // nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_My_TieZi")
                    }
                    1 -> {
                        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_MyReply_TieZi")
                    }
                }
            }

        })

        // The same two titles are used in both modes; in company mode the indicator stays hidden.
        findViewById<SlidingTabLayout>(R.id.indicator)?.setViewPager(findViewById<CustomViewPager>(R.id.pager), arrayOf("我的广播", "我的回复"), this, mFragments as? ArrayList<Fragment>)

        // The subscription ends at ActivityEvent.DESTROY, and errors are ignored, so eventContent
        // simply keeps its last value.
        mSubscription3 = RxBus.with(baseActivity).setEvent(46).setEndEvent(ActivityEvent.DESTROY)
                .onNext { events ->
                    eventContent = events.content as String?
                }.onError { }.create()
    }

    override fun onRightTopTextClick() {
        super.onRightTopTextClick()
        // Only company mode shows the right text, and this guard makes the click do nothing in the
        // default mode.
        if (!TextUtils.isEmpty(occode)) {
            PageRouter.toCompanyCommentPage(ocname, occode, ocarea, eventContent)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_CommentDes_ToCompanyPager")
        }
    }
}
