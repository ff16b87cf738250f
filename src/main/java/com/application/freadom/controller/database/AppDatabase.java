/*
 * Declares the app's single Room database: the entity classes that become its tables, the schema
 * version, the JSON converters applied to every entity, and one abstract accessor per DAO whose
 * body Room generates. getInstance builds the database lazily and returns that same object until
 * destroyInstance clears the cached reference, after which the next call builds a new one. The
 * builder lets queries run on the main thread. When no migration path is found for the stored
 * schema version, Room drops and recreates the tables, so stored rows are lost rather than the app
 * failing to open the database.
 */
package com.application.freadom.controller.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.application.freadom.R;
import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.CachedFiles;
import com.application.freadom.controller.database.entity.Story.CollectionDetail;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.controller.database.entity.Story.StoryDetailLocal;
import com.application.freadom.controller.database.entity.activity.ActivityDetailLocal;
import com.application.freadom.controller.database.entity.activity.ActivityPackLocal;
import com.application.freadom.controller.database.entity.assignment.Assignment;
import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnit;
import com.application.freadom.controller.database.entity.assignment.FreadomFutureUnitData;
import com.application.freadom.controller.database.entity.fluencyTest.ChildFluencyTestReports;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.home.HomeFeed;
import com.application.freadom.controller.database.entity.home.NotificationDetail;
import com.application.freadom.controller.database.entity.home.ReadingDetail;
import com.application.freadom.controller.database.entity.home.RegistrationBannerStatus;
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail;
import com.application.freadom.controller.database.entity.newsfread.NewsFreadDetailLocal;
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest;
import com.application.freadom.controller.database.entity.offlineReading.BookDetail;
import com.application.freadom.controller.database.entity.offlineReading.CacheFile;
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivity;
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivityPack;
import com.application.freadom.controller.database.entity.offlineReading.OfflineChildAssignment;
import com.application.freadom.controller.database.entity.offlineReading.OfflineGpUnit;
import com.application.freadom.controller.database.entity.offlineReading.OfflineNewsFread;
import com.application.freadom.controller.database.entity.offlineReading.OfflineQuiz;
import com.application.freadom.controller.database.entity.offlineReading.OfflineStory;
import com.application.freadom.controller.database.entity.offlineReading.OfflineTeacherAssignment;
import com.application.freadom.controller.database.entity.offlineReading.SessionDataDetail;
import com.application.freadom.controller.database.entity.podcast.ChildPodcastDetailLocal;
import com.application.freadom.controller.database.entity.podcast.ChildPodcastEpisodeLocal;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.controller.database.entity.quizGame.QuizGameDetail;
import com.application.freadom.controller.database.entity.quizGame.QuizGameEntity;
import com.application.freadom.controller.database.entity.user.UserEventData;
import com.application.freadom.controller.database.entity.user.UserRankDetail;
import com.application.freadom.modals.reading.StoryTrayTag;
import com.application.freadom.modals.response.ChildProfileStatsDetails;
import com.application.freadom.controller.database.dao.ActivityDao;
import com.application.freadom.controller.database.dao.ActivityLocalDao;
import com.application.freadom.controller.database.dao.ActivityPackDao;
import com.application.freadom.controller.database.dao.ApiRequestDao;
import com.application.freadom.controller.database.dao.BooksDao;
import com.application.freadom.controller.database.dao.CachedFilesDao;
import com.application.freadom.controller.database.dao.ChildAssignmentsDao;
import com.application.freadom.controller.database.dao.ChildStatsDao;
import com.application.freadom.controller.database.dao.CollectionsDao;
import com.application.freadom.controller.database.dao.FluencyTestDao;
import com.application.freadom.controller.database.dao.FreadomFutureDao;
import com.application.freadom.controller.database.dao.GradeDao;
import com.application.freadom.controller.database.dao.HomeFeedDao;
import com.application.freadom.controller.database.dao.NewsFreadDao;
import com.application.freadom.controller.database.dao.NotificationDao;
import com.application.freadom.controller.database.dao.OfflineFilesDao;
import com.application.freadom.controller.database.dao.OfflineReadingDao;
import com.application.freadom.controller.database.dao.PodcastDao;
import com.application.freadom.controller.database.dao.PodcastEpisodesDao;
import com.application.freadom.controller.database.dao.QuizGameDao;
import com.application.freadom.controller.database.dao.ReadingChallengeDao;
import com.application.freadom.controller.database.dao.RegistrationBannerStatusDao;
import com.application.freadom.controller.database.dao.StoryDao;
import com.application.freadom.controller.database.dao.StoryLocalDao;
import com.application.freadom.controller.database.dao.StoryTrayTagDao;
import com.application.freadom.controller.database.dao.TeacherAsssignmentsDao;
import com.application.freadom.controller.database.dao.UserDao;
import com.application.freadom.controller.database.dao.UserEventDao;
import com.application.freadom.controller.database.dao.UserFreadosRankDao;
import com.application.freadom.controller.database.dao.UserRankDao;

