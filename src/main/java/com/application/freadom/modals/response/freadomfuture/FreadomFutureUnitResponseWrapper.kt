/*
 * Carries a non-null FreadomFutureUnitResult as result over the AbstractResponse base.
 */
package com.application.freadom.modals.response.freadomfuture

import com.application.freadom.modals.response.AbstractResponse

data class FreadomFutureUnitResponseWrapper(
    val result: FreadomFutureUnitResult
) : AbstractResponse()
