/*
 * On a recording data error, hides the loader and drops the throwable.
 */
package com.application.freadom.fragments.flashQuizFlow

import com.application.freadom.utils.Utils

import io.reactivex.rxjava3.functions.Consumer

internal object RecordingDataErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Utils.hideLoader()
    }
}
