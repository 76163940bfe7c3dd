/*
 * Stores and reads User records in a local SQLite table named User through Room. Writes go through
 * prepared statements that are built once in the constructor and reused. Each write runs inside
 * its own transaction on the shared RoomDatabase, so a failure rolls that write back. Reads build
 * a pooled query, run it, and copy each cursor row field by field into a new User. The 27 column
 * names, their bind positions in the insert, and the per-field copy in every read must stay in
 * step whenever the User fields or the table schema change.
 */
package im.zico.fancy.data.repository.local.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import im.zico.fancy.api.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UserDao on top of one RoomDatabase. The instance holds no per-call state: each method
 * acquires its statement or cursor, uses it, and releases it before returning, so one instance can
 * serve every call for that database.
 */
public class UserDao_Impl implements UserDao {
  /**
   * Database that every statement, transaction and query below runs against; the adapters and
   * shared statements are bound to this same instance in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Turns one or many User objects into INSERT OR REPLACE executions; its compiled statement is
   * reused across rows, so inserting a list does not recompile the SQL per user.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUser;

  /**
   * Deletes a User by matching only its id column; no other field of the passed object takes part
   * in the match.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUser;

  /**
   * Compiled once and reused by deleteAll; it must be released after each use so the next call can
   * acquire it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reused statement for deleteLastItems, whose single bound parameter is the LIMIT of the
   * subquery.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLastItems;

  /**
   * Only builds the four statement holders here and runs no SQL; each query string is compiled
   * later, when its statement is first used.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the bind positions in bind below: id is 1, isProtected is 10,
        // following is 16, created_at is 19 and profile_background_tile is 27. OR REPLACE means a
        // row that clashes with an existing unique or primary key replaces that row instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `User`(`id`,`name`,`location`,`gender`,`birthday`,`description`,`profile_image_url`,`profile_image_url_large`,`url`,`isProtected`,`followers_count`,`friends_count`,`favourites_count`,`statuses_count`,`photo_count`,`following`,`followed`,`notifications`,`created_at`,`utc_offset`,`profile_background_color`,`profile_text_color`,`profile_link_color`,`profile_sidebar_fill_color`,`profile_sidebar_border_color`,`profile_background_image_url`,`profile_background_tile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 27 placeholders for one user. Reference fields can be null and are bound as SQL
      // NULL; primitive fields always get a value, so these columns are never NULL when written
      // from here.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // bindString does not accept a null value, so each nullable String is checked first and
        // written as an explicit NULL instead.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.location == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.location);
        }
        if (value.gender == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.gender);
        }
        if (value.birthday == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.birthday);
        }
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        if (value.profile_image_url == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.profile_image_url);
        }
        if (value.profile_image_url_large == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.profile_image_url_large);
        }
        if (value.url == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.url);
        }
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the
        // readers turn them back with != 0 and getFollowingUsers filters on exactly 1.
        final int _tmp;
        _tmp = value.isProtected ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // The int counters widen to long for bindLong without any loss; reads bring them back with
        // getInt.
        stmt.bindLong(11, value.followers_count);
        stmt.bindLong(12, value.friends_count);
        stmt.bindLong(13, value.favourites_count);
        stmt.bindLong(14, value.statuses_count);
        stmt.bindLong(15, value.photo_count);
        final int _tmp_1;
        _tmp_1 = value.following ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.followed ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.notifications ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        if (value.created_at == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.created_at);
        }
        // utc_offset is a primitive, so a user with no offset set is written as 0 and cannot be
        // told apart from a real offset of 0 once stored.
        stmt.bindLong(20, value.utc_offset);
        if (value.profile_background_color == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.profile_background_color);
        }
        if (value.profile_text_color == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.profile_text_color);
        }
        if (value.profile_link_color == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.profile_link_color);
        }
        if (value.profile_sidebar_fill_color == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.profile_sidebar_fill_color);
        }
        if (value.profile_sidebar_border_color == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.profile_sidebar_border_color);
        }
        if (value.profile_background_image_url == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.profile_background_image_url);
        }
        final int _tmp_4;
        _tmp_4 = value.profile_background_tile ? 1 : 0;
        stmt.bindLong(27, _tmp_4);
      }
    };
    // The WHERE clause uses only id. A user whose id is null binds NULL, and `id = NULL` is never
    // true in SQL, so that delete removes nothing.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // Removes every row of the table. SQLite compares table names without regard to case, so user
    // here and `User` in the insert refer to the same table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLastItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks at most the bound count of ids and the outer DELETE removes those
        // rows. With a bound value of 0 nothing is deleted. In SQLite a negative LIMIT means no
        // limit, so -1 would delete every row.
        final String _query = "DELETE FROM user where id IN (SELECT id FROM user LIMIT ?)";
        return _query;
      }
    };
  }

  /**
   * One transaction covers the whole list, so either every user is written or, if any insert
   * throws, none of them are. An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(List<User> users) {
    __db.beginTransaction();
    try {
      // Binds and runs the shared insert statement once per element, in list order. Where two
      // elements share a key, the later one replaces the earlier row.
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws. Without the earlier setTransactionSuccessful call, ending
      // the transaction rolls back every row written in it.
      __db.endTransaction();
    }
  }

  /**
   * Single-user version of insertAll, with the same replace-on-key-clash behavior and the same
   * rollback on failure.
   */
  @Override
  public void insert(User user) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id equals user.id. Only the id of the passed object is read, so a stale
   * or partly filled User still deletes the right row.
   */
  @Override
  public void delete(User user) {
    __db.beginTransaction();
    try {
      // handle returns how many rows were affected, and that count is dropped here. A user with no
      // stored row deletes nothing and does not throw.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction; count returns 0 afterward unless another write has run
   * in between.
   */
  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction begins and released only in the
    // finally block, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is no longer in use when it goes back for
      // reuse by the next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes up to rows users chosen by the subquery. For example, with 50 stored users and rows =
   * 10, 40 users remain; with 5 stored users and rows = 10, all 5 are removed.
   */
  @Override
  public void deleteLastItems(int rows) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastItems.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The only placeholder is the LIMIT value at index 1. The int is widened to long for
      // bindLong.
      _stmt.bindLong(_argIndex, rows);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLastItems.release(_stmt);
    }
  }

