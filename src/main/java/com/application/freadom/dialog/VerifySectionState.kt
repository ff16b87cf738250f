/*
 * States of a section request: still loading, or loaded with the section list.
 */
package com.application.freadom.dialog

import com.application.freadom.modals.response.school.SchoolClassDetail

sealed class VerifySectionState {
    object LOADING : VerifySectionState()
    data class SUCCESS(val sectionList: List<SchoolClassDetail>) : VerifySectionState()
}
