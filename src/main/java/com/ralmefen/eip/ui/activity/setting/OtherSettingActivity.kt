/*
 * Runs a settings screen whose switch icons show boolean flags stored in shared preferences, plus
 * a recommendation flag that comes from server callbacks. initView sets the layout, title,
 * login-button text and update item, and initData paints the recommendation and contact-saving
 * switches. initListener sends every item's clicks to singleClick and subscribes to bus event 83
 * for download progress. onResume repaints both push switches from the stored flags and the
 * notification callback result. Each local toggle reads its flag, inverts it, repaints through
 * setSwitchIcon and writes it back, and the push toggles run only when the notification callback
 * reports true.
 */
package com.ralmefen.eip.ui.activity.setting

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import bus.RxBus

import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.QzCustomConfig
import com.ralmefen.eip.ui.view.other.MyCenterItem
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent

import app.util2.AppUtil
import app.util2.PushManager
import app.util2.ViewUtils
import app.util2.ViewUtils2

import app.service.AppApi

import app.helper.CommonUtil
import app.helper.PageRouter
import app.helper.PushTagUtils
import app.helper.UpdateManager
import app.helper.UserSession

import app.config2.AppConstants

import app.util3.SpUtils
import app.util3.ToastUtils

import notify.NotificationHelper

import app.core.TestRouter

/**
 * 其它设置的页面
 */
class OtherSettingActivity : BaseClickActivity() {
    /**
     * Reached from either push switch when the notification callback passes false; the confirm
     * button hands this activity to NotificationHelper.gotoSet and the cancel text is null.
     */
    private fun showPushPermissionDialog() {
        WaitCommitDialogFragment.newInstance(
            "权限申请",
            "接收最新企业通知等推送服务，需要您手动开启【消息推送】权限",
            null,
            "开启权限"
        ) {
            NotificationHelper.gotoSet(this)
        }.show(this)
    }

    private fun toggleAutoSaveContact() {
        // The default true makes a missing key read as on, so the first tap turns it off: no key
        // gives getSp true, so value is false, the off icon is shown and false is stored.
        val value = !SpUtils.getSp("IS_SHOW_SAVE_CONTACT_DIALOG", true)
        setSwitchIcon(findViewById(R.id.auto_save_contact_state), value)
        SpUtils.putSp("IS_SHOW_SAVE_CONTACT_DIALOG", value)
    }

    private fun toggleNewPush() {
        val value = !SpUtils.getSp("IS_OPEN_PUSH", true)
        setSwitchIcon(findViewById(R.id.newpush_state), value)
        // getInstance() may return null, in which case enable or disable is skipped but the new
        // flag is still saved below.
        if (value) {
            PushManager.getInstance()?.enable(ViewUtils2.getContext())
        } else {
            PushManager.getInstance()?.disable(ViewUtils2.getContext())
        }

        SpUtils.putSp("IS_OPEN_PUSH", value)
    }

    private fun toggleNewEipPush() {
        val value = !SpUtils.getSp("IS_OPEN_PUSH_EIP", true)
        setSwitchIcon(findViewById(R.id.newpush_state_eip), value)
        if (value) {
            // In this branch value is always true, so the tag helper always receives true.
            PushTagUtils.addNewEipPushTag(value)
        } else {
            PushTagUtils.delNewEipPushTag()
        }

        SpUtils.putSp("IS_OPEN_PUSH_EIP", value)

    }

    private fun toggleRecommendState() {
        // A logged-out user's tap does nothing here; the icon is left unchanged.
        if (!UserSession.isLogin(this)) return
        // No local preference is kept for this flag, so the icon is repainted from whatever state
        // the callback delivers.
        AppApi.dealRecommendStateChange { base ->
            setSwitchIcon(findViewById(R.id.recommend_state), base as Boolean)

        }
    }

