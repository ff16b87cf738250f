/*
 * On a file upload error, hides the loader and prints the stack trace.
 */
package com.application.freadom.fragments.flashQuizFlow

import com.application.freadom.utils.Utils

import io.reactivex.rxjava3.functions.Consumer

internal object UploadFileErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Utils.hideLoader()
        error.printStackTrace()
    }
}
