/*
 * init registers a new ActivityLifecycleLogger on the application; each call adds one more.
 */
package app.boot

import android.app.Application
import app.activity.ActivityLifecycleLogger

/**
 * 应用启动时的初始化：注册维护 ActivityStack 并打印日志的生命周期回调
 */
object AppInitializer {
    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
    }
}
