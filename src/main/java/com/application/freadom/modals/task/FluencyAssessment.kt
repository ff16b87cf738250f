/*
 * Sealed family of fluency assessment kinds, with English fluency as its only member.
 */
package com.application.freadom.modals.task

sealed class FluencyAssessment {

    data object EnglishFluencyAssessment : FluencyAssessment()
}
