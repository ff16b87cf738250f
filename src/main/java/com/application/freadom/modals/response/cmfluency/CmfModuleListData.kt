/*
 * Holds the last completed step and optional story, news_feed and quiz lists of
 * CmfModuleListDetails.
 */
package com.application.freadom.modals.response.cmfluency

data class CmfModuleListData(
    val last_completed_step: Int,
    val story: ArrayList<CmfModuleListDetails>?,
    val news_feed: ArrayList<CmfModuleListDetails>?,
    val quiz: ArrayList<CmfModuleListDetails>?
)
