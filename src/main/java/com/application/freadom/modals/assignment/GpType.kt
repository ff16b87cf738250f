/*
 * Both GpType variants share sectionId, but Regular allows null while Custom requires a value.
 */
package com.application.freadom.modals.assignment

sealed class GpType(open val sectionId: String?) {
    data class Regular(override val sectionId: String?) : GpType(sectionId)
    data class Custom (override val sectionId: String) : GpType(sectionId)
}
