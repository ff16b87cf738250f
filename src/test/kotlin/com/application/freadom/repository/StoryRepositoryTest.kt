/*
 * Drives StoryRepository against the test server under Robolectric, with Room as the store that
 * the list observer reads. Each test signs in a new parent with a grade g1 child through Screens,
 * fetches the first page of collections, and waits with Screens.until for both the fetch answer
 * and the observed list. The server starts once for the class. After each test, Screens.close ends
 * any opened screens and closes the database, so the next test gets a fresh instance.
 */
package com.application.freadom.repository

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.application.freadom.start.Screens
import com.application.freadom.utils.customexceptions.ApiNetworkException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** StoryRepository as the collection screens use it: fetch pages into Room, show Room's list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryRepositoryTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabase() = Screens.close()

    /**
     * Collects the names of each list the repository emits into a list that is returned at once.
     * The list fills as emissions are delivered on the main looper, and the subscription stays
     * open for the rest of the test.
     */
    private fun StoryRepository.observedNames(): MutableList<List<String>> {
        val seen = mutableListOf<List<String>>()
        getCollectionsList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { list -> seen += list.map { it.collectionName } }
        return seen
    }

    @Test
    fun fetchedCollectionsReachTheListObserverThroughRoom() {
        // signIn clears all tables first, so the observer starts from an empty store.
        Screens.signIn("9100000001", "g1")
        val repository = StoryRepository(app)
        val seen = repository.observedNames()

        var fetched: Int? = null
        // Page 0 is the first page, and fetched records how many collections the server returned.
        repository.getAllCollectionListCallback(0).subscribe({ fetched = it.result?.size }, { throw it })

        // Waits for both conditions, since the fetch answer and Room's emission of the stored rows
        // arrive separately.
        Screens.until("the collection list") { fetched != null && seen.lastOrNull()?.size == 3 }
        assertEquals(3, fetched)
        // Compared as a set, since the test does not fix the order in which Room emits the rows.
        assertEquals(setOf("Animals", "Adventure", "Read India"), seen.last().toSet())
    }

    @Test
    fun offlineTheFetchFailsAndTheStoredListStays() {
        Screens.signIn("9100000002", "g1")
        val repository = StoryRepository(app)
        var done = false
        repository.getAllCollectionListCallback(0).subscribe({ done = true }, { throw it })
        Screens.until("the first fetch") { done }
        // With no active network in the shadow ConnectivityManager, the next fetch finds the
        // device offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        var error: Throwable? = null
        repository.getAllCollectionListCallback(0).subscribe({ }, { error = it })
        // Subscribed only after the offline fetch, so what it sees is what the first fetch stored.
        val seen = repository.observedNames()

        Screens.until("the offline error") { error != null && seen.isNotEmpty() }
        // The failed fetch arrives as an ApiNetworkException with code 6007, and the three stored
        // collections are still emitted.
        assertEquals(6007, (error as ApiNetworkException).errorCode)
        assertEquals(3, seen.last().size)
    }
}
