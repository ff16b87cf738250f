/*
 * Runs CachedFiles reads and writes synchronously on the calling thread, with fileName as the key
 * for update and delete. The constructor builds an insert-or-replace adapter, an update adapter
 * and a delete adapter. Each write method opens a transaction, passes the entity or list to one
 * adapter, marks success and ends the transaction. The reads map the createdAt and fileName
 * columns onto a CachedFiles built with its no-argument constructor and setters, and each DAO
 * method first asserts that it is not inside a suspending transaction.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.CachedFiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedFilesDao_Impl implements CachedFilesDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: saving a file whose fileName already has a row replaces that row, createdAt
  // included.
  private final EntityInsertionAdapter<CachedFiles> __insertionAdapterOfCachedFiles;

  // UPDATE OR ABORT keyed by fileName. A constraint violation throws and aborts the statement
  // instead of replacing rows.
  private final EntityDeletionOrUpdateAdapter<CachedFiles> __updateAdapterOfCachedFiles;

  private final EntityDeletionOrUpdateAdapter<CachedFiles> __deletionAdapterOfCachedFiles;

  public CachedFilesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedFiles = new EntityInsertionAdapter<CachedFiles>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CachedFiles` (`createdAt`,`fileName`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedFiles entity) {
        if (entity.getCreatedAt() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCreatedAt());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFileName());
        }
      }
    };
    this.__updateAdapterOfCachedFiles = new EntityDeletionOrUpdateAdapter<CachedFiles>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `CachedFiles` SET `createdAt` = ?,`fileName` = ? WHERE `fileName` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedFiles entity) {
        if (entity.getCreatedAt() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCreatedAt());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFileName());
        }
        // Positions 2 and 3 both take getFileName(). For fileName "a.pdf" the statement becomes
        // SET fileName='a.pdf' WHERE fileName='a.pdf', so this adapter can change createdAt but
        // cannot rename a file.
        if (entity.getFileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFileName());
        }
      }
    };
    this.__deletionAdapterOfCachedFiles = new EntityDeletionOrUpdateAdapter<CachedFiles>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only fileName is bound; createdAt plays no part in choosing the row to delete.
        return "DELETE FROM `CachedFiles` WHERE `fileName` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedFiles entity) {
        if (entity.getFileName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFileName());
        }
      }
    };
  }

  // Blocking snapshot of every cached file. It returns an empty list for an empty table, and later
  // writes do not change a list already returned.
  @Override
  public List<CachedFiles> getAllFiles() {
    final String _sql = "SELECT * FROM CachedFiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final List<CachedFiles> _result = new ArrayList<CachedFiles>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CachedFiles _item;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        // CachedFiles is built empty and then filled through setters, unlike ApiRequest and
        // NotificationDetail, which are built through their constructors.
        _item = new CachedFiles();
        _item.setCreatedAt(_tmpCreatedAt);
        _item.setFileName(_tmpFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Only the first matching row is read, via moveToFirst. The method returns null when nothing
  // matches, and also for a null fileName, because `fileName = NULL` never matches in SQL.
  @Override
  public CachedFiles getFile(final String fileName) {
    final String _sql = "SELECT * FROM CachedFiles WHERE fileName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final CachedFiles _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result = new CachedFiles();
        _result.setCreatedAt(_tmpCreatedAt);
        _result.setFileName(_tmpFileName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One file, inserted or replaced in its own transaction.
  @Override
  public void saveFile(final CachedFiles file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedFiles.insert(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes into one transaction, so if any row throws, none of the list is kept.
  @Override
  public void saveFilesList(final List<CachedFiles> files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedFiles.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Zero matching rows is not an error. If UPDATE OR ABORT throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back.
  @Override
  public void updateFileDetail(final CachedFiles file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCachedFiles.handle(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deleting a file that has no row changes nothing and raises no error.
  @Override
  public void deleteFile(final CachedFiles file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCachedFiles.handle(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This DAO needs no type converters because both columns are plain Strings.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
