/*
 * Implements the app's Room database: it declares a schema of 41 tables as SQL, hands that schema
 * to a RoomOpenHelper, and lazily builds one instance each of 30 DAO implementations. When the
 * framework opens the file, RoomOpenHelper drives the delegate built in createOpenHelper. A new
 * file goes through createAllTables and onCreate. Migrations run between onPreMigrate and
 * onPostMigrate and are checked by onValidateSchema. A destructive reset goes through
 * dropAllTables, and onOpen runs once a connection is ready. The same table names appear in the
 * CREATE statements, the DROP statements, the validation blocks, the tracker list and the DELETE
 * list, and all of these must stay in step. Every DAO getter locks on this object and passes this
 * database to the DAO it builds.
 */
package com.application.freadom.controller.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.application.freadom.controller.database.dao.ActivityDao;
import com.application.freadom.controller.database.dao.ActivityDao_Impl;
import com.application.freadom.controller.database.dao.ActivityLocalDao;
import com.application.freadom.controller.database.dao.ActivityLocalDao_Impl;
import com.application.freadom.controller.database.dao.ActivityPackDao;
import com.application.freadom.controller.database.dao.ActivityPackDao_Impl;
import com.application.freadom.controller.database.dao.ApiRequestDao;
import com.application.freadom.controller.database.dao.ApiRequestDao_Impl;
import com.application.freadom.controller.database.dao.BooksDao;
import com.application.freadom.controller.database.dao.BooksDao_Impl;
import com.application.freadom.controller.database.dao.CachedFilesDao;
import com.application.freadom.controller.database.dao.CachedFilesDao_Impl;
import com.application.freadom.controller.database.dao.ChildAssignmentsDao;
import com.application.freadom.controller.database.dao.ChildAssignmentsDao_Impl;
import com.application.freadom.controller.database.dao.ChildStatsDao;
import com.application.freadom.controller.database.dao.ChildStatsDao_Impl;
import com.application.freadom.controller.database.dao.CollectionsDao;
import com.application.freadom.controller.database.dao.CollectionsDao_Impl;
import com.application.freadom.controller.database.dao.FluencyTestDao;
import com.application.freadom.controller.database.dao.FluencyTestDao_Impl;
import com.application.freadom.controller.database.dao.FreadomFutureDao;
import com.application.freadom.controller.database.dao.FreadomFutureDao_Impl;
import com.application.freadom.controller.database.dao.GradeDao;
import com.application.freadom.controller.database.dao.GradeDao_Impl;
import com.application.freadom.controller.database.dao.HomeFeedDao;
import com.application.freadom.controller.database.dao.HomeFeedDao_Impl;
import com.application.freadom.controller.database.dao.NewsFreadDao;
import com.application.freadom.controller.database.dao.NewsFreadDao_Impl;
import com.application.freadom.controller.database.dao.NotificationDao;
import com.application.freadom.controller.database.dao.NotificationDao_Impl;
import com.application.freadom.controller.database.dao.OfflineFilesDao;
import com.application.freadom.controller.database.dao.OfflineFilesDao_Impl;
import com.application.freadom.controller.database.dao.OfflineReadingDao;
import com.application.freadom.controller.database.dao.OfflineReadingDao_Impl;
import com.application.freadom.controller.database.dao.PodcastDao;
import com.application.freadom.controller.database.dao.PodcastDao_Impl;
import com.application.freadom.controller.database.dao.PodcastEpisodesDao;
import com.application.freadom.controller.database.dao.PodcastEpisodesDao_Impl;
import com.application.freadom.controller.database.dao.QuizGameDao;
import com.application.freadom.controller.database.dao.QuizGameDao_Impl;
import com.application.freadom.controller.database.dao.ReadingChallengeDao;
import com.application.freadom.controller.database.dao.ReadingChallengeDao_Impl;
import com.application.freadom.controller.database.dao.RegistrationBannerStatusDao;
import com.application.freadom.controller.database.dao.RegistrationBannerStatusDao_Impl;
import com.application.freadom.controller.database.dao.StoryDao;
import com.application.freadom.controller.database.dao.StoryDao_Impl;
import com.application.freadom.controller.database.dao.StoryLocalDao;
import com.application.freadom.controller.database.dao.StoryLocalDao_Impl;
import com.application.freadom.controller.database.dao.StoryTrayTagDao;
import com.application.freadom.controller.database.dao.StoryTrayTagDao_Impl;
import com.application.freadom.controller.database.dao.TeacherAsssignmentsDao;
import com.application.freadom.controller.database.dao.TeacherAsssignmentsDao_Impl;
import com.application.freadom.controller.database.dao.UserDao;
import com.application.freadom.controller.database.dao.UserDao_Impl;
import com.application.freadom.controller.database.dao.UserEventDao;
import com.application.freadom.controller.database.dao.UserEventDao_Impl;
import com.application.freadom.controller.database.dao.UserFreadosRankDao;
import com.application.freadom.controller.database.dao.UserFreadosRankDao_Impl;
import com.application.freadom.controller.database.dao.UserRankDao;
import com.application.freadom.controller.database.dao.UserRankDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass of AppDatabase that supplies Room's abstract hooks: the open helper with its
 * schema delegate, the invalidation tracker, table clearing, the converter and auto-migration
 * requirements, and the DAO accessors. The only state it keeps is the lazily filled DAO fields
 * below. The live connection is stored in the inherited mDatabase, which onOpen sets.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the UserDao returned by getUserDao. It starts null and is written at most once, inside
  // the object's monitor. It is volatile so that a thread reading it outside the lock sees a fully
  // built UserDao_Impl and not a partly published reference. The other twenty-nine DAO fields
  // below keep the same contract through their own getters.
  private volatile UserDao _userDao;

  private volatile GradeDao _gradeDao;

  private volatile ActivityDao _activityDao;

  private volatile ReadingChallengeDao _readingChallengeDao;

  private volatile ActivityPackDao _activityPackDao;

  private volatile NotificationDao _notificationDao;

  private volatile BooksDao _booksDao;

  private volatile StoryDao _storyDao;

  // Filled by getCollectionDao, whose name drops the plural that this field and its type use.
  private volatile CollectionsDao _collectionsDao;

  private volatile UserRankDao _userRankDao;

  // Filled by getFilesDao. A search for a getter named after CachedFiles will not find that
  // accessor.
  private volatile CachedFilesDao _cachedFilesDao;

  // Filled by getFreadosUserRankDao, which orders the words differently from the type name.
  private volatile UserFreadosRankDao _userFreadosRankDao;

  private volatile ChildStatsDao _childStatsDao;

  // Filled by getHomeFedDao.
  private volatile HomeFeedDao _homeFeedDao;

  private volatile QuizGameDao _quizGameDao;

  private volatile FluencyTestDao _fluencyTestDao;

  private volatile PodcastDao _podcastDao;

  // Filled by getPodcastEpisodeDao, which uses the singular form where the type uses the plural.
  private volatile PodcastEpisodesDao _podcastEpisodesDao;

  private volatile RegistrationBannerStatusDao _registrationBannerStatusDao;

  private volatile UserEventDao _userEventDao;

  private volatile ChildAssignmentsDao _childAssignmentsDao;

  // Filled by getTeacherAssignmentsDao. The type and this field keep the TeacherAsssignmentsDao
  // spelling, so searches must use both spellings as they stand.
  private volatile TeacherAsssignmentsDao _teacherAsssignmentsDao;

  private volatile OfflineReadingDao _offlineReadingDao;

  private volatile FreadomFutureDao _freadomFutureDao;

  private volatile NewsFreadDao _newsFreadDao;

  private volatile OfflineFilesDao _offlineFilesDao;

  private volatile ApiRequestDao _apiRequestDao;

  private volatile StoryTrayTagDao _storyTrayTagDao;

  private volatile StoryLocalDao _storyLocalDao;

  private volatile ActivityLocalDao _activityLocalDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. It wraps an anonymous
  // RoomOpenHelper.Delegate, which carries this schema, in a RoomOpenHelper callback. It then puts
  // that callback into a configuration with the context and the file name from the
  // DatabaseConfiguration, and lets the configured factory create the helper. The delegate methods
  // below run only when that helper actually opens the database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built with schema version 143. RoomOpenHelper passes this number to the
    // framework helper, which compares it with the version stored in the file. The result decides
    // between onCreate, a migration path, or dropAllTables followed by createAllTables. If the
    // number is raised and the builder has neither matching migrations nor a destructive fallback,
    // opening an older file fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(143) {
      // Creates every table, both on a fresh file and on a file just emptied by dropAllTables.
      // Each statement uses IF NOT EXISTS, so a table that is already present is left alone
      // instead of raising an error; only onValidateSchema then checks its shape. No statement
      // carries a FOREIGN KEY or INDEX clause, which matches the empty key and index sets that
      // validation expects.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // User has 75 columns with a text id as its only key. Columns declared NOT NULL must
        // receive a value on every insert. Flags such as isCommitmentTaken, isTrialExpired or
        // isTeacher are plain INTEGER and may hold NULL, so code reading them must allow for a
        // missing value. `book_status` and `bookStatus` are two separate columns, and renaming one
        // leaves the other untouched. The trailing columns from bookId to totalTime repeat
        // BookDetail's column list inside each user row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `authToken` TEXT, `streak` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `email` TEXT, `contactNo` TEXT, `isStaff` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `userType` TEXT, `age` TEXT, `school` TEXT, `schoolDetails` TEXT, `level` TEXT, `gradeLevel` TEXT, `interest` TEXT, `inviteCode` TEXT, `isDeleted` INTEGER NOT NULL, `parentId` TEXT, `createdAt` TEXT, `modifiedAt` TEXT, `activeDevice` TEXT, `deletedAt` TEXT, `freadomPoints` INTEGER NOT NULL, `levelTestStatus` TEXT, `isCommitmentTaken` INTEGER, `subscription` TEXT, `completedActivitesCount` TEXT, `isPendingChild` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isRecommendationSet` INTEGER NOT NULL, `isContentAccessible` INTEGER NOT NULL, `book_status` TEXT, `isTrialExpired` INTEGER, `subscriptionStatus` TEXT, `daysLeft` TEXT, `childCount` INTEGER, `countryCode` INTEGER NOT NULL, `wowClassName` TEXT, `showFeedback` INTEGER, `accountDetails` TEXT, `hasAddedInterest` INTEGER, `requestLocationPermission` INTEGER, `isLocationEnabled` INTEGER, `showBasicFeed` INTEGER, `accountExists` INTEGER, `signupToken` TEXT, `schoolCode` TEXT, `schoolTag` TEXT, `fliveTrialBooked` INTEGER, `isEligibleForTest` INTEGER, `isLinkViaClub1brCt` INTEGER, `isSchoolClassLinked` INTEGER, `isEligibleForGuidedPath` INTEGER, `sectionDetails` TEXT, `isLocationExist` INTEGER, `isTeacher` INTEGER, `selectedChild` TEXT, `gradeId` TEXT, `gradeName` TEXT, `ageGroup` TEXT, `isGradeSelected` INTEGER, `bookId` TEXT, `bookName` TEXT, `totalPages` TEXT, `bookImage` TEXT, `isbn` TEXT, `bookStatus` TEXT, `bookDescription` TEXT, `bookCreatedAt` TEXT, `bookAuthor` TEXT, `sessionDataDetailList` TEXT, `childId` TEXT, `totalTime` TEXT, PRIMARY KEY(`id`))");
        // `order` is wrapped in backticks and must stay quoted in any hand-written query, because
        // ORDER is an SQL keyword and an unquoted use would not parse. isDeleted, isLiked,
        // likeCount and freadomPoint are NOT NULL. The timestamps createdAt, deletedAt, modifiedAt
        // and likedAt are nullable TEXT, so sorting by them compares strings, not numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityDetail` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `freadomPoint` INTEGER NOT NULL, `gradeId` TEXT, `sectionDataSet` TEXT, `activityExperienceData` TEXT, `activityQuestions` TEXT, `activityPackId` TEXT, `createdAt` TEXT, `deletedAt` TEXT, `isDeleted` INTEGER NOT NULL, `modifiedAt` TEXT, `name` TEXT, `order` INTEGER NOT NULL, `tag` TEXT, `skillTags` TEXT, `status` TEXT, `backgroundImage` TEXT, `isLiked` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `likedAt` TEXT, PRIMARY KEY(`id`))");
        // Grades are keyed by gradeId. Unlike most text columns in this schema, gradeName is NOT
        // NULL, so inserting a grade with no name violates the constraint. isGradeSelected is a
        // non-null INTEGER flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GradeDetail` (`gradeId` TEXT NOT NULL, `gradeName` TEXT NOT NULL, `ageGroup` TEXT, `isGradeSelected` INTEGER NOT NULL, PRIMARY KEY(`gradeId`))");
        // Packs are keyed by id. The counters unlockPoint, totalActivities, completedActivities,
        // totalAchievers and totalFreados, and the quoted `order`, are all NOT NULL. List-like
        // values such as activities, topAchievers, imageCollection and skillTags each sit in a
        // single nullable TEXT column, so one row carries each whole list as one value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityPack` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image` TEXT, `status` TEXT, `subLevel` TEXT, `activities` TEXT, `tag` TEXT, `grade` TEXT, `unlockPoint` INTEGER NOT NULL, `totalActivities` INTEGER NOT NULL, `completedActivities` INTEGER NOT NULL, `totalAchievers` INTEGER NOT NULL, `topAchievers` TEXT, `order` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `backgroundImage` TEXT, `contentType` TEXT, `imageCollection` TEXT, `totalFreados` INTEGER NOT NULL, `skillTags` TEXT, `isLiked` INTEGER NOT NULL, `likedAt` TEXT, PRIMARY KEY(`id`))");
        // Apart from the key, every column here is nullable TEXT, so a notification row with only
        // an id is valid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationDetail` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `notificationImage` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        // ReadingDetail starts with the same columns as ActivityDetail but differs in ways that
        // validation enforces. isDeleted is a nullable INTEGER here. skillTags, isLiked, likeCount
        // and likedAt are absent. In their place are isPublished, readingCount and completedCount,
        // all NOT NULL, plus nullable reward and subtitle.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingDetail` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `freadomPoint` INTEGER NOT NULL, `gradeId` TEXT, `sectionDataSet` TEXT, `activityExperienceData` TEXT, `activityQuestions` TEXT, `activityPackId` TEXT, `createdAt` TEXT, `deletedAt` TEXT, `isDeleted` INTEGER, `modifiedAt` TEXT, `name` TEXT, `order` INTEGER NOT NULL, `tag` TEXT, `status` TEXT, `backgroundImage` TEXT, `isPublished` INTEGER NOT NULL, `readingCount` INTEGER NOT NULL, `completedCount` INTEGER NOT NULL, `reward` TEXT, `subtitle` TEXT, PRIMARY KEY(`id`))");
        // Books are keyed by bookId. sessionDataDetailList is a single TEXT column, so the
        // sessions kept with a book live inside that value. No declared key links them to rows of
        // SessionDataDetail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookDetail` (`bookId` TEXT NOT NULL, `bookName` TEXT, `totalPages` TEXT, `bookImage` TEXT, `isbn` TEXT, `bookStatus` TEXT, `bookDescription` TEXT, `bookCreatedAt` TEXT, `bookAuthor` TEXT, `sessionDataDetailList` TEXT, `childId` TEXT, `totalTime` TEXT, PRIMARY KEY(`bookId`))");
        // The key column sessionId is only the second column in the statement. Column order in
        // CREATE TABLE need not follow the key, because PRIMARY KEY names its columns separately.
        // pageNo and readingTime are TEXT, so sorting by pageNo gives '10' before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionDataDetail` (`readingTime` TEXT, `sessionId` TEXT NOT NULL, `pageNo` TEXT, `createdAt` TEXT, `endedAt` TEXT, PRIMARY KEY(`sessionId`))");
        // Stories are keyed by storyId alone, and there is no childId column, so each story has
        // one row whatever child it is shown to. readingCount and viewCount are TEXT while
        // likeCount is a NOT NULL INTEGER, so sorting by readingCount compares text. trayName is a
        // nullable column here, separate from the StoryTrayTag table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryDetail` (`storyId` TEXT NOT NULL, `storyName` TEXT, `description` TEXT, `collectionDetailList` TEXT, `gradeLevel` TEXT, `image` TEXT, `isLiked` INTEGER NOT NULL, `backgroundImage` TEXT, `freadomPoint` INTEGER NOT NULL, `topStory` INTEGER NOT NULL, `status` TEXT, `isShared` INTEGER NOT NULL, `source` TEXT, `authorName` TEXT, `readingTime` TEXT, `storyType` TEXT, `sectionDataSetList` TEXT, `readingCount` TEXT, `viewCount` TEXT, `likeCount` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `hasMCQ` INTEGER NOT NULL, `isQuizTaken` INTEGER NOT NULL, `landscape` INTEGER NOT NULL, `isRecommended` INTEGER NOT NULL, `createdAt` TEXT, `likedAt` TEXT, `progressCreatedAt` TEXT, `skillTags` TEXT, `storyExperienceData` TEXT, `storyOrder` INTEGER NOT NULL, `timeSpent` INTEGER NOT NULL, `isRated` INTEGER NOT NULL, `trayName` TEXT, PRIMARY KEY(`storyId`))");
        // Collections are keyed by collectionId, and collectionName is NOT NULL. storyImages holds
        // all of a collection's image values in one nullable TEXT column. isSelected and
        // storyCount are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionDetail` (`collectionId` TEXT NOT NULL, `collectionName` TEXT NOT NULL, `collectionImage` TEXT, `collectionThumbnail` TEXT, `storyImages` TEXT, `isSelected` INTEGER NOT NULL, `storyCount` INTEGER NOT NULL, PRIMARY KEY(`collectionId`))");
        // Every column except ageGroup is NOT NULL, so a rank row missing, for example, school or
        // wowClassName cannot be inserted. The key is id alone even though leaderboardType and
        // childId are stored. Two rows with the same id but different leaderboard types therefore
        // collide instead of coexisting. UserFreadosRankDetail below keys on all three columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserRankDetail` (`id` TEXT NOT NULL, `streak` INTEGER NOT NULL, `school` TEXT NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `freadomPoint` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `wowClassName` TEXT NOT NULL, `lastDayOfNewsFreadAttempt` TEXT NOT NULL, `childId` TEXT NOT NULL, `leaderboardType` TEXT NOT NULL, `gradeId` TEXT NOT NULL, `gradeName` TEXT NOT NULL, `ageGroup` TEXT, `isGradeSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // fileName is the key, so a file name can be recorded at most once; createdAt is nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedFiles` (`createdAt` TEXT, `fileName` TEXT NOT NULL, PRIMARY KEY(`fileName`))");
        // The key spans id, leaderboardType and childId, so one id can appear once per leaderboard
        // type per child. For example, id p under types x and y for the same child makes two rows,
        // and adding a second child makes four. Only the three key columns are NOT NULL here.
        // freadomPoint and rank may be NULL, unlike in UserRankDetail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserFreadosRankDetail` (`id` TEXT NOT NULL, `school` TEXT, `leaderboardType` TEXT NOT NULL, `image` TEXT, `name` TEXT, `freadomPoint` INTEGER, `rank` INTEGER, `lastDayOfNewsFreadAttempt` TEXT, `wowClassName` TEXT, `childId` TEXT NOT NULL, `gradeId` TEXT, `gradeName` TEXT, `ageGroup` TEXT, `isGradeSelected` INTEGER, PRIMARY KEY(`id`, `leaderboardType`, `childId`))");
        // There is one row per childId. Each numeric statistic, from offlineTimeSpent to
        // totalQuestionAttempted, is NOT NULL. accurateAnswer, the two top-three leaderboards and
        // skillList are nullable TEXT values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChildProfileStatsDetails` (`childId` TEXT NOT NULL, `offlineTimeSpent` INTEGER NOT NULL, `accurateAnswer` TEXT, `streak` INTEGER NOT NULL, `freadDone` INTEGER NOT NULL, `maxStreak` INTEGER NOT NULL, `activityDone` INTEGER NOT NULL, `storyRead` INTEGER NOT NULL, `bookRead` INTEGER NOT NULL, `freadomPoint` INTEGER NOT NULL, `childRank` INTEGER NOT NULL, `childFreadosRank` INTEGER NOT NULL, `totalQuestionAttempted` INTEGER NOT NULL, `topThreeLeaderBoard` TEXT, `freadomPointTopThreeLeaderBoard` TEXT, `skillList` TEXT, PRIMARY KEY(`childId`))");
        // The key is the pair (homeFeedData, childId), so the stored payload itself identifies a
        // row. Writing the same payload twice for one child keeps one row. A payload that differs
        // by a single character is a new row, and the old one stays until it is deleted. dataType
        // is not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeFeed` (`homeFeedData` TEXT NOT NULL, `dataType` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`homeFeedData`, `childId`))");
        // As in HomeFeed, the payload quizGameListData is itself part of the key with childId.
        // Identical payloads for one child collapse into one row, and any change in the payload
        // creates another row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuizGameEntity` (`quizGameListData` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`quizGameListData`, `childId`))");
        // One row per id, holding all of that id's reports in the single NOT NULL testReports
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChildFluencyTestReports` (`id` TEXT NOT NULL, `testReports` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is id alone. childId and podcastId are required but are not part of it, so one
        // child and podcast pair can have more than one row if the ids differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChildPodcastDetailLocal` (`id` TEXT NOT NULL, `childId` TEXT NOT NULL, `podcastId` TEXT NOT NULL, `podcastDetail` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key (childId, bannerType) gives each child one row per banner type. bannerType is an
        // INTEGER key column, and registrationCompleted is a NOT NULL flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RegistrationBannerStatus` (`childId` TEXT NOT NULL, `bannerType` INTEGER NOT NULL, `registrationCompleted` INTEGER NOT NULL, PRIMARY KEY(`childId`, `bannerType`))");
        // One row per userId, holding a single NOT NULL flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEventData` (`userId` TEXT NOT NULL, `isUserGradeSectionVerified` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // The key (id, childId) lets the same assignment id be stored once for each child. The
        // assignment, child, status and tasks values are NOT NULL TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChildAssignment` (`id` TEXT NOT NULL, `assignment` TEXT NOT NULL, `child` TEXT NOT NULL, `status` TEXT NOT NULL, `tasks` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`id`, `childId`))");
        // The column names here use snake_case (child_stats, created_at, is_deleted), unlike the
        // rest of the schema, and any query must use them exactly. Every column is NOT NULL. The
        // key (id, childId) allows one copy of an assignment per child.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeacherAssignment` (`id` TEXT NOT NULL, `child_stats` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deadline` TEXT NOT NULL, `description` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `tasks` TEXT NOT NULL, `teacher` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`id`, `childId`))");
        // As with podcast details, the key is id alone. childId, podcastId and episodeId are
        // required columns but do not make a row unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChildPodcastEpisodeLocal` (`id` TEXT NOT NULL, `childId` TEXT NOT NULL, `podcastId` TEXT NOT NULL, `episodeId` TEXT NOT NULL, `episodeDetail` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is (childId, sectionId), so each child has one payload per section. The payload
        // column comes first in the statement but is not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FreadomFutureUnitData` (`freadomFutureUnitsData` TEXT NOT NULL, `childId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, PRIMARY KEY(`childId`, `sectionId`))");
        // childId leads this key, unlike the (id, childId) tables. A lookup by childId alone can
        // use the key's implicit index here, because SQLite can search on the leftmost key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsFreadDetailLocal` (`childId` TEXT NOT NULL, `newsFreadId` TEXT NOT NULL, `newsFreadDetail` TEXT NOT NULL, PRIMARY KEY(`childId`, `newsFreadId`))");
        // This is a different table from CachedFiles. It is keyed by fileUrl, maps each URL to
        // fileAbsolutePath, and all three of its columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheFile` (`fileUrl` TEXT NOT NULL, `fileAbsolutePath` TEXT NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`fileUrl`))");
        // Unlike QuizGameEntity, which keys on its payload, this table keys on (id, childId), so
        // an updated payload for the same id replaces the old one instead of adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuizGameDetail` (`id` TEXT NOT NULL, `quizGameListData` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`id`, `childId`))");
        // The key (id, childId) holds one unit payload per id per child; the payload is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FreadomFutureUnit` (`id` TEXT NOT NULL, `freadomFutureUnit` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`id`, `childId`))");
        // mcq is the only nullable column here, so a story can be saved offline without questions.
        // OfflineNewsFread and OfflineActivity, by contrast, require mcq.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineStory` (`id` TEXT NOT NULL, `storyName` TEXT NOT NULL, `storyDetail` TEXT NOT NULL, `mcq` TEXT, `createdAt` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`id`, `childId`))");
        // Same shape as OfflineStory, but every column is NOT NULL, including mcq and the
        // createdAt text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineNewsFread` (`id` TEXT NOT NULL, `newsName` TEXT NOT NULL, `newsFreadDetail` TEXT NOT NULL, `mcq` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`id`, `childId`))");
        // isFromActivityPack is a NOT NULL INTEGER flag, so each offline activity records whether
        // it came from a pack. mcq is required here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineActivity` (`id` TEXT NOT NULL, `activityName` TEXT NOT NULL, `activityDetail` TEXT NOT NULL, `mcq` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `isFromActivityPack` INTEGER NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`id`, `childId`))");
        // There is one offline pack per id per child, and the pack payload is stored as NOT NULL
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineActivityPack` (`id` TEXT NOT NULL, `activityPackName` TEXT NOT NULL, `activityPackDetail` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`id`, `childId`))");
        // The quiz keeps two required payloads, quizGameListData and questions, plus a name and
        // createdAt, all NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineQuiz` (`id` TEXT NOT NULL, `quizName` TEXT NOT NULL, `quizGameListData` TEXT NOT NULL, `questions` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`id`, `childId`))");
        // Offline unit rows store their tasks in one NOT NULL unitsTasks value, keyed by (id,
        // childId).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineGpUnit` (`id` TEXT NOT NULL, `unitName` TEXT NOT NULL, `unitsTasks` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`id`, `childId`))");
        // Column shape is identical to OfflineTeacherAssignment below, but the two are separate
        // tables that are validated, cleared and tracked independently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineChildAssignment` (`id` TEXT NOT NULL, `assignmentName` TEXT NOT NULL, `assignment` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`id`, `childId`))");
        // Same five NOT NULL columns and (id, childId) key as OfflineChildAssignment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineTeacherAssignment` (`id` TEXT NOT NULL, `assignmentName` TEXT NOT NULL, `assignment` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`id`, `childId`))");
        // The key is (trayName, position, childId), and storyId is not part of it. Each slot in a
        // tray holds exactly one story per child, and the same story may occupy two slots. For
        // example, tray t at positions 0 and 1 for one child can both point to story s.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryTrayTag` (`trayName` TEXT NOT NULL, `position` INTEGER NOT NULL, `storyId` TEXT NOT NULL, `childId` TEXT NOT NULL, PRIMARY KEY(`trayName`, `position`, `childId`))");
        // The key is id. body is the only nullable column. requestTime is a NOT NULL INTEGER, so
        // sorting by it is numeric, unlike the TEXT timestamps elsewhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApiRequest` (`id` TEXT NOT NULL, `childId` TEXT NOT NULL, `body` TEXT, `data` TEXT NOT NULL, `requestTime` INTEGER NOT NULL, `requestType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Stores one NOT NULL story payload per (storyId, childId).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryDetailLocal` (`storyId` TEXT NOT NULL, `childId` TEXT NOT NULL, `storyDetail` TEXT NOT NULL, PRIMARY KEY(`storyId`, `childId`))");
        // Stores one NOT NULL activity payload per (activityId, childId).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityDetailLocal` (`activityId` TEXT NOT NULL, `childId` TEXT NOT NULL, `activityDetail` TEXT NOT NULL, PRIMARY KEY(`activityId`, `childId`))");
        // Stores one NOT NULL pack payload per (activityPackId, childId).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityPackLocal` (`activityPackId` TEXT NOT NULL, `childId` TEXT NOT NULL, `activityPack` TEXT NOT NULL, PRIMARY KEY(`activityPackId`, `childId`))");
        // Room's bookkeeping table. It is not an entity table, so it is absent from the drop,
        // delete and tracker lists and survives both dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the schema identity string into the row with id 42, and INSERT OR REPLACE
        // overwrites any earlier row with that id, so the table keeps a single identity row. When
        // a file opens, RoomOpenHelper compares this stored string with the strings passed to it
        // in createOpenHelper. This literal must therefore stay identical to the first of those.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '620c7aa4e17cd3545e1d3aaeb6995089')");
      }

      // Drops all 41 entity tables. RoomOpenHelper calls this for a destructive reset when no
      // migration path exists and the builder allows that, then runs createAllTables, so every row
      // is lost. IF EXISTS lets it run on a file where some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `GradeDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityPack`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `ReadingDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `BookDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionDataDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectionDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `UserRankDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `CachedFiles`");
        _db.execSQL("DROP TABLE IF EXISTS `UserFreadosRankDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `ChildProfileStatsDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `QuizGameEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ChildFluencyTestReports`");
        _db.execSQL("DROP TABLE IF EXISTS `ChildPodcastDetailLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `RegistrationBannerStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `UserEventData`");
        _db.execSQL("DROP TABLE IF EXISTS `ChildAssignment`");
        _db.execSQL("DROP TABLE IF EXISTS `TeacherAssignment`");
        _db.execSQL("DROP TABLE IF EXISTS `ChildPodcastEpisodeLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `FreadomFutureUnitData`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsFreadDetailLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheFile`");
        _db.execSQL("DROP TABLE IF EXISTS `QuizGameDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `FreadomFutureUnit`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineStory`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineNewsFread`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineActivity`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineActivityPack`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineQuiz`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineGpUnit`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineChildAssignment`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineTeacherAssignment`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryTrayTag`");
        _db.execSQL("DROP TABLE IF EXISTS `ApiRequest`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryDetailLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityDetailLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityPackLocal`");
        // mCallbacks is the inherited list of RoomDatabase callbacks and is null when none were
        // registered, hence the check. Each callback hears about the destructive migration only
        // after every table is gone. The tables are recreated only after this method returns.
        if (mCallbacks != null) {
          // The loop bound is captured once, so a callback that registers another callback during
          // the loop does not see the new one called in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a newly created file. It only forwards the event to each
      // registered callback, in list order, so data a callback inserts lands in tables that
      // already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time RoomOpenHelper opens a connection, after any creation or migration work has
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, so the tracker setup and callbacks below work with a
        // database whose current connection is already set.
        mDatabase = _db;
        // Sets up the tracker built by createInvalidationTracker on this connection, so that
        // changes to the 41 listed tables can reach observers. It runs before the callbacks, so
        // they start with tracking in place.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. DBUtil.dropFtsSyncTriggers removes Room's full-text-search
      // content-sync triggers so that migrations can alter tables. This schema declares no virtual
      // FTS tables and its shadow-table map is empty, so no such triggers belong to it.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks that every table in the opened file has the shape the entities expect. For each of
      // the 41 tables in turn, it builds an expected TableInfo from the listed columns, reads the
      // actual one with TableInfo.read, and compares the two. On the first difference it returns a
      // failed result that names the table and entity class with both descriptions, and later
      // tables are not checked. RoomOpenHelper treats a failed result as an error that stops the
      // database from opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of User, keyed by column name and sized to the 75 entries put into it.
        // Put order does not matter, because the comparison looks up columns by name.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(75);
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary
        // key, default value and origin. Here id is TEXT, NOT NULL, at position 1, matching
        // PRIMARY KEY(`id`). Position 0, as on every other User column, marks a column outside the
        // key. The null default means the entity declares no default. CREATED_FROM_ENTITY marks
        // this as the expected side, not a description read from the file.
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // false mirrors authToken being plain TEXT without NOT NULL in the CREATE statement. A
        // file where this column were NOT NULL would not match, and the same holds the other way
        // round for columns marked true.
        _columnsUser.put("authToken", new TableInfo.Column("authToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("streak", new TableInfo.Column("streak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("contactNo", new TableInfo.Column("contactNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isStaff", new TableInfo.Column("isStaff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("school", new TableInfo.Column("school", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("schoolDetails", new TableInfo.Column("schoolDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gradeLevel", new TableInfo.Column("gradeLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("interest", new TableInfo.Column("interest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("inviteCode", new TableInfo.Column("inviteCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("activeDevice", new TableInfo.Column("activeDevice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("freadomPoints", new TableInfo.Column("freadomPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("levelTestStatus", new TableInfo.Column("levelTestStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isCommitmentTaken", new TableInfo.Column("isCommitmentTaken", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("subscription", new TableInfo.Column("subscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("completedActivitesCount", new TableInfo.Column("completedActivitesCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isPendingChild", new TableInfo.Column("isPendingChild", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isRecommendationSet", new TableInfo.Column("isRecommendationSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isContentAccessible", new TableInfo.Column("isContentAccessible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("book_status", new TableInfo.Column("book_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isTrialExpired", new TableInfo.Column("isTrialExpired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("subscriptionStatus", new TableInfo.Column("subscriptionStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("daysLeft", new TableInfo.Column("daysLeft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("childCount", new TableInfo.Column("childCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("countryCode", new TableInfo.Column("countryCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("wowClassName", new TableInfo.Column("wowClassName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("showFeedback", new TableInfo.Column("showFeedback", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accountDetails", new TableInfo.Column("accountDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hasAddedInterest", new TableInfo.Column("hasAddedInterest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("requestLocationPermission", new TableInfo.Column("requestLocationPermission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isLocationEnabled", new TableInfo.Column("isLocationEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("showBasicFeed", new TableInfo.Column("showBasicFeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accountExists", new TableInfo.Column("accountExists", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("signupToken", new TableInfo.Column("signupToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("schoolCode", new TableInfo.Column("schoolCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("schoolTag", new TableInfo.Column("schoolTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fliveTrialBooked", new TableInfo.Column("fliveTrialBooked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isEligibleForTest", new TableInfo.Column("isEligibleForTest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isLinkViaClub1brCt", new TableInfo.Column("isLinkViaClub1brCt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isSchoolClassLinked", new TableInfo.Column("isSchoolClassLinked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isEligibleForGuidedPath", new TableInfo.Column("isEligibleForGuidedPath", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sectionDetails", new TableInfo.Column("sectionDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isLocationExist", new TableInfo.Column("isLocationExist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isTeacher", new TableInfo.Column("isTeacher", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("selectedChild", new TableInfo.Column("selectedChild", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gradeId", new TableInfo.Column("gradeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gradeName", new TableInfo.Column("gradeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ageGroup", new TableInfo.Column("ageGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isGradeSelected", new TableInfo.Column("isGradeSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("totalPages", new TableInfo.Column("totalPages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookImage", new TableInfo.Column("bookImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookStatus", new TableInfo.Column("bookStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookDescription", new TableInfo.Column("bookDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookCreatedAt", new TableInfo.Column("bookCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookAuthor", new TableInfo.Column("bookAuthor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sessionDataDetailList", new TableInfo.Column("sessionDataDetailList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("childId", new TableInfo.Column("childId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("totalTime", new TableInfo.Column("totalTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key set: User is expected to have no foreign keys, just as its CREATE
        // statement declares none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        // Empty index set: no index is expected on User.
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        // The expected description pairs the table name with the column map and the two empty
        // sets; the name must match the one used in CREATE TABLE.
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads each column's name, type, nullability and key position, plus the foreign keys and
        // indices, from the file. A table that does not exist comes back with no columns, so it
        // cannot equal the 75-column description.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // Any difference in any column, key position or set makes the whole table fail; there is
        // no partial match.
        if (!_infoUser.equals(_existingUser)) {
          // The message gives the table, then the entity class in parentheses, then the expected
          // and found descriptions on separate lines, so a failure log shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "User(com.application.freadom.controller.database.entity.profile.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Same steps for ActivityDetail, with 23 columns. `order` appears here without quotes
        // because it is a map key and column name, not SQL text. isDeleted is expected NOT NULL
        // here, while ReadingDetail expects it nullable.
        final HashMap<String, TableInfo.Column> _columnsActivityDetail = new HashMap<String, TableInfo.Column>(23);
        _columnsActivityDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("freadomPoint", new TableInfo.Column("freadomPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("gradeId", new TableInfo.Column("gradeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("sectionDataSet", new TableInfo.Column("sectionDataSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("activityExperienceData", new TableInfo.Column("activityExperienceData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("activityQuestions", new TableInfo.Column("activityQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("activityPackId", new TableInfo.Column("activityPackId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("skillTags", new TableInfo.Column("skillTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("likedAt", new TableInfo.Column("likedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityDetail = new TableInfo("ActivityDetail", _columnsActivityDetail, _foreignKeysActivityDetail, _indicesActivityDetail);
        final TableInfo _existingActivityDetail = TableInfo.read(_db, "ActivityDetail");
        if (!_infoActivityDetail.equals(_existingActivityDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityDetail(com.application.freadom.controller.database.entity.home.ActivityDetail).\n"
                  + " Expected:\n" + _infoActivityDetail + "\n"
                  + " Found:\n" + _existingActivityDetail);
        }
        // GradeDetail expects four columns. gradeName is NOT NULL and not a key column, and
        // gradeId holds key position 1. A file where gradeName allows NULL fails at this table.
        final HashMap<String, TableInfo.Column> _columnsGradeDetail = new HashMap<String, TableInfo.Column>(4);
        _columnsGradeDetail.put("gradeId", new TableInfo.Column("gradeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGradeDetail.put("gradeName", new TableInfo.Column("gradeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGradeDetail.put("ageGroup", new TableInfo.Column("ageGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGradeDetail.put("isGradeSelected", new TableInfo.Column("isGradeSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGradeDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGradeDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGradeDetail = new TableInfo("GradeDetail", _columnsGradeDetail, _foreignKeysGradeDetail, _indicesGradeDetail);
        final TableInfo _existingGradeDetail = TableInfo.read(_db, "GradeDetail");
        if (!_infoGradeDetail.equals(_existingGradeDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "GradeDetail(com.application.freadom.controller.database.entity.home.GradeDetail).\n"
                  + " Expected:\n" + _infoGradeDetail + "\n"
                  + " Found:\n" + _existingGradeDetail);
        }
        // ActivityPack expects 24 columns. The six counters and `order` are checked as NOT NULL
        // INTEGER, and every list value as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsActivityPack = new HashMap<String, TableInfo.Column>(24);
        _columnsActivityPack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("subLevel", new TableInfo.Column("subLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("activities", new TableInfo.Column("activities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("unlockPoint", new TableInfo.Column("unlockPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("totalActivities", new TableInfo.Column("totalActivities", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("completedActivities", new TableInfo.Column("completedActivities", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("totalAchievers", new TableInfo.Column("totalAchievers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("topAchievers", new TableInfo.Column("topAchievers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("imageCollection", new TableInfo.Column("imageCollection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("totalFreados", new TableInfo.Column("totalFreados", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("skillTags", new TableInfo.Column("skillTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("likedAt", new TableInfo.Column("likedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityPack = new TableInfo("ActivityPack", _columnsActivityPack, _foreignKeysActivityPack, _indicesActivityPack);
        final TableInfo _existingActivityPack = TableInfo.read(_db, "ActivityPack");
        if (!_infoActivityPack.equals(_existingActivityPack)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityPack(com.application.freadom.controller.database.entity.home.ActivityPack).\n"
                  + " Expected:\n" + _infoActivityPack + "\n"
                  + " Found:\n" + _existingActivityPack);
        }
        // NotificationDetail expects six columns. Only id is NOT NULL, and it is also the single
        // key column.
        final HashMap<String, TableInfo.Column> _columnsNotificationDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsNotificationDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDetail.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDetail.put("notificationImage", new TableInfo.Column("notificationImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDetail.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDetail.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDetail = new TableInfo("NotificationDetail", _columnsNotificationDetail, _foreignKeysNotificationDetail, _indicesNotificationDetail);
        final TableInfo _existingNotificationDetail = TableInfo.read(_db, "NotificationDetail");
        if (!_infoNotificationDetail.equals(_existingNotificationDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationDetail(com.application.freadom.controller.database.entity.home.NotificationDetail).\n"
                  + " Expected:\n" + _infoNotificationDetail + "\n"
                  + " Found:\n" + _existingNotificationDetail);
        }
        // ReadingDetail is checked against its own column set. isDeleted is expected nullable, and
        // isPublished, readingCount and completedCount are expected NOT NULL INTEGER. The
        // like-related columns of ActivityDetail must not be present.
        final HashMap<String, TableInfo.Column> _columnsReadingDetail = new HashMap<String, TableInfo.Column>(24);
        _columnsReadingDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("freadomPoint", new TableInfo.Column("freadomPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("gradeId", new TableInfo.Column("gradeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("sectionDataSet", new TableInfo.Column("sectionDataSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("activityExperienceData", new TableInfo.Column("activityExperienceData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("activityQuestions", new TableInfo.Column("activityQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("activityPackId", new TableInfo.Column("activityPackId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("isPublished", new TableInfo.Column("isPublished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("readingCount", new TableInfo.Column("readingCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("completedCount", new TableInfo.Column("completedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("reward", new TableInfo.Column("reward", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingDetail.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingDetail = new TableInfo("ReadingDetail", _columnsReadingDetail, _foreignKeysReadingDetail, _indicesReadingDetail);
        final TableInfo _existingReadingDetail = TableInfo.read(_db, "ReadingDetail");
        if (!_infoReadingDetail.equals(_existingReadingDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadingDetail(com.application.freadom.controller.database.entity.home.ReadingDetail).\n"
                  + " Expected:\n" + _infoReadingDetail + "\n"
                  + " Found:\n" + _existingReadingDetail);
        }
        // BookDetail uses the same twelve column names as User's trailing book columns, but is
        // checked separately with bookId as its key.
        final HashMap<String, TableInfo.Column> _columnsBookDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsBookDetail.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("totalPages", new TableInfo.Column("totalPages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("bookImage", new TableInfo.Column("bookImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("bookStatus", new TableInfo.Column("bookStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("bookDescription", new TableInfo.Column("bookDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("bookCreatedAt", new TableInfo.Column("bookCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("bookAuthor", new TableInfo.Column("bookAuthor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("sessionDataDetailList", new TableInfo.Column("sessionDataDetailList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("childId", new TableInfo.Column("childId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookDetail.put("totalTime", new TableInfo.Column("totalTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookDetail = new TableInfo("BookDetail", _columnsBookDetail, _foreignKeysBookDetail, _indicesBookDetail);
        final TableInfo _existingBookDetail = TableInfo.read(_db, "BookDetail");
        if (!_infoBookDetail.equals(_existingBookDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "BookDetail(com.application.freadom.controller.database.entity.offlineReading.BookDetail).\n"
                  + " Expected:\n" + _infoBookDetail + "\n"
                  + " Found:\n" + _existingBookDetail);
        }
        // sessionId gets key position 1 even though it is the second entry put into the map. The
        // position follows the PRIMARY KEY clause, not the column order.
        final HashMap<String, TableInfo.Column> _columnsSessionDataDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsSessionDataDetail.put("readingTime", new TableInfo.Column("readingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDataDetail.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDataDetail.put("pageNo", new TableInfo.Column("pageNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDataDetail.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDataDetail.put("endedAt", new TableInfo.Column("endedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionDataDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionDataDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionDataDetail = new TableInfo("SessionDataDetail", _columnsSessionDataDetail, _foreignKeysSessionDataDetail, _indicesSessionDataDetail);
        final TableInfo _existingSessionDataDetail = TableInfo.read(_db, "SessionDataDetail");
        if (!_infoSessionDataDetail.equals(_existingSessionDataDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionDataDetail(com.application.freadom.controller.database.entity.offlineReading.SessionDataDetail).\n"
                  + " Expected:\n" + _infoSessionDataDetail + "\n"
                  + " Found:\n" + _existingSessionDataDetail);
        }
        // StoryDetail expects 34 columns, with storyId at key position 1. readingCount and
        // viewCount are expected as TEXT and likeCount as NOT NULL INTEGER, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsStoryDetail = new HashMap<String, TableInfo.Column>(34);
        _columnsStoryDetail.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("storyName", new TableInfo.Column("storyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("collectionDetailList", new TableInfo.Column("collectionDetailList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("gradeLevel", new TableInfo.Column("gradeLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("freadomPoint", new TableInfo.Column("freadomPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("topStory", new TableInfo.Column("topStory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("isShared", new TableInfo.Column("isShared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("readingTime", new TableInfo.Column("readingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("storyType", new TableInfo.Column("storyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("sectionDataSetList", new TableInfo.Column("sectionDataSetList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("readingCount", new TableInfo.Column("readingCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("viewCount", new TableInfo.Column("viewCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("hasMCQ", new TableInfo.Column("hasMCQ", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("isQuizTaken", new TableInfo.Column("isQuizTaken", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("landscape", new TableInfo.Column("landscape", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("isRecommended", new TableInfo.Column("isRecommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("likedAt", new TableInfo.Column("likedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("progressCreatedAt", new TableInfo.Column("progressCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("skillTags", new TableInfo.Column("skillTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("storyExperienceData", new TableInfo.Column("storyExperienceData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("storyOrder", new TableInfo.Column("storyOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("timeSpent", new TableInfo.Column("timeSpent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("isRated", new TableInfo.Column("isRated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetail.put("trayName", new TableInfo.Column("trayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryDetail = new TableInfo("StoryDetail", _columnsStoryDetail, _foreignKeysStoryDetail, _indicesStoryDetail);
        final TableInfo _existingStoryDetail = TableInfo.read(_db, "StoryDetail");
        if (!_infoStoryDetail.equals(_existingStoryDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryDetail(com.application.freadom.controller.database.entity.Story.StoryDetail).\n"
                  + " Expected:\n" + _infoStoryDetail + "\n"
                  + " Found:\n" + _existingStoryDetail);
        }
        // CollectionDetail expects collectionId as the key and collectionName as NOT NULL. The
        // other text columns are nullable, and the two integers are required.
        final HashMap<String, TableInfo.Column> _columnsCollectionDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsCollectionDetail.put("collectionId", new TableInfo.Column("collectionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetail.put("collectionName", new TableInfo.Column("collectionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetail.put("collectionImage", new TableInfo.Column("collectionImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetail.put("collectionThumbnail", new TableInfo.Column("collectionThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetail.put("storyImages", new TableInfo.Column("storyImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetail.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetail.put("storyCount", new TableInfo.Column("storyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionDetail = new TableInfo("CollectionDetail", _columnsCollectionDetail, _foreignKeysCollectionDetail, _indicesCollectionDetail);
        final TableInfo _existingCollectionDetail = TableInfo.read(_db, "CollectionDetail");
        if (!_infoCollectionDetail.equals(_existingCollectionDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectionDetail(com.application.freadom.controller.database.entity.Story.CollectionDetail).\n"
                  + " Expected:\n" + _infoCollectionDetail + "\n"
                  + " Found:\n" + _existingCollectionDetail);
        }
        // UserRankDetail expects 15 columns, of which every one except ageGroup is marked true for
        // NOT NULL. id alone holds key position 1.
        final HashMap<String, TableInfo.Column> _columnsUserRankDetail = new HashMap<String, TableInfo.Column>(15);
        _columnsUserRankDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("streak", new TableInfo.Column("streak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("school", new TableInfo.Column("school", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("freadomPoint", new TableInfo.Column("freadomPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("wowClassName", new TableInfo.Column("wowClassName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("lastDayOfNewsFreadAttempt", new TableInfo.Column("lastDayOfNewsFreadAttempt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("childId", new TableInfo.Column("childId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("leaderboardType", new TableInfo.Column("leaderboardType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("gradeId", new TableInfo.Column("gradeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("gradeName", new TableInfo.Column("gradeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("ageGroup", new TableInfo.Column("ageGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("isGradeSelected", new TableInfo.Column("isGradeSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRankDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRankDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRankDetail = new TableInfo("UserRankDetail", _columnsUserRankDetail, _foreignKeysUserRankDetail, _indicesUserRankDetail);
        final TableInfo _existingUserRankDetail = TableInfo.read(_db, "UserRankDetail");
        if (!_infoUserRankDetail.equals(_existingUserRankDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "UserRankDetail(com.application.freadom.controller.database.entity.user.UserRankDetail).\n"
                  + " Expected:\n" + _infoUserRankDetail + "\n"
                  + " Found:\n" + _existingUserRankDetail);
        }
        // fileName is put second but holds key position 1. createdAt is expected nullable.
        final HashMap<String, TableInfo.Column> _columnsCachedFiles = new HashMap<String, TableInfo.Column>(2);
        _columnsCachedFiles.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedFiles.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedFiles = new TableInfo("CachedFiles", _columnsCachedFiles, _foreignKeysCachedFiles, _indicesCachedFiles);
        final TableInfo _existingCachedFiles = TableInfo.read(_db, "CachedFiles");
        if (!_infoCachedFiles.equals(_existingCachedFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedFiles(com.application.freadom.controller.database.entity.CachedFiles).\n"
                  + " Expected:\n" + _infoCachedFiles + "\n"
                  + " Found:\n" + _existingCachedFiles);
        }
        // The composite key shows up as positions 1, 2 and 3 on id, leaderboardType and childId,
        // the same order as the PRIMARY KEY clause. All other columns are at position 0 and
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsUserFreadosRankDetail = new HashMap<String, TableInfo.Column>(14);
        _columnsUserFreadosRankDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("school", new TableInfo.Column("school", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("leaderboardType", new TableInfo.Column("leaderboardType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("freadomPoint", new TableInfo.Column("freadomPoint", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("lastDayOfNewsFreadAttempt", new TableInfo.Column("lastDayOfNewsFreadAttempt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("wowClassName", new TableInfo.Column("wowClassName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("childId", new TableInfo.Column("childId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("gradeId", new TableInfo.Column("gradeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("gradeName", new TableInfo.Column("gradeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("ageGroup", new TableInfo.Column("ageGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("isGradeSelected", new TableInfo.Column("isGradeSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFreadosRankDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFreadosRankDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFreadosRankDetail = new TableInfo("UserFreadosRankDetail", _columnsUserFreadosRankDetail, _foreignKeysUserFreadosRankDetail, _indicesUserFreadosRankDetail);
        final TableInfo _existingUserFreadosRankDetail = TableInfo.read(_db, "UserFreadosRankDetail");
        if (!_infoUserFreadosRankDetail.equals(_existingUserFreadosRankDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "UserFreadosRankDetail(com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail).\n"
                  + " Expected:\n" + _infoUserFreadosRankDetail + "\n"
                  + " Found:\n" + _existingUserFreadosRankDetail);
        }
        // ChildProfileStatsDetails is keyed by childId. Its failure message names an entity class
        // from a response-model package, not from the database entity package.
        final HashMap<String, TableInfo.Column> _columnsChildProfileStatsDetails = new HashMap<String, TableInfo.Column>(16);
        _columnsChildProfileStatsDetails.put("childId", new TableInfo.Column("childId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("offlineTimeSpent", new TableInfo.Column("offlineTimeSpent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("accurateAnswer", new TableInfo.Column("accurateAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("streak", new TableInfo.Column("streak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("freadDone", new TableInfo.Column("freadDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("maxStreak", new TableInfo.Column("maxStreak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("activityDone", new TableInfo.Column("activityDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("storyRead", new TableInfo.Column("storyRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("bookRead", new TableInfo.Column("bookRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("freadomPoint", new TableInfo.Column("freadomPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("childRank", new TableInfo.Column("childRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("childFreadosRank", new TableInfo.Column("childFreadosRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("totalQuestionAttempted", new TableInfo.Column("totalQuestionAttempted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("topThreeLeaderBoard", new TableInfo.Column("topThreeLeaderBoard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("freadomPointTopThreeLeaderBoard", new TableInfo.Column("freadomPointTopThreeLeaderBoard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("skillList", new TableInfo.Column("skillList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildProfileStatsDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildProfileStatsDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildProfileStatsDetails = new TableInfo("ChildProfileStatsDetails", _columnsChildProfileStatsDetails, _foreignKeysChildProfileStatsDetails, _indicesChildProfileStatsDetails);
        final TableInfo _existingChildProfileStatsDetails = TableInfo.read(_db, "ChildProfileStatsDetails");
        if (!_infoChildProfileStatsDetails.equals(_existingChildProfileStatsDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildProfileStatsDetails(com.application.freadom.modals.response.ChildProfileStatsDetails).\n"
                  + " Expected:\n" + _infoChildProfileStatsDetails + "\n"
                  + " Found:\n" + _existingChildProfileStatsDetails);
        }
        // HomeFeed positions: homeFeedData is 1 and childId is 2, following PRIMARY
        // KEY(`homeFeedData`, `childId`). dataType is 0, so it stays outside the key.
        final HashMap<String, TableInfo.Column> _columnsHomeFeed = new HashMap<String, TableInfo.Column>(3);
        _columnsHomeFeed.put("homeFeedData", new TableInfo.Column("homeFeedData", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeFeed.put("dataType", new TableInfo.Column("dataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeFeed.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeFeed = new TableInfo("HomeFeed", _columnsHomeFeed, _foreignKeysHomeFeed, _indicesHomeFeed);
        final TableInfo _existingHomeFeed = TableInfo.read(_db, "HomeFeed");
        if (!_infoHomeFeed.equals(_existingHomeFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeFeed(com.application.freadom.controller.database.entity.home.HomeFeed).\n"
                  + " Expected:\n" + _infoHomeFeed + "\n"
                  + " Found:\n" + _existingHomeFeed);
        }
        // Both columns are key columns, quizGameListData at 1 and childId at 2, so the table has
        // no non-key data.
        final HashMap<String, TableInfo.Column> _columnsQuizGameEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsQuizGameEntity.put("quizGameListData", new TableInfo.Column("quizGameListData", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizGameEntity.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizGameEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizGameEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizGameEntity = new TableInfo("QuizGameEntity", _columnsQuizGameEntity, _foreignKeysQuizGameEntity, _indicesQuizGameEntity);
        final TableInfo _existingQuizGameEntity = TableInfo.read(_db, "QuizGameEntity");
        if (!_infoQuizGameEntity.equals(_existingQuizGameEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "QuizGameEntity(com.application.freadom.controller.database.entity.quizGame.QuizGameEntity).\n"
                  + " Expected:\n" + _infoQuizGameEntity + "\n"
                  + " Found:\n" + _existingQuizGameEntity);
        }
        // id is the key and testReports is a required non-key column.
        final HashMap<String, TableInfo.Column> _columnsChildFluencyTestReports = new HashMap<String, TableInfo.Column>(2);
        _columnsChildFluencyTestReports.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildFluencyTestReports.put("testReports", new TableInfo.Column("testReports", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildFluencyTestReports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildFluencyTestReports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildFluencyTestReports = new TableInfo("ChildFluencyTestReports", _columnsChildFluencyTestReports, _foreignKeysChildFluencyTestReports, _indicesChildFluencyTestReports);
        final TableInfo _existingChildFluencyTestReports = TableInfo.read(_db, "ChildFluencyTestReports");
        if (!_infoChildFluencyTestReports.equals(_existingChildFluencyTestReports)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildFluencyTestReports(com.application.freadom.controller.database.entity.fluencyTest.ChildFluencyTestReports).\n"
                  + " Expected:\n" + _infoChildFluencyTestReports + "\n"
                  + " Found:\n" + _existingChildFluencyTestReports);
        }
        // Only id carries a key position. childId, podcastId and podcastDetail are NOT NULL at
        // position 0.
        final HashMap<String, TableInfo.Column> _columnsChildPodcastDetailLocal = new HashMap<String, TableInfo.Column>(4);
        _columnsChildPodcastDetailLocal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildPodcastDetailLocal.put("childId", new TableInfo.Column("childId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildPodcastDetailLocal.put("podcastId", new TableInfo.Column("podcastId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildPodcastDetailLocal.put("podcastDetail", new TableInfo.Column("podcastDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildPodcastDetailLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildPodcastDetailLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildPodcastDetailLocal = new TableInfo("ChildPodcastDetailLocal", _columnsChildPodcastDetailLocal, _foreignKeysChildPodcastDetailLocal, _indicesChildPodcastDetailLocal);
        final TableInfo _existingChildPodcastDetailLocal = TableInfo.read(_db, "ChildPodcastDetailLocal");
        if (!_infoChildPodcastDetailLocal.equals(_existingChildPodcastDetailLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildPodcastDetailLocal(com.application.freadom.controller.database.entity.podcast.ChildPodcastDetailLocal).\n"
                  + " Expected:\n" + _infoChildPodcastDetailLocal + "\n"
                  + " Found:\n" + _existingChildPodcastDetailLocal);
        }
        // childId is 1 and bannerType, an INTEGER, is 2 in the key. registrationCompleted is a
        // required non-key flag.
        final HashMap<String, TableInfo.Column> _columnsRegistrationBannerStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsRegistrationBannerStatus.put("childId", new TableInfo.Column("childId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationBannerStatus.put("bannerType", new TableInfo.Column("bannerType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationBannerStatus.put("registrationCompleted", new TableInfo.Column("registrationCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegistrationBannerStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegistrationBannerStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistrationBannerStatus = new TableInfo("RegistrationBannerStatus", _columnsRegistrationBannerStatus, _foreignKeysRegistrationBannerStatus, _indicesRegistrationBannerStatus);
        final TableInfo _existingRegistrationBannerStatus = TableInfo.read(_db, "RegistrationBannerStatus");
        if (!_infoRegistrationBannerStatus.equals(_existingRegistrationBannerStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "RegistrationBannerStatus(com.application.freadom.controller.database.entity.home.RegistrationBannerStatus).\n"
                  + " Expected:\n" + _infoRegistrationBannerStatus + "\n"
                  + " Found:\n" + _existingRegistrationBannerStatus);
        }
        // userId is the key, and the single flag is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserEventData = new HashMap<String, TableInfo.Column>(2);
        _columnsUserEventData.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEventData.put("isUserGradeSectionVerified", new TableInfo.Column("isUserGradeSectionVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEventData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEventData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEventData = new TableInfo("UserEventData", _columnsUserEventData, _foreignKeysUserEventData, _indicesUserEventData);
        final TableInfo _existingUserEventData = TableInfo.read(_db, "UserEventData");
        if (!_infoUserEventData.equals(_existingUserEventData)) {
          return new RoomOpenHelper.ValidationResult(false, "UserEventData(com.application.freadom.controller.database.entity.user.UserEventData).\n"
                  + " Expected:\n" + _infoUserEventData + "\n"
                  + " Found:\n" + _existingUserEventData);
        }
        // ChildAssignment has id at position 1 and childId at 2, and all six columns are NOT NULL.
        // The message names a nested entity class inside Assignment.
        final HashMap<String, TableInfo.Column> _columnsChildAssignment = new HashMap<String, TableInfo.Column>(6);
        _columnsChildAssignment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildAssignment.put("assignment", new TableInfo.Column("assignment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildAssignment.put("child", new TableInfo.Column("child", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildAssignment.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildAssignment.put("tasks", new TableInfo.Column("tasks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildAssignment.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildAssignment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildAssignment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildAssignment = new TableInfo("ChildAssignment", _columnsChildAssignment, _foreignKeysChildAssignment, _indicesChildAssignment);
        final TableInfo _existingChildAssignment = TableInfo.read(_db, "ChildAssignment");
        if (!_infoChildAssignment.equals(_existingChildAssignment)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildAssignment(com.application.freadom.controller.database.entity.assignment.Assignment.ChildAssignment).\n"
                  + " Expected:\n" + _infoChildAssignment + "\n"
                  + " Found:\n" + _existingChildAssignment);
        }
        // Column names are compared exactly, so the snake_case names here must match the CREATE
        // statement character for character. id is at position 1 and childId at 2.
        final HashMap<String, TableInfo.Column> _columnsTeacherAssignment = new HashMap<String, TableInfo.Column>(11);
        _columnsTeacherAssignment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAssignment.put("child_stats", new TableInfo.Column("child_stats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAssignment.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAssignment.put("deadline", new TableInfo.Column("deadline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAssignment.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAssignment.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAssignment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAssignment.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAssignment.put("tasks", new TableInfo.Column("tasks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAssignment.put("teacher", new TableInfo.Column("teacher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAssignment.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherAssignment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherAssignment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherAssignment = new TableInfo("TeacherAssignment", _columnsTeacherAssignment, _foreignKeysTeacherAssignment, _indicesTeacherAssignment);
        final TableInfo _existingTeacherAssignment = TableInfo.read(_db, "TeacherAssignment");
        if (!_infoTeacherAssignment.equals(_existingTeacherAssignment)) {
          return new RoomOpenHelper.ValidationResult(false, "TeacherAssignment(com.application.freadom.controller.database.entity.assignment.Assignment.TeacherAssignment).\n"
                  + " Expected:\n" + _infoTeacherAssignment + "\n"
                  + " Found:\n" + _existingTeacherAssignment);
        }
        // As for podcast details, id is the only key column. The four other columns are NOT NULL
        // at position 0.
        final HashMap<String, TableInfo.Column> _columnsChildPodcastEpisodeLocal = new HashMap<String, TableInfo.Column>(5);
        _columnsChildPodcastEpisodeLocal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildPodcastEpisodeLocal.put("childId", new TableInfo.Column("childId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildPodcastEpisodeLocal.put("podcastId", new TableInfo.Column("podcastId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildPodcastEpisodeLocal.put("episodeId", new TableInfo.Column("episodeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildPodcastEpisodeLocal.put("episodeDetail", new TableInfo.Column("episodeDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildPodcastEpisodeLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildPodcastEpisodeLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildPodcastEpisodeLocal = new TableInfo("ChildPodcastEpisodeLocal", _columnsChildPodcastEpisodeLocal, _foreignKeysChildPodcastEpisodeLocal, _indicesChildPodcastEpisodeLocal);
        final TableInfo _existingChildPodcastEpisodeLocal = TableInfo.read(_db, "ChildPodcastEpisodeLocal");
        if (!_infoChildPodcastEpisodeLocal.equals(_existingChildPodcastEpisodeLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildPodcastEpisodeLocal(com.application.freadom.controller.database.entity.podcast.ChildPodcastEpisodeLocal).\n"
                  + " Expected:\n" + _infoChildPodcastEpisodeLocal + "\n"
                  + " Found:\n" + _existingChildPodcastEpisodeLocal);
        }
        // The payload is put first but sits at position 0. childId is 1 and sectionId is 2 in the
        // key.
        final HashMap<String, TableInfo.Column> _columnsFreadomFutureUnitData = new HashMap<String, TableInfo.Column>(3);
        _columnsFreadomFutureUnitData.put("freadomFutureUnitsData", new TableInfo.Column("freadomFutureUnitsData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreadomFutureUnitData.put("childId", new TableInfo.Column("childId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreadomFutureUnitData.put("sectionId", new TableInfo.Column("sectionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFreadomFutureUnitData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFreadomFutureUnitData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFreadomFutureUnitData = new TableInfo("FreadomFutureUnitData", _columnsFreadomFutureUnitData, _foreignKeysFreadomFutureUnitData, _indicesFreadomFutureUnitData);
        final TableInfo _existingFreadomFutureUnitData = TableInfo.read(_db, "FreadomFutureUnitData");
        if (!_infoFreadomFutureUnitData.equals(_existingFreadomFutureUnitData)) {
          return new RoomOpenHelper.ValidationResult(false, "FreadomFutureUnitData(com.application.freadom.controller.database.entity.assignment.FreadomFutureUnitData).\n"
                  + " Expected:\n" + _infoFreadomFutureUnitData + "\n"
                  + " Found:\n" + _existingFreadomFutureUnitData);
        }
        // childId holds position 1 and newsFreadId position 2, the reverse of the (id, childId)
        // order used by the offline tables.
        final HashMap<String, TableInfo.Column> _columnsNewsFreadDetailLocal = new HashMap<String, TableInfo.Column>(3);
        _columnsNewsFreadDetailLocal.put("childId", new TableInfo.Column("childId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsFreadDetailLocal.put("newsFreadId", new TableInfo.Column("newsFreadId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsFreadDetailLocal.put("newsFreadDetail", new TableInfo.Column("newsFreadDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsFreadDetailLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsFreadDetailLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsFreadDetailLocal = new TableInfo("NewsFreadDetailLocal", _columnsNewsFreadDetailLocal, _foreignKeysNewsFreadDetailLocal, _indicesNewsFreadDetailLocal);
        final TableInfo _existingNewsFreadDetailLocal = TableInfo.read(_db, "NewsFreadDetailLocal");
        if (!_infoNewsFreadDetailLocal.equals(_existingNewsFreadDetailLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsFreadDetailLocal(com.application.freadom.controller.database.entity.newsfread.NewsFreadDetailLocal).\n"
                  + " Expected:\n" + _infoNewsFreadDetailLocal + "\n"
                  + " Found:\n" + _existingNewsFreadDetailLocal);
        }
        // fileUrl is the key, and fileAbsolutePath and createdAt are NOT NULL. This check is
        // separate from the one for CachedFiles.
        final HashMap<String, TableInfo.Column> _columnsCacheFile = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheFile.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheFile.put("fileAbsolutePath", new TableInfo.Column("fileAbsolutePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheFile.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheFile = new TableInfo("CacheFile", _columnsCacheFile, _foreignKeysCacheFile, _indicesCacheFile);
        final TableInfo _existingCacheFile = TableInfo.read(_db, "CacheFile");
        if (!_infoCacheFile.equals(_existingCacheFile)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheFile(com.application.freadom.controller.database.entity.offlineReading.CacheFile).\n"
                  + " Expected:\n" + _infoCacheFile + "\n"
                  + " Found:\n" + _existingCacheFile);
        }
        // id is 1 and childId is 2 in the key, and quizGameListData is a required non-key column
        // here, unlike in QuizGameEntity.
        final HashMap<String, TableInfo.Column> _columnsQuizGameDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsQuizGameDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizGameDetail.put("quizGameListData", new TableInfo.Column("quizGameListData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizGameDetail.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizGameDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizGameDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizGameDetail = new TableInfo("QuizGameDetail", _columnsQuizGameDetail, _foreignKeysQuizGameDetail, _indicesQuizGameDetail);
        final TableInfo _existingQuizGameDetail = TableInfo.read(_db, "QuizGameDetail");
        if (!_infoQuizGameDetail.equals(_existingQuizGameDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "QuizGameDetail(com.application.freadom.controller.database.entity.quizGame.QuizGameDetail).\n"
                  + " Expected:\n" + _infoQuizGameDetail + "\n"
                  + " Found:\n" + _existingQuizGameDetail);
        }
        // id is 1 and childId is 2, and the unit payload is required.
        final HashMap<String, TableInfo.Column> _columnsFreadomFutureUnit = new HashMap<String, TableInfo.Column>(3);
        _columnsFreadomFutureUnit.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreadomFutureUnit.put("freadomFutureUnit", new TableInfo.Column("freadomFutureUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreadomFutureUnit.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFreadomFutureUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFreadomFutureUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFreadomFutureUnit = new TableInfo("FreadomFutureUnit", _columnsFreadomFutureUnit, _foreignKeysFreadomFutureUnit, _indicesFreadomFutureUnit);
        final TableInfo _existingFreadomFutureUnit = TableInfo.read(_db, "FreadomFutureUnit");
        if (!_infoFreadomFutureUnit.equals(_existingFreadomFutureUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "FreadomFutureUnit(com.application.freadom.controller.database.entity.assignment.FreadomFutureUnit).\n"
                  + " Expected:\n" + _infoFreadomFutureUnit + "\n"
                  + " Found:\n" + _existingFreadomFutureUnit);
        }
        // mcq is the one column marked false, so this check accepts a nullable mcq only for
        // OfflineStory.
        final HashMap<String, TableInfo.Column> _columnsOfflineStory = new HashMap<String, TableInfo.Column>(6);
        _columnsOfflineStory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineStory.put("storyName", new TableInfo.Column("storyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineStory.put("storyDetail", new TableInfo.Column("storyDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineStory.put("mcq", new TableInfo.Column("mcq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineStory.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineStory.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineStory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineStory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineStory = new TableInfo("OfflineStory", _columnsOfflineStory, _foreignKeysOfflineStory, _indicesOfflineStory);
        final TableInfo _existingOfflineStory = TableInfo.read(_db, "OfflineStory");
        if (!_infoOfflineStory.equals(_existingOfflineStory)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineStory(com.application.freadom.controller.database.entity.offlineReading.OfflineStory).\n"
                  + " Expected:\n" + _infoOfflineStory + "\n"
                  + " Found:\n" + _existingOfflineStory);
        }
        // mcq is marked true here, so a file where OfflineNewsFread.mcq allows NULL fails
        // validation.
        final HashMap<String, TableInfo.Column> _columnsOfflineNewsFread = new HashMap<String, TableInfo.Column>(6);
        _columnsOfflineNewsFread.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineNewsFread.put("newsName", new TableInfo.Column("newsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineNewsFread.put("newsFreadDetail", new TableInfo.Column("newsFreadDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineNewsFread.put("mcq", new TableInfo.Column("mcq", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineNewsFread.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineNewsFread.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineNewsFread = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineNewsFread = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineNewsFread = new TableInfo("OfflineNewsFread", _columnsOfflineNewsFread, _foreignKeysOfflineNewsFread, _indicesOfflineNewsFread);
        final TableInfo _existingOfflineNewsFread = TableInfo.read(_db, "OfflineNewsFread");
        if (!_infoOfflineNewsFread.equals(_existingOfflineNewsFread)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineNewsFread(com.application.freadom.controller.database.entity.offlineReading.OfflineNewsFread).\n"
                  + " Expected:\n" + _infoOfflineNewsFread + "\n"
                  + " Found:\n" + _existingOfflineNewsFread);
        }
        // OfflineActivity expects seven columns. isFromActivityPack is expected as NOT NULL
        // INTEGER, and the key is id at 1 and childId at 2.
        final HashMap<String, TableInfo.Column> _columnsOfflineActivity = new HashMap<String, TableInfo.Column>(7);
        _columnsOfflineActivity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("activityName", new TableInfo.Column("activityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("activityDetail", new TableInfo.Column("activityDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("mcq", new TableInfo.Column("mcq", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("isFromActivityPack", new TableInfo.Column("isFromActivityPack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivity.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineActivity = new TableInfo("OfflineActivity", _columnsOfflineActivity, _foreignKeysOfflineActivity, _indicesOfflineActivity);
        final TableInfo _existingOfflineActivity = TableInfo.read(_db, "OfflineActivity");
        if (!_infoOfflineActivity.equals(_existingOfflineActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineActivity(com.application.freadom.controller.database.entity.offlineReading.OfflineActivity).\n"
                  + " Expected:\n" + _infoOfflineActivity + "\n"
                  + " Found:\n" + _existingOfflineActivity);
        }
        // The five required columns are keyed by id at 1 and childId at 2.
        final HashMap<String, TableInfo.Column> _columnsOfflineActivityPack = new HashMap<String, TableInfo.Column>(5);
        _columnsOfflineActivityPack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivityPack.put("activityPackName", new TableInfo.Column("activityPackName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivityPack.put("activityPackDetail", new TableInfo.Column("activityPackDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivityPack.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActivityPack.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineActivityPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineActivityPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineActivityPack = new TableInfo("OfflineActivityPack", _columnsOfflineActivityPack, _foreignKeysOfflineActivityPack, _indicesOfflineActivityPack);
        final TableInfo _existingOfflineActivityPack = TableInfo.read(_db, "OfflineActivityPack");
        if (!_infoOfflineActivityPack.equals(_existingOfflineActivityPack)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineActivityPack(com.application.freadom.controller.database.entity.offlineReading.OfflineActivityPack).\n"
                  + " Expected:\n" + _infoOfflineActivityPack + "\n"
                  + " Found:\n" + _existingOfflineActivityPack);
        }
        // Both payload columns, quizGameListData and questions, are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOfflineQuiz = new HashMap<String, TableInfo.Column>(6);
        _columnsOfflineQuiz.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineQuiz.put("quizName", new TableInfo.Column("quizName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineQuiz.put("quizGameListData", new TableInfo.Column("quizGameListData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineQuiz.put("questions", new TableInfo.Column("questions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineQuiz.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineQuiz.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineQuiz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineQuiz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineQuiz = new TableInfo("OfflineQuiz", _columnsOfflineQuiz, _foreignKeysOfflineQuiz, _indicesOfflineQuiz);
        final TableInfo _existingOfflineQuiz = TableInfo.read(_db, "OfflineQuiz");
        if (!_infoOfflineQuiz.equals(_existingOfflineQuiz)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineQuiz(com.application.freadom.controller.database.entity.offlineReading.OfflineQuiz).\n"
                  + " Expected:\n" + _infoOfflineQuiz + "\n"
                  + " Found:\n" + _existingOfflineQuiz);
        }
        // unitsTasks is required, and the key is id at 1 and childId at 2.
        final HashMap<String, TableInfo.Column> _columnsOfflineGpUnit = new HashMap<String, TableInfo.Column>(5);
        _columnsOfflineGpUnit.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGpUnit.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGpUnit.put("unitsTasks", new TableInfo.Column("unitsTasks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGpUnit.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGpUnit.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineGpUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineGpUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineGpUnit = new TableInfo("OfflineGpUnit", _columnsOfflineGpUnit, _foreignKeysOfflineGpUnit, _indicesOfflineGpUnit);
        final TableInfo _existingOfflineGpUnit = TableInfo.read(_db, "OfflineGpUnit");
        if (!_infoOfflineGpUnit.equals(_existingOfflineGpUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineGpUnit(com.application.freadom.controller.database.entity.offlineReading.OfflineGpUnit).\n"
                  + " Expected:\n" + _infoOfflineGpUnit + "\n"
                  + " Found:\n" + _existingOfflineGpUnit);
        }
        // The same five expected columns as OfflineTeacherAssignment, but checked against the
        // OfflineChildAssignment table.
        final HashMap<String, TableInfo.Column> _columnsOfflineChildAssignment = new HashMap<String, TableInfo.Column>(5);
        _columnsOfflineChildAssignment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineChildAssignment.put("assignmentName", new TableInfo.Column("assignmentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineChildAssignment.put("assignment", new TableInfo.Column("assignment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineChildAssignment.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineChildAssignment.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineChildAssignment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineChildAssignment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineChildAssignment = new TableInfo("OfflineChildAssignment", _columnsOfflineChildAssignment, _foreignKeysOfflineChildAssignment, _indicesOfflineChildAssignment);
        final TableInfo _existingOfflineChildAssignment = TableInfo.read(_db, "OfflineChildAssignment");
        if (!_infoOfflineChildAssignment.equals(_existingOfflineChildAssignment)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineChildAssignment(com.application.freadom.controller.database.entity.offlineReading.OfflineChildAssignment).\n"
                  + " Expected:\n" + _infoOfflineChildAssignment + "\n"
                  + " Found:\n" + _existingOfflineChildAssignment);
        }
        // Last of the offline tables; all five columns are required, with the (id, childId) key.
        final HashMap<String, TableInfo.Column> _columnsOfflineTeacherAssignment = new HashMap<String, TableInfo.Column>(5);
        _columnsOfflineTeacherAssignment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTeacherAssignment.put("assignmentName", new TableInfo.Column("assignmentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTeacherAssignment.put("assignment", new TableInfo.Column("assignment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTeacherAssignment.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTeacherAssignment.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineTeacherAssignment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineTeacherAssignment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineTeacherAssignment = new TableInfo("OfflineTeacherAssignment", _columnsOfflineTeacherAssignment, _foreignKeysOfflineTeacherAssignment, _indicesOfflineTeacherAssignment);
        final TableInfo _existingOfflineTeacherAssignment = TableInfo.read(_db, "OfflineTeacherAssignment");
        if (!_infoOfflineTeacherAssignment.equals(_existingOfflineTeacherAssignment)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineTeacherAssignment(com.application.freadom.controller.database.entity.offlineReading.OfflineTeacherAssignment).\n"
                  + " Expected:\n" + _infoOfflineTeacherAssignment + "\n"
                  + " Found:\n" + _existingOfflineTeacherAssignment);
        }
        // position is an INTEGER key column at position 2, between trayName at 1 and childId at 3.
        // storyId is at 0 and is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsStoryTrayTag = new HashMap<String, TableInfo.Column>(4);
        _columnsStoryTrayTag.put("trayName", new TableInfo.Column("trayName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryTrayTag.put("position", new TableInfo.Column("position", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryTrayTag.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryTrayTag.put("childId", new TableInfo.Column("childId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryTrayTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryTrayTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryTrayTag = new TableInfo("StoryTrayTag", _columnsStoryTrayTag, _foreignKeysStoryTrayTag, _indicesStoryTrayTag);
        final TableInfo _existingStoryTrayTag = TableInfo.read(_db, "StoryTrayTag");
        if (!_infoStoryTrayTag.equals(_existingStoryTrayTag)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryTrayTag(com.application.freadom.modals.reading.StoryTrayTag).\n"
                  + " Expected:\n" + _infoStoryTrayTag + "\n"
                  + " Found:\n" + _existingStoryTrayTag);
        }
        // ApiRequest has id as the key. body is the only column marked false, and requestTime is
        // expected as INTEGER, not TEXT.
        final HashMap<String, TableInfo.Column> _columnsApiRequest = new HashMap<String, TableInfo.Column>(6);
        _columnsApiRequest.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiRequest.put("childId", new TableInfo.Column("childId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiRequest.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiRequest.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiRequest.put("requestTime", new TableInfo.Column("requestTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiRequest.put("requestType", new TableInfo.Column("requestType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiRequest = new TableInfo("ApiRequest", _columnsApiRequest, _foreignKeysApiRequest, _indicesApiRequest);
        final TableInfo _existingApiRequest = TableInfo.read(_db, "ApiRequest");
        if (!_infoApiRequest.equals(_existingApiRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "ApiRequest(com.application.freadom.controller.database.entity.offlineReading.ApiRequest).\n"
                  + " Expected:\n" + _infoApiRequest + "\n"
                  + " Found:\n" + _existingApiRequest);
        }
        // storyId is 1 and childId is 2, and the payload storyDetail is required.
        final HashMap<String, TableInfo.Column> _columnsStoryDetailLocal = new HashMap<String, TableInfo.Column>(3);
        _columnsStoryDetailLocal.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetailLocal.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDetailLocal.put("storyDetail", new TableInfo.Column("storyDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryDetailLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryDetailLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryDetailLocal = new TableInfo("StoryDetailLocal", _columnsStoryDetailLocal, _foreignKeysStoryDetailLocal, _indicesStoryDetailLocal);
        final TableInfo _existingStoryDetailLocal = TableInfo.read(_db, "StoryDetailLocal");
        if (!_infoStoryDetailLocal.equals(_existingStoryDetailLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryDetailLocal(com.application.freadom.controller.database.entity.Story.StoryDetailLocal).\n"
                  + " Expected:\n" + _infoStoryDetailLocal + "\n"
                  + " Found:\n" + _existingStoryDetailLocal);
        }
        // activityId is 1 and childId is 2, and activityDetail is required.
        final HashMap<String, TableInfo.Column> _columnsActivityDetailLocal = new HashMap<String, TableInfo.Column>(3);
        _columnsActivityDetailLocal.put("activityId", new TableInfo.Column("activityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetailLocal.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetailLocal.put("activityDetail", new TableInfo.Column("activityDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityDetailLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityDetailLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityDetailLocal = new TableInfo("ActivityDetailLocal", _columnsActivityDetailLocal, _foreignKeysActivityDetailLocal, _indicesActivityDetailLocal);
        final TableInfo _existingActivityDetailLocal = TableInfo.read(_db, "ActivityDetailLocal");
        if (!_infoActivityDetailLocal.equals(_existingActivityDetailLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityDetailLocal(com.application.freadom.controller.database.entity.activity.ActivityDetailLocal).\n"
                  + " Expected:\n" + _infoActivityDetailLocal + "\n"
                  + " Found:\n" + _existingActivityDetailLocal);
        }
        // Last table checked; activityPackId is 1 and childId is 2, and the pack payload is
        // required.
        final HashMap<String, TableInfo.Column> _columnsActivityPackLocal = new HashMap<String, TableInfo.Column>(3);
        _columnsActivityPackLocal.put("activityPackId", new TableInfo.Column("activityPackId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPackLocal.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPackLocal.put("activityPack", new TableInfo.Column("activityPack", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityPackLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityPackLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityPackLocal = new TableInfo("ActivityPackLocal", _columnsActivityPackLocal, _foreignKeysActivityPackLocal, _indicesActivityPackLocal);
        final TableInfo _existingActivityPackLocal = TableInfo.read(_db, "ActivityPackLocal");
        if (!_infoActivityPackLocal.equals(_existingActivityPackLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityPackLocal(com.application.freadom.controller.database.entity.activity.ActivityPackLocal).\n"
                  + " Expected:\n" + _infoActivityPackLocal + "\n"
                  + " Found:\n" + _existingActivityPackLocal);
        }
        // Reached only when all 41 tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty. With no FTS tables in this schema, there are no sync triggers to restore after
      // migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "620c7aa4e17cd3545e1d3aaeb6995089", "ee922678cb310b456cd42b0675a3b737");
    // The configuration carries the context, the file name from the builder and the RoomOpenHelper
    // callback. The schema version the framework helper uses comes from that callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory chosen in the builder creates the concrete helper, so a different SQLite
    // implementation can be plugged in without touching the schema code above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers when tables change. The shadow-table map is empty
  // because there are no FTS tables, and the view map is empty because the schema has no views.
  // Observers are therefore matched only against the 41 table names passed here, which follow the
  // same order as createAllTables. A table left out of this list could not be observed by name.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","ActivityDetail","GradeDetail","ActivityPack","NotificationDetail","ReadingDetail","BookDetail","SessionDataDetail","StoryDetail","CollectionDetail","UserRankDetail","CachedFiles","UserFreadosRankDetail","ChildProfileStatsDetails","HomeFeed","QuizGameEntity","ChildFluencyTestReports","ChildPodcastDetailLocal","RegistrationBannerStatus","UserEventData","ChildAssignment","TeacherAssignment","ChildPodcastEpisodeLocal","FreadomFutureUnitData","NewsFreadDetailLocal","CacheFile","QuizGameDetail","FreadomFutureUnit","OfflineStory","OfflineNewsFread","OfflineActivity","OfflineActivityPack","OfflineQuiz","OfflineGpUnit","OfflineChildAssignment","OfflineTeacherAssignment","StoryTrayTag","ApiRequest","StoryDetailLocal","ActivityDetailLocal","ActivityPackLocal");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes, checkpoint and VACUUM below are blocking disk work.
    super.assertNotMainThread();
    // Opens, or reuses, a writable connection; the deletes and VACUUM need write access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the database object, so all 41 deletes commit or roll
      // back as one unit.
      super.beginTransaction();
      // DELETE without WHERE empties a table but keeps its definition. No table declares foreign
      // keys, so the order of these statements cannot violate a constraint.
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `ActivityDetail`");
      _db.execSQL("DELETE FROM `GradeDetail`");
      _db.execSQL("DELETE FROM `ActivityPack`");
      _db.execSQL("DELETE FROM `NotificationDetail`");
      _db.execSQL("DELETE FROM `ReadingDetail`");
      _db.execSQL("DELETE FROM `BookDetail`");
      _db.execSQL("DELETE FROM `SessionDataDetail`");
      _db.execSQL("DELETE FROM `StoryDetail`");
      _db.execSQL("DELETE FROM `CollectionDetail`");
      _db.execSQL("DELETE FROM `UserRankDetail`");
      _db.execSQL("DELETE FROM `CachedFiles`");
      _db.execSQL("DELETE FROM `UserFreadosRankDetail`");
      _db.execSQL("DELETE FROM `ChildProfileStatsDetails`");
      _db.execSQL("DELETE FROM `HomeFeed`");
      _db.execSQL("DELETE FROM `QuizGameEntity`");
      _db.execSQL("DELETE FROM `ChildFluencyTestReports`");
      _db.execSQL("DELETE FROM `ChildPodcastDetailLocal`");
      _db.execSQL("DELETE FROM `RegistrationBannerStatus`");
      _db.execSQL("DELETE FROM `UserEventData`");
      _db.execSQL("DELETE FROM `ChildAssignment`");
      _db.execSQL("DELETE FROM `TeacherAssignment`");
      _db.execSQL("DELETE FROM `ChildPodcastEpisodeLocal`");
      _db.execSQL("DELETE FROM `FreadomFutureUnitData`");
      _db.execSQL("DELETE FROM `NewsFreadDetailLocal`");
      _db.execSQL("DELETE FROM `CacheFile`");
      _db.execSQL("DELETE FROM `QuizGameDetail`");
      _db.execSQL("DELETE FROM `FreadomFutureUnit`");
      _db.execSQL("DELETE FROM `OfflineStory`");
      _db.execSQL("DELETE FROM `OfflineNewsFread`");
      _db.execSQL("DELETE FROM `OfflineActivity`");
      _db.execSQL("DELETE FROM `OfflineActivityPack`");
      _db.execSQL("DELETE FROM `OfflineQuiz`");
      _db.execSQL("DELETE FROM `OfflineGpUnit`");
      _db.execSQL("DELETE FROM `OfflineChildAssignment`");
      _db.execSQL("DELETE FROM `OfflineTeacherAssignment`");
      _db.execSQL("DELETE FROM `StoryTrayTag`");
      _db.execSQL("DELETE FROM `ApiRequest`");
      _db.execSQL("DELETE FROM `StoryDetailLocal`");
      _db.execSQL("DELETE FROM `ActivityDetailLocal`");
      _db.execSQL("DELETE FROM `ActivityPackLocal`");
      // Marked successful only after all 41 deletes have run. If any delete throws, this line is
      // skipped and endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, ending the transaction by commit or by rollback.
      super.endTransaction();
      // A FULL checkpoint copies pages written to the write-ahead log back into the main file when
      // the database uses WAL. The returned cursor is closed at once because only the side effect
      // matters. This also runs after a failed clear, before the exception propagates.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one. In that case the space freed by the deletes stays inside the file.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the pages freed by the deletes are released.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the 30 DAO interfaces to the converter classes its implementation lists in
  // getRequiredConverters. Room uses this map to check that the converters these DAOs need were
  // supplied to the builder. A new DAO therefore also needs an entry here.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Default-sized map; it is built on each call and returned to Room, not cached.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GradeDao.class, GradeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityDao.class, ActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadingChallengeDao.class, ReadingChallengeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityPackDao.class, ActivityPackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BooksDao.class, BooksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryDao.class, StoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionsDao.class, CollectionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserRankDao.class, UserRankDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedFilesDao.class, CachedFilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserFreadosRankDao.class, UserFreadosRankDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildStatsDao.class, ChildStatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeFeedDao.class, HomeFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizGameDao.class, QuizGameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FluencyTestDao.class, FluencyTestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastDao.class, PodcastDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastEpisodesDao.class, PodcastEpisodesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegistrationBannerStatusDao.class, RegistrationBannerStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserEventDao.class, UserEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildAssignmentsDao.class, ChildAssignmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherAsssignmentsDao.class, TeacherAsssignmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineReadingDao.class, OfflineReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FreadomFutureDao.class, FreadomFutureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsFreadDao.class, NewsFreadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineFilesDao.class, OfflineFilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApiRequestDao.class, ApiRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryTrayTagDao.class, StoryTrayTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryLocalDao.class, StoryLocalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityLocalDao.class, ActivityLocalDao_Impl.getRequiredConverters());
    // Holds 30 entries, one per DAO accessor in this class.
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so the builder has none to supply.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations. Moving an older file up to version 143 depends entirely on
  // the migrations or destructive fallback configured in the builder.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Returns the single UserDao_Impl for this database and creates it on first use. The first null
  // check reads the volatile field without locking, so after creation a call costs one read. Only
  // a caller that finds null enters the monitor.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on this database object, the same monitor that every DAO getter here uses. Two
      // threads asking for different DAOs for the first time therefore wait on each other briefly.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the unlocked check and taking the monitor. Without this second test two instances could
        // be built, and one caller would keep a stray copy.
        if(_userDao == null) {
          // The implementation receives this database. Writing it to the volatile field publishes
          // the finished object to later readers that do not lock.
          _userDao = new UserDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets either the instance just stored or the one
        // another thread stored first.
        return _userDao;
      }
    }
  }

  // GradeDao_Impl is built on the first request, and every later call returns that same instance
  // for the life of this database object.
  @Override
  public GradeDao getGradeDao() {
    if (_gradeDao != null) {
      return _gradeDao;
    } else {
      synchronized(this) {
        if(_gradeDao == null) {
          _gradeDao = new GradeDao_Impl(this);
        }
        return _gradeDao;
      }
    }
  }

  @Override
  public ActivityDao getActivityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  @Override
  public ReadingChallengeDao getReadingChallengeDao() {
    if (_readingChallengeDao != null) {
      return _readingChallengeDao;
    } else {
      synchronized(this) {
        if(_readingChallengeDao == null) {
          _readingChallengeDao = new ReadingChallengeDao_Impl(this);
        }
        return _readingChallengeDao;
      }
    }
  }

  @Override
  public ActivityPackDao getActivityPackDao() {
    if (_activityPackDao != null) {
      return _activityPackDao;
    } else {
      synchronized(this) {
        if(_activityPackDao == null) {
          _activityPackDao = new ActivityPackDao_Impl(this);
        }
        return _activityPackDao;
      }
    }
  }

  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public BooksDao getBooksDao() {
    if (_booksDao != null) {
      return _booksDao;
    } else {
      synchronized(this) {
        if(_booksDao == null) {
          _booksDao = new BooksDao_Impl(this);
        }
        return _booksDao;
      }
    }
  }

  @Override
  public StoryDao getStoryDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }

  // The accessor name must match the abstract method in AppDatabase exactly; because of @Override,
  // any drift in the name is a compile error.
  @Override
  public CollectionsDao getCollectionDao() {
    if (_collectionsDao != null) {
      return _collectionsDao;
    } else {
      synchronized(this) {
        if(_collectionsDao == null) {
          _collectionsDao = new CollectionsDao_Impl(this);
        }
        return _collectionsDao;
      }
    }
  }

  @Override
  public UserRankDao getUserRankDao() {
    if (_userRankDao != null) {
      return _userRankDao;
    } else {
      synchronized(this) {
        if(_userRankDao == null) {
          _userRankDao = new UserRankDao_Impl(this);
        }
        return _userRankDao;
      }
    }
  }

  // Returns the CachedFilesDao under the accessor name getFilesDao, which must stay as AppDatabase
  // declares it.
  @Override
  public CachedFilesDao getFilesDao() {
    if (_cachedFilesDao != null) {
      return _cachedFilesDao;
    } else {
      synchronized(this) {
        if(_cachedFilesDao == null) {
          _cachedFilesDao = new CachedFilesDao_Impl(this);
        }
        return _cachedFilesDao;
      }
    }
  }

  // Lazily builds the DAO for the leaderboard type whose table keys rows on id, leaderboardType
  // and childId.
  @Override
  public UserFreadosRankDao getFreadosUserRankDao() {
    if (_userFreadosRankDao != null) {
      return _userFreadosRankDao;
    } else {
      synchronized(this) {
        if(_userFreadosRankDao == null) {
          _userFreadosRankDao = new UserFreadosRankDao_Impl(this);
        }
        return _userFreadosRankDao;
      }
    }
  }

  @Override
  public ChildStatsDao getChildStatsDao() {
    if (_childStatsDao != null) {
      return _childStatsDao;
    } else {
      synchronized(this) {
        if(_childStatsDao == null) {
          _childStatsDao = new ChildStatsDao_Impl(this);
        }
        return _childStatsDao;
      }
    }
  }

  // The name getHomeFedDao must stay exactly as AppDatabase declares it for this override to
  // compile.
  @Override
  public HomeFeedDao getHomeFedDao() {
    if (_homeFeedDao != null) {
      return _homeFeedDao;
    } else {
      synchronized(this) {
        if(_homeFeedDao == null) {
          _homeFeedDao = new HomeFeedDao_Impl(this);
        }
        return _homeFeedDao;
      }
    }
  }

  @Override
  public QuizGameDao getQuizGameDao() {
    if (_quizGameDao != null) {
      return _quizGameDao;
    } else {
      synchronized(this) {
        if(_quizGameDao == null) {
          _quizGameDao = new QuizGameDao_Impl(this);
        }
        return _quizGameDao;
      }
    }
  }

  @Override
  public FluencyTestDao getFluencyTestDao() {
    if (_fluencyTestDao != null) {
      return _fluencyTestDao;
    } else {
      synchronized(this) {
        if(_fluencyTestDao == null) {
          _fluencyTestDao = new FluencyTestDao_Impl(this);
        }
        return _fluencyTestDao;
      }
    }
  }

  @Override
  public PodcastDao getPodcastDao() {
    if (_podcastDao != null) {
      return _podcastDao;
    } else {
      synchronized(this) {
        if(_podcastDao == null) {
          _podcastDao = new PodcastDao_Impl(this);
        }
        return _podcastDao;
      }
    }
  }

  @Override
  public PodcastEpisodesDao getPodcastEpisodeDao() {
    if (_podcastEpisodesDao != null) {
      return _podcastEpisodesDao;
    } else {
      synchronized(this) {
        if(_podcastEpisodesDao == null) {
          _podcastEpisodesDao = new PodcastEpisodesDao_Impl(this);
        }
        return _podcastEpisodesDao;
      }
    }
  }

  @Override
  public RegistrationBannerStatusDao getRegistrationBannerStatusDao() {
    if (_registrationBannerStatusDao != null) {
      return _registrationBannerStatusDao;
    } else {
      synchronized(this) {
        if(_registrationBannerStatusDao == null) {
          _registrationBannerStatusDao = new RegistrationBannerStatusDao_Impl(this);
        }
        return _registrationBannerStatusDao;
      }
    }
  }

  @Override
  public UserEventDao getUserEventDao() {
    if (_userEventDao != null) {
      return _userEventDao;
    } else {
      synchronized(this) {
        if(_userEventDao == null) {
          _userEventDao = new UserEventDao_Impl(this);
        }
        return _userEventDao;
      }
    }
  }

  @Override
  public ChildAssignmentsDao getChildAssignmentsDao() {
    if (_childAssignmentsDao != null) {
      return _childAssignmentsDao;
    } else {
      synchronized(this) {
        if(_childAssignmentsDao == null) {
          _childAssignmentsDao = new ChildAssignmentsDao_Impl(this);
        }
        return _childAssignmentsDao;
      }
    }
  }

  // Returns a TeacherAsssignmentsDao. The accessor and the type are spelled differently, and both
  // must be kept as they stand.
  @Override
  public TeacherAsssignmentsDao getTeacherAssignmentsDao() {
    if (_teacherAsssignmentsDao != null) {
      return _teacherAsssignmentsDao;
    } else {
      synchronized(this) {
        if(_teacherAsssignmentsDao == null) {
          _teacherAsssignmentsDao = new TeacherAsssignmentsDao_Impl(this);
        }
        return _teacherAsssignmentsDao;
      }
    }
  }

  @Override
  public OfflineReadingDao getOfflineReadingDao() {
    if (_offlineReadingDao != null) {
      return _offlineReadingDao;
    } else {
      synchronized(this) {
        if(_offlineReadingDao == null) {
          _offlineReadingDao = new OfflineReadingDao_Impl(this);
        }
        return _offlineReadingDao;
      }
    }
  }

  @Override
  public FreadomFutureDao getFreadomFutureDao() {
    if (_freadomFutureDao != null) {
      return _freadomFutureDao;
    } else {
      synchronized(this) {
        if(_freadomFutureDao == null) {
          _freadomFutureDao = new FreadomFutureDao_Impl(this);
        }
        return _freadomFutureDao;
      }
    }
  }

  @Override
  public NewsFreadDao getNewsFreadDao() {
    if (_newsFreadDao != null) {
      return _newsFreadDao;
    } else {
      synchronized(this) {
        if(_newsFreadDao == null) {
          _newsFreadDao = new NewsFreadDao_Impl(this);
        }
        return _newsFreadDao;
      }
    }
  }

  @Override
  public OfflineFilesDao getOfflineFilesDao() {
    if (_offlineFilesDao != null) {
      return _offlineFilesDao;
    } else {
      synchronized(this) {
        if(_offlineFilesDao == null) {
          _offlineFilesDao = new OfflineFilesDao_Impl(this);
        }
        return _offlineFilesDao;
      }
    }
  }

  // ApiRequestDao_Impl is created once, on first request, like the other DAOs, and shares the same
  // monitor for that creation.
  @Override
  public ApiRequestDao getApiRequestDao() {
    if (_apiRequestDao != null) {
      return _apiRequestDao;
    } else {
      synchronized(this) {
        if(_apiRequestDao == null) {
          _apiRequestDao = new ApiRequestDao_Impl(this);
        }
        return _apiRequestDao;
      }
    }
  }

  @Override
  public StoryTrayTagDao getStoryTrayTagDao() {
    if (_storyTrayTagDao != null) {
      return _storyTrayTagDao;
    } else {
      synchronized(this) {
        if(_storyTrayTagDao == null) {
          _storyTrayTagDao = new StoryTrayTagDao_Impl(this);
        }
        return _storyTrayTagDao;
      }
    }
  }

  @Override
  public StoryLocalDao getStoryLocalDao() {
    if (_storyLocalDao != null) {
      return _storyLocalDao;
    } else {
      synchronized(this) {
        if(_storyLocalDao == null) {
          _storyLocalDao = new StoryLocalDao_Impl(this);
        }
        return _storyLocalDao;
      }
    }
  }

  // Last of the 30 accessors. Adding a DAO needs a new volatile field, an accessor of this form,
  // and an entry in getRequiredTypeConverters.
  @Override
  public ActivityLocalDao getActivityLocalDao() {
    if (_activityLocalDao != null) {
      return _activityLocalDao;
    } else {
      synchronized(this) {
        if(_activityLocalDao == null) {
          _activityLocalDao = new ActivityLocalDao_Impl(this);
        }
        return _activityLocalDao;
      }
    }
  }
}
