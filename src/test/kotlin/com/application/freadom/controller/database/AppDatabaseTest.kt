/*
 * Exercises AppDatabase through its DAOs on an in-memory Room instance: users, per-child story
 * progress, the streak leaderboard, the queue of offline API requests, and downloaded stories with
 * cached files. Each test writes rows and reads them back through plain calls, Flows, RxJava
 * Flowables or suspend calls. It checks which rows a child id, type or flag lets through. JUnit
 * makes a new test instance per method, so each test gets its own empty database, which is closed
 * afterwards.
 */
package com.application.freadom.controller.database

import android.app.Application
import androidx.room.Room
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryDetailLocal
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.controller.database.entity.offlineReading.CacheFile
import com.application.freadom.controller.database.entity.offlineReading.OfflineStory
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.database.entity.user.UserRankDetail
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * allowMainThreadQueries lets the blocking DAO calls run on the test thread. Being in memory,
     * nothing outlives the instance.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * All children share parent p1. The name equals the id, so rows can be told apart by either
     * field.
     */
    private fun child(id: String, pending: Boolean = false) =
        User().apply { this.id = id; name = id; userType = "child"; parentId = "p1"; isPendingChild = pending }

    @Test
    fun parentAndChildrenRoundTripAndPendingChildIsKeptApart() {
        val parent = User().apply {
            id = "p1"; name = "Pa"; userType = "parent"; countryCode = 91; setTeacher(true)
            grade = GradeDetail("g1", "Grade 1", "5-6", true); interest = listOf("animals", "space")
        }
        // The parent carries a grade object, a list, a country code and the teacher flag, so the
        // reads below also check that these fields survive storage.
        db.userDao.saveUsersList(listOf(parent, child("c1"), child("c2", pending = true)))

        val p = db.userDao.getUserDetails("p1")!!
        assertEquals(GradeDetail("g1", "Grade 1", "5-6", true), p.grade)
        assertEquals(listOf("animals", "space"), p.interest)
        assertEquals(91, p.countryCode)
        assertEquals(true, p.isTeacher)
        // A child saved without a grade reads back with a null grade.
        assertNull(db.userDao.getUserDetails("c1")!!.grade)
        // The non-pending c1 is listed, while the pending c2 is left out. blockingFirst takes only
        // the first emission of the Flowable.
        assertEquals(listOf("c1"), db.userDao.getChildUsersHome("child").blockingFirst().map { it.id })
        assertEquals("c2", db.userDao.getPendingChild("child", true)!!.id)

        // A new object with an existing id replaces the stored row, so only the name change is
        // visible afterwards.
        db.userDao.updateUser(child("c1").apply { name = "Kiddo" })
        db.userDao.deletePendingChild()
        assertEquals("Kiddo", runBlocking { db.userDao.observeUserData("c1").first() }!!.name)
        assertEquals(listOf("c1"), db.userDao.getChildList().map { it.id })
    }

    @Test
    fun childListFlowableEmitsAgainAfterAChildIsSaved() {
        // test() subscribes right away. The first emission is the empty list (size 0), and saving
        // a child must make the Flowable emit again with size 1. assertValuesOnly demands exactly
        // 0 then 1, with no error or completion. cancel ends the subscription before the database
        // is closed.
        val sizes = db.userDao.getChildUsersHome("child").map { it.size }.test()
        sizes.awaitCount(1)
        db.userDao.saveUser(child("c1"))
        sizes.awaitCount(2)
        sizes.assertValuesOnly(0, 1)
        sizes.cancel()
    }

    @Test
    fun storyProgressIsKeptPerChildAndReplaced() {
        fun detail(status: String) = StoryDetail().apply { storyId = "s1"; storyName = "Tale"; this.status = status }
        db.storyLocalDao.saveStoryDetailLocal(StoryDetailLocal("s1", "c1", detail("in_progress")))
        db.storyLocalDao.saveStoryDetailLocal(StoryDetailLocal("s1", "c2", detail("in_progress")))
        // This is the same story and child as the first save, so it replaces that row, while c2's
        // row stays in progress.
        db.storyLocalDao.saveStoryDetailLocal(StoryDetailLocal("s1", "c1", detail("completed")))

        assertEquals("completed", db.storyLocalDao.getStoryDetailLocal("s1", "c1")!!.storyDetail.status)
        assertEquals("in_progress", db.storyLocalDao.getStoryDetailLocal("s1", "c2")!!.storyDetail.status)
        // s2 was never stored, so only c1's s1 row comes back.
        val observed = runBlocking { db.storyLocalDao.observeChildStoryDetailLocalList("c1", listOf("s1", "s2")).first() }!!
        assertEquals(listOf("c1" to "Tale"), observed.map { it!!.childId to it.storyDetail.storyName })
    }

    @Test
    fun aStreakBoardOfMoreThan25RowsIsHandedOnFromRankOne() = runBlocking {
        val grade = GradeDetail("g1", "Grade 1", "5-6", true)
        // 30 rows are stored, and the observed board must hold exactly the 25 with rank 1 to 25,
        // in that order.
        db.userRankDao.saveLeaderBoardList((1..30).map {
            UserRankDetail("k$it", 31 - it, "", grade, "", "Kid $it", 0, it, "", "", "c1", "GLOBAL")
        })

        val board = db.userRankDao.observeStreakLeaderboardByType("GLOBAL", "c1").first()!!
        assertEquals((1..25).toList(), board.map { it!!.rank })
    }

    @Test
    fun offlineRequestQueueKeepsTypeAndDataPerChild() = runBlocking {
        val streak = ApiRequest(childId = "c1", data = mapOf("action_type" to "story"), requestTime = 5L, requestType = ApiRequestType.UPDATE_STREAK)
        val finish = ApiRequest(childId = "c1", data = mapOf("story_id" to "s1"), requestTime = 6L, requestType = ApiRequestType.FINISH_STORY_PROGRESS)
        val other = ApiRequest(childId = "c2", requestTime = 7L, requestType = ApiRequestType.MCQ_RESPONSE)
        // Two requests belong to c1 with different types, and one belongs to c2.
        listOf(streak, finish, other).forEach { db.apiRequestDao.insert(it) }

        // The results are compared as sets, so the order of the query is not part of the check.
        assertEquals(setOf(streak, finish), db.apiRequestDao.getByChildId("c1").toSet())
        db.apiRequestDao.delete(streak)
        assertEquals(setOf(finish, other), db.apiRequestDao.getAllEnqueuedApiCall().toSet())
        // Deleting by child removes c1's remaining request and leaves c2's untouched.
        db.apiRequestDao.deleteByChildId("c1")
        assertEquals(listOf(other), db.apiRequestDao.getAllEnqueuedApiCall())
    }

    @Test
    fun downloadedStoryAndCachedFileAreFoundOnlyWhereStored() = runBlocking {
        val story = StoryDetail().apply { storyId = "s1"; storyName = "Tale" }
        // The story is stored for c1 only. The look-ups below for c2 must find nothing and emit
        // null.
        db.offlineReadingDao.insertStory(OfflineStory("s1", "Tale", story, createdAt = "1", childId = "c1"))
        db.offlineFilesDao.insertCacheFile(CacheFile("http://h/s1.epub", "/files/s1.epub"))

        assertTrue(db.offlineReadingDao.isStoryDownloaded("s1", "c1"))
        assertFalse(db.offlineReadingDao.isStoryDownloaded("s1", "c2"))
        assertEquals("Tale", db.offlineReadingDao.observeOfflineStories("c1").first().single().storyDetail.storyName)
        assertNull(db.offlineReadingDao.observeStoryById("s1", "c2").first())
        // The cache is looked up by exact URL, so a different URL reports nothing cached.
        assertTrue(db.offlineFilesDao.isFileCacheAvailable("http://h/s1.epub"))
        assertFalse(db.offlineFilesDao.isFileCacheAvailable("http://h/s2.epub"))
        assertEquals("/files/s1.epub", db.offlineFilesDao.getCacheFileByUrl("http://h/s1.epub")!!.fileAbsolutePath)
    }
}
