/*
 * Handles a failed quiz game request by hiding the loader and printing the stack trace. The error
 * is not rethrown.
 */
package com.application.freadom.fragments.gameQuiz

import com.application.freadom.utils.Utils
import io.reactivex.rxjava3.functions.Consumer

internal object RequestQuizGameErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Utils.hideLoader()
        throwable.printStackTrace()
    }
}
