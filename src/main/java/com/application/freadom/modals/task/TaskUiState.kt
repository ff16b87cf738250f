package com.application.freadom.modals.task

/**
 * Every state carries data, so Loading and Failure can keep showing a value; Loading may carry null.
 */
sealed class TaskUiState<R> (open val data: R?){
    data class Loading<R>(override val data: R?):TaskUiState<R>(data)
    data class Success<R>(override val data: R):TaskUiState<R>(data)
    data class Failure<R>(override val data: R , val exception: Exception):TaskUiState<R>(data)
}
