/*
 * RxJava error consumer that, on failure, hides the loader and prints the throwable's stack trace.
 */
package com.application.freadom.fragments.gameQuiz

import com.application.freadom.utils.Utils

import io.reactivex.rxjava3.functions.Consumer

object QuizGameFragmentUpdateDataPoint3 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Utils.hideLoader()
        throwable.printStackTrace()
    }
}
