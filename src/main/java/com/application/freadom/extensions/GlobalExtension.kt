/*
 * Gathers app-wide extension helpers for sound playback, haptics, blur, view visibility, Gson JSON
 * conversion, flow operators, a suspending confirm dialog, and intents for settings, dialling and
 * email. The three play functions share one file-level MediaPlayer. Each new sound swaps in a
 * fresh player and releases the old one, and the stop, pause and resume helpers act on whichever
 * player was created last. Haptics, the one-argument sound helper and the support dialer read
 * CleverTap feature flags before acting. The JSON helpers return null or an empty string on
 * failure instead of throwing.
 */
package com.application.freadom.extensions

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.application.freadom.R
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.time.Duration
import java.io.File
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Shared by all three play functions and the stop, pause and resume helpers. It holds at most one
 * player and stays null until the first sound plays.
 */
private var mediaPlayer: MediaPlayer? = null

/**
 * The preferencesDataStore delegate caches one store for this name, so every Context receiver
 * reaches the same preferences file.
 */
val Context.navigatorPreferences: DataStore<Preferences> by preferencesDataStore("navigator-preferences")

/**
 * Used to initiate the Haptic Vibration Feedback
 */
fun Context.startHapticAnimation(vibrationTime : Long = 80) {
    /**
     * GET Feature Flag present in CleverTap's Dashboard to execute Haptic Vibration
     */
    val isVibrationEnable = CleverTapAnalytics.getInstance(applicationContext).cleverTapApi.featureFlag().get("isVibrationEnable", false)

    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // With the flag off (its default is false) nothing vibrates. vibrationTime is in milliseconds,
    // so the default buzz lasts 80 ms.
    if (isVibrationEnable) {
        // VibrationEffect exists only from API 26 (O). Older devices take the plain duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                vibrationTime, VibrationEffect.DEFAULT_AMPLITUDE
                ))
        } else {
            //deprecated in API 26
            vibrator.vibrate(vibrationTime)
        }
    }
}

fun Context.playSoundAnimation(music: Int) {
    try {
        /**
         * GET Feature Flag present in CleverTap's Dashboard to play Sound
         */
        val isSoundEnable = CleverTapAnalytics.getInstance(applicationContext).cleverTapApi.featureFlag().get("isSoundEnable", true)
        // On the first call a player is built here so the run block below has a receiver. Trace:
        // null, then A is created, A's block creates B, B becomes the shared player, and A is
        // released as replacedPlayer.
        if (mediaPlayer == null)
            mediaPlayer = MediaPlayer.create(this, music)

        val replacedPlayer = mediaPlayer
        // Every path yields a newly created player for music. The elvis retries creation once when
        // the block yields null, which MediaPlayer.create returns on failure.
        mediaPlayer = mediaPlayer?.run {
            if (isPlaying) {
                // Stop the running sound before a new player replaces it
                stop()
                reset()
                MediaPlayer.create(this@playSoundAnimation, music)
            } else
                MediaPlayer.create(this@playSoundAnimation, music)
        } ?: MediaPlayer.create(this, music)
        // Release runs after the swap, so the field never points at a released player.
        replacedPlayer?.release()

        mediaPlayer?.run {
            // The flag gates only start. The player is still created and swapped when sound is
            // off.
            if (isSoundEnable) start()
        }
    } catch (error: Exception) {
        // Any failure, such as a resource that cannot be opened, is printed and swallowed. The
        // caller gets no signal.
        error.printStackTrace()
    }
}


/**
 * Takes the same swap-and-release steps as the one-argument version, but skips the isSoundEnable
 * flag, always starts, and reports the end of playback through the callback.
 */
fun Context.playSoundAnimation(music: Int, onMusicCompleteCallBack: (MediaPlayer) -> Unit) {
    try {
        if (mediaPlayer == null)
            mediaPlayer = MediaPlayer.create(this, music)

        val replacedPlayer = mediaPlayer
        mediaPlayer = mediaPlayer?.run {
            if (isPlaying) {
                stop()
                reset()
                MediaPlayer.create(this@playSoundAnimation, music)
            } else
                MediaPlayer.create(this@playSoundAnimation, music)
        } ?: MediaPlayer.create(this, music)
        replacedPlayer?.release()


        mediaPlayer?.run {
            // The listener is attached before start, so even a very short clip reports completion.
            // The callback receives the finished player, which stays the shared one until the next
            // sound.
            setOnCompletionListener { onMusicCompleteCallBack(it) }
            start()
        }
    } catch (error: Exception) {
        error.printStackTrace()
    }
}

/**
 * Uri form of the callback version, for sounds that are not raw resources, such as a file or
 * content Uri.
 */
