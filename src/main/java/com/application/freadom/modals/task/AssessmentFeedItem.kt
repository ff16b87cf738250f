/*
 * One titled feed section whose assessment list is wrapped in a TaskUiState.
 */
package com.application.freadom.modals.task

data class AssessmentFeedItem(
    val title: String,
    val isSeeAllVisible: Boolean,
    val data: TaskUiState<List<Assessment>>,
)
