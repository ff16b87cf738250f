/*
 * Records, for a child and banner type, whether registration was completed.
 */
package com.application.freadom.controller.database.entity.home

data class RegistrationBannerStatus(
    val childId: String,
    val bannerType: Int,
    val registrationCompleted: Boolean = false
)
