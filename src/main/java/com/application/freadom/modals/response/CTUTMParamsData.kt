/*
 * Holds source, medium and campaign strings, each null until set.
 */
package com.application.freadom.modals.response

data class CTUTMParamsData(
    var source: String? = null,
    var medium: String? = null,
    var campaign: String? = null
)
