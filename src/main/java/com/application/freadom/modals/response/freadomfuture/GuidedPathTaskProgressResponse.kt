/*
 * Carries a non-null GuidedPathTaskProgressResult over the AbstractResponse base.
 */
package com.application.freadom.modals.response.freadomfuture

import com.application.freadom.modals.response.AbstractResponse

data class GuidedPathTaskProgressResponse(
    val result: GuidedPathTaskProgressResult
) : AbstractResponse()
