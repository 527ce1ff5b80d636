/*
 * Turns deliveries from the push SDK into the app's own notifications. initUM configures the SDK
 * and then runs initPush, which registers the device, the vendor channels and a message handler.
 * That handler sends pass-through payloads to dealWithCustom, and sends notification-bar messages,
 * serialized to JSON, to dealNotifyPush. dealNotifyPush relaunches the app when MainActivity is
 * not alive; otherwise it branches on after_open, and its go_custom branch also ends in
 * dealWithCustom. dealWithCustom dispatches on the payload's numeric type to private show helpers,
 * and each helper picks a target activity, a channel and extras for a NotificationBuilder.
 */
package app.util2

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import bus.RxBus
import app.config2.AppConstants
import app.core.AppManager
import app.helper.CommonUtil
import app.helper.NotifyHelper
import app.helper.TieZiItemActions
import app.json.JsonUtil
import app.json.NotificationHelper
import app.model.NotificationBuilder
import app.util3.AppKeys
import app.util3.Logger2
import app.util3.StringUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.NewsContent
import com.ralmefen.eip.data.bean.NoticeSystemBean
import com.ralmefen.eip.data.bean.TieZiListBean
import com.ralmefen.eip.ui.activity.VBuyActivity
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.ralmefen.eip.ui.activity.base.LaunchActivity
import com.ralmefen.eip.ui.activity.base.MainActivity
import com.ralmefen.eip.ui.activity.community.TopicDetailQyb
import com.ralmefen.eip.ui.activity.community.TopicDetailTieZi
import com.ralmefen.eip.ui.activity.discovery.DetailsActivity
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaDetailsActivity
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaReplyDetailsActivity
import com.ralmefen.eip.ui.activity.eipinfo.TopicDetailCompany
import com.ralmefen.eip.ui.activity.middle.MiddleSayDetailsWithCommentActivity
import com.ralmefen.eip.ui.activity.setting.NoticeSystemDesActivity
import com.ralmefen.eip.ui.activity.setting.PushHistoryActivity
import com.ralmefen.eip.ui.activity.subscribe.SubNewComActivity
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import com.umeng.message.lib.bean.UmengPushBean
import java.util.Random
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

/**
 * Declares no instance fields; the shared values live in the companion, and callers reach the
 * class through getInstance.
 */
class PushManager {

    fun getVersion(context: Context?): String {
        return "xxx"
    }


