package com.application.freadom.fragments.mainhomeflow

/**
 * Posted on the EventBus to switch the home feed tab.
 */
sealed class TabChange {
    class ChangeTab(val tab: Int) : TabChange()
}
