/*
 * Stores and reads `ApiLogBean` rows of the `a_log` table through one `RoomDatabase`. Each write
 * (insert, update, delete, delete all) runs inside its own transaction on that database and is
 * committed only when the statement returns without throwing. Each read binds one argument to a
 * pooled query, copies every cursor row field by field into a new `ApiLogBean`, and closes the
 * cursor and releases the query in a `finally` block. The three entity adapters and the shared
 * delete-all statement are created once in the constructor and reused by every call. Deletes and
 * updates find their row by `url`.
 */
package app.apilog;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralmefen.eip.data.bean.dao.ApiLogBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "CheckResult"})
public final class ApiLogDaoImpl implements ApiLogDao {
  // Database that every adapter and query is bound to; its transaction calls wrap every write
  // below.
  private final RoomDatabase __db;

  // Inserts use INSERT OR ABORT. A constraint conflict therefore throws and aborts the statement
  // instead of replacing the existing row.
  private final EntityInsertionAdapter<ApiLogBean> __insertionAdapterOfApiLogBean;

  // Deletes a row chosen by `url` alone; the bean's other fields are not used.
  private final EntityDeletionOrUpdateAdapter<ApiLogBean> __deletionAdapterOfApiLogBean;

  // Rewrites every column of the row whose `url` equals the bean's `url`.
  private final EntityDeletionOrUpdateAdapter<ApiLogBean> __updateAdapterOfApiLogBean;

