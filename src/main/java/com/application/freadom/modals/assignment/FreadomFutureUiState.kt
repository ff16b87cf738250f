/*
 * Holds a single variant, GuidedPath, which wraps a GuidedPathUiState.
 */
package com.application.freadom.modals.assignment

sealed class FreadomFutureUiState {
    data class GuidedPath(val state : GuidedPathUiState) : FreadomFutureUiState()
}
