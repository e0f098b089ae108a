/*
 * Maps UserDTO objects to rows of the `users` table and back through Room's support-SQLite API.
 * Writes go through three statement adapters built once in the constructor. Each adapter pairs an
 * SQL string with a bind method that copies DTO fields into numbered parameters. Reads acquire a
 * pooled query, walk the cursor and turn each row into a new UserDTO. Every query and write method
 * shares the one RoomDatabase passed in and first asserts that it is not running inside a
 * suspending transaction.
 */
package it.rai.digital.yoyo.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import it.rai.digital.yoyo.data.local.model.UserDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This DAO is for the `users` table, keyed by the generated uid, with uniqueName unique. Each
 * write method runs inside its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared by every adapter and query here; it supplies the transactions and the connection the
  // statements are compiled on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserDTO> __insertionAdapterOfUserDTO;

  private final EntityDeletionOrUpdateAdapter<UserDTO> __deletionAdapterOfUserDTO;

  private final EntityDeletionOrUpdateAdapter<UserDTO> __updateAdapterOfUserDTO;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDTO = new EntityInsertionAdapter<UserDTO>(__db) {
      // Because of OR REPLACE, a clash on either uid or the unique uniqueName deletes the existing
      // row before the new one is written, so a save does not fail on those constraints but can
      // remove another profile.
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so SQLite generates the key for a new profile.
        return "INSERT OR REPLACE INTO `users` (`uid`,`name`,`age`,`avatarId`,`selected`,`uniqueName`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      // Parameter positions follow the column list in createQuery: 1 uid, 2 name, 3 age, 4
      // avatarId, 5 selected, 6 uniqueName; changing either side alone shifts values into the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserDTO value) {
        stmt.bindLong(1, value.getUid());
        // bindString does not accept null, so a missing string is bound as SQL NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAge() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAge());
        }
        if (value.getAvatarId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatarId());
        }
        // SQLite has no boolean type, so selected is stored as 1 for true and 0 for false; the
        // readers below treat any non-zero value as true.
        final int _tmp;
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getUniqueName());
      }
    };
    // Matches on uid alone, so only the DTO's uid is bound and the other fields play no part in
    // deletion.
    this.__deletionAdapterOfUserDTO = new EntityDeletionOrUpdateAdapter<UserDTO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `users` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDTO value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfUserDTO = new EntityDeletionOrUpdateAdapter<UserDTO>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE also applies here: if the new uniqueName equals another row's, that other row
        // is deleted so the update can proceed.
        return "UPDATE OR REPLACE `users` SET `uid` = ?,`name` = ?,`age` = ?,`avatarId` = ?,`selected` = ?,`uniqueName` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDTO value) {
        stmt.bindLong(1, value.getUid());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAge() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAge());
        }
        if (value.getAvatarId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatarId());
        }
        final int _tmp;
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getUniqueName());
        // The WHERE parameter binds the same uid as parameter 1, so an update cannot move a row to
        // a new key, and a DTO whose uid matches no row changes nothing.
        stmt.bindLong(7, value.getUid());
      }
    };
  }

  // Returns the SQLite rowid of the written row, which for the INTEGER PRIMARY KEY uid is the uid
  // itself; for example, saving uid 0 when uids 1 to 3 have been used gives 4.
  @Override
  public long save(final UserDTO user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserDTO.insertAndReturnId(user);
      // Marking success before the finally block is what makes endTransaction commit; an exception
      // from the insert skips this line, and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the rows one after another in one transaction, so a failure on any element rolls back
  // the whole list; an empty list writes nothing.
  @Override
  public void saveAll(final List<UserDTO> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDTO.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed: 1 when a row with the DTO's uid existed, 0 otherwise;
  // update returns its count the same way.
  @Override
  public int delete(final UserDTO user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfUserDTO.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserDTO user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfUserDTO.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns null rather than throwing when no row has the given uid; because uid is the primary
  // key, at most one row matches.
  @Override
  public UserDTO getById(final int uid) {
    final String _sql = "SELECT * FROM users WHERE uid = ?";
    // Acquired from Room's shared pool with room for one argument; the finally block closes the
    // cursor first and then releases the query back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading, and throw if the table lacks
      // a column, so a schema change shows up here instead of as wrong data.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarId");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final UserDTO _result;
      // Only the first row is read; moveToFirst is false on an empty result, which leads to the
      // null branch.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final int _tmpUniqueName;
        _tmpUniqueName = _cursor.getInt(_cursorIndexOfUniqueName);
        _result = new UserDTO(_tmpUid,_tmpName,_tmpAge,_tmpAvatarId,_tmpSelected,_tmpUniqueName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, not null, when the table is empty; with no ORDER BY, the row order is
  // whatever SQLite yields.
  @Override
  public List<UserDTO> getAll() {
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarId");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final List<UserDTO> _result = new ArrayList<UserDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDTO _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final int _tmpUniqueName;
        _tmpUniqueName = _cursor.getInt(_cursorIndexOfUniqueName);
        _item = new UserDTO(_tmpUid,_tmpName,_tmpAge,_tmpAvatarId,_tmpSelected,_tmpUniqueName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to an int, a String or a 0/1 boolean; the database
  // puts this list in its required type converters map.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
