/*
 * Stores and fetches ChildFluencyTestReports rows keyed by id, with the TestReport list saved as
 * text in the testReports column through ListTypeConverter. Saving is a transactional INSERT OR
 * REPLACE, so writing the same id twice keeps only the newer reports. The lookup is a one-shot
 * query on the calling thread that returns null when no row has the given id.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.fluencyTest.ChildFluencyTestReports;
import com.application.freadom.modals.response.cmfluency.TestReport;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FluencyTestDao_Impl implements FluencyTestDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ChildFluencyTestReports> __insertionAdapterOfChildFluencyTestReports;

  public FluencyTestDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfChildFluencyTestReports = new EntityInsertionAdapter<ChildFluencyTestReports>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because of OR REPLACE, a report set saved for an id that is already stored overwrites
        // the earlier row instead of failing.
        return "INSERT OR REPLACE INTO `ChildFluencyTestReports` (`id`,`testReports`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChildFluencyTestReports entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The report list is turned into one string; a null result is bound as SQL NULL.
        final String _tmp = ListTypeConverter.fromChildFluencyTestReports(entity.getTestReports());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void saveChildFluencyTestReports(final ChildFluencyTestReports testReports) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // If the insert throws, the transaction ends without being marked successful and the write
      // is rolled back.
      this.__insertionAdapterOfChildFluencyTestReports.insert(testReports);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public ChildFluencyTestReports getChildFluencyTestReports(final String childId) {
    // The lowercase table name still matches ChildFluencyTestReports, because SQLite table names
    // ignore case.
    final String _sql = "SELECT * FROM childfluencytestreports WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTestReports = CursorUtil.getColumnIndexOrThrow(_cursor, "testReports");
      final ChildFluencyTestReports _result;
      // Only the first matching row is read; when no row has the id, null is returned.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final List<TestReport> _tmpTestReports;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTestReports)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTestReports);
        }
        // The stored text is turned back into a TestReport list, and the converter receives null
        // when the column is NULL.
        _tmpTestReports = ListTypeConverter.toChildFluencyTestReports(_tmp);
        _result = new ChildFluencyTestReports(_tmpId,_tmpTestReports);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after this single read, since nothing queries it again.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
