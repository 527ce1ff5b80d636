package app.config2

/**
 * 登录相关的常量
 */

object LoginConfig {
    //用户点击取消登录对应的返回码
    const val CODE_CANCEL_LOGIN = 80200
    //CODE_CANCEL_LOGIN对应的提示
    const val MSG_CANCEL_LOGIN = "用户取消登录"

    //一键登录获取token失败对应的返回码
    const val CODE_TOKEN_FAIL = 80201
    //CODE_TOKEN_FAIL对应的提示
    const val MSG_TOKEN_FAIL = "获取token失败：数据网络切换失败"

    //用户点击"其他方式登录"对应的提示
    const val MSG_OTHER_LOGIN = "其他方式登录"

    //指定appId路由错误
    const val ERROR_CODE_APPID_ROUTE = "ERROR_APPID_ROUTE"

    //FAIL
    const val RESULT_FAIL = "FAIL"

    /**
     * 当前是否可以展示一键登录
     */
    var canShowOneKeyLogin = true

}
