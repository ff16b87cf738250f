/*
 * Carries user data as one string field.
 */
package com.application.freadom.modals.request.zee_school_integration

data class ZeeUserSignInRequest(
    val user_data: String
)
