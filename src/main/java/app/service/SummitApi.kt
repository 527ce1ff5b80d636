/*
 * Sends POST requests to the summit endpoints through RxHttp, each with a query bean and a named
 * JsonCallback subclass. Most callbacks forward the raw JSON string unchanged, with no status
 * check. The list callbacks prefix the request's type, and for summitList append the keyword,
 * joined by SEPARATOR. This lets a shared receiver tell which query a reply belongs to. Only
 * HomeListCallback parses the reply itself; everything else leaves parsing to the caller.
 */
package app.service

import app.util2.ApiUrls
import app.util2.ViewUtils2
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.HdbBean
import com.ralmefen.eip.data.bean.HdbQueryBean
import com.ralmefen.eip.data.bean.HdbSaveBean
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import net.jalvovia.ResultCallback

object SummitApi {
    /**
     * type and keyword are sent in the query and also echoed back in the result string by
     * ListCallback.
     */
    fun summitList(type: Int, keyword: String?, callback: ResultCallback<Any?>?) {
        RxHttp.req(
            ViewUtils2.getContext(),
            HdbQueryBean(type, s_name = keyword),
            ApiUrls.SUMMIT_LIST,
            RxHttp.HttpMethod.POST,
            ListCallback(callback, type, keyword)
        )
    }


    /**
     * TYPE + SEPARATOR + json + SEPARATOR + keyword
     */
    class ListCallback(
        private val callback: ResultCallback<Any?>?,
        private val type: Int,
        private val keyword: String?
    ) :
        JsonCallback() {
        override fun onSucceed(json: String) {
            // A null keyword becomes "", so there is always a trailing segment. For example, type
            // 2 with a null keyword yields "2" + SEPARATOR + json + SEPARATOR.
            callback?.onResult(type.toString() + SEPARATOR + json + SEPARATOR + (keyword ?: ""))
        }

    }

    /**
     * Always queries type 1 with no keyword.
     */
    fun summitListForHome(callback: ResultCallback<Any?>?) {
        RxHttp.req(
            ViewUtils2.getContext(),
            HdbQueryBean(1),
            ApiUrls.SUMMIT_LIST,
            RxHttp.HttpMethod.POST,
            HomeListCallback(callback)
        )
    }

    class HomeListCallback(private val callback: ResultCallback<Any?>?) :
        JsonCallback() {
        override fun onSucceed(json: String) {
            val hdbBean = JsonUtil.parseObject(json, HdbBean::class.java)
            // A failed parse or a null list becomes an empty ArrayList, so this callback always
            // fires with a list.
            val list = hdbBean?.list ?: ArrayList()
            callback?.onResult(list)
        }

    }

    /**
     * id is sent as s_uid and may be null.
     */
    fun summitDetail(id: String?, callback: ResultCallback<Any?>?) {
        RxHttp.req(
            ViewUtils2.getContext(),
            HdbQueryBean(s_uid = id),
            ApiUrls.SUMMIT_DETAIL,
            RxHttp.HttpMethod.POST,
            DetailCallback(callback)
        )
    }


    class DetailCallback(private val callback: ResultCallback<Any?>?) :
        JsonCallback() {
        override fun onSucceed(json: String) {
            // The raw reply is forwarded whatever its status.
            callback?.onResult(json)
        }

    }

    fun summitCateList(callback: ResultCallback<Any?>?) {
        RxHttp.req(
            ViewUtils2.getContext(),
            HdbQueryBean(),
            ApiUrls.SUMMIT_CATE_LIST,
            RxHttp.HttpMethod.POST,
            CateListCallback(callback)
        )
    }


    class CateListCallback(private val callback: ResultCallback<Any?>?) :
        JsonCallback() {
        override fun onSucceed(json: String) {
            callback?.onResult(json)
        }

    }

    /**
     * type is sent in the query and echoed back by MyListCallback.
     */
    fun summitMyList(type: Int, callback: ResultCallback<Any?>?) {
        RxHttp.req(
            ViewUtils2.getContext(),
            HdbQueryBean(type),
            ApiUrls.SUMMIT_MY_LIST,
            RxHttp.HttpMethod.POST,
            MyListCallback(callback, type)
        )
    }


    /**
     * TYPE + SEPARATOR + json
     */
    class MyListCallback(private val callback: ResultCallback<Any?>?, private val type: Int) :
        JsonCallback() {
        override fun onSucceed(json: String) {
            // Yields two segments, e.g. type 0 gives "0" + SEPARATOR + json.
            callback?.onResult(type.toString() + SEPARATOR + json)
        }

    }

    fun summitMyDetail(id: String?, callback: ResultCallback<Any?>?) {
        RxHttp.req(
            ViewUtils2.getContext(),
            HdbQueryBean(s_uid = id),
            ApiUrls.SUMMIT_MY_DETAIL,
            RxHttp.HttpMethod.POST,
            MyDetailCallback(callback)
        )
    }


    class MyDetailCallback(private val callback: ResultCallback<Any?>?) :
        JsonCallback() {
        override fun onSucceed(json: String) {
            callback?.onResult(json)
        }

    }

    /**
     * bean is sent as the request body unchanged.
     */
    fun summitSave(bean: HdbSaveBean, callback: ResultCallback<Any?>?) {
        RxHttp.req(
            ViewUtils2.getContext(),
            bean,
            ApiUrls.SUMMIT_SAVE,
            RxHttp.HttpMethod.POST,
            SaveCallback(callback)
        )
    }


    class SaveCallback(private val callback: ResultCallback<Any?>?) :
        JsonCallback() {
        override fun onSucceed(json: String) {
            callback?.onResult(json)
        }

    }

    /**
     * Uses the same s_uid-only query shape as summitDetail and summitMyDetail.
     */
    fun summitDel(id: String?, callback: ResultCallback<Any?>?) {
        RxHttp.req(
            ViewUtils2.getContext(),
            HdbQueryBean(s_uid = id),
            ApiUrls.SUMMIT_DEL,
            RxHttp.HttpMethod.POST,
            DelCallback(callback)
        )
    }


    class DelCallback(private val callback: ResultCallback<Any?>?) :
        JsonCallback() {
        override fun onSucceed(json: String) {
            callback?.onResult(json)
        }

    }

    /**
     * Receivers split ListCallback and MyListCallback results on this value, so changing it
     * changes how those strings divide.
     */
    const val SEPARATOR = "||-QZ-||"
}
