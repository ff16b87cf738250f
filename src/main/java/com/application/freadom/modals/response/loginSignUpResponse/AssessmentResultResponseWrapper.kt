/*
 * Extends AbstractResponse with no members of its own.
 */
package com.application.freadom.modals.response.loginSignUpResponse

import com.application.freadom.modals.response.AbstractResponse

class AssessmentResultResponseWrapper : AbstractResponse()
