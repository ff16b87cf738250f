/*
 * Extends the base response with a nullable list of skill tags, so a successful response can still
 * carry no list.
 */
package com.application.freadom.modals.request

import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.modals.response.SkillTagDetail

data class SkillTagResponseWrapperResponseWrapper(
    val result: List<SkillTagDetail>?
) : AbstractResponse()
