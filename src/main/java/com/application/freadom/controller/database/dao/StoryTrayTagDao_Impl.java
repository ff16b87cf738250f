/*
 * Keeps per-child tray placements of stories in the StoryTrayTag table and reads them back as
 * lists or Flows. One insert-or-replace adapter writes tags, and every read filters on trayName
 * and childId, then maps rows through a single private converter. Each read, blocking or observed,
 * runs its query inside a transaction. The two observing reads pass true to
 * CoroutinesRoom.createFlow to match, and they re-query after any write to the table. Only the
 * limited Flow orders rows, by position.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.modals.reading.StoryTrayTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryTrayTagDao_Impl implements StoryTrayTagDao {
  // Database used by every query and by the insertion adapter; Flows below watch its StoryTrayTag
  // table.
  private final RoomDatabase __db;

  // Writes tags with INSERT OR REPLACE, so saving a tag whose key already exists overwrites the
  // stored row.
  private final EntityInsertionAdapter<StoryTrayTag> __insertionAdapterOfStoryTrayTag;

  public StoryTrayTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryTrayTag = new EntityInsertionAdapter<StoryTrayTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes bind positions 1 to 4 in bind below; the two must stay in
        // step.
        return "INSERT OR REPLACE INTO `StoryTrayTag` (`trayName`,`position`,`storyId`,`childId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryTrayTag entity) {
        if (entity.getTrayName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTrayName());
        }
        // position is a primitive int, so it is always bound as a number and never as NULL.
        statement.bindLong(2, entity.getPosition());
        if (entity.getStoryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStoryId());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getChildId());
        }
      }
    };
  }

  // Emits every tag of the tray for the child, in no set order, and emits again after any write to
  // StoryTrayTag. A null trayName or childId binds NULL and matches nothing.
  @Override
  public Flow<List<StoryTrayTag>> observeStoryTrayTagsByTrayName(final String trayName, final String childId) {
    final String _sql = "SELECT * FROM StoryTrayTag WHERE trayName = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trayName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trayName);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // The true flag marks the query as transactional; call() itself opens and closes the
    // transaction around the cursor read.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"StoryTrayTag"}, new Callable<List<StoryTrayTag>>() {
      @Override
      public List<StoryTrayTag> call() throws Exception {
        // Every emission reads its rows inside one transaction, so the list reflects one state of
        // the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<StoryTrayTag> _result = new ArrayList<StoryTrayTag>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final StoryTrayTag _item;
              _item = __entityCursorConverter_comApplicationFreadomModalsReadingStoryTrayTag(_cursor);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped; if mapping throws, endTransaction
            // ends the transaction without marking it successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement stays bound for every re-run of call(), so it is released only here, when
      // the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of observeStoryTrayTagsByTrayName, with the same filter and the same transaction
  // around the read, returning one snapshot list.
  @Override
  public List<StoryTrayTag> getStoryTrayTagsByTrayName(final String trayName, final String childId) {
    final String _sql = "SELECT * FROM StoryTrayTag WHERE trayName = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trayName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trayName);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Fails fast if the thread is inside a suspending Room transaction, where this blocking read
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<StoryTrayTag> _result = new ArrayList<StoryTrayTag>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final StoryTrayTag _item;
          _item = __entityCursorConverter_comApplicationFreadomModalsReadingStoryTrayTag(_cursor);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after its single use, unlike the Flow forms, which keep the statement for
        // re-runs.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits at most limit tags for the tray and child, sorted by position ascending. For limit 5
  // with eight matching tags, the five with the lowest positions come out.
  @Override
  public Flow<List<StoryTrayTag>> observeStoryTrayTagsByTrayNameWithLimit(final String trayName, final int limit, final String childId) {
    // Rows with equal position come out in no defined order, so which of them fall inside the
    // limit is not fixed.
    final String _sql = "SELECT * FROM StoryTrayTag WHERE trayName = ? AND childId = ? ORDER BY CAST(position AS int) LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (trayName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trayName);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 3;
    // In SQLite a negative LIMIT means no limit, so limit -1 returns every matching tag, and limit
    // 0 returns none.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"StoryTrayTag"}, new Callable<List<StoryTrayTag>>() {
      @Override
      public List<StoryTrayTag> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<StoryTrayTag> _result = new ArrayList<StoryTrayTag>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final StoryTrayTag _item;
              _item = __entityCursorConverter_comApplicationFreadomModalsReadingStoryTrayTag(_cursor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Upserts the list in one transaction. Tags whose key matches a stored row replace it, the rest
  // are added, and stored tags missing from the list are left alone.
  @Override
  public void updateStoryTrayTags(final List<StoryTrayTag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryTrayTag.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rebuilds a StoryTrayTag from the current row, finding columns by name. Text columns keep NULL
  // as null, while position is read straight as an int with no null check.
  @NonNull
  private StoryTrayTag __entityCursorConverter_comApplicationFreadomModalsReadingStoryTrayTag(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfTrayName = CursorUtil.getColumnIndexOrThrow(_cursor, "trayName");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
    final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
    final StoryTrayTag _entity;
    final String _tmpTrayName;
    if (_cursor.isNull(_cursorIndexOfTrayName)) {
      _tmpTrayName = null;
    } else {
      _tmpTrayName = _cursor.getString(_cursorIndexOfTrayName);
    }
    final int _tmpPosition;
    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
    final String _tmpStoryId;
    if (_cursor.isNull(_cursorIndexOfStoryId)) {
      _tmpStoryId = null;
    } else {
      _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
    }
    final String _tmpChildId;
    if (_cursor.isNull(_cursorIndexOfChildId)) {
      _tmpChildId = null;
    } else {
      _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
    }
    _entity = new StoryTrayTag(_tmpTrayName,_tmpPosition,_tmpStoryId,_tmpChildId);
    return _entity;
  }

  // Empty because this DAO uses no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
