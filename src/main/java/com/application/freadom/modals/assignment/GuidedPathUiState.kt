/*
 * Represents guided path screen states as a sealed hierarchy whose base exposes data and
 * gpTypeData, so callers can read both from any state.
 */
package com.application.freadom.modals.assignment

import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResult

sealed class GuidedPathUiState(
    open val data: FreadomFutureUnitResult?,
    open val gpTypeData: GpTypeData?
) {
    data object SchoolNotSubscribed : GuidedPathUiState(null,null)
    /**
     * cache is passed up as data, so reading data on a Loading state returns it.
     */
    data class Loading(val cache: FreadomFutureUnitResult?, override val gpTypeData: GpTypeData?) :
        GuidedPathUiState(cache,gpTypeData)

    data class Success(
        override val data: FreadomFutureUnitResult,
        override val gpTypeData: GpTypeData
    ) : GuidedPathUiState(data,gpTypeData)

    /**
     * fallback becomes data here, so content stays readable alongside the exception.
     */
    data class Error(val exception: Exception, val fallback: FreadomFutureUnitResult?, override val gpTypeData: GpTypeData?) :
        GuidedPathUiState(fallback,gpTypeData)
}
