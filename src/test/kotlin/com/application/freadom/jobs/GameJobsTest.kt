/*
 * Drives the quiz, speech word and pictionary screens under Robolectric and checks what each one
 * shows, which activity it starts and what it stores. Each test first calls child with its own
 * contact string. It then opens a screen and waits for text before tapping, because the screen
 * fills in only after its data arrives. The speech tests share two helpers: speechGame opens the
 * game ready to record, and say feeds it recordings by writing files at the paths the fragment
 * reports. Both helpers read the fragment's private fields through read.
 */
package com.application.freadom.jobs

import android.Manifest
import android.content.Context
import android.media.MediaPlayer
import android.net.ConnectivityManager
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
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class GameJobsTest {

    /**
     * Screens.start runs once before the first test of the class and Screens.stop once after the
     * last, so every test here shares what start sets up.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    /**
     * Screens.close runs after every test, inside the start and stop that bracket the whole class.
     */
    @After
    fun closeDatabase() = Screens.close()

    @Test
    fun playAQuizGame() {
        child("9300000201")
        // This test opens with 2704 and arg1 Animals and must then tap the title. The two tests
        // below open with 2701 and arg1 q1 and reach the quiz without that tap.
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
        // Discards the activities started so far, so single() below sees only what the ivNext tap
        // launches.
        started()
        tap(screen, R.id.ivNext)
        // single() fails the test if the tap started no activity or more than one.
        val plans = started().single()
        assertEquals(PaymentActivity::class.java.name, plans.component!!.className)
        // getIntExtra falls back to 0, so a missing arg_code fails the comparison with 1107
        // instead of throwing.
        assertEquals(1107, plans.getIntExtra("arg_code", 0))
    }

    @Test
    fun theFirstTapOnTheQuizMusicToggleTurnsTheMusicOn() {
        child("9300000206")
        val screen = open(SpeechGameActivity::class.java, 2701, bundleOf("arg1" to "q1"))
        awaitText(screen, "Animal Quiz")
        tap(screen, R.id.ivGameBackgroundMusic)
        // createdFromResId reports which drawable resource the icon was last set from, so the
        // check compares resource ids rather than images.
        assertEquals(R.drawable.ic_music_purple, shadowOf(screen.findViewById<ImageView>(R.id.ivGameBackgroundMusic).drawable).createdFromResId)
        // The mute flag is read with a default of true, so the assertion fails both when the tap
        // wrote true and when it wrote nothing at all.
        assertFalse(Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", true))
    }

    /**
     * Signs in the child and grants RECORD_AUDIO on the application's shadow so that the fragment
     * may record. It then opens the game with 1904 and waits for the first level and its first
     * word. The final !! fails if the activity holds no SpeechGameFragment.
     */
    private fun speechGame(contact: String): SpeechGameFragment {
        child(contact)
        shadowOf(Screens.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Every MediaPlayer created from here on reports a 200 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        val screen = open(SpeechGameActivity::class.java, 1904)
        awaitText(screen, "Level 1 of 2")
        awaitText(screen, "cat")
        return screen.fragment(SpeechGameFragment::class.java)!!
    }

    /** The child says [words] words, each a recording of [bytes] bytes (three seconds are 18000). */
    private fun SpeechGameFragment.say(words: Int, bytes: Int) {
        // last holds the path written for the previous word. The wait for each next word therefore
        // needs both isRecording and a new path, so one file is never counted twice. Starting at
        // null lets any first path pass.
        var last: Any? = null
        repeat(words) { word ->
            until("word ${word + 1} to be recorded") { read("isRecording") == true && read("wordAudioFilePath") != last }
            last = read("wordAudioFilePath")
            // The file is zero-filled, so only its length differs between tests. At the stated
            // rate, 14400 bytes are 2.4 seconds. The cast fails if the field does not hold a
            // String.
            File(last as String).writeBytes(ByteArray(bytes))
        }
    }

    @Test
    fun playTheSpeechWordGame() {
        // The create listener is set before speechGame opens the screen, so every player the game
        // makes during the test lands in players.
        val players = mutableListOf<MediaPlayer>().also { made -> ShadowMediaPlayer.setCreateListener { player, _ -> made += player } }
        val game = speechGame("9300000202")
        // Six words of 18000 bytes, three seconds apiece, are expected to give the full score.
        game.say(6, 18000)
        awaitText(game.requireActivity(), "100 %")
        // each cue and message let the player before it go: only the last one is held
        assertEquals(1, players.count { shadowOf(it).state != ShadowMediaPlayer.State.END })
    }

    @Test
    fun theScoreShowsOnADeviceThatWritesDecimalsWithAComma() {
        // Locale.setDefault changes the whole JVM. The old default is saved so that finally can
        // restore it even when a wait fails, and later tests keep their locale.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val game = speechGame("9300000208")
            // Six words of 14400 bytes, 2.4 seconds each, must show 90 % while the German locale
            // is in force.
            game.say(6, 14400)
            awaitText(game.requireActivity(), "90 %")
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aWordWhoseRecordingFailsToUploadCostsAnAttemptAndIsAskedForAgain() {
        val game = speechGame("9300000209")
        game.say(1, 18000)
        // the connection drops while the child speaks, so the recording can't be uploaded
        shadowOf(Screens.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // Polls the private attempt counter until it reaches 1. The assertion then requires
        // wordsCounter to still be 0, so the failed word was not counted as done.
        until("the word to be asked again") { game.read("wordAttemptCount") == 1 }
        assertEquals(0, game.read("wordsCounter"))
    }

    /**
     * Reads a private field by name through reflection. getDeclaredField finds only fields
     * declared on SpeechGameFragment itself, not inherited ones, and throws NoSuchFieldException
     * if the name no longer exists.
     */
    private fun SpeechGameFragment.read(field: String): Any? =
        SpeechGameFragment::class.java.getDeclaredField(field).apply { isAccessible = true }.get(this)

    @Test
    fun playPictionary() {
        val child = child("9300000203")
        // The link is built from the pictionary_link string resource and the child's grade name.
        // The !! fails if the child has no grade.
        val link = Screens.app.getString(R.string.pictionary_link, child.grade!!.gradeName)
        val screen = open(NewWebViewActivity::class.java, 2900, bundleOf("isPictionaryLink" to true, "webview_url" to link))
        val web = screen.findViewById<WebView>(R.id.wb_flive)
        // lastLoadedUrl stays null until the WebView is first asked to load, so this waits for
        // that first load.
        until("the game page") { shadowOf(web).lastLoadedUrl != null }
        // The loaded URL must match exactly, with the space in the grade name left unencoded.
        assertEquals("https://app.example/pictionary?grade=Grade 2", shadowOf(web).lastLoadedUrl)
    }
}
