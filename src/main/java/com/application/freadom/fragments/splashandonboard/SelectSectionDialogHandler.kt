/*
 * Receives the single section picked in a section dialog, possibly null.
 */
package com.application.freadom.fragments.splashandonboard

import com.application.freadom.modals.response.school.SchoolClassDetail

interface SelectSectionDialogHandler {
    fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?)
}
