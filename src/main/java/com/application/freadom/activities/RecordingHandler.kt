/*
 * One callback for a back-icon click, left to each implementer to handle.
 */
package com.application.freadom.activities

interface RecordingHandler {
    fun onBackIconClicked()
}
