/*
 * Carries a single module name string.
 */
package com.application.freadom.modals.request

data class CmFluencyFeatureUpdateRequest(
    val cmf_module: String
)
