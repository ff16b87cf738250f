/*
 * Stores per-child activity details and activity packs in two tables, ActivityDetailLocal and
 * ActivityPackLocal, on top of a RoomDatabase. Each row holds two string ids plus one object that
 * ListTypeConverter turns into a string. Writes go through insertion adapters that bind entity
 * fields in column order inside a transaction. Reads bind the ids into a pooled RoomSQLiteQuery,
 * walk the cursor and rebuild entities with the two private cursor converters. The observe methods
 * return Flows that re-run their query whenever their table changes, while the get methods run
 * once, blocking the calling thread; the cached statements and adapters are built once in the
 * constructor and shared by every call.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.activity.ActivityDetailLocal;
import com.application.freadom.controller.database.entity.activity.ActivityPackLocal;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.ActivityPack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityLocalDao_Impl implements ActivityLocalDao {
  // Database that every query, statement and transaction here runs against; each cached statement
  // and adapter is also built on it.
  private final RoomDatabase __db;

  // Compiled DELETE for the detail table, built once and handed out through acquire/release so
  // repeated calls reuse one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllActivities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllActivityPacks;

  private final EntityInsertionAdapter<ActivityDetailLocal> __insertionAdapterOfActivityDetailLocal;

  // Each adapter's insert() accepts either one entity or a list, binding each entity in turn into
  // the same compiled statement.
  private final EntityInsertionAdapter<ActivityPackLocal> __insertionAdapterOfActivityPackLocal;

  public ActivityLocalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAllActivities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ActivityDetailLocal";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllActivityPacks = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ActivityPackLocal";
        return _query;
      }
    };
    this.__insertionAdapterOfActivityDetailLocal = new EntityInsertionAdapter<ActivityDetailLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique key deletes the old
        // row first, so saving the same item twice leaves one row with the latest data.
        return "INSERT OR REPLACE INTO `ActivityDetailLocal` (`activityId`,`childId`,`activityDetail`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityDetailLocal entity) {
        // Parameter positions follow the column list in createQuery: 1 is activityId, 2 is childId
        // and 3 is the serialized detail; null ids are stored as SQL NULL.
        if (entity.getActivityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getActivityId());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChildId());
        }
        // The detail object is stored as a single string from ListTypeConverter; a null string is
        // written as NULL and later read back by passing null to toActivityDetail.
        final String _tmp = ListTypeConverter.fromActivityDetail(entity.getActivityDetail());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfActivityPackLocal = new EntityInsertionAdapter<ActivityPackLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ActivityPackLocal` (`activityPackId`,`childId`,`activityPack`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityPackLocal entity) {
        // Same layout for packs: 1 is activityPackId, 2 is childId and 3 is the pack serialized by
        // ListTypeConverter.fromActivityPack.
        if (entity.getActivityPackId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getActivityPackId());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChildId());
        }
        final String _tmp = ListTypeConverter.fromActivityPack(entity.getActivityPack());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public Flow<List<ActivityDetailLocal>> observeActivityLocalList(final String childId) {
    final String _sql = "SELECT * FROM ActivityDetailLocal WHERE childId = ?";
    // acquire hands out a pooled query object sized for one argument; it has to be released once
    // no longer needed so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null childId is bound as NULL, and because childId = NULL is never true in SQL, the query
    // then matches no rows and the flow emits empty lists.
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // createFlow runs the callable when the flow is collected and again each time
    // ActivityDetailLocal is written through this database; false runs the query outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ActivityDetailLocal"}, new Callable<List<ActivityDetailLocal>>() {
      @Override
      public List<ActivityDetailLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount presizes the list; with no matching rows the loop never runs and an empty
          // list, not null, is returned.
          final List<ActivityDetailLocal> _result = new ArrayList<ActivityDetailLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityDetailLocal _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityActivityActivityDetailLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here: the same bound statement is re-run on every emission,
          // so it stays in use for the flow's lifetime.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is garbage-collected,
        // after nothing refers to the flow any more.
        _statement.release();
      }
    });
  }

  @Override
  public List<ActivityDetailLocal> getActivityLocalList(final String childId) {
    final String _sql = "SELECT * FROM ActivityDetailLocal WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Checks that no suspending (coroutine) transaction is active on this thread, since this call
    // blocks while it reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ActivityDetailLocal> _result = new ArrayList<ActivityDetailLocal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityDetailLocal _item;
        _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityActivityActivityDetailLocal(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the pooled query returns to the pool even when reading a row
      // throws.
      _statement.release();
    }
  }

  @Override
  public ActivityDetailLocal getActivityLocal(final String activityId, final String childId) {
    final String _sql = "SELECT * FROM ActivityDetailLocal WHERE childId = ? AND activityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding order follows the SQL, not the parameter list: childId goes to position 1 and
    // activityId to 2, although activityId is the first argument.
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ActivityDetailLocal _result;
      // Only the first row is read; if nothing matches the result is null, and any further
      // matching rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityActivityActivityDetailLocal(_cursor);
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
  public ActivityPackLocal getActivityPackLocal(final String activityPackId, final String childId) {
    final String _sql = "SELECT * FROM ActivityPackLocal WHERE childId = ? AND activityPackId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Same order as getActivityLocal: childId at 1 and activityPackId at 2.
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (activityPackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityPackId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ActivityPackLocal _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityActivityActivityPackLocal(_cursor);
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
  public Flow<List<ActivityPackLocal>> observeActivityPackLocalList(final String childId) {
    final String _sql = "SELECT * FROM ActivityPackLocal WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Pack counterpart of observeActivityLocalList: it re-queries whenever ActivityPackLocal
    // changes and keeps the statement until the callable is finalized.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ActivityPackLocal"}, new Callable<List<ActivityPackLocal>>() {
      @Override
      public List<ActivityPackLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ActivityPackLocal> _result = new ArrayList<ActivityPackLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityPackLocal _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityActivityActivityPackLocal(_cursor);
            _result.add(_item);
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
  public List<ActivityPackLocal> getActivityPackLocalList(final String childId) {
    final String _sql = "SELECT * FROM ActivityPackLocal WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns an empty list, not null, when the child has no packs or childId is null.
      final List<ActivityPackLocal> _result = new ArrayList<ActivityPackLocal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityPackLocal _item;
        _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityActivityActivityPackLocal(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllActivities() {
    __db.assertNotSuspendingTransaction();
    // Nested try blocks: the inner one ends the transaction, rolling back if executeUpdateDelete
    // threw because setTransactionSuccessful was skipped; the outer one always returns the shared
    // statement for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActivities.acquire();
    try {
      __db.beginTransaction();
      try {
        // No WHERE clause, so this removes every child's rows, not only one child's.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllActivities.release(_stmt);
    }
  }

  @Override
  public void deleteAllActivityPacks() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release pattern as deleteAllActivities, on the pack table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActivityPacks.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllActivityPacks.release(_stmt);
    }
  }

  @Override
  public void saveActivityLocalList(final List<ActivityDetailLocal> activityDetailLocalList) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if the third of three inserts throws,
    // setTransactionSuccessful is never reached and endTransaction rolls back the first two as
    // well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityDetailLocal.insert(activityDetailLocalList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveActivityLocal(final ActivityDetailLocal activityDetailLocal) {
    __db.assertNotSuspendingTransaction();
    // A single insert still gets its own transaction, so it commits only if insert returns
    // normally.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityDetailLocal.insert(activityDetailLocal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveActivityPackLocalList(final List<ActivityPackLocal> activityPackLocalList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityPackLocal.insert(activityPackLocalList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveActivityPackLocal(final ActivityPackLocal activityPackLocal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityPackLocal.insert(activityPackLocal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  private ActivityDetailLocal __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityActivityActivityDetailLocal(@NonNull final Cursor _cursor) {
    // Column positions are looked up by name on every call, so once per row; getColumnIndexOrThrow
    // throws if the cursor lacks one of the three columns.
    final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
    final int _cursorIndexOfActivityDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDetail");
    final ActivityDetailLocal _entity;
    final String _tmpActivityId;
    if (_cursor.isNull(_cursorIndexOfActivityId)) {
      _tmpActivityId = null;
    } else {
      _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
    }
    final String _tmpChildId;
    if (_cursor.isNull(_cursorIndexOfChildId)) {
      _tmpChildId = null;
    } else {
      _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
    }
    final ActivityDetail _tmpActivityDetail;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfActivityDetail)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfActivityDetail);
    }
    // The stored string, or null for a NULL column, is turned back into an ActivityDetail by
    // ListTypeConverter.
    _tmpActivityDetail = ListTypeConverter.toActivityDetail(_tmp);
    // Built through the constructor in column order: activityId, childId, detail.
    _entity = new ActivityDetailLocal(_tmpActivityId,_tmpChildId,_tmpActivityDetail);
    return _entity;
  }

  @NonNull
  private ActivityPackLocal __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityActivityActivityPackLocal(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfActivityPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPackId");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
    final int _cursorIndexOfActivityPack = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPack");
    final ActivityPackLocal _entity;
    final String _tmpActivityPackId;
    if (_cursor.isNull(_cursorIndexOfActivityPackId)) {
      _tmpActivityPackId = null;
    } else {
      _tmpActivityPackId = _cursor.getString(_cursorIndexOfActivityPackId);
    }
    final String _tmpChildId;
    if (_cursor.isNull(_cursorIndexOfChildId)) {
      _tmpChildId = null;
    } else {
      _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
    }
    final ActivityPack _tmpActivityPack;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfActivityPack)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfActivityPack);
    }
    // Same rebuild for packs: the stored string, or null, goes through
    // ListTypeConverter.toActivityPack.
    _tmpActivityPack = ListTypeConverter.toActivityPack(_tmp);
    _entity = new ActivityPackLocal(_tmpActivityPackId,_tmpChildId,_tmpActivityPack);
    return _entity;
  }

  // Returns an empty list: ListTypeConverter is only called here through static methods, so no
  // converter instance has to be supplied to the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
