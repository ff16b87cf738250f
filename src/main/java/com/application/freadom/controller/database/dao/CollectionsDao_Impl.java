/*
 * Implements CollectionsDao on a RoomDatabase that keeps CollectionDetail rows in a single table.
 * The constructor builds the insert, delete, update and delete-all statements once, and each write
 * method reuses them. Each write method wraps its statement in a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. The read methods map each cursor row
 * column by column into a CollectionDetail. While doing so they turn the story-image list to and
 * from text through ListTypeConverter and store isSelected as 0 or 1. Two reads return Flowables
 * that re-run the query whenever the CollectionDetail table changes; getAllCollections runs once
 * on the calling thread.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.Story.CollectionDetail;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionsDao_Impl implements CollectionsDao {
  // Every adapter and query below runs on this database, and every transaction begins and ends on
  // it.
  private final RoomDatabase db;

  // Because the statement is INSERT OR REPLACE, saving a CollectionDetail whose collectionId
  // conflicts with an existing key replaces that row instead of failing.
  private final EntityInsertionAdapter<CollectionDetail> __insertionAdapterOfCollectionDetail;

  // This adapter deletes by collectionId alone, so the other fields of the entity passed in play
  // no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<CollectionDetail> __deletionAdapterOfCollectionDetail;

  // This adapter rewrites every column of the row whose collectionId matches the entity's own
  // collectionId.
  private final EntityDeletionOrUpdateAdapter<CollectionDetail> __updateAdapterOfCollectionDetail;

  // This one statement is shared by all calls; deleteAllCollections must acquire it before use and
  // release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCollections;

  public CollectionsDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCollectionDetail = new EntityInsertionAdapter<CollectionDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes used below, 1 for collectionId through 7
        // for storyCount, so reordering columns means renumbering every bind call.
        return "INSERT OR REPLACE INTO `CollectionDetail` (`collectionId`,`collectionName`,`collectionImage`,`collectionThumbnail`,`storyImages`,`isSelected`,`storyCount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectionDetail entity) {
        // A null getter is bound as SQL NULL through bindNull, so bindString is only ever given a
        // non-null value.
        if (entity.getCollectionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCollectionId());
        }
        if (entity.getCollectionName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCollectionName());
        }
        if (entity.getCollectionImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCollectionImage());
        }
        if (entity.getCollectionThumbnail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCollectionThumbnail());
        }
        // The story-image list is stored as one text column; if the converter returns null, the
        // column gets NULL.
        final String _tmp = ListTypeConverter.fromArrayList(entity.getStoryImages());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, and the readers
        // treat any nonzero value as true.
        final int _tmp_1 = entity.isSelected() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity.getStoryCount());
      }
    };
    this.__deletionAdapterOfCollectionDetail = new EntityDeletionOrUpdateAdapter<CollectionDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If the entity's collectionId is null, NULL is bound here, and in SQL `= NULL` never
        // matches, so no row is deleted.
        return "DELETE FROM `CollectionDetail` WHERE `collectionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectionDetail entity) {
        if (entity.getCollectionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCollectionId());
        }
      }
    };
    this.__updateAdapterOfCollectionDetail = new EntityDeletionOrUpdateAdapter<CollectionDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 1 to 7 set every column, and parameter 8 picks the row; a collectionId with
        // no matching row changes nothing, because UPDATE never inserts.
        return "UPDATE OR REPLACE `CollectionDetail` SET `collectionId` = ?,`collectionName` = ?,`collectionImage` = ?,`collectionThumbnail` = ?,`storyImages` = ?,`isSelected` = ?,`storyCount` = ? WHERE `collectionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectionDetail entity) {
        if (entity.getCollectionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCollectionId());
        }
        if (entity.getCollectionName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCollectionName());
        }
        if (entity.getCollectionImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCollectionImage());
        }
        if (entity.getCollectionThumbnail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCollectionThumbnail());
        }
        final String _tmp = ListTypeConverter.fromArrayList(entity.getStoryImages());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final int _tmp_1 = entity.isSelected() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity.getStoryCount());
        // The WHERE key comes from the same getter as parameter 1, so the key is written back
        // unchanged and the row is found by its current id.
        if (entity.getCollectionId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCollectionId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCollections = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, this statement empties the whole table.
        final String _query = "DELETE FROM CollectionDetail";
        return _query;
      }
    };
  }

  @Override
  public void saveCollection(final CollectionDetail CollectionDetail) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      this.__insertionAdapterOfCollectionDetail.insert(CollectionDetail);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void saveCollectionList(final List<CollectionDetail> CollectionDetails) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row is saved or none is; two
      // entries with the same key end with the later one's values, because of OR REPLACE.
      this.__insertionAdapterOfCollectionDetail.insert(CollectionDetails);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteCollection(final CollectionDetail... CollectionDetails) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this one transaction; an empty
      // argument deletes nothing but still opens and ends a transaction.
      this.__deletionAdapterOfCollectionDetail.handleMultiple(CollectionDetails);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteCollection(final List<CollectionDetail> CollectionDetailList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // This is the same per-element delete as the varargs form, here fed from a list; a failure
      // on any element rolls back the earlier deletes in the same call.
      this.__deletionAdapterOfCollectionDetail.handleMultiple(CollectionDetailList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateCollection(final CollectionDetail CollectionDetail) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of rows changed, and this method discards it, so a missing row
      // goes unreported.
      this.__updateAdapterOfCollectionDetail.handle(CollectionDetail);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAllCollections() {
    this.db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it is handed back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllCollections.acquire();
    try {
      this.db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows were removed; the count is not used.
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAllCollections.release(_stmt);
    }
  }

  @Override
  public Flowable<CollectionDetail> getCollectionById(final String CollectionId) {
    // The query writes CollectionId while the table declares collectionId; SQLite matches column
    // names without regard to case, so both refer to the same column.
    final String _sql = "SELECT * FROM CollectionDetail WHERE CollectionId = ?";
    // The query is acquired with one argument slot, which the null check below fills with either
    // NULL or the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (CollectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CollectionId);
    }
    // The false flag marks the query as not run inside a transaction, and the table list tells
    // Room to re-run the callable whenever CollectionDetail is written.
    return RxRoom.createFlowable(db, false, new String[] {"CollectionDetail"}, new Callable<CollectionDetail>() {
      @Override
      public CollectionDetail call() throws Exception {
        // Each emission opens a new cursor on the same bound statement, so the statement has to
        // outlive any single query.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if the table has no column by that name, instead
          // of returning -1 and reading a wrong index later.
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfCollectionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionImage");
          final int _cursorIndexOfCollectionThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionThumbnail");
          final int _cursorIndexOfStoryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "storyImages");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "storyCount");
          final CollectionDetail _result;
          // Only the first row is read; if several rows matched the id, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            final String _tmpCollectionImage;
            if (_cursor.isNull(_cursorIndexOfCollectionImage)) {
              _tmpCollectionImage = null;
            } else {
              _tmpCollectionImage = _cursor.getString(_cursorIndexOfCollectionImage);
            }
            final String _tmpCollectionThumbnail;
            if (_cursor.isNull(_cursorIndexOfCollectionThumbnail)) {
              _tmpCollectionThumbnail = null;
            } else {
              _tmpCollectionThumbnail = _cursor.getString(_cursorIndexOfCollectionThumbnail);
            }
            final List<String> _tmpStoryImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStoryImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStoryImages);
            }
            // The converter receives null when the column is NULL; what it returns in that case is
            // decided by ListTypeConverter.
            _tmpStoryImages = ListTypeConverter.fromString(_tmp);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            // A stored 0 reads as false and any other integer reads as true, which mirrors the 1/0
            // written by the adapters.
            _tmpIsSelected = _tmp_1 != 0;
            final int _tmpStoryCount;
            _tmpStoryCount = _cursor.getInt(_cursorIndexOfStoryCount);
            _result = new CollectionDetail(_tmpCollectionId,_tmpCollectionName,_tmpCollectionImage,_tmpCollectionThumbnail,_tmpStoryImages,_tmpIsSelected,_tmpStoryCount);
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
        // The statement is released only when this callable is finalized, because the Flowable may
        // run the query many times and cannot release it after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CollectionDetail>> getCollectionsList() {
    final String _sql = "SELECT * FROM CollectionDetail";
    // This query takes no arguments, so nothing is bound before the Flowable is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(db, false, new String[] {"CollectionDetail"}, new Callable<List<CollectionDetail>>() {
      @Override
      public List<CollectionDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfCollectionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionImage");
          final int _cursorIndexOfCollectionThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionThumbnail");
          final int _cursorIndexOfStoryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "storyImages");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "storyCount");
          // The list is pre-sized to the cursor's row count, so adding each row does not force it
          // to grow.
          final List<CollectionDetail> _result = new ArrayList<CollectionDetail>(_cursor.getCount());
          // moveToNext starts from before the first row and visits each row once; an empty table
          // yields an empty list, not null.
          while(_cursor.moveToNext()) {
            final CollectionDetail _item;
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            final String _tmpCollectionImage;
            if (_cursor.isNull(_cursorIndexOfCollectionImage)) {
              _tmpCollectionImage = null;
            } else {
              _tmpCollectionImage = _cursor.getString(_cursorIndexOfCollectionImage);
            }
            final String _tmpCollectionThumbnail;
            if (_cursor.isNull(_cursorIndexOfCollectionThumbnail)) {
              _tmpCollectionThumbnail = null;
            } else {
              _tmpCollectionThumbnail = _cursor.getString(_cursorIndexOfCollectionThumbnail);
            }
            final List<String> _tmpStoryImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStoryImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStoryImages);
            }
            _tmpStoryImages = ListTypeConverter.fromString(_tmp);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final int _tmpStoryCount;
            _tmpStoryCount = _cursor.getInt(_cursorIndexOfStoryCount);
            _item = new CollectionDetail(_tmpCollectionId,_tmpCollectionName,_tmpCollectionImage,_tmpCollectionThumbnail,_tmpStoryImages,_tmpIsSelected,_tmpStoryCount);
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
  public List<CollectionDetail> getAllCollections() {
    final String _sql = "SELECT * FROM CollectionDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the two Flowable reads, this query runs once, synchronously, on the caller's thread.
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfCollectionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionImage");
      final int _cursorIndexOfCollectionThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionThumbnail");
      final int _cursorIndexOfStoryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "storyImages");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "storyCount");
      final List<CollectionDetail> _result = new ArrayList<CollectionDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CollectionDetail _item;
        final String _tmpCollectionId;
        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null;
        } else {
          _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        }
        final String _tmpCollectionName;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollectionName = null;
        } else {
          _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        }
        final String _tmpCollectionImage;
        if (_cursor.isNull(_cursorIndexOfCollectionImage)) {
          _tmpCollectionImage = null;
        } else {
          _tmpCollectionImage = _cursor.getString(_cursorIndexOfCollectionImage);
        }
        final String _tmpCollectionThumbnail;
        if (_cursor.isNull(_cursorIndexOfCollectionThumbnail)) {
          _tmpCollectionThumbnail = null;
        } else {
          _tmpCollectionThumbnail = _cursor.getString(_cursorIndexOfCollectionThumbnail);
        }
        final List<String> _tmpStoryImages;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStoryImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStoryImages);
        }
        _tmpStoryImages = ListTypeConverter.fromString(_tmp);
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        final int _tmpStoryCount;
        _tmpStoryCount = _cursor.getInt(_cursorIndexOfStoryCount);
        _item = new CollectionDetail(_tmpCollectionId,_tmpCollectionName,_tmpCollectionImage,_tmpCollectionThumbnail,_tmpStoryImages,_tmpIsSelected,_tmpStoryCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released after the single read, since nothing will
      // re-run the query.
      _cursor.close();
      _statement.release();
    }
  }

  // This returns an empty list, so no converter classes are reported as required for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
