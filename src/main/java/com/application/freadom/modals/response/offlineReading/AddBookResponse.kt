/*
 * Carries an optional BookDetail entity as result over the AbstractResponse base.
 */
package com.application.freadom.modals.response.offlineReading

import com.application.freadom.controller.database.entity.offlineReading.BookDetail
import com.application.freadom.modals.response.AbstractResponse

data class AddBookResponse(
    val result: BookDetail?
) : AbstractResponse()
