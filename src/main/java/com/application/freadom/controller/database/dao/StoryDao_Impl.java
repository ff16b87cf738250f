/*
 * Fetches one story's full record by storyId from the StoryDetail table in Room, running the query
 * once on the calling thread. Each column is located by name and read into a local. Text columns
 * get a null check, lists stored as text become typed lists through ListTypeConverter, and integer
 * columns are read directly as ints, longs or 0/1 booleans. The locals are then copied into a new
 * StoryDetail through its setters. The cursor is closed and the pooled statement released whatever
 * happens.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.Story.CollectionDetail;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.modals.response.home.ActivityExperienceData;
import com.application.freadom.modals.response.home.SectionDataSet;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryDao_Impl implements StoryDao {
  private final RoomDatabase __db;

  public StoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public StoryDetail getStoryDetail(final String storyId) {
    // The single placeholder takes storyId. A null id binds NULL, and since `storyId = NULL` never
    // matches, the method then returns null.
    final String _sql = "SELECT * FROM StoryDetail WHERE storyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    // A blocking read must not run inside a suspending Room transaction, so this is checked before
    // querying.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name instead of position, so the table's column order does not
      // matter. If a column is missing, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfStoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "storyName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCollectionDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionDetailList");
      final int _cursorIndexOfGradeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeLevel");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
      final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
      final int _cursorIndexOfTopStory = CursorUtil.getColumnIndexOrThrow(_cursor, "topStory");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfReadingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readingTime");
      final int _cursorIndexOfStoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "storyType");
      final int _cursorIndexOfSectionDataSetList = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionDataSetList");
      final int _cursorIndexOfReadingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readingCount");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfHasMCQ = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMCQ");
      final int _cursorIndexOfIsQuizTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuizTaken");
      final int _cursorIndexOfLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "landscape");
      final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLikedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "likedAt");
      final int _cursorIndexOfProgressCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "progressCreatedAt");
      final int _cursorIndexOfSkillTags = CursorUtil.getColumnIndexOrThrow(_cursor, "skillTags");
      final int _cursorIndexOfStoryExperienceData = CursorUtil.getColumnIndexOrThrow(_cursor, "storyExperienceData");
      final int _cursorIndexOfStoryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "storyOrder");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
      final int _cursorIndexOfIsRated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRated");
      final int _cursorIndexOfTrayName = CursorUtil.getColumnIndexOrThrow(_cursor, "trayName");
      final StoryDetail _result;
      // Only the first row is read. If no row matches, the method returns null instead of an empty
      // StoryDetail.
      if (_cursor.moveToFirst()) {
        final String _tmpStoryId;
        // Each text column is checked for NULL first, so an absent value becomes a Java null
        // instead of being read through getString.
        if (_cursor.isNull(_cursorIndexOfStoryId)) {
          _tmpStoryId = null;
        } else {
          _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
        }
        final String _tmpStoryName;
        if (_cursor.isNull(_cursorIndexOfStoryName)) {
          _tmpStoryName = null;
        } else {
          _tmpStoryName = _cursor.getString(_cursorIndexOfStoryName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // collectionDetailList is stored as one text value, and
        // ListTypeConverter.fromCollectionDetail turns that text, or a null, into a list of
        // CollectionDetail.
        final List<CollectionDetail> _tmpCollectionDetailList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCollectionDetailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCollectionDetailList);
        }
        _tmpCollectionDetailList = ListTypeConverter.fromCollectionDetail(_tmp);
        final String _tmpGradeLevel;
        if (_cursor.isNull(_cursorIndexOfGradeLevel)) {
          _tmpGradeLevel = null;
        } else {
          _tmpGradeLevel = _cursor.getString(_cursorIndexOfGradeLevel);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        // Booleans are stored as integers: 0 reads as false, and any other value, such as 1, reads
        // as true.
        final boolean _tmpIsLiked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLiked);
        _tmpIsLiked = _tmp_1 != 0;
        final String _tmpBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null;
        } else {
          _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        // Integer columns such as freadomPoint go straight into primitives with no NULL check, so
        // they can never come back as null.
        final int _tmpFreadomPoint;
        _tmpFreadomPoint = _cursor.getInt(_cursorIndexOfFreadomPoint);
        final boolean _tmpTopStory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTopStory);
        _tmpTopStory = _tmp_2 != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final boolean _tmpIsShared;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsShared);
        _tmpIsShared = _tmp_3 != 0;
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final String _tmpReadingTime;
        if (_cursor.isNull(_cursorIndexOfReadingTime)) {
          _tmpReadingTime = null;
        } else {
          _tmpReadingTime = _cursor.getString(_cursorIndexOfReadingTime);
        }
        final String _tmpStoryType;
        if (_cursor.isNull(_cursorIndexOfStoryType)) {
          _tmpStoryType = null;
        } else {
          _tmpStoryType = _cursor.getString(_cursorIndexOfStoryType);
        }
        // sectionDataSetList is rebuilt from its text form into SectionDataSet items by
        // ListTypeConverter.fromDataSetList.
        final List<SectionDataSet> _tmpSectionDataSetList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSectionDataSetList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSectionDataSetList);
        }
        _tmpSectionDataSetList = ListTypeConverter.fromDataSetList(_tmp_4);
        // readingCount and viewCount are text columns and stay as strings, while likeCount below
        // is read as an int.
        final String _tmpReadingCount;
        if (_cursor.isNull(_cursorIndexOfReadingCount)) {
          _tmpReadingCount = null;
        } else {
          _tmpReadingCount = _cursor.getString(_cursorIndexOfReadingCount);
        }
        final String _tmpViewCount;
        if (_cursor.isNull(_cursorIndexOfViewCount)) {
          _tmpViewCount = null;
        } else {
          _tmpViewCount = _cursor.getString(_cursorIndexOfViewCount);
        }
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        final boolean _tmpIsLocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp_5 != 0;
        final boolean _tmpHasMCQ;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasMCQ);
        _tmpHasMCQ = _tmp_6 != 0;
        final boolean _tmpIsQuizTaken;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsQuizTaken);
        _tmpIsQuizTaken = _tmp_7 != 0;
        final boolean _tmpLandscape;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfLandscape);
        _tmpLandscape = _tmp_8 != 0;
        final boolean _tmpIsRecommended;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsRecommended);
        _tmpIsRecommended = _tmp_9 != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpLikedAt;
        if (_cursor.isNull(_cursorIndexOfLikedAt)) {
          _tmpLikedAt = null;
        } else {
          _tmpLikedAt = _cursor.getString(_cursorIndexOfLikedAt);
        }
        final String _tmpProgressCreatedAt;
        if (_cursor.isNull(_cursorIndexOfProgressCreatedAt)) {
          _tmpProgressCreatedAt = null;
        } else {
          _tmpProgressCreatedAt = _cursor.getString(_cursorIndexOfProgressCreatedAt);
        }
        // skillTags keeps a list of strings in one text column, which ListTypeConverter.fromString
        // turns back into a list.
        final List<String> _tmpSkillTags;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSkillTags)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfSkillTags);
        }
        _tmpSkillTags = ListTypeConverter.fromString(_tmp_10);
        // storyExperienceData is rebuilt as a list of ActivityExperienceData from its stored text.
        final List<ActivityExperienceData> _tmpStoryExperienceData;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfStoryExperienceData)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfStoryExperienceData);
        }
        _tmpStoryExperienceData = ListTypeConverter.fromExperienceDataList(_tmp_11);
        final int _tmpStoryOrder;
        _tmpStoryOrder = _cursor.getInt(_cursorIndexOfStoryOrder);
        // timeSpent is the only column read as a long, so values beyond the int range are kept
        // whole.
        final long _tmpTimeSpent;
        _tmpTimeSpent = _cursor.getLong(_cursorIndexOfTimeSpent);
        final boolean _tmpIsRated;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsRated);
        _tmpIsRated = _tmp_12 != 0;
        final String _tmpTrayName;
        if (_cursor.isNull(_cursorIndexOfTrayName)) {
          _tmpTrayName = null;
        } else {
          _tmpTrayName = _cursor.getString(_cursorIndexOfTrayName);
        }
        // StoryDetail is created empty and then filled through setters, so each column read, nulls
        // included, overwrites whatever value the no-argument constructor set.
        _result = new StoryDetail();
        _result.setStoryId(_tmpStoryId);
        _result.setStoryName(_tmpStoryName);
        _result.setDescription(_tmpDescription);
        _result.setCollectionDetailList(_tmpCollectionDetailList);
        _result.setGradeLevel(_tmpGradeLevel);
        _result.setImage(_tmpImage);
        // Columns with an is prefix map to setters without it: isLiked to setLiked, and likewise
        // isShared, isLocked, isQuizTaken, isRecommended and isRated.
        _result.setLiked(_tmpIsLiked);
        _result.setBackgroundImage(_tmpBackgroundImage);
        _result.setFreadomPoint(_tmpFreadomPoint);
        _result.setTopStory(_tmpTopStory);
        _result.setStatus(_tmpStatus);
        _result.setShared(_tmpIsShared);
        _result.setSource(_tmpSource);
        _result.setAuthorName(_tmpAuthorName);
        _result.setReadingTime(_tmpReadingTime);
        _result.setStoryType(_tmpStoryType);
        _result.setSectionDataSetList(_tmpSectionDataSetList);
        _result.setReadingCount(_tmpReadingCount);
        _result.setViewCount(_tmpViewCount);
        _result.setLikeCount(_tmpLikeCount);
        _result.setLocked(_tmpIsLocked);
        _result.setHasMCQ(_tmpHasMCQ);
        _result.setQuizTaken(_tmpIsQuizTaken);
        _result.setLandscape(_tmpLandscape);
        _result.setRecommended(_tmpIsRecommended);
        _result.setCreatedAt(_tmpCreatedAt);
        _result.setLikedAt(_tmpLikedAt);
        _result.setProgressCreatedAt(_tmpProgressCreatedAt);
        _result.setSkillTags(_tmpSkillTags);
        _result.setStoryExperienceData(_tmpStoryExperienceData);
        _result.setStoryOrder(_tmpStoryOrder);
        _result.setTimeSpent(_tmpTimeSpent);
        _result.setRated(_tmpIsRated);
        // trayName is the last of the 34 columns read, and each column is set exactly once.
        _result.setTrayName(_tmpTrayName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list means Room needs no converter instances for this DAO, since ListTypeConverter is
  // called statically.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
