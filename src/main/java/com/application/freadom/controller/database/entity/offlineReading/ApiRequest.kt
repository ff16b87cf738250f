/*
 * Records one request as a child id, optional body, string map, request time and ApiRequestType.
 */
package com.application.freadom.controller.database.entity.offlineReading

import java.util.UUID

/**
 * Every instance built without an explicit id gets a fresh random UUID string.
 */
data class ApiRequest(
    val id: String = UUID.randomUUID().toString(),
    val childId: String,
    val body: String? = null,
    val data: Map<String, String> = emptyMap(),
    val requestTime: Long,
    val requestType: ApiRequestType
)