  // Holds the delete-all statement, which `deleteAll` acquires and releases on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ApiLogDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApiLogBean = new EntityInsertionAdapter<ApiLogBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices in `bind`: `url` is 1, `method` is 8,
        // `type` is 9 and `modifyDate` is 10. Changing either list without the other puts values
        // in the wrong columns.
        return "INSERT OR ABORT INTO `a_log` (`url`,`encryptQ`,`encryptR`,`head`,`body`,`headR`,`bodyR`,`method`,`type`,`modifyDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiLogBean value) {
        // Each nullable string getter is checked first, so a null field is stored as SQL NULL
        // rather than being passed to `bindString`.
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getEncryptQ() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEncryptQ());
        }
        if (value.getEncryptR() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEncryptR());
        }
        if (value.getHead() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHead());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        if (value.getHeadR() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadR());
        }
        if (value.getBodyR() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBodyR());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMethod());
        }
        // `type` and `modifyDate` are primitives, so they are bound directly as longs without a
        // null check; the int `type` is widened.
        stmt.bindLong(9, value.getType());
        stmt.bindLong(10, value.getModifyDate());
      }
    };
    this.__deletionAdapterOfApiLogBean = new EntityDeletionOrUpdateAdapter<ApiLogBean>(__db) {
      @Override
      public String createQuery() {
        // With a null `url` the clause becomes `url = NULL`, which is never true in SQL, so
        // nothing is deleted.
        return "DELETE FROM `a_log` WHERE `url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiLogBean value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
      }
    };
    this.__updateAdapterOfApiLogBean = new EntityDeletionOrUpdateAdapter<ApiLogBean>(__db) {
      @Override
      public String createQuery() {
        // The statement has eleven placeholders. The first ten set the columns and the eleventh
        // selects the row. Indices 1 and 11 both receive `getUrl()`, so the row's `url` is written
        // back unchanged. A bean whose `url` is not in the table updates zero rows and raises no
        // error.
        return "UPDATE OR ABORT `a_log` SET `url` = ?,`encryptQ` = ?,`encryptR` = ?,`head` = ?,`body` = ?,`headR` = ?,`bodyR` = ?,`method` = ?,`type` = ?,`modifyDate` = ? WHERE `url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiLogBean value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getEncryptQ() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEncryptQ());
        }
        if (value.getEncryptR() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEncryptR());
        }
        if (value.getHead() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHead());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        if (value.getHeadR() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadR());
        }
        if (value.getBodyR() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBodyR());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMethod());
        }
        // Same primitive binding as in the insert adapter, keeping indices 9 and 10 aligned with
        // the SET list.
        stmt.bindLong(9, value.getType());
        stmt.bindLong(10, value.getModifyDate());
        // Primary key for the WHERE clause
        if (value.getUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl());
        }
      }
    };
    // The statement has no arguments, so the same compiled statement can be reused across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM a_log";
        return _query;
      }
    };
  }

  // Returns no converters because every column maps directly to a string, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ApiLogBean bean) {
    // Room check made before touching the database. It throws rather than let this blocking call
    // run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If `insert` throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfApiLogBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      // Running in `finally`, this closes the transaction on both success and failure, so a failed
      // write never leaves it open.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ApiLogBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` runs the url-keyed DELETE for this bean; its affected-row count is discarded
      // here.
      __deletionAdapterOfApiLogBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ApiLogBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the url-keyed UPDATE; the count of changed rows is discarded, so a missing row is
      // silent.
      __updateAdapterOfApiLogBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released only after
    // `endTransaction`, so it goes back to the shared holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that this call returns is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ApiLogBean> getAllList(final int size) {
    // Returns the newest rows first, capped at `size`. For example, with 50 rows and `size` 20,
    // the 20 largest `modifyDate` values come back. `size` 0 gives an empty list, and a negative
    // `size` removes the cap under SQLite's LIMIT rules.
    final String _sql = "SELECT * FROM a_log ORDER BY modifyDate DESC LIMIT ?";
    // Takes a query object with one argument slot from Room's pool; it is returned by `release` in
    // `finally`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    // Runs the query immediately and returns a cursor that must be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once, before the loop, by name. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfEncryptQ = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptQ");
      final int _cursorIndexOfEncryptR = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptR");
      final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, "head");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfHeadR = CursorUtil.getColumnIndexOrThrow(_cursor, "headR");
      final int _cursorIndexOfBodyR = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyR");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final List<ApiLogBean> _result = new ArrayList<ApiLogBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ApiLogBean _item;
        final String _tmpUrl;
        // String columns are checked with `isNull` so that SQL NULL becomes a Java null in the
        // bean.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpEncryptQ;
        if (_cursor.isNull(_cursorIndexOfEncryptQ)) {
          _tmpEncryptQ = null;
        } else {
          _tmpEncryptQ = _cursor.getString(_cursorIndexOfEncryptQ);
        }
        final String _tmpEncryptR;
        if (_cursor.isNull(_cursorIndexOfEncryptR)) {
          _tmpEncryptR = null;
        } else {
          _tmpEncryptR = _cursor.getString(_cursorIndexOfEncryptR);
        }
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final String _tmpHeadR;
        if (_cursor.isNull(_cursorIndexOfHeadR)) {
          _tmpHeadR = null;
        } else {
          _tmpHeadR = _cursor.getString(_cursorIndexOfHeadR);
        }
        final String _tmpBodyR;
        if (_cursor.isNull(_cursorIndexOfBodyR)) {
          _tmpBodyR = null;
        } else {
          _tmpBodyR = _cursor.getString(_cursorIndexOfBodyR);
        }
        final String _tmpMethod;
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null;
        } else {
          _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        }
        final int _tmpType;
        // The primitive columns are read without a null check because the bean's constructor takes
        // primitives.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpModifyDate;
        _tmpModifyDate = _cursor.getLong(_cursorIndexOfModifyDate);
        // Constructor arguments follow the table's column order, the same order used by the insert
        // binding.
        _item = new ApiLogBean(_tmpUrl,_tmpEncryptQ,_tmpEncryptR,_tmpHead,_tmpBody,_tmpHeadR,_tmpBodyR,_tmpMethod,_tmpType,_tmpModifyDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ApiLogBean getBeanByKey(final String key) {
    // Exact match on `url`. A null key binds NULL, and `url = NULL` matches no row, so the method
    // returns null.
    final String _sql = "SELECT * FROM a_log WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfEncryptQ = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptQ");
      final int _cursorIndexOfEncryptR = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptR");
      final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, "head");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfHeadR = CursorUtil.getColumnIndexOrThrow(_cursor, "headR");
      final int _cursorIndexOfBodyR = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyR");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      final ApiLogBean _result;
      // Only the first row is read; any further rows with the same `url` are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpEncryptQ;
        if (_cursor.isNull(_cursorIndexOfEncryptQ)) {
          _tmpEncryptQ = null;
        } else {
          _tmpEncryptQ = _cursor.getString(_cursorIndexOfEncryptQ);
        }
        final String _tmpEncryptR;
        if (_cursor.isNull(_cursorIndexOfEncryptR)) {
          _tmpEncryptR = null;
        } else {
          _tmpEncryptR = _cursor.getString(_cursorIndexOfEncryptR);
        }
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final String _tmpHeadR;
        if (_cursor.isNull(_cursorIndexOfHeadR)) {
          _tmpHeadR = null;
        } else {
          _tmpHeadR = _cursor.getString(_cursorIndexOfHeadR);
        }
        final String _tmpBodyR;
        if (_cursor.isNull(_cursorIndexOfBodyR)) {
          _tmpBodyR = null;
        } else {
          _tmpBodyR = _cursor.getString(_cursorIndexOfBodyR);
        }
        final String _tmpMethod;
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null;
        } else {
          _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpModifyDate;
        _tmpModifyDate = _cursor.getLong(_cursorIndexOfModifyDate);
        _result = new ApiLogBean(_tmpUrl,_tmpEncryptQ,_tmpEncryptR,_tmpHead,_tmpBody,_tmpHeadR,_tmpBodyR,_tmpMethod,_tmpType,_tmpModifyDate);
      } else {
        // Null signals that no row has this `url`; callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ApiLogBean> getListByKey(final String key) {
    // Substring match on `url`, newest first. For example, key `login` matches a `url` that
    // contains `login` anywhere. In SQLite, `%` and `_` inside the key act as wildcards, and ASCII
    // letters match regardless of case. An empty key matches every row with a non-null `url`. A
    // null key makes the pattern NULL, so no row matches.
    final String _sql = "SELECT * FROM a_log WHERE url LIKE '%' || ? || '%' ORDER BY modifyDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfEncryptQ = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptQ");
      final int _cursorIndexOfEncryptR = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptR");
      final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, "head");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfHeadR = CursorUtil.getColumnIndexOrThrow(_cursor, "headR");
      final int _cursorIndexOfBodyR = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyR");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDate");
      // Rows are copied with the same field-by-field mapping as in `getAllList`.
      final List<ApiLogBean> _result = new ArrayList<ApiLogBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ApiLogBean _item;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpEncryptQ;
        if (_cursor.isNull(_cursorIndexOfEncryptQ)) {
          _tmpEncryptQ = null;
        } else {
          _tmpEncryptQ = _cursor.getString(_cursorIndexOfEncryptQ);
        }
        final String _tmpEncryptR;
        if (_cursor.isNull(_cursorIndexOfEncryptR)) {
          _tmpEncryptR = null;
        } else {
          _tmpEncryptR = _cursor.getString(_cursorIndexOfEncryptR);
        }
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final String _tmpHeadR;
        if (_cursor.isNull(_cursorIndexOfHeadR)) {
          _tmpHeadR = null;
        } else {
          _tmpHeadR = _cursor.getString(_cursorIndexOfHeadR);
        }
        final String _tmpBodyR;
        if (_cursor.isNull(_cursorIndexOfBodyR)) {
          _tmpBodyR = null;
        } else {
          _tmpBodyR = _cursor.getString(_cursorIndexOfBodyR);
        }
        final String _tmpMethod;
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null;
        } else {
          _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpModifyDate;
        _tmpModifyDate = _cursor.getLong(_cursorIndexOfModifyDate);
        _item = new ApiLogBean(_tmpUrl,_tmpEncryptQ,_tmpEncryptR,_tmpHead,_tmpBody,_tmpHeadR,_tmpBodyR,_tmpMethod,_tmpType,_tmpModifyDate);
        _result.add(_item);
      }
      // Returns an empty list, never null, when nothing matches.
      return _result;
    } finally {
      // The cursor is closed before the query is released, whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
