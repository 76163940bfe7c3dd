/*
 * Persists Status objects in the SQLite table statuses through Room, flattening each Status into
 * one row: its own fields, its User under author_ columns and its Photo under three URL columns.
 * Writes go through three entity adapters (insert-or-replace, delete by rawid, update by rawid)
 * and three shared statements for bulk deletes. Each write runs inside a transaction that rolls
 * back if it throws before being marked successful. Reads run a pooled RoomSQLiteQuery and rebuild
 * Status objects row by row, recreating the User or Photo only when at least one of its columns is
 * non-null. Every cursor is closed and every pooled statement released in a finally block.
 */
package im.zico.fancy.data.repository.local.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import im.zico.fancy.api.model.Photo;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.api.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements StatusDao against one RoomDatabase. The adapters and shared statements are built once
 * in the constructor and reused by every call, so the column order in their SQL must stay in step
 * with the bind positions below and with the column names the read methods look up.
 */
@SuppressWarnings("unchecked")
public class StatusDao_Impl implements StatusDao {
  /**
   * Database every method runs on; it supplies the transactions, the queries and the connection
   * that the adapters and shared statements are tied to.
   */
  private final RoomDatabase __db;
  /**
   * Inserts whole Status rows with INSERT OR REPLACE; both insert overloads go through it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStatus;
  /**
   * Deletes one row per Status, matched on rawid alone; no other field of the passed Status is
   * read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStatus;
  /**
   * Rewrites every column of the row whose rawid matches the Status, binding 45 parameters, the
   * last being the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStatus;
  /**
   * Reusable statement that empties the table; it takes no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  /**
   * Reusable statement deleting by a bare rawid, for callers that hold the key but not a Status
   * object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  /**
   * Reusable statement that removes the n rows with the smallest rawid.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLastItems;
  /**
   * Builds every adapter and shared statement once and keeps them for the lifetime of this DAO,
   * all bound to the same __db passed in.
   */
  public StatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose createQuery and bind must agree. The 44 column names in the SQL and
    // the 44 positions filled by bind line up one to one, in the order Status fields, then User
    // fields, then Photo fields.
    this.__insertionAdapterOfStatus = new EntityInsertionAdapter<Status>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a write that hits a uniqueness conflict remove the clashing row
        // and store the new one instead of failing, so inserting a Status whose key is already
        // stored overwrites it. Positions 1 to 14 are the Status columns, 15 to 41 the 27 author_
        // columns and 42 to 44 the photo columns.
        return "INSERT OR REPLACE INTO `statuses`(`id`,`created_at`,`rawid`,`text`,`plainText`,`source`,`truncated`,`in_reply_to_status_id`,`in_reply_to_user_id`,`in_reply_to_screen_name`,`repost_status_id`,`repost_user_id`,`location`,`favorited`,`author_id`,`author_name`,`author_location`,`author_gender`,`author_birthday`,`author_description`,`author_profile_image_url`,`author_profile_image_url_large`,`author_url`,`author_isProtected`,`author_followers_count`,`author_friends_count`,`author_favourites_count`,`author_statuses_count`,`author_photo_count`,`author_following`,`author_followed`,`author_notifications`,`author_created_at`,`author_utc_offset`,`author_profile_background_color`,`author_profile_text_color`,`author_profile_link_color`,`author_profile_sidebar_fill_color`,`author_profile_sidebar_border_color`,`author_profile_background_image_url`,`author_profile_background_tile`,`imageurl`,`thumburl`,`largeurl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the statement for one Status; the adapter calls it once per element when inserting a
      // list or array. Each nullable reference field chooses between bindNull and bindString, so a
      // Java null becomes SQL NULL, while primitive fields are bound directly as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, Status value) {
        // Position 1 is the string id column; it is separate from rawid, which is the key the
        // delete and update adapters match on.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.created_at == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.created_at);
        }
        // rawid is a primitive long and so is never NULL here; its full 64-bit value is stored
        // with bindLong.
        stmt.bindLong(3, value.rawid);
        if (value.text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text);
        }
        if (value.plainText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.plainText);
        }
        if (value.source == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.source);
        }
        // Booleans are stored as integers: true becomes 1 and false 0. The read methods turn any
        // non-zero value back into true, so the pair round-trips.
        final int _tmp;
        _tmp = value.truncated ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.in_reply_to_status_id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.in_reply_to_status_id);
        }
        if (value.in_reply_to_user_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.in_reply_to_user_id);
        }
        if (value.in_reply_to_screen_name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.in_reply_to_screen_name);
        }
        if (value.repost_status_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.repost_status_id);
        }
        if (value.repost_user_id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.repost_user_id);
        }
        if (value.location == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.location);
        }
        // favorited uses the same 1 or 0 encoding as truncated.
        final int _tmp_1;
        _tmp_1 = value.favorited ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // The User is flattened into positions 15 to 41 of the same row rather than kept in its
        // own table. Reading value.user once into a local keeps the null check and every bind on
        // the same reference.
        final User _tmpUser = value.user;
        if (_tmpUser != null) {
          if (_tmpUser.id == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpUser.id);
          }
          if (_tmpUser.name == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpUser.name);
          }
          if (_tmpUser.location == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpUser.location);
          }
          if (_tmpUser.gender == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpUser.gender);
          }
          if (_tmpUser.birthday == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpUser.birthday);
          }
          if (_tmpUser.description == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUser.description);
          }
          if (_tmpUser.profile_image_url == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUser.profile_image_url);
          }
          if (_tmpUser.profile_image_url_large == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUser.profile_image_url_large);
          }
          if (_tmpUser.url == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpUser.url);
          }
          // Inside a present User the flags, counts and utc_offset are primitives, so they are
          // written as numbers and never as NULL. This is what lets the read side tell a stored
          // User apart from a missing one, since at least these columns are non-null whenever a
          // User was written.
          final int _tmp_2;
          _tmp_2 = _tmpUser.isProtected ? 1 : 0;
          stmt.bindLong(24, _tmp_2);
          // Counts are widened to long for binding; the read methods narrow them back with getInt.
          stmt.bindLong(25, _tmpUser.followers_count);
          stmt.bindLong(26, _tmpUser.friends_count);
          stmt.bindLong(27, _tmpUser.favourites_count);
          stmt.bindLong(28, _tmpUser.statuses_count);
          stmt.bindLong(29, _tmpUser.photo_count);
          final int _tmp_3;
          _tmp_3 = _tmpUser.following ? 1 : 0;
          stmt.bindLong(30, _tmp_3);
          final int _tmp_4;
          _tmp_4 = _tmpUser.followed ? 1 : 0;
          stmt.bindLong(31, _tmp_4);
          final int _tmp_5;
          _tmp_5 = _tmpUser.notifications ? 1 : 0;
          stmt.bindLong(32, _tmp_5);
          if (_tmpUser.created_at == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpUser.created_at);
          }
          stmt.bindLong(34, _tmpUser.utc_offset);
          if (_tmpUser.profile_background_color == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpUser.profile_background_color);
          }
          if (_tmpUser.profile_text_color == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpUser.profile_text_color);
          }
          if (_tmpUser.profile_link_color == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpUser.profile_link_color);
          }
          if (_tmpUser.profile_sidebar_fill_color == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpUser.profile_sidebar_fill_color);
          }
          if (_tmpUser.profile_sidebar_border_color == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpUser.profile_sidebar_border_color);
          }
          if (_tmpUser.profile_background_image_url == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpUser.profile_background_image_url);
          }
          final int _tmp_6;
          _tmp_6 = _tmpUser.profile_background_tile ? 1 : 0;
          stmt.bindLong(41, _tmp_6);
        } else {
          // A null User blanks all 27 author columns, including the flags and counts that a
          // present User always fills. Every position is still bound because the compiled
          // statement is reused across the elements of one insert call, and an unbound position
          // could keep the value left by the previous Status.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // The Photo maps to positions 42 to 44. A Photo whose three URLs are all null is written
        // exactly like a null Photo, so it reads back as a null photo field.
        final Photo _tmpPhoto = value.photo;
        if (_tmpPhoto != null) {
          if (_tmpPhoto.imageurl == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpPhoto.imageurl);
          }
          if (_tmpPhoto.thumburl == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpPhoto.thumburl);
          }
          if (_tmpPhoto.largeurl == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpPhoto.largeurl);
          }
        } else {
          // A null Photo still binds its three positions as NULL so no URL lingers from an earlier
          // row in the same batch.
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
      }
    };
    // Deletion adapter that needs only rawid: the SQL has one placeholder and bind fills just that
    // one, so two Status objects with the same rawid delete the same row, whatever their other
    // fields hold.
    this.__deletionAdapterOfStatus = new EntityDeletionOrUpdateAdapter<Status>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `statuses` WHERE `rawid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Status value) {
        // Only the key is bound; text, user and photo of the passed Status are ignored.
        stmt.bindLong(1, value.rawid);
      }
    };
    // Update adapter sharing the insertion adapter's column layout for positions 1 to 44, plus
    // position 45 for the WHERE key.
    this.__updateAdapterOfStatus = new EntityDeletionOrUpdateAdapter<Status>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT means a constraint conflict aborts this statement and raises an error
        // instead of replacing rows. A Status whose rawid matches no row changes nothing and
        // raises no error, because an UPDATE that matches zero rows is not a failure in SQL.
        return "UPDATE OR ABORT `statuses` SET `id` = ?,`created_at` = ?,`rawid` = ?,`text` = ?,`plainText` = ?,`source` = ?,`truncated` = ?,`in_reply_to_status_id` = ?,`in_reply_to_user_id` = ?,`in_reply_to_screen_name` = ?,`repost_status_id` = ?,`repost_user_id` = ?,`location` = ?,`favorited` = ?,`author_id` = ?,`author_name` = ?,`author_location` = ?,`author_gender` = ?,`author_birthday` = ?,`author_description` = ?,`author_profile_image_url` = ?,`author_profile_image_url_large` = ?,`author_url` = ?,`author_isProtected` = ?,`author_followers_count` = ?,`author_friends_count` = ?,`author_favourites_count` = ?,`author_statuses_count` = ?,`author_photo_count` = ?,`author_following` = ?,`author_followed` = ?,`author_notifications` = ?,`author_created_at` = ?,`author_utc_offset` = ?,`author_profile_background_color` = ?,`author_profile_text_color` = ?,`author_profile_link_color` = ?,`author_profile_sidebar_fill_color` = ?,`author_profile_sidebar_border_color` = ?,`author_profile_background_image_url` = ?,`author_profile_background_tile` = ?,`imageurl` = ?,`thumburl` = ?,`largeurl` = ? WHERE `rawid` = ?";
      }

      // Binding mirrors the insert adapter position by position. Any change to the column list has
      // to be made in both SQL strings and both bind bodies at the same indices, and in the column
      // lookups of every read method.
      @Override
      public void bind(SupportSQLiteStatement stmt, Status value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.created_at == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.created_at);
        }
        // rawid is bound at 3 as a column value and again at 45 as the WHERE key. Both come from
        // the same field, so an update never moves a row to a different rawid.
        stmt.bindLong(3, value.rawid);
        if (value.text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text);
        }
        if (value.plainText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.plainText);
        }
        if (value.source == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.source);
        }
        final int _tmp;
        _tmp = value.truncated ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.in_reply_to_status_id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.in_reply_to_status_id);
        }
        if (value.in_reply_to_user_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.in_reply_to_user_id);
        }
        if (value.in_reply_to_screen_name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.in_reply_to_screen_name);
        }
        if (value.repost_status_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.repost_status_id);
        }
        if (value.repost_user_id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.repost_user_id);
        }
        if (value.location == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.location);
        }
        final int _tmp_1;
        _tmp_1 = value.favorited ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final User _tmpUser = value.user;
        if (_tmpUser != null) {
          if (_tmpUser.id == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpUser.id);
          }
          if (_tmpUser.name == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpUser.name);
          }
          if (_tmpUser.location == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpUser.location);
          }
          if (_tmpUser.gender == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpUser.gender);
          }
          if (_tmpUser.birthday == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpUser.birthday);
          }
          if (_tmpUser.description == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUser.description);
          }
          if (_tmpUser.profile_image_url == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUser.profile_image_url);
          }
          if (_tmpUser.profile_image_url_large == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUser.profile_image_url_large);
          }
          if (_tmpUser.url == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpUser.url);
          }
          final int _tmp_2;
          _tmp_2 = _tmpUser.isProtected ? 1 : 0;
          stmt.bindLong(24, _tmp_2);
          stmt.bindLong(25, _tmpUser.followers_count);
          stmt.bindLong(26, _tmpUser.friends_count);
          stmt.bindLong(27, _tmpUser.favourites_count);
          stmt.bindLong(28, _tmpUser.statuses_count);
          stmt.bindLong(29, _tmpUser.photo_count);
          final int _tmp_3;
          _tmp_3 = _tmpUser.following ? 1 : 0;
          stmt.bindLong(30, _tmp_3);
          final int _tmp_4;
          _tmp_4 = _tmpUser.followed ? 1 : 0;
          stmt.bindLong(31, _tmp_4);
          final int _tmp_5;
          _tmp_5 = _tmpUser.notifications ? 1 : 0;
          stmt.bindLong(32, _tmp_5);
          if (_tmpUser.created_at == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpUser.created_at);
          }
          stmt.bindLong(34, _tmpUser.utc_offset);
          if (_tmpUser.profile_background_color == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpUser.profile_background_color);
          }
          if (_tmpUser.profile_text_color == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpUser.profile_text_color);
          }
          if (_tmpUser.profile_link_color == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpUser.profile_link_color);
          }
          if (_tmpUser.profile_sidebar_fill_color == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpUser.profile_sidebar_fill_color);
          }
          if (_tmpUser.profile_sidebar_border_color == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpUser.profile_sidebar_border_color);
          }
          if (_tmpUser.profile_background_image_url == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpUser.profile_background_image_url);
          }
          final int _tmp_6;
          _tmp_6 = _tmpUser.profile_background_tile ? 1 : 0;
          stmt.bindLong(41, _tmp_6);
        } else {
          // As with insert, a null User clears every author column of the matched row, so updating
          // with a Status whose user is null erases the stored author and later reads return that
          // Status with a null user.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        final Photo _tmpPhoto = value.photo;
        if (_tmpPhoto != null) {
          if (_tmpPhoto.imageurl == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpPhoto.imageurl);
          }
          if (_tmpPhoto.thumburl == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpPhoto.thumburl);
          }
          if (_tmpPhoto.largeurl == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpPhoto.largeurl);
          }
        } else {
          // A null Photo likewise clears the three stored image URLs of the matched row.
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
        // Position 45 is the placeholder of WHERE rawid, the last ? in the UPDATE string.
        stmt.bindLong(45, value.rawid);
      }
    };
    // Shared statement for clearing the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed while the table and its schema stay.
        final String _query = "DELETE FROM statuses";
        return _query;
      }
    };
    // Shared statement for deleting a single row by rawid.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats == the same as = in this comparison.
        final String _query = "DELETE FROM statuses WHERE rawid == ?";
        return _query;
      }
    };
    // Shared statement used by deleteLastItems; the row count to remove is its only parameter.
    this.__preparedStmtOfDeleteLastItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the n smallest rawid values and the outer DELETE removes those rows.
        // Example: with rawid 10, 20, 30, 40 stored and n = 2, rows 10 and 20 are removed, leaving
        // 30 and 40. In SQLite LIMIT 0 selects nothing and a negative LIMIT means no limit, so n =
        // 0 deletes nothing, n = -1 deletes every row, and an n larger than the row count also
        // deletes every row.
        final String _query = "DELETE FROM statuses where rawid IN (SELECT rawid FROM statuses ORDER BY rawid ASC LIMIT ?)";
        return _query;
      }
    };
  }

  /**
   * Writes a whole list in one transaction, so either every Status is stored or, if any insert
   * throws, none of them are.
   */
  @Override
  public void insert(final List<Status> statuses) {
    // beginTransaction comes before the adapter call and endTransaction runs in finally;
    // endTransaction commits only if setTransactionSuccessful was reached and otherwise rolls back
    // everything written since beginTransaction.
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element, reusing its compiled statement; an empty
      // list runs no insert and just commits an empty transaction.
      __insertionAdapterOfStatus.insert(statuses);
      // Marking success is the last step inside try, so an exception from any element skips it and
      // the whole batch is undone.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Array form of insert with the same all-or-nothing transaction; calling it with no arguments
   * commits without writing anything.
   */
  @Override
  public void insert(final Status... statuses) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatus.insert(statuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose rawid equals status.rawid inside a transaction.
   */
  @Override
  public void delete(final Status status) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here; a Status with no stored
      // row simply removes nothing.
      __deletionAdapterOfStatus.handle(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every given Status in one transaction. If one UPDATE aborts on a conflict, the
   * exception skips setTransactionSuccessful and the updates already applied in the same call are
   * rolled back too.
   */
  @Override
  public void update(final Status... statuses) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update statement once per array element and sums the affected
      // rows; that sum is not passed back to the caller.
      __updateAdapterOfStatus.handleMultiple(statuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction.
   */
  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction starts and released after it ends,
    // in finally, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing hands the compiled statement back to its SharedSQLiteStatement; it must not be
      // used after this point.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes by key without building a Status; a rawid that matches nothing leaves the table
   * unchanged.
   */
  @Override
  public void delete(final long rawid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // SQL parameter indexes start at 1, not 0, so the single ? is position 1.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, rawid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Trims the table by dropping the n rows with the lowest rawid, in one statement, so the
   * subquery's selection and the delete act on the same rows.
   */
  @Override
  public void deleteLastItems(final int n) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastItems.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // n is widened to long for binding; the LIMIT rules described at the statement decide what 0
      // or a negative n do.
      _stmt.bindLong(_argIndex, n);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLastItems.release(_stmt);
    }
  }

  /**
   * Loads the whole table into memory, highest rawid first. Example: stored rawid values 3, 7 and
   * 5 come back as 7, 5, 3. An empty table gives an empty list, never null.
   */
  @Override
  public List<Status> all() {
    // The sort on rawid DESC is done by SQLite before any row reaches Java, so no sorting happens
    // in this method.
    final String _sql = "SELECT * FROM statuses ORDER BY rawid DESC";
    // Pooled query object with zero arguments; it has to be released once the cursor is done,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The try starts right after the cursor is obtained so that a failure anywhere in the mapping
    // still closes it.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so each row reads by index.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column was renamed or dropped
      // from the table, instead of reading the wrong column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfPlainText = _cursor.getColumnIndexOrThrow("plainText");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfTruncated = _cursor.getColumnIndexOrThrow("truncated");
      final int _cursorIndexOfInReplyToStatusId = _cursor.getColumnIndexOrThrow("in_reply_to_status_id");
      final int _cursorIndexOfInReplyToUserId = _cursor.getColumnIndexOrThrow("in_reply_to_user_id");
      final int _cursorIndexOfInReplyToScreenName = _cursor.getColumnIndexOrThrow("in_reply_to_screen_name");
      final int _cursorIndexOfRepostStatusId = _cursor.getColumnIndexOrThrow("repost_status_id");
      final int _cursorIndexOfRepostUserId = _cursor.getColumnIndexOrThrow("repost_user_id");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfFavorited = _cursor.getColumnIndexOrThrow("favorited");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("author_name");
      final int _cursorIndexOfAuthorLocation = _cursor.getColumnIndexOrThrow("author_location");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("author_gender");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("author_birthday");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("author_description");
      final int _cursorIndexOfProfileImageUrl = _cursor.getColumnIndexOrThrow("author_profile_image_url");
      final int _cursorIndexOfProfileImageUrlLarge = _cursor.getColumnIndexOrThrow("author_profile_image_url_large");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("author_url");
      final int _cursorIndexOfIsProtected = _cursor.getColumnIndexOrThrow("author_isProtected");
      final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("author_followers_count");
      final int _cursorIndexOfFriendsCount = _cursor.getColumnIndexOrThrow("author_friends_count");
      final int _cursorIndexOfFavouritesCount = _cursor.getColumnIndexOrThrow("author_favourites_count");
      final int _cursorIndexOfStatusesCount = _cursor.getColumnIndexOrThrow("author_statuses_count");
      final int _cursorIndexOfPhotoCount = _cursor.getColumnIndexOrThrow("author_photo_count");
      final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("author_following");
      final int _cursorIndexOfFollowed = _cursor.getColumnIndexOrThrow("author_followed");
      final int _cursorIndexOfNotifications = _cursor.getColumnIndexOrThrow("author_notifications");
      final int _cursorIndexOfAuthorCreatedAt = _cursor.getColumnIndexOrThrow("author_created_at");
      final int _cursorIndexOfUtcOffset = _cursor.getColumnIndexOrThrow("author_utc_offset");
      final int _cursorIndexOfProfileBackgroundColor = _cursor.getColumnIndexOrThrow("author_profile_background_color");
      final int _cursorIndexOfProfileTextColor = _cursor.getColumnIndexOrThrow("author_profile_text_color");
      final int _cursorIndexOfProfileLinkColor = _cursor.getColumnIndexOrThrow("author_profile_link_color");
      final int _cursorIndexOfProfileSidebarFillColor = _cursor.getColumnIndexOrThrow("author_profile_sidebar_fill_color");
      final int _cursorIndexOfProfileSidebarBorderColor = _cursor.getColumnIndexOrThrow("author_profile_sidebar_border_color");
      final int _cursorIndexOfProfileBackgroundImageUrl = _cursor.getColumnIndexOrThrow("author_profile_background_image_url");
      final int _cursorIndexOfProfileBackgroundTile = _cursor.getColumnIndexOrThrow("author_profile_background_tile");
      final int _cursorIndexOfImageurl = _cursor.getColumnIndexOrThrow("imageurl");
      final int _cursorIndexOfThumburl = _cursor.getColumnIndexOrThrow("thumburl");
      final int _cursorIndexOfLargeurl = _cursor.getColumnIndexOrThrow("largeurl");
      // The list is sized to the row count up front so adding rows does not grow it.
      final List<Status> _result = new ArrayList<Status>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // returns false after the last.
      while(_cursor.moveToNext()) {
        final Status _item;
        final User _tmpUser;
        // A User is rebuilt unless all 27 author columns are NULL. Because a stored User always
        // writes its flags and counts as numbers, any row written with a non-null User passes this
        // test, while a row written with a null User fails it and yields a null user field.
        if (! (_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAuthorLocation) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfProfileImageUrl) && _cursor.isNull(_cursorIndexOfProfileImageUrlLarge) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsProtected) && _cursor.isNull(_cursorIndexOfFollowersCount) && _cursor.isNull(_cursorIndexOfFriendsCount) && _cursor.isNull(_cursorIndexOfFavouritesCount) && _cursor.isNull(_cursorIndexOfStatusesCount) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfFollowed) && _cursor.isNull(_cursorIndexOfNotifications) && _cursor.isNull(_cursorIndexOfAuthorCreatedAt) && _cursor.isNull(_cursorIndexOfUtcOffset) && _cursor.isNull(_cursorIndexOfProfileBackgroundColor) && _cursor.isNull(_cursorIndexOfProfileTextColor) && _cursor.isNull(_cursorIndexOfProfileLinkColor) && _cursor.isNull(_cursorIndexOfProfileSidebarFillColor) && _cursor.isNull(_cursorIndexOfProfileSidebarBorderColor) && _cursor.isNull(_cursorIndexOfProfileBackgroundImageUrl) && _cursor.isNull(_cursorIndexOfProfileBackgroundTile))) {
          _tmpUser = new User();
          _tmpUser.id = _cursor.getString(_cursorIndexOfAuthorId);
          _tmpUser.name = _cursor.getString(_cursorIndexOfName);
          _tmpUser.location = _cursor.getString(_cursorIndexOfAuthorLocation);
          _tmpUser.gender = _cursor.getString(_cursorIndexOfGender);
          _tmpUser.birthday = _cursor.getString(_cursorIndexOfBirthday);
          _tmpUser.description = _cursor.getString(_cursorIndexOfDescription);
          _tmpUser.profile_image_url = _cursor.getString(_cursorIndexOfProfileImageUrl);
          _tmpUser.profile_image_url_large = _cursor.getString(_cursorIndexOfProfileImageUrlLarge);
          _tmpUser.url = _cursor.getString(_cursorIndexOfUrl);
          final int _tmp;
          // Integers are read back into booleans: 0 is false and any other value true, matching
          // the 1 and 0 written by the adapters.
          _tmp = _cursor.getInt(_cursorIndexOfIsProtected);
          _tmpUser.isProtected = _tmp != 0;
          _tmpUser.followers_count = _cursor.getInt(_cursorIndexOfFollowersCount);
          _tmpUser.friends_count = _cursor.getInt(_cursorIndexOfFriendsCount);
          _tmpUser.favourites_count = _cursor.getInt(_cursorIndexOfFavouritesCount);
          _tmpUser.statuses_count = _cursor.getInt(_cursorIndexOfStatusesCount);
          _tmpUser.photo_count = _cursor.getInt(_cursorIndexOfPhotoCount);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFollowing);
          _tmpUser.following = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfFollowed);
          _tmpUser.followed = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfNotifications);
          _tmpUser.notifications = _tmp_3 != 0;
          _tmpUser.created_at = _cursor.getString(_cursorIndexOfAuthorCreatedAt);
          _tmpUser.utc_offset = _cursor.getInt(_cursorIndexOfUtcOffset);
          _tmpUser.profile_background_color = _cursor.getString(_cursorIndexOfProfileBackgroundColor);
          _tmpUser.profile_text_color = _cursor.getString(_cursorIndexOfProfileTextColor);
          _tmpUser.profile_link_color = _cursor.getString(_cursorIndexOfProfileLinkColor);
          _tmpUser.profile_sidebar_fill_color = _cursor.getString(_cursorIndexOfProfileSidebarFillColor);
          _tmpUser.profile_sidebar_border_color = _cursor.getString(_cursorIndexOfProfileSidebarBorderColor);
          _tmpUser.profile_background_image_url = _cursor.getString(_cursorIndexOfProfileBackgroundImageUrl);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfProfileBackgroundTile);
          _tmpUser.profile_background_tile = _tmp_4 != 0;
        }  else  {
          _tmpUser = null;
        }
        final Photo _tmpPhoto;
        // The Photo comes back only if at least one of its three URL columns is non-null. A row
        // with only thumburl set yields a Photo whose imageurl and largeurl are null.
        if (! (_cursor.isNull(_cursorIndexOfImageurl) && _cursor.isNull(_cursorIndexOfThumburl) && _cursor.isNull(_cursorIndexOfLargeurl))) {
          _tmpPhoto = new Photo();
          _tmpPhoto.imageurl = _cursor.getString(_cursorIndexOfImageurl);
          _tmpPhoto.thumburl = _cursor.getString(_cursorIndexOfThumburl);
          _tmpPhoto.largeurl = _cursor.getString(_cursorIndexOfLargeurl);
        } else  {
          _tmpPhoto = null;
        }
        // The Status itself is created for every row, whether or not its User and Photo were
        // rebuilt.
        _item = new Status();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        // rawid is read with getLong to keep the full 64-bit key that the adapters store with
        // bindLong.
        _item.rawid = _cursor.getLong(_cursorIndexOfRawid);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.plainText = _cursor.getString(_cursorIndexOfPlainText);
        _item.source = _cursor.getString(_cursorIndexOfSource);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTruncated);
        _item.truncated = _tmp_5 != 0;
        _item.in_reply_to_status_id = _cursor.getString(_cursorIndexOfInReplyToStatusId);
        _item.in_reply_to_user_id = _cursor.getString(_cursorIndexOfInReplyToUserId);
        _item.in_reply_to_screen_name = _cursor.getString(_cursorIndexOfInReplyToScreenName);
        _item.repost_status_id = _cursor.getString(_cursorIndexOfRepostStatusId);
        _item.repost_user_id = _cursor.getString(_cursorIndexOfRepostUserId);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFavorited);
        _item.favorited = _tmp_6 != 0;
        // The User and Photo built above, each possibly null, are attached last.
        _item.user = _tmpUser;
        _item.photo = _tmpPhoto;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping a row throws,
      // so the pool gets the query back in every case.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the rows whose rawid is in the given array, building the SQL at call time because the
   * number of placeholders depends on the array length. Example: {5, 9, 12} becomes SELECT * FROM
   * statuses WHERE rawid IN(?,?,?) with 5, 9 and 12 bound at positions 1 to 3. A null array throws
   * NullPointerException at rawIds.length.
   */
  @Override
  public List<Status> query(final long[] rawIds) {
    // The SQL text cannot be a constant here because its placeholder count changes with each
    // input.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM statuses WHERE rawid IN(");
    final int _inputSize = rawIds.length;
    // appendPlaceholders writes one ? per element, separated by commas; this count has to match
    // both _argCount and the number of binds made in the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The rest of the SQL has no other ?, so the argument count is just the array length.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized for exactly _argCount arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in array order starting at position 1. Duplicate ids are bound twice but IN matches
    // each row once, so duplicates add no extra rows; ids with no stored row simply match nothing.
    for (long _item : rawIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The query has no ORDER BY, so the result order is whatever SQLite returns and need not
    // follow the order of rawIds.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfPlainText = _cursor.getColumnIndexOrThrow("plainText");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfTruncated = _cursor.getColumnIndexOrThrow("truncated");
      final int _cursorIndexOfInReplyToStatusId = _cursor.getColumnIndexOrThrow("in_reply_to_status_id");
      final int _cursorIndexOfInReplyToUserId = _cursor.getColumnIndexOrThrow("in_reply_to_user_id");
      final int _cursorIndexOfInReplyToScreenName = _cursor.getColumnIndexOrThrow("in_reply_to_screen_name");
      final int _cursorIndexOfRepostStatusId = _cursor.getColumnIndexOrThrow("repost_status_id");
      final int _cursorIndexOfRepostUserId = _cursor.getColumnIndexOrThrow("repost_user_id");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfFavorited = _cursor.getColumnIndexOrThrow("favorited");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("author_name");
      final int _cursorIndexOfAuthorLocation = _cursor.getColumnIndexOrThrow("author_location");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("author_gender");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("author_birthday");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("author_description");
      final int _cursorIndexOfProfileImageUrl = _cursor.getColumnIndexOrThrow("author_profile_image_url");
      final int _cursorIndexOfProfileImageUrlLarge = _cursor.getColumnIndexOrThrow("author_profile_image_url_large");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("author_url");
      final int _cursorIndexOfIsProtected = _cursor.getColumnIndexOrThrow("author_isProtected");
      final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("author_followers_count");
      final int _cursorIndexOfFriendsCount = _cursor.getColumnIndexOrThrow("author_friends_count");
      final int _cursorIndexOfFavouritesCount = _cursor.getColumnIndexOrThrow("author_favourites_count");
      final int _cursorIndexOfStatusesCount = _cursor.getColumnIndexOrThrow("author_statuses_count");
      final int _cursorIndexOfPhotoCount = _cursor.getColumnIndexOrThrow("author_photo_count");
      final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("author_following");
      final int _cursorIndexOfFollowed = _cursor.getColumnIndexOrThrow("author_followed");
      final int _cursorIndexOfNotifications = _cursor.getColumnIndexOrThrow("author_notifications");
      final int _cursorIndexOfAuthorCreatedAt = _cursor.getColumnIndexOrThrow("author_created_at");
      final int _cursorIndexOfUtcOffset = _cursor.getColumnIndexOrThrow("author_utc_offset");
      final int _cursorIndexOfProfileBackgroundColor = _cursor.getColumnIndexOrThrow("author_profile_background_color");
      final int _cursorIndexOfProfileTextColor = _cursor.getColumnIndexOrThrow("author_profile_text_color");
      final int _cursorIndexOfProfileLinkColor = _cursor.getColumnIndexOrThrow("author_profile_link_color");
      final int _cursorIndexOfProfileSidebarFillColor = _cursor.getColumnIndexOrThrow("author_profile_sidebar_fill_color");
      final int _cursorIndexOfProfileSidebarBorderColor = _cursor.getColumnIndexOrThrow("author_profile_sidebar_border_color");
      final int _cursorIndexOfProfileBackgroundImageUrl = _cursor.getColumnIndexOrThrow("author_profile_background_image_url");
      final int _cursorIndexOfProfileBackgroundTile = _cursor.getColumnIndexOrThrow("author_profile_background_tile");
      final int _cursorIndexOfImageurl = _cursor.getColumnIndexOrThrow("imageurl");
      final int _cursorIndexOfThumburl = _cursor.getColumnIndexOrThrow("thumburl");
      final int _cursorIndexOfLargeurl = _cursor.getColumnIndexOrThrow("largeurl");
      final List<Status> _result = new ArrayList<Status>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Status _item_1;
        final User _tmpUser;
        // Same NULL tests as in all(), so a row maps to the same Status here as there.
        if (! (_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAuthorLocation) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfProfileImageUrl) && _cursor.isNull(_cursorIndexOfProfileImageUrlLarge) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsProtected) && _cursor.isNull(_cursorIndexOfFollowersCount) && _cursor.isNull(_cursorIndexOfFriendsCount) && _cursor.isNull(_cursorIndexOfFavouritesCount) && _cursor.isNull(_cursorIndexOfStatusesCount) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfFollowed) && _cursor.isNull(_cursorIndexOfNotifications) && _cursor.isNull(_cursorIndexOfAuthorCreatedAt) && _cursor.isNull(_cursorIndexOfUtcOffset) && _cursor.isNull(_cursorIndexOfProfileBackgroundColor) && _cursor.isNull(_cursorIndexOfProfileTextColor) && _cursor.isNull(_cursorIndexOfProfileLinkColor) && _cursor.isNull(_cursorIndexOfProfileSidebarFillColor) && _cursor.isNull(_cursorIndexOfProfileSidebarBorderColor) && _cursor.isNull(_cursorIndexOfProfileBackgroundImageUrl) && _cursor.isNull(_cursorIndexOfProfileBackgroundTile))) {
          _tmpUser = new User();
          _tmpUser.id = _cursor.getString(_cursorIndexOfAuthorId);
          _tmpUser.name = _cursor.getString(_cursorIndexOfName);
          _tmpUser.location = _cursor.getString(_cursorIndexOfAuthorLocation);
          _tmpUser.gender = _cursor.getString(_cursorIndexOfGender);
          _tmpUser.birthday = _cursor.getString(_cursorIndexOfBirthday);
          _tmpUser.description = _cursor.getString(_cursorIndexOfDescription);
          _tmpUser.profile_image_url = _cursor.getString(_cursorIndexOfProfileImageUrl);
          _tmpUser.profile_image_url_large = _cursor.getString(_cursorIndexOfProfileImageUrlLarge);
          _tmpUser.url = _cursor.getString(_cursorIndexOfUrl);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsProtected);
          _tmpUser.isProtected = _tmp != 0;
          _tmpUser.followers_count = _cursor.getInt(_cursorIndexOfFollowersCount);
          _tmpUser.friends_count = _cursor.getInt(_cursorIndexOfFriendsCount);
          _tmpUser.favourites_count = _cursor.getInt(_cursorIndexOfFavouritesCount);
          _tmpUser.statuses_count = _cursor.getInt(_cursorIndexOfStatusesCount);
          _tmpUser.photo_count = _cursor.getInt(_cursorIndexOfPhotoCount);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFollowing);
          _tmpUser.following = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfFollowed);
          _tmpUser.followed = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfNotifications);
          _tmpUser.notifications = _tmp_3 != 0;
          _tmpUser.created_at = _cursor.getString(_cursorIndexOfAuthorCreatedAt);
          _tmpUser.utc_offset = _cursor.getInt(_cursorIndexOfUtcOffset);
          _tmpUser.profile_background_color = _cursor.getString(_cursorIndexOfProfileBackgroundColor);
          _tmpUser.profile_text_color = _cursor.getString(_cursorIndexOfProfileTextColor);
          _tmpUser.profile_link_color = _cursor.getString(_cursorIndexOfProfileLinkColor);
          _tmpUser.profile_sidebar_fill_color = _cursor.getString(_cursorIndexOfProfileSidebarFillColor);
          _tmpUser.profile_sidebar_border_color = _cursor.getString(_cursorIndexOfProfileSidebarBorderColor);
          _tmpUser.profile_background_image_url = _cursor.getString(_cursorIndexOfProfileBackgroundImageUrl);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfProfileBackgroundTile);
          _tmpUser.profile_background_tile = _tmp_4 != 0;
        }  else  {
          _tmpUser = null;
        }
        final Photo _tmpPhoto;
        if (! (_cursor.isNull(_cursorIndexOfImageurl) && _cursor.isNull(_cursorIndexOfThumburl) && _cursor.isNull(_cursorIndexOfLargeurl))) {
          _tmpPhoto = new Photo();
          _tmpPhoto.imageurl = _cursor.getString(_cursorIndexOfImageurl);
          _tmpPhoto.thumburl = _cursor.getString(_cursorIndexOfThumburl);
          _tmpPhoto.largeurl = _cursor.getString(_cursorIndexOfLargeurl);
        } else  {
          _tmpPhoto = null;
        }
        _item_1 = new Status();
        _item_1.id = _cursor.getString(_cursorIndexOfId);
        _item_1.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item_1.rawid = _cursor.getLong(_cursorIndexOfRawid);
        _item_1.text = _cursor.getString(_cursorIndexOfText);
        _item_1.plainText = _cursor.getString(_cursorIndexOfPlainText);
        _item_1.source = _cursor.getString(_cursorIndexOfSource);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTruncated);
        _item_1.truncated = _tmp_5 != 0;
        _item_1.in_reply_to_status_id = _cursor.getString(_cursorIndexOfInReplyToStatusId);
        _item_1.in_reply_to_user_id = _cursor.getString(_cursorIndexOfInReplyToUserId);
        _item_1.in_reply_to_screen_name = _cursor.getString(_cursorIndexOfInReplyToScreenName);
        _item_1.repost_status_id = _cursor.getString(_cursorIndexOfRepostStatusId);
        _item_1.repost_user_id = _cursor.getString(_cursorIndexOfRepostUserId);
        _item_1.location = _cursor.getString(_cursorIndexOfLocation);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFavorited);
        _item_1.favorited = _tmp_6 != 0;
        _item_1.user = _tmpUser;
        _item_1.photo = _tmpPhoto;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one Status by rawid and returns null when no row matches; only the first row of the
   * cursor is read.
   */
  @Override
  public Status get(final long rawid) {
    final String _sql = "SELECT * FROM statuses WHERE rawid == ?";
    // One bind argument, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rawid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfPlainText = _cursor.getColumnIndexOrThrow("plainText");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfTruncated = _cursor.getColumnIndexOrThrow("truncated");
      final int _cursorIndexOfInReplyToStatusId = _cursor.getColumnIndexOrThrow("in_reply_to_status_id");
      final int _cursorIndexOfInReplyToUserId = _cursor.getColumnIndexOrThrow("in_reply_to_user_id");
      final int _cursorIndexOfInReplyToScreenName = _cursor.getColumnIndexOrThrow("in_reply_to_screen_name");
      final int _cursorIndexOfRepostStatusId = _cursor.getColumnIndexOrThrow("repost_status_id");
      final int _cursorIndexOfRepostUserId = _cursor.getColumnIndexOrThrow("repost_user_id");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfFavorited = _cursor.getColumnIndexOrThrow("favorited");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("author_name");
      final int _cursorIndexOfAuthorLocation = _cursor.getColumnIndexOrThrow("author_location");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("author_gender");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("author_birthday");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("author_description");
      final int _cursorIndexOfProfileImageUrl = _cursor.getColumnIndexOrThrow("author_profile_image_url");
      final int _cursorIndexOfProfileImageUrlLarge = _cursor.getColumnIndexOrThrow("author_profile_image_url_large");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("author_url");
      final int _cursorIndexOfIsProtected = _cursor.getColumnIndexOrThrow("author_isProtected");
      final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("author_followers_count");
      final int _cursorIndexOfFriendsCount = _cursor.getColumnIndexOrThrow("author_friends_count");
      final int _cursorIndexOfFavouritesCount = _cursor.getColumnIndexOrThrow("author_favourites_count");
      final int _cursorIndexOfStatusesCount = _cursor.getColumnIndexOrThrow("author_statuses_count");
      final int _cursorIndexOfPhotoCount = _cursor.getColumnIndexOrThrow("author_photo_count");
      final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("author_following");
      final int _cursorIndexOfFollowed = _cursor.getColumnIndexOrThrow("author_followed");
      final int _cursorIndexOfNotifications = _cursor.getColumnIndexOrThrow("author_notifications");
      final int _cursorIndexOfAuthorCreatedAt = _cursor.getColumnIndexOrThrow("author_created_at");
      final int _cursorIndexOfUtcOffset = _cursor.getColumnIndexOrThrow("author_utc_offset");
      final int _cursorIndexOfProfileBackgroundColor = _cursor.getColumnIndexOrThrow("author_profile_background_color");
      final int _cursorIndexOfProfileTextColor = _cursor.getColumnIndexOrThrow("author_profile_text_color");
      final int _cursorIndexOfProfileLinkColor = _cursor.getColumnIndexOrThrow("author_profile_link_color");
      final int _cursorIndexOfProfileSidebarFillColor = _cursor.getColumnIndexOrThrow("author_profile_sidebar_fill_color");
      final int _cursorIndexOfProfileSidebarBorderColor = _cursor.getColumnIndexOrThrow("author_profile_sidebar_border_color");
      final int _cursorIndexOfProfileBackgroundImageUrl = _cursor.getColumnIndexOrThrow("author_profile_background_image_url");
      final int _cursorIndexOfProfileBackgroundTile = _cursor.getColumnIndexOrThrow("author_profile_background_tile");
      final int _cursorIndexOfImageurl = _cursor.getColumnIndexOrThrow("imageurl");
      final int _cursorIndexOfThumburl = _cursor.getColumnIndexOrThrow("thumburl");
      final int _cursorIndexOfLargeurl = _cursor.getColumnIndexOrThrow("largeurl");
      final Status _result;
      // moveToFirst returns false on an empty result, which is the not-found path.
      if(_cursor.moveToFirst()) {
        final Status _item;
        final User _tmpUser;
        if (! (_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAuthorLocation) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfProfileImageUrl) && _cursor.isNull(_cursorIndexOfProfileImageUrlLarge) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsProtected) && _cursor.isNull(_cursorIndexOfFollowersCount) && _cursor.isNull(_cursorIndexOfFriendsCount) && _cursor.isNull(_cursorIndexOfFavouritesCount) && _cursor.isNull(_cursorIndexOfStatusesCount) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfFollowed) && _cursor.isNull(_cursorIndexOfNotifications) && _cursor.isNull(_cursorIndexOfAuthorCreatedAt) && _cursor.isNull(_cursorIndexOfUtcOffset) && _cursor.isNull(_cursorIndexOfProfileBackgroundColor) && _cursor.isNull(_cursorIndexOfProfileTextColor) && _cursor.isNull(_cursorIndexOfProfileLinkColor) && _cursor.isNull(_cursorIndexOfProfileSidebarFillColor) && _cursor.isNull(_cursorIndexOfProfileSidebarBorderColor) && _cursor.isNull(_cursorIndexOfProfileBackgroundImageUrl) && _cursor.isNull(_cursorIndexOfProfileBackgroundTile))) {
          _tmpUser = new User();
          _tmpUser.id = _cursor.getString(_cursorIndexOfAuthorId);
          _tmpUser.name = _cursor.getString(_cursorIndexOfName);
          _tmpUser.location = _cursor.getString(_cursorIndexOfAuthorLocation);
          _tmpUser.gender = _cursor.getString(_cursorIndexOfGender);
          _tmpUser.birthday = _cursor.getString(_cursorIndexOfBirthday);
          _tmpUser.description = _cursor.getString(_cursorIndexOfDescription);
          _tmpUser.profile_image_url = _cursor.getString(_cursorIndexOfProfileImageUrl);
          _tmpUser.profile_image_url_large = _cursor.getString(_cursorIndexOfProfileImageUrlLarge);
          _tmpUser.url = _cursor.getString(_cursorIndexOfUrl);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsProtected);
          _tmpUser.isProtected = _tmp != 0;
          _tmpUser.followers_count = _cursor.getInt(_cursorIndexOfFollowersCount);
          _tmpUser.friends_count = _cursor.getInt(_cursorIndexOfFriendsCount);
          _tmpUser.favourites_count = _cursor.getInt(_cursorIndexOfFavouritesCount);
          _tmpUser.statuses_count = _cursor.getInt(_cursorIndexOfStatusesCount);
          _tmpUser.photo_count = _cursor.getInt(_cursorIndexOfPhotoCount);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFollowing);
          _tmpUser.following = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfFollowed);
          _tmpUser.followed = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfNotifications);
          _tmpUser.notifications = _tmp_3 != 0;
          _tmpUser.created_at = _cursor.getString(_cursorIndexOfAuthorCreatedAt);
          _tmpUser.utc_offset = _cursor.getInt(_cursorIndexOfUtcOffset);
          _tmpUser.profile_background_color = _cursor.getString(_cursorIndexOfProfileBackgroundColor);
          _tmpUser.profile_text_color = _cursor.getString(_cursorIndexOfProfileTextColor);
          _tmpUser.profile_link_color = _cursor.getString(_cursorIndexOfProfileLinkColor);
          _tmpUser.profile_sidebar_fill_color = _cursor.getString(_cursorIndexOfProfileSidebarFillColor);
          _tmpUser.profile_sidebar_border_color = _cursor.getString(_cursorIndexOfProfileSidebarBorderColor);
          _tmpUser.profile_background_image_url = _cursor.getString(_cursorIndexOfProfileBackgroundImageUrl);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfProfileBackgroundTile);
          _tmpUser.profile_background_tile = _tmp_4 != 0;
        }  else  {
          _tmpUser = null;
        }
        final Photo _tmpPhoto;
        if (! (_cursor.isNull(_cursorIndexOfImageurl) && _cursor.isNull(_cursorIndexOfThumburl) && _cursor.isNull(_cursorIndexOfLargeurl))) {
          _tmpPhoto = new Photo();
          _tmpPhoto.imageurl = _cursor.getString(_cursorIndexOfImageurl);
          _tmpPhoto.thumburl = _cursor.getString(_cursorIndexOfThumburl);
          _tmpPhoto.largeurl = _cursor.getString(_cursorIndexOfLargeurl);
        } else  {
          _tmpPhoto = null;
        }
        _item = new Status();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.rawid = _cursor.getLong(_cursorIndexOfRawid);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.plainText = _cursor.getString(_cursorIndexOfPlainText);
        _item.source = _cursor.getString(_cursorIndexOfSource);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTruncated);
        _item.truncated = _tmp_5 != 0;
        _item.in_reply_to_status_id = _cursor.getString(_cursorIndexOfInReplyToStatusId);
        _item.in_reply_to_user_id = _cursor.getString(_cursorIndexOfInReplyToUserId);
        _item.in_reply_to_screen_name = _cursor.getString(_cursorIndexOfInReplyToScreenName);
        _item.repost_status_id = _cursor.getString(_cursorIndexOfRepostStatusId);
        _item.repost_user_id = _cursor.getString(_cursorIndexOfRepostUserId);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFavorited);
        _item.favorited = _tmp_6 != 0;
        _item.user = _tmpUser;
        _item.photo = _tmpPhoto;
        _result = _item;
      } else {
        // Null, not an empty Status, signals absence, so callers have to check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one Status by its string id column rather than by rawid, returning the first matching
   * row or null.
   */
  @Override
  public Status get(final String id) {
    final String _sql = "SELECT * FROM statuses WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since id == NULL is never true in SQL, such a call finds no row
    // and returns null even if rows with a NULL id exist.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfPlainText = _cursor.getColumnIndexOrThrow("plainText");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfTruncated = _cursor.getColumnIndexOrThrow("truncated");
      final int _cursorIndexOfInReplyToStatusId = _cursor.getColumnIndexOrThrow("in_reply_to_status_id");
      final int _cursorIndexOfInReplyToUserId = _cursor.getColumnIndexOrThrow("in_reply_to_user_id");
      final int _cursorIndexOfInReplyToScreenName = _cursor.getColumnIndexOrThrow("in_reply_to_screen_name");
      final int _cursorIndexOfRepostStatusId = _cursor.getColumnIndexOrThrow("repost_status_id");
      final int _cursorIndexOfRepostUserId = _cursor.getColumnIndexOrThrow("repost_user_id");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfFavorited = _cursor.getColumnIndexOrThrow("favorited");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("author_name");
      final int _cursorIndexOfAuthorLocation = _cursor.getColumnIndexOrThrow("author_location");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("author_gender");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("author_birthday");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("author_description");
      final int _cursorIndexOfProfileImageUrl = _cursor.getColumnIndexOrThrow("author_profile_image_url");
      final int _cursorIndexOfProfileImageUrlLarge = _cursor.getColumnIndexOrThrow("author_profile_image_url_large");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("author_url");
      final int _cursorIndexOfIsProtected = _cursor.getColumnIndexOrThrow("author_isProtected");
      final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("author_followers_count");
      final int _cursorIndexOfFriendsCount = _cursor.getColumnIndexOrThrow("author_friends_count");
      final int _cursorIndexOfFavouritesCount = _cursor.getColumnIndexOrThrow("author_favourites_count");
      final int _cursorIndexOfStatusesCount = _cursor.getColumnIndexOrThrow("author_statuses_count");
      final int _cursorIndexOfPhotoCount = _cursor.getColumnIndexOrThrow("author_photo_count");
      final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("author_following");
      final int _cursorIndexOfFollowed = _cursor.getColumnIndexOrThrow("author_followed");
      final int _cursorIndexOfNotifications = _cursor.getColumnIndexOrThrow("author_notifications");
      final int _cursorIndexOfAuthorCreatedAt = _cursor.getColumnIndexOrThrow("author_created_at");
      final int _cursorIndexOfUtcOffset = _cursor.getColumnIndexOrThrow("author_utc_offset");
      final int _cursorIndexOfProfileBackgroundColor = _cursor.getColumnIndexOrThrow("author_profile_background_color");
      final int _cursorIndexOfProfileTextColor = _cursor.getColumnIndexOrThrow("author_profile_text_color");
      final int _cursorIndexOfProfileLinkColor = _cursor.getColumnIndexOrThrow("author_profile_link_color");
      final int _cursorIndexOfProfileSidebarFillColor = _cursor.getColumnIndexOrThrow("author_profile_sidebar_fill_color");
      final int _cursorIndexOfProfileSidebarBorderColor = _cursor.getColumnIndexOrThrow("author_profile_sidebar_border_color");
      final int _cursorIndexOfProfileBackgroundImageUrl = _cursor.getColumnIndexOrThrow("author_profile_background_image_url");
      final int _cursorIndexOfProfileBackgroundTile = _cursor.getColumnIndexOrThrow("author_profile_background_tile");
      final int _cursorIndexOfImageurl = _cursor.getColumnIndexOrThrow("imageurl");
      final int _cursorIndexOfThumburl = _cursor.getColumnIndexOrThrow("thumburl");
      final int _cursorIndexOfLargeurl = _cursor.getColumnIndexOrThrow("largeurl");
      final Status _result;
      // If several rows share the same id, only the one the cursor yields first is returned; the
      // query has no ORDER BY to decide which one that is.
      if(_cursor.moveToFirst()) {
        final Status _item;
        final User _tmpUser;
        if (! (_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAuthorLocation) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfProfileImageUrl) && _cursor.isNull(_cursorIndexOfProfileImageUrlLarge) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsProtected) && _cursor.isNull(_cursorIndexOfFollowersCount) && _cursor.isNull(_cursorIndexOfFriendsCount) && _cursor.isNull(_cursorIndexOfFavouritesCount) && _cursor.isNull(_cursorIndexOfStatusesCount) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfFollowed) && _cursor.isNull(_cursorIndexOfNotifications) && _cursor.isNull(_cursorIndexOfAuthorCreatedAt) && _cursor.isNull(_cursorIndexOfUtcOffset) && _cursor.isNull(_cursorIndexOfProfileBackgroundColor) && _cursor.isNull(_cursorIndexOfProfileTextColor) && _cursor.isNull(_cursorIndexOfProfileLinkColor) && _cursor.isNull(_cursorIndexOfProfileSidebarFillColor) && _cursor.isNull(_cursorIndexOfProfileSidebarBorderColor) && _cursor.isNull(_cursorIndexOfProfileBackgroundImageUrl) && _cursor.isNull(_cursorIndexOfProfileBackgroundTile))) {
          _tmpUser = new User();
          _tmpUser.id = _cursor.getString(_cursorIndexOfAuthorId);
          _tmpUser.name = _cursor.getString(_cursorIndexOfName);
          _tmpUser.location = _cursor.getString(_cursorIndexOfAuthorLocation);
          _tmpUser.gender = _cursor.getString(_cursorIndexOfGender);
          _tmpUser.birthday = _cursor.getString(_cursorIndexOfBirthday);
          _tmpUser.description = _cursor.getString(_cursorIndexOfDescription);
          _tmpUser.profile_image_url = _cursor.getString(_cursorIndexOfProfileImageUrl);
          _tmpUser.profile_image_url_large = _cursor.getString(_cursorIndexOfProfileImageUrlLarge);
          _tmpUser.url = _cursor.getString(_cursorIndexOfUrl);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsProtected);
          _tmpUser.isProtected = _tmp != 0;
          _tmpUser.followers_count = _cursor.getInt(_cursorIndexOfFollowersCount);
          _tmpUser.friends_count = _cursor.getInt(_cursorIndexOfFriendsCount);
          _tmpUser.favourites_count = _cursor.getInt(_cursorIndexOfFavouritesCount);
          _tmpUser.statuses_count = _cursor.getInt(_cursorIndexOfStatusesCount);
          _tmpUser.photo_count = _cursor.getInt(_cursorIndexOfPhotoCount);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFollowing);
          _tmpUser.following = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfFollowed);
          _tmpUser.followed = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfNotifications);
          _tmpUser.notifications = _tmp_3 != 0;
          _tmpUser.created_at = _cursor.getString(_cursorIndexOfAuthorCreatedAt);
          _tmpUser.utc_offset = _cursor.getInt(_cursorIndexOfUtcOffset);
          _tmpUser.profile_background_color = _cursor.getString(_cursorIndexOfProfileBackgroundColor);
          _tmpUser.profile_text_color = _cursor.getString(_cursorIndexOfProfileTextColor);
          _tmpUser.profile_link_color = _cursor.getString(_cursorIndexOfProfileLinkColor);
          _tmpUser.profile_sidebar_fill_color = _cursor.getString(_cursorIndexOfProfileSidebarFillColor);
          _tmpUser.profile_sidebar_border_color = _cursor.getString(_cursorIndexOfProfileSidebarBorderColor);
          _tmpUser.profile_background_image_url = _cursor.getString(_cursorIndexOfProfileBackgroundImageUrl);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfProfileBackgroundTile);
          _tmpUser.profile_background_tile = _tmp_4 != 0;
        }  else  {
          _tmpUser = null;
        }
        final Photo _tmpPhoto;
        if (! (_cursor.isNull(_cursorIndexOfImageurl) && _cursor.isNull(_cursorIndexOfThumburl) && _cursor.isNull(_cursorIndexOfLargeurl))) {
          _tmpPhoto = new Photo();
          _tmpPhoto.imageurl = _cursor.getString(_cursorIndexOfImageurl);
          _tmpPhoto.thumburl = _cursor.getString(_cursorIndexOfThumburl);
          _tmpPhoto.largeurl = _cursor.getString(_cursorIndexOfLargeurl);
        } else  {
          _tmpPhoto = null;
        }
        _item = new Status();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.rawid = _cursor.getLong(_cursorIndexOfRawid);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.plainText = _cursor.getString(_cursorIndexOfPlainText);
        _item.source = _cursor.getString(_cursorIndexOfSource);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTruncated);
        _item.truncated = _tmp_5 != 0;
        _item.in_reply_to_status_id = _cursor.getString(_cursorIndexOfInReplyToStatusId);
        _item.in_reply_to_user_id = _cursor.getString(_cursorIndexOfInReplyToUserId);
        _item.in_reply_to_screen_name = _cursor.getString(_cursorIndexOfInReplyToScreenName);
        _item.repost_status_id = _cursor.getString(_cursorIndexOfRepostStatusId);
        _item.repost_user_id = _cursor.getString(_cursorIndexOfRepostUserId);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFavorited);
        _item.favorited = _tmp_6 != 0;
        _item.user = _tmpUser;
        _item.photo = _tmpPhoto;
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of rows in the table, read from the single column of the single result row.
   */
  @Override
  public int count() {
    final String _sql = "SELECT count(*) FROM statuses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) yields one row even for an empty table, in which case the value read is 0.
      if(_cursor.moveToFirst()) {
        // Column 0 is the count itself; getInt reads it as a Java int.
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row at all; it returns 0 as well.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most n rows of the table. The SQL has no ORDER BY, so which n rows come back and in
   * what order are left to SQLite rather than fixed by rawid.
   */
  @Override
  public List<Status> listLastN(final int n) {
    final String _sql = "SELECT * FROM statuses LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Under SQLite's LIMIT rules, n = 0 gives an empty list, a negative n removes the limit and
    // returns every row, and an n above the row count returns all rows.
    _statement.bindLong(_argIndex, n);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfRawid = _cursor.getColumnIndexOrThrow("rawid");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfPlainText = _cursor.getColumnIndexOrThrow("plainText");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfTruncated = _cursor.getColumnIndexOrThrow("truncated");
      final int _cursorIndexOfInReplyToStatusId = _cursor.getColumnIndexOrThrow("in_reply_to_status_id");
      final int _cursorIndexOfInReplyToUserId = _cursor.getColumnIndexOrThrow("in_reply_to_user_id");
      final int _cursorIndexOfInReplyToScreenName = _cursor.getColumnIndexOrThrow("in_reply_to_screen_name");
      final int _cursorIndexOfRepostStatusId = _cursor.getColumnIndexOrThrow("repost_status_id");
      final int _cursorIndexOfRepostUserId = _cursor.getColumnIndexOrThrow("repost_user_id");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfFavorited = _cursor.getColumnIndexOrThrow("favorited");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("author_name");
      final int _cursorIndexOfAuthorLocation = _cursor.getColumnIndexOrThrow("author_location");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("author_gender");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("author_birthday");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("author_description");
      final int _cursorIndexOfProfileImageUrl = _cursor.getColumnIndexOrThrow("author_profile_image_url");
      final int _cursorIndexOfProfileImageUrlLarge = _cursor.getColumnIndexOrThrow("author_profile_image_url_large");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("author_url");
      final int _cursorIndexOfIsProtected = _cursor.getColumnIndexOrThrow("author_isProtected");
      final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("author_followers_count");
      final int _cursorIndexOfFriendsCount = _cursor.getColumnIndexOrThrow("author_friends_count");
      final int _cursorIndexOfFavouritesCount = _cursor.getColumnIndexOrThrow("author_favourites_count");
      final int _cursorIndexOfStatusesCount = _cursor.getColumnIndexOrThrow("author_statuses_count");
      final int _cursorIndexOfPhotoCount = _cursor.getColumnIndexOrThrow("author_photo_count");
      final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("author_following");
      final int _cursorIndexOfFollowed = _cursor.getColumnIndexOrThrow("author_followed");
      final int _cursorIndexOfNotifications = _cursor.getColumnIndexOrThrow("author_notifications");
      final int _cursorIndexOfAuthorCreatedAt = _cursor.getColumnIndexOrThrow("author_created_at");
      final int _cursorIndexOfUtcOffset = _cursor.getColumnIndexOrThrow("author_utc_offset");
      final int _cursorIndexOfProfileBackgroundColor = _cursor.getColumnIndexOrThrow("author_profile_background_color");
      final int _cursorIndexOfProfileTextColor = _cursor.getColumnIndexOrThrow("author_profile_text_color");
      final int _cursorIndexOfProfileLinkColor = _cursor.getColumnIndexOrThrow("author_profile_link_color");
      final int _cursorIndexOfProfileSidebarFillColor = _cursor.getColumnIndexOrThrow("author_profile_sidebar_fill_color");
      final int _cursorIndexOfProfileSidebarBorderColor = _cursor.getColumnIndexOrThrow("author_profile_sidebar_border_color");
      final int _cursorIndexOfProfileBackgroundImageUrl = _cursor.getColumnIndexOrThrow("author_profile_background_image_url");
      final int _cursorIndexOfProfileBackgroundTile = _cursor.getColumnIndexOrThrow("author_profile_background_tile");
      final int _cursorIndexOfImageurl = _cursor.getColumnIndexOrThrow("imageurl");
      final int _cursorIndexOfThumburl = _cursor.getColumnIndexOrThrow("thumburl");
      final int _cursorIndexOfLargeurl = _cursor.getColumnIndexOrThrow("largeurl");
      final List<Status> _result = new ArrayList<Status>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Status _item;
        final User _tmpUser;
        // The User and Photo rebuilding here uses the same NULL tests as the other read methods,
        // so a row maps to the same Status whichever method reads it.
        if (! (_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAuthorLocation) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfProfileImageUrl) && _cursor.isNull(_cursorIndexOfProfileImageUrlLarge) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsProtected) && _cursor.isNull(_cursorIndexOfFollowersCount) && _cursor.isNull(_cursorIndexOfFriendsCount) && _cursor.isNull(_cursorIndexOfFavouritesCount) && _cursor.isNull(_cursorIndexOfStatusesCount) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfFollowed) && _cursor.isNull(_cursorIndexOfNotifications) && _cursor.isNull(_cursorIndexOfAuthorCreatedAt) && _cursor.isNull(_cursorIndexOfUtcOffset) && _cursor.isNull(_cursorIndexOfProfileBackgroundColor) && _cursor.isNull(_cursorIndexOfProfileTextColor) && _cursor.isNull(_cursorIndexOfProfileLinkColor) && _cursor.isNull(_cursorIndexOfProfileSidebarFillColor) && _cursor.isNull(_cursorIndexOfProfileSidebarBorderColor) && _cursor.isNull(_cursorIndexOfProfileBackgroundImageUrl) && _cursor.isNull(_cursorIndexOfProfileBackgroundTile))) {
          _tmpUser = new User();
          _tmpUser.id = _cursor.getString(_cursorIndexOfAuthorId);
          _tmpUser.name = _cursor.getString(_cursorIndexOfName);
          _tmpUser.location = _cursor.getString(_cursorIndexOfAuthorLocation);
          _tmpUser.gender = _cursor.getString(_cursorIndexOfGender);
          _tmpUser.birthday = _cursor.getString(_cursorIndexOfBirthday);
          _tmpUser.description = _cursor.getString(_cursorIndexOfDescription);
          _tmpUser.profile_image_url = _cursor.getString(_cursorIndexOfProfileImageUrl);
          _tmpUser.profile_image_url_large = _cursor.getString(_cursorIndexOfProfileImageUrlLarge);
          _tmpUser.url = _cursor.getString(_cursorIndexOfUrl);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsProtected);
          _tmpUser.isProtected = _tmp != 0;
          _tmpUser.followers_count = _cursor.getInt(_cursorIndexOfFollowersCount);
          _tmpUser.friends_count = _cursor.getInt(_cursorIndexOfFriendsCount);
          _tmpUser.favourites_count = _cursor.getInt(_cursorIndexOfFavouritesCount);
          _tmpUser.statuses_count = _cursor.getInt(_cursorIndexOfStatusesCount);
          _tmpUser.photo_count = _cursor.getInt(_cursorIndexOfPhotoCount);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFollowing);
          _tmpUser.following = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfFollowed);
          _tmpUser.followed = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfNotifications);
          _tmpUser.notifications = _tmp_3 != 0;
          _tmpUser.created_at = _cursor.getString(_cursorIndexOfAuthorCreatedAt);
          _tmpUser.utc_offset = _cursor.getInt(_cursorIndexOfUtcOffset);
          _tmpUser.profile_background_color = _cursor.getString(_cursorIndexOfProfileBackgroundColor);
          _tmpUser.profile_text_color = _cursor.getString(_cursorIndexOfProfileTextColor);
          _tmpUser.profile_link_color = _cursor.getString(_cursorIndexOfProfileLinkColor);
          _tmpUser.profile_sidebar_fill_color = _cursor.getString(_cursorIndexOfProfileSidebarFillColor);
          _tmpUser.profile_sidebar_border_color = _cursor.getString(_cursorIndexOfProfileSidebarBorderColor);
          _tmpUser.profile_background_image_url = _cursor.getString(_cursorIndexOfProfileBackgroundImageUrl);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfProfileBackgroundTile);
          _tmpUser.profile_background_tile = _tmp_4 != 0;
        }  else  {
          _tmpUser = null;
        }
        final Photo _tmpPhoto;
        if (! (_cursor.isNull(_cursorIndexOfImageurl) && _cursor.isNull(_cursorIndexOfThumburl) && _cursor.isNull(_cursorIndexOfLargeurl))) {
          _tmpPhoto = new Photo();
          _tmpPhoto.imageurl = _cursor.getString(_cursorIndexOfImageurl);
          _tmpPhoto.thumburl = _cursor.getString(_cursorIndexOfThumburl);
          _tmpPhoto.largeurl = _cursor.getString(_cursorIndexOfLargeurl);
        } else  {
          _tmpPhoto = null;
        }
        _item = new Status();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.rawid = _cursor.getLong(_cursorIndexOfRawid);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.plainText = _cursor.getString(_cursorIndexOfPlainText);
        _item.source = _cursor.getString(_cursorIndexOfSource);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTruncated);
        _item.truncated = _tmp_5 != 0;
        _item.in_reply_to_status_id = _cursor.getString(_cursorIndexOfInReplyToStatusId);
        _item.in_reply_to_user_id = _cursor.getString(_cursorIndexOfInReplyToUserId);
        _item.in_reply_to_screen_name = _cursor.getString(_cursorIndexOfInReplyToScreenName);
        _item.repost_status_id = _cursor.getString(_cursorIndexOfRepostStatusId);
        _item.repost_user_id = _cursor.getString(_cursorIndexOfRepostUserId);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFavorited);
        _item.favorited = _tmp_6 != 0;
        _item.user = _tmpUser;
        _item.photo = _tmpPhoto;
        // Rows are appended in the order the cursor yields them.
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in the other reads, the cursor and the pooled query are freed even if a row fails to
      // map.
      _cursor.close();
      _statement.release();
    }
  }
}
