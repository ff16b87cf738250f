/*
 * Receives every section chosen in a multi-select section dialog, as one list.
 */
package com.application.freadom.fragments.splashandonboard

import com.application.freadom.modals.response.school.SchoolClassDetail

interface MultiSelectSectionDialogHandler {
    fun onSelectSectionCallBack(selectedSections: List<SchoolClassDetail>)
}
