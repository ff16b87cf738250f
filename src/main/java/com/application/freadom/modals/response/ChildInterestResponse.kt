/*
 * Nests a nullable list of collection strings inside a result that may itself be null.
 */
package com.application.freadom.modals.response

data class ChildInterestResponse(
    val result: ChildInterest?
) : AbstractResponse() {
    data class ChildInterest(
        val collection: List<String>?
    )
}
