/*
 * Saves and looks up per-child registration banner flags in the RegistrationBannerStatus table
 * through Room. One reusable insertion adapter writes rows with INSERT OR REPLACE, storing
 * bannerType as an integer and registrationCompleted as 1 or 0. Both reads run on the caller's
 * thread. One builds an IN clause sized to the given list of banner types and returns every
 * matching row. The other returns the first row for a single banner type, or null.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.home.RegistrationBannerStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegistrationBannerStatusDao_Impl implements RegistrationBannerStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RegistrationBannerStatus> __insertionAdapterOfRegistrationBannerStatus;

  public RegistrationBannerStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegistrationBannerStatus = new EntityInsertionAdapter<RegistrationBannerStatus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row that clashes with an existing key or unique value is replaced, so saving a status
        // again updates it instead of failing.
        return "INSERT OR REPLACE INTO `RegistrationBannerStatus` (`childId`,`bannerType`,`registrationCompleted`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegistrationBannerStatus entity) {
        if (entity.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChildId());
        }
        statement.bindLong(2, entity.getBannerType());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Reads map any
        // non-zero value back to true.
        final int _tmp = entity.getRegistrationCompleted() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
  }

  @Override
  public void insertRegistrationBannerStatus(final RegistrationBannerStatus registrationBannerStatus) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction and is committed only if insert returns without
    // throwing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegistrationBannerStatus.insert(registrationBannerStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RegistrationBannerStatus> getRegistrationBannerStatusList(final String mChildId, final List<Integer> bannerType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM RegistrationBannerStatus WHERE childId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bannerType IN (");
    // The number of placeholders follows the list size, so the SQL text differs per call. For
    // example, [1, 3] gives `... bannerType IN (?,?)` with 3 arguments in all. An empty list gives
    // `IN ()`, which SQLite accepts and which matches nothing.
    final int _inputSizeBannerType = bannerType == null ? 1 : bannerType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeBannerType);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSizeBannerType;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // childId takes index 1 and the banner types fill index 2 onward in list order; for [1, 3],
    // index 2 holds 1 and index 3 holds 3.
    int _argIndex = 1;
    if (mChildId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mChildId);
    }
    _argIndex++;
    for (Integer _item : bannerType) {
      // A null entry binds NULL, which never matches inside IN, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
      final int _cursorIndexOfRegistrationCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationCompleted");
      // The list is sized to the row count up front; an empty result gives an empty list, never
      // null.
      final List<RegistrationBannerStatus> _result = new ArrayList<RegistrationBannerStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RegistrationBannerStatus _item;
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        final int _tmpBannerType;
        _tmpBannerType = _cursor.getInt(_cursorIndexOfBannerType);
        final boolean _tmpRegistrationCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRegistrationCompleted);
        _tmpRegistrationCompleted = _tmp != 0;
        _item = new RegistrationBannerStatus(_tmpChildId,_tmpBannerType,_tmpRegistrationCompleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RegistrationBannerStatus getRegistrationBannerStatus(final String mChildId, final int bannerType) {
    // An IN list with one placeholder matches like plain equality, and LIMIT 1 keeps just the
    // first match.
    final String _sql = "SELECT * FROM RegistrationBannerStatus WHERE childId = ? AND bannerType IN (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mChildId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mChildId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, bannerType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
      final int _cursorIndexOfRegistrationCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationCompleted");
      final RegistrationBannerStatus _result;
      // The method returns null when no row has this child and this banner type.
      if (_cursor.moveToFirst()) {
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        final int _tmpBannerType;
        _tmpBannerType = _cursor.getInt(_cursorIndexOfBannerType);
        final boolean _tmpRegistrationCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRegistrationCompleted);
        _tmpRegistrationCompleted = _tmp != 0;
        _result = new RegistrationBannerStatus(_tmpChildId,_tmpBannerType,_tmpRegistrationCompleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list means no type converters are needed here, since every column maps to a string,
  // an int or a boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
