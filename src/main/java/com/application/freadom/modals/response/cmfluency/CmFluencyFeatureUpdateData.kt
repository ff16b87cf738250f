/*
 * Holds one nullable string read from the cmf_module key.
 */
package com.application.freadom.modals.response.cmfluency

data class CmFluencyFeatureUpdateData(
    val cmf_module: String?
)
