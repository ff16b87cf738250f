/*
 * Implements UserDao against a RoomDatabase by turning each call into SQL over the User table and
 * turning result rows back into User objects. The constructor builds five reusable statement
 * holders: an INSERT OR REPLACE adapter, an UPDATE adapter and a DELETE-by-id adapter that bind
 * all or part of a User, plus two shared DELETE statements. Each write method wraps its work in a
 * transaction that is committed only when the work returns normally. Each read method binds its
 * arguments into a pooled query, walks the cursor and hands rows to the one private row-to-User
 * converter; the Flowable, LiveData and Flow variants wrap that work in a callable that Room
 * re-runs whenever the User table is invalidated. The column order in the insert and update
 * bindings and the column names read in the converter must stay in step with each other and with
 * the User entity.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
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
import com.application.freadom.controller.database.entity.home.AccountDetails;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.offlineReading.BookDetail;
import com.application.freadom.controller.database.entity.offlineReading.SessionDataDetail;
import com.application.freadom.controller.database.entity.profile.SectionDetails;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.modals.response.school.UserSchoolDetails;
import com.application.freadom.modals.response.subscription.Subscription;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Every statement, cursor and transaction below runs against this database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the code that binds a User's 75 columns; shared by
  // saveUser and saveUsersList.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // UPDATE by id: binds the same 75 values as the insert adapter, plus the id again as argument 76
  // for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // DELETE by id: reads nothing but the id from the User it is given.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Compiled DELETE reused by deleteUser() with no arguments; it clears the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  // Shared statement for deletePendingChild; removes only rows whose isPendingChild is stored as
  // 1.
  private final SharedSQLiteStatement __preparedStmtOfDeletePendingChild;

  // Only builds the statement holders around __db; no query runs here.
  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills one row's arguments; insert(User) and
    // insert(List) call bind once per entity on the same statement.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The position of each column in this list fixes its bind index: the nth column receives
        // the value bound at index n in bind below. A column added or moved here must be matched
        // in bind, in the update statement and in the row converter.
        return "INSERT OR REPLACE INTO `User` (`id`,`authToken`,`streak`,`name`,`image`,`email`,`contactNo`,`isStaff`,`isActive`,`isVerified`,`userType`,`age`,`school`,`schoolDetails`,`level`,`gradeLevel`,`interest`,`inviteCode`,`isDeleted`,`parentId`,`createdAt`,`modifiedAt`,`activeDevice`,`deletedAt`,`freadomPoints`,`levelTestStatus`,`isCommitmentTaken`,`subscription`,`completedActivitesCount`,`isPendingChild`,`isSelected`,`isRecommendationSet`,`isContentAccessible`,`book_status`,`isTrialExpired`,`subscriptionStatus`,`daysLeft`,`childCount`,`countryCode`,`wowClassName`,`showFeedback`,`accountDetails`,`hasAddedInterest`,`requestLocationPermission`,`isLocationEnabled`,`showBasicFeed`,`accountExists`,`signupToken`,`schoolCode`,`schoolTag`,`fliveTrialBooked`,`isEligibleForTest`,`isLinkViaClub1brCt`,`isSchoolClassLinked`,`isEligibleForGuidedPath`,`sectionDetails`,`isLocationExist`,`isTeacher`,`selectedChild`,`gradeId`,`gradeName`,`ageGroup`,`isGradeSelected`,`bookId`,`bookName`,`totalPages`,`bookImage`,`isbn`,`bookStatus`,`bookDescription`,`bookCreatedAt`,`bookAuthor`,`sessionDataDetailList`,`childId`,`totalTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 75 placeholders from one User. Nullable strings bind NULL or their value,
      // non-null booleans bind 1 or 0, nullable Booleans bind NULL, 1 or 0, object and list fields
      // are first turned into strings by ListTypeConverter, and the grade and book detail objects
      // are spread over their own columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        // A null id binds NULL; nothing in this method rejects it.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getAuthToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthToken());
        }
        // streak is a primitive int, so it is always bound with bindLong and never as NULL;
        // freadomPoints at 25 and countryCode at 39 follow the same rule.
        statement.bindLong(3, entity.getStreak());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImage());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmail());
        }
        if (entity.getContactNo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getContactNo());
        }
        // Non-null booleans are stored as integers, true as 1 and false as 0. The row converter
        // reads them back with != 0, and deletePendingChild and the isPendingChild filters compare
        // against exactly these 1 and 0 values.
        final int _tmp = entity.isStaff() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isActive() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isVerified() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getUserType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUserType());
        }
        if (entity.getAge() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAge());
        }
        if (entity.getSchool() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSchool());
        }
        // schoolDetails is stored as the string ListTypeConverter produces; when the converter
        // returns null the column becomes NULL. interest, subscription, accountDetails,
        // sectionDetails and sessionDataDetailList use the same convert-then-bind pattern.
        final String _tmp_3 = ListTypeConverter.fromUserSchoolDetails(entity.getSchoolDetails());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_3);
        }
        if (entity.getLevel() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLevel());
        }
        if (entity.getGradeLevel() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getGradeLevel());
        }
        final String _tmp_4 = ListTypeConverter.fromArrayList(entity.getInterest());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        if (entity.getInviteCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getInviteCode());
        }
        final int _tmp_5 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(19, _tmp_5);
        if (entity.getParentId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getParentId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCreatedAt());
        }
        if (entity.getModifiedAt() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getModifiedAt());
        }
        if (entity.getActiveDevice() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getActiveDevice());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getDeletedAt());
        }
        statement.bindLong(25, entity.getFreadomPoints());
        if (entity.getLevelTestStatus() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getLevelTestStatus());
        }
        // Nullable Booleans keep three states: null binds NULL, true binds 1, false binds 0. The
        // converter reverses this, so a stored NULL comes back as null and not as false.
        final Integer _tmp_6 = entity.getCommitmentTaken() == null ? null : (entity.getCommitmentTaken() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_6);
        }
        final String _tmp_7 = ListTypeConverter.fromSubscription(entity.getSubscription());
        if (_tmp_7 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_7);
        }
        if (entity.getCompletedActivitesCount() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCompletedActivitesCount());
        }
        final int _tmp_8 = entity.isPendingChild() ? 1 : 0;
        statement.bindLong(30, _tmp_8);
        final int _tmp_9 = entity.isSelected() ? 1 : 0;
        statement.bindLong(31, _tmp_9);
        final int _tmp_10 = entity.isRecommendationSet() ? 1 : 0;
        statement.bindLong(32, _tmp_10);
        final int _tmp_11 = entity.isContentAccessible() ? 1 : 0;
        statement.bindLong(33, _tmp_11);
        if (entity.getBook_status() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getBook_status());
        }
        final Integer _tmp_12 = entity.getTrialExpired() == null ? null : (entity.getTrialExpired() ? 1 : 0);
        if (_tmp_12 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_12);
        }
        if (entity.getSubscriptionStatus() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getSubscriptionStatus());
        }
        if (entity.getDaysLeft() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getDaysLeft());
        }
        // childCount is a nullable Integer, bound as a long when present; unlike streak it can be
        // stored as NULL.
        if (entity.getChildCount() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getChildCount());
        }
        statement.bindLong(39, entity.getCountryCode());
        if (entity.getWowClassName() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getWowClassName());
        }
        final Integer _tmp_13 = entity.getShowFeedback() == null ? null : (entity.getShowFeedback() ? 1 : 0);
        if (_tmp_13 == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmp_13);
        }
        final String _tmp_14 = ListTypeConverter.fromAccountDetails(entity.getAccountDetails());
        if (_tmp_14 == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmp_14);
        }
        final Integer _tmp_15 = entity.getHasAddedInterest() == null ? null : (entity.getHasAddedInterest() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, _tmp_15);
        }
        final Integer _tmp_16 = entity.getRequestLocationPermission() == null ? null : (entity.getRequestLocationPermission() ? 1 : 0);
        if (_tmp_16 == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, _tmp_16);
        }
        final Integer _tmp_17 = entity.getLocationEnabled() == null ? null : (entity.getLocationEnabled() ? 1 : 0);
        if (_tmp_17 == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, _tmp_17);
        }
        final Integer _tmp_18 = entity.getShowBasicFeed() == null ? null : (entity.getShowBasicFeed() ? 1 : 0);
        if (_tmp_18 == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, _tmp_18);
        }
        final Integer _tmp_19 = entity.getAccountExists() == null ? null : (entity.getAccountExists() ? 1 : 0);
        if (_tmp_19 == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, _tmp_19);
        }
        if (entity.getSignupToken() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getSignupToken());
        }
        if (entity.getSchoolCode() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getSchoolCode());
        }
        if (entity.getSchoolTag() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getSchoolTag());
        }
        final Integer _tmp_20 = entity.getFliveTrialBooked() == null ? null : (entity.getFliveTrialBooked() ? 1 : 0);
        if (_tmp_20 == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, _tmp_20);
        }
        final Integer _tmp_21 = entity.getEligibleForTest() == null ? null : (entity.getEligibleForTest() ? 1 : 0);
        if (_tmp_21 == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, _tmp_21);
        }
        final Integer _tmp_22 = entity.getLinkViaClub1brCt() == null ? null : (entity.getLinkViaClub1brCt() ? 1 : 0);
        if (_tmp_22 == null) {
          statement.bindNull(53);
        } else {
          statement.bindLong(53, _tmp_22);
        }
        final Integer _tmp_23 = entity.getSchoolClassLinked() == null ? null : (entity.getSchoolClassLinked() ? 1 : 0);
        if (_tmp_23 == null) {
          statement.bindNull(54);
        } else {
          statement.bindLong(54, _tmp_23);
        }
        final Integer _tmp_24 = entity.getEligibleForGuidedPath() == null ? null : (entity.getEligibleForGuidedPath() ? 1 : 0);
        if (_tmp_24 == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, _tmp_24);
        }
        final String _tmp_25 = ListTypeConverter.fromSectionDetails(entity.getSectionDetails());
        if (_tmp_25 == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, _tmp_25);
        }
        final Integer _tmp_26 = entity.getIsLocationExist() == null ? null : (entity.getIsLocationExist() ? 1 : 0);
        if (_tmp_26 == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, _tmp_26);
        }
        final Integer _tmp_27 = entity.isTeacher() == null ? null : (entity.isTeacher() ? 1 : 0);
        if (_tmp_27 == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, _tmp_27);
        }
        if (entity.getSelectedChild() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getSelectedChild());
        }
        // The grade object is spread over columns 60 to 63. A null grade binds four NULLs. A
        // present grade always binds 0 or 1 to isGradeSelected, a primitive, so column 63 is never
        // NULL for it. Example: a grade with null id, name and age group and isGradeSelected false
        // binds NULL, NULL, NULL, 0, and the converter still rebuilds a GradeDetail from that row.
        final GradeDetail _tmpGrade = entity.getGrade();
        if (_tmpGrade != null) {
          if (_tmpGrade.getGradeId() == null) {
            statement.bindNull(60);
          } else {
            statement.bindString(60, _tmpGrade.getGradeId());
          }
          if (_tmpGrade.getGradeName() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpGrade.getGradeName());
          }
          if (_tmpGrade.getAgeGroup() == null) {
            statement.bindNull(62);
          } else {
            statement.bindString(62, _tmpGrade.getAgeGroup());
          }
          final int _tmp_28 = _tmpGrade.isGradeSelected() ? 1 : 0;
          statement.bindLong(63, _tmp_28);
        } else {
          // Binding NULL explicitly matters because saveUsersList reuses the same statement for
          // each user in the list; a slot left unbound could keep the previous user's value.
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
        }
        // The book detail occupies columns 64 to 75. A null BookDetail binds twelve NULLs, and so
        // does a BookDetail whose twelve fields are all null; the converter reads both back as a
        // null book detail.
        final BookDetail _tmpBookDetail = entity.getBookDetail();
        if (_tmpBookDetail != null) {
          if (_tmpBookDetail.getBookId() == null) {
            statement.bindNull(64);
          } else {
            statement.bindString(64, _tmpBookDetail.getBookId());
          }
          if (_tmpBookDetail.getBookName() == null) {
            statement.bindNull(65);
          } else {
            statement.bindString(65, _tmpBookDetail.getBookName());
          }
          if (_tmpBookDetail.getTotalPages() == null) {
            statement.bindNull(66);
          } else {
            statement.bindString(66, _tmpBookDetail.getTotalPages());
          }
          if (_tmpBookDetail.getBookImage() == null) {
            statement.bindNull(67);
          } else {
            statement.bindString(67, _tmpBookDetail.getBookImage());
          }
          if (_tmpBookDetail.getIsbn() == null) {
            statement.bindNull(68);
          } else {
            statement.bindString(68, _tmpBookDetail.getIsbn());
          }
          if (_tmpBookDetail.getBookStatus() == null) {
            statement.bindNull(69);
          } else {
            statement.bindString(69, _tmpBookDetail.getBookStatus());
          }
          if (_tmpBookDetail.getBookDescription() == null) {
            statement.bindNull(70);
          } else {
            statement.bindString(70, _tmpBookDetail.getBookDescription());
          }
          if (_tmpBookDetail.getBookCreatedAt() == null) {
            statement.bindNull(71);
          } else {
            statement.bindString(71, _tmpBookDetail.getBookCreatedAt());
          }
          if (_tmpBookDetail.getBookAuthor() == null) {
            statement.bindNull(72);
          } else {
            statement.bindString(72, _tmpBookDetail.getBookAuthor());
          }
          // The session list is turned into a string before binding; a null result stores NULL in
          // column 73.
          final String _tmp_29 = ListTypeConverter.fromSessionDetail(_tmpBookDetail.getSessionDataDetailList());
          if (_tmp_29 == null) {
            statement.bindNull(73);
          } else {
            statement.bindString(73, _tmp_29);
          }
          if (_tmpBookDetail.getChildId() == null) {
            statement.bindNull(74);
          } else {
            statement.bindString(74, _tmpBookDetail.getChildId());
          }
          if (_tmpBookDetail.getTotalTime() == null) {
            statement.bindNull(75);
          } else {
            statement.bindString(75, _tmpBookDetail.getTotalTime());
          }
        } else {
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
        }
      }
    };
    // Binds columns 1 to 75 exactly as the insert adapter does, then the id again for the WHERE
    // clause.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an error, which leaves
        // the transaction in updateUser uncommitted. The row is found by its current id, and
        // because the same id is also written to the id column, that column keeps its value.
        return "UPDATE OR ABORT `User` SET `id` = ?,`authToken` = ?,`streak` = ?,`name` = ?,`image` = ?,`email` = ?,`contactNo` = ?,`isStaff` = ?,`isActive` = ?,`isVerified` = ?,`userType` = ?,`age` = ?,`school` = ?,`schoolDetails` = ?,`level` = ?,`gradeLevel` = ?,`interest` = ?,`inviteCode` = ?,`isDeleted` = ?,`parentId` = ?,`createdAt` = ?,`modifiedAt` = ?,`activeDevice` = ?,`deletedAt` = ?,`freadomPoints` = ?,`levelTestStatus` = ?,`isCommitmentTaken` = ?,`subscription` = ?,`completedActivitesCount` = ?,`isPendingChild` = ?,`isSelected` = ?,`isRecommendationSet` = ?,`isContentAccessible` = ?,`book_status` = ?,`isTrialExpired` = ?,`subscriptionStatus` = ?,`daysLeft` = ?,`childCount` = ?,`countryCode` = ?,`wowClassName` = ?,`showFeedback` = ?,`accountDetails` = ?,`hasAddedInterest` = ?,`requestLocationPermission` = ?,`isLocationEnabled` = ?,`showBasicFeed` = ?,`accountExists` = ?,`signupToken` = ?,`schoolCode` = ?,`schoolTag` = ?,`fliveTrialBooked` = ?,`isEligibleForTest` = ?,`isLinkViaClub1brCt` = ?,`isSchoolClassLinked` = ?,`isEligibleForGuidedPath` = ?,`sectionDetails` = ?,`isLocationExist` = ?,`isTeacher` = ?,`selectedChild` = ?,`gradeId` = ?,`gradeName` = ?,`ageGroup` = ?,`isGradeSelected` = ?,`bookId` = ?,`bookName` = ?,`totalPages` = ?,`bookImage` = ?,`isbn` = ?,`bookStatus` = ?,`bookDescription` = ?,`bookCreatedAt` = ?,`bookAuthor` = ?,`sessionDataDetailList` = ?,`childId` = ?,`totalTime` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 75 must match the insert adapter's bind; any shift writes fields into the
      // wrong columns. Only index 76 is extra.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getAuthToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthToken());
        }
        statement.bindLong(3, entity.getStreak());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImage());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmail());
        }
        if (entity.getContactNo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getContactNo());
        }
        final int _tmp = entity.isStaff() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isActive() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isVerified() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getUserType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUserType());
        }
        if (entity.getAge() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAge());
        }
        if (entity.getSchool() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSchool());
        }
        final String _tmp_3 = ListTypeConverter.fromUserSchoolDetails(entity.getSchoolDetails());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_3);
        }
        if (entity.getLevel() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLevel());
        }
        if (entity.getGradeLevel() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getGradeLevel());
        }
        final String _tmp_4 = ListTypeConverter.fromArrayList(entity.getInterest());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        if (entity.getInviteCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getInviteCode());
        }
        final int _tmp_5 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(19, _tmp_5);
        if (entity.getParentId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getParentId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCreatedAt());
        }
        if (entity.getModifiedAt() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getModifiedAt());
        }
        if (entity.getActiveDevice() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getActiveDevice());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getDeletedAt());
        }
        statement.bindLong(25, entity.getFreadomPoints());
        if (entity.getLevelTestStatus() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getLevelTestStatus());
        }
        final Integer _tmp_6 = entity.getCommitmentTaken() == null ? null : (entity.getCommitmentTaken() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_6);
        }
        final String _tmp_7 = ListTypeConverter.fromSubscription(entity.getSubscription());
        if (_tmp_7 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_7);
        }
        if (entity.getCompletedActivitesCount() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCompletedActivitesCount());
        }
        final int _tmp_8 = entity.isPendingChild() ? 1 : 0;
        statement.bindLong(30, _tmp_8);
        final int _tmp_9 = entity.isSelected() ? 1 : 0;
        statement.bindLong(31, _tmp_9);
        final int _tmp_10 = entity.isRecommendationSet() ? 1 : 0;
        statement.bindLong(32, _tmp_10);
        final int _tmp_11 = entity.isContentAccessible() ? 1 : 0;
        statement.bindLong(33, _tmp_11);
        if (entity.getBook_status() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getBook_status());
        }
        final Integer _tmp_12 = entity.getTrialExpired() == null ? null : (entity.getTrialExpired() ? 1 : 0);
        if (_tmp_12 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_12);
        }
        if (entity.getSubscriptionStatus() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getSubscriptionStatus());
        }
        if (entity.getDaysLeft() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getDaysLeft());
        }
        if (entity.getChildCount() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getChildCount());
        }
        statement.bindLong(39, entity.getCountryCode());
        if (entity.getWowClassName() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getWowClassName());
        }
        final Integer _tmp_13 = entity.getShowFeedback() == null ? null : (entity.getShowFeedback() ? 1 : 0);
        if (_tmp_13 == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmp_13);
        }
        final String _tmp_14 = ListTypeConverter.fromAccountDetails(entity.getAccountDetails());
        if (_tmp_14 == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmp_14);
        }
        final Integer _tmp_15 = entity.getHasAddedInterest() == null ? null : (entity.getHasAddedInterest() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, _tmp_15);
        }
        final Integer _tmp_16 = entity.getRequestLocationPermission() == null ? null : (entity.getRequestLocationPermission() ? 1 : 0);
        if (_tmp_16 == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, _tmp_16);
        }
        final Integer _tmp_17 = entity.getLocationEnabled() == null ? null : (entity.getLocationEnabled() ? 1 : 0);
        if (_tmp_17 == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, _tmp_17);
        }
        final Integer _tmp_18 = entity.getShowBasicFeed() == null ? null : (entity.getShowBasicFeed() ? 1 : 0);
        if (_tmp_18 == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, _tmp_18);
        }
        final Integer _tmp_19 = entity.getAccountExists() == null ? null : (entity.getAccountExists() ? 1 : 0);
        if (_tmp_19 == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, _tmp_19);
        }
        if (entity.getSignupToken() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getSignupToken());
        }
        if (entity.getSchoolCode() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getSchoolCode());
        }
        if (entity.getSchoolTag() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getSchoolTag());
        }
        final Integer _tmp_20 = entity.getFliveTrialBooked() == null ? null : (entity.getFliveTrialBooked() ? 1 : 0);
        if (_tmp_20 == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, _tmp_20);
        }
        final Integer _tmp_21 = entity.getEligibleForTest() == null ? null : (entity.getEligibleForTest() ? 1 : 0);
        if (_tmp_21 == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, _tmp_21);
        }
        final Integer _tmp_22 = entity.getLinkViaClub1brCt() == null ? null : (entity.getLinkViaClub1brCt() ? 1 : 0);
        if (_tmp_22 == null) {
          statement.bindNull(53);
        } else {
          statement.bindLong(53, _tmp_22);
        }
        final Integer _tmp_23 = entity.getSchoolClassLinked() == null ? null : (entity.getSchoolClassLinked() ? 1 : 0);
        if (_tmp_23 == null) {
          statement.bindNull(54);
        } else {
          statement.bindLong(54, _tmp_23);
        }
        final Integer _tmp_24 = entity.getEligibleForGuidedPath() == null ? null : (entity.getEligibleForGuidedPath() ? 1 : 0);
        if (_tmp_24 == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, _tmp_24);
        }
        final String _tmp_25 = ListTypeConverter.fromSectionDetails(entity.getSectionDetails());
        if (_tmp_25 == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, _tmp_25);
        }
        final Integer _tmp_26 = entity.getIsLocationExist() == null ? null : (entity.getIsLocationExist() ? 1 : 0);
        if (_tmp_26 == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, _tmp_26);
        }
        final Integer _tmp_27 = entity.isTeacher() == null ? null : (entity.isTeacher() ? 1 : 0);
        if (_tmp_27 == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, _tmp_27);
        }
        if (entity.getSelectedChild() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getSelectedChild());
        }
        final GradeDetail _tmpGrade = entity.getGrade();
        if (_tmpGrade != null) {
          if (_tmpGrade.getGradeId() == null) {
            statement.bindNull(60);
          } else {
            statement.bindString(60, _tmpGrade.getGradeId());
          }
          if (_tmpGrade.getGradeName() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpGrade.getGradeName());
          }
          if (_tmpGrade.getAgeGroup() == null) {
            statement.bindNull(62);
          } else {
            statement.bindString(62, _tmpGrade.getAgeGroup());
          }
          final int _tmp_28 = _tmpGrade.isGradeSelected() ? 1 : 0;
          statement.bindLong(63, _tmp_28);
        } else {
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
        }
        final BookDetail _tmpBookDetail = entity.getBookDetail();
        if (_tmpBookDetail != null) {
          if (_tmpBookDetail.getBookId() == null) {
            statement.bindNull(64);
          } else {
            statement.bindString(64, _tmpBookDetail.getBookId());
          }
          if (_tmpBookDetail.getBookName() == null) {
            statement.bindNull(65);
          } else {
            statement.bindString(65, _tmpBookDetail.getBookName());
          }
          if (_tmpBookDetail.getTotalPages() == null) {
            statement.bindNull(66);
          } else {
            statement.bindString(66, _tmpBookDetail.getTotalPages());
          }
          if (_tmpBookDetail.getBookImage() == null) {
            statement.bindNull(67);
          } else {
            statement.bindString(67, _tmpBookDetail.getBookImage());
          }
          if (_tmpBookDetail.getIsbn() == null) {
            statement.bindNull(68);
          } else {
            statement.bindString(68, _tmpBookDetail.getIsbn());
          }
          if (_tmpBookDetail.getBookStatus() == null) {
            statement.bindNull(69);
          } else {
            statement.bindString(69, _tmpBookDetail.getBookStatus());
          }
          if (_tmpBookDetail.getBookDescription() == null) {
            statement.bindNull(70);
          } else {
            statement.bindString(70, _tmpBookDetail.getBookDescription());
          }
          if (_tmpBookDetail.getBookCreatedAt() == null) {
            statement.bindNull(71);
          } else {
            statement.bindString(71, _tmpBookDetail.getBookCreatedAt());
          }
          if (_tmpBookDetail.getBookAuthor() == null) {
            statement.bindNull(72);
          } else {
            statement.bindString(72, _tmpBookDetail.getBookAuthor());
          }
          final String _tmp_29 = ListTypeConverter.fromSessionDetail(_tmpBookDetail.getSessionDataDetailList());
          if (_tmp_29 == null) {
            statement.bindNull(73);
          } else {
            statement.bindString(73, _tmp_29);
          }
          if (_tmpBookDetail.getChildId() == null) {
            statement.bindNull(74);
          } else {
            statement.bindString(74, _tmpBookDetail.getChildId());
          }
          if (_tmpBookDetail.getTotalTime() == null) {
            statement.bindNull(75);
          } else {
            statement.bindString(75, _tmpBookDetail.getTotalTime());
          }
        } else {
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
        }
        // Argument 76 is the WHERE id value. A null id binds NULL, and since id = NULL is never
        // true in SQL, such an update matches no row and changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(76);
        } else {
          statement.bindString(76, entity.getId());
        }
      }
    };
    // Only the id of the given User is used, so a User holding nothing but the right id is enough
    // to remove the stored row.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        // A null id binds NULL, which matches no row, so the delete removes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // One compiled DELETE reused across calls; deleteUser() acquires it and hands it back after
    // each run.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
    // Same reuse pattern as the table-wide delete, with the pending-flag condition in its SQL.
    this.__preparedStmtOfDeletePendingChild = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM User WHERE isPendingChild = 1";
        return _query;
      }
    };
  }

  // Inserts or replaces one user in its own transaction. If the insert throws,
  // setTransactionSuccessful is skipped, endTransaction rolls the change back and the exception
  // still reaches the caller. Room rejects this blocking call on the main thread unless the
  // database was built to allow main-thread queries.
  @Override
  public void saveUser(final User user) {
    // Throws IllegalStateException when called from a coroutine context inherited from a
    // suspending transaction while not inside that transaction, instead of running this blocking
    // write outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs bind for all 75 columns, then INSERT OR REPLACE; under REPLACE a stored row that
      // clashes on a unique key is deleted first, so no column of the old row survives.
      __insertionAdapterOfUser.insert(user);
      // Marks the work for commit; it is reached only if the insert did not throw.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path: it commits when the transaction was marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Writes each user of the list with the one reused statement inside a single transaction, so the
  // batch is all or nothing: if the third of five users fails, the first two inserts are rolled
  // back too. An empty list commits a transaction that changes nothing. When the list holds two
  // users with the same key, the later one replaces the earlier.
  @Override
  public void saveUsersList(final List<? extends User> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes once per element, in list order.
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row whose id equals user.getId() with every field of user. The number of changed
  // rows from handle is not passed back, so updating a user that has no stored row simply changes
  // nothing; saveUser is the method that creates rows.
  @Override
  public void updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the 76 arguments and executes the UPDATE for this one user.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id only; other fields of user are not compared, so an out-of-date copy of the user
  // still removes the current row.
  @Override
  public void deleteUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the id and executes DELETE ... WHERE id = ?.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the User table. The statement is acquired before the transaction and released in the
  // outer finally, so it goes back to its holder even when the delete or the commit throws.
  @Override
  public void deleteUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row; the count of removed rows is not returned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  // Removes each row whose isPendingChild is 1, which is how the adapters store true; rows stored
  // with 0 stay. Uses the same acquire, transaction, release order as deleteUser().
  @Override
  public void deletePendingChild() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingChild.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePendingChild.release(_stmt);
    }
  }

  // Blocking lookup by id that returns the first matching row or null. The pooled query is bound,
  // run through a cursor, and both are released in finally whether the mapping succeeds or throws.
  // A null id binds NULL, and since id = NULL is never true, the result is then null.
  @Override
  public User getUserDetails(final String id) {
    final String _sql = "SELECT * FROM User WHERE id = ?";
    // Takes a query object with one argument slot from Room's shared pool; it must be released
    // once, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; Room rejects this on the main thread unless the
    // database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      // Only the first row is mapped. If several rows matched, the query has no ORDER BY, so which
      // one SQLite returns first is not fixed by the SQL.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityProfileUser(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Same flow as getUserDetails but matching on name. When two stored users share a name only the
  // first row returned is mapped, with no ORDER BY to decide which; a null name binds NULL and
  // yields null.
  @Override
  public User getUserData(final String name) {
    final String _sql = "SELECT * FROM User WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityProfileUser(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flowable that runs the id query on subscription and again after each invalidation of
  // the User table. The query runs on a scheduler backed by Room's query executor, not on the
  // subscriber's thread.
  @Override
  public Flowable<User> getUser(final String id) {
    final String _sql = "SELECT * FROM User WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Only writes to the listed table re-run the callable. Any write to User re-runs it, even one
    // that touches another user's row, so an identical User can be emitted again.
    return RxRoom.createFlowable(__db, false, new String[] {"User"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Each run opens a new cursor on the same bound query and closes it in finally; the query
        // object stays bound for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          // When no row matches, call returns null. A Flowable cannot carry null, so that run
          // emits nothing and subscribers keep the last User they received; a deleted user
          // produces no emission here.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityProfileUser(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is shared by every run of call, so it cannot be released after one run; it
      // is returned to the pool only when this callable is finalized by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData form of the id query: Room computes it on a background executor while the LiveData
  // has active observers and recomputes it after each User invalidation. Unlike the Flowable, a
  // missing row is delivered as a null value.
  @Override
  public LiveData<User> getUpdatedUser(final String id) {
    final String _sql = "SELECT * FROM User WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The false flag means the query is not wrapped in a transaction; the Rx and Flow variants
    // pass the same false.
    return __db.getInvalidationTracker().createLiveData(new String[] {"User"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityProfileUser(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same finalize-based release as in getUser, because every recomputation reuses this bound
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow form of the id query: collecting it runs the query, then runs it again after each User
  // invalidation. A missing row is emitted as null, so a collector sees a deleted user as null.
  @Override
  public Flow<User> observeUserData(final String id) {
    final String _sql = "SELECT * FROM User WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Listens on the User table only, like the Rx and LiveData variants.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"User"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityProfileUser(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release waits for garbage collection for the same reason as in getUser.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the full list of users of the given type, rebuilt after each User invalidation. No match
  // emits an empty list, so, unlike getUser, subscribers see when every matching row is gone. A
  // null userType binds NULL and yields an empty list.
  @Override
  public Flowable<List<User>> getAllUsersByType(final String userType) {
    final String _sql = "SELECT * FROM User WHERE userType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userType);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"User"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count up front; moveToNext starts before the first row, so the loop
          // maps each row once, in cursor order.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final User _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityProfileUser(_cursor);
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

  // Blocking snapshot of the rows whose userType equals 'child', pending or not: unlike
  // getChildUsersHome it does not look at isPendingChild. Returns an empty list when none match.
  @Override
  public List<User> getChildList() {
    final String _sql = "SELECT * FROM User WHERE userType = 'child'";
    // Zero argument slots, because the type is written as a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityProfileUser(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getAllUsersByType but keeps only rows stored with isPendingChild 0, so a user saved as
  // pending shows up here only once it is saved again with the flag false.
  @Override
  public Flowable<List<User>> getChildUsersHome(final String userType) {
    // The literal 0 matches rows whose isPendingChild was bound from false.
    final String _sql = "SELECT * FROM User WHERE userType = ? AND isPendingChild = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userType);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"User"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Built fresh on every run; an empty result emits an empty list.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final User _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityProfileUser(_cursor);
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

  // Flow twin of getChildUsersHome: same SQL and filter, run again after each User invalidation,
  // and an empty list when nothing matches.
  @Override
  public Flow<List<User>> observeChildUsersHome(final String userType) {
    final String _sql = "SELECT * FROM User WHERE userType = ? AND isPendingChild = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userType);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"User"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each run builds a new list, so earlier emissions are not changed by later ones.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final User _item;
            _item = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityProfileUser(_cursor);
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

  // Blocking lookup of at most one row of the given type whose pending flag equals isPendingChild.
  // With several matches LIMIT 1 keeps one, and which one is not fixed by the SQL. Example:
  // getPendingChild("child", true) binds "child" and 1 and can only match rows saved with
  // isPendingChild true.
  @Override
  public User getPendingChild(final String userType, final boolean isPendingChild) {
    final String _sql = "SELECT * FROM User WHERE userType = ? AND isPendingChild = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userType);
    }
    _argIndex = 2;
    // Turns the boolean into 1 or 0 the same way the adapters store it, so the comparison lines up
    // with stored values.
    final int _tmpArgIsPendingChild = isPendingChild ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpArgIsPendingChild);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      // No matching row leaves the cursor empty and the method returns null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityProfileUser(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the cursor's current row to a new User; the cursor must already be on a row. Every query
  // here is SELECT * FROM User, so all 75 columns are present; getColumnIndexOrThrow throws
  // IllegalArgumentException for a missing name, such as a column renamed in the entity but not in
  // the table. The indices are looked up again for each row.
  @NonNull
  private User __entityCursorConverter_comApplicationFreadomControllerDatabaseEntityProfileUser(@NonNull final Cursor _cursor) {
    // Columns are found by name, so their order in the result set does not matter here.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
    final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
    final int _cursorIndexOfIsStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "isStaff");
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
    final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
    final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
    final int _cursorIndexOfSchoolDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolDetails");
    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
    final int _cursorIndexOfGradeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeLevel");
    final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
    final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
    final int _cursorIndexOfActiveDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDevice");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
    final int _cursorIndexOfFreadomPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoints");
    final int _cursorIndexOfLevelTestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTestStatus");
    final int _cursorIndexOfIsCommitmentTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommitmentTaken");
    final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
    final int _cursorIndexOfCompletedActivitesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedActivitesCount");
    final int _cursorIndexOfIsPendingChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendingChild");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
    final int _cursorIndexOfIsRecommendationSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommendationSet");
    final int _cursorIndexOfIsContentAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentAccessible");
    final int _cursorIndexOfBook_status = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
    final int _cursorIndexOfIsTrialExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrialExpired");
    final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStatus");
    final int _cursorIndexOfDaysLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "daysLeft");
    final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childCount");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
    final int _cursorIndexOfWowClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "wowClassName");
    final int _cursorIndexOfShowFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "showFeedback");
    final int _cursorIndexOfAccountDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "accountDetails");
    final int _cursorIndexOfHasAddedInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAddedInterest");
    final int _cursorIndexOfRequestLocationPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "requestLocationPermission");
    final int _cursorIndexOfIsLocationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocationEnabled");
    final int _cursorIndexOfShowBasicFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "showBasicFeed");
    final int _cursorIndexOfAccountExists = CursorUtil.getColumnIndexOrThrow(_cursor, "accountExists");
    final int _cursorIndexOfSignupToken = CursorUtil.getColumnIndexOrThrow(_cursor, "signupToken");
    final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolCode");
    final int _cursorIndexOfSchoolTag = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTag");
    final int _cursorIndexOfFliveTrialBooked = CursorUtil.getColumnIndexOrThrow(_cursor, "fliveTrialBooked");
    final int _cursorIndexOfIsEligibleForTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligibleForTest");
    final int _cursorIndexOfIsLinkViaClub1brCt = CursorUtil.getColumnIndexOrThrow(_cursor, "isLinkViaClub1brCt");
    final int _cursorIndexOfIsSchoolClassLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchoolClassLinked");
    final int _cursorIndexOfIsEligibleForGuidedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligibleForGuidedPath");
    final int _cursorIndexOfSectionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionDetails");
    final int _cursorIndexOfIsLocationExist = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocationExist");
    final int _cursorIndexOfIsTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeacher");
    final int _cursorIndexOfSelectedChild = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedChild");
    final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
    final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
    final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
    final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
    final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
    final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
    final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
    final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
    final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
    final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDescription");
    final int _cursorIndexOfBookCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreatedAt");
    final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
    final int _cursorIndexOfSessionDataDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDataDetailList");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
    final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
    // Each value is read into a local first; the User is built at the end through its no-argument
    // constructor and setters.
    final User _entity;
    final String _tmpId;
    // Nullable text columns: NULL becomes null, anything else is read with getString.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpAuthToken;
    if (_cursor.isNull(_cursorIndexOfAuthToken)) {
      _tmpAuthToken = null;
    } else {
      _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
    }
    final int _tmpStreak;
    // Primitive columns are read with getInt and no NULL check, because the entity field has no
    // null state to hold.
    _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpImage;
    if (_cursor.isNull(_cursorIndexOfImage)) {
      _tmpImage = null;
    } else {
      _tmpImage = _cursor.getString(_cursorIndexOfImage);
    }
    final String _tmpEmail;
    if (_cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
    }
    final String _tmpContactNo;
    if (_cursor.isNull(_cursorIndexOfContactNo)) {
      _tmpContactNo = null;
    } else {
      _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
    }
    // Any non-zero integer reads as true. The adapters only write 0 or 1, but a row holding 2 in
    // isStaff would still read as true.
    final boolean _tmpIsStaff;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfIsStaff);
    _tmpIsStaff = _tmp != 0;
    final boolean _tmpIsActive;
    final int _tmp_1;
    _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
    _tmpIsActive = _tmp_1 != 0;
    final boolean _tmpIsVerified;
    final int _tmp_2;
    _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified);
    _tmpIsVerified = _tmp_2 != 0;
    final String _tmpUserType;
    if (_cursor.isNull(_cursorIndexOfUserType)) {
      _tmpUserType = null;
    } else {
      _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
    }
    final String _tmpAge;
    if (_cursor.isNull(_cursorIndexOfAge)) {
      _tmpAge = null;
    } else {
      _tmpAge = _cursor.getString(_cursorIndexOfAge);
    }
    final String _tmpSchool;
    if (_cursor.isNull(_cursorIndexOfSchool)) {
      _tmpSchool = null;
    } else {
      _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
    }
    final UserSchoolDetails _tmpSchoolDetails;
    final String _tmp_3;
    if (_cursor.isNull(_cursorIndexOfSchoolDetails)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = _cursor.getString(_cursorIndexOfSchoolDetails);
    }
    // The stored string, or null for a NULL column, is handed to ListTypeConverter to rebuild the
    // UserSchoolDetails.
    _tmpSchoolDetails = ListTypeConverter.toUserSchoolDetails(_tmp_3);
    final String _tmpLevel;
    if (_cursor.isNull(_cursorIndexOfLevel)) {
      _tmpLevel = null;
    } else {
      _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
    }
    final String _tmpGradeLevel;
    if (_cursor.isNull(_cursorIndexOfGradeLevel)) {
      _tmpGradeLevel = null;
    } else {
      _tmpGradeLevel = _cursor.getString(_cursorIndexOfGradeLevel);
    }
    final List<String> _tmpInterest;
    final String _tmp_4;
    if (_cursor.isNull(_cursorIndexOfInterest)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = _cursor.getString(_cursorIndexOfInterest);
    }
    // Rebuilds the interest list from its stored string, or from null when the column is NULL.
    _tmpInterest = ListTypeConverter.fromString(_tmp_4);
    final String _tmpInviteCode;
    if (_cursor.isNull(_cursorIndexOfInviteCode)) {
      _tmpInviteCode = null;
    } else {
      _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
    }
    final boolean _tmpIsDeleted;
    final int _tmp_5;
    _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
    _tmpIsDeleted = _tmp_5 != 0;
    final String _tmpParentId;
    if (_cursor.isNull(_cursorIndexOfParentId)) {
      _tmpParentId = null;
    } else {
      _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
    }
    final String _tmpCreatedAt;
    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreatedAt = null;
    } else {
      _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    }
    final String _tmpModifiedAt;
    if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
      _tmpModifiedAt = null;
    } else {
      _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
    }
    final String _tmpActiveDevice;
    if (_cursor.isNull(_cursorIndexOfActiveDevice)) {
      _tmpActiveDevice = null;
    } else {
      _tmpActiveDevice = _cursor.getString(_cursorIndexOfActiveDevice);
    }
    final String _tmpDeletedAt;
    if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
      _tmpDeletedAt = null;
    } else {
      _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
    }
    final int _tmpFreadomPoints;
    _tmpFreadomPoints = _cursor.getInt(_cursorIndexOfFreadomPoints);
    final String _tmpLevelTestStatus;
    if (_cursor.isNull(_cursorIndexOfLevelTestStatus)) {
      _tmpLevelTestStatus = null;
    } else {
      _tmpLevelTestStatus = _cursor.getString(_cursorIndexOfLevelTestStatus);
    }
    final Boolean _tmpIsCommitmentTaken;
    final Integer _tmp_6;
    if (_cursor.isNull(_cursorIndexOfIsCommitmentTaken)) {
      _tmp_6 = null;
    } else {
      _tmp_6 = _cursor.getInt(_cursorIndexOfIsCommitmentTaken);
    }
    // Three-state read: NULL stays null, 0 becomes false, anything else true, keeping the null the
    // binder wrote for an unset flag.
    _tmpIsCommitmentTaken = _tmp_6 == null ? null : _tmp_6 != 0;
    final Subscription _tmpSubscription;
    final String _tmp_7;
    if (_cursor.isNull(_cursorIndexOfSubscription)) {
      _tmp_7 = null;
    } else {
      _tmp_7 = _cursor.getString(_cursorIndexOfSubscription);
    }
    // Subscription is rebuilt from its string the same way schoolDetails is.
    _tmpSubscription = ListTypeConverter.toSubscription(_tmp_7);
    final String _tmpCompletedActivitesCount;
    if (_cursor.isNull(_cursorIndexOfCompletedActivitesCount)) {
      _tmpCompletedActivitesCount = null;
    } else {
      _tmpCompletedActivitesCount = _cursor.getString(_cursorIndexOfCompletedActivitesCount);
    }
    final boolean _tmpIsPendingChild;
    final int _tmp_8;
    _tmp_8 = _cursor.getInt(_cursorIndexOfIsPendingChild);
    _tmpIsPendingChild = _tmp_8 != 0;
    final boolean _tmpIsSelected;
    final int _tmp_9;
    _tmp_9 = _cursor.getInt(_cursorIndexOfIsSelected);
    _tmpIsSelected = _tmp_9 != 0;
    final boolean _tmpIsRecommendationSet;
    final int _tmp_10;
    _tmp_10 = _cursor.getInt(_cursorIndexOfIsRecommendationSet);
    _tmpIsRecommendationSet = _tmp_10 != 0;
    final boolean _tmpIsContentAccessible;
    final int _tmp_11;
    _tmp_11 = _cursor.getInt(_cursorIndexOfIsContentAccessible);
    _tmpIsContentAccessible = _tmp_11 != 0;
    final String _tmpBook_status;
    if (_cursor.isNull(_cursorIndexOfBook_status)) {
      _tmpBook_status = null;
    } else {
      _tmpBook_status = _cursor.getString(_cursorIndexOfBook_status);
    }
    final Boolean _tmpIsTrialExpired;
    final Integer _tmp_12;
    if (_cursor.isNull(_cursorIndexOfIsTrialExpired)) {
      _tmp_12 = null;
    } else {
      _tmp_12 = _cursor.getInt(_cursorIndexOfIsTrialExpired);
    }
    _tmpIsTrialExpired = _tmp_12 == null ? null : _tmp_12 != 0;
    final String _tmpSubscriptionStatus;
    if (_cursor.isNull(_cursorIndexOfSubscriptionStatus)) {
      _tmpSubscriptionStatus = null;
    } else {
      _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
    }
    final String _tmpDaysLeft;
    if (_cursor.isNull(_cursorIndexOfDaysLeft)) {
      _tmpDaysLeft = null;
    } else {
      _tmpDaysLeft = _cursor.getString(_cursorIndexOfDaysLeft);
    }
    // childCount keeps NULL as a null Integer, matching how the binder writes a missing count.
    final Integer _tmpChildCount;
    if (_cursor.isNull(_cursorIndexOfChildCount)) {
      _tmpChildCount = null;
    } else {
      _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
    }
    final int _tmpCountryCode;
    _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
    final String _tmpWowClassName;
    if (_cursor.isNull(_cursorIndexOfWowClassName)) {
      _tmpWowClassName = null;
    } else {
      _tmpWowClassName = _cursor.getString(_cursorIndexOfWowClassName);
    }
    final Boolean _tmpShowFeedback;
    final Integer _tmp_13;
    if (_cursor.isNull(_cursorIndexOfShowFeedback)) {
      _tmp_13 = null;
    } else {
      _tmp_13 = _cursor.getInt(_cursorIndexOfShowFeedback);
    }
    _tmpShowFeedback = _tmp_13 == null ? null : _tmp_13 != 0;
    final AccountDetails _tmpAccountDetails;
    final String _tmp_14;
    if (_cursor.isNull(_cursorIndexOfAccountDetails)) {
      _tmp_14 = null;
    } else {
      _tmp_14 = _cursor.getString(_cursorIndexOfAccountDetails);
    }
    // AccountDetails follows the same string-to-object pattern.
    _tmpAccountDetails = ListTypeConverter.toAccountDetails(_tmp_14);
    final Boolean _tmpHasAddedInterest;
    final Integer _tmp_15;
    if (_cursor.isNull(_cursorIndexOfHasAddedInterest)) {
      _tmp_15 = null;
    } else {
      _tmp_15 = _cursor.getInt(_cursorIndexOfHasAddedInterest);
    }
    _tmpHasAddedInterest = _tmp_15 == null ? null : _tmp_15 != 0;
    final Boolean _tmpRequestLocationPermission;
    final Integer _tmp_16;
    if (_cursor.isNull(_cursorIndexOfRequestLocationPermission)) {
      _tmp_16 = null;
    } else {
      _tmp_16 = _cursor.getInt(_cursorIndexOfRequestLocationPermission);
    }
    _tmpRequestLocationPermission = _tmp_16 == null ? null : _tmp_16 != 0;
    final Boolean _tmpIsLocationEnabled;
    final Integer _tmp_17;
    if (_cursor.isNull(_cursorIndexOfIsLocationEnabled)) {
      _tmp_17 = null;
    } else {
      _tmp_17 = _cursor.getInt(_cursorIndexOfIsLocationEnabled);
    }
    _tmpIsLocationEnabled = _tmp_17 == null ? null : _tmp_17 != 0;
    final Boolean _tmpShowBasicFeed;
    final Integer _tmp_18;
    if (_cursor.isNull(_cursorIndexOfShowBasicFeed)) {
      _tmp_18 = null;
    } else {
      _tmp_18 = _cursor.getInt(_cursorIndexOfShowBasicFeed);
    }
    _tmpShowBasicFeed = _tmp_18 == null ? null : _tmp_18 != 0;
    final Boolean _tmpAccountExists;
    final Integer _tmp_19;
    if (_cursor.isNull(_cursorIndexOfAccountExists)) {
      _tmp_19 = null;
    } else {
      _tmp_19 = _cursor.getInt(_cursorIndexOfAccountExists);
    }
    _tmpAccountExists = _tmp_19 == null ? null : _tmp_19 != 0;
    final String _tmpSignupToken;
    if (_cursor.isNull(_cursorIndexOfSignupToken)) {
      _tmpSignupToken = null;
    } else {
      _tmpSignupToken = _cursor.getString(_cursorIndexOfSignupToken);
    }
    final String _tmpSchoolCode;
    if (_cursor.isNull(_cursorIndexOfSchoolCode)) {
      _tmpSchoolCode = null;
    } else {
      _tmpSchoolCode = _cursor.getString(_cursorIndexOfSchoolCode);
    }
    final String _tmpSchoolTag;
    if (_cursor.isNull(_cursorIndexOfSchoolTag)) {
      _tmpSchoolTag = null;
    } else {
      _tmpSchoolTag = _cursor.getString(_cursorIndexOfSchoolTag);
    }
    final Boolean _tmpFliveTrialBooked;
    final Integer _tmp_20;
    if (_cursor.isNull(_cursorIndexOfFliveTrialBooked)) {
      _tmp_20 = null;
    } else {
      _tmp_20 = _cursor.getInt(_cursorIndexOfFliveTrialBooked);
    }
    _tmpFliveTrialBooked = _tmp_20 == null ? null : _tmp_20 != 0;
    final Boolean _tmpIsEligibleForTest;
    final Integer _tmp_21;
    if (_cursor.isNull(_cursorIndexOfIsEligibleForTest)) {
      _tmp_21 = null;
    } else {
      _tmp_21 = _cursor.getInt(_cursorIndexOfIsEligibleForTest);
    }
    _tmpIsEligibleForTest = _tmp_21 == null ? null : _tmp_21 != 0;
    final Boolean _tmpIsLinkViaClub1brCt;
    final Integer _tmp_22;
    if (_cursor.isNull(_cursorIndexOfIsLinkViaClub1brCt)) {
      _tmp_22 = null;
    } else {
      _tmp_22 = _cursor.getInt(_cursorIndexOfIsLinkViaClub1brCt);
    }
    _tmpIsLinkViaClub1brCt = _tmp_22 == null ? null : _tmp_22 != 0;
    final Boolean _tmpIsSchoolClassLinked;
    final Integer _tmp_23;
    if (_cursor.isNull(_cursorIndexOfIsSchoolClassLinked)) {
      _tmp_23 = null;
    } else {
      _tmp_23 = _cursor.getInt(_cursorIndexOfIsSchoolClassLinked);
    }
    _tmpIsSchoolClassLinked = _tmp_23 == null ? null : _tmp_23 != 0;
    final Boolean _tmpIsEligibleForGuidedPath;
    final Integer _tmp_24;
    if (_cursor.isNull(_cursorIndexOfIsEligibleForGuidedPath)) {
      _tmp_24 = null;
    } else {
      _tmp_24 = _cursor.getInt(_cursorIndexOfIsEligibleForGuidedPath);
    }
    _tmpIsEligibleForGuidedPath = _tmp_24 == null ? null : _tmp_24 != 0;
    final List<SectionDetails> _tmpSectionDetails;
    final String _tmp_25;
    if (_cursor.isNull(_cursorIndexOfSectionDetails)) {
      _tmp_25 = null;
    } else {
      _tmp_25 = _cursor.getString(_cursorIndexOfSectionDetails);
    }
    // sectionDetails is rebuilt into a list of SectionDetails from its stored string.
    _tmpSectionDetails = ListTypeConverter.toSectionDetails(_tmp_25);
    final Boolean _tmpIsLocationExist;
    final Integer _tmp_26;
    if (_cursor.isNull(_cursorIndexOfIsLocationExist)) {
      _tmp_26 = null;
    } else {
      _tmp_26 = _cursor.getInt(_cursorIndexOfIsLocationExist);
    }
    _tmpIsLocationExist = _tmp_26 == null ? null : _tmp_26 != 0;
    final Boolean _tmpIsTeacher;
    final Integer _tmp_27;
    if (_cursor.isNull(_cursorIndexOfIsTeacher)) {
      _tmp_27 = null;
    } else {
      _tmp_27 = _cursor.getInt(_cursorIndexOfIsTeacher);
    }
    _tmpIsTeacher = _tmp_27 == null ? null : _tmp_27 != 0;
    final String _tmpSelectedChild;
    if (_cursor.isNull(_cursorIndexOfSelectedChild)) {
      _tmpSelectedChild = null;
    } else {
      _tmpSelectedChild = _cursor.getString(_cursorIndexOfSelectedChild);
    }
    final GradeDetail _tmpGrade;
    // A GradeDetail is built unless all four grade columns are NULL. Because the binder always
    // writes 0 or 1 to isGradeSelected for a present grade, a saved grade comes back non-null, and
    // a null grade, stored as four NULLs, comes back null.
    if (!(_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected))) {
      final String _tmpGradeId;
      if (_cursor.isNull(_cursorIndexOfGradeId)) {
        _tmpGradeId = null;
      } else {
        _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
      }
      final String _tmpGradeName;
      if (_cursor.isNull(_cursorIndexOfGradeName)) {
        _tmpGradeName = null;
      } else {
        _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
      }
      final String _tmpAgeGroup;
      if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
        _tmpAgeGroup = null;
      } else {
        _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
      }
      final boolean _tmpIsGradeSelected;
      final int _tmp_28;
      _tmp_28 = _cursor.getInt(_cursorIndexOfIsGradeSelected);
      _tmpIsGradeSelected = _tmp_28 != 0;
      // The four values are passed to the GradeDetail constructor in id, name, age group, selected
      // order, which must match its parameter order.
      _tmpGrade = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
    } else {
      _tmpGrade = null;
    }
    final BookDetail _tmpBookDetail;
    // The book detail is rebuilt unless all twelve book columns are NULL. A BookDetail saved with
    // every field null therefore reads back as null, while one with only totalTime set reads back
    // as a BookDetail whose other eleven fields are null.
    if (!(_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfBookImage) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfBookStatus) && _cursor.isNull(_cursorIndexOfBookDescription) && _cursor.isNull(_cursorIndexOfBookCreatedAt) && _cursor.isNull(_cursorIndexOfBookAuthor) && _cursor.isNull(_cursorIndexOfSessionDataDetailList) && _cursor.isNull(_cursorIndexOfChildId) && _cursor.isNull(_cursorIndexOfTotalTime))) {
      final String _tmpBookId;
      if (_cursor.isNull(_cursorIndexOfBookId)) {
        _tmpBookId = null;
      } else {
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
      }
      final String _tmpBookName;
      if (_cursor.isNull(_cursorIndexOfBookName)) {
        _tmpBookName = null;
      } else {
        _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
      }
      final String _tmpTotalPages;
      if (_cursor.isNull(_cursorIndexOfTotalPages)) {
        _tmpTotalPages = null;
      } else {
        _tmpTotalPages = _cursor.getString(_cursorIndexOfTotalPages);
      }
      final String _tmpBookImage;
      if (_cursor.isNull(_cursorIndexOfBookImage)) {
        _tmpBookImage = null;
      } else {
        _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
      }
      final String _tmpIsbn;
      if (_cursor.isNull(_cursorIndexOfIsbn)) {
        _tmpIsbn = null;
      } else {
        _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
      }
      final String _tmpBookStatus;
      if (_cursor.isNull(_cursorIndexOfBookStatus)) {
        _tmpBookStatus = null;
      } else {
        _tmpBookStatus = _cursor.getString(_cursorIndexOfBookStatus);
      }
      final String _tmpBookDescription;
      if (_cursor.isNull(_cursorIndexOfBookDescription)) {
        _tmpBookDescription = null;
      } else {
        _tmpBookDescription = _cursor.getString(_cursorIndexOfBookDescription);
      }
      final String _tmpBookCreatedAt;
      if (_cursor.isNull(_cursorIndexOfBookCreatedAt)) {
        _tmpBookCreatedAt = null;
      } else {
        _tmpBookCreatedAt = _cursor.getString(_cursorIndexOfBookCreatedAt);
      }
      final String _tmpBookAuthor;
      if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
        _tmpBookAuthor = null;
      } else {
        _tmpBookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
      }
      final List<SessionDataDetail> _tmpSessionDataDetailList;
      final String _tmp_29;
      if (_cursor.isNull(_cursorIndexOfSessionDataDetailList)) {
        _tmp_29 = null;
      } else {
        _tmp_29 = _cursor.getString(_cursorIndexOfSessionDataDetailList);
      }
      _tmpSessionDataDetailList = ListTypeConverter.fromSessionDetail(_tmp_29);
      final String _tmpChildId;
      if (_cursor.isNull(_cursorIndexOfChildId)) {
        _tmpChildId = null;
      } else {
        _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
      }
      final String _tmpTotalTime;
      if (_cursor.isNull(_cursorIndexOfTotalTime)) {
        _tmpTotalTime = null;
      } else {
        _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
      }
      // Unlike GradeDetail, BookDetail is created empty and filled through setters.
      _tmpBookDetail = new BookDetail();
      _tmpBookDetail.setBookId(_tmpBookId);
      _tmpBookDetail.setBookName(_tmpBookName);
      _tmpBookDetail.setTotalPages(_tmpTotalPages);
      _tmpBookDetail.setBookImage(_tmpBookImage);
      _tmpBookDetail.setIsbn(_tmpIsbn);
      _tmpBookDetail.setBookStatus(_tmpBookStatus);
      _tmpBookDetail.setBookDescription(_tmpBookDescription);
      _tmpBookDetail.setBookCreatedAt(_tmpBookCreatedAt);
      _tmpBookDetail.setBookAuthor(_tmpBookAuthor);
      _tmpBookDetail.setSessionDataDetailList(_tmpSessionDataDetailList);
      _tmpBookDetail.setChildId(_tmpChildId);
      _tmpBookDetail.setTotalTime(_tmpTotalTime);
    } else {
      _tmpBookDetail = null;
    }
    // Grade and bookDetail may be null at this point; every other field has been read from the
    // row.
    _entity = new User();
    _entity.setId(_tmpId);
    _entity.setAuthToken(_tmpAuthToken);
    _entity.setStreak(_tmpStreak);
    _entity.setName(_tmpName);
    _entity.setImage(_tmpImage);
    _entity.setEmail(_tmpEmail);
    _entity.setContactNo(_tmpContactNo);
    _entity.setStaff(_tmpIsStaff);
    _entity.setActive(_tmpIsActive);
    _entity.setVerified(_tmpIsVerified);
    _entity.setUserType(_tmpUserType);
    _entity.setAge(_tmpAge);
    _entity.setSchool(_tmpSchool);
    _entity.setSchoolDetails(_tmpSchoolDetails);
    _entity.setLevel(_tmpLevel);
    _entity.setGradeLevel(_tmpGradeLevel);
    _entity.setInterest(_tmpInterest);
    _entity.setInviteCode(_tmpInviteCode);
    _entity.setDeleted(_tmpIsDeleted);
    _entity.setParentId(_tmpParentId);
    _entity.setCreatedAt(_tmpCreatedAt);
    _entity.setModifiedAt(_tmpModifiedAt);
    _entity.setActiveDevice(_tmpActiveDevice);
    _entity.setDeletedAt(_tmpDeletedAt);
    _entity.setFreadomPoints(_tmpFreadomPoints);
    _entity.setLevelTestStatus(_tmpLevelTestStatus);
    _entity.setCommitmentTaken(_tmpIsCommitmentTaken);
    _entity.setSubscription(_tmpSubscription);
    _entity.setCompletedActivitesCount(_tmpCompletedActivitesCount);
    _entity.setPendingChild(_tmpIsPendingChild);
    _entity.setSelected(_tmpIsSelected);
    _entity.setRecommendationSet(_tmpIsRecommendationSet);
    _entity.setContentAccessible(_tmpIsContentAccessible);
    _entity.setBook_status(_tmpBook_status);
    _entity.setTrialExpired(_tmpIsTrialExpired);
    _entity.setSubscriptionStatus(_tmpSubscriptionStatus);
    _entity.setDaysLeft(_tmpDaysLeft);
    _entity.setChildCount(_tmpChildCount);
    _entity.setCountryCode(_tmpCountryCode);
    _entity.setWowClassName(_tmpWowClassName);
    _entity.setShowFeedback(_tmpShowFeedback);
    _entity.setAccountDetails(_tmpAccountDetails);
    _entity.setHasAddedInterest(_tmpHasAddedInterest);
    _entity.setRequestLocationPermission(_tmpRequestLocationPermission);
    _entity.setLocationEnabled(_tmpIsLocationEnabled);
    _entity.setShowBasicFeed(_tmpShowBasicFeed);
    _entity.setAccountExists(_tmpAccountExists);
    _entity.setSignupToken(_tmpSignupToken);
    _entity.setSchoolCode(_tmpSchoolCode);
    _entity.setSchoolTag(_tmpSchoolTag);
    _entity.setFliveTrialBooked(_tmpFliveTrialBooked);
    _entity.setEligibleForTest(_tmpIsEligibleForTest);
    _entity.setLinkViaClub1brCt(_tmpIsLinkViaClub1brCt);
    _entity.setSchoolClassLinked(_tmpIsSchoolClassLinked);
    _entity.setEligibleForGuidedPath(_tmpIsEligibleForGuidedPath);
    _entity.setSectionDetails(_tmpSectionDetails);
    _entity.setIsLocationExist(_tmpIsLocationExist);
    _entity.setTeacher(_tmpIsTeacher);
    _entity.setSelectedChild(_tmpSelectedChild);
    _entity.setGrade(_tmpGrade);
    _entity.setBookDetail(_tmpBookDetail);
    return _entity;
  }

  // Reports that no converter instances need to be supplied to the database builder;
  // ListTypeConverter is only called through static methods here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
