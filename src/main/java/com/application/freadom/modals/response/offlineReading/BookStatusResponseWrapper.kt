/*
 * Extends AbstractResponse with no members of its own.
 */
package com.application.freadom.modals.response.offlineReading

import com.application.freadom.modals.response.AbstractResponse

class BookStatusResponseWrapper : AbstractResponse()
