/*
 * Leaderboard kinds, each mapped to an endpoint string; SECTION and MULTIPLE_SECTION share the
 * same endpoint.
 */
package com.application.freadom.modals.leaderboard

/*** Type of leaderboard*/
enum class LeaderboardType(val endpoint: String) {
    GLOBAL("all"),
    SCHOOL("school"),
    SECTION("school-section"),
    MULTIPLE_SECTION("school-section")
    ;
}
