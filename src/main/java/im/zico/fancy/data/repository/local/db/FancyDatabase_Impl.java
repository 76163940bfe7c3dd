/*
 * Supplies the concrete database behind FancyDatabase. It builds the SQLite open helper and
 * registers four tables with the invalidation tracker: User, statuses, home_statuses and
 * mention_statuses. It also hands out one lazily built DAO per table group. createOpenHelper wraps
 * a RoomOpenHelper delegate, whose methods create, drop, validate and open the tables, inside the
 * helper made by the configuration's factory. When the database opens, the delegate stores it in
 * mDatabase and starts invalidation tracking before any registered callback runs. The DAO getters
 * all lock on this instance, so each DAO is created at most once and shared by every caller.
 */
package im.zico.fancy.data.repository.local.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class FancyDatabase_Impl extends FancyDatabase {
  /**
   * Cached UserDao; volatile so that the unlocked first null check in userDao sees a fully
   * constructed instance published by another thread.
   */
  private volatile UserDao _userDao;

  /**
   * Cached by statusDao with the same check-lock-recheck pattern as _userDao.
   */
  private volatile StatusDao _statusDao;

  /**
   * Cached by homeStatusDao; the field and getter names differ but they refer to the same DAO.
   */
  private volatile HomeEntityDao _homeEntityDao;

  /**
   * Cached by mentionStatusDao under the same locking rules as the other DAO fields.
   */
  private volatile MentionEntityDao _mentionEntityDao;

  /**
   * Builds the open callback first, then asks configuration.sqliteOpenHelperFactory for a helper
   * configured with that callback; the delegate methods below run when that helper opens the
   * database file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 and the identity hash passed as the last argument are what RoomOpenHelper checks
    // to decide whether the file must be created, migrated or rejected. A change to any table here
    // needs matching changes to createAllTables, validateMigration and that hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // User is keyed by the text id. Every INTEGER column here is NOT NULL, so inserts must
        // supply a value for each of them, while all TEXT columns other than id accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `name` TEXT, `location` TEXT, `gender` TEXT, `birthday` TEXT, `description` TEXT, `profile_image_url` TEXT, `profile_image_url_large` TEXT, `url` TEXT, `isProtected` INTEGER NOT NULL, `followers_count` INTEGER NOT NULL, `friends_count` INTEGER NOT NULL, `favourites_count` INTEGER NOT NULL, `statuses_count` INTEGER NOT NULL, `photo_count` INTEGER NOT NULL, `following` INTEGER NOT NULL, `followed` INTEGER NOT NULL, `notifications` INTEGER NOT NULL, `created_at` TEXT, `utc_offset` INTEGER NOT NULL, `profile_background_color` TEXT, `profile_text_color` TEXT, `profile_link_color` TEXT, `profile_sidebar_fill_color` TEXT, `profile_sidebar_border_color` TEXT, `profile_background_image_url` TEXT, `profile_background_tile` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unique index on id alongside the primary key; its name must match the one
        // validateMigration expects, or every later open after a migration fails.
        _db.execSQL("CREATE UNIQUE INDEX `index_User_id` ON `User` (`id`)");
        // statuses is keyed by the integer rawid rather than the text id, which may be null. The
        // author_* INTEGER columns are nullable here, unlike their NOT NULL counterparts in User,
        // so a status can be stored without author details.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statuses` (`id` TEXT, `created_at` TEXT, `rawid` INTEGER NOT NULL, `text` TEXT, `plainText` TEXT, `source` TEXT, `truncated` INTEGER NOT NULL, `in_reply_to_status_id` TEXT, `in_reply_to_user_id` TEXT, `in_reply_to_screen_name` TEXT, `repost_status_id` TEXT, `repost_user_id` TEXT, `location` TEXT, `favorited` INTEGER NOT NULL, `author_id` TEXT, `author_name` TEXT, `author_location` TEXT, `author_gender` TEXT, `author_birthday` TEXT, `author_description` TEXT, `author_profile_image_url` TEXT, `author_profile_image_url_large` TEXT, `author_url` TEXT, `author_isProtected` INTEGER, `author_followers_count` INTEGER, `author_friends_count` INTEGER, `author_favourites_count` INTEGER, `author_statuses_count` INTEGER, `author_photo_count` INTEGER, `author_following` INTEGER, `author_followed` INTEGER, `author_notifications` INTEGER, `author_created_at` TEXT, `author_utc_offset` INTEGER, `author_profile_background_color` TEXT, `author_profile_text_color` TEXT, `author_profile_link_color` TEXT, `author_profile_sidebar_fill_color` TEXT, `author_profile_sidebar_border_color` TEXT, `author_profile_background_image_url` TEXT, `author_profile_background_tile` INTEGER, `imageurl` TEXT, `thumburl` TEXT, `largeurl` TEXT, PRIMARY KEY(`rawid`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_statuses_rawid` ON `statuses` (`rawid`)");
        // home_statuses holds nothing but rawid keys, so each row only marks which stored status
        // belongs to that list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_statuses` (`rawid` INTEGER NOT NULL, PRIMARY KEY(`rawid`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_home_statuses_rawid` ON `home_statuses` (`rawid`)");
        // mention_statuses has the same one-column shape as home_statuses but keeps its own set of
        // rawid keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mention_statuses` (`rawid` INTEGER NOT NULL, PRIMARY KEY(`rawid`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_mention_statuses_rawid` ON `mention_statuses` (`rawid`)");
        // room_master_table keeps the identity hash so that later opens can compare it with the
        // hash given to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed key keeps a single row, so recreating the tables
        // overwrites the stored hash instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"76e101f06e4e18e9c38532e026a615b6\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables; SQLite removes each table's indices with it, and
        // room_master_table survives because createAllTables overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `statuses`");
        _db.execSQL("DROP TABLE IF EXISTS `home_statuses`");
        _db.execSQL("DROP TABLE IF EXISTS `mention_statuses`");
      }

      // Runs only when the file is first created; each registered callback is notified in list
      // order, and the loop is skipped when mCallbacks is null.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned and invalidation tracking is started before the registered callbacks
      // run, so any queries they issue go through a database whose table changes are already
      // tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // After a migration, rebuilds the expected shape of each table, reads the real one with
      // TableInfo.read, and throws IllegalStateException on the first mismatch, printing both
      // shapes. Tables are checked in the order User, statuses, home_statuses, mention_statuses,
      // so a fault in a later table is only reported once the earlier ones match.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a type, a notNull flag and a primary-key position, which is 1
        // for the single key column and 0 otherwise; the capacity of 27 is the User column count.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(27);
        // The notNull flag is true and the key position is 1, matching "id TEXT NOT NULL" and
        // PRIMARY KEY(id) in createAllTables.
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUser.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0));
        _columnsUser.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsUser.put("profile_image_url", new TableInfo.Column("profile_image_url", "TEXT", false, 0));
        _columnsUser.put("profile_image_url_large", new TableInfo.Column("profile_image_url_large", "TEXT", false, 0));
        _columnsUser.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        // From here on, every INTEGER column of User expects notNull true, while the TEXT columns
        // in between expect false, mirroring the CREATE statement one column at a time.
        _columnsUser.put("isProtected", new TableInfo.Column("isProtected", "INTEGER", true, 0));
        _columnsUser.put("followers_count", new TableInfo.Column("followers_count", "INTEGER", true, 0));
        _columnsUser.put("friends_count", new TableInfo.Column("friends_count", "INTEGER", true, 0));
        _columnsUser.put("favourites_count", new TableInfo.Column("favourites_count", "INTEGER", true, 0));
        _columnsUser.put("statuses_count", new TableInfo.Column("statuses_count", "INTEGER", true, 0));
        _columnsUser.put("photo_count", new TableInfo.Column("photo_count", "INTEGER", true, 0));
        _columnsUser.put("following", new TableInfo.Column("following", "INTEGER", true, 0));
        _columnsUser.put("followed", new TableInfo.Column("followed", "INTEGER", true, 0));
        _columnsUser.put("notifications", new TableInfo.Column("notifications", "INTEGER", true, 0));
        _columnsUser.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsUser.put("utc_offset", new TableInfo.Column("utc_offset", "INTEGER", true, 0));
        _columnsUser.put("profile_background_color", new TableInfo.Column("profile_background_color", "TEXT", false, 0));
        _columnsUser.put("profile_text_color", new TableInfo.Column("profile_text_color", "TEXT", false, 0));
        _columnsUser.put("profile_link_color", new TableInfo.Column("profile_link_color", "TEXT", false, 0));
        _columnsUser.put("profile_sidebar_fill_color", new TableInfo.Column("profile_sidebar_fill_color", "TEXT", false, 0));
        _columnsUser.put("profile_sidebar_border_color", new TableInfo.Column("profile_sidebar_border_color", "TEXT", false, 0));
        _columnsUser.put("profile_background_image_url", new TableInfo.Column("profile_background_image_url", "TEXT", false, 0));
        _columnsUser.put("profile_background_tile", new TableInfo.Column("profile_background_tile", "INTEGER", true, 0));
        // No foreign keys are expected, so an existing User table that declares any foreign key
        // fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // The unique index named index_User_id on id must exist under exactly this name.
        _indicesUser.add(new TableInfo.Index("index_User_id", true, Arrays.asList("id")));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the live schema of the migrated file for comparison with the expected description
        // above.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // Any difference in a column's type, nullability or key position, or in the declared
        // foreign keys, aborts the open with both descriptions in the message.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(im.zico.fancy.api.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // statuses has 44 columns, and rawid is the only one with a primary-key position.
        final HashMap<String, TableInfo.Column> _columnsStatuses = new HashMap<String, TableInfo.Column>(44);
        _columnsStatuses.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsStatuses.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        // Here rawid has notNull true while id on the line above has false, the reverse of User,
        // where id is the key.
        _columnsStatuses.put("rawid", new TableInfo.Column("rawid", "INTEGER", true, 1));
        _columnsStatuses.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsStatuses.put("plainText", new TableInfo.Column("plainText", "TEXT", false, 0));
        _columnsStatuses.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        // truncated and favorited are the only INTEGER columns besides rawid that expect NOT NULL
        // in statuses.
        _columnsStatuses.put("truncated", new TableInfo.Column("truncated", "INTEGER", true, 0));
        _columnsStatuses.put("in_reply_to_status_id", new TableInfo.Column("in_reply_to_status_id", "TEXT", false, 0));
        _columnsStatuses.put("in_reply_to_user_id", new TableInfo.Column("in_reply_to_user_id", "TEXT", false, 0));
        _columnsStatuses.put("in_reply_to_screen_name", new TableInfo.Column("in_reply_to_screen_name", "TEXT", false, 0));
        _columnsStatuses.put("repost_status_id", new TableInfo.Column("repost_status_id", "TEXT", false, 0));
        _columnsStatuses.put("repost_user_id", new TableInfo.Column("repost_user_id", "TEXT", false, 0));
        _columnsStatuses.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsStatuses.put("favorited", new TableInfo.Column("favorited", "INTEGER", true, 0));
        _columnsStatuses.put("author_id", new TableInfo.Column("author_id", "TEXT", false, 0));
        _columnsStatuses.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0));
        _columnsStatuses.put("author_location", new TableInfo.Column("author_location", "TEXT", false, 0));
        _columnsStatuses.put("author_gender", new TableInfo.Column("author_gender", "TEXT", false, 0));
        _columnsStatuses.put("author_birthday", new TableInfo.Column("author_birthday", "TEXT", false, 0));
        _columnsStatuses.put("author_description", new TableInfo.Column("author_description", "TEXT", false, 0));
        _columnsStatuses.put("author_profile_image_url", new TableInfo.Column("author_profile_image_url", "TEXT", false, 0));
        _columnsStatuses.put("author_profile_image_url_large", new TableInfo.Column("author_profile_image_url_large", "TEXT", false, 0));
        _columnsStatuses.put("author_url", new TableInfo.Column("author_url", "TEXT", false, 0));
        // author_isProtected expects notNull false while User's isProtected expects true. Copying
        // User's flags into these author_* entries would make every migrated file fail the check.
        _columnsStatuses.put("author_isProtected", new TableInfo.Column("author_isProtected", "INTEGER", false, 0));
        _columnsStatuses.put("author_followers_count", new TableInfo.Column("author_followers_count", "INTEGER", false, 0));
        _columnsStatuses.put("author_friends_count", new TableInfo.Column("author_friends_count", "INTEGER", false, 0));
        _columnsStatuses.put("author_favourites_count", new TableInfo.Column("author_favourites_count", "INTEGER", false, 0));
        _columnsStatuses.put("author_statuses_count", new TableInfo.Column("author_statuses_count", "INTEGER", false, 0));
        _columnsStatuses.put("author_photo_count", new TableInfo.Column("author_photo_count", "INTEGER", false, 0));
        _columnsStatuses.put("author_following", new TableInfo.Column("author_following", "INTEGER", false, 0));
        _columnsStatuses.put("author_followed", new TableInfo.Column("author_followed", "INTEGER", false, 0));
        _columnsStatuses.put("author_notifications", new TableInfo.Column("author_notifications", "INTEGER", false, 0));
        _columnsStatuses.put("author_created_at", new TableInfo.Column("author_created_at", "TEXT", false, 0));
        _columnsStatuses.put("author_utc_offset", new TableInfo.Column("author_utc_offset", "INTEGER", false, 0));
        _columnsStatuses.put("author_profile_background_color", new TableInfo.Column("author_profile_background_color", "TEXT", false, 0));
        _columnsStatuses.put("author_profile_text_color", new TableInfo.Column("author_profile_text_color", "TEXT", false, 0));
        _columnsStatuses.put("author_profile_link_color", new TableInfo.Column("author_profile_link_color", "TEXT", false, 0));
        _columnsStatuses.put("author_profile_sidebar_fill_color", new TableInfo.Column("author_profile_sidebar_fill_color", "TEXT", false, 0));
        _columnsStatuses.put("author_profile_sidebar_border_color", new TableInfo.Column("author_profile_sidebar_border_color", "TEXT", false, 0));
        _columnsStatuses.put("author_profile_background_image_url", new TableInfo.Column("author_profile_background_image_url", "TEXT", false, 0));
        _columnsStatuses.put("author_profile_background_tile", new TableInfo.Column("author_profile_background_tile", "INTEGER", false, 0));
        // The last three TEXT columns are nullable, matching their CREATE definitions.
        _columnsStatuses.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0));
        _columnsStatuses.put("thumburl", new TableInfo.Column("thumburl", "TEXT", false, 0));
        _columnsStatuses.put("largeurl", new TableInfo.Column("largeurl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatuses = new HashSet<TableInfo.Index>(1);
        // The unique index on rawid must be named index_statuses_rawid.
        _indicesStatuses.add(new TableInfo.Index("index_statuses_rawid", true, Arrays.asList("rawid")));
        final TableInfo _infoStatuses = new TableInfo("statuses", _columnsStatuses, _foreignKeysStatuses, _indicesStatuses);
        final TableInfo _existingStatuses = TableInfo.read(_db, "statuses");
        if (! _infoStatuses.equals(_existingStatuses)) {
          throw new IllegalStateException("Migration didn't properly handle statuses(im.zico.fancy.api.model.Status).\n"
                  + " Expected:\n" + _infoStatuses + "\n"
                  + " Found:\n" + _existingStatuses);
        }
        // home_statuses must contain exactly one column, rawid, as a NOT NULL integer key, plus a
        // unique index on it; any extra column in a migrated table fails the check.
        final HashMap<String, TableInfo.Column> _columnsHomeStatuses = new HashMap<String, TableInfo.Column>(1);
        _columnsHomeStatuses.put("rawid", new TableInfo.Column("rawid", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeStatuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeStatuses = new HashSet<TableInfo.Index>(1);
        _indicesHomeStatuses.add(new TableInfo.Index("index_home_statuses_rawid", true, Arrays.asList("rawid")));
        final TableInfo _infoHomeStatuses = new TableInfo("home_statuses", _columnsHomeStatuses, _foreignKeysHomeStatuses, _indicesHomeStatuses);
        final TableInfo _existingHomeStatuses = TableInfo.read(_db, "home_statuses");
        if (! _infoHomeStatuses.equals(_existingHomeStatuses)) {
          throw new IllegalStateException("Migration didn't properly handle home_statuses(im.zico.fancy.data.repository.local.db.HomeEntity).\n"
                  + " Expected:\n" + _infoHomeStatuses + "\n"
                  + " Found:\n" + _existingHomeStatuses);
        }
        // mention_statuses is validated with the same single-column expectation as home_statuses,
        // using its own index name.
        final HashMap<String, TableInfo.Column> _columnsMentionStatuses = new HashMap<String, TableInfo.Column>(1);
        _columnsMentionStatuses.put("rawid", new TableInfo.Column("rawid", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMentionStatuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMentionStatuses = new HashSet<TableInfo.Index>(1);
        _indicesMentionStatuses.add(new TableInfo.Index("index_mention_statuses_rawid", true, Arrays.asList("rawid")));
        final TableInfo _infoMentionStatuses = new TableInfo("mention_statuses", _columnsMentionStatuses, _foreignKeysMentionStatuses, _indicesMentionStatuses);
        final TableInfo _existingMentionStatuses = TableInfo.read(_db, "mention_statuses");
        if (! _infoMentionStatuses.equals(_existingMentionStatuses)) {
          throw new IllegalStateException("Migration didn't properly handle mention_statuses(im.zico.fancy.data.repository.local.db.MentionEntity).\n"
                  + " Expected:\n" + _infoMentionStatuses + "\n"
                  + " Found:\n" + _existingMentionStatuses);
        }
      }
    }, "76e101f06e4e18e9c38532e026a615b6");
    // The helper configuration carries only the context, the file name and the open callback; when
    // configuration.name is null, SQLite opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory decides which SupportSQLiteOpenHelper implementation is used; this class only
    // passes it the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Change notifications are tracked only for these four table names, which must match the CREATE
   * statements exactly; room_master_table is left out.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "User","statuses","home_statuses","mention_statuses");
  }

  /**
   * Double-checked locking: the unlocked read avoids taking the lock once the DAO exists. If it is
   * still null, the lock on this plus a second check ensures that two threads racing here both
   * receive the same single UserDao_Impl.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same lazy creation as userDao; StatusDao_Impl is given this database and is built at most
   * once.
   */
  @Override
  public StatusDao statusDao() {
    if (_statusDao != null) {
      return _statusDao;
    } else {
      synchronized(this) {
        if(_statusDao == null) {
          _statusDao = new StatusDao_Impl(this);
        }
        return _statusDao;
      }
    }
  }

  /**
   * Returns the HomeEntityDao for home_statuses, built once under the lock on this database
   * instance.
   */
  @Override
  public HomeEntityDao homeStatusDao() {
    if (_homeEntityDao != null) {
      return _homeEntityDao;
    } else {
      synchronized(this) {
        if(_homeEntityDao == null) {
          _homeEntityDao = new HomeEntityDao_Impl(this);
        }
        return _homeEntityDao;
      }
    }
  }

  /**
   * Returns the MentionEntityDao for mention_statuses, created under the same lock as the other
   * DAOs.
   */
  @Override
  public MentionEntityDao mentionStatusDao() {
    if (_mentionEntityDao != null) {
      return _mentionEntityDao;
    } else {
      synchronized(this) {
        if(_mentionEntityDao == null) {
          _mentionEntityDao = new MentionEntityDao_Impl(this);
        }
        return _mentionEntityDao;
      }
    }
  }
}
