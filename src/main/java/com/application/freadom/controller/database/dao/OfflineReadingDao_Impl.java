/*
 * Saves offline copies of stories, news freads, quizzes, activities, activity packs, OfflineGpUnit
 * rows and teacher and child assignments, each tagged with a childId, and reads some of them back
 * either once or as Flows. Structured fields pass through static ListTypeConverter methods, which
 * turn them into strings when written and rebuild them when read. Every write runs in a suspending
 * Callable inside a transaction, while the get and is methods block the calling thread. One-shot
 * reads release their pooled statement in finally. Each Flow keeps its statement for every re-run
 * and releases it only when its Callable is finalized.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.controller.database.entity.assignment.Assignment;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivity;
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivityPack;
import com.application.freadom.controller.database.entity.offlineReading.OfflineChildAssignment;
import com.application.freadom.controller.database.entity.offlineReading.OfflineGpUnit;
import com.application.freadom.controller.database.entity.offlineReading.OfflineNewsFread;
import com.application.freadom.controller.database.entity.offlineReading.OfflineQuiz;
import com.application.freadom.controller.database.entity.offlineReading.OfflineStory;
import com.application.freadom.controller.database.entity.offlineReading.OfflineTeacherAssignment;
import com.application.freadom.modals.response.QuestionListResponse;
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResult;
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail;
import com.application.freadom.modals.response.quizgame.QuizGameData;
import com.application.freadom.modals.response.quizgame.QuizGameListData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineReadingDao_Impl implements OfflineReadingDao {
  // All adapters, shared statements and queries here run against this one database.
  private final RoomDatabase __db;

  // Used by both insertStory and insertStories, so a single story and a batch take the same INSERT
  // OR REPLACE path.
  private final EntityInsertionAdapter<OfflineStory> __insertionAdapterOfOfflineStory;

  // Matches rows on id and childId together and is used only by updateStory.
  private final EntityDeletionOrUpdateAdapter<OfflineStory> __updateAdapterOfOfflineStory;

  // Matches on id and childId together. Deleting a story for one child therefore leaves any row
  // with the same id but another childId untouched.
  private final EntityDeletionOrUpdateAdapter<OfflineStory> __deletionAdapterOfOfflineStory;

  // Unlike deleteStory, this statement removes the stories of every child at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStories;

  // Each of the remaining insertion adapters serves one insert method and, like the story adapter,
  // overwrites on conflict. This class offers no update or delete for these tables.
  private final EntityInsertionAdapter<OfflineNewsFread> __insertionAdapterOfOfflineNewsFread;

  private final EntityInsertionAdapter<OfflineQuiz> __insertionAdapterOfOfflineQuiz;

  private final EntityInsertionAdapter<OfflineActivity> __insertionAdapterOfOfflineActivity;

  private final EntityInsertionAdapter<OfflineActivityPack> __insertionAdapterOfOfflineActivityPack;

  private final EntityInsertionAdapter<OfflineGpUnit> __insertionAdapterOfOfflineGpUnit;

  private final EntityInsertionAdapter<OfflineTeacherAssignment> __insertionAdapterOfOfflineTeacherAssignment;

  private final EntityInsertionAdapter<OfflineChildAssignment> __insertionAdapterOfOfflineChildAssignment;

  public OfflineReadingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineStory = new EntityInsertionAdapter<OfflineStory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If the new row clashes with a stored one on a key, the old row is removed and this one
        // is written, so a repeated insert replaces the saved copy instead of throwing.
        return "INSERT OR REPLACE INTO `OfflineStory` (`id`,`storyName`,`storyDetail`,`mcq`,`createdAt`,`childId`) VALUES (?,?,?,?,?,?)";
      }

      // Slots 1 to 6 follow the column list: id, storyName, storyDetail, mcq, createdAt, childId.
      // A null value in any slot is bound as SQL NULL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfflineStory entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getStoryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStoryName());
        }
        // storyDetail is stored as the string ListTypeConverter produces for it. If the converter
        // returns null, the column holds NULL and is later read back through toStoryDetail(null).
        final String _tmp = ListTypeConverter.fromStoryDetail(entity.getStoryDetail());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // mcq goes through fromQuestionListResponse, the same converter the news fread and
        // activity adapters use, so all three tables store question lists in one form.
        final String _tmp_1 = ListTypeConverter.fromQuestionListResponse(entity.getMcq());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreatedAt());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getChildId());
        }
      }
    };
    this.__updateAdapterOfOfflineStory = new EntityDeletionOrUpdateAdapter<OfflineStory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means a constraint failure aborts the statement and the exception propagates,
        // so updateStory's transaction ends without being marked successful and is rolled back.
        return "UPDATE OR ABORT `OfflineStory` SET `id` = ?,`storyName` = ?,`storyDetail` = ?,`mcq` = ?,`createdAt` = ?,`childId` = ? WHERE `id` = ? AND `childId` = ?";
      }

      // There are eight slots: 1 to 6 are the new column values and 7 and 8 are the WHERE key.
      // Both groups come from the same entity, so the SET rewrites id and childId with their own
      // values. An update can change storyName, storyDetail, mcq and createdAt, but cannot move a
      // story to another id or child.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfflineStory entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getStoryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStoryName());
        }
        final String _tmp = ListTypeConverter.fromStoryDetail(entity.getStoryDetail());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = ListTypeConverter.fromQuestionListResponse(entity.getMcq());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreatedAt());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getChildId());
        }
        // Slots 7 and 8 locate the row. If no row has this id and childId, the update changes
        // nothing and does not throw.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getId());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getChildId());
        }
      }
    };
    this.__deletionAdapterOfOfflineStory = new EntityDeletionOrUpdateAdapter<OfflineStory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `OfflineStory` WHERE `id` = ? AND `childId` = ?";
      }

      // Only the key pair is bound; the story's other fields play no part in the delete.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfflineStory entity) {
        // A null id or childId binds NULL, which equals nothing in SQL, so nothing is deleted.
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
      }
    };
    this.__preparedStmtOfDeleteAllStories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every child's stories are removed, not just the current
        // one's.
        final String _query = "DELETE FROM OfflineStory";
        return _query;
      }
    };
    this.__insertionAdapterOfOfflineNewsFread = new EntityInsertionAdapter<OfflineNewsFread>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same shape as the story insert, except that slot 3 holds newsFreadDetail converted by
        // fromNewsFreadDetail.
        return "INSERT OR REPLACE INTO `OfflineNewsFread` (`id`,`newsName`,`newsFreadDetail`,`mcq`,`createdAt`,`childId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfflineNewsFread entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getNewsName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNewsName());
        }
        final String _tmp = ListTypeConverter.fromNewsFreadDetail(entity.getNewsFreadDetail());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = ListTypeConverter.fromQuestionListResponse(entity.getMcq());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreatedAt());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getChildId());
        }
      }
    };
    this.__insertionAdapterOfOfflineQuiz = new EntityInsertionAdapter<OfflineQuiz>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // quizGameListData and questions are both converter strings. questions holds the whole
        // list as one string, not one row per question.
        return "INSERT OR REPLACE INTO `OfflineQuiz` (`id`,`quizName`,`quizGameListData`,`questions`,`createdAt`,`childId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfflineQuiz entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getQuizName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQuizName());
        }
        final String _tmp = ListTypeConverter.fromQuizGameListData(entity.getQuizGameListData());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = ListTypeConverter.fromQuizGameDataList(entity.getQuestions());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreatedAt());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getChildId());
        }
      }
    };
    this.__insertionAdapterOfOfflineActivity = new EntityInsertionAdapter<OfflineActivity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven columns. isFromActivityPack in slot 6 is the only value that is not a string.
        return "INSERT OR REPLACE INTO `OfflineActivity` (`id`,`activityName`,`activityDetail`,`mcq`,`createdAt`,`isFromActivityPack`,`childId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfflineActivity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getActivityName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getActivityName());
        }
        final String _tmp = ListTypeConverter.fromActivityDetail(entity.getActivityDetail());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = ListTypeConverter.fromQuestionListResponse(entity.getMcq());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreatedAt());
        }
        // The boolean is stored as an integer, true as 1 and false as 0. Unlike the string slots
        // it can never be bound as NULL.
        final int _tmp_2 = entity.isFromActivityPack() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        if (entity.getChildId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getChildId());
        }
      }
    };
    this.__insertionAdapterOfOfflineActivityPack = new EntityInsertionAdapter<OfflineActivityPack>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Five columns and no mcq. The pack detail is converted by fromActivityPack.
        return "INSERT OR REPLACE INTO `OfflineActivityPack` (`id`,`activityPackName`,`activityPackDetail`,`createdAt`,`childId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfflineActivityPack entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getActivityPackName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getActivityPackName());
        }
        final String _tmp = ListTypeConverter.fromActivityPack(entity.getActivityPackDetail());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedAt());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getChildId());
        }
      }
    };
    this.__insertionAdapterOfOfflineGpUnit = new EntityInsertionAdapter<OfflineGpUnit>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // unitsTasks holds the converted task result, which toFreadomFutureUnitTasksResult
        // rebuilds in observeGpUnitById and getGpUnitById.
        return "INSERT OR REPLACE INTO `OfflineGpUnit` (`id`,`unitName`,`unitsTasks`,`createdAt`,`childId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfflineGpUnit entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUnitName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUnitName());
        }
        final String _tmp = ListTypeConverter.fromFreadomFutureUnitTasksResult(entity.getUnitsTasks());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedAt());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getChildId());
        }
      }
    };
    this.__insertionAdapterOfOfflineTeacherAssignment = new EntityInsertionAdapter<OfflineTeacherAssignment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Teacher and child assignments use the same column names but separate tables. This one
        // converts its payload with fromTeacherAssignment.
        return "INSERT OR REPLACE INTO `OfflineTeacherAssignment` (`id`,`assignmentName`,`assignment`,`createdAt`,`childId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfflineTeacherAssignment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getAssignmentName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAssignmentName());
        }
        final String _tmp = ListTypeConverter.fromTeacherAssignment(entity.getAssignment());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedAt());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getChildId());
        }
      }
    };
    this.__insertionAdapterOfOfflineChildAssignment = new EntityInsertionAdapter<OfflineChildAssignment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns as the teacher table, but the payload goes through fromChildAssignment,
        // which keeps the two payload types apart.
        return "INSERT OR REPLACE INTO `OfflineChildAssignment` (`id`,`assignmentName`,`assignment`,`createdAt`,`childId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfflineChildAssignment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getAssignmentName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAssignmentName());
        }
        final String _tmp = ListTypeConverter.fromChildAssignment(entity.getAssignment());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedAt());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getChildId());
        }
      }
    };
  }

  @Override
  public Object insertStory(final OfflineStory story, final Continuation<? super Unit> $completion) {
    // The true flag runs the Callable on Room's transaction dispatcher, and the continuation
    // resumes once the transaction has ended.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOfflineStory.insert(story);
          // Reached only when insert returns. An exception skips it, so endTransaction rolls the
          // insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertStories(final List<OfflineStory> stories, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All stories share one transaction: if one insert fails, none from this call are kept.
          // An empty list commits without writing.
          __insertionAdapterOfOfflineStory.insert(stories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<OfflineStory>> observeOfflineStories(final String childId) {
    // Filters on childId only, so one child's list never holds another child's stories. A null
    // childId matches nothing, and the Flow then emits empty lists.
    final String _sql = "SELECT * FROM OfflineStory WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // The Flow runs the Callable when collected and again whenever Room marks OfflineStory as
    // changed. A write to any child's story therefore triggers a re-query, and each run emits a
    // fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"OfflineStory"}, new Callable<List<OfflineStory>>() {
      @Override
      public List<OfflineStory> call() throws Exception {
        // The cursor is closed after each run but the statement is not, because the next run
        // reuses it with the same bound childId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OfflineStory> _result = new ArrayList<OfflineStory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfflineStory _item;
            // Each row is mapped by the story helper below, which resolves the column indices
            // again for every row.
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineStory(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement lives as long as this Callable and returns to the pool only when the
      // Callable is finalized, not when collection stops.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean isStoryDownloaded(final String storyId, final String childId) {
    // COUNT(*) always returns one row. Any count above zero, such as 1, gives true, and 0 gives
    // false.
    final String _sql = "SELECT COUNT(*) FROM OfflineStory WHERE id = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Blocking call: Room throws IllegalStateException here if this runs on a coroutine context
    // inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the count; the row itself is never mapped to a story.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<OfflineStory> observeStoryById(final String storyId, final String childId) {
    final String _sql = "SELECT * FROM OfflineStory WHERE id = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Emits null when no story matches, including after the matching row is deleted, so collectors
    // must handle a null value.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"OfflineStory"}, new Callable<OfflineStory>() {
      @Override
      public OfflineStory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OfflineStory _result;
          // Only the first row is mapped, and any further rows for the same id and childId are
          // ignored.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineStory(_cursor);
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
  public Object updateStory(final OfflineStory story, final Continuation<? super Unit> $completion) {
    // Runs the UPDATE inside a transaction. A story whose id and childId match no row stays
    // unsaved, because an update never inserts.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfOfflineStory.handle(story);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteStory(final OfflineStory story, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds id and childId and deletes the matching row. Deleting a story that is not stored
          // is a no-op.
          __deletionAdapterOfOfflineStory.handle(story);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public OfflineStory getStoryById(final String storyId, final String childId) {
    final String _sql = "SELECT * FROM OfflineStory WHERE id = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OfflineStory _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineStory(_cursor);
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
  public Object deleteAllStories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared DELETE is acquired outside the transaction and released in the outer finally,
        // so it returns to the pool even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStories.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded; an empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllStories.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertNewsFread(final OfflineNewsFread newsFread, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // News freads have no batch insert here, so each one is written in its own transaction.
          __insertionAdapterOfOfflineNewsFread.insert(newsFread);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<OfflineNewsFread>> observeOfflineNewsFreads(final String childId) {
    // Same per-child filter as the story list. A null childId yields empty lists.
    final String _sql = "SELECT * FROM OfflineNewsFread WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Re-runs on any write to OfflineNewsFread, whichever child the row belongs to.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"OfflineNewsFread"}, new Callable<List<OfflineNewsFread>>() {
      @Override
      public List<OfflineNewsFread> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized from the row count, so a child with nothing saved gets an empty list.
          final List<OfflineNewsFread> _result = new ArrayList<OfflineNewsFread>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfflineNewsFread _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineNewsFread(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is finalized, since every re-run reuses this statement.
        _statement.release();
      }
    });
  }

  @Override
  public OfflineNewsFread getNewsFreadById(final String newsId, final String childId) {
    final String _sql = "SELECT * FROM OfflineNewsFread WHERE id = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (newsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsId);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Throws if called from a coroutine context inherited from a suspending transaction, the same
    // guard as in the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OfflineNewsFread _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineNewsFread(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the query's resources before the
      // statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<OfflineNewsFread> observeNewsFreadById(final String newsFreadId, final String childId) {
    final String _sql = "SELECT * FROM OfflineNewsFread WHERE id = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (newsFreadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsFreadId);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"OfflineNewsFread"}, new Callable<OfflineNewsFread>() {
      @Override
      public OfflineNewsFread call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OfflineNewsFread _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineNewsFread(_cursor);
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
  public Object insertQuiz(final OfflineQuiz activity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOfflineQuiz.insert(activity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<OfflineQuiz>> observeOfflineNewsQuiz(final String childId) {
    final String _sql = "SELECT * FROM OfflineQuiz WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"OfflineQuiz"}, new Callable<List<OfflineQuiz>>() {
      @Override
      public List<OfflineQuiz> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OfflineQuiz> _result = new ArrayList<OfflineQuiz>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfflineQuiz _item;
            // Mapping goes through the quiz helper, which rebuilds both converter columns for
            // every row.
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineQuiz(_cursor);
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
  public OfflineQuiz getQuizById(final String quizId, final String childId) {
    final String _sql = "SELECT * FROM OfflineQuiz WHERE id = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (quizId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quizId);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OfflineQuiz _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineQuiz(_cursor);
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
  public Flow<OfflineQuiz> observeQuizById(final String storyId, final String childId) {
    final String _sql = "SELECT * FROM OfflineQuiz WHERE id = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Watches only the OfflineQuiz table, so changes to stories or activities do not re-run this
    // query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"OfflineQuiz"}, new Callable<OfflineQuiz>() {
      @Override
      public OfflineQuiz call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OfflineQuiz _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineQuiz(_cursor);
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
  public Object insertActivity(final OfflineActivity activity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOfflineActivity.insert(activity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<OfflineActivity>> observeOfflineActivities(final String childId) {
    final String _sql = "SELECT * FROM OfflineActivity WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Any write to OfflineActivity, including the activity inserts in insertActivity, makes this
    // Flow emit again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"OfflineActivity"}, new Callable<List<OfflineActivity>>() {
      @Override
      public List<OfflineActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OfflineActivity> _result = new ArrayList<OfflineActivity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfflineActivity _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineActivity(_cursor);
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
  public Flow<OfflineActivity> observeActivityById(final String activityId, final String childId) {
    final String _sql = "SELECT * FROM OfflineActivity WHERE id = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"OfflineActivity"}, new Callable<OfflineActivity>() {
      @Override
      public OfflineActivity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OfflineActivity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineActivity(_cursor);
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
  public OfflineActivity getActivityById(final String activityId, final String childId) {
    final String _sql = "SELECT * FROM OfflineActivity WHERE id = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // The guard runs before the query, so a misplaced call throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OfflineActivity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineActivity(_cursor);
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
  public Object insertActivityPack(final OfflineActivityPack activityPack, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOfflineActivityPack.insert(activityPack);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertGpUnit(final OfflineGpUnit gpUnit, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOfflineGpUnit.insert(gpUnit);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTeacherAssignment(final OfflineTeacherAssignment teacherAssignment, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOfflineTeacherAssignment.insert(teacherAssignment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertChildAssignment(final OfflineChildAssignment childAssignment, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOfflineChildAssignment.insert(childAssignment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<OfflineGpUnit> observeGpUnitById(final String unitId, final String childId) {
    final String _sql = "SELECT * FROM OfflineGpUnit WHERE id = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // The Flow watches OfflineGpUnit only, and each emission is a new object or null.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"OfflineGpUnit"}, new Callable<OfflineGpUnit>() {
      @Override
      public OfflineGpUnit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfUnitsTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsTasks");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final OfflineGpUnit _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUnitName;
            if (_cursor.isNull(_cursorIndexOfUnitName)) {
              _tmpUnitName = null;
            } else {
              _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            }
            final FreadomFutureUnitTasksResult _tmpUnitsTasks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUnitsTasks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUnitsTasks);
            }
            // A NULL unitsTasks column reaches the converter as null rather than being skipped, so
            // the field gets whatever toFreadomFutureUnitTasksResult returns for null.
            _tmpUnitsTasks = ListTypeConverter.toFreadomFutureUnitTasksResult(_tmp);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            // Arguments follow the column order id, unitName, unitsTasks, createdAt, childId,
            // which must match OfflineGpUnit's constructor.
            _result = new OfflineGpUnit(_tmpId,_tmpUnitName,_tmpUnitsTasks,_tmpCreatedAt,_tmpChildId);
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
  public OfflineGpUnit getGpUnitById(final String unitId, final String childId) {
    final String _sql = "SELECT * FROM OfflineGpUnit WHERE id = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitsTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsTasks");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final OfflineGpUnit _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        final FreadomFutureUnitTasksResult _tmpUnitsTasks;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUnitsTasks)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUnitsTasks);
        }
        _tmpUnitsTasks = ListTypeConverter.toFreadomFutureUnitTasksResult(_tmp);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        _result = new OfflineGpUnit(_tmpId,_tmpUnitName,_tmpUnitsTasks,_tmpCreatedAt,_tmpChildId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are freed even if the converter throws while reading unitsTasks.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  private OfflineStory __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineStory(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfStoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "storyName");
    final int _cursorIndexOfStoryDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "storyDetail");
    final int _cursorIndexOfMcq = CursorUtil.getColumnIndexOrThrow(_cursor, "mcq");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
    final OfflineStory _entity;
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpStoryName;
    if (_cursor.isNull(_cursorIndexOfStoryName)) {
      _tmpStoryName = null;
    } else {
      _tmpStoryName = _cursor.getString(_cursorIndexOfStoryName);
    }
    final StoryDetail _tmpStoryDetail;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfStoryDetail)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfStoryDetail);
    }
    // A NULL storyDetail column reaches toStoryDetail as null, and the field gets whatever the
    // converter returns for it.
    _tmpStoryDetail = ListTypeConverter.toStoryDetail(_tmp);
    final QuestionListResponse _tmpMcq;
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfMcq)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfMcq);
    }
    // mcq is rebuilt from its stored string the same way; a NULL column again reaches the
    // converter as null.
    _tmpMcq = ListTypeConverter.toQuestionListResponse(_tmp_1);
    final String _tmpCreatedAt;
    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreatedAt = null;
    } else {
      _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    }
    final String _tmpChildId;
    if (_cursor.isNull(_cursorIndexOfChildId)) {
      _tmpChildId = null;
    } else {
      _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
    }
    // Argument order must match OfflineStory's constructor: id, storyName, storyDetail, mcq,
    // createdAt, childId.
    _entity = new OfflineStory(_tmpId,_tmpStoryName,_tmpStoryDetail,_tmpMcq,_tmpCreatedAt,_tmpChildId);
    return _entity;
  }

  @NonNull
  private OfflineNewsFread __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineNewsFread(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfNewsName = CursorUtil.getColumnIndexOrThrow(_cursor, "newsName");
    final int _cursorIndexOfNewsFreadDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "newsFreadDetail");
    final int _cursorIndexOfMcq = CursorUtil.getColumnIndexOrThrow(_cursor, "mcq");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
    final OfflineNewsFread _entity;
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpNewsName;
    if (_cursor.isNull(_cursorIndexOfNewsName)) {
      _tmpNewsName = null;
    } else {
      _tmpNewsName = _cursor.getString(_cursorIndexOfNewsName);
    }
    final NewsFreadDetail _tmpNewsFreadDetail;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfNewsFreadDetail)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfNewsFreadDetail);
    }
    _tmpNewsFreadDetail = ListTypeConverter.toNewsFreadDetail(_tmp);
    final QuestionListResponse _tmpMcq;
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfMcq)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfMcq);
    }
    _tmpMcq = ListTypeConverter.toQuestionListResponse(_tmp_1);
    final String _tmpCreatedAt;
    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreatedAt = null;
    } else {
      _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    }
    final String _tmpChildId;
    if (_cursor.isNull(_cursorIndexOfChildId)) {
      _tmpChildId = null;
    } else {
      _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
    }
    _entity = new OfflineNewsFread(_tmpId,_tmpNewsName,_tmpNewsFreadDetail,_tmpMcq,_tmpCreatedAt,_tmpChildId);
    return _entity;
  }

  @NonNull
  private OfflineActivity __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineActivity(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
    final int _cursorIndexOfActivityDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDetail");
    final int _cursorIndexOfMcq = CursorUtil.getColumnIndexOrThrow(_cursor, "mcq");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfIsFromActivityPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromActivityPack");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
    final OfflineActivity _entity;
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpActivityName;
    if (_cursor.isNull(_cursorIndexOfActivityName)) {
      _tmpActivityName = null;
    } else {
      _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
    }
    final ActivityDetail _tmpActivityDetail;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfActivityDetail)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfActivityDetail);
    }
    _tmpActivityDetail = ListTypeConverter.toActivityDetail(_tmp);
    final QuestionListResponse _tmpMcq;
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfMcq)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfMcq);
    }
    _tmpMcq = ListTypeConverter.toQuestionListResponse(_tmp_1);
    final String _tmpCreatedAt;
    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreatedAt = null;
    } else {
      _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    }
    final boolean _tmpIsFromActivityPack;
    final int _tmp_2;
    _tmp_2 = _cursor.getInt(_cursorIndexOfIsFromActivityPack);
    // Any nonzero value reads as true: 1 gives true and 0 gives false, matching how the insert
    // adapter stores it.
    _tmpIsFromActivityPack = _tmp_2 != 0;
    final String _tmpChildId;
    if (_cursor.isNull(_cursorIndexOfChildId)) {
      _tmpChildId = null;
    } else {
      _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
    }
    _entity = new OfflineActivity(_tmpId,_tmpActivityName,_tmpActivityDetail,_tmpMcq,_tmpCreatedAt,_tmpIsFromActivityPack,_tmpChildId);
    return _entity;
  }

  @NonNull
  private OfflineQuiz __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityOfflineReadingOfflineQuiz(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfQuizName = CursorUtil.getColumnIndexOrThrow(_cursor, "quizName");
    final int _cursorIndexOfQuizGameListData = CursorUtil.getColumnIndexOrThrow(_cursor, "quizGameListData");
    final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
    final OfflineQuiz _entity;
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpQuizName;
    if (_cursor.isNull(_cursorIndexOfQuizName)) {
      _tmpQuizName = null;
    } else {
      _tmpQuizName = _cursor.getString(_cursorIndexOfQuizName);
    }
    final QuizGameListData _tmpQuizGameListData;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfQuizGameListData)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfQuizGameListData);
    }
    _tmpQuizGameListData = ListTypeConverter.toQuizGameListData(_tmp);
    final List<QuizGameData> _tmpQuestions;
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfQuestions)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfQuestions);
    }
    _tmpQuestions = ListTypeConverter.toQuizGameDataList(_tmp_1);
    final String _tmpCreatedAt;
    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreatedAt = null;
    } else {
      _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    }
    final String _tmpChildId;
    if (_cursor.isNull(_cursorIndexOfChildId)) {
      _tmpChildId = null;
    } else {
      _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
    }
    _entity = new OfflineQuiz(_tmpId,_tmpQuizName,_tmpQuizGameListData,_tmpQuestions,_tmpCreatedAt,_tmpChildId);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // ListTypeConverter is called through static methods, so Room needs no converter instances
    // supplied for this class.
    return Collections.emptyList();
  }
}
