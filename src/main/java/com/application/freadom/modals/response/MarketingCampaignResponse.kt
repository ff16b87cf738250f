/*
 * Holds one marketing campaign record as an immutable value with no logic of its own.
 */
package com.application.freadom.modals.response

/**
 * Every constructor argument except user_id is required; user_id defaults to null when left out.
 */
data class MarketingCampaignResponse(
  val campaign: String,
  val channel: String,
  val click_timestamp: Int,
  val clicked_branch_link: Boolean,
  val created_at: String,
  val creation_source: Int,
  val deleted_at: Any,
  val device_info: String,
  val feature: String,
  val id: String,
  val is_deleted: Boolean,
  val is_first_session: Boolean,
  val marketing: Boolean,
  val marketing_title: String,
  val match_guaranteed: Boolean,
  val modified_at: String,
  val one_time_use: Boolean,
  val referring_link: String,
  val user_id: String? = null
)
