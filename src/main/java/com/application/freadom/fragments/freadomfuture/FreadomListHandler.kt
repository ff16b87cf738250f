/*
 * Callback contract for dialog actions on a unit. Each of the four methods receives the
 * FreadomFutureUnitResponse the action concerns and returns nothing.
 */
package com.application.freadom.fragments.freadomfuture

import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse

interface FreadomListHandler {
    fun onDialogUnlockUnit(item: FreadomFutureUnitResponse)

    fun onDialogStartButton(item: FreadomFutureUnitResponse)

    fun onDialogButtonClose(item: FreadomFutureUnitResponse)

    fun onDialogLockUnit(item: FreadomFutureUnitResponse)

}
