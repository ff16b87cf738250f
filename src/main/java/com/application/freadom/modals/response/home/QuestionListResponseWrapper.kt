/*
 * Carries a nullable QuestionDetail list, while QuestionListResponse declares the same data with a
 * non-null list.
 */
package com.application.freadom.modals.response.home

import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.modals.response.AbstractResponse

data class QuestionListResponseWrapper(
    val result: List<QuestionDetail>?
) : AbstractResponse()
