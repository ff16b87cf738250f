/*
 * Keeps leaderboard rows in one Room table, UserRankDetail, and turns each row's nested
 * GradeDetail into four flat columns when writing and back into an object when reading. Writes go
 * through an INSERT OR REPLACE adapter or a shared DELETE statement, each inside a transaction.
 * saveList runs the interface's default body inside one outer transaction, so its steps commit or
 * roll back together. Reads come as a blocking single-row lookup, a Kotlin Flow or an RxJava
 * Flowable; the last two run their query again whenever the table changes. Every read turns rows
 * into entities through the same private cursor converter.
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
import com.application.freadom.controller.database.entity.user.UserRankDetail;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRankDao_Impl implements UserRankDao {
  // Every query and transaction runs on this database, and its table-invalidation tracking is what
  // makes the Flow and Flowable queries emit again after a write.
  private final RoomDatabase __db;

  // Built once and reused for every batch insert. Because it uses INSERT OR REPLACE, a row that
  // clashes with an existing key or unique constraint replaces the stored row instead of failing
  // the insert.
  private final EntityInsertionAdapter<UserRankDetail> __insertionAdapterOfUserRankDetail;

  // Built once and handed out through acquire/release, so one compiled DELETE statement is shared
  // by every call to deleteLeaderBoardList.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLeaderBoardList;

  public UserRankDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRankDetail = new EntityInsertionAdapter<UserRankDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The order of the columns here fixes the placeholder indexes 1 to 15 used in bind below,
        // so a column added or moved must change both together.
        return "INSERT OR REPLACE INTO `UserRankDetail` (`id`,`streak`,`school`,`gradeId`,`gradeName`,`ageGroup`,`isGradeSelected`,`image`,`name`,`freadomPoint`,`rank`,`wowClassName`,`lastDayOfNewsFreadAttempt`,`childId`,`leaderboardType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each property to its placeholder. Nullable strings become SQL NULL, and int
      // properties are bound as plain integers with no null check.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserRankDetail entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getStreak());
        if (entity.getSchool() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSchool());
        }
        // Columns 4 to 7 hold the embedded GradeDetail. A null GradeDetail writes NULL into all
        // four, and the reader takes exactly that all-NULL pattern to mean there is no grade
        // detail.
        final GradeDetail _tmpGradeDetail = entity.getGradeDetail();
        if (_tmpGradeDetail != null) {
          if (_tmpGradeDetail.getGradeId() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpGradeDetail.getGradeId());
          }
          if (_tmpGradeDetail.getGradeName() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpGradeDetail.getGradeName());
          }
          if (_tmpGradeDetail.getAgeGroup() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpGradeDetail.getAgeGroup());
          }
          // The flag is stored as 1 or 0. Because this branch always writes a number, a
          // GradeDetail whose three strings are all null still reads back as an object and not as
          // null.
          final int _tmp = _tmpGradeDetail.isGradeSelected() ? 1 : 0;
          statement.bindLong(7, _tmp);
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        if (entity.getImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImage());
        }
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getName());
        }
        // Points and rank are stored as integers, and the queries below sort on the rank column.
        statement.bindLong(10, entity.getFreadomPoint());
        statement.bindLong(11, entity.getRank());
        if (entity.getWowClassName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getWowClassName());
        }
        if (entity.getLastDayOfNewsFreadAttempt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLastDayOfNewsFreadAttempt());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getChildId());
        }
        if (entity.getLeaderboardType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLeaderboardType());
        }
      }
    };
    // The DELETE has no WHERE clause, so it clears rows of every leaderboard type and every child
    // at once.
    this.__preparedStmtOfDeleteLeaderBoardList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserRankDetail";
        return _query;
      }
    };
  }

  // Emits the first row that matches both the child and the leaderboard type, or null when none
  // matches, and queries again after each change to the table. A null argument binds SQL NULL, and
  // `childId = NULL` is never true, so a null child or type always yields null.
  @Override
  public Flow<UserRankDetail> observeCurrentUserStreakLeaderBoard(final String childId, final String leaderboardType) {
    final String _sql = "SELECT * FROM UserRankDetail WHERE childId = ? AND leaderboardType = ? LIMIT 1";
    // The statement comes from Room's pool and is captured by the Callable. The flow may run it
    // many times, so it is released only when the Callable is finalized and not after the first
    // run.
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
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserRankDetail"}, new Callable<UserRankDetail>() {
      @Override
      public UserRankDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserRankDetail _result;
          // LIMIT 1 plus moveToFirst means at most one row is converted. An empty result is
          // emitted as null and does not raise an error.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityUserUserRankDetail(_cursor);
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

  // Blocking lookup by child id only, with no type filter and no ORDER BY. If a child has rows for
  // several leaderboard types, whichever row SQLite returns first is the one given back.
  @Override
  public UserRankDetail getCurrentUserStreakLeaderBoard(final String userId) {
    final String _sql = "SELECT * FROM UserRankDetail WHERE childId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Room's check that this blocking read is not being made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserRankDetail _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityUserUserRankDetail(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This is a one-shot query, so both the cursor and the pooled statement are released as soon
      // as the row has been read, even if conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits every stored row of all types and children in no defined order, and emits again whenever
  // the table changes.
  @Override
  public Flowable<List<UserRankDetail>> getLeaderBoardList() {
    final String _sql = "SELECT * FROM UserRankDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"UserRankDetail"}, new Callable<List<UserRankDetail>>() {
      @Override
      public List<UserRankDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count. An empty table gives an empty list,
          // never null.
          final List<UserRankDetail> _result = new ArrayList<UserRankDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserRankDetail _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityUserUserRankDetail(_cursor);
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

  // Note the parameter order: type first, then child, which is the reverse of
  // observeCurrentUserStreakLeaderBoard. `IN (?)` has one bound value, so it matches only that
  // single child id. The inner query keeps the 25 smallest ranks and the outer query lists them
  // from highest to lowest. For example, stored ranks 1 to 30 become 1 to 25 inside, then 25 down
  // to 1 outside.
  @Override
  public Flow<List<UserRankDetail>> observeStreakLeaderboardByType(final String leaderboardType, final String childId) {
    final String _sql = "SELECT * FROM (SELECT * FROM UserRankDetail WHERE leaderboardType = ? AND childId IN (?) ORDER BY `rank` ASC LIMIT 25) ORDER BY `rank` DESC";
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
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserRankDetail"}, new Callable<List<UserRankDetail>>() {
      @Override
      public List<UserRankDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserRankDetail> _result = new ArrayList<UserRankDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserRankDetail _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityUserUserRankDetail(_cursor);
            _result.add(_item);
          }
          // The screens read the board from rank 1 (the podium takes the first three rows, the list
          // the first ten), so the rows in the query's order are handed on from the last.
          Collections.reverse(_result);
          // After the reverse the list runs in ascending rank order, for example 1, 2, …, 25.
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

  // The whole list is inserted in one transaction, so an exception partway through rolls back
  // every row of the batch. Rows already stored are left in place unless a new row replaces them
  // by conflict.
  @Override
  public void saveLeaderBoardList(final List<UserRankDetail> userRankDetailList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRankDetail.insert(userRankDetailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row inside a transaction. The outer finally returns the shared statement to its
  // pool even when the delete or the commit throws.
  @Override
  public void deleteLeaderBoardList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLeaderBoardList.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLeaderBoardList.release(_stmt);
    }
  }

  // Runs the interface's default implementation inside a transaction. Any writes it makes through
  // this DAO join that outer transaction and are kept only if the whole body finishes without
  // throwing.
  @Override
  public void saveList(final List<UserRankDetail> allRankList, final List<UserRankDetail> userRankList) {
    __db.beginTransaction();
    try {
      UserRankDao.DefaultImpls.saveList(this, allRankList, userRankList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up each column index by name on every call, so it works for any SELECT * column order.
  // It throws if any of the fifteen columns is missing from the cursor.
  @NonNull
  private UserRankDetail __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityUserUserRankDetail(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
    final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
    final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
    final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
    final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
    final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
    final int _cursorIndexOfWowClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "wowClassName");
    final int _cursorIndexOfLastDayOfNewsFreadAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDayOfNewsFreadAttempt");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
    final int _cursorIndexOfLeaderboardType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardType");
    final UserRankDetail _entity;
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final int _tmpStreak;
    _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
    final String _tmpSchool;
    if (_cursor.isNull(_cursorIndexOfSchool)) {
      _tmpSchool = null;
    } else {
      _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
    }
    final GradeDetail _tmpGradeDetail;
    // A GradeDetail is built unless all four grade columns are NULL. If even one holds a value,
    // the object is created, with null for the empty string columns.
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
      // Any non-zero stored value reads as true, so 1 and 2 both mean selected.
      _tmpIsGradeSelected = _tmp != 0;
      _tmpGradeDetail = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
    } else {
      _tmpGradeDetail = null;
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
    final int _tmpFreadomPoint;
    _tmpFreadomPoint = _cursor.getInt(_cursorIndexOfFreadomPoint);
    final int _tmpRank;
    _tmpRank = _cursor.getInt(_cursorIndexOfRank);
    final String _tmpWowClassName;
    if (_cursor.isNull(_cursorIndexOfWowClassName)) {
      _tmpWowClassName = null;
    } else {
      _tmpWowClassName = _cursor.getString(_cursorIndexOfWowClassName);
    }
    final String _tmpLastDayOfNewsFreadAttempt;
    if (_cursor.isNull(_cursorIndexOfLastDayOfNewsFreadAttempt)) {
      _tmpLastDayOfNewsFreadAttempt = null;
    } else {
      _tmpLastDayOfNewsFreadAttempt = _cursor.getString(_cursorIndexOfLastDayOfNewsFreadAttempt);
    }
    final String _tmpChildId;
    if (_cursor.isNull(_cursorIndexOfChildId)) {
      _tmpChildId = null;
    } else {
      _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
    }
    final String _tmpLeaderboardType;
    if (_cursor.isNull(_cursorIndexOfLeaderboardType)) {
      _tmpLeaderboardType = null;
    } else {
      _tmpLeaderboardType = _cursor.getString(_cursorIndexOfLeaderboardType);
    }
    // Constructor arguments follow the entity's constructor order, not the column order, with the
    // grade columns packed into the one GradeDetail argument.
    _entity = new UserRankDetail(_tmpId,_tmpStreak,_tmpSchool,_tmpGradeDetail,_tmpImage,_tmpName,_tmpFreadomPoint,_tmpRank,_tmpWowClassName,_tmpLastDayOfNewsFreadAttempt,_tmpChildId,_tmpLeaderboardType);
    return _entity;
  }

  // Returns no type converters, since every stored column is a string, an integer or a boolean
  // flag.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
