/*
 * Stores and reads HomeFeed rows in SQLite through Room. Each row holds a feed payload string, its
 * dataType and a childId. The constructor builds four reusable statements over the shared
 * RoomDatabase: an INSERT OR REPLACE adapter, a delete-by-entity adapter matched on homeFeedData
 * and childId, and two shared DELETE statements, one clearing the table and one filtered by
 * dataType. Write methods run on the caller's thread, each inside its own transaction. Reads
 * either query once and return the first matching row, or wrap the same kind of query in an RxJava
 * Flowable or a coroutine Flow that re-runs whenever the homeFeed table changes.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.home.HomeFeed;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeFeedDao_Impl implements HomeFeedDao {
  // The database that every adapter, statement and query in this class runs against; it also
  // supplies the transactions and the change tracking that the observable reads depend on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeFeed> __insertionAdapterOfHomeFeed;

  private final EntityDeletionOrUpdateAdapter<HomeFeed> __deletionAdapterOfHomeFeed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHomeFeed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSpecificHomeFeed;

  public HomeFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeFeed = new EntityInsertionAdapter<HomeFeed>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that clashes with a stored row's unique or primary key overwrite
        // that row instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `HomeFeed` (`homeFeedData`,`dataType`,`childId`) VALUES (?,?,?)";
      }

      // Binds by position in the INSERT column list: 1 is homeFeedData, 2 is dataType and 3 is
      // childId. A null getter result is written as SQL NULL rather than skipped.
      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, HomeFeed value) {
        if (value.getHomeFeedData() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getHomeFeedData());
        }
        if (value.getDataType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDataType());
        }
        if (value.getChildId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getChildId());
        }
      }
    };
    this.__deletionAdapterOfHomeFeed = new EntityDeletionOrUpdateAdapter<HomeFeed>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row is matched only on homeFeedData and childId, so dataType plays no part in
        // deletion. Because SQL "= NULL" is never true, an entity with either of these fields null
        // deletes nothing.
        return "DELETE FROM `HomeFeed` WHERE `homeFeedData` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, HomeFeed value) {
        if (value.getHomeFeedData() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getHomeFeedData());
        }
        if (value.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getChildId());
        }
      }
    };
    // A shared statement compiles its SQL once and hands out the same SupportSQLiteStatement on
    // acquire, so each caller must release it afterwards. SQLite table names are case-insensitive,
    // so homeFeed and homefeed here reach the same HomeFeed table as the adapters.
    this.__preparedStmtOfDeleteHomeFeed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM homeFeed";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSpecificHomeFeed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM homefeed WHERE dataType = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveHomeFeed(final HomeFeed newsFreadData) {
    // Blocking DAO calls refuse to run inside a suspending Room transaction; this check throws in
    // that case before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeFeed.insert(newsFreadData);
      // Marking success must stay the last step in the try: if insert throws, this line is skipped
      // and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHomeFeed(final HomeFeed... newsFreadData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity inside this single transaction, so either
      // all listed rows go or, on an exception, none do. An empty argument list deletes nothing
      // but still opens and commits a transaction.
      __deletionAdapterOfHomeFeed.handleMultiple(newsFreadData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveList(final HomeFeed homeFeed) {
    // Runs the interface's default implementation inside a transaction
    __db.beginTransaction();
    try {
      // Because the transaction is opened first, any DAO calls made through this instance nest
      // inside it and commit only if this outer transaction ends successfully.
      HomeFeedDao.DefaultImpls.saveList(this, homeFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHomeFeed() {
    __db.assertNotSuspendingTransaction();
    // The outer finally releases the acquired statement even when the transaction throws, so a
    // later call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeFeed.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHomeFeed.release(_stmt);
    }
  }

  @Override
  public void deleteSpecificHomeFeed(final String dataType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecificHomeFeed.acquire();
    int _argIndex = 1;
    // A null dataType binds NULL, and since "dataType = NULL" matches no row, such a call deletes
    // nothing.
    if (dataType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataType);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSpecificHomeFeed.release(_stmt);
    }
  }

  @Override
  public Flowable<HomeFeed> getHomeFeed(final String dataType) {
    final String _sql = "SELECT * FROM homeFeed WHERE dataType = ?";
    // The query object is acquired once with one bind slot and reused on every re-run of the
    // callable below, so it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataType);
    }
    // The Flowable re-executes call() whenever Room reports a change to the homeFeed table; the
    // false argument keeps each query out of a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"homeFeed"}, new Callable<HomeFeed>() {
      @Override
      public HomeFeed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and throw if one is missing from the result; the finally
          // still closes the cursor in that case.
          final int _cursorIndexOfHomeFeedData = CursorUtil.getColumnIndexOrThrow(_cursor, "homeFeedData");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final HomeFeed _result;
          // Only the first row is read. If several rows share this dataType the rest are ignored,
          // and with no match the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpHomeFeedData;
            if (_cursor.isNull(_cursorIndexOfHomeFeedData)) {
              _tmpHomeFeedData = null;
            } else {
              _tmpHomeFeedData = _cursor.getString(_cursorIndexOfHomeFeedData);
            }
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            _result = new HomeFeed(_tmpHomeFeedData,_tmpDataType,_tmpChildId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to garbage collection of this callable because the bound query is needed
      // for every re-run; releasing it inside call() would leave later emissions without it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<HomeFeed> observeFeed(final String type,
      final String childId) {
    // Unlike getHomeFeed, rows are filtered by both dataType and childId; a null for either
    // argument binds NULL and so matches no row.
    final String _sql = "SELECT * FROM " + "homeFeed" + " WHERE dataType = ? AND childId = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // The Flow re-runs call() each time the homeFeed table is invalidated, and each run yields the
    // first matching row or null.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"homeFeed"}, new Callable<HomeFeed>() {
      @Override
      public HomeFeed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHomeFeedData = CursorUtil.getColumnIndexOrThrow(_cursor, "homeFeedData");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final HomeFeed _result;
          if (_cursor.moveToFirst()) {
            final String _tmpHomeFeedData;
            if (_cursor.isNull(_cursorIndexOfHomeFeedData)) {
              _tmpHomeFeedData = null;
            } else {
              _tmpHomeFeedData = _cursor.getString(_cursorIndexOfHomeFeedData);
            }
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            _result = new HomeFeed(_tmpHomeFeedData,_tmpDataType,_tmpChildId);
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
  public HomeFeed getHomeFeedData(final String dataType) {
    final String _sql = "SELECT * FROM homeFeed WHERE dataType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHomeFeedData = CursorUtil.getColumnIndexOrThrow(_cursor, "homeFeedData");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final HomeFeed _result;
      if(_cursor.moveToFirst()) {
        final String _tmpHomeFeedData;
        if (_cursor.isNull(_cursorIndexOfHomeFeedData)) {
          _tmpHomeFeedData = null;
        } else {
          _tmpHomeFeedData = _cursor.getString(_cursorIndexOfHomeFeedData);
        }
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        _result = new HomeFeed(_tmpHomeFeedData,_tmpDataType,_tmpChildId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This query is used once, so both the cursor and the pooled query object are released here,
      // unlike the observable reads that keep theirs alive.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every HomeFeed column is a plain string, so this DAO needs no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
