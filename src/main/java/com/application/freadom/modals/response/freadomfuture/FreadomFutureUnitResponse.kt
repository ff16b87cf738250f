/*
 * Describes one unit as parsed from JSON, with snake_case field names matching the keys directly.
 */
package com.application.freadom.modals.response.freadomfuture

/**
 * All fields have defaults, so an empty unit can be built; position defaults to -1, and only id
 * and name can be reassigned.
 */
data class FreadomFutureUnitResponse(
    var id: String = "",
    val created_at: String = "",
    val deleted_at: String = "",
    val is_deleted: Boolean = false,
    val modified_at: String ="",
    var name: String = "",
    val description: String = "",
    val short_description: String = "",
    val position: Int = -1,
    val difficulty_level_mapping: String = "",
    val unit_progress: UnitProgressModel?=null,
    val is_completed:Boolean = false,
    val is_locked:Boolean = false,
)
