/*
 * Response envelope whose result is a nullable StoryStatusDetail from the database entity package.
 */
package com.application.freadom.modals.response.storyResponse

import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.modals.response.AbstractResponse

data class StoryStatusResponseWrapper(
    val result: StoryStatusDetail?
) : AbstractResponse()
