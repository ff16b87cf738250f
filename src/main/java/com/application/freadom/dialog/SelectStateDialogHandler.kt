/*
 * Receives the chosen state, or null (the default) when none was chosen.
 */
package com.application.freadom.dialog

import com.application.freadom.modals.StateItem

interface SelectStateDialogHandler {
    fun onSelectStateCallBack(state: StateItem? = null)
}
