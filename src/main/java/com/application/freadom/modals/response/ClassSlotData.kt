/*
 * Holds one class booking slot: seat counts, start and end, and booking and cancel limits as
 * strings. Every property has a default, so Kotlin also generates a no-argument constructor.
 */
package com.application.freadom.modals.response

data class ClassSlotData(
	var resource_name: String = "",
	var resource_id: String = "",
	var resource_email: String = "",
	var created_at: String = "",
	var updated_at: String = "",
	var booking_slot_id: String = "",
	var state: String = "",
	var completed: Boolean = false,
	var max_seats: Int = 0,
	var available_seats: Int = 0,
	var current_seats: Int = 0,
	var what: String = "",
	var where: String = "",
	var description: String = "",
	var start: String = "",
	var end: String = "",
	var min_booking_time: String = "",
	var min_cancel_time: String = ""
)
