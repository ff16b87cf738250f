/*
 * Request body for a fluency metric: strings default to empty, email and mobile_number to null,
 * and source to ELG_app.
 */
package com.application.freadom.modals.request

data class CmFluencyMetricRequest(
    var freadom_id:String="",
    var process_id:String="",
    var audio_link:String="",
    var passage:String="",
    var grade:String="",
    var child_name:String="",
    var email : String? = null,
    var mobile_number :String? = null,
    var crm_lsq_id:String="",
    var source:String="ELG_app"
)
