/*
 * Carries an optional LeaderBoardDetail over the AbstractResponse base.
 */
package com.application.freadom.modals.response.newsFreadFlow

import com.application.freadom.modals.response.AbstractResponse

data class LeaderBoardResponseWrapper(
    val result: LeaderBoardDetail?
) : AbstractResponse()
