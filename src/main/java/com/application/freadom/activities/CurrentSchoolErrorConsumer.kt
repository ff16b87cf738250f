/*
 * RxJava error handler that logs the throwable's string form under the activity's tag and does
 * nothing more.
 */
package com.application.freadom.activities

import com.application.freadom.utils.AppLog

import io.reactivex.rxjava3.functions.Consumer

object CurrentSchoolErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        AppLog.e(NewMainActivity.TAG, throwable.toString())
    }
}
