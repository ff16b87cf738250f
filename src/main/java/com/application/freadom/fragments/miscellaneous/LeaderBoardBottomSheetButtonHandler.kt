/*
 * Callbacks for the all and grade type buttons of a leaderboard bottom sheet.
 */
package com.application.freadom.fragments.miscellaneous

interface LeaderBoardBottomSheetButtonHandler {
    fun onAllTypeClicked()

    fun onGradeTypeClicked()
}
