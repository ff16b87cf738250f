/*
 * Class name and link; the annotation fixes the Java getter name of the visibility flag as
 * is_visible.
 */
package com.application.freadom.modals.response.trialclass

data class UpComingFliveClassData(
    val name: String?,
    val link: String?,
    @get:JvmName("is_visible")
    val is_visible: Boolean = false
)
