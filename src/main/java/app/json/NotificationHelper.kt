/*
 * Posts one app notification through NotificationCompat. The constructor stores the system
 * NotificationManager in a shared companion field and builds a per-instance builder, bound on API
 * 26+ to the given channel. setCompatBuilder fills that builder, and postNotification builds it
 * and posts it under the instance's notification id. On API 26+, initNotify has to create the
 * channels before posting, because the platform does not show notifications on a channel that does
 * not exist.
 */
package app.json

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat

@SuppressLint("NewApi")
class NotificationHelper constructor(private val mContext: Context, private val mNotificationId: Int, channelID: String?) {
    private var notification: Notification? = null
    private var builder: NotificationCompat.Builder? = null
    /**
     * Taken from uptime milliseconds cut to Int, so it differs between helpers created at
     * different moments and wraps to negative values once uptime passes Int.MAX_VALUE
     * milliseconds.
     */
    var requestCode: Int = SystemClock.uptimeMillis().toInt()

    /**
     * Builds from this helper's own builder; a null manager drops the notification silently.
     */
    private fun postNotification() {
        notification = builder?.build()
        notifyManager?.notify(mNotificationId, notification)
    }

    /**
     * Every post from the same helper uses mNotificationId, so a new notification replaces the one
     * this helper posted before.
     */
    fun notifyNormalSingline(
        pendingIntent: PendingIntent,
        smallIcon: Int,
        ticker: String,
        title: String?,
        content: String?,
        sound: Boolean,
        vibrate: Boolean,
        lights: Boolean,
    ) {
        setCompatBuilder(pendingIntent, smallIcon, ticker, title, content, sound, vibrate, lights)
        postNotification()
    }

    fun setCompatBuilder(
        pendingIntent: PendingIntent,
        smallIcon: Int,
        ticker: String,
        title: String?,
        content: String?,
        sound: Boolean, vibrate: Boolean, lights: Boolean,
    ) {
        // builder is always assigned in init, so this block runs on any constructed helper.
        // Calling it again overwrites the earlier fields, and setWhen stamps the current time.
        builder?.run {
            setContentIntent(pendingIntent)
            setSmallIcon(smallIcon)
            setTicker(ticker)
            setContentTitle(title)
            setContentText(content)
            setWhen(System.currentTimeMillis())
            setAutoCancel(true)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setDefaults(buildDefaults(sound, vibrate, lights))
        }

    }
    /**
     * cancelAll removes every notification the app has posted, not only the one with this helper's
     * id.
     */
    fun clear() {
        notifyManager?.cancelAll()
    }

    /**
     * Each enabled flag ORs in its platform default. For example, sound and lights without vibrate
     * give DEFAULT_SOUND or DEFAULT_LIGHTS, which is 1 or 4 = 5.
     */
    private fun buildDefaults(sound: Boolean, vibrate: Boolean, lights: Boolean): Int {
        var defaults = 0
        if (sound) {

            defaults = defaults or Notification.DEFAULT_SOUND
        }
        if (vibrate) {
            defaults = defaults or Notification.DEFAULT_VIBRATE
        }
        if (lights) {
            defaults = defaults or Notification.DEFAULT_LIGHTS
        }
        return defaults
    }

    companion object {
        /**
         * Shared by all instances and overwritten by each constructor; each helper posts with its
         * own builder and channel.
         */
        var notifyManager: NotificationManager? = null
            private set
        var notifyBuilder: NotificationCompat.Builder? = null
            private set
        /**
         * 系统通知的channelId
         */
        @JvmField
        var ID_NOTIFY_SYSTEM = "id_notify_system" //重要

        /**
         * 会员服务的channelId
         */
        var ID_NOTIFY_VIP = "id_notify_vip" //重要
        /**
         * 消息回复的channelId
         */
        var ID_NOTIFY_REPLY = "id_notify_reply" //不重要
        /**
         * 其他通知的channelId
         */
        var ID_NOTIFY_DEFAULT = "id_notify_default" //不重要

        /**
         * 初始化通知
         */
        @JvmStatic
        fun initNotify(context: Context) {
            // Below API 26 channels do not exist, so nothing is created. Above it, the four ids
            // are registered with their importance, two of them high and two default.
            if (Build.VERSION.SDK_INT >= 26) {
                createChannel(context, ID_NOTIFY_SYSTEM, "系统通知（重要）", NotificationManager.IMPORTANCE_HIGH)
                createChannel(context, ID_NOTIFY_VIP, "会员服务通知（重要）", NotificationManager.IMPORTANCE_HIGH)
                createChannel(context, ID_NOTIFY_REPLY, "消息回复通知", NotificationManager.IMPORTANCE_DEFAULT)
                createChannel(context, ID_NOTIFY_DEFAULT, "一般通知", NotificationManager.IMPORTANCE_DEFAULT)
            }

        }

        @TargetApi(Build.VERSION_CODES.O)
        private fun createChannel(context: Context, channelId: String, channelName: String, importance: Int) {
            val channel = NotificationChannel(channelId, channelName, importance)
            // If the service is not a NotificationManager, the safe cast yields null and the
            // channel is skipped without error.
            val notificationManager: NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

            notificationManager?.createNotificationChannel(channel)
        }
    }
    /**
     * 初始化通知管理器与Builder
     */
    init {

        // On API 26+, channelID!! throws NullPointerException when no channel id is given; below
        // 26 the id is ignored.
        val service = mContext.getSystemService(Context.NOTIFICATION_SERVICE)
        notifyManager = service as? NotificationManager
        builder = if (Build.VERSION.SDK_INT >= 26) {
            NotificationCompat.Builder(mContext, channelID!!)
        } else {
            NotificationCompat.Builder(mContext)
        }
        // notifyBuilder always points to the builder of the most recently constructed helper.
        notifyBuilder = builder
    }
}
