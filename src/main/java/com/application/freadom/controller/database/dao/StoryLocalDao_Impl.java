/*
 * Stores and reads per-child story details in the StoryDetailLocal table through Room, turning
 * each row into a StoryDetailLocal and back. The constructor builds two reusable statements over
 * the shared RoomDatabase: a table-wide delete, and an insert-or-replace whose third column holds
 * the StoryDetail turned into text by ListTypeConverter. Blocking reads bind their arguments, run
 * one query and map every cursor row through a single private converter. The observing read hands
 * that same mapping to CoroutinesRoom, so its Flow re-queries whenever the table is written. Each
 * write and the delete run inside their own transaction, so a failure part way rolls the table
 * back.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.controller.database.entity.Story.StoryDetailLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryLocalDao_Impl implements StoryLocalDao {
  // Database used by every query and statement below; its invalidation tracking is what lets the
  // Flow in observeChildStoryDetailLocalList re-run after writes.
  private final RoomDatabase __db;

  // Backs deleteAllStoryDetails; every acquire is paired with a release so the compiled statement
  // can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStoryDetails;

  // Writes entities with INSERT OR REPLACE, so a row that collides with an existing key replaces
  // the old row instead of failing.
  private final EntityInsertionAdapter<StoryDetailLocal> __insertionAdapterOfStoryDetailLocal;

  public StoryLocalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAllStoryDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM StoryDetailLocal";
        return _query;
      }
    };
    this.__insertionAdapterOfStoryDetailLocal = new EntityInsertionAdapter<StoryDetailLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind positions 1 to 3 used in bind below; the two must
        // change together.
        return "INSERT OR REPLACE INTO `StoryDetailLocal` (`storyId`,`childId`,`storyDetail`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryDetailLocal entity) {
        // Null ids are bound as SQL NULL rather than skipped, which keeps positions 2 and 3 in
        // place.
        if (entity.getStoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStoryId());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChildId());
        }
        // The nested StoryDetail is stored as one text column; whether the converter returns null
        // decides between bindNull and bindString.
        final String _tmp = ListTypeConverter.fromStoryDetail(entity.getStoryDetail());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
  }

  // Returns every row for the child, or an empty list when none match; a null childId binds NULL,
  // and since childId = NULL is never true in SQL the list is then empty.
  @Override
  public List<StoryDetailLocal> getStoryDetailLocalList(final String childId) {
    final String _sql = "SELECT * FROM StoryDetailLocal WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Fails fast if the current thread is inside a suspending Room transaction, where this
    // blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count pre-sizes the list; each moveToNext maps one row, and the loop ends
      // after the last row.
      final List<StoryDetailLocal> _result = new ArrayList<StoryDetailLocal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StoryDetailLocal _item;
        _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityStoryStoryDetailLocal(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally returns both even when row
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by child and story and returns null when none matches. Arguments bind in SQL
  // order, childId at 1 and storyId at 2, the reverse of the parameter list.
  @Override
  public StoryDetailLocal getStoryDetailLocal(final String storyId, final String childId) {
    final String _sql = "SELECT * FROM StoryDetailLocal WHERE childId = ? AND storyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StoryDetailLocal _result;
      // Only the first row is mapped; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityStoryStoryDetailLocal(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the IN list at run time, one placeholder per story id. For childId c1 and ids s1 and s2
  // the SQL ends in IN (?,?) with three arguments: c1 at 1, s1 at 2, s2 at 3.
  @Override
  public Flow<List<StoryDetailLocal>> observeChildStoryDetailLocalList(final String childId, final List<String> storiesIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM StoryDetailLocal WHERE childId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND storyId IN (");
    // A null list still reserves one placeholder, bound to NULL below, so the query reads storyId
    // IN (NULL), which matches no row.
    final int _inputSizeStoriesIds = storiesIds == null ? 1 : storiesIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStoriesIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSizeStoriesIds;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex++;
    if (storiesIds == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (String _item : storiesIds) {
        // A null element binds NULL and so matches no storyId; the index still advances so later
        // ids keep their positions.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The Flow runs call() again each time StoryDetailLocal is invalidated by a write. The bound
    // statement is reused across those runs, so it is released only in finalize, once the callable
    // is garbage collected.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"StoryDetailLocal"}, new Callable<List<StoryDetailLocal>>() {
      @Override
      public List<StoryDetailLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StoryDetailLocal> _result = new ArrayList<StoryDetailLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryDetailLocal _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityStoryStoryDetailLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the statement would break the next re-run of
          // the query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Removes the rows of every child, not just one, inside a single transaction.
  @Override
  public void deleteAllStoryDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStoryDetails.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement goes back to the shared pool whether or not the delete succeeded.
      __preparedStmtOfDeleteAllStoryDetails.release(_stmt);
    }
  }

  // Inserts the whole list in one transaction, so either every row lands or none do; rows matching
  // an existing key replace it.
  @Override
  public void saveStoryDetailLocalList(final List<StoryDetailLocal> storyDetailLocalList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryDetailLocal.insert(storyDetailLocalList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row form of saveStoryDetailLocalList, also in its own transaction.
  @Override
  public void saveStoryDetailLocal(final StoryDetailLocal storyDetailLocal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryDetailLocal.insert(storyDetailLocal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Maps the cursor's current row to a StoryDetailLocal. Columns are found by name, so the order
  // SELECT * returns them in does not matter, and a missing column throws. NULL text columns stay
  // null, and the storyDetail text, possibly null, is parsed back by
  // ListTypeConverter.toStoryDetail.
  @NonNull
  private StoryDetailLocal __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityStoryStoryDetailLocal(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
    final int _cursorIndexOfStoryDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "storyDetail");
    final StoryDetailLocal _entity;
    final String _tmpStoryId;
    if (_cursor.isNull(_cursorIndexOfStoryId)) {
      _tmpStoryId = null;
    } else {
      _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
    }
    final String _tmpChildId;
    if (_cursor.isNull(_cursorIndexOfChildId)) {
      _tmpChildId = null;
    } else {
      _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
    }
    final StoryDetail _tmpStoryDetail;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfStoryDetail)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfStoryDetail);
    }
    _tmpStoryDetail = ListTypeConverter.toStoryDetail(_tmp);
    _entity = new StoryDetailLocal(_tmpStoryId,_tmpChildId,_tmpStoryDetail);
    return _entity;
  }

  // Empty because ListTypeConverter is called through static methods, so the database needs no
  // converter instances for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
