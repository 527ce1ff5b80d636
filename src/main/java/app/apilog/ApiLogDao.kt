/*
 * Room DAO for request-log rows in a_log, keyed by url. Both list queries return the newest
 * modifyDate first.
 */
package app.apilog

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ralmefen.eip.data.bean.dao.ApiLogBean

@Dao
interface ApiLogDao {
    /**
     * Exact url match, unlike getListByKey.
     */
    @Query("SELECT * FROM a_log WHERE url = :key")
    fun getBeanByKey(key: String): ApiLogBean?

    @Insert
    fun insert(bean: ApiLogBean)

    @Update
    fun update(bean: ApiLogBean)

    @Query("DELETE FROM a_log")
    fun deleteAll()

    @Delete
    fun delete(bean: ApiLogBean)

    /**
     * Substring match: key "login" matches any url that contains "login".
     */
    @Query("SELECT * FROM a_log WHERE url LIKE '%' || :key || '%' ORDER BY modifyDate DESC")
    fun getListByKey(key: String): List<ApiLogBean>?

    @Query("SELECT * FROM a_log ORDER BY modifyDate DESC LIMIT :size")
    fun getAllList(size: Int): List<ApiLogBean>?
}