fun Context.playSoundUsingUri(music: Uri, onMusicCompleteCallBack: (MediaPlayer) -> Unit) {
    try {
        if (mediaPlayer == null)
            mediaPlayer = MediaPlayer.create(this, music)

        val replacedPlayer = mediaPlayer
        mediaPlayer = mediaPlayer?.run {
            if (isPlaying) {
                stop()
                reset()
                MediaPlayer.create(this@playSoundUsingUri, music)
            } else
                MediaPlayer.create(this@playSoundUsingUri, music)
        } ?: MediaPlayer.create(this, music)
        replacedPlayer?.release()

        mediaPlayer?.run {
            setOnCompletionListener { onMusicCompleteCallBack(it) }
            start()
        }
    } catch (error: Exception) {
        error.printStackTrace()
    }
}

/**
 * Stops without releasing or clearing the shared player. The next play call still releases it when
 * it is swapped out.
 */
fun stopMediaPlayer() {
    mediaPlayer?.run {
        if (isPlaying) {
            stop()
        }
    }
}

fun pauseMediaPlayer() {
    mediaPlayer?.run {
        if (isPlaying) {
            pause()
        }
    }
}

/**
 * After pauseMediaPlayer, start continues from the paused position. It does nothing when no sound
 * has played yet.
 */
fun resumeMediaPlayer() {
    mediaPlayer?.run {
        start()
    }
}

/**
 * Opens this app's system details screen. The package Uri picks the app by packageName.
 */
fun Context.openPermissionSettingsDialog() {
    Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    }.also { startActivity(it) }
}

/**
 * Returns the stored copy named by Utils.getFileNameFromUrl(fileUrl), or null when the storage
 * path is not a directory or the file is absent.
 */
fun Context.getFile(fileUrl: String): File? {
    val path: File = Utils.getInternalStorageLocation(this)
    val file = File(path.absolutePath + "/" + Utils.getFileNameFromUrl(fileUrl))
    return if (path.isDirectory && file.exists())
        file
    else
        null
}

/**
 * Does the same lookup under filesDir/offline_reading. No directory check is needed, because a
 * missing directory already makes exists false.
 */
fun Context.getStoryFile(fileUrl: String): File? {
    val file = File(this.applicationContext.filesDir, "offline_reading")
    val myFile = File(File(file.absolutePath), Utils.getFileNameFromUrl(fileUrl))
    return if (myFile.exists())
        myFile
    else
        null
}

/**
 * Blurs a snapshot of the group with a light white tint (alpha 66 of 255) and fades it in over
 * durationAnimation ms. A Long above Int.MAX_VALUE wraps in toInt.
 */
fun ViewGroup.setBackgroundBlurr(durationAnimation: Long) {
    Blurry.with(context).radius(50).sampling(8)
        .color(Color.argb(66, 255, 255, 255)).async()
        .animate(durationAnimation.toInt()).onto(this)
}

/**
 * Applies a milder blur (radius 8) with a grey tint. The caller picks the tint alpha, from 0 to
 * 255.
 */
fun ViewGroup.setBackgroundBlurr(durationAnimation: Long, alpha: Int) {

    Blurry.with(context).radius(8).sampling(8)
        .color(Color.argb(alpha, 129, 133, 137))
        .async().animate(durationAnimation.toInt())
        .onto(this)
}

/**
 * Removes the overlay added by either setBackgroundBlurr.
 */
fun ViewGroup.removeBackgroundBlurr() {
    Blurry.delete(this)
}

fun Float.convertFloatIntoOneValueFloatAfterDecimal(): Float {
    // Rounds to one decimal place: 3.14f gives "3.1", and 7.0f gives "7". The point is always
    // ".", whatever the device's locale, so that toFloat can read it back.
    val format = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
    val finalString: String = format.format(this)
    return finalString.toFloat()
}

/**
 * Drives the "progress" property setter from the current value to finalProgress, so the bar moves
 * rather than jumps. No clamping is done here.
 */
fun ProgressBar.animateProgressBar(finalProgress: Int) {
    val animation = ObjectAnimator.ofInt(
        this, "progress", this.progress,
        finalProgress
    )
    animation.duration = 1000// 1 second
    animation.start()
}

/**
 * FLAG_FULLSCREEN serves as both value and mask, so only that flag changes. showStatusBar clears
 * it.
 */
fun Activity.hideStatusBar() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
}

fun Activity.showStatusBar() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

/**
 * ACTION_DIAL only prefills the dialer and needs no call permission. A device with no dialer shows
 * a toast instead.
 */
fun Context.openCallDialerForSupport() {
    val isFliveUser = CleverTapAnalytics.getInstance(applicationContext).cleverTapApi.featureFlag().get("isFliveUser", false)
    val phoneNo = if(isFliveUser){
          "tel:01234567890"
    }else{
        "tel:01234567890"

    }
    try {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(phoneNo)
        startActivity(intent)
    }catch (e : Exception){
        e.printStackTrace()
        Utils.showToast(this, getString(R.string.label_call_not_available))
    }
}

