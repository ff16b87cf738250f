/*
 * Pairs a NewsFreadDetail with the child id and news item id it is stored under.
 */
package com.application.freadom.controller.database.entity.newsfread

import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail

data class NewsFreadDetailLocal(
    val childId: String,
    val newsFreadId: String,
    val newsFreadDetail: NewsFreadDetail
)
