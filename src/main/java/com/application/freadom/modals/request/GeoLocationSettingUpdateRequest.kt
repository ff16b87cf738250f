/*
 * Carries one flag, false by default, for the location-enabled setting.
 */
package com.application.freadom.modals.request

data class GeoLocationSettingUpdateRequest(
    var is_location_enabled :Boolean = false
)
