/*
 * Holds one integer, cmf_module_step, keyed by its own snake_case name.
 */
package com.application.freadom.modals.response.cmfluency

data class CMFProgressResponse(
    val cmf_module_step: Int
)
