/*
 * Stores and reads ContentDTO rows (contentId, pathId, seek, totalTime, uniqueName, userId) in
 * SQLite through Room. The constructor builds three prepared-statement adapters (insert, delete,
 * update) that bind a ContentDTO's fields to numbered placeholders. The write methods pass DTOs to
 * these adapters, while the read methods build RoomSQLiteQuery statements and map cursor rows back
 * into ContentDTO by column name. Each read and write method first calls Room's guard against
 * running inside a suspending transaction and runs synchronously on the calling thread. Reads
 * return null for a single missing row, or an empty list when nothing matches.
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

import it.rai.digital.yoyo.data.local.model.ContentDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This DAO is for the `infoList` table, where a row is identified by userId together with
 * contentId, so a user has one saved position per content. Each write method runs inside its own
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDao_Impl implements ContentDao {
  // The database every statement runs against; it also supplies the transaction wrapped around
  // each write.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter: if the userId and contentId pair already exists, the old row is
  // replaced instead of an error being raised.
  private final EntityInsertionAdapter<ContentDTO> __insertionAdapterOfContentDTO;

  // Deletes by the two key columns only; the DTO's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<ContentDTO> __deletionAdapterOfContentDTO;

  // Rewrites every column of the row matched by the DTO's own userId and contentId.
  private final EntityDeletionOrUpdateAdapter<ContentDTO> __updateAdapterOfContentDTO;

  public ContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentDTO = new EntityInsertionAdapter<ContentDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `infoList` (`contentId`,`pathId`,`seek`,`totalTime`,`uniqueName`,`userId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentDTO value) {
        // Placeholders are 1-based and follow the column order in the INSERT; nullable strings
        // take the bindNull branch so bindString is never handed null.
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getPathId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPathId());
        }
        // seek and totalTime are primitives, so they are bound directly with no null branch.
        stmt.bindLong(3, value.getSeek());
        stmt.bindLong(4, value.getTotalTime());
        if (value.getUniqueName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUniqueName());
        }
        // userId is an int, widened to long for binding.
        stmt.bindLong(6, value.getUserId());
      }
    };
    this.__deletionAdapterOfContentDTO = new EntityDeletionOrUpdateAdapter<ContentDTO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `infoList` WHERE `userId` = ? AND `contentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentDTO value) {
        // The binding order matches the WHERE clause, userId first and contentId second. A null
        // contentId binds NULL, and `contentId = NULL` matches no row in SQL, so nothing is
        // deleted.
        stmt.bindLong(1, value.getUserId());
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentId());
        }
      }
    };
    this.__updateAdapterOfContentDTO = new EntityDeletionOrUpdateAdapter<ContentDTO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `infoList` SET `contentId` = ?,`pathId` = ?,`seek` = ?,`totalTime` = ?,`uniqueName` = ?,`userId` = ? WHERE `userId` = ? AND `contentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentDTO value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getPathId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPathId());
        }
        stmt.bindLong(3, value.getSeek());
        stmt.bindLong(4, value.getTotalTime());
        if (value.getUniqueName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUniqueName());
        }
        stmt.bindLong(6, value.getUserId());
        // Positions 7 and 8 repeat userId and contentId from the same object for the WHERE clause,
        // so the key columns are written back unchanged. An update can therefore never move a row
        // to a new key; it only changes pathId, seek, totalTime and uniqueName. Example: a DTO
        // with userId 3, contentId "a" and seek 120 sets seek to 120 on the 3/"a" row only.
        stmt.bindLong(7, value.getUserId());
        if (value.getContentId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentId());
        }
      }
    };
  }

  @Override
  public long save(final ContentDTO content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives SQLite's row id for the inserted row. The commit flag is set only
      // after the insert succeeds, so an exception leaves finally to end the transaction without
      // committing.
      final long _result = __insertionAdapterOfContentDTO.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<ContentDTO> contents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
      // skipped and none of the list is kept. An empty list inserts nothing.
      __insertionAdapterOfContentDTO.insert(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ContentDTO content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the statement removed, 0 when nothing matched the DTO's key.
      _total += __deletionAdapterOfContentDTO.handle(content);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<ContentDTO> content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per DTO and sums the counts; for example, three DTOs
      // of which two exist give 2.
      _total += __deletionAdapterOfContentDTO.handleMultiple(content);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ContentDTO content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the rows changed, 0 if no row carries this DTO's userId and contentId; in that
      // case nothing is inserted.
      _total += __updateAdapterOfContentDTO.handle(content);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ContentDTO getById(final int userId, final String contentId) {
    final String _sql = "SELECT * FROM infoList WHERE userId = ? AND contentId = ?";
    // acquire takes a pooled statement sized for two arguments; the release in finally returns it
    // to the pool, so each acquire must be paired with a release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null contentId binds NULL, which `contentId = ?` never matches, so the method then returns
    // null.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    __db.assertNotSuspendingTransaction();
    // false means Room returns the cursor without copying it, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because the query uses SELECT *; a missing column throws
      // instead of reading the wrong index.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "pathId");
      final int _cursorIndexOfSeek = CursorUtil.getColumnIndexOrThrow(_cursor, "seek");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final ContentDTO _result;
      // Only the first row is read, since the key pair allows at most one; no row gives null
      // rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpPathId;
        if (_cursor.isNull(_cursorIndexOfPathId)) {
          _tmpPathId = null;
        } else {
          _tmpPathId = _cursor.getString(_cursorIndexOfPathId);
        }
        final long _tmpSeek;
        _tmpSeek = _cursor.getLong(_cursorIndexOfSeek);
        final long _tmpTotalTime;
        _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        final String _tmpUniqueName;
        if (_cursor.isNull(_cursorIndexOfUniqueName)) {
          _tmpUniqueName = null;
        } else {
          _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        }
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result = new ContentDTO(_tmpContentId,_tmpPathId,_tmpSeek,_tmpTotalTime,_tmpUniqueName,_tmpUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, whether the method returns normally
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContentDTO> getAll() {
    final String _sql = "SELECT * FROM infoList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "pathId");
      final int _cursorIndexOfSeek = CursorUtil.getColumnIndexOrThrow(_cursor, "seek");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // Capacity is presized to the row count; an empty table gives an empty list, never null.
      final List<ContentDTO> _result = new ArrayList<ContentDTO>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once. There is no
      // ORDER BY, so the order is whatever SQLite yields.
      while(_cursor.moveToNext()) {
        final ContentDTO _item;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpPathId;
        if (_cursor.isNull(_cursorIndexOfPathId)) {
          _tmpPathId = null;
        } else {
          _tmpPathId = _cursor.getString(_cursorIndexOfPathId);
        }
        final long _tmpSeek;
        _tmpSeek = _cursor.getLong(_cursorIndexOfSeek);
        final long _tmpTotalTime;
        _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        final String _tmpUniqueName;
        if (_cursor.isNull(_cursorIndexOfUniqueName)) {
          _tmpUniqueName = null;
        } else {
          _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        }
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item = new ContentDTO(_tmpContentId,_tmpPathId,_tmpSeek,_tmpTotalTime,_tmpUniqueName,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContentDTO> getAllContentsByChild(final int userId) {
    // Returns every row for one user across all contentIds; for example, userId 3 with entries for
    // "a" and "b" yields two DTOs.
    final String _sql = "SELECT * FROM infoList WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "pathId");
      final int _cursorIndexOfSeek = CursorUtil.getColumnIndexOrThrow(_cursor, "seek");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<ContentDTO> _result = new ArrayList<ContentDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentDTO _item;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpPathId;
        if (_cursor.isNull(_cursorIndexOfPathId)) {
          _tmpPathId = null;
        } else {
          _tmpPathId = _cursor.getString(_cursorIndexOfPathId);
        }
        final long _tmpSeek;
        _tmpSeek = _cursor.getLong(_cursorIndexOfSeek);
        final long _tmpTotalTime;
        _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        final String _tmpUniqueName;
        if (_cursor.isNull(_cursorIndexOfUniqueName)) {
          _tmpUniqueName = null;
        } else {
          _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        }
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item = new ContentDTO(_tmpContentId,_tmpPathId,_tmpSeek,_tmpTotalTime,_tmpUniqueName,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No Room type converters are needed, since every column maps to String, long or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
