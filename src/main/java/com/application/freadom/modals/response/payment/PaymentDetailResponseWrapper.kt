/*
 * Extends AbstractResponse with no members of its own.
 */
package com.application.freadom.modals.response.payment

import com.application.freadom.modals.response.AbstractResponse

class PaymentDetailResponseWrapper : AbstractResponse()
