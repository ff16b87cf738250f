/*
 * Wraps one lock-state answer under a result key, on top of the AbstractResponse base.
 */
package com.application.freadom.modals.response.freadomfuture

import com.application.freadom.modals.response.AbstractResponse

data class FreadomFutureUnitLockUnlockResponseWrapper(
    val result: FreadomFutureUnitLockUnlockResponse,
) : AbstractResponse()
