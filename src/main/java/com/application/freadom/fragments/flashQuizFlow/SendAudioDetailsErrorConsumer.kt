/*
 * On a failed audio details send, hides the loader and discards the error.
 */
package com.application.freadom.fragments.flashQuizFlow

import com.application.freadom.utils.Utils

import io.reactivex.rxjava3.functions.Consumer

internal object SendAudioDetailsErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Utils.hideLoader()
    }
}
