/*
 * Collects trial-class registration details as mutable nullable strings, all null at first so they
 * can be filled one at a time; phone and contactNumber are separate fields.
 */
package com.application.freadom.modals

data class TrialClassRegistrationData(
    var name: String? = null,
    var emailId: String? = null,
    var phone: String? = null,
    var contactNumber: String? = null,
    var grade: String? = null,
    var level: String? = null,
    var school: String? = null,
    var childId: String? = null,
    var classSubscriptionStatus: String? = null
)
