/*
 * Maps fixed route paths to launcher functions that open pages through ARouter. Each toX function
 * passes its path, an optional Context and any extras to one private navigate helper. That helper
 * packs the extras with putBundle and starts navigation.
 */
package app.core

import android.content.Context

// 我们会通过该方法传递Bundle数据给目标页面
private fun navigate(path: String, ctx: Context? = null, vararg pairs: Pair<String, *>) {
    // Extras are packed into the postcard before navigation starts. greenChannel makes ARouter
    // skip its interceptors for every route opened through this helper.
    com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
        .putBundle(*pairs)
        .greenChannel()
        .navigation(ctx)
}

object TestRouter {
    /** 测试主页面 **/
    const val mainPath = "/test/main"
    fun toTestMain(context: Context? = null, vararg params: Pair<String, *>) {
        navigate(mainPath, context, *params)
    }

    /** 测试new页面 **/
    const val newPath = "/test/new"
    fun toTestNew(context: Context? = null, vararg params: Pair<String, *>) {
        navigate(newPath, context, *params)
    }

    /** 测试Float页面 **/
    const val floatPath = "/test/Float"
    fun toTestFloat(context: Context? = null, vararg params: Pair<String, *>) {
        navigate(floatPath, context, *params)
    }

    /** 测试Api日志页面 **/
    const val apiLogPath = "/test/ApiLog"
    fun toTestApiLog(context: Context? = null, vararg params: Pair<String, *>) {
        navigate(apiLogPath, context, *params)
    }

    /** 测试错误环境页面 **/
    const val errorEnvPath = "/test/ErrorEnv"
    fun toTestErrorEnv(context: Context? = null, vararg params: Pair<String, *>) {
        navigate(errorEnvPath, context, *params)
    }

    /** 测试本地日志页面 **/
    const val localLogPath = "/test/LocalLog"
    fun toTesLocalLog(context: Context? = null, vararg params: Pair<String, *>) {
        navigate(localLogPath, context, *params)
    }

    /** 测试高德地图页面 **/
    const val amapPath = "/test/Amap"
    fun toTestAmap(context: Context? = null, vararg params: Pair<String, *>) {
        navigate(amapPath, context, *params)
    }

}
