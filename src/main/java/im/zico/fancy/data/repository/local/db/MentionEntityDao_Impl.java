/*
 * Carries out MentionEntityDao on the mention_statuses table, whose rawid is the primary key.
 * Inserts and entity deletes go through adapters that bind rawid into fixed SQL, while deleteAll,
 * delete(long) and deleteLastItems use shared statements that are acquired before their
 * transaction and released after it. Each read acquires a pooled RoomSQLiteQuery, binds any limit
 * or rawid, and maps cursor rows to new MentionEntity objects. Cursors and queries are closed and
 * released in finally blocks, so a failed query still frees them.
 */
package im.zico.fancy.data.repository.local.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class MentionEntityDao_Impl implements MentionEntityDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so storing a rawid that already exists overwrites that row instead of
   * failing on the unique key.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMentionEntity;

  /**
   * Binds only rawid into the DELETE, so the rest of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMentionEntity;

  /**
   * Shared statements are acquired and released around each call, so every call reuses the same
   * compiled SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLastItems;

  public MentionEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMentionEntity = new EntityInsertionAdapter<MentionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mention_statuses`(`rawid`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MentionEntity value) {
        stmt.bindLong(1, value.rawid);
      }
    };
    this.__deletionAdapterOfMentionEntity = new EntityDeletionOrUpdateAdapter<MentionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mention_statuses` WHERE `rawid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MentionEntity value) {
        stmt.bindLong(1, value.rawid);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mention_statuses";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mention_statuses WHERE rawid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLastItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: stored rawids 3, 7, 11 and 20 with n = 3 delete 3, 7 and 11, leaving 20. A
        // negative n lifts the LIMIT in SQLite and removes every row.
        final String _query = "DELETE FROM mention_statuses where rawid IN (SELECT rawid FROM mention_statuses ORDER BY rawid ASC LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<MentionEntity> statuses) {
    // One transaction for the whole list: an exception on any row skips setTransactionSuccessful,
    // and endTransaction then rolls back the rows already written in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMentionEntity.insert(statuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(MentionEntity status) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMentionEntity.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MentionEntity status) {
    __db.beginTransaction();
    try {
      // Deletes the row whose rawid matches; an unknown rawid simply affects no rows.
      __deletionAdapterOfMentionEntity.handle(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before beginTransaction and released only after endTransaction in finally, so the
    // statement is returned whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(long rawid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // rawid fills the single placeholder of the shared DELETE.
      _stmt.bindLong(_argIndex, rawid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteLastItems(int n) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastItems.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, n);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLastItems.release(_stmt);
    }
  }

  @Override
  public List<MentionEntity> all() {
    // Largest rawid first; first() and latest() read the same order.
    final String _sql = "SELECT * FROM mention_statuses ORDER BY rawid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      // Sized from the cursor's row count, so copying the rows never reallocates the list.
      final List<MentionEntity> _result = new ArrayList<MentionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MentionEntity _item;
        final long _tmpRawid;
        _tmpRawid = _cursor.getLong(_cursorIndexOfRawid);
        _item = new MentionEntity(_tmpRawid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MentionEntity first() {
    // Returns the row with the largest rawid, or null when the table is empty; e.g. with rawids 3,
    // 7 and 20 the result holds 20.
    final String _sql = "SELECT * FROM mention_statuses ORDER BY rawid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      final MentionEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpRawid;
        _tmpRawid = _cursor.getLong(_cursorIndexOfRawid);
        _result = new MentionEntity(_tmpRawid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MentionEntity> latest(int n) {
    final String _sql = "SELECT * FROM mention_statuses ORDER BY rawid DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // n is bound as a long into the LIMIT; n = 0 yields an empty list, and a negative n yields
    // every row.
    _statement.bindLong(_argIndex, n);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      final List<MentionEntity> _result = new ArrayList<MentionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MentionEntity _item;
        final long _tmpRawid;
        _tmpRawid = _cursor.getLong(_cursorIndexOfRawid);
        _item = new MentionEntity(_tmpRawid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MentionEntity get(long rawid) {
    final String _sql = "SELECT * FROM mention_statuses WHERE rawid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rawid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      final MentionEntity _result;
      // rawid is the primary key, so at most one row matches; no match gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpRawid;
        _tmpRawid = _cursor.getLong(_cursorIndexOfRawid);
        _result = new MentionEntity(_tmpRawid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT count(*) FROM mention_statuses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always returns one row, so the zero fallback covers only a cursor that could not
      // move to it.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MentionEntity> listLastN(int n) {
    // With no ORDER BY, SQLite chooses which n rows come back and in what order, so the result
    // need not match latest(n).
    final String _sql = "SELECT * FROM mention_statuses LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, n);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      final List<MentionEntity> _result = new ArrayList<MentionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MentionEntity _item;
        final long _tmpRawid;
        _tmpRawid = _cursor.getLong(_cursorIndexOfRawid);
        _item = new MentionEntity(_tmpRawid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
