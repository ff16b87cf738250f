/*
 * Carries one ClassSlotType as result on top of the AbstractResponse base.
 */
package com.application.freadom.modals.response

data class ClassSlotResponse(
    val result: ClassSlotType
) : AbstractResponse()
