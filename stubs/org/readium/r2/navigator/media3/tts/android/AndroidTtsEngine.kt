// A stand-in for the unserved Readium toolkit (readium-navigator-media3), written for this project: the
// Android text-to-speech pieces the app uses: asking the system to install voice data, the
// speed/pitch preferences, and the voice chosen in the app's voice list.
package org.readium.r2.navigator.media3.tts.android

import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import org.readium.r2.navigator.preferences.Configurable

class AndroidTtsEngine private constructor() {
    companion object {
        fun requestInstallVoice(context: Context) {
            val intent = Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
                context.startActivity(intent)
            }
        }
    }
}

data class AndroidTtsPreferences(
    val pitch: Double? = null,
    val speed: Double? = null,
) : Configurable.Preferences<AndroidTtsPreferences>

/** The voice (a TextToSpeech voice name) picked in the app's voice list, or null for the engine's default. */
object temp {
    var voice: String? = null
}
