/*
 * Response envelope carrying a list of per-question DataResultListData results.
 */
package com.application.freadom.modals.response.quizgame

import com.application.freadom.modals.response.AbstractResponse

data class DataPointResponse(
    val result: List<DataResultListData>
) : AbstractResponse()