@Database(entities = {
        User.class, ActivityDetail.class, GradeDetail.class, ActivityPack.class,
        NotificationDetail.class, ReadingDetail.class, BookDetail.class, SessionDataDetail.class,
        StoryDetail.class, CollectionDetail.class, UserRankDetail.class, CachedFiles.class,
        UserFreadosRankDetail.class, ChildProfileStatsDetails.class, HomeFeed.class,
        QuizGameEntity.class, ChildFluencyTestReports.class, ChildPodcastDetailLocal.class,
        RegistrationBannerStatus.class, UserEventData.class, Assignment.ChildAssignment.class,
        Assignment.TeacherAssignment.class, ChildPodcastEpisodeLocal.class,
        FreadomFutureUnitData.class, NewsFreadDetailLocal.class, CacheFile.class,
        QuizGameDetail.class, FreadomFutureUnit.class, OfflineStory.class, OfflineNewsFread.class,
        OfflineActivity.class, OfflineActivityPack.class, OfflineQuiz.class, OfflineGpUnit.class,
        OfflineChildAssignment.class, OfflineTeacherAssignment.class, StoryTrayTag.class,
        ApiRequest.class, StoryDetailLocal.class, ActivityDetailLocal.class,
        ActivityPackLocal.class
}, version = 143)
@TypeConverters({ListTypeConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    // Cached database object returned by getInstance; null before the first call and after
    // destroyInstance.
    private static AppDatabase dbInstance;

    // Room generates the implementation of each abstract getter at compile time; a new DAO needs a
    // getter here, and its entity must also be in the list above.
    public abstract TeacherAsssignmentsDao getTeacherAssignmentsDao();

    public abstract GradeDao getGradeDao();

    public abstract UserFreadosRankDao getFreadosUserRankDao();

    public abstract ChildStatsDao getChildStatsDao();

    public abstract BooksDao getBooksDao();

    public abstract OfflineReadingDao getOfflineReadingDao();

    public abstract QuizGameDao getQuizGameDao();

    public abstract StoryDao getStoryDao();

    public abstract StoryLocalDao getStoryLocalDao();

    public abstract StoryTrayTagDao getStoryTrayTagDao();

    public abstract CollectionsDao getCollectionDao();

    public abstract UserDao getUserDao();

    public abstract UserRankDao getUserRankDao();

    public abstract FluencyTestDao getFluencyTestDao();

    public abstract HomeFeedDao getHomeFedDao();

    public abstract ActivityDao getActivityDao();

    public abstract ChildAssignmentsDao getChildAssignmentsDao();

    public abstract OfflineFilesDao getOfflineFilesDao();

    public abstract FreadomFutureDao getFreadomFutureDao();

    public abstract ActivityLocalDao getActivityLocalDao();

    public abstract RegistrationBannerStatusDao getRegistrationBannerStatusDao();

    public abstract NotificationDao getNotificationDao();

    public abstract ActivityPackDao getActivityPackDao();

    public abstract PodcastDao getPodcastDao();

    public abstract PodcastEpisodesDao getPodcastEpisodeDao();

    public abstract NewsFreadDao getNewsFreadDao();

    public abstract UserEventDao getUserEventDao();

    // Returns CachedFilesDao, the DAO for the CachedFiles entity; OfflineFilesDao has its own
    // getter, getOfflineFilesDao.
    public abstract CachedFilesDao getFilesDao();

    public abstract ApiRequestDao getApiRequestDao();

    public abstract ReadingChallengeDao getReadingChallengeDao();

    public static AppDatabase getInstance(Context context) {
        // Built on the first call only; later calls reuse the object, so builder options cannot be
        // changed without destroyInstance first.
        if (dbInstance == null) {
            // The application context is passed rather than the caller's, so the database does not
            // hold onto an Activity. The file name comes from the db_name string resource, so
            // changing that resource opens a different, empty database. allowMainThreadQueries
            // stops Room from throwing when a DAO runs on the UI thread.
            // fallbackToDestructiveMigration makes a version change with no matching migration
            // drop all tables instead of crashing.
            dbInstance =
                    Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                            context.getString(R.string.db_name))
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
        }
        return dbInstance;
    }

    // Moves a schema at version 1 to version 2 by adding one column to the User table.
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite ADD COLUMN leaves existing User rows with NULL in eventId, and the TEXT type
            // maps to a String field in Room.
            database.execSQL("ALTER TABLE 'User'  ADD COLUMN 'eventId' TEXT");
        }
    };

    public static void destroyInstance() {
        // Only drops the cached reference; the previous database object is not closed here, and
        // the next getInstance call builds a fresh one.
        dbInstance = null;
    }
}
