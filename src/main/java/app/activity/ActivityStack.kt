/*
 * Process-wide list of activities in creation order, with the newest last, filled and emptied by
 * the lifecycle callbacks. The finish helpers only call finish(). Entries leave the list when
 * onActivityDestroyed pops them, except in finishActivity(activity), which removes the entry
 * itself.
 */
package app.activity

import android.app.Activity
import java.util.LinkedList

/**
 * Activity工具类
 */
object ActivityStack {
    private val activities = LinkedList<Activity>()

    fun popActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * A repeated push moves the activity to the end: [A,B] push A gives [B,A], while push B leaves
     * [A,B] unchanged.
     */
    fun pushActivity(activity: Activity) {
        if (!activities.contains(activity)) {
            activities.add(activity)
        } else {
            val last = activities.last
            if (last != activity) {
                activities.remove(activity)
                activities.add(activity)
            }
        }
    }

    fun finishActivity(activity: Activity) {
        activities.remove(activity)
        activity.finish()
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        activities.forEach {
            it.finish()
        }
    }

    /**
     * 结束指定类的Activity
     */
    fun finishActivity(clazz: Class<*>) {
        // Matches the exact runtime class only, so subclasses of clazz are not finished.
        activities
            .filter { it.javaClass == clazz }
            .forEach {
                it.finish()
            }
    }

    fun finishCurrentActivity() {
        currentActivity?.finish()
    }

    /**
     * Null when the list is empty, otherwise the most recently pushed activity.
     */
    val currentActivity: Activity?
        get() = if (activities.isEmpty()) {
            null
        } else activities.last
}
