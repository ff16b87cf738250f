/*
 * Stores and reads per-child podcast records in the ChildPodcastDetailLocal table through a
 * RoomDatabase. The constructor builds three statement adapters: insert-or-replace, delete by id
 * and update by id. Every write method runs one of these adapters inside its own transaction.
 * Reads return a kotlinx Flow that runs its SELECT again whenever Room reports that the
 * ChildPodcastDetailLocal table has changed. The podcastDetail column holds a string made by
 * ListTypeConverter, which is turned back into a PodcastDetail when rows are read.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.home.PodcastDetail;
import com.application.freadom.controller.database.entity.podcast.ChildPodcastDetailLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastDao_Impl implements PodcastDao {
  // Database that every adapter and query here runs against; each write method begins and ends its
  // transaction on it.
  private final RoomDatabase __db;

  // Insert adapter whose statement replaces an existing row when the new row conflicts with it, so
  // saving the same key twice overwrites the row instead of failing.
  private final EntityInsertionAdapter<ChildPodcastDetailLocal> __insertionAdapterOfChildPodcastDetailLocal;

  // Delete adapter that matches rows on id only, so the other fields of the passed entity have no
  // effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<ChildPodcastDetailLocal> __deletionAdapterOfChildPodcastDetailLocal;

  // Update adapter that rewrites every column of the row whose id matches; an entity whose id
  // matches no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<ChildPodcastDetailLocal> __updateAdapterOfChildPodcastDetailLocal;

  public PodcastDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildPodcastDetailLocal = new EntityInsertionAdapter<ChildPodcastDetailLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // bind below fills the four placeholders in this column order, so adding or reordering a
        // column means changing both places together.
        return "INSERT OR REPLACE INTO `ChildPodcastDetailLocal` (`id`,`childId`,`podcastId`,`podcastDetail`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChildPodcastDetailLocal entity) {
        // bindString is only called with non-null values; a missing field is bound as SQL NULL
        // instead.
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
        if (entity.getPodcastId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPodcastId());
        }
        // PodcastDetail is stored as its ListTypeConverter string form, and the column is stored
        // as NULL when the converter returns null.
        final String _tmp = ListTypeConverter.fromPodcastDetail(entity.getPodcastDetail());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfChildPodcastDetailLocal = new EntityDeletionOrUpdateAdapter<ChildPodcastDetailLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ChildPodcastDetailLocal` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChildPodcastDetailLocal entity) {
        // Only the id is bound, matching the single placeholder in the DELETE. A null id binds
        // NULL, and because id = NULL is never true in SQL, nothing is deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfChildPodcastDetailLocal = new EntityDeletionOrUpdateAdapter<ChildPodcastDetailLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint violation throws and undoes this statement; the exception
        // then leaves the calling method before it can mark its transaction successful.
        return "UPDATE OR ABORT `ChildPodcastDetailLocal` SET `id` = ?,`childId` = ?,`podcastId` = ?,`podcastDetail` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChildPodcastDetailLocal entity) {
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
        if (entity.getPodcastId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPodcastId());
        }
        final String _tmp = ListTypeConverter.fromPodcastDetail(entity.getPodcastDetail());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Placeholder 5 is the WHERE key, taken from the same id as placeholder 1, so the SET
        // leaves the row's id unchanged.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId());
        }
      }
    };
  }

  // Watches the one record for a child and podcast pair. The arguments are bound once here, and
  // the Flow runs the same statement again each time the table changes. A null argument binds SQL
  // NULL, and since childId = NULL never matches, the Flow then emits null.
  @Override
  public Flow<ChildPodcastDetailLocal> getChildPodcastDetail(final String childId, final String podcastId) {
    final String _sql = "SELECT * FROM ChildPodcastDetailLocal WHERE childId = ? AND podcastId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (podcastId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, podcastId);
    }
    // Because the table name is passed, any change to ChildPodcastDetailLocal triggers a fresh
    // query, including writes to other children's rows, so collectors can receive an unchanged
    // value again. The false flag runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChildPodcastDetailLocal"}, new Callable<ChildPodcastDetailLocal>() {
      @Override
      public ChildPodcastDetailLocal call() throws Exception {
        // The false argument means the cursor is not copied into memory first; null means no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastId");
          final int _cursorIndexOfPodcastDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastDetail");
          final ChildPodcastDetailLocal _result;
          // Only the first row is read, so if several rows share the pair the rest are ignored;
          // with no rows the emitted value is null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpPodcastId;
            if (_cursor.isNull(_cursorIndexOfPodcastId)) {
              _tmpPodcastId = null;
            } else {
              _tmpPodcastId = _cursor.getString(_cursorIndexOfPodcastId);
            }
            final PodcastDetail _tmpPodcastDetail;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPodcastDetail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPodcastDetail);
            }
            // Conversion also runs when the column is NULL, so ListTypeConverter.toPodcastDetail
            // decides what a missing detail becomes.
            _tmpPodcastDetail = ListTypeConverter.toPodcastDetail(_tmp);
            _result = new ChildPodcastDetailLocal(_tmpId,_tmpChildId,_tmpPodcastId,_tmpPodcastDetail);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is finalized, not after each run,
      // because every query the Flow triggers reuses it; releasing it earlier could return it to
      // the pool while it is still needed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts or replaces one record in its own transaction. assertNotSuspendingTransaction throws
  // if the call comes from a coroutine context inherited from a suspending Room transaction, which
  // this blocking call cannot join. If insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the write back.
  @Override
  public void saveChildPodcastDetail(final ChildPodcastDetailLocal childPodcastDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildPodcastDetailLocal.insert(childPodcastDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction: either every element is stored or, on any failure,
  // none is. An empty list commits an empty transaction.
  @Override
  public void saveChildPodcastsDetail(final List<ChildPodcastDetailLocal> childPodcasts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildPodcastDetailLocal.insert(childPodcasts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals the entity's id; the count of removed rows that handle returns
  // is dropped, so deleting a missing row raises no error.
  @Override
  public void deleteChildPodcastDetail(final ChildPodcastDetailLocal childPodcastDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChildPodcastDetailLocal.handle(childPodcastDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same id; an unknown id is a silent no-op.
  @Override
  public void updateChildPodcastDetail(final ChildPodcastDetailLocal childPodcastDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChildPodcastDetailLocal.handle(childPodcastDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each element by id in one transaction; a constraint failure on any element throws and
  // rolls back the whole batch.
  @Override
  public void updateChildPodcasts(final List<ChildPodcastDetailLocal> childPodcasts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChildPodcastDetailLocal.handleMultiple(childPodcasts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Watches every record for one child. The query has no ORDER BY, so rows come in whatever order
  // SQLite returns them. A child with no records yields an empty list, never null.
  @Override
  public Flow<List<ChildPodcastDetailLocal>> getChildPodcastDetailList(final String childId) {
    final String _sql = "SELECT * FROM ChildPodcastDetailLocal WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChildPodcastDetailLocal"}, new Callable<List<ChildPodcastDetailLocal>>() {
      @Override
      public List<ChildPodcastDetailLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastId");
          final int _cursorIndexOfPodcastDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastDetail");
          // The list is presized to the cursor's row count, so it does not have to grow while rows
          // are added.
          final List<ChildPodcastDetailLocal> _result = new ArrayList<ChildPodcastDetailLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChildPodcastDetailLocal _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpPodcastId;
            if (_cursor.isNull(_cursorIndexOfPodcastId)) {
              _tmpPodcastId = null;
            } else {
              _tmpPodcastId = _cursor.getString(_cursorIndexOfPodcastId);
            }
            final PodcastDetail _tmpPodcastDetail;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPodcastDetail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPodcastDetail);
            }
            _tmpPodcastDetail = ListTypeConverter.toPodcastDetail(_tmp);
            _item = new ChildPodcastDetailLocal(_tmpId,_tmpChildId,_tmpPodcastId,_tmpPodcastDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept until finalization for the same reason as in getChildPodcastDetail: every query this
      // Flow triggers reuses the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no type converter classes to supply when the database is built; in this class
  // ListTypeConverter is only called through static methods.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
