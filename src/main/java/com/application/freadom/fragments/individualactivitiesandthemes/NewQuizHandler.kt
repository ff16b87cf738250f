/*
 * Single no-argument cancel callback for its implementer.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

interface NewQuizHandler {
    fun onCancel()
}