/**
 * Only emailId[0] is used, and the index is outside the try, so an empty array throws. The body
 * adds make, model, Android version and device id.
 */
fun Context.sendEmail(emailId: Array<String>) {
    val deviceInfo = "\n\nPhone make & model: ${Build.MANUFACTURER} ${Build.MODEL} " +
            "\nAndroid version: ${Build.VERSION.RELEASE} \nApp version: 5.9.3.1 \nDevice Id: ${Utils.getDeviceId(this)}"
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        type = "text/plain"
        // ACTION_SENDTO with a mailto Uri limits the chooser to email apps.
        data = Uri.parse("mailto:" + emailId[0])
        putExtra(Intent.EXTRA_SUBJECT, "Report Issue | Storyreader - Android | 5.9.3.1")
        putExtra(Intent.EXTRA_TEXT, deviceInfo)
    }
    try {
        startActivity(Intent.createChooser(intent, "Report Issue via email"))
    } catch (ex: ActivityNotFoundException) {
        ex.printStackTrace()
        Utils.showToast(this, "There are no email clients installed!")
    }
}

/**
 * Uppercases only the first character, so "hello" gives "Hello". An empty string throws, since
 * substring(0, 1) needs one character.
 */
fun String.capitalizeString(): String {
    return this.substring(0, 1).uppercase(Locale.ROOT) + this.substring(1)
}

/**
 * Suspends until the flow emits once and seeds the StateFlow with that value, so collectors never
 * see a placeholder. The upstream is collected once by first and again by stateIn.
 */
suspend fun <P> Flow<P>.stateInFirst(
    scope: CoroutineScope,
    sharingStarted: SharingStarted
): StateFlow<P> {
    val initialValue = first()
    return stateIn(scope, sharingStarted, initialValue)
}


/**
 * The first value passes at once, and then at most one passes per period. conflate keeps only the
 * newest value while delay runs, so with values every 100 ms and a 1 s period, roughly each
 * second's latest value passes.
 */
fun <T> Flow<T>.throttleLatest(period: Duration): Flow<T> = flow {
    conflate().collect {
        emit(it)
        delay(period)
    }
}


/**
 * Suspends until the user answers. The positive button gives true, while the negative button, back
 * or an outside tap gives false.
 */
suspend fun Context.confirmDialog(
    message: String,
    positiveButton: Int = R.string.ok,
    negativeButton: Int = R.string.cancel
) =
    suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(getString(positiveButton)) { dialog, _ ->
                dialog.dismiss()
                // dismiss does not fire the cancel listener, so the continuation resumes only
                // once.
                cancellableContinuation.resume(true)
            }
            // Cancelling triggers the cancel listener, which resumes with false
            .setNegativeButton(getString(negativeButton)) { dialog, _ ->
                dialog.cancel()
            }
            .setOnCancelListener {
                cancellableContinuation.resume(false)
            }
            .show()
    }


/**
 * Reified T supplies the class to the shared Gson at runtime. Malformed JSON gives null instead of
 * an exception.
 */
inline fun <reified T> String.objectify(): T? {
    val output: T?
    try {
        output = JsonUtils.mGson.fromJson(this, T::class.java)
    } catch (exception: Exception) {
        return null
    }
    return output
}


inline fun <reified T> String.arrayObjectify(): List<T>? {
    val output: List<T>?
    try {
        // The anonymous TypeToken subclass keeps the full List<T> type, so Gson builds elements of
        // T rather than generic maps.
        val type: Type = object : TypeToken<List<T>>() {}.type
        output = JsonUtils.mGson.fromJson(this, type)
    } catch (exception: Exception) {
        return null
    }
    return output
}


/**
 * A serialisation failure yields an empty string rather than an exception.
 */
fun Any.stringify(): String {
    return try {
        JsonUtils.mGson.toJson(this)
    } catch (exception: Exception) {
        ""
    }
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}
fun View.setVisible(condition: Boolean) {
    // A false condition uses GONE, which also frees the view's layout space.
    this.visibility = if (condition) View.VISIBLE else View.GONE
}

fun String.logVasi() {
    Log.v("New Log Tag", this)
}

fun String.navLog() {
    Log.v("navigation enhance", this)
}

fun String?.podcastTestLog() {
    // For a null receiver, toString logs the text "null" rather than failing.
    Log.v("Podcast Logs", this.toString())
}

fun String?.epubTesting() {
    Log.v("Epub tag", this.toString())
}

/**
 * Int.MIN_VALUE maps to itself, because its negation overflows.
 */
fun Int.negateValue() : Int = this * (-1)
