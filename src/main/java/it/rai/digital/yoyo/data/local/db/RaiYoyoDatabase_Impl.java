/*
 * Defines the app's Room database: the SQL that creates, drops and checks the three tables, the
 * open helper that runs that SQL, change tracking for those tables, and lazy access to the three
 * DAOs. RoomOpenHelper calls the delegate built in createOpenHelper as the file is opened:
 * createAllTables for a new file, schema validation after a migration, and onOpen on each open.
 * onOpen hands the connection to the base class before tracking starts.
 */
package it.rai.digital.yoyo.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import it.rai.digital.yoyo.data.local.dao.CharacterDao;
import it.rai.digital.yoyo.data.local.dao.CharacterDao_Impl;
import it.rai.digital.yoyo.data.local.dao.ContentDao;
import it.rai.digital.yoyo.data.local.dao.ContentDao_Impl;
import it.rai.digital.yoyo.data.local.dao.UserDao;
import it.rai.digital.yoyo.data.local.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room finds this class by name and builds it through the public no-argument constructor. The
 * `characters` schema is the one CharacterDao_Impl reads and writes; `users` and `infoList` take
 * their columns from the entities, and `infoList` is keyed by userId together with contentId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RaiYoyoDatabase_Impl extends RaiYoyoDatabase {
  // Each DAO is built on first request and then reused; volatile lets the unlocked read in its
  // getter see an instance that another thread finished creating.
  private volatile UserDao _userDao;

  private volatile CharacterDao _characterDao;

  private volatile ContentDao _contentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version stored in the file; for a file with another version, Room
    // looks for migrations in the configuration and drops and recreates the tables only when
    // destructive fallback is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `age` TEXT NOT NULL, `avatarId` TEXT NOT NULL, `selected` INTEGER NOT NULL, `uniqueName` INTEGER NOT NULL)");
        // UserDao_Impl's OR REPLACE statements resolve conflicts against this unique index, so two
        // profiles never share a uniqueName.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_uniqueName` ON `users` (`uniqueName`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `characters` (`user_id` INTEGER NOT NULL, `char_id` TEXT NOT NULL, `programs_ids` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `insert_date` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `char_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `infoList` (`contentId` TEXT NOT NULL, `pathId` TEXT NOT NULL, `seek` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `uniqueName` TEXT NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `contentId`))");
        // The master table holds this schema's identity hash; on later opens Room compares it with
        // the hash passed to RoomOpenHelper below, so both strings must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f1b74f50f372260c0d1f3166b022faa')");
      }

      // Runs for destructive migrations; callbacks are told after the drops and before
      // createAllTables rebuilds the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `characters`");
        _db.execSQL("DROP TABLE IF EXISTS `infoList`");
        // mCallbacks may be null when no callback was added to the builder, which is why each hook
        // checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised because the tracker works on this
        // connection; callbacks run last, once tracking is in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema of each table with the expected one and stops at the first
      // difference, so a mismatch in users means characters and infoList are never read; the false
      // result carries both descriptions for Room's error message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are the name, declared type, NOT NULL flag, position in the primary key
        // (0 for none) and default value; uid is the only key column, at position 1.
        _columnsUsers.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("age", new TableInfo.Column("age", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("avatarId", new TableInfo.Column("avatarId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("uniqueName", new TableInfo.Column("uniqueName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(1);
        // The index must be listed here too, with unique set, or validation would not match the
        // index that createAllTables builds.
        _indicesUsers.add(new TableInfo.Index("index_users_uniqueName", true, Arrays.asList("uniqueName")));
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(it.rai.digital.yoyo.data.local.model.UserDTO).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsCharacters = new HashMap<String, TableInfo.Column>(6);
        // Key positions 1 and 2 mirror PRIMARY KEY(user_id, char_id); swapping the key order in
        // the CREATE statement would no longer match.
        _columnsCharacters.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacters.put("char_id", new TableInfo.Column("char_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacters.put("programs_ids", new TableInfo.Column("programs_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacters.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacters.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharacters.put("insert_date", new TableInfo.Column("insert_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacters = new TableInfo("characters", _columnsCharacters, _foreignKeysCharacters, _indicesCharacters);
        final TableInfo _existingCharacters = TableInfo.read(_db, "characters");
        if (! _infoCharacters.equals(_existingCharacters)) {
          return new RoomOpenHelper.ValidationResult(false, "characters(it.rai.digital.yoyo.data.local.model.CharacterDTO).\n"
                  + " Expected:\n" + _infoCharacters + "\n"
                  + " Found:\n" + _existingCharacters);
        }
        final HashMap<String, TableInfo.Column> _columnsInfoList = new HashMap<String, TableInfo.Column>(6);
        // contentId is key position 2 and userId position 1, matching the key order in the CREATE
        // statement even though contentId is put first; map order plays no part in the comparison.
        _columnsInfoList.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoList.put("pathId", new TableInfo.Column("pathId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoList.put("seek", new TableInfo.Column("seek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoList.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoList.put("uniqueName", new TableInfo.Column("uniqueName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoList.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfoList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoList = new TableInfo("infoList", _columnsInfoList, _foreignKeysInfoList, _indicesInfoList);
        final TableInfo _existingInfoList = TableInfo.read(_db, "infoList");
        if (! _infoInfoList.equals(_existingInfoList)) {
          return new RoomOpenHelper.ValidationResult(false, "infoList(it.rai.digital.yoyo.data.local.model.ContentDTO).\n"
                  + " Expected:\n" + _infoInfoList + "\n"
                  + " Found:\n" + _existingInfoList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f1b74f50f372260c0d1f3166b022faa");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views; only the three
    // named tables are observed, so a new table must be added to this list for its writes to reach
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","characters","infoList");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `characters`");
      _db.execSQL("DELETE FROM `infoList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint folds the write-ahead log into the main file so the vacuum can reclaim its
      // space; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction begun
      // by the caller is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the DAO interfaces; Room uses this map to check that the converters each DAO needs
    // were supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CharacterDao.class, CharacterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentDao.class, ContentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the first caller builds the DAO while holding the database object's
  // lock, and later callers read the volatile field without locking; the other two getters lock
  // the same object.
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

  @Override
  public CharacterDao charastersDao() {
    if (_characterDao != null) {
      return _characterDao;
    } else {
      synchronized(this) {
        if(_characterDao == null) {
          _characterDao = new CharacterDao_Impl(this);
        }
        return _characterDao;
      }
    }
  }

  @Override
  public ContentDao contentDao() {
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          _contentDao = new ContentDao_Impl(this);
        }
        return _contentDao;
      }
    }
  }
}
