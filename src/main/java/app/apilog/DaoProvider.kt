/*
 * Single access point that hands out DAOs from RoomDb.getDatabase(). Both clear methods are
 * synchronized on this object, so they never run at the same time, and they swallow any Throwable.
 */
package app.apilog

import android.content.Context
import androidx.room.Transaction
import com.ralmefen.eip.app.dao.RoomDb

object DaoProvider {
    fun appDatabase(): RoomDb {
        return RoomDb.getDatabase()
    }

    fun apiCacheDao(context: Context?): ApiCacheDao? {
        return appDatabase().apiCacheDao()
    }

    fun apiLogDao(context: Context?): ApiLogDao? {
        return appDatabase().apiLogDao()
    }

    @Synchronized
    @Transaction
    fun clearApiCache() {
        val db = appDatabase()
        // Cache clearing is skipped when the database is not open. clearApiLog has no such check.
        if (db.isOpen) {
            try {
                db.apiCacheDao().deleteAll()
            } catch (e: Throwable) {
            }
        }
    }

    @Synchronized
    @Transaction
    fun clearApiLog() {
        val db = appDatabase()
        try {
            db.apiLogDao().deleteAll()
        } catch (e: Throwable) {
        }
    }
}
