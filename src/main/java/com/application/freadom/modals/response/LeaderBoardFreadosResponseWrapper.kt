/*
 * Carries an optional FreadosLeaderBoardDetail as result over the AbstractResponse base.
 */
package com.application.freadom.modals.response

import com.application.freadom.modals.FreadosLeaderBoardDetail

data class LeaderBoardFreadosResponseWrapper(
    val result: FreadosLeaderBoardDetail?
) : AbstractResponse()
