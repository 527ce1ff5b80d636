/*
 * Holds the region filter tree in memory and serves city lists by region code. initFilterAreaData
 * starts an asynchronous GET while the string cache is empty and returns whatever is cached at
 * that moment. The province list is therefore only built by a call made after onSuccess has stored
 * the payload. getCityList and getAllCityList both read through getProvinceList.
 */
package app.util2

import android.text.TextUtils
import app.json.JsonUtil
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.FilterBean
import com.ralmefen.eip.data.bean.PostBean
import kotlin.jvm.JvmStatic
import net.jalvovia.BaseCallback

object CityFilterCache {
    private var provinceCache: java.util.ArrayList<FilterBean>?=null

    private var areaJsonCache: String? = ""

    /**
     * Empties the cached list in place before dropping it, so a list a caller already got from
     * getProvinceList is emptied too. The JSON string is kept, so the next call reparses it.
     */
    fun clearTempData(){
        provinceCache?.clear()
        provinceCache=null
    }

    fun getProvinceList(): java.util.ArrayList<FilterBean>? {
        if (!CollectionUtil.isEmpty(provinceCache)) {
            return provinceCache
        }
        val string = initFilterAreaData()
        // With no data yet this returns a fresh empty list without caching it, so a later call
        // tries again.
        if (TextUtils.isEmpty(string)) return java.util.ArrayList()
        provinceCache =
            JsonUtil.parseArray(string, FilterBean::class.java) as? java.util.ArrayList<FilterBean>
        return provinceCache
    }

    fun initFilterAreaData():String?{
        val json = areaJsonCache
        if(TextUtils.isEmpty(json)){
            queryFilterAreaFromNet()
        }
        return json
    }

    fun queryFilterAreaFromNet(){
        RxHttp.reqNor(ViewUtils2.getContext(), null, ApiUrls.AREA_PROVINCE, RxHttp.HttpMethod.GET,object :BaseCallback<String?>(){
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                if(!TextUtils.isEmpty(result)){
                    val bean=JsonUtil.parseObject(result,PostBean::class.java)
                    if(bean!=null){
                        val value=bean.b
                        if(value!=null){
                            areaJsonCache=value
                        }
                    }
                }
            }
        })
    }

    private val cacheKey: String
        private get() = "cache_filter_area"
    @JvmStatic
    fun getCityList(code: String): MutableList<FilterBean> {
        var code1 = code
        // Only the first two characters are matched against a province a_code: "110105" becomes
        // "11", and that province's children are returned. A shorter code is used whole, and no
        // match gives an empty list.
        if (code.length >= 2) {
            code1 = code.substring(0, 2)
        }
        val tempList = getProvinceList()
        val list: MutableList<FilterBean> = java.util.ArrayList<FilterBean>()
        for (bean in tempList ?: list) {
            if (TextUtils.equals(bean.a_code, code1)) {
                return bean.children ?: list
            }
        }
        return list
    }

    fun getAllCityList(): MutableList<FilterBean> {
        val list: MutableList<FilterBean> = java.util.ArrayList<FilterBean>()
        val tempList = getProvinceList() ?: return list
        for (bean in tempList) {
            list.addAll(bean.children ?: continue)
        }
        return list
    }
}
