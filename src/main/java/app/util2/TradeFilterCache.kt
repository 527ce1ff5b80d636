/*
 * Holds the trade-category filter tree in memory, fed by an asynchronous GET. The response's b
 * field is Base64-decoded, gunzipped and stored as a UTF-8 string. Once that string is present,
 * getAllTradeList parses it as one object whose gb_trades list becomes the cache, and getTradeList
 * picks the sub-trades of one code from it. As with the area cache, calls made before onSuccess
 * get an empty list.
 */
package app.util2

import android.text.TextUtils
import android.util.Base64
import app.compress.GzipUtils
import app.json.JsonUtil
import app.util3.Logger2
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.PostBean
import java.nio.charset.Charset
import kotlin.jvm.JvmStatic
import net.jalvovia.BaseCallback

object TradeFilterCache {

    private var tradeCache:java.util.ArrayList<FilterBean>?=null

    private var tradeJsonCache: String? = ""

    fun clearTempData(){
        tradeCache?.clear()
        tradeCache=null
    }

    fun getAllTradeList(): java.util.ArrayList<FilterBean>? {
        if (!CollectionUtil.isEmpty(tradeCache)) {
            return tradeCache
        }
        val string = initFilterTradeData()
        if (TextUtils.isEmpty(string)) return java.util.ArrayList()
        val filterBean = JsonUtil.parseObject(string, FilterBean::class.java)
        // A parsed object without gb_trades, or with a list of another type, leaves the cache null
        // and returns null.
        tradeCache = filterBean?.gb_trades as? java.util.ArrayList<FilterBean>
        return tradeCache
    }

    fun initFilterTradeData(): String? {
        val json = tradeJsonCache
        if (TextUtils.isEmpty(json)) {
            queryFilterTradeFromNet()
        }
        return json
    }

    fun queryFilterTradeFromNet(){
        RxHttp.reqNor(ViewUtils2.getContext(), null, ApiUrls.TRADE_INFOS, RxHttp.HttpMethod.GET,object :BaseCallback<String?>(){
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                try {
                    if(!TextUtils.isEmpty(result)){
                        val bean=JsonUtil.parseObject(result,PostBean::class.java)
                        if(bean!=null){
                            var value=bean.b
                            if(value!=null){
                                // Flag 0 is Base64.DEFAULT. A decoding or gzip failure is logged
                                // and leaves the previous cached string as it was.
                                value=String(GzipUtils.deGzip(Base64.decode(value,0)), Charset.forName("UTF-8")).trim()
                                tradeJsonCache=value;
                            }
                        }
                    }
                }catch (e:Exception){
                    Logger2.e(e)
                }
            }
        })
    }

    private val cacheKey:String
        get() = "cache_filter_trade"

    @JvmStatic
    fun getTradeList(code: String, isAddHead:Boolean = false): MutableList<FilterBean> {
        val list: MutableList<FilterBean> = java.util.ArrayList()
        // The optional head entry is built from the literal label and the requested code passed
        // twice, and it sits ahead of the matched trades.
        if(isAddHead){
            list.add(FilterBean("全部",code,code))
        }
        val tempList = getAllTradeList()
        for (bean in tempList ?: java.util.ArrayList<FilterBean>()) {
            if (TextUtils.equals(bean.code, code)) {
                // Only the first bean with the code is used. If its trades is null, the list holds
                // only the optional head.
                list.addAll(bean.trades ?: break)
                break
            }
        }
        return list
    }
}
