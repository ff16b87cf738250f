/*
 * Carries an optional MCQResponse as result over the AbstractResponse base.
 */
package com.application.freadom.modals.response

data class MCQResponseWrapper(
    val result: MCQResponse?
) : AbstractResponse()
