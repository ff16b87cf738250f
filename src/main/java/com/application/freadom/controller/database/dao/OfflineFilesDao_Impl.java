/*
 * Stores and looks up CacheFile rows, each pairing a fileUrl with a fileAbsolutePath and a
 * createdAt string, in the Room database handed to the constructor. Writes go through three
 * objects built once in the constructor and reused by every call: an insertion adapter, a deletion
 * adapter and one shared DELETE statement. The suspending methods pass a Callable to
 * CoroutinesRoom.execute, which runs it away from the caller and resumes the continuation with its
 * result. isFileCacheAvailable is the one blocking method and runs its query on the calling
 * thread. Each query statement is taken from Room's pool and handed back in a finally block.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.offlineReading.CacheFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineFilesDao_Impl implements OfflineFilesDao {
  // Every adapter and query in this class compiles its statements against this one database.
  private final RoomDatabase __db;

  // Serves both insertCacheFile and insertCacheFiles. The adapter compiles the INSERT once and
  // rebinds it for each entity.
  private final EntityInsertionAdapter<CacheFile> __insertionAdapterOfCacheFile;

  // Deletes match on fileUrl alone, so the passed entity's fileAbsolutePath and createdAt play no
  // part.
  private final EntityDeletionOrUpdateAdapter<CacheFile> __deletionAdapterOfCacheFile;

  // One compiled DELETE shared across clearAll calls. clearAll pairs acquire with release so that
  // the next call can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public OfflineFilesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheFile = new EntityInsertionAdapter<CacheFile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a clashing insert overwrite instead of fail. If the new row conflicts
        // with a stored one on a key, the old row is removed and this one is written, so storing
        // the same file twice does not throw.
        return "INSERT OR REPLACE INTO `CacheFile` (`fileUrl`,`fileAbsolutePath`,`createdAt`) VALUES (?,?,?)";
      }

      // Slots are numbered from 1 in the column order above: fileUrl, fileAbsolutePath, createdAt.
      // Every slot is written on each call, and a null getter value is bound as SQL NULL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CacheFile entity) {
        if (entity.getFileUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFileUrl());
        }
        if (entity.getFileAbsolutePath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFileAbsolutePath());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
      }
    };
    this.__deletionAdapterOfCacheFile = new EntityDeletionOrUpdateAdapter<CacheFile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only fileUrl is bound. A null fileUrl binds NULL, and since NULL = NULL is not true in
        // SQL, no row is deleted in that case.
        return "DELETE FROM `CacheFile` WHERE `fileUrl` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CacheFile entity) {
        if (entity.getFileUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFileUrl());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every cached-file row is removed whatever its url.
        final String _query = "DELETE FROM CacheFile";
        return _query;
      }
    };
  }

  @Override
  public Object getCacheFileByUrl(final String url, final Continuation<? super CacheFile> $completion) {
    final String _sql = "SELECT * FROM CacheFile WHERE fileUrl = ?";
    // Takes a pooled statement sized for one argument. It must be released once the cursor has
    // been read, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url yields fileUrl = NULL, which matches no row, so the continuation resumes with
    // null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened for this read. The Callable runs on Room's
    // query executor, and its return value resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CacheFile>() {
      @Override
      public CacheFile call() throws Exception {
        // With maybeCopy false the cursor is read in place and closed below. The null argument
        // passes no cancellation signal to the query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter. A missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFileAbsolutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileAbsolutePath");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final CacheFile _result;
          // Only the first row is read, and any further rows are ignored. With no matching row the
          // result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final String _tmpFileAbsolutePath;
            if (_cursor.isNull(_cursorIndexOfFileAbsolutePath)) {
              _tmpFileAbsolutePath = null;
            } else {
              _tmpFileAbsolutePath = _cursor.getString(_cursorIndexOfFileAbsolutePath);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result = new CacheFile(_tmpFileUrl,_tmpFileAbsolutePath,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both resources are freed even if reading throws. After release the statement belongs
          // to the pool again and must not be touched.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public boolean isFileCacheAvailable(final String url) {
    // EXISTS always yields one row holding 0 or 1, so the value in column 0 decides the answer.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM CacheFile WHERE fileUrl = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    // Room checks that this blocking read is not running on a coroutine context inherited from a
    // suspending transaction, and throws IllegalStateException if it is.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // A stored file gives 1, hence true; no match gives 0, hence false.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertCacheFile(final CacheFile cacheFile, final Continuation<? super Unit> $completion) {
    // The true flag tells Room to run the Callable on its transaction dispatcher. The explicit
    // begin and end below then wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCacheFile.insert(cacheFile);
          // This is reached only after insert returns. If insert throws it is skipped, and
          // endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCacheFiles(final List<CacheFile> cacheFiles, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. If the third of five inserts throws, the
          // first two are rolled back as well. An empty list commits without writing anything.
          __insertionAdapterOfCacheFile.insert(cacheFiles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCacheFile(final CacheFile cacheFile, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds the entity's fileUrl and runs the DELETE. A file with no matching row deletes
          // nothing and does not throw.
          __deletionAdapterOfCacheFile.handle(cacheFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllCacheFiles(final Continuation<? super List<CacheFile>> $completion) {
    final String _sql = "SELECT * FROM CacheFile";
    // Acquired with zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CacheFile>>() {
      @Override
      public List<CacheFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFileAbsolutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileAbsolutePath");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // The list is presized from the row count. An empty table gives an empty list, never
          // null.
          final List<CacheFile> _result = new ArrayList<CacheFile>(_cursor.getCount());
          // The cursor starts before the first row, so each row is visited once. The query has no
          // ORDER BY, so the order of the list is whatever SQLite returns.
          while (_cursor.moveToNext()) {
            final CacheFile _item;
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final String _tmpFileAbsolutePath;
            if (_cursor.isNull(_cursorIndexOfFileAbsolutePath)) {
              _tmpFileAbsolutePath = null;
            } else {
              _tmpFileAbsolutePath = _cursor.getString(_cursorIndexOfFileAbsolutePath);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item = new CacheFile(_tmpFileUrl,_tmpFileAbsolutePath,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and given back in the outer
        // finally. It therefore returns to the pool even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so clearing an already empty table is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every CacheFile column is a plain string bound directly, so no type converters are needed.
    return Collections.emptyList();
  }
}
