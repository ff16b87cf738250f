/*
 * Callback that receives a finished quiz's result packed in a Bundle.
 */
package com.application.freadom.dialog

import android.os.Bundle

interface QuizResultHandler {
    fun onQuizResultHandler(bundle: Bundle)
}
