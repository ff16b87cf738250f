/*
 * Four no-argument callbacks: search, back, clear text and streaks.
 */
package com.application.freadom.fragments.mainhomeflow

interface BaseHomeFeedHandler {
    fun onSearchClick()

    fun onBackClick()

    fun onClearTextClick()

    fun onStreaksClick()
}
