/*
 * Keeps the shared ActivityStack in step with the activity lifecycle and writes one debug log line
 * for each callback it handles. Creation pushes the activity and destruction logs and then removes
 * it. The other callbacks only log, and saving instance state does nothing. None of this runs
 * until the instance is registered with the Application.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ext.logd

/**
 * Activity生命周期回调：维护Activity栈并打印日志
 */
class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Pushed on creation, so the newest activity becomes the last entry and
        // ActivityStack.currentActivity.
        ActivityStack.pushActivity(activity)
        "onActivityCreated : ${activity.localClassName}".logd()
    }

    override fun onActivityStarted(activity: Activity) {
        "onActivityStarted : ${activity.localClassName}".logd()
    }

    override fun onActivityResumed(activity: Activity) {
        "onActivityResumed : ${activity.localClassName}".logd()
    }

    override fun onActivityPaused(activity: Activity) {
        "onActivityPaused : ${activity.localClassName}".logd()
    }

    override fun onActivityStopped(activity: Activity) {
        "onActivityStopped : ${activity.localClassName}".logd()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        "onActivityDestroyed : ${activity.localClassName}".logd()
        // Removed at destruction, so the stack never keeps a reference to a destroyed activity.
        ActivityStack.popActivity(activity)
    }
}
