/*
 * Checks offline story downloads through OfflineContentViewModel, the way the detail screen starts
 * them. Each test waits for the download work to finish and for the download state shown for the
 * story to settle. A story the server serves is then listed offline with its questions, and its
 * file is kept as a PDF. A story the server does not know fails and shows as not downloaded. The
 * tests run under a plain Application, so the repository and view model are built here from app
 * rather than taken from the application object.
 */
package com.application.freadom.workers

import android.app.Application
import androidx.work.WorkInfo
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.ContentDownloadState
import com.application.freadom.modals.offline.OfflineContentType
import com.application.freadom.repository.OfflineContentRepository
import com.application.freadom.start.Screens
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.offline.OfflineContentViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** A story downloaded for offline reading from its detail screen, as the Downloads list then shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineContentDownloadWorkerTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getInstance(app)

    @Before
    fun initWorkManager() = Screens.initWorkManager()

    @After
    fun closeDatabase() = Screens.close()

    /** Downloads as the detail screen does and waits until its download icon shows [expected]. */
    private fun download(childId: String, story: StoryDetail, expected: ContentDownloadState): WorkInfo.State {
        val offline = OfflineContentViewModel(OfflineContentRepository(app), app)
        var work: WorkInfo? = null
        // Two LiveData are watched: the WorkInfo of the download and the state the icon shows.
        // They can settle at different times, so the helper waits for each in turn.
        offline.downloadStoryOffline(childId, story, "g2").observeForever { work = it }
        var shown: ContentDownloadState? = null
        offline.isContentDownloadInProgress(OfflineContentType.Story, story.storyId, childId).observeForever { shown = it }
        Screens.until("the download to end") { work?.state?.isFinished == true }
        // The label string is built once at the call, so on a timeout it reports the state shown
        // when the work had just finished.
        Screens.until("$expected, shown $shown") { shown == expected }
        return work!!.state
    }

    @Test
    fun aDownloadedStoryIsListedWithItsQuestionsAndItsFileKeptOnTheDevice() {
        val child = Screens.signIn("9100000021", "g2")
        val story = NetworkController.getInstance(app).apiServices
            .requestStoryDetail(Prefs.getAuthToken(), "s2", "g2").blockingFirst().body()!!.result!!

        assertEquals(WorkInfo.State.SUCCEEDED, download(child.id, story, ContentDownloadState.DOWNLOADED))

        // first() takes the list the flow emits at the moment of the call, after the download has
        // ended.
        val listed = runBlocking { OfflineContentRepository(app).observeOfflineStories(child.id, null).first() }
        assertEquals(listOf("The Lost Kite"), listed.map { it.storyName })
        assertNotNull(listed[0].mcq)
        // The cache is looked up by the first media URL of the first section, the same URL the
        // download fetched.
        val mediaUrl = story.sectionDataSetList[0].media[0].mediaUrl!!
        val kept = runBlocking { db.offlineFilesDao.getCacheFileByUrl(mediaUrl) }!!
        // copyOf pads a shorter file with zero bytes, so a truncated file fails the comparison
        // instead of throwing. Files starting with %PDF are PDF files.
        assertEquals("%PDF", File(kept.fileAbsolutePath).readBytes().copyOf(4).decodeToString())
    }

    @Test
    fun aStoryTheServerCannotGiveFailsAndIsShownAsNotDownloaded() {
        val child = Screens.signIn("9100000022", "g2")
        // Built locally with an id the server does not have, so the worker's fetch of the story is
        // refused.
        val gone = StoryDetail().apply { storyId = "no-such-story"; storyName = "Gone" }

        assertEquals(WorkInfo.State.FAILED, download(child.id, gone, ContentDownloadState.NOT_DOWNLOADED))
        assertEquals(false, OfflineContentViewModel(OfflineContentRepository(app), app).isStoryAvailableOffline("no-such-story", child.id))
    }
}
