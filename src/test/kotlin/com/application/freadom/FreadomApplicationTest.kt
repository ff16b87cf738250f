package com.application.freadom

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.FirebaseApp
import io.branch.referral.Branch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric starts the application class the manifest names, so its onCreate has run with the
 * served SDKs before the test body.
 */
@RunWith(RobolectricTestRunner::class)
class FreadomApplicationTest {

    @Test
    fun onCreateSetsUpTheLibrariesAndTheAudioChannel() {
        val app = RuntimeEnvironment.getApplication() as FreadomApplication

        assertNotNull(app.readium.streamer)
        assertNotNull(FirebaseApp.getInstance())
        assertNotNull(Branch.getInstance())
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(NotificationManager.IMPORTANCE_MIN, notificationManager.getNotificationChannel("audio_channel2").importance)
    }
}
