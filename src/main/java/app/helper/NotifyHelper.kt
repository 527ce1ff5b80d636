/*
 * Shows a single-line notification that opens the activity class held in a NotificationBuilder.
 * When the builder's offState is set, it starts that activity directly and shows no notification.
 * Both showNotifyNormalMsg overloads first call redirectIfOffState. Only when it returns false do
 * they build the Intent and its PendingIntent and pass them to a new NotificationHelper. A null
 * result means no notification was shown.
 */
package app.helper

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.json.NotificationHelper
import app.model.NotificationBuilder
import app.util2.ViewUtils2
import app.util3.Logger2

object NotifyHelper {
    val instance get() = this

    /**
     * flag defaults to FLAG_UPDATE_CURRENT. A later call with the same requestCode and an
     * equivalent Intent then updates the extras of the existing PendingIntent instead of keeping
     * the old ones.
     */
    fun getPendingActivityIntent(
        context: Context,
        requestCode: Int,
        intent: Intent,
        flag: Int = PendingIntent.FLAG_UPDATE_CURRENT
    ): PendingIntent {
        // On Android 12 and up FLAG_IMMUTABLE is added to the flag argument, so FLAG_UPDATE_CURRENT
        // still applies there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                requestCode, intent, flag or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                requestCode, intent, flag
            )
        }
    }



    /**
     * True tells the caller to stop. Either bean or its class is null, so nothing is shown, or
     * offState is set and the target activity has already been started. False means the caller
     * goes on and posts the notification.
     */
    private fun redirectIfOffState(
        bean: NotificationBuilder?,
        extraKey: String?,
        extraValue: Int,
        vararg keyValues: String
    ): Boolean {
        if (bean?.clazz == null) {
            Logger2.d("友盟", "checkOffState bean?.clazz == null ，不显示通知栏：$bean")
            return true
        }
        if (bean.offState) {
            //显示其它界面
            val intent = PageRouter.getIntent(bean.clazz)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            )
            // The extra is added only for a non-null, non-empty key. The keyValues-only overload
            // passes null, so it never adds one here.
            if (extraKey != null && extraKey.isNotEmpty()) {
                intent.putExtra(extraKey, extraValue)
            }
            PageRouter.setIntentKeyValues(intent, keyValues)
            PageRouter.startIntentWithourFlags(intent)
            Logger2.d("友盟", "checkOffState offState=true，跳转到指定页面：${bean.clazz?.name}")
            return true
        }
        return false
    }
    //默认在通知栏上显示一条通知消息
    /**
     * 显示通知消息
     *
     * [keyValues] 通知栏的跳转页面传参
     */
    fun showNotifyNormalMsg(bean: NotificationBuilder, vararg keyValues: String): NotificationHelper? {
        if (redirectIfOffState(bean, null, 0, *keyValues)) return null
        val intent = Intent(ViewUtils2.getContext(), bean.clazz)
        // setFlags sets these two flags on the new intent. SINGLE_TOP lets an instance already at
        // the top receive the tap instead of a new one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        PageRouter.setIntentKeyValues(intent, keyValues)
        // Notifications whose builders share a requestCode and an equivalent intent share one
        // PendingIntent, and the latest extras win.
        val pi = getPendingActivityIntent(
            ViewUtils2.getContext(),
            bean.requestCode,
            intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        with(NotificationHelper(
            ViewUtils2.getContext(), bean.notifyerId,
            bean.channelId
        )) {
            notifyNormalSingline(
                pi,
                bean.smallIcon,
                bean.ticker,
                bean.title,
                bean.content,
                bean.sound,
                bean.vibrate,
                bean.lights
            )
            return this
        }
    }

    /**
     * Works like the first overload but also carries one Int extra under extraKey, both in the
     * notification's intent and in the off-state intent.
     */
    fun showNotifyNormalMsg(
        bean: NotificationBuilder,
        extraKey: String?,
        extraValue: Int,
        vararg keyValues: String
    ): NotificationHelper? {
        if (redirectIfOffState(bean, extraKey, extraValue, *keyValues)) return null
        val intent = Intent(ViewUtils2.getContext(), bean.clazz)
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(extraKey, extraValue)
        PageRouter.setIntentKeyValues(intent, keyValues)
        val pi = getPendingActivityIntent(
            ViewUtils2.getContext(),
            bean.requestCode,
            intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        with(NotificationHelper(ViewUtils2.getContext(), bean.notifyerId, bean.channelId)) {
            notifyNormalSingline(
                pi,
                bean.smallIcon,
                bean.ticker,
                bean.title,
                bean.content,
                bean.sound,
                bean.vibrate,
                bean.lights
            )
            return this
        }
    }


}
