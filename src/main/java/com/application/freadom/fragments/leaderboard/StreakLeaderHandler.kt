/*
 * Single no-argument close-button callback for its implementer.
 */
package com.application.freadom.fragments.leaderboard

interface StreakLeaderHandler {
    fun onCloseButtonCallBack()
}
