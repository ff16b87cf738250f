/*
 * Carries the notification settings as a nullable NotificationSettingDetail list.
 */
package com.application.freadom.modals.response

data class NotificationSettingResponseWrapper(
    val result: List<NotificationSettingDetail>?
) : AbstractResponse()
