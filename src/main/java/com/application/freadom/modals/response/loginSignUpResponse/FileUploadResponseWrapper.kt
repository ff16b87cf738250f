/*
 * Carries a non-null FileUploadResponse over the AbstractResponse base.
 */
package com.application.freadom.modals.response.loginSignUpResponse

import com.application.freadom.modals.response.AbstractResponse

data class FileUploadResponseWrapper(
    val result: FileUploadResponse
) : AbstractResponse()
