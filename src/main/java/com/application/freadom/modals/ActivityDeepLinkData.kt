/*
 * Mutable holder for activity deep-link fields. activityType defaults to 0 and the text fields to
 * null.
 */
package com.application.freadom.modals

data class ActivityDeepLinkData(
    var activityType: Int = 0,
    var activityId: String? = null,
    var activityName: String? = null,
    var activityDescription: String? = null,
    var activityImage: String? = null
)
