/*
 * Receives the grade picked in a grade dialog; the value may be null.
 */
package com.application.freadom.fragments.splashandonboard

import com.application.freadom.controller.database.entity.home.GradeDetail

interface SelectGradeDialogHandler {
    fun onSelectGradeCallBack(gradeDetail: GradeDetail?)
}
