/*
 * Leaderboard toggle choices, where only MultipleSection carries extra data, its section id.
 */
package com.application.freadom.modals.leaderboard

sealed class ToggleLeaderboardData {
    data object Global : ToggleLeaderboardData()
    data object School : ToggleLeaderboardData()
    data object Section : ToggleLeaderboardData()
    data class MultipleSection(val sectionId: String) : ToggleLeaderboardData()

    /**
     * Returns names spelled like the LeaderboardType constants, and the when needs no else branch
     * because the class is sealed.
     */
    fun getName(): String {
        return when (this) {
            Global -> "GLOBAL"
            School -> "SCHOOL"
            Section -> "SECTION"
            is MultipleSection -> "MULTIPLE_SECTION"
        }
    }
}
