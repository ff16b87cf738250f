/*
 * Handles errors on the fread detail stream by logging a fixed message, ignoring the throwable.
 */
package com.application.freadom.fragments.flashQuizFlow

import com.application.freadom.utils.AppLog

import io.reactivex.rxjava3.functions.Consumer

internal object NewsFreadDetailErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        AppLog.i("TAG", "error on observe freadDetail")
    }
}
