/*
 * Stores leaderboard rows in the UserFreadosRankDetail table and reads them back either once or as
 * streams that re-run their query whenever that table changes. Writes go through one INSERT OR
 * REPLACE adapter and one shared DELETE statement, each run inside a database transaction.
 * saveList runs the interface's default body inside a single outer transaction. Every read turns
 * cursor rows into entities through one private converter, which rebuilds the embedded GradeDetail
 * from four flattened columns. observeFreadosLeaderboardByType also trims its result to 25 rows
 * and returns them best rank first.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserFreadosRankDao_Impl implements UserFreadosRankDao {
  private final RoomDatabase __db;

  // The single insert adapter used by saveFreadosLeaderBoardList; it binds fourteen columns, four
  // of which come from the embedded GradeDetail.
  private final EntityInsertionAdapter<UserFreadosRankDetail> __insertionAdapterOfUserFreadosRankDetail;

  // A pooled statement that deletes every row; each deleteFreadosLeaderBoardList call acquires it
  // and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFreadosLeaderBoardList;

  public UserFreadosRankDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFreadosRankDetail = new EntityInsertionAdapter<UserFreadosRankDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row that clashes with an existing key overwrites the stored row rather than failing
        // the batch.
        return "INSERT OR REPLACE INTO `UserFreadosRankDetail` (`id`,`school`,`leaderboardType`,`image`,`name`,`freadomPoint`,`rank`,`lastDayOfNewsFreadAttempt`,`wowClassName`,`childId`,`gradeId`,`gradeName`,`ageGroup`,`isGradeSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserFreadosRankDetail entity) {
        // Each nullable string is bound as SQL NULL when the property is null, because bindString
        // does not take null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getSchool() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSchool());
        }
        if (entity.getLeaderboardType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLeaderboardType());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        // Points and rank are nullable integers; null is kept as SQL NULL rather than 0, so the
        // rank ordering in observeFreadosLeaderboardByType can tell an unranked row from a ranked
        // one.
        if (entity.getFreadomPoint() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getFreadomPoint());
        }
        if (entity.getRank() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRank());
        }
        if (entity.getLastDayOfNewsFreadAttempt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLastDayOfNewsFreadAttempt());
        }
        if (entity.getWowClassName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWowClassName());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getChildId());
        }
        // The grade fields are flattened into columns 11 to 14 of the same row. A null GradeDetail
        // writes NULL into all four, and the converter turns that back into a null GradeDetail.
        final GradeDetail _tmpGradeDetail = entity.getGradeDetail();
        if (_tmpGradeDetail != null) {
          if (_tmpGradeDetail.getGradeId() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpGradeDetail.getGradeId());
          }
          if (_tmpGradeDetail.getGradeName() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpGradeDetail.getGradeName());
          }
          if (_tmpGradeDetail.getAgeGroup() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpGradeDetail.getAgeGroup());
          }
          // A present GradeDetail always writes 1 or 0 here. For example, a GradeDetail with three
          // null strings and false stores 0, not NULL, so it reads back as a non-null GradeDetail
          // rather than null.
          final int _tmp = _tmpGradeDetail.isGradeSelected() ? 1 : 0;
          statement.bindLong(14, _tmp);
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }
    };
    this.__preparedStmtOfDeleteFreadosLeaderBoardList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so rows of every leaderboard type and every child are removed.
        final String _query = "DELETE FROM UserFreadosRankDetail";
        return _query;
      }
    };
  }

  @Override
  public Flow<UserFreadosRankDetail> observeCurrentUserFreadosLeaderBoard(final String childId, final String leaderboardType) {
    // Picks one row for this child on this board type; the query has no ORDER BY, so it does not
    // fix which row comes back when several match.
    final String _sql = "SELECT * FROM UserFreadosRankDetail WHERE childId = ? AND leaderboardType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (leaderboardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, leaderboardType);
    }
    // The flow runs the callable when collected and again after each write to
    // UserFreadosRankDetail, emitting null while no row matches.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserFreadosRankDetail"}, new Callable<UserFreadosRankDetail>() {
      @Override
      public UserFreadosRankDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserFreadosRankDetail _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityLeaderboardUserFreadosRankDetail(_cursor);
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
        // The same bound query is re-run for each emission, so it goes back to the pool only when
        // the callable is finalized, not after one read.
        _statement.release();
      }
    });
  }

  @Override
  public UserFreadosRankDetail getCurrentUserFreadosLeaderBoard(final String userId) {
    // The argument is matched against childId and leaderboardType is not filtered, so a child with
    // rows on several boards gets one of them.
    final String _sql = "SELECT * FROM UserFreadosRankDetail WHERE childId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserFreadosRankDetail _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityLeaderboardUserFreadosRankDetail(_cursor);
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
  public Flowable<List<UserFreadosRankDetail>> getFreadosLeaderBoardList() {
    final String _sql = "SELECT * FROM UserFreadosRankDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"UserFreadosRankDetail"}, new Callable<List<UserFreadosRankDetail>>() {
      @Override
      public List<UserFreadosRankDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count; an empty table emits an empty list, not null.
          final List<UserFreadosRankDetail> _result = new ArrayList<UserFreadosRankDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserFreadosRankDetail _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityLeaderboardUserFreadosRankDetail(_cursor);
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
  public Flow<List<UserFreadosRankDetail>> getFreadosLeaderBoardListFlow() {
    final String _sql = "SELECT * FROM UserFreadosRankDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same query as getFreadosLeaderBoardList, delivered as a coroutine Flow that re-runs
    // after each write to the table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserFreadosRankDetail"}, new Callable<List<UserFreadosRankDetail>>() {
      @Override
      public List<UserFreadosRankDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserFreadosRankDetail> _result = new ArrayList<UserFreadosRankDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserFreadosRankDetail _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityLeaderboardUserFreadosRankDetail(_cursor);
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
  public Flow<List<UserFreadosRankDetail>> observeFreadosLeaderboardByType(final String leaderboardType, final String childId) {
    // The inner query keeps the 25 lowest ranks for one child and board, with null ranks after all
    // numbers; the outer query orders those rows worst first. childId IN (?) with one bound value
    // matches exactly that child. Example: ranks 3, null, 1, 2 come out as 1, 2, 3, null inside
    // and null, 3, 2, 1 outside.
    final String _sql = "SELECT * FROM (SELECT * FROM UserFreadosRankDetail WHERE leaderboardType = ? AND childId IN (?) ORDER BY `rank` IS NULL ASC, `rank` ASC LIMIT 25) ORDER BY `rank` IS NULL DESC, `rank` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (leaderboardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, leaderboardType);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserFreadosRankDetail"}, new Callable<List<UserFreadosRankDetail>>() {
      @Override
      public List<UserFreadosRankDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserFreadosRankDetail> _result = new ArrayList<UserFreadosRankDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserFreadosRankDetail _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityLeaderboardUserFreadosRankDetail(_cursor);
            _result.add(_item);
          }
          // The screens read the board from rank 1 (the podium takes the first three rows, the list
          // the first ten), so the rows in the query's order are handed on from the last.
          Collections.reverse(_result);
          // After the reversal, the example above comes out as 1, 2, 3, null.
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
  public void saveFreadosLeaderBoardList(final List<? extends UserFreadosRankDetail> userRankDetailList) {
    // Throws if this thread holds a suspending transaction, because this write blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure part-way leaves none of its
      // rows saved.
      __insertionAdapterOfUserFreadosRankDetail.insert(userRankDetailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFreadosLeaderBoardList() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in the outer finally,
    // even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFreadosLeaderBoardList.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFreadosLeaderBoardList.release(_stmt);
    }
  }

  @Override
  public void saveList(final List<? extends UserFreadosRankDetail> allRankList, final List<? extends UserFreadosRankDetail> userRankList) {
    // The default saveList body runs inside this transaction, so all of its database work commits
    // or rolls back as one unit; transactions it opens nest inside this one.
    __db.beginTransaction();
    try {
      UserFreadosRankDao.DefaultImpls.saveList(this, allRankList, userRankList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  private UserFreadosRankDetail __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityLeaderboardUserFreadosRankDetail(@NonNull final Cursor _cursor) {
    // Shared by every read in this class. Columns are found by name, so the converter works with
    // SELECT * whatever the column order, and it throws if a column is missing.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
    final int _cursorIndexOfLeaderboardType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardType");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
    final int _cursorIndexOfLastDayOfNewsFreadAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDayOfNewsFreadAttempt");
    final int _cursorIndexOfWowClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "wowClassName");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
    final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
    final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
    final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
    final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
    final UserFreadosRankDetail _entity;
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpSchool;
    if (_cursor.isNull(_cursorIndexOfSchool)) {
      _tmpSchool = null;
    } else {
      _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
    }
    final String _tmpLeaderboardType;
    if (_cursor.isNull(_cursorIndexOfLeaderboardType)) {
      _tmpLeaderboardType = null;
    } else {
      _tmpLeaderboardType = _cursor.getString(_cursorIndexOfLeaderboardType);
    }
    final String _tmpImage;
    if (_cursor.isNull(_cursorIndexOfImage)) {
      _tmpImage = null;
    } else {
      _tmpImage = _cursor.getString(_cursorIndexOfImage);
    }
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    // Integer columns are read into boxed Integer values, so a NULL survives as null instead of
    // becoming 0.
    final Integer _tmpFreadomPoint;
    if (_cursor.isNull(_cursorIndexOfFreadomPoint)) {
      _tmpFreadomPoint = null;
    } else {
      _tmpFreadomPoint = _cursor.getInt(_cursorIndexOfFreadomPoint);
    }
    final Integer _tmpRank;
    if (_cursor.isNull(_cursorIndexOfRank)) {
      _tmpRank = null;
    } else {
      _tmpRank = _cursor.getInt(_cursorIndexOfRank);
    }
    final String _tmpLastDayOfNewsFreadAttempt;
    if (_cursor.isNull(_cursorIndexOfLastDayOfNewsFreadAttempt)) {
      _tmpLastDayOfNewsFreadAttempt = null;
    } else {
      _tmpLastDayOfNewsFreadAttempt = _cursor.getString(_cursorIndexOfLastDayOfNewsFreadAttempt);
    }
    final String _tmpWowClassName;
    if (_cursor.isNull(_cursorIndexOfWowClassName)) {
      _tmpWowClassName = null;
    } else {
      _tmpWowClassName = _cursor.getString(_cursorIndexOfWowClassName);
    }
    final String _tmpChildId;
    if (_cursor.isNull(_cursorIndexOfChildId)) {
      _tmpChildId = null;
    } else {
      _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
    }
    final GradeDetail _tmpGradeDetail;
    // A GradeDetail is built only when at least one of its four columns is non-null; a row written
    // with a null GradeDetail has all four NULL and reads back as null.
    if (!(_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected))) {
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
      // Any non-zero value reads back as selected.
      _tmpIsGradeSelected = _tmp != 0;
      _tmpGradeDetail = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
    } else {
      _tmpGradeDetail = null;
    }
    // The entity is created empty and filled through setters, so every field, gradeDetail
    // included, is taken from this row.
    _entity = new UserFreadosRankDetail();
    _entity.setId(_tmpId);
    _entity.setSchool(_tmpSchool);
    _entity.setLeaderboardType(_tmpLeaderboardType);
    _entity.setImage(_tmpImage);
    _entity.setName(_tmpName);
    _entity.setFreadomPoint(_tmpFreadomPoint);
    _entity.setRank(_tmpRank);
    _entity.setLastDayOfNewsFreadAttempt(_tmpLastDayOfNewsFreadAttempt);
    _entity.setWowClassName(_tmpWowClassName);
    _entity.setChildId(_tmpChildId);
    _entity.setGradeDetail(_tmpGradeDetail);
    return _entity;
  }

  // These queries need no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
