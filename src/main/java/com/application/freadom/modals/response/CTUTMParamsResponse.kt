/*
 * Response wrapper with a success flag and a nullable result that callers must null-check.
 */
package com.application.freadom.modals.response

data class CTUTMParamsResponse(
	var result: CTUTMParamsData?,
	val success: Boolean
)
