/*
 * RxJava error handler that hides the Utils loader, then prints the error's stack trace.
 */
package com.application.freadom.fragments.epub

import com.application.freadom.utils.Utils
import io.reactivex.rxjava3.functions.Consumer

internal object FluencyMetricErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Utils.hideLoader()
        error.printStackTrace()
    }
}
