/*
 * Pairs the child id with the toggle data, or returns null when childId is null.
 */
package com.application.freadom.repository

import com.application.freadom.modals.leaderboard.ToggleLeaderboardData

suspend fun pairWithChildId(
    data: ToggleLeaderboardData,
    childId: String?
) = childId?.let { childId to data }