    /**
     * Returns whether MainActivity was alive at the moment of the call. When it was not, it also
     * starts LaunchActivity. For a non-empty payload, it passes the payload in a bundle under
     * EXTRA_BUNDLE with key JSON_PUSH_DATA. Callers treat false as a reason to stop, so no
     * notification is built for that payload now.
     */
    private fun ensureAppAlive(context: Context, pushInfoJson: String): Boolean {
        val appIsLive = AppManager.getAppManager().activityClassIsLive(MainActivity::class.java)
        Logger2.d(TAG, "checkAppLiveState appIsLive=$appIsLive $pushInfoJson")
        if (!appIsLive) {
            Logger2.d(TAG, "app已被杀，重新启动, pushInfoJson=$pushInfoJson")
            val intent = Intent(context, LaunchActivity::class.java)
            // Android requires NEW_TASK when an activity is started from a non-Activity context,
            // such as the context the push handler supplies.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (!TextUtils.isEmpty(pushInfoJson)) {
                val bundle = Bundle()
                bundle.putString("JSON_PUSH_DATA", pushInfoJson)
                intent.putExtra("EXTRA_BUNDLE", bundle)
            }
            context.startActivity(intent)
        }
        return appIsLive
    }


    /**
     * The bound depends on the app variant: 10000 when AppUtil.isOldApp(), else 6000 when
     * AppUtil.isCatApp(), else 3000. A result falls in 0 until bound, e.g. 0..2999, so two
     * notifications can draw the same id.
     */
    private fun randomNotifyId(): Int {
        val bound = if (AppUtil.isOldApp()) 10000 else if (AppUtil.isCatApp()) 6000 else 3000
        return Random().nextInt(bound)
    }

    /**
     * 初始化推送
     */
    private fun initPush(context: Context?) {
        // Must run after UMConfigure.init, which initUM does first. Registration reports the
        // device token to PushRegisterCallback. The context must be an Application or null,
        // because the Huawei call below casts it; initUM passes its Application.
        Logger2.i(TAG, "initPush")
        val agent = PushAgent.getInstance(context)
        //注册推送服务
        agent.register(PushRegisterCallback(agent))

        // 小米通道
        MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY")
        // oppo
        try
        {
            // Only this vendor call is guarded. A missing OPPO class (NoClassDefFoundError) or any
            // Exception is swallowed, so the Meizu, Huawei and vivo registrations after it still
            // run. A throw from any other registration ends initPush before the handler is set.
            OppoRegister.register(
                context,
                "YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET"
            )
        }
        catch (ex: NoClassDefFoundError)
        {
            // 未集成oppo通道时忽略
        }
        catch (ex: Exception)
        {
            // 注册失败时忽略
        }
        // 魅族推送
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")
        // 华为推送
        HuaWeiRegister.register(context as Application?)
        // vivo推送
        VivoRegister.register(context)
        // Both pass-through messages and notification-bar messages enter the app's own routing
        // with isOffState false.
        agent.setMessageHandler(object : UmengMessageHandler() {

            /**
             * 透传走这个方法
             */
            override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                super.dealWithCustomMessage(context, msg)
                val custom = msg.custom
                Logger2.d(TAG, "透传消息 dealWithCustomMessage msg=== " + JsonUtil.toJSONString(msg))
                Logger2.d(TAG, "透传消息 dealWithCustomMessage payload=== $custom")

                // A message without a custom payload is only logged.
                if (custom != null) {
                    dealWithCustom(context, false, custom)
                }
            }

            /**
             * 通过通知栏发送的消息走这个方法
             */
            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                // Unlike dealWithCustomMessage, this override does not call super. Instead it
                // serializes the whole UMessage and hands it to dealNotifyPush, which reads
                // display_type, body and after_open from that JSON.
                Logger2.d(
                    TAG,
                    "通知栏消息 dealWithNotificationMessage msg=== " + JsonUtil.toJSONString(msg)
                )
                // 处理
                dealNotifyPush(context, false, JsonUtil.toJSONString(msg))
            }

            /**
             * 自定义通知栏样式的回调方法
             */
            override fun getNotification(context: Context, msg: UMessage): Notification {
                // Only logs, then returns the SDK's default notification unchanged.
                Logger2.d(
                    TAG,
                    "自定义通知栏样式的回调方法 getNotification msg=== " + JsonUtil.toJSONString(msg)
                )
                // 获取默认通知
                return super.getNotification(context, msg)
            }
        })
        //设置通知展示
        agent.displayNotificationNumber = 10

        // 调试模式下开启推送检查
        agent.isPushCheck = AppConstants.DEBUG_MODE
    }

    /**
     * 获取推送通道id
     */
    fun getClientId(context: Context?): String {
        // Reads the registration id from the SDK agent on each call, rather than using the
        // mUmDeviceToken cached in the companion.
        return PushAgent.getInstance(context).registrationId
    }

    /***
     * 初始化友盟
     */
    fun initUM(mContext: Application?) {
        // The policy grant is submitted before UMConfigure.init, and init runs before initPush
        // further down.
        UMConfigure.submitPolicyGrantResult(mContext,true)
        UMConfigure.init(mContext, UMConfigure.DEVICE_TYPE_PHONE, AppKeys.pushAppKey)


        val debug = AppConstants.DEBUG_MODE
        UMConfigure.setLogEnabled(debug)
        // Debug builds get SDK logging with encryption off; release builds get logging off with
        // encryption on.
        UMConfigure.setEncryptEnabled(!debug)

        //设置页面收集模式为手动埋点
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL)

        // getInstance creates the instance when it is missing, so initPush runs here with the
        // Application that its Huawei cast needs.
        getInstance()?.initPush(mContext)
        Tencent.setIsPermissionGranted(true)

        // 取消错误采集
        try {
            // Wrapped so that a throw from this setting is only logged, instead of aborting initUM
            // after push is already set up.
            MobclickAgent.setCatchUncaughtExceptions(false)
        } catch (e: Exception) {
            Logger2.e(TAG, "initUM $e")
        }

    }

    /**
     * Returns the agent's push-check flag, the same flag that initPush sets from
     * AppConstants.DEBUG_MODE.
     */
    fun isOpen(context: Context?): Boolean {
        return PushAgent.getInstance(context).isPushCheck
    }

    //通知栏发送通知回复
    private fun showQaReplyNotify(id: Int, title: String, content: String, qcId: Int, type: QzTypeUtil.ReplyType, offState: Boolean) {
        // Picks the detail screen by reply type. SAY opens the say-details screen; QA and every
        // other type open the QA comment details. The opened screen receives the id under qc_id.
        val clazz: Class<*> = when (type) {
            QzTypeUtil.ReplyType.QA -> EipCommentQaDetailsActivity::class.java
            QzTypeUtil.ReplyType.SAY -> MiddleSayDetailsWithCommentActivity::class.java
            else -> EipCommentQaDetailsActivity::class.java
        }
        val builder = NotificationBuilder(id, title, content, clazz)
        builder.offState = offState
        builder.channelId = NotificationHelper.ID_NOTIFY_REPLY
        NotifyHelper.instance.showNotifyNormalMsg(builder, "qc_id", qcId)
    }

    //通知栏发送回复详情
    private fun showReplyDetailNotify(id: Int, title: String, content: String, crId: Int, type: QzTypeUtil.ReplyType, offState: Boolean) {
        // Builds the PendingIntent by hand because it carries two extras, type and cr_id, while
        // the other helpers call showNotifyNormalMsg with at most one key and value.
        val builder = NotificationBuilder(id, title, content, EipCommentQaReplyDetailsActivity::class.java)
        builder.channelId = NotificationHelper.ID_NOTIFY_REPLY
        builder.offState = offState
        val intent = Intent(ViewUtils2.getContext(), builder.clazz)
        // NEW_TASK lets the activity start from a notification outside any activity stack;
        // SINGLE_TOP reuses the screen if it is already on top.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("type", type)
        intent.putExtra("cr_id", crId)
        val pendingIntent = NotifyHelper.instance.getPendingActivityIntent(ViewUtils2.getContext(), builder.requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        NotificationHelper(ViewUtils2.getContext(), builder.notifyerId, builder.channelId).notifyNormalSingline(pendingIntent, builder.smallIcon, builder.ticker, builder.title, builder.content, builder.sound, builder.vibrate, builder.lights)
    }

    //通知栏发送通知消息
    private fun showMainNotify(id: Int, title: String, content: String, offState: Boolean) {
        // Serves as the fallback target on several paths: unmatched custom types, invite type 3,
        // and topic or system messages that arrive without their payload object.
        val builder = NotificationBuilder(id, title, content, MainActivity::class.java, offState, NotificationHelper.ID_NOTIFY_SYSTEM)
        NotifyHelper.instance.showNotifyNormalMsg(builder)
    }

    //通知栏发送话题通知
    private fun showTopicNotify(type: Int, id: Int, title: String, content: String, topic: TieZiListBean.TopicListBean?, offState: Boolean) {
        when {
            topic != null -> {
                val targetClass: Class<*>
                // Company and company-topic types open TopicDetailCompany, and comment-question
                // opens TopicDetailTieZi. Company-play and every other type open TopicDetailQyb.
                // dealWithCustom passes typeCompany for type 0, typeCommentQuestion for type 1 and
                // typeCompanyPlay for type 10.
                targetClass = if (type == TieZiItemActions.typeCompany || type == TieZiItemActions.typeCompanyTopic) {
                    TopicDetailCompany::class.java
                } else if (type == TieZiItemActions.typeCommentQuestion) {
                    TopicDetailTieZi::class.java
                } else if (type == TieZiItemActions.typeCompanyPlay) {
                    TopicDetailQyb::class.java
                } else {
                    TopicDetailQyb::class.java
                }
                val builder = NotificationBuilder(id, title, content, targetClass, offState, NotificationHelper.ID_NOTIFY_REPLY)
                // The topic reaches the screen as JSON under TYPE_TIEZI_JSON, and user state is
                // refreshed after the notification is shown.
                NotifyHelper.instance.showNotifyNormalMsg(builder, "TYPE_TIEZI_JSON", JsonUtil.toJSONString(topic))
                CommonUtil.refreshUserState()

            }
            else -> {
                //无话题数据时跳转主页
                showMainNotify(id, title, content, offState)
            }
        }
    }

    //通知栏发送系统通知
    private fun showSystemNotify(id: Int, title: String, content: String, noticeSystemBean: NoticeSystemBean?, offState: Boolean) {
        // When a system-message object is present, the screen receives it as JSON under the key
        // json; otherwise the notification opens MainActivity.
        when {
            noticeSystemBean != null -> {
                val builder = NotificationBuilder(id, title, content, NoticeSystemDesActivity::class.java, offState, NotificationHelper.ID_NOTIFY_SYSTEM)
                NotifyHelper.instance.showNotifyNormalMsg(builder, "json", JsonUtil.toJSONString(noticeSystemBean))
                CommonUtil.refreshUserState()
            }
            else -> {
                //无系统消息数据时跳转主页
                showMainNotify(id, title, content, offState)
            }
        }
    }

    //通知栏发送订阅消息
    private fun showSubscribeNotify(offState: Boolean, title: String, content: String) {
        // Draws its own random id, so callers pass no id.
        val builder = NotificationBuilder(randomNotifyId(), title, content, SubNewComActivity::class.java, offState, NotificationHelper.ID_NOTIFY_SYSTEM)
        NotifyHelper.instance.showNotifyNormalMsg(builder)
    }

    //处理通知栏推送
    fun dealNotifyPush(context: Context, isOffState: Boolean, pushInfoJson: String) {
        // Order matters: the payload must be JSON, and the app must be alive, before any
        // notification is built. After a relaunch, the payload goes to LaunchActivity instead.
        Logger2.i(TAG, "处理通知栏推送消息：$pushInfoJson")
        val isJson = JsonUtil.isJson(pushInfoJson)
        if (!isJson) {
            Logger2.i(TAG, "通知栏推送消息不是标准的json格式，跳过：$pushInfoJson")
            return
        }
        //校验app是否启动
        if (!ensureAppAlive(context, pushInfoJson)) return
        // A failed parse logs and returns through the let block. bean is declared as Any so that
        // it can be reassigned to the nested body below.
        var bean: Any = JsonUtil.parseObject(pushInfoJson, UmengPushBean.PushNews::class.java) ?: Logger2.e(TAG, "dealNotifyPush bean = null").let { return }
        // When display_type is notification, the fields are read from body; if body is null, the
        // outer object is kept.
        bean = if (TextUtils.equals("notification",(bean as UmengPushBean.PushNews).display_type)){
            bean.body ?: bean
        }else
            bean
        // Only these four after_open values build a notification; any other value, or null, ends
        // the method without one. The first three branches use the fixed ids 11, 12 and 13 instead
        // of randomNotifyId.
        when {
            "go_app" == bean.after_open -> {
                Logger2.i(TAG, "打开应用")
                val builder = NotificationBuilder(11, bean.title, bean.text, MainActivity::class.java)
                builder.channelId = NotificationHelper.ID_NOTIFY_SYSTEM
                builder.offState = isOffState
                NotifyHelper.instance.showNotifyNormalMsg(builder)
            }
            "go_activity" == bean.after_open -> {
                //处理应用跳转后，包名变化后处理
                val targetClassName = (bean.activity ?: "").replace("com.ralmefen.eip.mvp", "com.ralmefen.eip")
                // The replace maps the old package prefix to the current one, e.g.
                // com.ralmefen.eip.mvp.ui.X becomes com.ralmefen.eip.ui.X. A missing activity name
                // becomes empty and ends the method here.
                if (targetClassName.isEmpty()) return
                // 打开自定义的Activity
                Logger2.i(TAG, "打开指定页面：${bean.activity} => $targetClassName")
                // A class name that does not resolve is logged, and the method then ends without a
                // notification.
                var clazz: Class<*>? = null
                try {
                    clazz = Class.forName(targetClassName)
                } catch (e: ClassNotFoundException) {
                    Logger2.e(TAG, e)
                }
                if (clazz == null) return
                val builder = NotificationBuilder(12, bean.title, bean.text, clazz)
                builder.channelId = NotificationHelper.ID_NOTIFY_SYSTEM
                builder.offState = isOffState
                NotifyHelper.instance.showNotifyNormalMsg(builder)
            }
            "go_url" == bean.after_open -> {
                //打开指定链接
                val builder = NotificationBuilder(13, bean.title, bean.text, WebPagerActivity::class.java)
                // The link reaches WebPagerActivity as the url extra.
                builder.channelId = NotificationHelper.ID_NOTIFY_SYSTEM
                builder.offState = isOffState
                NotifyHelper.instance.showNotifyNormalMsg(builder, "url", bean.url)
                Logger2.i(TAG, "打开链接")
            }
            "go_custom" == bean.after_open -> {
                //处理自定义类型的json数据
                Logger2.i(TAG, "处理自定义消息, app = " + ViewUtils2.getString(R.string.app_name))
                var msg: Any? = null
                try {
                    // custom is parsed as TieZiListBean so that an empty title or content can be
                    // filled from the push's own title and text before the payload is
                    // re-serialized for dealWithCustom.
                    msg = JsonUtil.parseObject((bean as UmengPushBean.PushNews).custom, TieZiListBean::class.java)
                    if (msg != null) {
                        val tzb = msg as TieZiListBean?
                        if (TextUtils.isEmpty(tzb!!.title)) {
                            tzb.title = (bean as UmengPushBean.PushNews).title
                        }
                        if (TextUtils.isEmpty(msg.content)) {
                            msg.content = (bean as UmengPushBean.PushNews).text
                        }
                    }
                    // When parsing yields null, the raw custom string is passed on instead;
                    // dealWithCustom parses it again and returns if it is still null.
                    if (msg != null) {
                        dealWithCustom(context, isOffState, JsonUtil.toJSONString(msg))
                    } else {
                        dealWithCustom(context, isOffState, (bean as UmengPushBean.PushNews).custom)
                    }
                } catch (e: Exception) {
                    // On any exception, the raw custom string is passed on, so dealWithCustom
                    // still gets a chance to parse it.
                    Logger2.e(TAG, "处理自定义消息 $e")
                    //解析失败时直接处理原始custom
                    dealWithCustom(context, isOffState, bean.custom)
                }

            }

        }
    }


    /**
     * 按消息类型处理自定义消息并发送通知
     *
     * @param msgValue 自定义消息json
     */
    fun dealWithCustom(context: Context?, isOffState: Boolean, msgValue: String?) {
        // Entered from pass-through messages and from the go_custom branch of dealNotifyPush.
        // isOffState flows only into each builder's offState.
        Logger2.d(TAG, "dealWithCustom isOffState=$isOffState $msgValue")
        Logger2.json(TAG, msgValue)
        // A payload that does not parse ends the method here, without a notification.
        val bean = JsonUtil.parseObject(msgValue, TieZiListBean::class.java) ?: return
        var title = bean.title
        // The body text comes from content, with reply_content passed to StringUtils.getFirstStr
        // as the alternative.
        var content = StringUtils.getFirstStr(bean.content, bean.reply_content)
        // Types without a branch, such as 2 or any value above 12, fall to the else branch and
        // open MainActivity. Every branch draws a fresh id from randomNotifyId.
        when (bean.type) {
            0 -> {
                //公司评论
                Logger2.d(TAG, "dealWithCustom 公司评论")
                showTopicNotify(TieZiItemActions.typeCompany, randomNotifyId(), title, content, bean.topicDtl, isOffState)
            }
            1 -> {
                //社区评论
                Logger2.d(TAG, "dealWithCustom 社区评论")
                showTopicNotify(TieZiItemActions.typeCommentQuestion, randomNotifyId(), title, content, bean.topicDtl, isOffState)
            }
            3 -> {
                //成功邀请用户注册
                Logger2.d(TAG, "dealWithCustom 成功邀请用户注册")
                showMainNotify(randomNotifyId(), title, content, isOffState)
            }
            4 -> {
                //升级年会员通知
                Logger2.d(TAG, "dealWithCustom 升级年会员通知")
                val builder = NotificationBuilder(randomNotifyId(), title, content, VBuyActivity::class.java, isOffState, NotificationHelper.ID_NOTIFY_VIP)
                NotifyHelper.instance.showNotifyNormalMsg(builder, "INPUT_TYPE", "TYPE_OPEN_YEARVIP")
            }
            5 -> {
                //系统消息
                Logger2.d(TAG, "dealWithCustom 系统消息")
                title = StringUtils.getFirstStr(title, "系统消息")
                content = StringUtils.getFirstStr(content, "点击查看消息详情")
                showSystemNotify(randomNotifyId(), title, content, bean.msg_system, isOffState)
                CommonUtil.refreshUserState()
            }
            6 -> {
                //私信提醒
                Logger2.d(TAG, "dealWithCustom 私信提醒")
                title = StringUtils.getFirstStr(title, "私信提醒")
                content = StringUtils.getFirstStr(content, "点击查看消息详情")
                showSystemNotify(randomNotifyId(), title, content, bean.msg_system, isOffState)
                CommonUtil.refreshUserState()
            }
            7 -> {
                Logger2.d(TAG, "dealWithCustom 企业点评有新回复")
                // qc_id takes precedence over cr_id. When both are 0, no notification is shown,
                // but user state is still refreshed after the if.
                if (bean.qc_id != 0) {
                    //被企业有新回复
                    RxBus.getInstance().send(49, null) //企业回复列表刷新
                    CommonUtil.refreshUserState()
                    title = StringUtils.getFirstStr(title, "企业点评有新回复")
                    showQaReplyNotify(randomNotifyId(), title, content, bean.qc_id, QzTypeUtil.ReplyType.QA, isOffState)
                } else if (bean.cr_id != 0) {
                    //被用户有新回复
                    RxBus.getInstance().send(59, null) //用户回复详情列表刷新
                    title = StringUtils.getFirstStr(title, "您有新回复")
                    showReplyDetailNotify(randomNotifyId(), title, content, bean.cr_id, QzTypeUtil.ReplyType.QA, isOffState)
                }
                // Runs for every type-7 payload, whichever branch ran.
                CommonUtil.refreshUserState()
            }
            8 -> {
                Logger2.d(TAG, "dealWithCustom 企业说有新回复")
                if (bean.qc_id != 0) {
                    //被企业有新回复
                    RxBus.getInstance().send(54, null) //企业回复列表刷新
                    CommonUtil.refreshUserState()
                    title = StringUtils.getFirstStr(title, "企业说有新回复")
                    showQaReplyNotify(randomNotifyId(), title, content, bean.qc_id, QzTypeUtil.ReplyType.SAY, isOffState)
                } else if (bean.cr_id != 0) {
                    //被用户有新回复
                    RxBus.getInstance().send(59, null) //用户回复详情列表刷新
                    title = StringUtils.getFirstStr(title, "您有新回复")
                    showReplyDetailNotify(randomNotifyId(), title, content, bean.cr_id, QzTypeUtil.ReplyType.SAY, isOffState)
                }
                // As with type 7, this refresh runs for every type-8 payload, including one where
                // both ids are 0.
                CommonUtil.refreshUserState()
            }
            9 -> {
                //推送历史页
                Logger2.d(TAG, "dealWithCustom 推送历史页")
                val builder = NotificationBuilder(randomNotifyId(), title, content, PushHistoryActivity::class.java, isOffState, NotificationHelper.ID_NOTIFY_SYSTEM)
                NotifyHelper.instance.showNotifyNormalMsg(builder)
            }
            10 -> {
                //企业播列表 举报、屏蔽的类型
                Logger2.d(TAG, "dealWithCustom 企业播列表 举报、屏蔽的类型")
                showTopicNotify(TieZiItemActions.typeCompanyPlay, randomNotifyId(), title, content, bean.topicDtl, isOffState)
            }
            11 -> {
                //新闻
                Logger2.d(TAG, "dealWithCustom 新闻")
                //封装新闻
                val contentBean = NewsContent()
                contentBean.n_gid = bean.n_gid
                contentBean.vl_cateId = bean.vl_cateId
                val builder = NotificationBuilder(randomNotifyId(), title, content, DetailsActivity::class.java, isOffState, NotificationHelper.ID_NOTIFY_SYSTEM)
                // The news id and category reach DetailsActivity as a NewsContent JSON under the
                // key json.
                NotifyHelper.instance.showNotifyNormalMsg(builder, "json", JsonUtil.toJSONString(contentBean))
            }
            12 -> {
                //新企订阅
                Logger2.d(TAG, "dealWithCustom 新企订阅")
                val dataStr = bean.data
                if (dataStr != null) {
                    val msgResultBean = JsonUtil.parseObject(dataStr, QzSubNewComUtil.MsgResultBean::class.java)
                    if (msgResultBean != null) {
                        msgResultBean.isSameMsg()
                    }
                }
                // The subscribe notification is shown whether or not data is present or parses.
                showSubscribeNotify(isOffState, title, content)
            }
            else -> {
                Logger2.d(TAG, "dealWithCustom 其他通知类型")
                showMainNotify(randomNotifyId(), title, content, isOffState)
            }
        }
    }

    /**
     * 停止推送
     */
    fun disable(context: Context?) {
        // The outcome is only logged, through PushDisableCallback.
        PushAgent.getInstance(context).disable(PushDisableCallback())
    }

    /**
     * 开启推送
     */
    fun enable(context: Context?) {
        // The outcome is only logged, through PushEnableCallback.
        PushAgent.getInstance(context).enable(PushEnableCallback())
    }

    companion object {
        const val TAG = "友盟"
        private var instance: PushManager? = null

        /**
         * Double-checked creation: the unlocked test skips the lock once the instance exists, and
         * the test inside the lock stops two threads from each creating one.
         */
        @JvmStatic
        fun getInstance(): PushManager? {
            if (instance == null) {
                synchronized(PushManager::class.java) {
                    if (instance == null) {
                        instance = PushManager()
                    }
                }
            }
            return instance
        }

        /**
         * Written by PushRegisterCallback.onSuccess; stays null until registration succeeds.
         */
        var mUmDeviceToken: String? = null

        var mTempMessageBodyJson : String? = null

    }

}
