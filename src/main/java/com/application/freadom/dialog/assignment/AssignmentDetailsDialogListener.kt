/*
 * Declares a single callback, onAssignmentVisibilitySwitched, for implementers to receive.
 */
package com.application.freadom.dialog.assignment

interface AssignmentDetailsDialogListener {
    fun onAssignmentVisibilitySwitched()
}
