/*
 * Room DAO for the a_cache table, keyed by column k. The transactional helpers wrap the plain
 * queries and swallow any Throwable. On failure they return null or do nothing, so callers cannot
 * tell a failure apart from a missing row.
 */
package app.apilog

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ralmefen.eip.data.bean.dao.ApiCacheBean

@Dao
interface ApiCacheDao {
    @Query("SELECT * FROM a_cache WHERE k = :key")
    fun getBeanByKey(key: String): ApiCacheBean?

    @Insert
    fun insert(bean: ApiCacheBean)

    @Update
    fun update(bean: ApiCacheBean)

    /**
     * Clears every cached row. deleteByKey instead removes only rows whose k starts with the given
     * prefix.
     */
    @Query("DELETE FROM a_cache")
    fun deleteAll()

    /**
     * 删除指定key前缀的缓存
     */
    @Query("DELETE FROM a_cache WHERE k LIKE :key || '%'")
    fun deleteByKey(key: String)

    @Transaction
    fun queryInTransaction(keyForQuery: String): ApiCacheBean? {
        return try {
            getBeanByKey(keyForQuery)
        } catch (e: Throwable) {
            null
        }
    }

    @Transaction
    fun insertOrUpdateTransaction(bean: ApiCacheBean) {
        try {
            // Upserts by lookup. The existence check and the write run inside one Room
            // transaction.
            if (getBeanByKey(bean.k) != null) {// 插入或修改
                update(bean)
            } else {
                insert(bean)
            }
        } catch (e: Throwable) {
        }
    }

    @Transaction
    fun deleteAndQueryInTransaction(keyForDel: String?, keyForQuery: String): ApiCacheBean? {
        return try {
            // A null or empty prefix skips deletion. An empty prefix would become LIKE '%' and
            // delete every row.
            if (!keyForDel.isNullOrEmpty()) {// 删除
                deleteByKey(keyForDel)
            }
            // The query runs after the delete. For example, with keyForDel "user" and keyForQuery
            // "user/1", it returns null.
            getBeanByKey(keyForQuery)
        } catch (e: Throwable) {
            null
        }
    }
}
