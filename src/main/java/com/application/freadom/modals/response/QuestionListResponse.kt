/*
 * Carries a non-null list of QuestionDetail over the AbstractResponse base.
 */
package com.application.freadom.modals.response

import com.application.freadom.controller.database.entity.home.QuestionDetail

data class QuestionListResponse(
    val result: List<QuestionDetail>
) : AbstractResponse()
