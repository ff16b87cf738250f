/*
 * Wraps WordGameLinkData under a data key, without extending AbstractResponse.
 */
package com.application.freadom.modals.response.speechgame

data class WordGameLinkResponse(
    val data: WordGameLinkData
)
