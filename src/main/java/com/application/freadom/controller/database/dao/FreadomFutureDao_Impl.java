/*
 * Persists and reads two kinds of rows through Room: per-child, per-section FreadomFutureUnitData
 * records and per-child FreadomFutureUnit records keyed by id. The constructor builds reusable
 * insert, update and delete statements bound to one RoomDatabase. Each write method runs its
 * statement inside its own transaction, which rolls back if the statement throws. Complex payloads
 * are turned into strings by ListTypeConverter before binding and rebuilt from strings when read.
 * Two readers return coroutine Flows that re-run their query whenever the freadomFutureUnitData
 * table changes, while getFreadomFutureUnit reads once and blocks the caller.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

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
import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnit;
import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnitData;
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse;
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class FreadomFutureDao_Impl implements FreadomFutureDao {
  /**
   * Database that every adapter and query in this class runs against; the same instance supplies
   * the transactions and the change notifications that drive the Flows.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole FreadomFutureUnitData rows; with INSERT OR REPLACE, a row that conflicts on a
   * unique key is replaced rather than raising an error.
   */
  private final EntityInsertionAdapter<FreadomFutureUnitData> __insertionAdapterOfFreadomFutureUnitData;

  /**
   * Writes FreadomFutureUnit rows in the same replace-on-conflict manner, binding id first, then
   * the payload text, then childId.
   */
  private final EntityInsertionAdapter<FreadomFutureUnit> __insertionAdapterOfFreadomFutureUnit;

  /**
   * Rewrites an existing FreadomFutureUnitData row matched on childId and sectionId; it never
   * inserts a missing row.
   */
  private final EntityDeletionOrUpdateAdapter<FreadomFutureUnitData> __updateAdapterOfFreadomFutureUnitData;

  /**
   * Reusable statement that empties the whole FreadomFutureUnitData table; each use must pair
   * acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFreadomFutureUnitsData;

  public FreadomFutureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreadomFutureUnitData = new EntityInsertionAdapter<FreadomFutureUnitData>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FreadomFutureUnitData` (`freadomFutureUnitsData`,`childId`,`sectionId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FreadomFutureUnitData value) {
        final String _tmp;
        // The result payload is stored as one text column; whatever string the converter returns
        // is bound, and a null from it becomes SQL NULL.
        _tmp = ListTypeConverter.fromFreadomFutureUnitResult(value.getFreadomFutureUnitsData());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Nullable strings are bound as NULL explicitly rather than passing null to bindString.
        if (value.getChildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChildId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSectionId());
        }
      }
    };
    this.__insertionAdapterOfFreadomFutureUnit = new EntityInsertionAdapter<FreadomFutureUnit>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FreadomFutureUnit` (`id`,`freadomFutureUnit`,`childId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FreadomFutureUnit value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // Same text-column storage for the unit response, using the response converter instead of
        // the result converter.
        _tmp = ListTypeConverter.fromFreadomFutureUnitResponse(value.getFreadomFutureUnit());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getChildId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChildId());
        }
      }
    };
    this.__updateAdapterOfFreadomFutureUnitData = new EntityDeletionOrUpdateAdapter<FreadomFutureUnitData>(__db) {
      @Override
      protected String createQuery() {
        // The row's own childId and sectionId are both set and used in the WHERE clause, so the
        // update can only touch the row already carrying that pair; if none matches, nothing
        // changes.
        return "UPDATE OR REPLACE `FreadomFutureUnitData` SET `freadomFutureUnitsData` = ?,`childId` = ?,`sectionId` = ? WHERE `childId` = ? AND `sectionId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FreadomFutureUnitData value) {
        final String _tmp;
        _tmp = ListTypeConverter.fromFreadomFutureUnitResult(value.getFreadomFutureUnitsData());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getChildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChildId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSectionId());
        }
        // Parameters 4 and 5 repeat childId and sectionId for the WHERE clause; for childId c1 and
        // sectionId s1 the five parameters are payload text, c1, s1, c1, s1. A null childId binds
        // NULL there, and childId = NULL matches no row.
        if (value.getChildId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChildId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSectionId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFreadomFutureUnitsData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row regardless of child or section; the lowercase table name still refers
        // to the same table because SQLite table names are case-insensitive.
        final String _query = "DELETE FROM freadomFutureUnitData";
        return _query;
      }
    };
  }

  @Override
  public void insertFreadomFutureUnitsData(final FreadomFutureUnitData freadomFutureUnitData) {
    // Blocking write: the assertion rejects calls made from within a suspending transaction. The
    // insert then runs in its own transaction, which is committed only once
    // setTransactionSuccessful has run; an exception skips that call, so endTransaction rolls
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFreadomFutureUnitData.insert(freadomFutureUnitData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFreadomFutureUnit(final FreadomFutureUnit freadomFutureUnit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFreadomFutureUnit.insert(freadomFutureUnit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllFreadomFutureUnitsData(final FreadomFutureUnitData freadomFutureUnitData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of updated rows, which is ignored here, so an update that
      // matched nothing is not reported.
      __updateAdapterOfFreadomFutureUnitData.handle(freadomFutureUnitData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFreadomFutureUnitsData() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally so it returns to the shared slot even when
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFreadomFutureUnitsData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllFreadomFutureUnitsData.release(_stmt);
    }
  }

  @Override
  public Flow<FreadomFutureUnitData> observeFreadomFutureUnitsData(final String childId) {
    // A null childId is bound as NULL, and since childId = NULL is never true in SQL, the Flow
    // then only emits null.
    final String _sql = "SELECT * FROM freadomFutureUnitData WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // The callable runs when the Flow is collected and again whenever Room sees a change to
    // freadomFutureUnitData, so each write in this class makes the Flow emit a fresh value.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"freadomFutureUnitData"}, new Callable<FreadomFutureUnitData>() {
      @Override
      public FreadomFutureUnitData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFreadomFutureUnitsData = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomFutureUnitsData");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final FreadomFutureUnitData _result;
          // Only the first matching row is mapped; any further rows are ignored, and no matching
          // row yields null.
          if(_cursor.moveToFirst()) {
            final FreadomFutureUnitResult _tmpFreadomFutureUnitsData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFreadomFutureUnitsData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFreadomFutureUnitsData);
            }
            _tmpFreadomFutureUnitsData = ListTypeConverter.toFreadomFutureUnitResult(_tmp);
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSectionId = null;
            } else {
              _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
            }
            _result = new FreadomFutureUnitData(_tmpFreadomFutureUnitsData,_tmpChildId,_tmpSectionId);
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
        // The bound query is reused for every re-run, so it is released only when the callable
        // itself is garbage-collected, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<FreadomFutureUnitData> observeCustomFreadomFutureUnitsData(final String childId,
      final String sectionId) {
    // Same as observeFreadomFutureUnitsData but narrowed to one section; only the first row
    // matching both keys is emitted, or null if there is none.
    final String _sql = "SELECT * FROM freadomFutureUnitData WHERE childId = ? AND sectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    // Re-queried on any change to the table, including changes to other children or sections, so
    // collectors may receive the same value more than once.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"freadomFutureUnitData"}, new Callable<FreadomFutureUnitData>() {
      @Override
      public FreadomFutureUnitData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFreadomFutureUnitsData = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomFutureUnitsData");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final FreadomFutureUnitData _result;
          if(_cursor.moveToFirst()) {
            final FreadomFutureUnitResult _tmpFreadomFutureUnitsData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFreadomFutureUnitsData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFreadomFutureUnitsData);
            }
            _tmpFreadomFutureUnitsData = ListTypeConverter.toFreadomFutureUnitResult(_tmp);
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSectionId = null;
            } else {
              _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
            }
            _result = new FreadomFutureUnitData(_tmpFreadomFutureUnitsData,_tmpChildId,_tmpSectionId);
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
  public FreadomFutureUnit getFreadomFutureUnit(final String childId, final String unitId) {
    final String _sql = "SELECT * FROM freadomFutureUnit WHERE childId = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    // Runs synchronously on the calling thread, unlike the Flow readers above.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFreadomFutureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomFutureUnit");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final FreadomFutureUnit _result;
      // Returns null when no unit matches both the child and the id.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final FreadomFutureUnitResponse _tmpFreadomFutureUnit;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFreadomFutureUnit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFreadomFutureUnit);
        }
        _tmpFreadomFutureUnit = ListTypeConverter.toFreadomFutureUnitResponse(_tmp);
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        _result = new FreadomFutureUnit(_tmpId,_tmpFreadomFutureUnit,_tmpChildId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-shot statement is released right after use, unlike the Flow readers, which keep
      // theirs for later re-runs.
      _statement.release();
    }
  }

  /**
   * Returns an empty list: no converter instances need to be supplied to the database, because
   * conversions here call ListTypeConverter statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