  /**
   * Returns every stored user as a new list, which is empty when the table has no rows. Each call
   * builds fresh User objects, so changing them does not touch the database until they are
   * inserted again.
   */
  @Override
  public List<User> listAll() {
    final String _sql = "SELECT * FROM user";
    // The second argument is the number of bind parameters, which is 0 here. The query object
    // comes from a shared pool and has to be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read. If a column is
      // missing, getColumnIndexOrThrow throws right away instead of returning wrong values later.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfProfileImageUrl = _cursor.getColumnIndexOrThrow("profile_image_url");
      final int _cursorIndexOfProfileImageUrlLarge = _cursor.getColumnIndexOrThrow("profile_image_url_large");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfIsProtected = _cursor.getColumnIndexOrThrow("isProtected");
      final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers_count");
      final int _cursorIndexOfFriendsCount = _cursor.getColumnIndexOrThrow("friends_count");
      final int _cursorIndexOfFavouritesCount = _cursor.getColumnIndexOrThrow("favourites_count");
      final int _cursorIndexOfStatusesCount = _cursor.getColumnIndexOrThrow("statuses_count");
      final int _cursorIndexOfPhotoCount = _cursor.getColumnIndexOrThrow("photo_count");
      final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("following");
      final int _cursorIndexOfFollowed = _cursor.getColumnIndexOrThrow("followed");
      final int _cursorIndexOfNotifications = _cursor.getColumnIndexOrThrow("notifications");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUtcOffset = _cursor.getColumnIndexOrThrow("utc_offset");
      final int _cursorIndexOfProfileBackgroundColor = _cursor.getColumnIndexOrThrow("profile_background_color");
      final int _cursorIndexOfProfileTextColor = _cursor.getColumnIndexOrThrow("profile_text_color");
      final int _cursorIndexOfProfileLinkColor = _cursor.getColumnIndexOrThrow("profile_link_color");
      final int _cursorIndexOfProfileSidebarFillColor = _cursor.getColumnIndexOrThrow("profile_sidebar_fill_color");
      final int _cursorIndexOfProfileSidebarBorderColor = _cursor.getColumnIndexOrThrow("profile_sidebar_border_color");
      final int _cursorIndexOfProfileBackgroundImageUrl = _cursor.getColumnIndexOrThrow("profile_background_image_url");
      final int _cursorIndexOfProfileBackgroundTile = _cursor.getColumnIndexOrThrow("profile_background_tile");
      // getCount presizes the list to the number of rows, so it does not need to grow while rows
      // are added.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        // getString returns null for a NULL column, so nullable fields come back null just as they
        // were stored.
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        _item.gender = _cursor.getString(_cursorIndexOfGender);
        _item.birthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.profile_image_url = _cursor.getString(_cursorIndexOfProfileImageUrl);
        _item.profile_image_url_large = _cursor.getString(_cursorIndexOfProfileImageUrlLarge);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        final int _tmp;
        // Any nonzero stored value reads as true. A NULL column gives getInt 0 and so reads as
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsProtected);
        _item.isProtected = _tmp != 0;
        _item.followers_count = _cursor.getInt(_cursorIndexOfFollowersCount);
        _item.friends_count = _cursor.getInt(_cursorIndexOfFriendsCount);
        _item.favourites_count = _cursor.getInt(_cursorIndexOfFavouritesCount);
        _item.statuses_count = _cursor.getInt(_cursorIndexOfStatusesCount);
        _item.photo_count = _cursor.getInt(_cursorIndexOfPhotoCount);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFollowing);
        _item.following = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFollowed);
        _item.followed = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNotifications);
        _item.notifications = _tmp_3 != 0;
        _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.utc_offset = _cursor.getInt(_cursorIndexOfUtcOffset);
        _item.profile_background_color = _cursor.getString(_cursorIndexOfProfileBackgroundColor);
        _item.profile_text_color = _cursor.getString(_cursorIndexOfProfileTextColor);
        _item.profile_link_color = _cursor.getString(_cursorIndexOfProfileLinkColor);
        _item.profile_sidebar_fill_color = _cursor.getString(_cursorIndexOfProfileSidebarFillColor);
        _item.profile_sidebar_border_color = _cursor.getString(_cursorIndexOfProfileSidebarBorderColor);
        _item.profile_background_image_url = _cursor.getString(_cursorIndexOfProfileBackgroundImageUrl);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfProfileBackgroundTile);
        _item.profile_background_tile = _tmp_4 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the query then goes back to the pool, on both the normal
      // return and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one user by exact id and returns null when no row matches.
   */
  @Override
  public User get(String userId) {
    final String _sql = "SELECT * FROM user WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and `id = NULL` is never true in SQL, so get(null) always returns
    // null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfProfileImageUrl = _cursor.getColumnIndexOrThrow("profile_image_url");
      final int _cursorIndexOfProfileImageUrlLarge = _cursor.getColumnIndexOrThrow("profile_image_url_large");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfIsProtected = _cursor.getColumnIndexOrThrow("isProtected");
      final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers_count");
      final int _cursorIndexOfFriendsCount = _cursor.getColumnIndexOrThrow("friends_count");
      final int _cursorIndexOfFavouritesCount = _cursor.getColumnIndexOrThrow("favourites_count");
      final int _cursorIndexOfStatusesCount = _cursor.getColumnIndexOrThrow("statuses_count");
      final int _cursorIndexOfPhotoCount = _cursor.getColumnIndexOrThrow("photo_count");
      final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("following");
      final int _cursorIndexOfFollowed = _cursor.getColumnIndexOrThrow("followed");
      final int _cursorIndexOfNotifications = _cursor.getColumnIndexOrThrow("notifications");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUtcOffset = _cursor.getColumnIndexOrThrow("utc_offset");
      final int _cursorIndexOfProfileBackgroundColor = _cursor.getColumnIndexOrThrow("profile_background_color");
      final int _cursorIndexOfProfileTextColor = _cursor.getColumnIndexOrThrow("profile_text_color");
      final int _cursorIndexOfProfileLinkColor = _cursor.getColumnIndexOrThrow("profile_link_color");
      final int _cursorIndexOfProfileSidebarFillColor = _cursor.getColumnIndexOrThrow("profile_sidebar_fill_color");
      final int _cursorIndexOfProfileSidebarBorderColor = _cursor.getColumnIndexOrThrow("profile_sidebar_border_color");
      final int _cursorIndexOfProfileBackgroundImageUrl = _cursor.getColumnIndexOrThrow("profile_background_image_url");
      final int _cursorIndexOfProfileBackgroundTile = _cursor.getColumnIndexOrThrow("profile_background_tile");
      final User _result;
      // Only the first row is read. If more than one row had the same id, the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.location = _cursor.getString(_cursorIndexOfLocation);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.profile_image_url = _cursor.getString(_cursorIndexOfProfileImageUrl);
        _result.profile_image_url_large = _cursor.getString(_cursorIndexOfProfileImageUrlLarge);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsProtected);
        _result.isProtected = _tmp != 0;
        _result.followers_count = _cursor.getInt(_cursorIndexOfFollowersCount);
        _result.friends_count = _cursor.getInt(_cursorIndexOfFriendsCount);
        _result.favourites_count = _cursor.getInt(_cursorIndexOfFavouritesCount);
        _result.statuses_count = _cursor.getInt(_cursorIndexOfStatusesCount);
        _result.photo_count = _cursor.getInt(_cursorIndexOfPhotoCount);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFollowing);
        _result.following = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFollowed);
        _result.followed = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNotifications);
        _result.notifications = _tmp_3 != 0;
        _result.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.utc_offset = _cursor.getInt(_cursorIndexOfUtcOffset);
        _result.profile_background_color = _cursor.getString(_cursorIndexOfProfileBackgroundColor);
        _result.profile_text_color = _cursor.getString(_cursorIndexOfProfileTextColor);
        _result.profile_link_color = _cursor.getString(_cursorIndexOfProfileLinkColor);
        _result.profile_sidebar_fill_color = _cursor.getString(_cursorIndexOfProfileSidebarFillColor);
        _result.profile_sidebar_border_color = _cursor.getString(_cursorIndexOfProfileSidebarBorderColor);
        _result.profile_background_image_url = _cursor.getString(_cursorIndexOfProfileBackgroundImageUrl);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfProfileBackgroundTile);
        _result.profile_background_tile = _tmp_4 != 0;
      } else {
        // Returning null instead of an empty User lets callers tell "not stored" apart from a
        // stored user.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as listAll, but only for rows whose following flag was stored as true.
   */
  @Override
  public List<User> getFollowingUsers() {
    // Matches the 1 that bind writes for a true flag. A row holding some other nonzero value would
    // read as true in the mappers but would not be selected here.
    final String _sql = "SELECT * FROM user WHERE following = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfProfileImageUrl = _cursor.getColumnIndexOrThrow("profile_image_url");
      final int _cursorIndexOfProfileImageUrlLarge = _cursor.getColumnIndexOrThrow("profile_image_url_large");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfIsProtected = _cursor.getColumnIndexOrThrow("isProtected");
      final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers_count");
      final int _cursorIndexOfFriendsCount = _cursor.getColumnIndexOrThrow("friends_count");
      final int _cursorIndexOfFavouritesCount = _cursor.getColumnIndexOrThrow("favourites_count");
      final int _cursorIndexOfStatusesCount = _cursor.getColumnIndexOrThrow("statuses_count");
      final int _cursorIndexOfPhotoCount = _cursor.getColumnIndexOrThrow("photo_count");
      final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("following");
      final int _cursorIndexOfFollowed = _cursor.getColumnIndexOrThrow("followed");
      final int _cursorIndexOfNotifications = _cursor.getColumnIndexOrThrow("notifications");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUtcOffset = _cursor.getColumnIndexOrThrow("utc_offset");
      final int _cursorIndexOfProfileBackgroundColor = _cursor.getColumnIndexOrThrow("profile_background_color");
      final int _cursorIndexOfProfileTextColor = _cursor.getColumnIndexOrThrow("profile_text_color");
      final int _cursorIndexOfProfileLinkColor = _cursor.getColumnIndexOrThrow("profile_link_color");
      final int _cursorIndexOfProfileSidebarFillColor = _cursor.getColumnIndexOrThrow("profile_sidebar_fill_color");
      final int _cursorIndexOfProfileSidebarBorderColor = _cursor.getColumnIndexOrThrow("profile_sidebar_border_color");
      final int _cursorIndexOfProfileBackgroundImageUrl = _cursor.getColumnIndexOrThrow("profile_background_image_url");
      final int _cursorIndexOfProfileBackgroundTile = _cursor.getColumnIndexOrThrow("profile_background_tile");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        _item.gender = _cursor.getString(_cursorIndexOfGender);
        _item.birthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.profile_image_url = _cursor.getString(_cursorIndexOfProfileImageUrl);
        _item.profile_image_url_large = _cursor.getString(_cursorIndexOfProfileImageUrlLarge);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsProtected);
        _item.isProtected = _tmp != 0;
        _item.followers_count = _cursor.getInt(_cursorIndexOfFollowersCount);
        _item.friends_count = _cursor.getInt(_cursorIndexOfFriendsCount);
        _item.favourites_count = _cursor.getInt(_cursorIndexOfFavouritesCount);
        _item.statuses_count = _cursor.getInt(_cursorIndexOfStatusesCount);
        _item.photo_count = _cursor.getInt(_cursorIndexOfPhotoCount);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFollowing);
        _item.following = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFollowed);
        _item.followed = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNotifications);
        _item.notifications = _tmp_3 != 0;
        _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.utc_offset = _cursor.getInt(_cursorIndexOfUtcOffset);
        _item.profile_background_color = _cursor.getString(_cursorIndexOfProfileBackgroundColor);
        _item.profile_text_color = _cursor.getString(_cursorIndexOfProfileTextColor);
        _item.profile_link_color = _cursor.getString(_cursorIndexOfProfileLinkColor);
        _item.profile_sidebar_fill_color = _cursor.getString(_cursorIndexOfProfileSidebarFillColor);
        _item.profile_sidebar_border_color = _cursor.getString(_cursorIndexOfProfileSidebarBorderColor);
        _item.profile_background_image_url = _cursor.getString(_cursorIndexOfProfileBackgroundImageUrl);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfProfileBackgroundTile);
        _item.profile_background_tile = _tmp_4 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns how many rows the user table holds.
   */
  @Override
  public int count() {
    final String _sql = "SELECT count(*) FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always returns one row, so the 0 branch acts only as a fallback for a cursor with
      // no rows.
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

  /**
   * Looks for followed users whose name or id matches the given LIKE pattern, returning at most 40
   * of them.
   */
  @Override
  public List<User> getMentionRecommendUsers(String query) {
    // The text is used as a LIKE pattern without any changes, so callers must add wildcards
    // themselves. For example, "al%" matches a name "alice" or an id "al42", while a bare "al"
    // matches only the exact value "al". SQLite's LIKE ignores case for ASCII letters by default.
    final String _sql = "SELECT * FROM user WHERE following = 1 AND (name LIKE ? OR id LIKE ?) LIMIT 40";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both placeholders get the same value, because the name test and the id test use one pattern.
    // A null query binds NULL to both, LIKE NULL is never true, and the result is an empty list.
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Index 2 is the id LIKE placeholder. Its value has to match index 1, or the name test and the
    // id test would use different patterns.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfProfileImageUrl = _cursor.getColumnIndexOrThrow("profile_image_url");
      final int _cursorIndexOfProfileImageUrlLarge = _cursor.getColumnIndexOrThrow("profile_image_url_large");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfIsProtected = _cursor.getColumnIndexOrThrow("isProtected");
      final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers_count");
      final int _cursorIndexOfFriendsCount = _cursor.getColumnIndexOrThrow("friends_count");
      final int _cursorIndexOfFavouritesCount = _cursor.getColumnIndexOrThrow("favourites_count");
      final int _cursorIndexOfStatusesCount = _cursor.getColumnIndexOrThrow("statuses_count");
      final int _cursorIndexOfPhotoCount = _cursor.getColumnIndexOrThrow("photo_count");
      final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("following");
      final int _cursorIndexOfFollowed = _cursor.getColumnIndexOrThrow("followed");
      final int _cursorIndexOfNotifications = _cursor.getColumnIndexOrThrow("notifications");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUtcOffset = _cursor.getColumnIndexOrThrow("utc_offset");
      final int _cursorIndexOfProfileBackgroundColor = _cursor.getColumnIndexOrThrow("profile_background_color");
      final int _cursorIndexOfProfileTextColor = _cursor.getColumnIndexOrThrow("profile_text_color");
      final int _cursorIndexOfProfileLinkColor = _cursor.getColumnIndexOrThrow("profile_link_color");
      final int _cursorIndexOfProfileSidebarFillColor = _cursor.getColumnIndexOrThrow("profile_sidebar_fill_color");
      final int _cursorIndexOfProfileSidebarBorderColor = _cursor.getColumnIndexOrThrow("profile_sidebar_border_color");
      final int _cursorIndexOfProfileBackgroundImageUrl = _cursor.getColumnIndexOrThrow("profile_background_image_url");
      final int _cursorIndexOfProfileBackgroundTile = _cursor.getColumnIndexOrThrow("profile_background_tile");
      // Because of LIMIT 40 the list never holds more than 40 users. Which 40 come back when more
      // rows match is left to SQLite, since the query has no ORDER BY.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        _item.gender = _cursor.getString(_cursorIndexOfGender);
        _item.birthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.profile_image_url = _cursor.getString(_cursorIndexOfProfileImageUrl);
        _item.profile_image_url_large = _cursor.getString(_cursorIndexOfProfileImageUrlLarge);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsProtected);
        _item.isProtected = _tmp != 0;
        _item.followers_count = _cursor.getInt(_cursorIndexOfFollowersCount);
        _item.friends_count = _cursor.getInt(_cursorIndexOfFriendsCount);
        _item.favourites_count = _cursor.getInt(_cursorIndexOfFavouritesCount);
        _item.statuses_count = _cursor.getInt(_cursorIndexOfStatusesCount);
        _item.photo_count = _cursor.getInt(_cursorIndexOfPhotoCount);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFollowing);
        _item.following = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFollowed);
        _item.followed = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNotifications);
        _item.notifications = _tmp_3 != 0;
        _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.utc_offset = _cursor.getInt(_cursorIndexOfUtcOffset);
        _item.profile_background_color = _cursor.getString(_cursorIndexOfProfileBackgroundColor);
        _item.profile_text_color = _cursor.getString(_cursorIndexOfProfileTextColor);
        _item.profile_link_color = _cursor.getString(_cursorIndexOfProfileLinkColor);
        _item.profile_sidebar_fill_color = _cursor.getString(_cursorIndexOfProfileSidebarFillColor);
        _item.profile_sidebar_border_color = _cursor.getString(_cursorIndexOfProfileSidebarBorderColor);
        _item.profile_background_image_url = _cursor.getString(_cursorIndexOfProfileBackgroundImageUrl);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfProfileBackgroundTile);
        _item.profile_background_tile = _tmp_4 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
