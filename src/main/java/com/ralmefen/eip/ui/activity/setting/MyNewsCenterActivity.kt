package com.ralmefen.eip.ui.activity.setting

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.MsgReadAllBean
import com.ralmefen.eip.ui.activity.base.BaseTabLayoutActivity
import com.ralmefen.eip.ui.fragment.setting.NoticePrivateFragment
import com.ralmefen.eip.ui.fragment.setting.NoticeReplyFragment
import com.ralmefen.eip.ui.fragment.setting.NoticeSystemFragment
import com.ralmefen.eip.ui.view.CustomViewPager
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.CommonUtil
import app.util3.Logger2
import app.util3.SpUtils
import net.jalvovia.JsonCallback

/** 消息中心 */
class MyNewsCenterActivity : BaseTabLayoutActivity() {
    /** 当前所处的pager位置，默认为系统通知 */
    private var currentPager = 0
    /** 未读的系统消息数量 */
    private var systemUnread = 0
    /** 未读的回复我的数量 */
    private var replyUnread = 0
    /** 未读的私信数量 */
    private var privateUnread = 0

    private fun getPrivateFragment() = CollectionUtil.getElementAt(mFragments, Pager.PRIVATE.ordinal) as? NoticePrivateFragment
    private fun getReplyFragment() = CollectionUtil.getElementAt(mFragments, Pager.REPLY.ordinal) as? NoticeReplyFragment
    private fun getSystemFragment() = CollectionUtil.getElementAt(mFragments, Pager.SYSTEM.ordinal) as? NoticeSystemFragment

    override fun init() {
        findViewById<TextView>(R.id.txt_title)?.text = "消息中心"
        findViewById<ImageButton>(R.id.imgbtn_right_menu)?.setImageDrawable(ViewUtils2.getDrawable(R.drawable.icon_system_msg_del))
        ViewUtils.setMargin(findViewById<ImageButton>(R.id.imgbtn_right_menu), 0, 0, ViewUtils2.dip2px(12), 0)
        findViewById<SlidingTabLayout>(R.id.indicator)?.setBackgroundColor(ViewUtils2.getColor(R.color.white))
        ViewUtils.setViewAble(findViewById<ImageButton>(R.id.imgbtn_right_menu), currentPager != Pager.PRIVATE.ordinal)
        systemUnread = SpUtils.getSp("UN_READ_NEWS_COUNT_NOTICE", 0)
        replyUnread = SpUtils.getSp("UN_READ_NEWS_COUNT_REPLY", 0)
        privateUnread = SpUtils.getSp("UN_READ_NEWS_COUNTS_SIXIN", 0)
        findViewById<SlidingTabLayout>(R.id.indicator)?.visibility = View.VISIBLE

        showLoadingDialog()
        mFragments.add(NoticeSystemFragment.newInstance(systemUnread))
        mFragments.add(NoticePrivateFragment.newInstance(privateUnread))
        mFragments.add(NoticeReplyFragment.newInstance(replyUnread))
        findViewById<CustomViewPager>(R.id.pager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                ViewUtils.setViewAble(findViewById<ImageButton>(R.id.imgbtn_right_menu), position != Pager.PRIVATE.ordinal)
                when (position) {
                    Pager.SYSTEM.ordinal -> {
                        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_SystemNews")
                    }
                    Pager.PRIVATE.ordinal -> {
                        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Notice")
                    }
                    Pager.REPLY.ordinal -> {
                        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_ReplyMe")
                    }
                }
                // 离开上一个tab时对其做一键已读
                readAllMessages(currentPager)
                currentPager = position
            }
        })
        findViewById<SlidingTabLayout>(R.id.indicator)?.setViewPager(
            findViewById<CustomViewPager>(R.id.pager),
            arrayOf("通知", "私信", "回复"),
            this,
            mFragments as? ArrayList<Fragment>
        )
        if (systemUnread > 0) {
            notifyDataPager(Pager.SYSTEM.ordinal, systemUnread)
        }
        if (replyUnread > 0) {
            notifyDataPager(Pager.REPLY.ordinal, replyUnread)
        }
        if (privateUnread > 0) {
            notifyDataPager(Pager.PRIVATE.ordinal, privateUnread)
        }
    }

    override fun onRightTopMenuClick() {
        super.onRightTopMenuClick()
        WaitCommitDialogFragment.newInstance(
            "温馨提示",
            if (currentPager == Pager.SYSTEM.ordinal) "确定删除所有系统消息吗？" else "确定删除所有回复吗？",
            "取消",
            "删除"
        ) {
            if (currentPager == Pager.SYSTEM.ordinal)
                getSystemFragment()?.delAllNotice()
            else if (currentPager == Pager.REPLY.ordinal)
                getReplyFragment()?.delAllNotice()
        }.show(this)
    }

    enum class Pager {
        SYSTEM,
        PRIVATE,
        REPLY
    }

    /** 清除该tab下所有未读消息，返回需要一键已读的分类，没有未读时返回-1 */
    private fun clearUnread(currentPager: Int): Int {
        notifyDataPager(currentPager, 0)
        return when (currentPager) {
            Pager.SYSTEM.ordinal -> {
                SpUtils.putSp("UN_READ_NEWS_COUNT_NOTICE", 0)
                if (systemUnread > 0) {
                    systemUnread = 0
                    1 //系统消息
                } else {
                    -1
                }
            }
            Pager.PRIVATE.ordinal -> {
                SpUtils.putSp("UN_READ_NEWS_COUNTS_SIXIN", 0)
                if (privateUnread > 0) {
                    privateUnread = 0
                    2 //私信
                } else {
                    -1
                }
            }
            Pager.REPLY.ordinal -> {
                SpUtils.putSp("UN_READ_NEWS_COUNT_REPLY", 0)
                if (replyUnread > 0) {
                    replyUnread = 0
                    3 //回复
                } else {
                    -1
                }
            }
            else -> {//不可能走到这个分支上来
                -1
            }
        }
    }

    fun notifyDataPager(pager: Pager, count:Int) {
        notifyDataPager(pager.ordinal, count)
    }

    fun notifyDataPager(selectPager: Int, count: Int) { //显示角标数字
        if (count > 0) {
            findViewById<SlidingTabLayout>(R.id.indicator)?.showMsg(selectPager, count)
        } else {
            findViewById<SlidingTabLayout>(R.id.indicator)?.hideMsg(selectPager)
        }
    }

    private fun readAllMessages(currentPager: Int) {
        val categoryRead = clearUnread(currentPager)
        if (categoryRead < 0) {
            Logger2.i("该tab【${currentPager}】没有未读消息，不需要调用一键已读接口")
            return
        }
        RxHttp.req(
            ViewUtils2.getContext(),
            MsgReadAllBean(system_notice_type = categoryRead),
            ApiUrls.READALL,
            RxHttp.HttpMethod.POST,
            object: JsonCallback(){
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    Logger2.i(json)
                    // 稍后刷新对应tab的消息列表
                    findViewById<SlidingTabLayout>(R.id.indicator)?.postDelayed({
                        if (currentPager == Pager.SYSTEM.ordinal)
                            getSystemFragment()?.refreshMsgList()
                        else if (currentPager == Pager.PRIVATE.ordinal)
                            getPrivateFragment()?.refreshMsgList()
                        else if (currentPager == Pager.REPLY.ordinal)
                            getReplyFragment()?.refreshMsgList()
                    }, 100L)
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        readAllMessages(currentPager) //最后再处理一次是否需要一键已读
        CommonUtil.refreshUserState(false)
    }
}
