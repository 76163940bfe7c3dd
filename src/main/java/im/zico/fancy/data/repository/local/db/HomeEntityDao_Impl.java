/*
 * Implements HomeEntityDao on the home_statuses table, where rawid is the only column read or
 * written. The constructor builds an insertion adapter, a deletion adapter and three shared delete
 * statements, all tied to one RoomDatabase. Write methods run these inside a transaction that
 * commits only if setTransactionSuccessful is reached. Read methods bind a pooled RoomSQLiteQuery,
 * run it through the database and copy each cursor row into a new HomeEntity. Every acquired
 * statement, cursor or query is released in a finally block, so it is returned even when the SQL
 * throws.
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
public class HomeEntityDao_Impl implements HomeEntityDao {
  /**
   * Database that every adapter and statement below is bound to; it also supplies the transaction
   * and query calls that each method uses.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row per HomeEntity with INSERT OR REPLACE, so inserting a rawid that conflicts with
   * a stored row replaces that row instead of throwing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHomeEntity;

  /**
   * Identifies a row by the entity's rawid alone, so any HomeEntity carrying the same rawid
   * removes the same row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHomeEntity;

  /**
   * The three shared statements below are built from fixed SQL and handed out by acquire and taken
   * back by release, which lets repeated calls reuse the compiled statement instead of recompiling
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLastItems;

  public HomeEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeEntity = new EntityInsertionAdapter<HomeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_statuses`(`rawid`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeEntity value) {
        stmt.bindLong(1, value.rawid);
      }
    };
    this.__deletionAdapterOfHomeEntity = new EntityDeletionOrUpdateAdapter<HomeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `home_statuses` WHERE `rawid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeEntity value) {
        stmt.bindLong(1, value.rawid);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_statuses";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_statuses WHERE rawid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLastItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the n rows with the smallest rawid: with rawids 5, 9 and 12 and n = 2, the
        // subquery yields 5 and 9, and only 12 remains. SQLite treats a negative LIMIT as no
        // limit, so n = -1 empties the table, while n = 0 deletes nothing.
        final String _query = "DELETE FROM home_statuses where rawid IN (SELECT rawid FROM home_statuses ORDER BY rawid ASC LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<HomeEntity> statuses) {
    // The whole list goes in one transaction, so if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeEntity.insert(statuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(HomeEntity status) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeEntity.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(HomeEntity status) {
    __db.beginTransaction();
    try {
      // handle binds the entity's rawid into the DELETE and runs it; a rawid with no stored row
      // deletes nothing and does not throw here.
      __deletionAdapterOfHomeEntity.handle(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(long rawid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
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
      // n fills the LIMIT of the subquery, which chooses the rows to remove.
      _stmt.bindLong(_argIndex, n);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLastItems.release(_stmt);
    }
  }

  @Override
  public List<HomeEntity> all() {
    // Largest rawid first, the same order latest uses, so latest(n) is a prefix of this list.
    final String _sql = "SELECT * FROM home_statuses ORDER BY rawid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column index is looked up once, before the loop; getColumnIndexOrThrow throws if the
      // result has no rawid column.
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      // Sized from the cursor's row count, so the list does not grow while rows are copied.
      final List<HomeEntity> _result = new ArrayList<HomeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeEntity _item;
        final long _tmpRawid;
        _tmpRawid = _cursor.getLong(_cursorIndexOfRawid);
        _item = new HomeEntity(_tmpRawid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HomeEntity> latest(int n) {
    // With rawids 5, 9 and 12 and n = 2, this returns 12 then 9.
    final String _sql = "SELECT * FROM home_statuses ORDER BY rawid DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, n);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      final List<HomeEntity> _result = new ArrayList<HomeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeEntity _item;
        final long _tmpRawid;
        _tmpRawid = _cursor.getLong(_cursorIndexOfRawid);
        _item = new HomeEntity(_tmpRawid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HomeEntity get(long rawid) {
    final String _sql = "SELECT * FROM home_statuses WHERE rawid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rawid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      final HomeEntity _result;
      // Only the first matching row is read; with no match the result is null, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        final long _tmpRawid;
        _tmpRawid = _cursor.getLong(_cursorIndexOfRawid);
        _result = new HomeEntity(_tmpRawid);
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
    final String _sql = "SELECT count(*) FROM home_statuses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) yields one row even on an empty table, so the zero branch only covers a cursor
      // with no rows at all.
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
  public List<HomeEntity> listLastN(int n) {
    // Without ORDER BY, the query fixes only how many rows come back (at most n), not which ones
    // or in what order; a negative n returns every row.
    final String _sql = "SELECT * FROM home_statuses LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, n);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      final List<HomeEntity> _result = new ArrayList<HomeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeEntity _item;
        final long _tmpRawid;
        _tmpRawid = _cursor.getLong(_cursorIndexOfRawid);
        _item = new HomeEntity(_tmpRawid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
