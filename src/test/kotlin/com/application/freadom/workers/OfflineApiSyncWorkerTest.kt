/*
 * Checks that progress queued while the app is offline (ApiRequest rows in the Room database) is
 * replayed by OfflineApiSyncWorker. The first test downloads story s2, then cuts the connection
 * and taps read on the downloaded story. It then restores the connection and forces the queued
 * unique work to run. It checks that the server saw the story as started and that the queue ended
 * empty. The second test inserts requests directly and runs the worker by hand with chosen attempt
 * counts. Both tests share the AppDatabase instance and the auth token that Screens.signIn leaves
 * in Prefs.
 */
package com.application.freadom.workers

import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.start.Screens
import com.application.freadom.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Progress queued while offline, as the story screens queue it, replayed by OfflineApiSyncWorker. */
@RunWith(RobolectricTestRunner::class)
class OfflineApiSyncWorkerTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use calls AppDatabase.getInstance again and picks up whatever
     * instance exists after the Screens.close of the previous test.
     */
    private val db get() = AppDatabase.getInstance(app)

    @Before
    fun setUp() {
        quietSessionsService()
        Screens.initWorkManager()
    }

    /** Robolectric binds services to a null binder, on which the sessions SDK kills the process: bind it to a silent one. */
    private fun quietSessionsService() {
        val service = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        val binder = Messenger(Handler(Looper.getMainLooper())).binder
        shadowOf(app).setComponentNameAndServiceForBindService(service, binder)
        // Idling runs pending main-thread work first, so binds already requested are listed in
        // boundServiceConnections before the loop hands them the binder.
        shadowOf(Looper.getMainLooper()).idle()
        // Matching on the connection's class name limits the callback to the sessions SDK's own
        // connections, leaving any other bound service untouched.
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith("com.google.firebase.sessions.") }
            .forEach { it.onServiceConnected(service, binder) }
    }

    @After
    fun closeDatabase() = Screens.close()

    /**
     * The DAO call suspends, so runBlocking is needed. The result is every row still queued,
     * compared whole against the expected list.
     */
    private fun queued() = runBlocking { db.apiRequestDao.getAllEnqueuedApiCall() }

    /**
     * Reads the story's status from the server with the signed-in token and grade g2. The !! makes
     * a missing body or result fail the test at this point.
     */
    private fun storyStatus(storyId: String) = NetworkController.getInstance(app).apiServices
        .requestStoryDetail(Prefs.getAuthToken(), storyId, "g2").blockingFirst().body()!!.result!!.status

    /** As FileDisplayFragment queues a finished story. */
    private fun finish(childId: String, storyId: String) = ApiRequest(UUID.randomUUID().toString(), childId,
        null, mapOf("id" to storyId), System.currentTimeMillis(), ApiRequestType.FINISH_STORY_PROGRESS)

    /**
     * Runs the worker outside WorkManager, so no constraints or backoff apply. The attempt count
     * is set directly, which lets one test reach the last-attempt case without waiting.
     */
    private fun runWorker(attempt: Int): ListenableWorker.Result {
        val result = TestListenableWorkerBuilder<OfflineApiSyncWorker>(app).setRunAttemptCount(attempt).build().startWork()
        Screens.until("the sync worker") { result.isDone }
        return result.get()
    }

    @Test
    fun aStoryStartedOfflineFromItsDownloadReachesTheServerOnceConnectedAndLeavesTheQueue() {
        val child = Screens.signIn("9100000011", "g2")
        val story = NetworkController.getInstance(app).apiServices
            .requestStoryDetail(Prefs.getAuthToken(), "s2", "g2").blockingFirst().body()!!.result!!
        var download: WorkInfo? = null
        (app as FreadomApplication).offlineContentRepository.downloadStory(child.id, story, "g2").observeForever { download = it }
        Screens.until("the download") { download?.state == WorkInfo.State.SUCCEEDED }

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        // A null active network makes the app see no connection, so tapping read queues the
        // request instead of sending it. The original network is kept so it can be restored.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val screen = Robolectric.buildActivity(StoriesActivity::class.java,
            Intent(app, StoriesActivity::class.java).putExtra("arg_code", 6004).putExtra("arg2", "s2")).setup().get()
        Screens.until("the downloaded story on screen") {
            screen.findViewById<TextView>(R.id.tvStoryName).text.toString() == "The Lost Kite"
        }
        screen.findViewById<View>(R.id.btnRead).performClick()
        // Idling lets the click's main-thread work finish while still offline, before the network
        // comes back.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(connectivity).setActiveNetworkInfo(network)

        val workManager = WorkManager.getInstance(app)
        // single() also asserts that exactly one work item was queued under this unique name.
        val work = workManager.getWorkInfosForUniqueWork("offline_api_sync").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        Screens.until("the sync to run") {
            // A run that ends in retry goes back to ENQUEUED with runAttemptCount above 0.
            // Stopping there as well keeps a retry from hanging the wait and leaves the reason to
            // the assertion below.
            workManager.getWorkInfoById(work.id).get().let { it.state.isFinished || it.runAttemptCount > 0 && it.state == WorkInfo.State.ENQUEUED }
        }

        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work.id).get().state)
        assertEquals("on_going", storyStatus("s2"))
        assertEquals(emptyList<ApiRequest>(), queued())
    }

    @Test
    fun aRefusedRequestIsRetriedAloneAndDroppedOnTheFourthRun() {
        val child = Screens.signIn("9100000012", "g2")
        val refused = finish(child.id, "no-such-story")
        db.apiRequestDao.insert(refused)
        db.apiRequestDao.insert(finish(child.id, "s2"))

        // On attempt 0 the good request is sent and removed, yet the result is retry because one
        // row failed.
        assertEquals(ListenableWorker.Result.retry(), runWorker(0))
        assertEquals("completed", storyStatus("s2"))
        assertEquals(listOf(refused), queued())

        // Attempt 2 still retries and attempt 3 (the fourth run, counting from 0) gives failure
        // and empties the queue. So the refused row is dropped only on that run.
        assertEquals(ListenableWorker.Result.retry(), runWorker(2))
        assertEquals(ListenableWorker.Result.failure(), runWorker(3))
        assertEquals(emptyList<ApiRequest>(), queued())
    }
}
