/*
 * Stores and reads GradeDetail rows through Room. The constructor prepares an insert that replaces
 * conflicting rows, a delete matched on gradeId, and a statement that clears the table. Every
 * write wraps its statement in one transaction, so a failure partway through a batch rolls back
 * the whole batch. Reads come in three forms: one grade by id, a blocking list of all grades, and
 * an RxJava Flowable that re-emits the full list whenever the grade table changes. The
 * isGradeSelected flag is kept as an integer and read back as true for any non-zero value.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.home.GradeDetail;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GradeDao_Impl implements GradeDao {
  /**
   * Database used for every statement here; it also supplies the change notifications that drive
   * getGradesList.
   */
  private final RoomDatabase __db;

  /**
   * Inserts grades with INSERT OR REPLACE, so saving a grade whose key already exists overwrites
   * that row.
   */
  private final EntityInsertionAdapter<GradeDetail> __insertionAdapterOfGradeDetail;

  /**
   * Deletes individual grades chosen by gradeId.
   */
  private final EntityDeletionOrUpdateAdapter<GradeDetail> __deletionAdapterOfGradeDetail;

  /**
   * Reusable statement that clears the whole table; each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGradeDetail;

  public GradeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGradeDetail = new EntityInsertionAdapter<GradeDetail>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GradeDetail` (`gradeId`,`gradeName`,`ageGroup`,`isGradeSelected`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GradeDetail value) {
        if (value.getGradeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGradeId());
        }
        if (value.getGradeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGradeName());
        }
        if (value.getAgeGroup() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgeGroup());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0.
        _tmp = value.isGradeSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfGradeDetail = new EntityDeletionOrUpdateAdapter<GradeDetail>(__db) {
      @Override
      protected String createQuery() {
        // Only gradeId selects the row, so the other fields of the passed GradeDetail do not
        // matter; a null gradeId binds NULL, which matches and deletes nothing.
        return "DELETE FROM `GradeDetail` WHERE `gradeId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GradeDetail value) {
        if (value.getGradeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGradeId());
        }
      }
    };
    this.__preparedStmtOfDeleteGradeDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every grade, unlike deleteGrade, which removes only the grades passed in.
        final String _query = "DELETE FROM GradeDetail";
        return _query;
      }
    };
  }

  @Override
  public void saveGrade(final GradeDetail... grade) {
    // All grades passed in are inserted in one transaction, so if one insert throws, none of them
    // are kept; an empty argument commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGradeDetail.insert(grade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveGradeList(final List<GradeDetail> gradeDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction behaviour as saveGrade, taking a List instead of varargs.
      __insertionAdapterOfGradeDetail.insert(gradeDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGrade(final GradeDetail... grade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each grade by gradeId within one transaction; ids not in the table are skipped
      // without error.
      __deletionAdapterOfGradeDetail.handleMultiple(grade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGradeDetail() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally so the shared statement is returned even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGradeDetail.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGradeDetail.release(_stmt);
    }
  }

  @Override
  public GradeDetail getGrade(final String gradeId) {
    final String _sql = "SELECT * FROM gradedetail WHERE gradeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gradeId binds NULL, and gradeId = NULL matches no row, so the method then returns
    // null.
    if (gradeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gradeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
      final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
      final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
      final GradeDetail _result;
      // Maps only the first match and returns null when no row exists.
      if(_cursor.moveToFirst()) {
        final String _tmpGradeId;
        if (_cursor.isNull(_cursorIndexOfGradeId)) {
          _tmpGradeId = null;
        } else {
          _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
        }
        final String _tmpGradeName;
        if (_cursor.isNull(_cursorIndexOfGradeName)) {
          _tmpGradeName = null;
        } else {
          _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
        }
        final String _tmpAgeGroup;
        if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
          _tmpAgeGroup = null;
        } else {
          _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
        }
        final boolean _tmpIsGradeSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGradeSelected);
        // Any non-zero stored value reads as selected: 1 gives true and 0 gives false.
        _tmpIsGradeSelected = _tmp != 0;
        _result = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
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
  public Flowable<List<GradeDetail>> getGradesList() {
    final String _sql = "SELECT * FROM gradedetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the full list on subscription and again after every change to the gradedetail table,
    // such as saveGrade or deleteGradeDetail.
    return RxRoom.createFlowable(__db, false, new String[]{"gradedetail"}, new Callable<List<GradeDetail>>() {
      @Override
      public List<GradeDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
          final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
          final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<GradeDetail> _result = new ArrayList<GradeDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GradeDetail _item;
            final String _tmpGradeId;
            if (_cursor.isNull(_cursorIndexOfGradeId)) {
              _tmpGradeId = null;
            } else {
              _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
            }
            final String _tmpGradeName;
            if (_cursor.isNull(_cursorIndexOfGradeName)) {
              _tmpGradeName = null;
            } else {
              _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
            }
            final String _tmpAgeGroup;
            if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
              _tmpAgeGroup = null;
            } else {
              _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
            }
            final boolean _tmpIsGradeSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGradeSelected);
            _tmpIsGradeSelected = _tmp != 0;
            _item = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is re-run for every emission, so its statement is released only when the
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<GradeDetail> getGrades() {
    final String _sql = "SELECT * FROM gradedetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking one-shot read of all grades; the statement is released in finally after the cursor
    // is closed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
      final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
      final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
      final List<GradeDetail> _result = new ArrayList<GradeDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GradeDetail _item;
        final String _tmpGradeId;
        if (_cursor.isNull(_cursorIndexOfGradeId)) {
          _tmpGradeId = null;
        } else {
          _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
        }
        final String _tmpGradeName;
        if (_cursor.isNull(_cursorIndexOfGradeName)) {
          _tmpGradeName = null;
        } else {
          _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
        }
        final String _tmpAgeGroup;
        if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
          _tmpAgeGroup = null;
        } else {
          _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
        }
        final boolean _tmpIsGradeSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGradeSelected);
        _tmpIsGradeSelected = _tmp != 0;
        _item = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter instances are required for this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
