package repository

import app.apilog.DaoProvider
import app.json.JsonUtil
import com.ralmefen.eip.data.bean.dao.ApiCacheBean
import com.ralmefen.eip.data.bean.dao.CacheBean
import com.ralmefen.eip.data.bean.dao.PicSizeBean
import com.ralmefen.eip.data.bean.dao.VideoInfoBean

/**
 * 本地缓存仓库：键值缓存、本地视频列表与图片尺寸，存于 RoomDb 的 a_cache 表
 */
object VideoRepository {
    private const val VIDEO_LIST_KEY = "VIDEO_LIST"
    private const val PIC_SIZE_KEY_PREFIX = "PIC_SIZE_"

    @JvmField
    val instance = this

    @JvmField
    val cache = this

    @JvmStatic
    fun insertCache(bean: CacheBean) {
        DaoProvider.apiCacheDao(null)?.insertOrUpdateTransaction(ApiCacheBean(bean.key, bean.value, System.currentTimeMillis()))
    }

    @JvmStatic
    fun getCacheBean(key: String?): CacheBean? {
        return DaoProvider.apiCacheDao(null)?.queryInTransaction(key ?: "")?.let { CacheBean(it.k, it.v) }
    }

    @JvmStatic
    fun getCacheValue(key: String?): String? = getCacheBean(key)?.value

    @JvmStatic
    fun <T> getCache(key: String?, clazz: Class<T>): T? = JsonUtil.parseObject(getCacheValue(key), clazz)

    /**
     * isList 为 true 时按列表解析
     */
    @JvmStatic
    fun getCache(key: String?, clazz: Class<*>, isList: Boolean): Any? {
        return if (isList) JsonUtil.parseArray(getCacheValue(key), clazz) else getCache(key, clazz)
    }

    @JvmStatic
    fun insertVideo(list: List<VideoInfoBean>?) {
        insertCache(CacheBean(VIDEO_LIST_KEY, JsonUtil.toJSONString(list)))
    }

    @JvmStatic
    fun getVideoList(): MutableList<VideoInfoBean> = JsonUtil.parseArray(getCacheValue(VIDEO_LIST_KEY), VideoInfoBean::class.java)

    @JvmStatic
    fun getPicSizeEqual(url: String?): PicSizeBean? = getCache(PIC_SIZE_KEY_PREFIX + url, PicSizeBean::class.java)

    @JvmStatic
    fun insertPicSize(bean: PicSizeBean) {
        insertCache(CacheBean(PIC_SIZE_KEY_PREFIX + bean.url, JsonUtil.toJSONString(bean)))
    }

    @JvmStatic
    fun cleanApiLog() {
        DaoProvider.clearApiLog()
    }
}
