/*
 * Stores and reads one child's reading statistics in a single SQLite table through Room. Writes go
 * through an insertion adapter that binds each field to an INSERT OR REPLACE and turns list fields
 * into strings with ListTypeConverter. Deletes reuse one shared prepared statement that clears the
 * table. Three read paths run the same column-to-object mapping: a blocking read, an RxJava
 * Flowable and a coroutine Flow, and the last two re-run their query when Room reports a change to
 * the table. Each read returns only the first row the cursor yields, or null when there is none.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.modals.response.ChildProfileStatsDetails;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ChildStatsDao against the RoomDatabase passed in and keeps no copy of any row, so
 * every read goes back to SQLite and every write reaches it before the method returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildStatsDao_Impl implements ChildStatsDao {
  // Database that every statement, cursor and transaction here runs against; the adapter and
  // shared statement are built on this same instance in the constructor.
  private final RoomDatabase __db;

  // Built once and reused for every save, so the INSERT text is compiled once and rebound with
  // each new row.
  private final EntityInsertionAdapter<ChildProfileStatsDetails> __insertionAdapterOfChildProfileStatsDetails;

  // Must be used in acquire and release pairs; between them the caller holds the compiled
  // statement, and releasing lets the next delete reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChildStats;

  // Sets up the insert adapter and delete statement; these only supply SQL text, and it is
  // compiled when a statement is first acquired.
  public ChildStatsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildProfileStatsDetails = new EntityInsertionAdapter<ChildProfileStatsDetails>(__db) {
      @Override
      protected String createQuery() {
        // If the new row clashes with an existing row on a key or unique constraint, SQLite
        // deletes the old row and inserts this one instead of failing. The 16 placeholders line up
        // with the 16 named columns, and bind fills them by 1-based position.
        return "INSERT OR REPLACE INTO `ChildProfileStatsDetails` (`childId`,`offlineTimeSpent`,`accurateAnswer`,`streak`,`freadDone`,`maxStreak`,`activityDone`,`storyRead`,`bookRead`,`freadomPoint`,`childRank`,`childFreadosRank`,`totalQuestionAttempted`,`topThreeLeaderBoard`,`freadomPointTopThreeLeaderBoard`,`skillList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders in the column order written in createQuery, so position n here must
      // be the n-th column named there; adding or moving a column means changing both.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ChildProfileStatsDetails value) {
        // Nullable text fields go through bindNull because bindString does not accept null;
        // childId and accurateAnswer are the two plain text fields treated this way.
        if (value.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChildId());
        }
        // Integer fields are bound with bindLong and no null check, so int values widen to long;
        // the read side returns them with getInt.
        statement.bindLong(2, value.getOfflineTimeSpent());
        if (value.getAccurateAnswer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAccurateAnswer());
        }
        statement.bindLong(4, value.getStreak());
        statement.bindLong(5, value.getFreadDone());
        statement.bindLong(6, value.getMaxStreak());
        statement.bindLong(7, value.getActivityDone());
        statement.bindLong(8, value.getStoryRead());
        statement.bindLong(9, value.getBookRead());
        statement.bindLong(10, value.getFreadomPoint());
        statement.bindLong(11, value.getChildRank());
        statement.bindLong(12, value.getChildFreadosRank());
        statement.bindLong(13, value.getTotalQuestionAttempted());
        // Each list field is flattened to one string by ListTypeConverter before binding, and a
        // null string stores SQL NULL. Both leaderboard columns use fromUserRankDetail, so the
        // read side must decode them with the matching converter method.
        final String _tmp = ListTypeConverter.fromUserRankDetail(value.getTopThreeLeaderBoard());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        final String _tmp_1 = ListTypeConverter.fromUserRankDetail(value.getFreadomPointTopThreeLeaderBoard());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        // The skill list uses fromSkillTagDetail, a different converter from the two leaderboard
        // columns above.
        final String _tmp_2 = ListTypeConverter.fromSkillTagDetail(value.getSkillList());
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_2);
        }
      }
    };
    // The delete has no WHERE clause, so executing it removes every row in the table.
    this.__preparedStmtOfDeleteChildStats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is lowercase here but quoted in mixed case in the INSERT; SQLite matches
        // table names without regard to case, so both address the same table.
        final String _query = "DELETE FROM childprofilestatsdetails";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction: setTransactionSuccessful before endTransaction
  // commits the row, and if insert throws, the finally runs endTransaction without it and the
  // insert is rolled back.
  @Override
  public void saveChildStats(final ChildProfileStatsDetails childProfileStatsDetails) {
    // Throws if this thread is inside a coroutine-suspending transaction, where a blocking call
    // like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Acquires the adapter's statement, binds the entity through bind above, executes it and
      // releases the statement.
      __insertionAdapterOfChildProfileStatsDetails.insert(childProfileStatsDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's own default body for saveStats, passing this DAO so any calls it makes
  // come back to the methods here. The surrounding transaction commits or rolls back all of that
  // work together, and nested beginTransaction calls from saveChildStats join this outer one.
  @Override
  public void saveStats(final ChildProfileStatsDetails childStats) {
    __db.beginTransaction();
    try {
      ChildStatsDao.DefaultImpls.saveStats(this, childStats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table inside a transaction. The outer finally releases the shared statement even if
  // beginTransaction or the delete throws, so the next delete can acquire it again.
  @Override
  public void deleteChildStats() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChildStats.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed, which is discarded; deleting from an empty table
        // removes 0 rows and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChildStats.release(_stmt);
    }
  }

  // Blocking read of the first row. The query has no WHERE or ORDER BY, so when the table holds
  // rows for several children, the one returned is whichever SQLite yields first.
  @Override
  public ChildProfileStatsDetails getChildStat() {
    final String _sql = "SELECT * FROM childprofilestatsdetails";
    // Takes a pooled query object with 0 bind arguments; the finally below releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than first copied into memory, and null
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a named column is absent, so a table whose columns do not match these names
      // fails here, not partway through a row.
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfOfflineTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineTimeSpent");
      final int _cursorIndexOfAccurateAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateAnswer");
      final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
      final int _cursorIndexOfFreadDone = CursorUtil.getColumnIndexOrThrow(_cursor, "freadDone");
      final int _cursorIndexOfMaxStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStreak");
      final int _cursorIndexOfActivityDone = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDone");
      final int _cursorIndexOfStoryRead = CursorUtil.getColumnIndexOrThrow(_cursor, "storyRead");
      final int _cursorIndexOfBookRead = CursorUtil.getColumnIndexOrThrow(_cursor, "bookRead");
      final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
      final int _cursorIndexOfChildRank = CursorUtil.getColumnIndexOrThrow(_cursor, "childRank");
      final int _cursorIndexOfChildFreadosRank = CursorUtil.getColumnIndexOrThrow(_cursor, "childFreadosRank");
      final int _cursorIndexOfTotalQuestionAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestionAttempted");
      final int _cursorIndexOfTopThreeLeaderBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "topThreeLeaderBoard");
      final int _cursorIndexOfFreadomPointTopThreeLeaderBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPointTopThreeLeaderBoard");
      final int _cursorIndexOfSkillList = CursorUtil.getColumnIndexOrThrow(_cursor, "skillList");
      final ChildProfileStatsDetails _result;
      // moveToFirst returns false on an empty table, which gives a null result; for example,
      // calling deleteChildStats and then this method returns null.
      if (_cursor.moveToFirst()) {
        _result = new ChildProfileStatsDetails();
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        _result.setChildId(_tmpChildId);
        final int _tmpOfflineTimeSpent;
        // Integer columns are read with no isNull check, matching how bind writes them without
        // one.
        _tmpOfflineTimeSpent = _cursor.getInt(_cursorIndexOfOfflineTimeSpent);
        _result.setOfflineTimeSpent(_tmpOfflineTimeSpent);
        final String _tmpAccurateAnswer;
        if (_cursor.isNull(_cursorIndexOfAccurateAnswer)) {
          _tmpAccurateAnswer = null;
        } else {
          _tmpAccurateAnswer = _cursor.getString(_cursorIndexOfAccurateAnswer);
        }
        _result.setAccurateAnswer(_tmpAccurateAnswer);
        final int _tmpStreak;
        _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
        _result.setStreak(_tmpStreak);
        final int _tmpFreadDone;
        _tmpFreadDone = _cursor.getInt(_cursorIndexOfFreadDone);
        _result.setFreadDone(_tmpFreadDone);
        final int _tmpMaxStreak;
        _tmpMaxStreak = _cursor.getInt(_cursorIndexOfMaxStreak);
        _result.setMaxStreak(_tmpMaxStreak);
        final int _tmpActivityDone;
        _tmpActivityDone = _cursor.getInt(_cursorIndexOfActivityDone);
        _result.setActivityDone(_tmpActivityDone);
        final int _tmpStoryRead;
        _tmpStoryRead = _cursor.getInt(_cursorIndexOfStoryRead);
        _result.setStoryRead(_tmpStoryRead);
        final int _tmpBookRead;
        _tmpBookRead = _cursor.getInt(_cursorIndexOfBookRead);
        _result.setBookRead(_tmpBookRead);
        final int _tmpFreadomPoint;
        _tmpFreadomPoint = _cursor.getInt(_cursorIndexOfFreadomPoint);
        _result.setFreadomPoint(_tmpFreadomPoint);
        final int _tmpChildRank;
        _tmpChildRank = _cursor.getInt(_cursorIndexOfChildRank);
        _result.setChildRank(_tmpChildRank);
        final int _tmpChildFreadosRank;
        _tmpChildFreadosRank = _cursor.getInt(_cursorIndexOfChildFreadosRank);
        _result.setChildFreadosRank(_tmpChildFreadosRank);
        final int _tmpTotalQuestionAttempted;
        _tmpTotalQuestionAttempted = _cursor.getInt(_cursorIndexOfTotalQuestionAttempted);
        _result.setTotalQuestionAttempted(_tmpTotalQuestionAttempted);
        // List columns are read as their stored strings, with SQL NULL kept as null, then decoded
        // by the same converter method that encoded them on insert, so a save followed by a read
        // gives back the same list.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTopThreeLeaderBoard)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTopThreeLeaderBoard);
        }
        _result.setTopThreeLeaderBoard(ListTypeConverter.fromUserRankDetail(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFreadomPointTopThreeLeaderBoard)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFreadomPointTopThreeLeaderBoard);
        }
        _result.setFreadomPointTopThreeLeaderBoard(ListTypeConverter.fromUserRankDetail(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSkillList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSkillList);
        }
        _result.setSkillList(ListTypeConverter.fromSkillTagDetail(_tmp_2));
      } else {
        _result = null;
      }
      // The return value is computed before the finally runs, so closing the cursor afterwards
      // does not affect the object already built.
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool, which keeps the pooled
      // object from being reused while a cursor still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a stream that runs the query once on subscription and again each time Room marks the
  // table changed. RxJava streams cannot carry null, so an empty table produces no item rather
  // than a null one.
  @Override
  public Flowable<ChildProfileStatsDetails> getChildStats() {
    final String _sql = "SELECT * FROM childprofilestatsdetails";
    // Acquired once for the life of the returned Flowable and shared by every re-run of call,
    // which is why it is released in finalize and not after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run inside a transaction. The table name array lists which
    // tables, when written, trigger a re-query; writes from saveChildStats, saveStats or
    // deleteChildStats all touch this table.
    return RxRoom.createFlowable(__db, false, new String[]{"childprofilestatsdetails"}, new Callable<ChildProfileStatsDetails>() {
      @Override
      public ChildProfileStatsDetails call() throws Exception {
        // Runs on each emission with the shared statement; the mapping below is the same as in
        // getChildStat, so a column change must be made in all three read methods.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfOfflineTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineTimeSpent");
          final int _cursorIndexOfAccurateAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateAnswer");
          final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
          final int _cursorIndexOfFreadDone = CursorUtil.getColumnIndexOrThrow(_cursor, "freadDone");
          final int _cursorIndexOfMaxStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStreak");
          final int _cursorIndexOfActivityDone = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDone");
          final int _cursorIndexOfStoryRead = CursorUtil.getColumnIndexOrThrow(_cursor, "storyRead");
          final int _cursorIndexOfBookRead = CursorUtil.getColumnIndexOrThrow(_cursor, "bookRead");
          final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
          final int _cursorIndexOfChildRank = CursorUtil.getColumnIndexOrThrow(_cursor, "childRank");
          final int _cursorIndexOfChildFreadosRank = CursorUtil.getColumnIndexOrThrow(_cursor, "childFreadosRank");
          final int _cursorIndexOfTotalQuestionAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestionAttempted");
          final int _cursorIndexOfTopThreeLeaderBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "topThreeLeaderBoard");
          final int _cursorIndexOfFreadomPointTopThreeLeaderBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPointTopThreeLeaderBoard");
          final int _cursorIndexOfSkillList = CursorUtil.getColumnIndexOrThrow(_cursor, "skillList");
          final ChildProfileStatsDetails _result;
          if (_cursor.moveToFirst()) {
            _result = new ChildProfileStatsDetails();
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            _result.setChildId(_tmpChildId);
            final int _tmpOfflineTimeSpent;
            _tmpOfflineTimeSpent = _cursor.getInt(_cursorIndexOfOfflineTimeSpent);
            _result.setOfflineTimeSpent(_tmpOfflineTimeSpent);
            final String _tmpAccurateAnswer;
            if (_cursor.isNull(_cursorIndexOfAccurateAnswer)) {
              _tmpAccurateAnswer = null;
            } else {
              _tmpAccurateAnswer = _cursor.getString(_cursorIndexOfAccurateAnswer);
            }
            _result.setAccurateAnswer(_tmpAccurateAnswer);
            final int _tmpStreak;
            _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
            _result.setStreak(_tmpStreak);
            final int _tmpFreadDone;
            _tmpFreadDone = _cursor.getInt(_cursorIndexOfFreadDone);
            _result.setFreadDone(_tmpFreadDone);
            final int _tmpMaxStreak;
            _tmpMaxStreak = _cursor.getInt(_cursorIndexOfMaxStreak);
            _result.setMaxStreak(_tmpMaxStreak);
            final int _tmpActivityDone;
            _tmpActivityDone = _cursor.getInt(_cursorIndexOfActivityDone);
            _result.setActivityDone(_tmpActivityDone);
            final int _tmpStoryRead;
            _tmpStoryRead = _cursor.getInt(_cursorIndexOfStoryRead);
            _result.setStoryRead(_tmpStoryRead);
            final int _tmpBookRead;
            _tmpBookRead = _cursor.getInt(_cursorIndexOfBookRead);
            _result.setBookRead(_tmpBookRead);
            final int _tmpFreadomPoint;
            _tmpFreadomPoint = _cursor.getInt(_cursorIndexOfFreadomPoint);
            _result.setFreadomPoint(_tmpFreadomPoint);
            final int _tmpChildRank;
            _tmpChildRank = _cursor.getInt(_cursorIndexOfChildRank);
            _result.setChildRank(_tmpChildRank);
            final int _tmpChildFreadosRank;
            _tmpChildFreadosRank = _cursor.getInt(_cursorIndexOfChildFreadosRank);
            _result.setChildFreadosRank(_tmpChildFreadosRank);
            final int _tmpTotalQuestionAttempted;
            _tmpTotalQuestionAttempted = _cursor.getInt(_cursorIndexOfTotalQuestionAttempted);
            _result.setTotalQuestionAttempted(_tmpTotalQuestionAttempted);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTopThreeLeaderBoard)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopThreeLeaderBoard);
            }
            _result.setTopThreeLeaderBoard(ListTypeConverter.fromUserRankDetail(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFreadomPointTopThreeLeaderBoard)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFreadomPointTopThreeLeaderBoard);
            }
            _result.setFreadomPointTopThreeLeaderBoard(ListTypeConverter.fromUserRankDetail(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSkillList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSkillList);
            }
            _result.setSkillList(ListTypeConverter.fromSkillTagDetail(_tmp_2));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays held because later runs
          // reuse it.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected and can no longer be
      // called.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the row for one child. childId is bound once when this method is called, so every
  // re-run of the query after a table change looks up the same id.
  @Override
  public Flow<ChildProfileStatsDetails> observeChildStat(final String childId) {
    final String _sql = "SELECT * FROM childprofilestatsdetails WHERE childId = ?";
    // 1 is the number of bind arguments, matching the single ? placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, so the first and only argument goes to index 1.
    int _argIndex = 1;
    // A null childId binds SQL NULL, and the comparison childId = NULL is never true in SQL, so a
    // null id matches no rows and each run returns null.
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Like getChildStats, this re-runs the Callable when the table is written and does not run the
    // query inside a transaction; the flow is built with the coroutine API instead of RxJava.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"childprofilestatsdetails"}, new Callable<ChildProfileStatsDetails>() {
      @Override
      public ChildProfileStatsDetails call() throws Exception {
        // Each run maps only the first matching row; if several rows share this childId, which one
        // is returned depends on SQLite's row order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfOfflineTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineTimeSpent");
          final int _cursorIndexOfAccurateAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateAnswer");
          final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
          final int _cursorIndexOfFreadDone = CursorUtil.getColumnIndexOrThrow(_cursor, "freadDone");
          final int _cursorIndexOfMaxStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStreak");
          final int _cursorIndexOfActivityDone = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDone");
          final int _cursorIndexOfStoryRead = CursorUtil.getColumnIndexOrThrow(_cursor, "storyRead");
          final int _cursorIndexOfBookRead = CursorUtil.getColumnIndexOrThrow(_cursor, "bookRead");
          final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
          final int _cursorIndexOfChildRank = CursorUtil.getColumnIndexOrThrow(_cursor, "childRank");
          final int _cursorIndexOfChildFreadosRank = CursorUtil.getColumnIndexOrThrow(_cursor, "childFreadosRank");
          final int _cursorIndexOfTotalQuestionAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestionAttempted");
          final int _cursorIndexOfTopThreeLeaderBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "topThreeLeaderBoard");
          final int _cursorIndexOfFreadomPointTopThreeLeaderBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPointTopThreeLeaderBoard");
          final int _cursorIndexOfSkillList = CursorUtil.getColumnIndexOrThrow(_cursor, "skillList");
          final ChildProfileStatsDetails _result;
          if (_cursor.moveToFirst()) {
            _result = new ChildProfileStatsDetails();
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            _result.setChildId(_tmpChildId);
            final int _tmpOfflineTimeSpent;
            _tmpOfflineTimeSpent = _cursor.getInt(_cursorIndexOfOfflineTimeSpent);
            _result.setOfflineTimeSpent(_tmpOfflineTimeSpent);
            final String _tmpAccurateAnswer;
            if (_cursor.isNull(_cursorIndexOfAccurateAnswer)) {
              _tmpAccurateAnswer = null;
            } else {
              _tmpAccurateAnswer = _cursor.getString(_cursorIndexOfAccurateAnswer);
            }
            _result.setAccurateAnswer(_tmpAccurateAnswer);
            final int _tmpStreak;
            _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
            _result.setStreak(_tmpStreak);
            final int _tmpFreadDone;
            _tmpFreadDone = _cursor.getInt(_cursorIndexOfFreadDone);
            _result.setFreadDone(_tmpFreadDone);
            final int _tmpMaxStreak;
            _tmpMaxStreak = _cursor.getInt(_cursorIndexOfMaxStreak);
            _result.setMaxStreak(_tmpMaxStreak);
            final int _tmpActivityDone;
            _tmpActivityDone = _cursor.getInt(_cursorIndexOfActivityDone);
            _result.setActivityDone(_tmpActivityDone);
            final int _tmpStoryRead;
            _tmpStoryRead = _cursor.getInt(_cursorIndexOfStoryRead);
            _result.setStoryRead(_tmpStoryRead);
            final int _tmpBookRead;
            _tmpBookRead = _cursor.getInt(_cursorIndexOfBookRead);
            _result.setBookRead(_tmpBookRead);
            final int _tmpFreadomPoint;
            _tmpFreadomPoint = _cursor.getInt(_cursorIndexOfFreadomPoint);
            _result.setFreadomPoint(_tmpFreadomPoint);
            final int _tmpChildRank;
            _tmpChildRank = _cursor.getInt(_cursorIndexOfChildRank);
            _result.setChildRank(_tmpChildRank);
            final int _tmpChildFreadosRank;
            _tmpChildFreadosRank = _cursor.getInt(_cursorIndexOfChildFreadosRank);
            _result.setChildFreadosRank(_tmpChildFreadosRank);
            final int _tmpTotalQuestionAttempted;
            _tmpTotalQuestionAttempted = _cursor.getInt(_cursorIndexOfTotalQuestionAttempted);
            _result.setTotalQuestionAttempted(_tmpTotalQuestionAttempted);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTopThreeLeaderBoard)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopThreeLeaderBoard);
            }
            _result.setTopThreeLeaderBoard(ListTypeConverter.fromUserRankDetail(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFreadomPointTopThreeLeaderBoard)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFreadomPointTopThreeLeaderBoard);
            }
            _result.setFreadomPointTopThreeLeaderBoard(ListTypeConverter.fromUserRankDetail(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSkillList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSkillList);
            }
            _result.setSkillList(ListTypeConverter.fromSkillTagDetail(_tmp_2));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // As in getChildStats, each run closes only its cursor and keeps the bound statement
          // held for the next run.
          _cursor.close();
        }
      }

      // Releases the query, with its bound childId, once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so the database needs no converter instances supplied for this DAO;
  // ListTypeConverter is only called through static methods here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
