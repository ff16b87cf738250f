/*
 * Logs the localized message of an error from the child-details stream as an RxJava consumer.
 */
package com.application.freadom.fragments.flashQuizFlow

import com.application.freadom.utils.AppLog

import io.reactivex.rxjava3.functions.Consumer

object ObserveCurrentChildErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppLog.e("TAG", "Error: Child Details :" + error.localizedMessage)
    }
}
