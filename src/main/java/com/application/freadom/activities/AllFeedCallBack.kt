package com.application.freadom.activities

/**
 * EventBus event posted when a trial class screen closes, for the home feed to refresh.
 */
data class AllFeedCallBack(val shouldRefresh: Boolean)
