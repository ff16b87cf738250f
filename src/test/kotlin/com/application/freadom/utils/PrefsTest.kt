/*
 * Checks Prefs' two stores, user prefs and app prefs: what clear removes, how unset or nulled keys
 * read, and the reading-timer map kept as JSON.
 */
package com.application.freadom.utils

import android.app.Application
import com.application.freadom.extensions.currentChildId
import com.application.freadom.modals.reading.ReadingTimer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each test relies on Robolectric starting it with empty preferences; the second test reads
     * keys it never set.
     */
    @Before
    fun init() = Prefs.init(app)

    @Test
    fun signInIsKeptAndLogoutClearsOnlyTheUsersPrefs() {
        // These four go to the user store that clear empties; the two setAppPrefs writes below go
        // to the store that survives it.
        Prefs.setPrefs("isUserLoggedIn", true)
        Prefs.setPrefs("auth_token", "abc")
        Prefs.setPrefs("selectedChildId", "c1")
        Prefs.setPrefs("quiz_game_background_music_mute", true)
        Prefs.setAppPrefs("quiz_music_tooltip", true)
        Prefs.setAppPrefs("search_history", "fox,owl")

        assertTrue(Prefs.getPrefsBoolean("isUserLoggedIn"))
        // getAuthToken adds the "JWT " prefix to the stored "abc", yet after clear it reads ""
        // rather than "JWT ".
        assertEquals("JWT abc", Prefs.getAuthToken())
        assertEquals("c1", currentChildId)

        Prefs.clear(app)

        assertFalse(Prefs.getPrefsBoolean("isUserLoggedIn"))
        assertEquals("", Prefs.getAuthToken())
        assertEquals("", currentChildId)
        // Reads false because clear removed the stored true, so the passed default is what comes
        // back.
        assertFalse(Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", false))
        assertTrue(Prefs.getAppPrefsBooleanDefault("quiz_music_tooltip", false))
        assertEquals("fox,owl", Prefs.getAppPrefsStringWithDefault("search_history", ""))
    }

    @Test
    fun unsetOrClearedValuesReadAsTheirDefaults() {
        assertTrue(Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", true))
        assertEquals("India", Prefs.getPrefsStringWithDefault("country", "India"))
        assertEquals(0L, Prefs.getPrefsLong("session_start_time"))

        Prefs.setPrefs("quiz_game_background_music_mute", false)
        Prefs.setPrefs("selectedChildId", "c1")
        // Writing null to a string key makes it read as "" again, the same as never set, and
        // isNotEmptyOrNull turns that "" into null.
        Prefs.setPrefs("selectedChildId", null as String?)

        assertFalse(Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", true))
        assertEquals("", currentChildId)
        assertNull(currentChildId.isNotEmptyOrNull())
    }

    @Test
    fun readingTimersComeBackPerBook() {
        // Nothing stored reads as null, while a stored empty map reads as an empty map, not null.
        assertNull(Prefs.getReadingTimers())

        // The map is keyed by book id; assertEquals compares ReadingTimer with equals, so both of
        // its values must round-trip.
        Prefs.setPrefs("readingTimersDetail", JsonUtils.jsonify(hashMapOf("b1" to ReadingTimer(1_700_000_000_000, 90))))
        assertEquals(ReadingTimer(1_700_000_000_000, 90), Prefs.getReadingTimers()!!["b1"])

        Prefs.setPrefs("readingTimersDetail", JsonUtils.jsonify(HashMap<String, ReadingTimer>()))
        assertTrue(Prefs.getReadingTimers()!!.isEmpty())
    }
}
