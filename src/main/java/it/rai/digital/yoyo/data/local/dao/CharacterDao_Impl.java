/*
 * Maps CharacterDTO objects to rows of the characters table through Room and SQLite, and maps rows
 * back to objects. Three adapters are built once in the constructor and hold the insert, delete
 * and update statements. Each write method opens a transaction on the shared RoomDatabase, runs
 * one adapter, marks the transaction successful and ends it in finally, so an exception rolls the
 * write back. Each read method acquires a pooled RoomSQLiteQuery, binds its arguments by position
 * and walks the cursor to build CharacterDTO objects, then closes the cursor and releases the
 * query. Booleans are kept as the integers 0 and 1 in both directions.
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

import it.rai.digital.yoyo.data.local.model.CharacterDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CharacterDao_Impl implements CharacterDao {
  // Database that every adapter and query in this class runs against; it supplies the transactions
  // and the connection for both writes and reads.
  private final RoomDatabase __db;

  // Writes all six columns with INSERT OR REPLACE, so saving an object whose key matches an
  // existing row replaces that row instead of failing.
  private final EntityInsertionAdapter<CharacterDTO> __insertionAdapterOfCharacterDTO;

  // Removes rows matched by the pair user_id and char_id; only those two values of the passed
  // object are read.
  private final EntityDeletionOrUpdateAdapter<CharacterDTO> __deletionAdapterOfCharacterDTO;

  // Rewrites all six columns of the row matched by the object's own user_id and char_id.
  private final EntityDeletionOrUpdateAdapter<CharacterDTO> __updateAdapterOfCharacterDTO;

  // Each adapter's createQuery string and its bind method must agree on the number and order of
  // placeholders.
  public CharacterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCharacterDTO = new EntityInsertionAdapter<CharacterDTO>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes positions 1 to 6, which bind below must fill in the same
        // order; adding a column means changing both together.
        return "INSERT OR REPLACE INTO `characters` (`user_id`,`char_id`,`programs_ids`,`favorite`,`blocked`,`insert_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterDTO value) {
        // user_id is a primitive and is always bound, while char_id and programs_ids may be null
        // and are then bound as SQL NULL instead of a string.
        stmt.bindLong(1, value.getUserId());
        if (value.getCharId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCharId());
        }
        if (value.getProgramsIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramsIds());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read methods turn
        // any nonzero value back into true.
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBlocked() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getInsertDate());
      }
    };
    this.__deletionAdapterOfCharacterDTO = new EntityDeletionOrUpdateAdapter<CharacterDTO>(__db) {
      @Override
      public String createQuery() {
        // A null char_id is bound as NULL, and the test char_id = NULL is never true in SQL, so
        // such an object deletes no row.
        return "DELETE FROM `characters` WHERE `user_id` = ? AND `char_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterDTO value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getCharId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCharId());
        }
      }
    };
    this.__updateAdapterOfCharacterDTO = new EntityDeletionOrUpdateAdapter<CharacterDTO>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement when a constraint fails, and the exception leaves
        // the caller's transaction unmarked, so it is rolled back. Positions 1 to 6 carry the new
        // values and positions 7 and 8 the WHERE key.
        return "UPDATE OR ABORT `characters` SET `user_id` = ?,`char_id` = ?,`programs_ids` = ?,`favorite` = ?,`blocked` = ?,`insert_date` = ? WHERE `user_id` = ? AND `char_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterDTO value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getCharId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCharId());
        }
        if (value.getProgramsIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramsIds());
        }
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBlocked() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getInsertDate());
        // The key comes from the same object as the new values, so an update cannot move a row to
        // another key; an object with user 5 and char "a" only ever rewrites the row keyed 5 and
        // "a".
        stmt.bindLong(7, value.getUserId());
        if (value.getCharId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCharId());
        }
      }
    };
  }

  // Returns the SQLite rowid of the inserted or replacing row, as given by insertAndReturnId. The
  // insert is committed only if setTransactionSuccessful runs before endTransaction.
  @Override
  public long save(final CharacterDTO character) {
    // Room's guard against calling this blocking method inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCharacterDTO.insertAndReturnId(character);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<CharacterDTO> characters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so if any insert throws, nothing from the list is kept; an
      // empty list writes nothing.
      __insertionAdapterOfCharacterDTO.insert(characters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final CharacterDTO character) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows deleted, which is 0 when no row has that key.
      _total += __deletionAdapterOfCharacterDTO.handle(character);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<CharacterDTO> characters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per element and sums the counts; for a list of three
      // objects where two match, the result is 2. A failure on any element rolls back all of them.
      _total += __deletionAdapterOfCharacterDTO.handleMultiple(characters);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CharacterDTO character) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 1 when the keyed row exists and 0 when it does not; no row is inserted in the
      // second case.
      _total += __updateAdapterOfCharacterDTO.handle(character);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<CharacterDTO> characters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // As with delete, the counts are summed across the list inside one transaction.
      _total += __updateAdapterOfCharacterDTO.handleMultiple(characters);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CharacterDTO> getAll() {
    // The query has no ORDER BY, so the order of the returned list is whatever order SQLite
    // returns.
    final String _sql = "SELECT * FROM characters";
    // The 0 is the number of placeholders, since this query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as SQLite returns it rather than an in-memory copy, and null means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop; a missing column throws here instead
      // of producing wrong data.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCharId = CursorUtil.getColumnIndexOrThrow(_cursor, "char_id");
      final int _cursorIndexOfProgramsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "programs_ids");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
      // The list is sized from the row count up front; an empty table gives an empty list, never
      // null.
      final List<CharacterDTO> _result = new ArrayList<CharacterDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CharacterDTO _item;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpCharId;
        // Nullable text columns are checked with isNull first, so a stored NULL becomes a null
        // String.
        if (_cursor.isNull(_cursorIndexOfCharId)) {
          _tmpCharId = null;
        } else {
          _tmpCharId = _cursor.getString(_cursorIndexOfCharId);
        }
        final String _tmpProgramsIds;
        if (_cursor.isNull(_cursorIndexOfProgramsIds)) {
          _tmpProgramsIds = null;
        } else {
          _tmpProgramsIds = _cursor.getString(_cursorIndexOfProgramsIds);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any nonzero integer reads as true, so a stored 1 gives true and 0 gives false.
        _tmpFavorite = _tmp != 0;
        final boolean _tmpBlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_1 != 0;
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        // The argument order must match the CharacterDTO constructor: user id, char id, programs
        // ids, favorite, blocked, insert date.
        _item = new CharacterDTO(_tmpUserId,_tmpCharId,_tmpProgramsIds,_tmpFavorite,_tmpBlocked,_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to Room's shared pool, and both steps sit
      // in finally so they happen even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CharacterDTO getFavoriteById(final int userId, final String charId,
      final String programs) {
    // Matches the user's favorite rows where char_id equals the given id, or programs_ids contains
    // the given id as a substring, or the given programs string contains the row's char_id. For
    // example, charId "a7" with programs "p1,p2" matches a row whose char_id is "p2" through the
    // last test. LIKE is case-insensitive for ASCII letters and treats % and _ inside the strings
    // as wildcards.
    final String _sql = "SELECT * FROM characters WHERE favorite = 1 AND user_id = ? AND ( char_id = ? OR programs_ids LIKE '%' || ? || '%' OR ? LIKE '%' || char_id || '%' )";
    // The 4 is the number of ? placeholders in the SQL; acquire returns a pooled query object with
    // room for that many arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // charId is bound twice, at positions 2 and 3, because the SQL uses it both in the equality
    // test and in the programs_ids substring test.
    _argIndex = 2;
    if (charId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, charId);
    }
    _argIndex = 3;
    if (charId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, charId);
    }
    // When programs is null, NULL LIKE anything yields NULL, so only the first two tests can
    // match.
    _argIndex = 4;
    if (programs == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programs);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCharId = CursorUtil.getColumnIndexOrThrow(_cursor, "char_id");
      final int _cursorIndexOfProgramsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "programs_ids");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
      final CharacterDTO _result;
      // Only the first matching row is read; with no ORDER BY, SQLite decides which row comes
      // first when several match.
      if(_cursor.moveToFirst()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpCharId;
        if (_cursor.isNull(_cursorIndexOfCharId)) {
          _tmpCharId = null;
        } else {
          _tmpCharId = _cursor.getString(_cursorIndexOfCharId);
        }
        final String _tmpProgramsIds;
        if (_cursor.isNull(_cursorIndexOfProgramsIds)) {
          _tmpProgramsIds = null;
        } else {
          _tmpProgramsIds = _cursor.getString(_cursorIndexOfProgramsIds);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final boolean _tmpBlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_1 != 0;
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _result = new CharacterDTO(_tmpUserId,_tmpCharId,_tmpProgramsIds,_tmpFavorite,_tmpBlocked,_tmpInsertDate);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CharacterDTO getBlockedById(final int userId, final String charId) {
    // Requires an exact match on both user_id and char_id, limited to rows with blocked = 1; a row
    // that exists but is not blocked gives null.
    final String _sql = "SELECT * FROM characters WHERE blocked = 1 AND  user_id = ? AND  char_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (charId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, charId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCharId = CursorUtil.getColumnIndexOrThrow(_cursor, "char_id");
      final int _cursorIndexOfProgramsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "programs_ids");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
      final CharacterDTO _result;
      if(_cursor.moveToFirst()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpCharId;
        if (_cursor.isNull(_cursorIndexOfCharId)) {
          _tmpCharId = null;
        } else {
          _tmpCharId = _cursor.getString(_cursorIndexOfCharId);
        }
        final String _tmpProgramsIds;
        if (_cursor.isNull(_cursorIndexOfProgramsIds)) {
          _tmpProgramsIds = null;
        } else {
          _tmpProgramsIds = _cursor.getString(_cursorIndexOfProgramsIds);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final boolean _tmpBlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_1 != 0;
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _result = new CharacterDTO(_tmpUserId,_tmpCharId,_tmpProgramsIds,_tmpFavorite,_tmpBlocked,_tmpInsertDate);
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
  public List<CharacterDTO> getAllFavoritesByChild(final int userId) {
    // Returns every favorite row of one user, or an empty list when there are none.
    final String _sql = "SELECT * FROM characters WHERE favorite = 1 AND  user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCharId = CursorUtil.getColumnIndexOrThrow(_cursor, "char_id");
      final int _cursorIndexOfProgramsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "programs_ids");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
      final List<CharacterDTO> _result = new ArrayList<CharacterDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CharacterDTO _item;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpCharId;
        if (_cursor.isNull(_cursorIndexOfCharId)) {
          _tmpCharId = null;
        } else {
          _tmpCharId = _cursor.getString(_cursorIndexOfCharId);
        }
        final String _tmpProgramsIds;
        if (_cursor.isNull(_cursorIndexOfProgramsIds)) {
          _tmpProgramsIds = null;
        } else {
          _tmpProgramsIds = _cursor.getString(_cursorIndexOfProgramsIds);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final boolean _tmpBlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_1 != 0;
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item = new CharacterDTO(_tmpUserId,_tmpCharId,_tmpProgramsIds,_tmpFavorite,_tmpBlocked,_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CharacterDTO> getAllBlockesByChild(final int userId) {
    // Has the same shape as the favorites query but filters on blocked = 1.
    final String _sql = "SELECT * FROM characters WHERE blocked = 1 AND  user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCharId = CursorUtil.getColumnIndexOrThrow(_cursor, "char_id");
      final int _cursorIndexOfProgramsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "programs_ids");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
      final List<CharacterDTO> _result = new ArrayList<CharacterDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CharacterDTO _item;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpCharId;
        if (_cursor.isNull(_cursorIndexOfCharId)) {
          _tmpCharId = null;
        } else {
          _tmpCharId = _cursor.getString(_cursorIndexOfCharId);
        }
        final String _tmpProgramsIds;
        if (_cursor.isNull(_cursorIndexOfProgramsIds)) {
          _tmpProgramsIds = null;
        } else {
          _tmpProgramsIds = _cursor.getString(_cursorIndexOfProgramsIds);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final boolean _tmpBlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_1 != 0;
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item = new CharacterDTO(_tmpUserId,_tmpCharId,_tmpProgramsIds,_tmpFavorite,_tmpBlocked,_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to an int, long, boolean or String,
  // so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
