/*
 * Lets an implementer handle a back press through onBackPressed.
 */
package com.application.freadom.dialog

interface TrialClassBackToHomeListener {
    fun onBackPressed()
}
