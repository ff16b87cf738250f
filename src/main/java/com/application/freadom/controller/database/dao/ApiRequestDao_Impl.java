/*
 * Persists queued ApiRequest rows in a Room database and reads them back. The constructor builds
 * an insert-or-replace adapter over six columns, a delete adapter keyed by id, and two reusable
 * DELETE statements, and the write methods run these inside a transaction. Every method except
 * insert takes a Continuation and hands a Callable to CoroutinesRoom.execute, while insert blocks
 * on the calling thread. The data map and requestType pass through ListTypeConverter in both
 * directions, so rows written by the insertion adapter are rebuilt with the same converters by the
 * two query methods.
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

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest;
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All SQL text and column bindings for ApiRequest are held here, so renaming a column of
 * ApiRequest means changing every query string and every name passed to getColumnIndexOrThrow
 * below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApiRequestDao_Impl implements ApiRequestDao {
  // Database handle that every adapter and statement below is bound to; transactions are begun and
  // ended on it.
  private final RoomDatabase __db;

  // Compiled once and shared: each use acquires it, binds childId and releases it, so repeated
  // calls reuse one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChildId;

  // Uses INSERT OR REPLACE, so saving a request whose id matches an existing row overwrites that
  // row instead of failing.
  private final EntityInsertionAdapter<ApiRequest> __insertionAdapterOfApiRequest;

  // Matches on id alone; every other field of the passed entity is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<ApiRequest> __deletionAdapterOfApiRequest;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Only builds the adapters and statements; no SQL runs until a DAO method is called.
  public ApiRequestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteByChildId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ApiRequest WHERE childId = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfApiRequest = new EntityInsertionAdapter<ApiRequest>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes bind positions 1 to 6 in bind(), so adding or moving a
        // column means changing both places.
        return "INSERT OR REPLACE INTO `ApiRequest` (`id`,`childId`,`body`,`data`,`requestTime`,`requestType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApiRequest entity) {
        // Each nullable String is bound as SQL NULL explicitly instead of being passed to
        // bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChildId());
        }
        if (entity.getBody() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBody());
        }
        // The map is first serialized to text by the converter, and whether column 4 becomes NULL
        // depends on what the converter returns, not on the map itself.
        final String _tmp = ListTypeConverter.fromMap(entity.getData());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // requestTime is a primitive long, so it is bound directly with no null branch.
        statement.bindLong(5, entity.getRequestTime());
        // The enum is stored as the converter's String form, and toApiRequestType must reverse it
        // when rows are read.
        final String _tmp_1 = ListTypeConverter.fromApiRequestType(entity.getRequestType());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfApiRequest = new EntityDeletionOrUpdateAdapter<ApiRequest>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound. A null id binds NULL, and since `id = NULL` never matches in SQL,
        // that delete removes nothing.
        return "DELETE FROM `ApiRequest` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApiRequest entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ApiRequest";
        return _query;
      }
    };
  }

  // Returns every queued request with no ORDER BY, so callers cannot rely on rows coming back in
  // insertion order. The query runs through CoroutinesRoom.execute with a cancellation signal and
  // outside a transaction (the false argument).
  @Override
  public Object getAllEnqueuedApiCall(final Continuation<? super List<ApiRequest>> $completion) {
    final String _sql = "SELECT * FROM ApiRequest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ApiRequest>>() {
      @Override
      public List<ApiRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column throws before
          // any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
          final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "requestType");
          // Sized to the row count. An empty table gives an empty list, never null.
          final List<ApiRequest> _result = new ArrayList<ApiRequest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ApiRequest _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final Map<String, String> _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            // A NULL data column passes null into toMap, so the map that comes back depends
            // entirely on the converter.
            _tmpData = ListTypeConverter.toMap(_tmp);
            final long _tmpRequestTime;
            // Read with no null check, which matches the primitive long that insert binds.
            _tmpRequestTime = _cursor.getLong(_cursorIndexOfRequestTime);
            final ApiRequestType _tmpRequestType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequestType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequestType);
            }
            _tmpRequestType = ListTypeConverter.toApiRequestType(_tmp_1);
            // The constructor arguments follow the column order id, childId, body, data,
            // requestTime, requestType.
            _item = new ApiRequest(_tmpId,_tmpChildId,_tmpBody,_tmpData,_tmpRequestTime,_tmpRequestType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same row mapping as getAllEnqueuedApiCall, filtered by childId. A null childId is bound as
  // NULL, and because `childId = NULL` is never true in SQL, the result is an empty list, not the
  // rows whose childId is null.
  @Override
  public Object getByChildId(final String childId, final Continuation<? super List<ApiRequest>> $completion) {
    final String _sql = "SELECT * FROM ApiRequest WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ApiRequest>>() {
      @Override
      public List<ApiRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
          final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "requestType");
          final List<ApiRequest> _result = new ArrayList<ApiRequest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ApiRequest _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final Map<String, String> _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = ListTypeConverter.toMap(_tmp);
            final long _tmpRequestTime;
            _tmpRequestTime = _cursor.getLong(_cursorIndexOfRequestTime);
            final ApiRequestType _tmpRequestType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequestType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequestType);
            }
            _tmpRequestType = ListTypeConverter.toApiRequestType(_tmp_1);
            _item = new ApiRequest(_tmpId,_tmpChildId,_tmpBody,_tmpData,_tmpRequestTime,_tmpRequestType);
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

  // Deletes every queued request for one child in a single transaction, with the in-transaction
  // flag passed to CoroutinesRoom.execute. A null childId matches no rows here, as in
  // getByChildId.
  @Override
  public Object deleteByChildId(final String childId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released in the outer
        // finally, after endTransaction, so it goes back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChildId.acquire();
        int _argIndex = 1;
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, childId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // If an exception skips this call, endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByChildId.release(_stmt);
        }
      }
    }, $completion);
  }

  // The only blocking writer here. It runs on the calling thread, and
  // assertNotSuspendingTransaction throws if it is called inside a suspending Room transaction.
  @Override
  public void insert(final ApiRequest apiRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApiRequest.insert(apiRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted in one transaction, so if one row throws, none are kept. Rows whose
  // id already exists replace the old ones.
  @Override
  public Object insertAll(final List<ApiRequest> apiRequests, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfApiRequest.insert(apiRequests);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose id equals apiRequest's id. If no row matches, nothing changes and no
  // error is raised.
  @Override
  public Object delete(final ApiRequest apiRequest, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfApiRequest.handle(apiRequest);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the ApiRequest table in one transaction, using the same acquire-and-release pattern as
  // deleteByChildId.
  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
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

  // The list of required converters is empty; ListTypeConverter is only called through static
  // methods above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
