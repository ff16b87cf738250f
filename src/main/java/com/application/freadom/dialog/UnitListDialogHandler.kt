/*
 * Callbacks a unit dialog sends to its host for each button.
 */
package com.application.freadom.dialog

interface UnitListDialogHandler {
    fun onCloseButtonCallBack()
    fun onClickStartUnit()
    fun onLockUnit()
    fun onUnlockUnit()
}
