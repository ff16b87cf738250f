/*
 * Stores and reads per-child podcast episode records in the ChildPodcastEpisodeLocal table through
 * a RoomDatabase. Writes go through three statement adapters built in the constructor:
 * insert-or-replace, delete by id and update by id, and each call runs in its own transaction.
 * Reads come in two kinds. Flow-returning queries run again whenever the table changes, while
 * blocking queries run once on the caller's thread. Every read turns cursor rows into entities
 * through one private converter, which rebuilds episodeDetail from the string that
 * ListTypeConverter stored.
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
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail;
import com.application.freadom.controller.database.entity.podcast.ChildPodcastEpisodeLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastEpisodesDao_Impl implements PodcastEpisodesDao {
  // Database that every statement and transaction in this class uses.
  private final RoomDatabase __db;

  // Insert adapter whose statement replaces a conflicting existing row, so saving an episode again
  // overwrites its stored detail.
  private final EntityInsertionAdapter<ChildPodcastEpisodeLocal> __insertionAdapterOfChildPodcastEpisodeLocal;

  // Delete adapter that matches rows on id alone; the entity's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<ChildPodcastEpisodeLocal> __deletionAdapterOfChildPodcastEpisodeLocal;

  // Update adapter that writes all five columns of the row with a matching id.
  private final EntityDeletionOrUpdateAdapter<ChildPodcastEpisodeLocal> __updateAdapterOfChildPodcastEpisodeLocal;

  public PodcastEpisodesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildPodcastEpisodeLocal = new EntityInsertionAdapter<ChildPodcastEpisodeLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This column order fixes placeholder positions 1 to 5, which bind below must follow.
        return "INSERT OR REPLACE INTO `ChildPodcastEpisodeLocal` (`id`,`childId`,`podcastId`,`episodeId`,`episodeDetail`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChildPodcastEpisodeLocal entity) {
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
        // A missing episodeId is stored as NULL. Such a row can never be found by the lookups
        // below, because they compare episodeId with =.
        if (entity.getEpisodeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEpisodeId());
        }
        // episodeDetail is stored as its ListTypeConverter string form, or as NULL when the
        // converter returns null.
        final String _tmp = ListTypeConverter.fromPodcastEpisodeDetail(entity.getEpisodeDetail());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfChildPodcastEpisodeLocal = new EntityDeletionOrUpdateAdapter<ChildPodcastEpisodeLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ChildPodcastEpisodeLocal` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChildPodcastEpisodeLocal entity) {
        // A null id binds NULL, which matches no row, so the delete removes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfChildPodcastEpisodeLocal = new EntityDeletionOrUpdateAdapter<ChildPodcastEpisodeLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint violation throws and undoes this statement, so the calling
        // method never marks its transaction successful.
        return "UPDATE OR ABORT `ChildPodcastEpisodeLocal` SET `id` = ?,`childId` = ?,`podcastId` = ?,`episodeId` = ?,`episodeDetail` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChildPodcastEpisodeLocal entity) {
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
        if (entity.getEpisodeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEpisodeId());
        }
        final String _tmp = ListTypeConverter.fromPodcastEpisodeDetail(entity.getEpisodeDetail());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // Placeholder 6 is the WHERE key, taken from the same id as placeholder 1, so the SET
        // leaves the key unchanged.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
  }

  // Watches every episode record for a child and podcast pair, in no defined order. The arguments
  // are bound once and reused on each new query. A null argument matches nothing, so the Flow then
  // emits an empty list.
  @Override
  public Flow<List<ChildPodcastEpisodeLocal>> getChildPodcastEpisodesList(final String childId, final String podcastId) {
    final String _sql = "SELECT * FROM ChildPodcastEpisodeLocal WHERE childId = ? AND podcastId = ?";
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
    // Any change to ChildPodcastEpisodeLocal triggers a fresh query, including writes to other
    // children's rows. The false flag runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChildPodcastEpisodeLocal"}, new Callable<List<ChildPodcastEpisodeLocal>>() {
      @Override
      public List<ChildPodcastEpisodeLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from getCount; it is empty, not null, when no rows match.
          final List<ChildPodcastEpisodeLocal> _result = new ArrayList<ChildPodcastEpisodeLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChildPodcastEpisodeLocal _item;
            // The converter looks up the column indexes again for every row. SELECT * guarantees
            // that all five columns it requires are present.
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityPodcastChildPodcastEpisodeLocal(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is kept until this Callable is finalized because every table change
      // runs it again; releasing it after one query would hand it back to the pool too early.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches one episode record identified by child, podcast and episode ids, and emits null while
  // no such row exists.
  @Override
  public Flow<ChildPodcastEpisodeLocal> getChildPodcastEpisode(final String childId, final String podcastId, final String episodeId) {
    final String _sql = "SELECT * FROM ChildPodcastEpisodeLocal WHERE childId = ? AND podcastId = ? AND episodeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChildPodcastEpisodeLocal"}, new Callable<ChildPodcastEpisodeLocal>() {
      @Override
      public ChildPodcastEpisodeLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ChildPodcastEpisodeLocal _result;
          // If several rows share the three ids, only the first is used.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityPodcastChildPodcastEpisodeLocal(_cursor);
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

  // Blocking version of getChildPodcastEpisodesList: it runs the same query once on the calling
  // thread and returns a snapshot that does not follow later changes. A null argument gives an
  // empty list.
  @Override
  public List<ChildPodcastEpisodeLocal> getChildPodcastEpisodes(final String childId, final String podcastId) {
    final String _sql = "SELECT * FROM ChildPodcastEpisodeLocal WHERE childId = ? AND podcastId = ?";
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
    // Throws if called from a coroutine context inherited from a suspending Room transaction,
    // which a blocking query cannot join.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChildPodcastEpisodeLocal> _result = new ArrayList<ChildPodcastEpisodeLocal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChildPodcastEpisodeLocal _item;
        _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityPodcastChildPodcastEpisodeLocal(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both freed here after a single use; unlike in the
      // Flow methods, nothing runs this statement again.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking single-row lookup that returns the first match, or null when no row matches or any
  // argument is null.
  @Override
  public ChildPodcastEpisodeLocal getChildPodcastEpisodeDetail(final String childId, final String podcastId, final String episodeId) {
    final String _sql = "SELECT * FROM ChildPodcastEpisodeLocal WHERE childId = ? AND podcastId = ? AND episodeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    // Same guard as in getChildPodcastEpisodes: blocking reads are refused inside a suspending
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ChildPodcastEpisodeLocal _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityPodcastChildPodcastEpisodeLocal(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Saves the whole list in one transaction, so a failure on any element rolls back every element
  // of the call.
  @Override
  public void saveChildPodcastEpisodes(final List<ChildPodcastEpisodeLocal> childPodcasts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildPodcastEpisodeLocal.insert(childPodcasts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one episode record in its own transaction; if insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public void saveChildPodcastEpisodeDetail(final ChildPodcastEpisodeLocal childPodcastDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildPodcastEpisodeLocal.insert(childPodcastDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id; handle's removed-row count is discarded, so deleting a row that does not exist
  // raises no error.
  @Override
  public void deleteChildPodcastEpisodeDetail(final ChildPodcastEpisodeLocal childPodcastDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChildPodcastEpisodeLocal.handle(childPodcastDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each element by id in one transaction. Elements whose id is not stored are passed over
  // without error, while a constraint failure on any element throws and rolls back the batch.
  @Override
  public void updateChildPodcastEpisodes(final List<ChildPodcastEpisodeLocal> childPodcasts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChildPodcastEpisodeLocal.handleMultiple(childPodcasts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the one stored row that shares this entity's id; an unknown id changes nothing.
  @Override
  public void updateChildPodcastEpisodeDetail(final ChildPodcastEpisodeLocal childPodcastDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChildPodcastEpisodeLocal.handle(childPodcastDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds one entity from the cursor's current row, so the caller must first move the cursor onto
  // a row. getColumnIndexOrThrow throws if any of the five columns is missing, so every query that
  // uses this must select all of them.
  @NonNull
  private ChildPodcastEpisodeLocal __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityPodcastChildPodcastEpisodeLocal(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
    final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastId");
    final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
    final int _cursorIndexOfEpisodeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeDetail");
    final ChildPodcastEpisodeLocal _entity;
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
    final String _tmpEpisodeId;
    if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
      _tmpEpisodeId = null;
    } else {
      _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
    }
    final PodcastEpisodeDetail _tmpEpisodeDetail;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfEpisodeDetail)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfEpisodeDetail);
    }
    // Conversion also runs when the column is NULL, so ListTypeConverter.toPodcastEpisodeDetail
    // decides what a missing detail becomes.
    _tmpEpisodeDetail = ListTypeConverter.toPodcastEpisodeDetail(_tmp);
    _entity = new ChildPodcastEpisodeLocal(_tmpId,_tmpChildId,_tmpPodcastId,_tmpEpisodeId,_tmpEpisodeDetail);
    return _entity;
  }

  // Reports no type converter classes to supply when the database is built; in this class
  // ListTypeConverter is only called through static methods.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
