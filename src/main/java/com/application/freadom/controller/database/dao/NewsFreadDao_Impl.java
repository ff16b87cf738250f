/*
 * Persists NewsFreadDetailLocal rows in SQLite through Room. Rows are matched by childId and
 * newsFreadId, and each carries a NewsFreadDetail object stored as a single string column. The
 * constructor builds three adapters (insert-or-replace, delete and update-or-replace) that bind an
 * entity's fields by position, passing the detail through ListTypeConverter on the way in; reads
 * pass the stored string back through the same converter. Writes run on the caller's thread inside
 * a transaction. One read queries once and returns the first match, while two reads return
 * coroutine Flows that re-query whenever the newsFreadDetailLocal table changes.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.newsfread.NewsFreadDetailLocal;
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsFreadDao_Impl implements NewsFreadDao {
  // The database behind every adapter and query here; its change tracking drives the Flow reads.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewsFreadDetailLocal> __insertionAdapterOfNewsFreadDetailLocal;

  private final EntityDeletionOrUpdateAdapter<NewsFreadDetailLocal> __deletionAdapterOfNewsFreadDetailLocal;

  private final EntityDeletionOrUpdateAdapter<NewsFreadDetailLocal> __updateAdapterOfNewsFreadDetailLocal;

  public NewsFreadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsFreadDetailLocal = new EntityInsertionAdapter<NewsFreadDetailLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns a clash with a stored row's unique or primary key into an overwrite of
        // that row instead of a constraint error.
        return "INSERT OR REPLACE INTO `NewsFreadDetailLocal` (`childId`,`newsFreadId`,`newsFreadDetail`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          NewsFreadDetailLocal value) {
        if (value.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChildId());
        }
        if (value.getNewsFreadId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNewsFreadId());
        }
        // The detail object is stored as the converter's string output; when that string is null,
        // column 3 is bound as SQL NULL.
        final String _tmp = ListTypeConverter.fromNewsFreadDetail(value.getNewsFreadDetail());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfNewsFreadDetailLocal = new EntityDeletionOrUpdateAdapter<NewsFreadDetailLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matching on both childId and newsFreadId limits one entity to the rows for that pair. A
        // null in either field matches nothing, because SQL "= NULL" is never true.
        return "DELETE FROM `NewsFreadDetailLocal` WHERE `childId` = ? AND `newsFreadId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          NewsFreadDetailLocal value) {
        if (value.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChildId());
        }
        if (value.getNewsFreadId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNewsFreadId());
        }
      }
    };
    this.__updateAdapterOfNewsFreadDetailLocal = new EntityDeletionOrUpdateAdapter<NewsFreadDetailLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The first three parameters are the new values and the last two locate the row. Both
        // pairs come from the same entity, so the key columns are rewritten to their current
        // values and in effect only newsFreadDetail changes.
        return "UPDATE OR REPLACE `NewsFreadDetailLocal` SET `childId` = ?,`newsFreadId` = ?,`newsFreadDetail` = ? WHERE `childId` = ? AND `newsFreadId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          NewsFreadDetailLocal value) {
        if (value.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChildId());
        }
        if (value.getNewsFreadId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNewsFreadId());
        }
        final String _tmp = ListTypeConverter.fromNewsFreadDetail(value.getNewsFreadDetail());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Positions 4 and 5 repeat childId and newsFreadId for the WHERE clause. An entity with no
        // matching row updates nothing, and UPDATE never inserts a new row.
        if (value.getChildId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getChildId());
        }
        if (value.getNewsFreadId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getNewsFreadId());
        }
      }
    };
  }

  @Override
  public void saveNewsFreadDetail(final NewsFreadDetailLocal newsFreadDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsFreadDetailLocal.insert(newsFreadDetail);
      // Reached only when insert returned without throwing; otherwise endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveNewsFreadDetails(final List<NewsFreadDetailLocal> newsFreadDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element also undoes the
      // earlier ones. An empty list writes nothing.
      __insertionAdapterOfNewsFreadDetailLocal.insert(newsFreadDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNewsFreadDetail(final NewsFreadDetailLocal newsFreadDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is discarded here, so deleting a
      // row that is not stored passes silently.
      __deletionAdapterOfNewsFreadDetailLocal.handle(newsFreadDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNewsFreadDetail(final NewsFreadDetailLocal newsFreadDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewsFreadDetailLocal.handle(newsFreadDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNewsFreadDetails(final List<NewsFreadDetailLocal> newsFreadDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated in turn inside this one transaction, so the batch is applied in
      // full or, on an exception, not at all.
      __updateAdapterOfNewsFreadDetailLocal.handleMultiple(newsFreadDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<NewsFreadDetailLocal>> getNewsFreadDetailList(final String childId) {
    final String _sql = "SELECT * FROM newsFreadDetailLocal WHERE childId = ?";
    final int _argCount = 1;
    // The query is acquired once and kept for the life of the Flow, because every re-run of call()
    // reuses the bound values set here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // The Flow re-runs call() whenever newsFreadDetailLocal is invalidated, including by the
    // writes in this class, and emits the full list again. The false argument keeps the query out
    // of a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"newsFreadDetailLocal"}, new Callable<List<NewsFreadDetailLocal>>() {
      @Override
      public List<NewsFreadDetailLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfNewsFreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsFreadId");
          final int _cursorIndexOfNewsFreadDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "newsFreadDetail");
          // The list is sized from the cursor's row count. With no matching rows the loop never
          // runs, and an empty list, not null, is returned.
          final List<NewsFreadDetailLocal> _result = new ArrayList<NewsFreadDetailLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsFreadDetailLocal _item;
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpNewsFreadId;
            if (_cursor.isNull(_cursorIndexOfNewsFreadId)) {
              _tmpNewsFreadId = null;
            } else {
              _tmpNewsFreadId = _cursor.getString(_cursorIndexOfNewsFreadId);
            }
            final NewsFreadDetail _tmpNewsFreadDetail;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNewsFreadDetail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNewsFreadDetail);
            }
            // The converter turns the stored string back into a NewsFreadDetail; a NULL column
            // reaches it as null.
            _tmpNewsFreadDetail = ListTypeConverter.toNewsFreadDetail(_tmp);
            _item = new NewsFreadDetailLocal(_tmpChildId,_tmpNewsFreadId,_tmpNewsFreadDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release waits until the callable is garbage collected, since releasing the query inside
      // call() would leave later re-runs without their bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<NewsFreadDetailLocal> observeNewsFreadDetail(final String childId,
      final String newsFreadId) {
    // The same filter as getNewsFreadDetail, but observed over time instead of read once.
    final String _sql = "SELECT * FROM newsFreadDetailLocal WHERE childId = ? AND newsFreadId = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (newsFreadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsFreadId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"newsFreadDetailLocal"}, new Callable<NewsFreadDetailLocal>() {
      @Override
      public NewsFreadDetailLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfNewsFreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsFreadId");
          final int _cursorIndexOfNewsFreadDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "newsFreadDetail");
          final NewsFreadDetailLocal _result;
          // Only the first row for the pair is read; when none matches, call() returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpNewsFreadId;
            if (_cursor.isNull(_cursorIndexOfNewsFreadId)) {
              _tmpNewsFreadId = null;
            } else {
              _tmpNewsFreadId = _cursor.getString(_cursorIndexOfNewsFreadId);
            }
            final NewsFreadDetail _tmpNewsFreadDetail;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNewsFreadDetail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNewsFreadDetail);
            }
            _tmpNewsFreadDetail = ListTypeConverter.toNewsFreadDetail(_tmp);
            _result = new NewsFreadDetailLocal(_tmpChildId,_tmpNewsFreadId,_tmpNewsFreadDetail);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public NewsFreadDetailLocal getNewsFreadDetail(final String childId, final String newsFreadId) {
    final String _sql = "SELECT * FROM newsFreadDetailLocal WHERE childId = ? AND newsFreadId = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (newsFreadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsFreadId);
    }
    // The check runs after binding and before the query, so a blocking read inside a suspending
    // transaction is refused before the database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfNewsFreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsFreadId");
      final int _cursorIndexOfNewsFreadDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "newsFreadDetail");
      final NewsFreadDetailLocal _result;
      // With no row for the pair, the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        final String _tmpNewsFreadId;
        if (_cursor.isNull(_cursorIndexOfNewsFreadId)) {
          _tmpNewsFreadId = null;
        } else {
          _tmpNewsFreadId = _cursor.getString(_cursorIndexOfNewsFreadId);
        }
        final NewsFreadDetail _tmpNewsFreadDetail;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNewsFreadDetail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNewsFreadDetail);
        }
        _tmpNewsFreadDetail = ListTypeConverter.toNewsFreadDetail(_tmp);
        _result = new NewsFreadDetailLocal(_tmpChildId,_tmpNewsFreadId,_tmpNewsFreadDetail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled query to reuse
      // even when a column lookup or the conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: ListTypeConverter is called through static methods above, so no
  // converter instances need to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
