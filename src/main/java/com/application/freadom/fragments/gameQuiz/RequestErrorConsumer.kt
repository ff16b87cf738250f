/*
 * Handles an RxJava request error by hiding the shared loader, then printing the throwable's stack
 * trace.
 */
package com.application.freadom.fragments.gameQuiz

import com.application.freadom.utils.Utils

import io.reactivex.rxjava3.functions.Consumer

object RequestErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Utils.hideLoader()
        error.printStackTrace()
    }
}
