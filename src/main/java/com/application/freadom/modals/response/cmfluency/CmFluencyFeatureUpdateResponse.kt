/*
 * Carries a non-null CmFluencyFeatureUpdateData over the AbstractResponse base.
 */
package com.application.freadom.modals.response.cmfluency

import com.application.freadom.modals.response.AbstractResponse

data class CmFluencyFeatureUpdateResponse(
    val result: CmFluencyFeatureUpdateData
) : AbstractResponse()
