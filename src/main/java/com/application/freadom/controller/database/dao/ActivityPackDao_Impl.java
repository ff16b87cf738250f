/*
 * Stores each ActivityPack as one 24-column row of the ActivityPack table on top of a
 * RoomDatabase. saveActivityPack binds every field by position into a cached INSERT OR REPLACE,
 * turning list fields into strings through ListTypeConverter and the liked flag into 1 or 0.
 * getActivityPackByID reverses that mapping column by column and fills a new ActivityPack through
 * its setters. deleteActivityPacks reuses one compiled DELETE statement, and every method blocks
 * the calling thread, with both writes wrapped in a transaction.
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
import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.controller.database.entity.profile.User;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityPackDao_Impl implements ActivityPackDao {
  private final RoomDatabase __db;

  // Holds the compiled insert and binds an ActivityPack's fields into it on each call.
  private final EntityInsertionAdapter<ActivityPack> __insertionAdapterOfActivityPack;

  // Compiled once and shared; acquire/release keeps one statement in reuse across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteActivityPacks;

  public ActivityPackDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityPack = new EntityInsertionAdapter<ActivityPack>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column names and placeholders must stay aligned, 24 of each, because bind() fills
        // position n with the nth column here; `order` is backtick-quoted since ORDER is an SQL
        // keyword.
        return "INSERT OR REPLACE INTO `ActivityPack` (`id`,`name`,`description`,`image`,`status`,`subLevel`,`activities`,`tag`,`grade`,`unlockPoint`,`totalActivities`,`completedActivities`,`totalAchievers`,`topAchievers`,`order`,`createdAt`,`updatedAt`,`backgroundImage`,`contentType`,`imageCollection`,`totalFreados`,`skillTags`,`isLiked`,`likedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityPack entity) {
        // Nullable string fields are bound as SQL NULL when null; positions 1 to 9 run from id to
        // grade in the column list's order.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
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
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatus());
        }
        if (entity.getSubLevel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubLevel());
        }
        // activities is stored as one string from ListTypeConverter.fromActivityList; a null
        // string becomes NULL.
        final String _tmp = ListTypeConverter.fromActivityList(entity.getActivities());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getTag() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTag());
        }
        if (entity.getGrade() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getGrade());
        }
        // These four counters are primitive ints and are bound directly at positions 10 to 13,
        // with no null branch.
        statement.bindLong(10, entity.getUnlockPoint());
        statement.bindLong(11, entity.getTotalActivities());
        statement.bindLong(12, entity.getCompletedActivities());
        statement.bindLong(13, entity.getTotalAchievers());
        // topAchievers is serialized to a single string at position 14.
        final String _tmp_1 = ListTypeConverter.fromUserList(entity.getTopAchievers());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        // order is an int bound at 15; createdAt, updatedAt, backgroundImage and contentType
        // follow as nullable strings at 16 to 19.
        statement.bindLong(15, entity.getOrder());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUpdatedAt());
        }
        if (entity.getBackgroundImage() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBackgroundImage());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getContentType());
        }
        // imageCollection (20) and skillTags (22) are both serialized by fromArrayList, with the
        // int totalFreados between them at 21.
        final String _tmp_2 = ListTypeConverter.fromArrayList(entity.getImageCollection());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
        statement.bindLong(21, entity.getTotalFreados());
        final String _tmp_3 = ListTypeConverter.fromArrayList(entity.getSkillTags());
        if (_tmp_3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_3);
        }
        // SQLite has no boolean column type, so isLiked is stored as 1 for true and 0 for false.
        final int _tmp_4 = entity.isLiked() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        if (entity.getLikedAt() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getLikedAt());
        }
      }
    };
    this.__preparedStmtOfDeleteActivityPacks = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so the statement clears the whole table.
        final String _query = "DELETE FROM ActivityPack";
        return _query;
      }
    };
  }

  @Override
  public void saveActivityPack(final ActivityPack activityPack) {
    __db.assertNotSuspendingTransaction();
    // Even a single-row insert runs in its own transaction, so the row is committed only if insert
    // returns normally.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityPack.insert(activityPack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ActivityPack getActivityPackByID(final String activityPackId) {
    final String _sql = "SELECT * FROM ActivityPack WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; since id = NULL never matches in SQL, the method then returns
    // null.
    if (activityPackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityPackId);
    }
    // Fails if a suspending (coroutine) transaction is active on this thread, because this read
    // blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 24 column positions are resolved once, before the cursor moves; each lookup throws if
      // the result set lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "subLevel");
      final int _cursorIndexOfActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "activities");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfUnlockPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockPoint");
      final int _cursorIndexOfTotalActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActivities");
      final int _cursorIndexOfCompletedActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "completedActivities");
      final int _cursorIndexOfTotalAchievers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAchievers");
      final int _cursorIndexOfTopAchievers = CursorUtil.getColumnIndexOrThrow(_cursor, "topAchievers");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfImageCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCollection");
      final int _cursorIndexOfTotalFreados = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFreados");
      final int _cursorIndexOfSkillTags = CursorUtil.getColumnIndexOrThrow(_cursor, "skillTags");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfLikedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "likedAt");
      final ActivityPack _result;
      // At most one row is read; no match gives a null result.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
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
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpSubLevel;
        if (_cursor.isNull(_cursorIndexOfSubLevel)) {
          _tmpSubLevel = null;
        } else {
          _tmpSubLevel = _cursor.getString(_cursorIndexOfSubLevel);
        }
        final List<ActivityDetail> _tmpActivities;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfActivities)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfActivities);
        }
        // The activities string, or null for a NULL column, is handed to
        // ListTypeConverter.fromActivityDetail to get back a List<ActivityDetail>.
        _tmpActivities = ListTypeConverter.fromActivityDetail(_tmp);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final String _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        }
        final int _tmpUnlockPoint;
        // Integer columns are read straight with getInt, with no NULL check, unlike the string
        // columns around them.
        _tmpUnlockPoint = _cursor.getInt(_cursorIndexOfUnlockPoint);
        final int _tmpTotalActivities;
        _tmpTotalActivities = _cursor.getInt(_cursorIndexOfTotalActivities);
        final int _tmpCompletedActivities;
        _tmpCompletedActivities = _cursor.getInt(_cursorIndexOfCompletedActivities);
        final int _tmpTotalAchievers;
        _tmpTotalAchievers = _cursor.getInt(_cursorIndexOfTotalAchievers);
        final List<User> _tmpTopAchievers;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTopAchievers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTopAchievers);
        }
        // The topAchievers string is turned back into a List<User> by
        // ListTypeConverter.fromUserDetail.
        _tmpTopAchievers = ListTypeConverter.fromUserDetail(_tmp_1);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null;
        } else {
          _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final List<String> _tmpImageCollection;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImageCollection)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImageCollection);
        }
        // imageCollection and, below, skillTags are both read back into List<String> through
        // ListTypeConverter.fromString.
        _tmpImageCollection = ListTypeConverter.fromString(_tmp_2);
        final int _tmpTotalFreados;
        _tmpTotalFreados = _cursor.getInt(_cursorIndexOfTotalFreados);
        final List<String> _tmpSkillTags;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSkillTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSkillTags);
        }
        _tmpSkillTags = ListTypeConverter.fromString(_tmp_3);
        final boolean _tmpIsLiked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsLiked);
        // Any nonzero value reads as true: a stored 1 gives true, a stored 0 gives false.
        _tmpIsLiked = _tmp_4 != 0;
        final String _tmpLikedAt;
        if (_cursor.isNull(_cursorIndexOfLikedAt)) {
          _tmpLikedAt = null;
        } else {
          _tmpLikedAt = _cursor.getString(_cursorIndexOfLikedAt);
        }
        // ActivityPack is built with its no-argument constructor and then filled through setters,
        // one per column read above.
        _result = new ActivityPack();
        _result.setId(_tmpId);
        _result.setName(_tmpName);
        _result.setDescription(_tmpDescription);
        _result.setImage(_tmpImage);
        _result.setStatus(_tmpStatus);
        _result.setSubLevel(_tmpSubLevel);
        _result.setActivities(_tmpActivities);
        _result.setTag(_tmpTag);
        _result.setGrade(_tmpGrade);
        _result.setUnlockPoint(_tmpUnlockPoint);
        _result.setTotalActivities(_tmpTotalActivities);
        _result.setCompletedActivities(_tmpCompletedActivities);
        _result.setTotalAchievers(_tmpTotalAchievers);
        _result.setTopAchievers(_tmpTopAchievers);
        _result.setOrder(_tmpOrder);
        _result.setCreatedAt(_tmpCreatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        _result.setBackgroundImage(_tmpBackgroundImage);
        _result.setContentType(_tmpContentType);
        _result.setImageCollection(_tmpImageCollection);
        _result.setTotalFreados(_tmpTotalFreados);
        _result.setSkillTags(_tmpSkillTags);
        _result.setLiked(_tmpIsLiked);
        _result.setLikedAt(_tmpLikedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and pooled query are released in finally, so both are freed even when a conversion
      // throws.
      _statement.release();
    }
  }

  @Override
  public void deleteActivityPacks() {
    __db.assertNotSuspendingTransaction();
    // The inner try ends the transaction, rolling back if the delete threw; the outer try always
    // hands the shared statement back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityPacks.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteActivityPacks.release(_stmt);
    }
  }

  // Empty because ListTypeConverter is only used here through static calls, so no converter
  // instance is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
