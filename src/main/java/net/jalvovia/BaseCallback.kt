/*
 * Request callback that reports outcomes as RxBus events. On error with tips enabled, it sends
 * event 39 with an ApiResult whose txt holds a message built from the throwable; otherwise it
 * sends event 45 with no payload. Cancel always sends event 5, and finish sends event 5 only while
 * mUnCancelDialog is false.
 */
package net.jalvovia

import bus.RxBus
import app.json.NetworkUtils
import app.model.ApiResult
import app.util2.ViewUtils2
import com.belrenix.baselib.listener.Callback

/**
 * 自动处理错误提示与关闭加载框的请求回调
 *
 */
abstract class BaseCallback<ResultType> @JvmOverloads constructor(var mUnCancelDialog: Boolean = false, var mIsShowErrorTips: Boolean = false) : Callback.RequestCallback<ResultType> {

    override fun onCancelled(cex: Throwable) {
        RxBus.getInstance().send(5, null)
    }

    override fun onError(ex: Throwable?, isOnCallback: Boolean) {
        if (mIsShowErrorTips) {
            val apiResult = ApiResult()
            apiResult.txt = NetworkUtils.getThrowableMessage(ViewUtils2.getContext(), ex)
            RxBus.getInstance().send(39, apiResult)
        } else {
            RxBus.getInstance().send(45, null)
        }
    }

    override fun onSuccess(result: ResultType) {

    }

    override fun onFinished() {
        if (!mUnCancelDialog)
            RxBus.getInstance().send(5, null)
    }

    /**
     * Both setters return the receiver so calls can be chained, but the return type is
     * BaseCallback<*>, so the result type is lost to the caller.
     */
    fun showErrorTips(errorTipsShown: Boolean): BaseCallback<*> {
        this.mIsShowErrorTips = errorTipsShown
        return this
    }

    fun unCancelDialog(noCancelDialog: Boolean): BaseCallback<*> {
        this.mUnCancelDialog = noCancelDialog
        return this
    }
}
