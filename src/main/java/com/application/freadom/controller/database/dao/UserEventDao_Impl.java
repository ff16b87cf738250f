/*
 * Runs the UserEventDao queries against a RoomDatabase through three statement adapters built once
 * in the constructor, one each for insert-or-replace, update and delete. Each write runs its
 * adapter inside a transaction that commits only if the statement finished without throwing.
 * getUserEvent binds the id to a pooled query and maps at most the first row. The entity's boolean
 * flag is kept in the table as the integer 1 or 0 and turned back into a boolean on read.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.user.UserEventData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEventDao_Impl implements UserEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEventData> __insertionAdapterOfUserEventData;

  private final EntityDeletionOrUpdateAdapter<UserEventData> __updateAdapterOfUserEventData;

  private final EntityDeletionOrUpdateAdapter<UserEventData> __deletionAdapterOfUserEventData;

  public UserEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by every saveUserEvent call; saving an existing userId again leaves
    // one row holding the newer values.
    this.__insertionAdapterOfUserEventData = new EntityInsertionAdapter<UserEventData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UserEventData` (`userId`,`isUserGradeSectionVerified`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEventData entity) {
        // A null userId is bound as SQL NULL, because bindString does not accept null.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        // Stored as an integer, true as 1 and false as 0.
        final int _tmp = entity.isUserGradeSectionVerified() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    this.__updateAdapterOfUserEventData = new EntityDeletionOrUpdateAdapter<UserEventData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // userId is bound twice, at position 1 as the new value and at position 3 to pick the row,
        // so the key itself never changes; OR ABORT fails just this statement on a constraint
        // clash.
        return "UPDATE OR ABORT `UserEventData` SET `userId` = ?,`isUserGradeSectionVerified` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEventData entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        final int _tmp = entity.isUserGradeSectionVerified() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
      }
    };
    this.__deletionAdapterOfUserEventData = new EntityDeletionOrUpdateAdapter<UserEventData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound, so the entity's other fields do not affect which row is removed.
        return "DELETE FROM `UserEventData` WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEventData entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
      }
    };
  }

  @Override
  public UserEventData getUserEvent(final String userId) {
    final String _sql = "SELECT * FROM UserEventData WHERE userId = ?";
    // The query comes from a shared pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Throws if this thread holds a suspending transaction, because this call blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsUserGradeSectionVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserGradeSectionVerified");
      final UserEventData _result;
      // Only the first row is mapped; a userId that was never saved yields null.
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsUserGradeSectionVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUserGradeSectionVerified);
        // Any non-zero stored value reads as true.
        _tmpIsUserGradeSectionVerified = _tmp != 0;
        _result = new UserEventData(_tmpUserId,_tmpIsUserGradeSectionVerified);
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
  public void saveUserEvent(final UserEventData userEventData) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEventData.insert(userEventData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserEvent(final UserEventData userEventData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row with this userId; if no such row exists, nothing changes and no error is
      // raised.
      __updateAdapterOfUserEventData.handle(userEventData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserEvent(final UserEventData userEventData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserEventData.handle(userEventData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This table needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
