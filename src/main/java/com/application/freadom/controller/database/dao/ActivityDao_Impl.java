/*
 * Carries out ActivityDao against a RoomDatabase. The constructor prepares an insert-or-replace
 * statement and a shared delete statement, and both are reused, while each lookup builds a new
 * query. saveActivity binds all 23 ActivityDetail fields in column order. It turns list fields
 * into strings through ListTypeConverter and booleans into 0 or 1. getActivityDetail reads the
 * same columns back by name and undoes those conversions. Each write runs in its own transaction,
 * and each method first checks that it is not inside a suspending transaction.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.QuestionDetail;
import com.application.freadom.modals.response.home.ActivityExperienceData;
import com.application.freadom.modals.response.home.SectionDataSet;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDao_Impl implements ActivityDao {
  // Every statement runs against this database, and both writes open their transactions on it.
  private final RoomDatabase __db;

  // Holds the insert SQL and the way one entity is bound into it. insert() prepares, binds and
  // runs the statement for the entity it is given.
  private final EntityInsertionAdapter<ActivityDetail> __insertionAdapterOfActivityDetail;

  // A single DELETE statement shared across calls. Every acquire must be matched by a release, or
  // the statement cannot be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteActivities;

  public ActivityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityDetail = new EntityInsertionAdapter<ActivityDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 23 placeholders take values numbered 1 to 23 in the order of this column list, and
        // bind below must use the same numbers. Adding or moving a column means changing both
        // together. OR REPLACE lets a row with an existing id take the place of the old one.
        return "INSERT OR REPLACE INTO `ActivityDetail` (`id`,`title`,`description`,`image`,`freadomPoint`,`gradeId`,`sectionDataSet`,`activityExperienceData`,`activityQuestions`,`activityPackId`,`createdAt`,`deletedAt`,`isDeleted`,`modifiedAt`,`name`,`order`,`tag`,`skillTags`,`status`,`backgroundImage`,`isLiked`,`likeCount`,`likedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityDetail entity) {
        // Each nullable text field is bound as SQL NULL when null and as text otherwise, because
        // bindString is never given a null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        // freadomPoint, order and likeCount are plain ints, so they are bound directly and this
        // insert never stores NULL in those columns.
        statement.bindLong(5, entity.getFreadomPoint());
        if (entity.getGradeId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGradeId());
        }
        // A list field becomes one string through ListTypeConverter. A null result is stored as
        // NULL, and on reading that NULL is handed back to the converter as null.
        final String _tmp = ListTypeConverter.fromDataSetList(entity.getSectionDataSet());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = ListTypeConverter.fromExperienceDataList(entity.getActivityExperienceData());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = ListTypeConverter.fromQuestionDetailList(entity.getActivityQuestions());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        if (entity.getActivityPackId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getActivityPackId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDeletedAt());
        }
        // Booleans are stored as integers, true as 1 and false as 0. Reading treats any non-zero
        // value as true.
        final int _tmp_3 = entity.getIsDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        if (entity.getModifiedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getModifiedAt());
        }
        if (entity.getName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getName());
        }
        statement.bindLong(16, entity.getOrder());
        if (entity.getTag() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTag());
        }
        // skillTags is written with fromArrayList and read back with fromString, so those two
        // converters must stay each other's inverse.
        final String _tmp_4 = ListTypeConverter.fromArrayList(entity.getSkillTags());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_4);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getStatus());
        }
        if (entity.getBackgroundImage() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getBackgroundImage());
        }
        // isLiked follows the same 1 or 0 rule as isDeleted.
        final int _tmp_5 = entity.isLiked() ? 1 : 0;
        statement.bindLong(21, _tmp_5);
        statement.bindLong(22, entity.getLikeCount());
        if (entity.getLikedAt() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLikedAt());
        }
      }
    };
    this.__preparedStmtOfDeleteActivities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ActivityDetail";
        return _query;
      }
    };
  }

  @Override
  public void saveActivity(final ActivityDetail activityDetail) {
    // Throws if this blocking call is made inside a suspending Room transaction, because it cannot
    // take part in that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the write back. Otherwise the row is committed.
      __insertionAdapterOfActivityDetail.insert(activityDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ActivityDetail getActivityDetail(final String activityId) {
    final String _sql = "SELECT * FROM ActivityDetail WHERE id = ?";
    // Takes a query with one argument slot from Room's pool. The finally block releases it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. In SQL, id = NULL is never true, so a null id always gives a null
    // result.
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor with no cancellation signal and without asking for a copy. The cursor is
    // read directly and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read. A missing column
      // throws IllegalArgumentException instead of filling a field from the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfSectionDataSet = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionDataSet");
      final int _cursorIndexOfActivityExperienceData = CursorUtil.getColumnIndexOrThrow(_cursor, "activityExperienceData");
      final int _cursorIndexOfActivityQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "activityQuestions");
      final int _cursorIndexOfActivityPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPackId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfSkillTags = CursorUtil.getColumnIndexOrThrow(_cursor, "skillTags");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfLikedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "likedAt");
      final ActivityDetail _result;
      // Only the first row is read, and an empty result gives null. The match is on the primary
      // key, so at most one row can be found.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        // Each nullable text column is checked with isNull first, so a stored NULL comes back as
        // null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final int _tmpFreadomPoint;
        // Int columns are read without a NULL check, since the insert above always binds a number
        // there.
        _tmpFreadomPoint = _cursor.getInt(_cursorIndexOfFreadomPoint);
        final String _tmpGradeId;
        if (_cursor.isNull(_cursorIndexOfGradeId)) {
          _tmpGradeId = null;
        } else {
          _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
        }
        final List<SectionDataSet> _tmpSectionDataSet;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSectionDataSet)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSectionDataSet);
        }
        // The converter gets the raw string or null and rebuilds the list from it.
        _tmpSectionDataSet = ListTypeConverter.fromDataSetList(_tmp);
        final List<ActivityExperienceData> _tmpActivityExperienceData;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActivityExperienceData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActivityExperienceData);
        }
        _tmpActivityExperienceData = ListTypeConverter.fromExperienceDataList(_tmp_1);
        final List<QuestionDetail> _tmpActivityQuestions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActivityQuestions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfActivityQuestions);
        }
        _tmpActivityQuestions = ListTypeConverter.fromQuestionDetailList(_tmp_2);
        final String _tmpActivityPackId;
        if (_cursor.isNull(_cursorIndexOfActivityPackId)) {
          _tmpActivityPackId = null;
        } else {
          _tmpActivityPackId = _cursor.getString(_cursorIndexOfActivityPackId);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero value reads as true, matching the 1 written for true.
        _tmpIsDeleted = _tmp_3 != 0;
        final String _tmpModifiedAt;
        if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
          _tmpModifiedAt = null;
        } else {
          _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final List<String> _tmpSkillTags;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSkillTags)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSkillTags);
        }
        // Rebuilt with fromString, the counterpart of fromArrayList on the write side.
        _tmpSkillTags = ListTypeConverter.fromString(_tmp_4);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null;
        } else {
          _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        final boolean _tmpIsLiked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
        _tmpIsLiked = _tmp_5 != 0;
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        final String _tmpLikedAt;
        if (_cursor.isNull(_cursorIndexOfLikedAt)) {
          _tmpLikedAt = null;
        } else {
          _tmpLikedAt = _cursor.getString(_cursorIndexOfLikedAt);
        }
        // The entity is created with its no-argument constructor and filled through setters. Every
        // column read above is set on it.
        _result = new ActivityDetail();
        _result.setId(_tmpId);
        _result.setTitle(_tmpTitle);
        _result.setDescription(_tmpDescription);
        _result.setImage(_tmpImage);
        _result.setFreadomPoint(_tmpFreadomPoint);
        _result.setGradeId(_tmpGradeId);
        _result.setSectionDataSet(_tmpSectionDataSet);
        _result.setActivityExperienceData(_tmpActivityExperienceData);
        _result.setActivityQuestions(_tmpActivityQuestions);
        _result.setActivityPackId(_tmpActivityPackId);
        _result.setCreatedAt(_tmpCreatedAt);
        _result.setDeletedAt(_tmpDeletedAt);
        _result.setIsDeleted(_tmpIsDeleted);
        _result.setModifiedAt(_tmpModifiedAt);
        _result.setName(_tmpName);
        _result.setOrder(_tmpOrder);
        _result.setTag(_tmpTag);
        _result.setSkillTags(_tmpSkillTags);
        _result.setStatus(_tmpStatus);
        _result.setBackgroundImage(_tmpBackgroundImage);
        // The isLiked column is set through setLiked, matching the isLiked getter used when
        // binding.
        _result.setLiked(_tmpIsLiked);
        _result.setLikeCount(_tmpLikeCount);
        _result.setLikedAt(_tmpLikedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when reading throws. Neither
      // may be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteActivities() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally. It
    // therefore goes back for reuse even if the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivities.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row. The number of deleted rows is returned by the call but not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Commits only if setTransactionSuccessful ran, and otherwise rolls the delete back.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteActivities.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instance needs supplying, because this class calls ListTypeConverter through
    // static methods.
    return Collections.emptyList();
  }
}
