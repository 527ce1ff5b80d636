/*
 * Narrows BaseCallback to string results. A non-null response is logged and handed to onSucceed
 * for subclasses to override, while a null response triggers nothing.
 */
package net.jalvovia

import app.util3.Logger2

/**
 * 以字符串形式返回结果的回调
 *
 */
abstract class JsonCallback : BaseCallback<String?> {

    constructor(unCancelDialog: Boolean) : super(unCancelDialog)

    constructor(unCancelDialog: Boolean, isShowErrorTips: Boolean) : super(unCancelDialog, isShowErrorTips)

    constructor() : super()

    override fun onSuccess(json: String?) {
        if (json != null) {
            Logger2.i(json)
            onSucceed(json)
        }
    }

    open fun onSucceed(json: String) {}
}
