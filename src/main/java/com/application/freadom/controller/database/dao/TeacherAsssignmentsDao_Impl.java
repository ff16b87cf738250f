/*
 * Persists per-child teacher assignments in the TeacherAssignment table and exposes them as RxJava
 * Flowables or blocking calls. The constructor builds four statements over the shared database: an
 * insert-or-replace, a delete and an update that both match rows on id and childId together, and a
 * table-wide delete. Child stats and the task list are stored as text through ListTypeConverter,
 * and is_deleted as 0 or 1. The private converter at the end reverses this for each cursor row.
 * Every write runs in its own transaction, and the Flowables re-query whenever the table is
 * written.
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
import com.application.freadom.controller.database.entity.assignment.Assignment;
import com.application.freadom.modals.reading.assignment.AssignmentChildStats;
import com.application.freadom.modals.response.assignment.AssignmentTask;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherAsssignmentsDao_Impl implements TeacherAsssignmentsDao {
  // Database used by every statement and query; the Flowables watch its TeacherAssignment table
  // for writes.
  private final RoomDatabase __db;

  // Inserts with INSERT OR REPLACE, so an assignment already stored under the same key is
  // overwritten rather than rejected.
  private final EntityInsertionAdapter<Assignment.TeacherAssignment> __insertionAdapterOfAssignmentTeacherAssignment;

  // Deletes by the id and childId pair, so an assignment id stored for two children is removed
  // only for the passed entity's child.
  private final EntityDeletionOrUpdateAdapter<Assignment.TeacherAssignment> __deletionAdapterOfAssignmentTeacherAssignment;

  // Updates the row found by the id and childId pair; OR ABORT makes a constraint clash abort the
  // statement and throw.
  private final EntityDeletionOrUpdateAdapter<Assignment.TeacherAssignment> __updateAdapterOfAssignmentTeacherAssignment;

  // Backs deleteAllTeacherAssignments, which clears the table for all children.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTeacherAssignments;

  public TeacherAsssignmentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignmentTeacherAssignment = new EntityInsertionAdapter<Assignment.TeacherAssignment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eleven columns in this order fix bind positions 1 to 11 below; the insert binder and the
        // update binder's first eleven positions must follow the same order.
        return "INSERT OR REPLACE INTO `TeacherAssignment` (`id`,`child_stats`,`created_at`,`deadline`,`description`,`is_deleted`,`name`,`status`,`tasks`,`teacher`,`childId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Assignment.TeacherAssignment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // Child stats become one text column; a null result from the converter stores NULL.
        final String _tmp = ListTypeConverter.fromAssignmentChildStats(entity.getChild_stats());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreated_at());
        }
        if (entity.getDeadline() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeadline());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        // The boolean is stored as 1 for true and 0 for false; the row converter reads any nonzero
        // value back as true.
        final int _tmp_1 = entity.is_deleted() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        // The task list is serialised to one text column the same way; a null result stores NULL.
        final String _tmp_2 = ListTypeConverter.fromAssignmentTasks(entity.getTasks());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        if (entity.getTeacher() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTeacher());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getChildId());
        }
      }
    };
    this.__deletionAdapterOfAssignmentTeacherAssignment = new EntityDeletionOrUpdateAdapter<Assignment.TeacherAssignment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key pair is bound, so the entity's other fields play no part in which row is
        // deleted.
        return "DELETE FROM `TeacherAssignment` WHERE `id` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Assignment.TeacherAssignment entity) {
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
      }
    };
    this.__updateAdapterOfAssignmentTeacherAssignment = new EntityDeletionOrUpdateAdapter<Assignment.TeacherAssignment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET part rewrites every column from the entity, key columns included, while the
        // WHERE part matches on the same entity's id and childId, so the keys are written back
        // with their own values.
        return "UPDATE OR ABORT `TeacherAssignment` SET `id` = ?,`child_stats` = ?,`created_at` = ?,`deadline` = ?,`description` = ?,`is_deleted` = ?,`name` = ?,`status` = ?,`tasks` = ?,`teacher` = ?,`childId` = ? WHERE `id` = ? AND `childId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Assignment.TeacherAssignment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // Positions 1 to 11 mirror the insert binder exactly, keeping the stored text forms of
        // child stats and tasks the same for both writes.
        final String _tmp = ListTypeConverter.fromAssignmentChildStats(entity.getChild_stats());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreated_at());
        }
        if (entity.getDeadline() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeadline());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        final int _tmp_1 = entity.is_deleted() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        final String _tmp_2 = ListTypeConverter.fromAssignmentTasks(entity.getTasks());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        if (entity.getTeacher() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTeacher());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getChildId());
        }
        // Positions 12 and 13 repeat id and childId for the WHERE clause; an entity with a null
        // key binds NULL here and updates nothing, since = NULL is never true.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getChildId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTeacherAssignments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TeacherAssignment";
        return _query;
      }
    };
  }

  // Flowable of all assignments for one child, emitted again after each write to
  // TeacherAssignment; a null childId binds NULL and yields empty lists.
  @Override
  public Flowable<List<Assignment.TeacherAssignment>> observeAllTeacherAssignments(final String childId) {
    final String _sql = "SELECT * FROM TeacherAssignment WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // false means no transaction around the read. The bound statement is reused for every
    // re-query, so it is released only in finalize when the callable is garbage collected.
    return RxRoom.createFlowable(__db, false, new String[] {"TeacherAssignment"}, new Callable<List<Assignment.TeacherAssignment>>() {
      @Override
      public List<Assignment.TeacherAssignment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Assignment.TeacherAssignment> _result = new ArrayList<Assignment.TeacherAssignment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Assignment.TeacherAssignment _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityAssignmentAssignmentTeacherAssignment(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement must survive for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as observeAllTeacherAssignments but across every child; with no filter the statement is
  // acquired with zero bind slots.
  @Override
  public Flowable<List<Assignment.TeacherAssignment>> getAllTeacherAssignments() {
    final String _sql = "SELECT * FROM TeacherAssignment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"TeacherAssignment"}, new Callable<List<Assignment.TeacherAssignment>>() {
      @Override
      public List<Assignment.TeacherAssignment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Assignment.TeacherAssignment> _result = new ArrayList<Assignment.TeacherAssignment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Assignment.TeacherAssignment _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityAssignmentAssignmentTeacherAssignment(_cursor);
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

  // Parameters arrive as childId then assignmentId, but the SQL binds assignmentId at 1 and
  // childId at 2. Returns null when no row matches.
  @Override
  public Assignment.TeacherAssignment getTeacherAssignment(final String childId, final String assignmentId) {
    final String _sql = "SELECT * FROM TeacherAssignment WHERE id = ? AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (assignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignmentId);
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Assignment.TeacherAssignment _result;
      // Only the first matching row is mapped; with the id and childId filter at most one row is
      // expected, and any extra rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityAssignmentAssignmentTeacherAssignment(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single-entity upsert inside its own transaction.
  @Override
  public void insertTeacherAssignment(final Assignment.TeacherAssignment assignment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignmentTeacherAssignment.insert(assignment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts the whole list in one transaction, so if any element fails the others are rolled back
  // as well.
  @Override
  public void insertTeacherAssignmentList(final List<Assignment.TeacherAssignment> assignments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignmentTeacherAssignment.insert(assignments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple binds and runs the delete once per entity within the transaction; an entity
  // with no matching row deletes nothing and raises no error.
  @Override
  public void deleteTeacherAssignments(final List<Assignment.TeacherAssignment> assignments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAssignmentTeacherAssignment.handleMultiple(assignments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity rewrites the row with its id and childId. An entity with no matching row changes
  // nothing, while an abort on any one throws and rolls back the whole list.
  @Override
  public void updateTeacherAssignmentList(final List<Assignment.TeacherAssignment> assignments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssignmentTeacherAssignment.handleMultiple(assignments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the assignments of every child at once, inside one transaction.
  @Override
  public void deleteAllTeacherAssignments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTeacherAssignments.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement goes back to the shared pool whether or not the delete succeeded.
      __preparedStmtOfDeleteAllTeacherAssignments.release(_stmt);
    }
  }

  // Rebuilds a TeacherAssignment from the current row, reversing the binders above. Columns are
  // found by name and a missing one throws, NULL text stays null, and the two text-encoded columns
  // are parsed back through ListTypeConverter.
  @NonNull
  private Assignment.TeacherAssignment __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityAssignmentAssignmentTeacherAssignment(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfChild_stats = CursorUtil.getColumnIndexOrThrow(_cursor, "child_stats");
    final int _cursorIndexOfCreated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
    final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfIs_deleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
    final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
    final Assignment.TeacherAssignment _entity;
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final AssignmentChildStats _tmpChild_stats;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfChild_stats)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfChild_stats);
    }
    // The converter receives null when the column is NULL, and whatever it returns for null
    // becomes the entity's child stats.
    _tmpChild_stats = ListTypeConverter.toAssignmentChildStats(_tmp);
    final String _tmpCreated_at;
    if (_cursor.isNull(_cursorIndexOfCreated_at)) {
      _tmpCreated_at = null;
    } else {
      _tmpCreated_at = _cursor.getString(_cursorIndexOfCreated_at);
    }
    final String _tmpDeadline;
    if (_cursor.isNull(_cursorIndexOfDeadline)) {
      _tmpDeadline = null;
    } else {
      _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
    }
    final String _tmpDescription;
    if (_cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
    }
    final boolean _tmpIs_deleted;
    final int _tmp_1;
    // Stored 1 reads as true and 0 as false; any other nonzero number also reads as true.
    _tmp_1 = _cursor.getInt(_cursorIndexOfIs_deleted);
    _tmpIs_deleted = _tmp_1 != 0;
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpStatus;
    if (_cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
    }
    final List<AssignmentTask> _tmpTasks;
    final String _tmp_2;
    if (_cursor.isNull(_cursorIndexOfTasks)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = _cursor.getString(_cursorIndexOfTasks);
    }
    // Tasks text, or null for a NULL column, is parsed back into the list by the converter.
    _tmpTasks = ListTypeConverter.toAssignmentTasks(_tmp_2);
    final String _tmpTeacher;
    if (_cursor.isNull(_cursorIndexOfTeacher)) {
      _tmpTeacher = null;
    } else {
      _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
    }
    final String _tmpChildId;
    if (_cursor.isNull(_cursorIndexOfChildId)) {
      _tmpChildId = null;
    } else {
      _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
    }
    // Constructor arguments follow the same column order as the insert statement, id first and
    // childId last.
    _entity = new Assignment.TeacherAssignment(_tmpId,_tmpChild_stats,_tmpCreated_at,_tmpDeadline,_tmpDescription,_tmpIs_deleted,_tmpName,_tmpStatus,_tmpTasks,_tmpTeacher,_tmpChildId);
    return _entity;
  }

  // Empty because ListTypeConverter is called through static methods, so the database needs no
  // converter instances for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
