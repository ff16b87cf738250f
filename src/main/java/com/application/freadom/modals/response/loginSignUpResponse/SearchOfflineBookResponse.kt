/*
 * Holds a nullable mutable list of OfflineBookDetail under items, with no AbstractResponse base.
 */
package com.application.freadom.modals.response.loginSignUpResponse

import com.application.freadom.modals.reading.OfflineBookDetail

data class SearchOfflineBookResponse(
    val items: MutableList<OfflineBookDetail>?
)
