/*
 * Checks the URL, text, date and session helpers in Utils. Date results depend on the JVM default
 * time zone and locale, so init fixes Locale.US, each date test sets its own zone, and restore
 * puts back the values captured when the instance was built.
 */
package com.application.freadom.utils

import android.app.Application
import org.junit.After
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
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {

    /**
     * Captured at construction, before init or a test changes them, so restore can return them for
     * later tests in the same JVM.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun init() {
        Prefs.init(RuntimeEnvironment.getApplication())
        Locale.setDefault(Locale.US)
    }

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    @Test
    fun offlineFilesAndVideosAreNamedFromTheirUrls() {
        // The query string is dropped from the file name, and the video id is the v parameter with
        // the following &t=5 cut off.
        assertEquals("story.mp3", Utils.getFileNameFromUrl("http://host/media/story.mp3?v=2"))
        assertEquals("dQw4w9WgXcQ", Utils.getYoutubeVideoIdFromUrl("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=5"))
    }

    @Test
    fun blankTextIsEmptyAndListsJoinWithoutGaps() {
        assertFalse(Utils.isNotEmpty(null))
        assertFalse(Utils.isNotEmpty(""))
        assertTrue(Utils.isNotEmpty("a"))
        assertNull("".isNotEmptyOrNull())
        // Null entries are skipped, so ["A", null, "B"] joins to "A,B" and not "A,null,B".
        assertEquals("A,B", listOf("A", null, "B").joinString(","))
        assertEquals("Ann, Bo", Utils.getCombinedStringList(listOf("Ann", "Bo"), ", ", false))
    }

    @Test
    fun serverTimesShowInTheDevicesZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))

        // 20:00 UTC on 2 January is 01:30 on 3 January in Kolkata (UTC+5:30), so the Z input is
        // read as UTC and shown in the default zone.
        assertEquals("3 January 2024", Utils.getTime("2024-01-02T20:00:00.000Z", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "d MMMM yyyy"))
        assertEquals("02 January 2024", Utils.getTime("2024-01-02", "yyyy-MM-dd", "dd MMMM yyyy"))
        assertEquals("", Utils.getTime("", "yyyy-MM-dd", "dd MMMM yyyy"))
        // 1000 ms after the epoch is formatted in UTC with milliseconds, whatever the default zone
        // is.
        assertEquals("1970-01-01T00:00:01.000Z", Utils.getTimeInUtcFormat(1000))
    }

    @Test
    fun classSlotsAreReadAsInstantsAndLabelledInIndianTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val slot = "2024-01-02T10:00:00+05:30"

        // 10:00 at +05:30 is 04:30 UTC. The Indian label stays 10:00 AM under a New York default,
        // while the UTC label uses the default: 04:30 UTC is 23:30 on 1 January in New York
        // (UTC-5).
        assertEquals(Utils.parseDateUTC("2024-01-02T04:30:00Z"), Utils.parseDateUTC(slot))
        assertEquals("10:00 AM", Utils.parseIndianTimezoneTo12HrTime(slot))
        assertEquals("11:30 PM", Utils.parseDateUTCTo12HrTime(slot))
        // The date comes out as 1 January, the New York date of that instant.
        assertEquals("01 January 2024", Utils.parseDateToDate(slot))
        // The input has no zone, so it is read in the default one: 12:01 in New York is 17:01 UTC.
        assertEquals("2024-01-02T17:01:00Z", Utils.convertLocalTimeToUTCDate("2024-01-02 12:01:00"))
    }

    @Test
    fun anAppSessionIsSavedWithItsLengthAndTokenUntilDeleted() {
        Prefs.setPrefs("auth_token", "abc")
        // Starting 90 seconds back makes the saved length 90 when counted in whole seconds,
        // provided the save runs within the same second.
        val start = System.currentTimeMillis() - 90_000
        Prefs.setPrefs("session_start_time", start)

        Utils.saveCurrentSession()

        val session = Utils.getChildSession()!!
        assertEquals(Utils.getTimeInUtcFormat(start), session.startedAt)
        assertTrue(session.endedAt!! > session.startedAt)
        assertEquals(90L, session.sessionTime)
        assertEquals("JWT abc", session.authToken)
        assertEquals(0, Utils.deleteSession())
        // After deleteSession, no saved session is left to read.
        assertNull(Utils.getChildSession())
    }
}