    /**
     * Shared by every switch on the page; it only swaps the drawable, so the persisted flag must
     * be written separately by the caller.
     */
    private fun setSwitchIcon(ibv: ImageView, isOn: Boolean) {
        ibv.setImageDrawable(
            ViewUtils2.getDrawable(
                if (isOn) R.drawable
                    .icon_push_on else R.drawable.icon_push_off
            )
        )
    }

    private fun updateCheckUpdateItem() {
        val itemCheckUpdate = findViewById<MyCenterItem>(R.id.item_check_update)
        // A layout without this item skips the whole update display.
        if (null != itemCheckUpdate) {
            // When an update can be checked, the item shows a small green NEW badge; otherwise it
            // shows the installed version name in gray on a transparent background.
            if (UpdateManager.isCanCheckUpdate()) {
                itemCheckUpdate.setDes("NEW")
                itemCheckUpdate.setDesSize(9f)
                itemCheckUpdate.setDesColor(ViewUtils2.getColor(R.color.green_text))
                itemCheckUpdate.setDesBg(R.drawable.bg_app_version_new)
            } else {
                itemCheckUpdate.setDes("当前版本：v" + AppUtil.getAppVersionName())
                itemCheckUpdate.setDesSize(12f)
                itemCheckUpdate.setDesColor(ViewUtils2.getColor(R.color.gray666))
                itemCheckUpdate.setDesBg(R.drawable.transparent)
            }
        }
    }


    override fun initData() {
        super.initData()
        // Logged-out users see the switch off without any request, and `base == true` also paints
        // it off when the callback delivers null or a non-true value.
        if (UserSession.isLogin()) {
            AppApi.refreshRecommendStateChange { base ->
                setSwitchIcon(findViewById(R.id.recommend_state), base == true)
            }
        } else {
            setSwitchIcon(findViewById(R.id.recommend_state), false)
        }
        // Uses the same key and default true as toggleAutoSaveContact, so the icon and the first
        // toggle agree.
        setSwitchIcon(
            findViewById(R.id.auto_save_contact_state),
            SpUtils.getSp("IS_SHOW_SAVE_CONTACT_DIALOG", true)
        )
    }

