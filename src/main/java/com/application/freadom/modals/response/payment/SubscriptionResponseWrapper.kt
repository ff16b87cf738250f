/*
 * Response envelope whose result holds a nullable SubscriptionDetail, on top of AbstractResponse.
 */
package com.application.freadom.modals.response.payment

import com.application.freadom.modals.response.AbstractResponse

data class SubscriptionResponseWrapper(
    val result: SubscriptionDetail?
) : AbstractResponse()
