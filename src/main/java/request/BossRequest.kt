package request

import app.util2.ViewUtils2
import com.ralmefen.eip.app.util.RxHttp
import net.jalvovia.JsonCallback

/**
 * 找老板的一次查询：run() 发出请求，回调已取消时丢弃结果
 */
class BossRequest(private val url: String?, private val params: Any?) {

    interface ResultCallback {
        fun isCancelled(request: BossRequest?): Boolean

        fun onData(request: BossRequest?, json: String?)

        fun onFinished()
    }

    private var callback: ResultCallback? = null

    fun setResultCallback(callback: ResultCallback?) {
        this.callback = callback
    }

    fun run() {
        RxHttp.req(ViewUtils2.getContext(), params, url ?: "", RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                if (callback?.isCancelled(this@BossRequest) == false) callback?.onData(this@BossRequest, json)
            }

            override fun onFinished() {
                super.onFinished()
                callback?.onFinished()
            }
        })
    }
}