    override fun initListener() {
        super.initListener()
        // All these views share this activity as listener, and singleClick tells them apart by
        // view id.
        findViewById<MyCenterItem>(R.id.item_manage)?.setOnClickListener(this)
        findViewById<MyCenterItem>(R.id.item_check_update)?.setOnClickListener(this)
        findViewById<MyCenterItem>(R.id.shareours)?.setOnClickListener(this)
        findViewById<MyCenterItem>(R.id.clear_cache)?.setOnClickListener(this)
        findViewById<MyCenterItem>(R.id.getgrade)?.setOnClickListener(this)
        findViewById<MyCenterItem>(R.id.aboutours)?.setOnClickListener(this)
        findViewById<TextView>(R.id.app_exit)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.newpush_state)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.newpush_state_eip)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.recommend_state)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.auto_save_contact_state)?.setOnClickListener(this)
        findViewById<TextView>(R.id.test)?.setOnClickListener(this)

        // 更新下载进度事件
        mSubscription0 = RxBus.with(this)
            .setEvent(83)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { events ->
                val content = events.content as? Int
                // The safe cast drops non-Int content, and the subscription ends at DESTROY. A
                // value of -1 shows a failure message and 100 shows the update label. Any other
                // value is shown as a percent, for example 45 becomes "45%".
                content?.apply {
                    if (this == -1) {
                        findViewById<MyCenterItem>(R.id.item_check_update)?.setDes(
                            "下载失败，请重试"
                        )
                    } else if (this != 100) {
                        findViewById<MyCenterItem>(R.id.item_check_update)?.setDes("" + this + "%")
                    } else {
                        findViewById<MyCenterItem>(R.id.item_check_update)?.setDes("更新")
                    }
                }
            }.onError { throwable -> }
            .create()

    }

    override fun initView() {
        super.initView()
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_othersetting)
        mBackBt = findViewById(R.id.imgbtn_left_back)
        findViewById<TextView>(R.id.txt_title)?.setText("设置")
        // The label is chosen once when the view is built, but the app_exit click always calls
        // exitAndToLoginPager(true) and finishes.
        findViewById<TextView>(R.id.app_exit)?.setText(if (UserSession.isLogin()) "退出登录" else "登录")
        // The test entry's availability follows AppConstants.DEBUG_MODE.
        ViewUtils.setViewAble(findViewById<TextView>(R.id.test), AppConstants.DEBUG_MODE)
        updateCheckUpdateItem()
    }

    override fun onResume() {
        super.onResume()

        // Repainting on every resume lets the switches pick up changes made in system settings. A
        // switch shows on only when its stored flag and the callback argument are both true, for
        // example flag true with argument false shows off. The stored flags are not changed here.
        NotificationHelper.OpenNotificationSetting(this) {
            setSwitchIcon(findViewById(R.id.newpush_state), SpUtils.getSp("IS_OPEN_PUSH", true) && it)
            setSwitchIcon(
                findViewById(R.id.newpush_state_eip),
                SpUtils.getSp("IS_OPEN_PUSH_EIP", true) && it
            )
        }

    }

    public override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            R.id.item_manage -> {
                if (UserSession.isLogin(this)) {
                    PageRouter.startActivity(AccountManageActivity::class.java)
                }
            }
            R.id.clear_cache -> {//清理缓存
                // The cache is cleared only when the confirm button runs this lambda; cancel does
                // nothing.
                WaitCommitDialogFragment.newInstance("温馨提示",
                    "确定要清理缓存？", "取消",
                    "清理", { _ ->
                        QzCustomConfig.cleanCache()
                        ToastUtils.shortToast(ViewUtils2.getContext(), "清理完毕")
                    }).show(baseActivity)
            }
            R.id.shareours -> {//分享
                checkPermissionAndShare(
                    AppConstants.APP_URL,
                    AppConstants.APP_SHARE_CONTENT,
                    AppConstants.APP_NAME,
                    CommonUtil.getDefaultShareIcon()
                )

                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_CommendOurs")
            }
            R.id.getgrade -> {//去评论
                // Any exception from parsing the market URI or starting the chooser is printed,
                // and the analytics event below still fires.
                try {
                    val uri = Uri.parse("market://details?id=" + ViewUtils2.getContext().packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(Intent.createChooser(intent, "请选择应用市场"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_CommentMe")
            }
            R.id.aboutours -> {//关于
                PageRouter.startActivity(AboutActivity::class.java)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_AboutMe")
            }
            R.id.app_exit -> {//退出登录
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Exit_Login")
                UserSession.exitAndToLoginPager(true)
                finish()
            }
            R.id.recommend_state -> {
                toggleRecommendState()
            }

            R.id.auto_save_contact_state -> {
                toggleAutoSaveContact()
            }

            R.id.newpush_state -> {
                // The permission check runs on every tap, so the stored flag changes only while
                // the callback reports true.
                NotificationHelper.OpenNotificationSetting(this) {
                    if (it) {
                        toggleNewPush()
                    } else {
                        showPushPermissionDialog()
                    }
                }
            }

            R.id.newpush_state_eip -> {
                NotificationHelper.OpenNotificationSetting(this) {
                    if (it) {
                        toggleNewEipPush()
                    } else {
                        showPushPermissionDialog()
                    }
                }
            }

            R.id.item_check_update -> {
                // Availability is checked again at tap time rather than taken from the label set
                // by updateCheckUpdateItem.
                if (UpdateManager.isCanCheckUpdate()) {
                    UpdateManager.dealAppUpdate(false)
                } else {
                    TitleAndContentDialogFragment.newInstance(
                        "更新提示", "您当前使用的是最新版本",
                        Gravity.CENTER
                    ).show(baseActivity)
                }
            }
            R.id.test -> {
                TestRouter.toTestMain(ViewUtils2.getContext())
            }
        }
    }

}
