/*
 * Stores and reads quiz game data for a child through Room, using two tables. QuizGameEntity keeps
 * its list data as a raw string. QuizGameDetail holds a QuizGameListData object that
 * ListTypeConverter turns into text and back. Insert and delete adapters are built once in the
 * constructor and reused, and each blocking write runs in its own transaction on the shared
 * database. Reads of QuizGameEntity come back as a coroutine Flow or an RxJava Flowable, and both
 * re-run their query whenever that table changes. The detail lookup runs once on the calling
 * thread.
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

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.quizGame.QuizGameDetail;
import com.application.freadom.controller.database.entity.quizGame.QuizGameEntity;
import com.application.freadom.modals.response.quizgame.QuizGameListData;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizGameDao_Impl implements QuizGameDao {
  // Database shared by every adapter, statement and query in this class; all transactions begin
  // and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuizGameEntity> __insertionAdapterOfQuizGameEntity;

  private final EntityInsertionAdapter<QuizGameDetail> __insertionAdapterOfQuizGameDetail;

  private final EntityDeletionOrUpdateAdapter<QuizGameEntity> __deletionAdapterOfQuizGameEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteQuizGameData;

  public QuizGameDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that a row clashing with an existing key or unique value replaces
    // it, so saving such a row overwrites instead of failing.
    this.__insertionAdapterOfQuizGameEntity = new EntityInsertionAdapter<QuizGameEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `QuizGameEntity` (`quizGameListData`,`childId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuizGameEntity entity) {
        // Placeholders are 1-based and follow the column list order: index 1 is quizGameListData
        // and index 2 is childId. A null field binds SQL NULL.
        if (entity.getQuizGameListData() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getQuizGameListData());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChildId());
        }
      }
    };
    this.__insertionAdapterOfQuizGameDetail = new EntityInsertionAdapter<QuizGameDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `QuizGameDetail` (`id`,`quizGameListData`,`childId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuizGameDetail entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The QuizGameListData object is turned into text before binding; if the converter gives
        // null, the column gets NULL.
        final String _tmp = ListTypeConverter.fromQuizGameListData(entity.getQuizGameListData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getChildId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChildId());
        }
      }
    };
    // Rows are matched on both columns. Since SQL `= NULL` is never true, an entity with a null
    // field deletes nothing.
    this.__deletionAdapterOfQuizGameEntity = new EntityDeletionOrUpdateAdapter<QuizGameEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `QuizGameEntity` WHERE `quizGameListData` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuizGameEntity entity) {
        if (entity.getQuizGameListData() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getQuizGameListData());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChildId());
        }
      }
    };
    // One reusable statement that empties QuizGameEntity for every child at once;
    // deleteQuizGameData acquires and releases it around each use.
    this.__preparedStmtOfDeleteQuizGameData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM QuizGameEntity";
        return _query;
      }
    };
  }

  @Override
  public Flow<QuizGameEntity> getQuizGameData(final String childId) {
    // LIMIT 1 keeps only the first matching row, so each run emits at most one entity.
    final String _sql = "SELECT * FROM QuizGameEntity WHERE childId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null childId binds NULL, and because `childId = NULL` never matches, the flow then emits
    // null.
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // The false argument means the query is not wrapped in a transaction. The table name list
    // makes Room re-run call() and emit again whenever QuizGameEntity is written.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"QuizGameEntity"}, new Callable<QuizGameEntity>() {
      @Override
      public QuizGameEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuizGameListData = CursorUtil.getColumnIndexOrThrow(_cursor, "quizGameListData");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final QuizGameEntity _result;
          // An empty result yields null instead of an exception, and the Flow passes that null on
          // as a value.
          if (_cursor.moveToFirst()) {
            final String _tmpQuizGameListData;
            if (_cursor.isNull(_cursorIndexOfQuizGameListData)) {
              _tmpQuizGameListData = null;
            } else {
              _tmpQuizGameListData = _cursor.getString(_cursorIndexOfQuizGameListData);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            _result = new QuizGameEntity(_tmpQuizGameListData,_tmpChildId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive any single run because call() repeats on each table change, so
      // it is released only when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<QuizGameEntity> getQuizGameDataList() {
    // There is no filter, so the stream reports the table's first row, whichever child that row
    // belongs to.
    final String _sql = "SELECT * FROM QuizGameEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxJava streams cannot carry null, so a run that finds no row yields no item instead of a
    // null.
    return RxRoom.createFlowable(__db, false, new String[] {"QuizGameEntity"}, new Callable<QuizGameEntity>() {
      @Override
      public QuizGameEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuizGameListData = CursorUtil.getColumnIndexOrThrow(_cursor, "quizGameListData");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final QuizGameEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpQuizGameListData;
            if (_cursor.isNull(_cursorIndexOfQuizGameListData)) {
              _tmpQuizGameListData = null;
            } else {
              _tmpQuizGameListData = _cursor.getString(_cursorIndexOfQuizGameListData);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            _result = new QuizGameEntity(_tmpQuizGameListData,_tmpChildId);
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
  public void saveQuizGameData(final QuizGameEntity quizGameEntity) {
    // A blocking write must not be called from inside a suspending Room transaction, so this is
    // checked before the transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizGameEntity.insert(quizGameEntity);
      // The transaction is marked successful only after insert returns; if insert throws,
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveQuizGameData(final QuizGameDetail quizGameDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizGameDetail.insert(quizGameDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuizGameData(final QuizGameEntity... quizGameEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given entities are deleted in one transaction, so either every matching row goes or
      // none does. An empty array deletes nothing and still commits.
      __deletionAdapterOfQuizGameEntity.handleMultiple(quizGameEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuizGameData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the outer finally, so
    // it is returned even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuizGameData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteQuizGameData.release(_stmt);
    }
  }

  @Override
  public void saveList(final QuizGameEntity quizGameEntity) {
    __db.beginTransaction();
    try {
      // The interface's own saveList body runs between begin and end, so every database call it
      // makes commits together or rolls back together.
      QuizGameDao.DefaultImpls.saveList(this, quizGameEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public QuizGameDetail getQuizGameDataDetail(final String childId, final String quizId) {
    final String _sql = "SELECT * FROM QuizGameDetail WHERE childId = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (quizId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quizId);
    }
    // Unlike the two streams, this query runs once on the caller's thread and returns its result
    // directly.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuizGameListData = CursorUtil.getColumnIndexOrThrow(_cursor, "quizGameListData");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final QuizGameDetail _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final QuizGameListData _tmpQuizGameListData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfQuizGameListData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfQuizGameListData);
        }
        // The stored text is turned back into a QuizGameListData object; a NULL column reaches the
        // converter as null.
        _tmpQuizGameListData = ListTypeConverter.toQuizGameListData(_tmp);
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        // Only the first matching row is used. The method returns null when no row has both this
        // child id and this quiz id.
        _result = new QuizGameDetail(_tmpId,_tmpQuizGameListData,_tmpChildId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement is released right after the single query, unlike the streams, which keep
      // theirs until the callable is collected.
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list means no converter instances have to be supplied for this DAO, because
  // ListTypeConverter is called statically.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
