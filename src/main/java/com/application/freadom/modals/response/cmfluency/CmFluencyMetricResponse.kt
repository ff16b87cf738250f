/*
 * Wraps a non-null CmFluencyMetricData under data, with no AbstractResponse base.
 */
package com.application.freadom.modals.response.cmfluency

data class CmFluencyMetricResponse(
    val data: CmFluencyMetricData
)
