/*
 * Response envelope whose result is a nullable PurchaseDetail.
 */
package com.application.freadom.modals.response.storyResponse

import com.application.freadom.modals.response.AbstractResponse

data class PurchaseStoryResponseWrapper(
    val result: PurchaseDetail?
) : AbstractResponse()
