/*
 * RxJava error handler that only hides the shared loader and ignores the throwable itself.
 */
package com.application.freadom.activities

import com.application.freadom.utils.Utils

import io.reactivex.rxjava3.functions.Consumer

object ChildListErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Utils.hideLoader()
    }
}
