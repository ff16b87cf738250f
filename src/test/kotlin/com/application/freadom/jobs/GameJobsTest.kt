package com.application.freadom.jobs

import android.Manifest
import android.media.MediaPlayer
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.application.freadom.R
import com.application.freadom.activities.NewWebViewActivity
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.activities.SpeechGameActivity
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.child
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.started
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens.tapText
import com.application.freadom.start.Screens.until
import com.application.freadom.start.Screens
import com.application.freadom.fragments.speechgame.SpeechGameFragment
import com.application.freadom.start.Screens.fragment
import com.application.freadom.utils.Prefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GameJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @After
    fun closeDatabase() = Screens.close()

    @Test
    fun playAQuizGame() {
        child("9300000201")
        val screen = open(SpeechGameActivity::class.java, 2704, bundleOf("arg1" to "Animals"))
        awaitText(screen, "Animal Quiz")
        tapText(screen, "Animal Quiz")
        awaitText(screen, "How well do you know animals?")
        tap(screen, R.id.btn_activity_review)
        awaitText(screen, "Cow")
    }

    @Test
    fun aFreeAccountGetsThePlansInsteadOfTheAnswerSheet() {
        child("9300000204")
        val screen = open(SpeechGameActivity::class.java, 2701, bundleOf("arg1" to "q1"))
        awaitText(screen, "Animal Quiz")
        tap(screen, R.id.btn_activity_review)
        awaitText(screen, "Cow")
        started()
        tap(screen, R.id.ivNext)
        val plans = started().single()
        assertEquals(PaymentActivity::class.java.name, plans.component!!.className)
        assertEquals(1107, plans.getIntExtra("arg_code", 0))
    }

    @Test
    fun theFirstTapOnTheQuizMusicToggleTurnsTheMusicOn() {
        child("9300000206")
        val screen = open(SpeechGameActivity::class.java, 2701, bundleOf("arg1" to "q1"))
        awaitText(screen, "Animal Quiz")
        tap(screen, R.id.ivGameBackgroundMusic)
        assertEquals(R.drawable.ic_music_purple, shadowOf(screen.findViewById<ImageView>(R.id.ivGameBackgroundMusic).drawable).createdFromResId)
        assertFalse(Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", true))
    }

    @Test
    fun playTheSpeechWordGame() {
        child("9300000202")
        shadowOf(Screens.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        val players = mutableListOf<MediaPlayer>().also { made -> ShadowMediaPlayer.setCreateListener { player, _ -> made += player } }
        val screen = open(SpeechGameActivity::class.java, 1904)
        awaitText(screen, "Level 1 of 2")
        awaitText(screen, "cat")
        val game = screen.fragment(SpeechGameFragment::class.java)!!
        var last: Any? = null
        repeat(6) { word ->
            until("word ${word + 1} to be recorded") { game.read("isRecording") == true && game.read("wordAudioFilePath") != last }
            last = game.read("wordAudioFilePath")
            // the child says the word: three seconds of recording
            File(last as String).writeBytes(ByteArray(18000))
        }
        awaitText(screen, "100 %")
        // each cue and message let the player before it go: only the last one is held
        assertEquals(1, players.count { shadowOf(it).state != ShadowMediaPlayer.State.END })
    }

    private fun SpeechGameFragment.read(field: String): Any? =
        SpeechGameFragment::class.java.getDeclaredField(field).apply { isAccessible = true }.get(this)

    @Test
    fun playPictionary() {
        val child = child("9300000203")
        val link = Screens.app.getString(R.string.pictionary_link, child.grade!!.gradeName)
        val screen = open(NewWebViewActivity::class.java, 2900, bundleOf("isPictionaryLink" to true, "webview_url" to link))
        val web = screen.findViewById<WebView>(R.id.wb_flive)
        until("the game page") { shadowOf(web).lastLoadedUrl != null }
        assertEquals("https://app.example/pictionary?grade=Grade 2", shadowOf(web).lastLoadedUrl)
    }
}
