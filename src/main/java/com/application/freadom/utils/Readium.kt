package com.application.freadom.utils

import android.content.Context
import org.readium.r2.streamer.Streamer

/**
 * Holds the Readium components the app shares: the streamer that opens EPUB publications.
 */
class Readium(context: Context) {
    val streamer = Streamer(context)
}
