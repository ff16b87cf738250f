/*
 * Stores Assignment.ChildAssignment rows in the ChildAssignment SQLite table through Room and
 * reads them back. The constructor builds an insert adapter, a delete adapter, an update adapter
 * and one shared delete-all statement, and the write methods run them inside transactions on the
 * shared RoomDatabase. Rows are identified by the id and childId pair, which both delete and
 * update match on. The assignment and tasks fields are stored as single string columns through
 * ListTypeConverter. Reads rebuild entities column by column: two return streams that re-run their
 * query whenever the childAssignment table changes, and one looks up a single row on the calling
 * thread.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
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
import com.application.freadom.controller.database.entity.assignment.Assignment;
import com.application.freadom.modals.response.assignment.AssignmentTask;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"
})
public final class ChildAssignmentsDao_Impl implements ChildAssignmentsDao {
  // Database shared by every adapter and query here; each write method opens and closes its
  // transaction on it.
  private final RoomDatabase __db;

  // Its SQL is INSERT OR REPLACE, so a row that clashes with an existing key overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<Assignment.ChildAssignment> __insertionAdapterOfChildAssignment;

  // Deletes by the id and childId pair, so an entity whose two values match no stored row deletes
  // nothing.
  private final EntityDeletionOrUpdateAdapter<Assignment.ChildAssignment> __deletionAdapterOfChildAssignment;

  // Rewrites all six columns of the row found by the entity's own id and childId.
  private final EntityDeletionOrUpdateAdapter<Assignment.ChildAssignment> __updateAdapterOfChildAssignment;

  // One compiled statement reused across calls to deleteAllChildAssignments; each use must acquire
  // it and release it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChildAssignments;

  // Each adapter pairs a fixed SQL string with a bind method that fills its placeholders from one
  // entity, so placeholder order in bind must follow the column order in the SQL.
  public ChildAssignmentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildAssignment = new EntityInsertionAdapter<Assignment.ChildAssignment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ChildAssignment` (`id`,`assignment`,`child`,`status`,`tasks`,`childId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Assignment.ChildAssignment value) {
        // Null fields are bound as SQL NULL explicitly, because Android's bindString rejects a
        // null value.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // The assignment object is turned into one string column; a null result from the converter
        // is stored as NULL.
        final String _tmp = ListTypeConverter.fromAssignment(value.getAssignment());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getChild() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getChild());
        }
        if (value.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getStatus());
        }
        // The whole task list goes into one string column, so changing a single task means
        // rewriting this entire value.
        final String _tmp_1 = ListTypeConverter.fromAssignmentTasks(value.getTasks());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (value.getChildId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getChildId());
        }
      }
    };
    this.__deletionAdapterOfChildAssignment = new EntityDeletionOrUpdateAdapter<Assignment.ChildAssignment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both key parts must match; a null id or childId binds NULL, and "= NULL" never matches
        // in SQL, so such an entity deletes nothing.
        return "DELETE FROM `ChildAssignment` WHERE `id` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Assignment.ChildAssignment value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getChildId());
        }
      }
    };
    this.__updateAdapterOfChildAssignment = new EntityDeletionOrUpdateAdapter<Assignment.ChildAssignment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE lets the update overwrite another row if the new values collide with its key
        // instead of aborting.
        return "UPDATE OR REPLACE `ChildAssignment` SET `id` = ?,`assignment` = ?,`child` = ?,`status` = ?,`tasks` = ?,`childId` = ? WHERE `id` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Assignment.ChildAssignment value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        final String _tmp = ListTypeConverter.fromAssignment(value.getAssignment());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getChild() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getChild());
        }
        if (value.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getStatus());
        }
        final String _tmp_1 = ListTypeConverter.fromAssignmentTasks(value.getTasks());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (value.getChildId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getChildId());
        }
        // Positions 7 and 8 feed the WHERE clause from the same entity that supplied positions 1
        // and 6, so SET and WHERE key values are always equal and this update can never move a row
        // to a different key.
        if (value.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getId());
        }
        if (value.getChildId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getChildId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllChildAssignments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every child's rows, not only one child's; the lowercase table name still hits
        // the ChildAssignment table because SQLite table names ignore case.
        final String _query = "DELETE FROM childAssignment";
        return _query;
      }
    };
  }

  @Override
  public void insertChildAssignmentList(final List<Assignment.ChildAssignment> assignments) {
    // Throws if called inside a suspending Room transaction, where this blocking transaction would
    // conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any row fails the earlier inserts from this
      // call are rolled back too; an empty list commits an empty transaction.
      __insertionAdapterOfChildAssignment.insert(assignments);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception; the work is committed only if setTransactionSuccessful was
      // reached first.
      __db.endTransaction();
    }
  }

  @Override
  public void insertChildAssignment(final Assignment.ChildAssignment assignment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildAssignment.insert(assignment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChildAssignments(final List<Assignment.ChildAssignment> assignments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows that match nothing are skipped silently; the count of deleted rows is discarded.
      __deletionAdapterOfChildAssignment.handleMultiple(assignments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChildAssignment(final Assignment.ChildAssignment assignment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no stored row has this entity's id and childId, nothing is written and no error is
      // raised.
      __updateAdapterOfChildAssignment.handle(assignment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChildAssignmentList(final List<Assignment.ChildAssignment> assignments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction, so one failing entity undoes the updates already made
      // for the others.
      __updateAdapterOfChildAssignment.handleMultiple(assignments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllChildAssignments() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared holder; the outer finally returns it even if the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChildAssignments.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllChildAssignments.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Assignment.ChildAssignment>> getAllChildAssignments() {
    final String _sql = "SELECT * FROM childAssignment";
    // The query takes no arguments; the same query object is reused for every emission of the
    // stream.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable watches the childAssignment table and calls call() again after every committed
    // write to it, including the delete-all, and emits the freshly read list.
    return RxRoom.createFlowable(__db, false, new String[] {"childAssignment"}, new Callable<List<Assignment.ChildAssignment>>() {
      @Override
      @NonNull
      public List<Assignment.ChildAssignment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment");
          final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<Assignment.ChildAssignment> _result = new ArrayList<Assignment.ChildAssignment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Assignment.ChildAssignment _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final com.application.freadom.modals.response.assignment.Assignment _tmpAssignment;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAssignment)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssignment);
            }
            // The stored string is turned back into an Assignment object; a NULL column is passed
            // to the converter as null.
            _tmpAssignment = ListTypeConverter.toAssignment(_tmp);
            final String _tmpChild;
            if (_cursor.isNull(_cursorIndexOfChild)) {
              _tmpChild = null;
            } else {
              _tmpChild = _cursor.getString(_cursorIndexOfChild);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<AssignmentTask> _tmpTasks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTasks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
            }
            // Rebuilds the task list from its single stored string, undoing fromAssignmentTasks
            // used on write.
            _tmpTasks = ListTypeConverter.toAssignmentTasks(_tmp_1);
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            // Constructor arguments follow the same order as the table columns: id, assignment,
            // child, status, tasks, childId.
            _item = new Assignment.ChildAssignment(_tmpId,_tmpAssignment,_tmpChild,_tmpStatus,_tmpTasks,_tmpChildId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a converter exception cannot leave the cursor open.
          _cursor.close();
        }
      }

      // The query object lives as long as this callable, because every re-run reuses it, so it is
      // only released when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Assignment.ChildAssignment>> observeAllChildAssignments(final String childId) {
    final String _sql = "SELECT * FROM childAssignment WHERE childId = ?";
    // The argument is bound once here, so every re-run of the flow filters on this same childId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null childId binds NULL, and "childId = NULL" matches no row, so the flow then always
    // emits an empty list.
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // The flow re-queries on any change to the table, including changes to other children's rows,
    // and emits the full filtered list again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"childAssignment"}, new Callable<List<Assignment.ChildAssignment>>() {
      @Override
      @NonNull
      public List<Assignment.ChildAssignment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment");
          final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final List<Assignment.ChildAssignment> _result = new ArrayList<Assignment.ChildAssignment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Assignment.ChildAssignment _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final com.application.freadom.modals.response.assignment.Assignment _tmpAssignment;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAssignment)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssignment);
            }
            _tmpAssignment = ListTypeConverter.toAssignment(_tmp);
            final String _tmpChild;
            if (_cursor.isNull(_cursorIndexOfChild)) {
              _tmpChild = null;
            } else {
              _tmpChild = _cursor.getString(_cursorIndexOfChild);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<AssignmentTask> _tmpTasks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTasks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
            }
            _tmpTasks = ListTypeConverter.toAssignmentTasks(_tmp_1);
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            _item = new Assignment.ChildAssignment(_tmpId,_tmpAssignment,_tmpChild,_tmpStatus,_tmpTasks,_tmpChildId);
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
  public Assignment.ChildAssignment getChildAssignment(final String childId,
      final String assignmentId) {
    // Looks up one row by both key parts, the same pair the update and delete adapters match on.
    final String _sql = "SELECT * FROM childAssignment WHERE childId = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (assignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignmentId);
    }
    // Runs synchronously on the calling thread, unlike the two streaming reads above.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment");
      final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final Assignment.ChildAssignment _result;
      // Only the first row is read; when no row matches, the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final com.application.freadom.modals.response.assignment.Assignment _tmpAssignment;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssignment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssignment);
        }
        _tmpAssignment = ListTypeConverter.toAssignment(_tmp);
        final String _tmpChild;
        if (_cursor.isNull(_cursorIndexOfChild)) {
          _tmpChild = null;
        } else {
          _tmpChild = _cursor.getString(_cursorIndexOfChild);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final List<AssignmentTask> _tmpTasks;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTasks)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        }
        _tmpTasks = ListTypeConverter.toAssignmentTasks(_tmp_1);
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        // Same column-to-constructor mapping as the streaming reads, with the same converter round
        // trip for assignment and tasks.
        _result = new Assignment.ChildAssignment(_tmpId,_tmpAssignment,_tmpChild,_tmpStatus,_tmpTasks,_tmpChildId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because this query runs only once, unlike the reused queries of the
      // flows.
      _statement.release();
    }
  }

  // Returns an empty list because ListTypeConverter is only called through static methods, so no
  // converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
