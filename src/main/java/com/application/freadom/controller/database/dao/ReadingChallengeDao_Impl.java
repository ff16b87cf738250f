/*
 * Implements the empty ReadingChallengeDao. It only keeps the database handle it is given and
 * reports that it needs no type converters.
 */
package com.application.freadom.controller.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadingChallengeDao_Impl implements ReadingChallengeDao {
  private final RoomDatabase __db;

  public ReadingChallengeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
