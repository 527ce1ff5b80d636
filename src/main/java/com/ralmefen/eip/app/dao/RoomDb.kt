/*
 * Provides Room databases for the API cache and API log entities. There is one SQLCipher-encrypted
 * file database per loginId, plus a single unencrypted in-memory database. Callers go through the
 * companion's getDatabase or getMemoryDatabase, which build an instance on the first request and
 * reuse it afterwards. File databases are named from the app name and the loginId. Both builders
 * attach the same DbCallback, and the file builder also installs the shared cipher factory and
 * allows main-thread queries. cacheDatabase reports which files of the loginId 0 database exist.
 */
package com.ralmefen.eip.app.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.apilog.ApiCacheDao
import app.apilog.ApiLogDao
import app.util2.ViewUtils2
import app.util3.AppKeys
import com.ralmefen.eip.data.bean.dao.ApiCacheBean
import com.ralmefen.eip.data.bean.dao.ApiLogBean
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

@Database(entities = [ApiCacheBean::class, ApiLogBean::class], version = 1, exportSchema = true)
abstract class RoomDb : RoomDatabase() {

    abstract fun apiCacheDao(): ApiCacheDao

    abstract fun apiLogDao(): ApiLogDao


    /** Passes the names of the default (loginId 0) database files that exist on disk. */
    @Synchronized
    fun cacheDatabase(block: (files: ArrayList<String>) -> Unit) {
        // Only bare file names are collected, not paths, in the naming used by buildDatabase for
        // loginId 0: app name X gives X_0.db, X_0.db-shm and X_0.db-wal. Missing files are
        // skipped, so block may receive an empty list and still runs.
        val files = ArrayList<String>()
        val dbName = "${dbNamePrefix}_0.db"
        val shmName = "${dbNamePrefix}_0.db-shm"
        val walName = "${dbNamePrefix}_0.db-wal"
        if (ViewUtils2.getContext().getDatabasePath(dbName).exists()) {
            files.add(dbName)
        }
        if (ViewUtils2.getContext().getDatabasePath(shmName).exists()) {
            files.add(shmName)
        }
        if (ViewUtils2.getContext().getDatabasePath(walName).exists()) {
            files.add(walName)
        }
        block(files)
    }

    companion object {
        /**
         * This prefix is shared by buildDatabase and cacheDatabase, so both agree on the file
         * names.
         */
        private val dbNamePrefix = AppKeys.appName

        private val lock = Any()
        /**
         * Guarded by lock, this map holds one RoomDb per loginId, and no code here removes
         * entries.
         */
        private val instancesByLoginId = mutableMapOf<Long, RoomDb>()

        @Volatile
        private var db_memory: RoomDb? = null
        private val passwordArray = charArrayOf('P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R')
        /**
         * One factory is built from passwordArray and reused for every file database, so all
         * loginIds open with the same key. The false argument keeps the key bytes from being
         * cleared after the first open, which that reuse relies on.
         */
        private val cipherFactory = SupportFactory(SQLiteDatabase.getBytes(passwordArray), null, false)

        @Synchronized
        internal fun getDatabase(loginId: Long = 0): RoomDb {
            // The map is read once, then read again inside lock before building, so concurrent
            // callers with the same loginId get one instance.
            var instance = instancesByLoginId[loginId]
            if (instance == null) {
                synchronized(lock) {
                    instance = instancesByLoginId[loginId]
                    if (instance == null) {
                        instance = buildDatabase(ViewUtils2.getContext(), loginId)
                        instancesByLoginId[loginId] = instance!!
                    }
                }
            }
            return instance!!
        }

        /**
         * Lazily creates the single in-memory database with double-checked locking on the
         * companion. Because db_memory is volatile, other threads see the published instance. The
         * context argument matters only on the first call.
         */
        fun getMemoryDatabase(context: Context): RoomDb {
            var i = db_memory
            if (i == null) {
                synchronized(this) {
                    i = db_memory
                    if (i == null) {
                        i = buildRoomMemory(context)
                        db_memory = i
                    }
                }
            }
            return i!!
        }

        private fun buildDatabase(context: Context, loginId: Long = 0): RoomDb {
            // The file name embeds loginId, for example X_5.db for id 5, so each id gets its own
            // encrypted file.
            return Room.databaseBuilder(
                context.applicationContext,
                RoomDb::class.java,
                "${dbNamePrefix}_${loginId}.db"
            )
                .openHelperFactory(cipherFactory)
                .addCallback(DbCallback(context.applicationContext))
                .allowMainThreadQueries()
                .build()
        }

        /**
         * Unlike buildDatabase, this builder uses no cipher factory and no main-thread allowance,
         * and its contents last only as long as the process.
         */
        private fun buildRoomMemory(context: Context): RoomDb {
            return Room.inMemoryDatabaseBuilder(
                context.applicationContext,
                RoomDb::class.java
            )
                .addCallback(DbCallback(context.applicationContext))
                .build()
        }

        /**
         * Each override only calls super, so this callback behaves like the default one.
         */
        class DbCallback(private val context: Context) : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
            }

            override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                super.onDestructiveMigration(db)
            }
        }
    }


}
