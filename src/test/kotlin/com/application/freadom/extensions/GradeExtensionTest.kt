/*
 * Checks String.getGrade. "grade 3" gives "3", "Junior KG" gives "JKG", and "Grade 9" comes back
 * unchanged.
 */
package com.application.freadom.extensions

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GradeExtensionTest {
    @Test
    fun gradeLabelsMapToCodesIgnoringCase() {
        assertEquals("3", "grade 3".getGrade())
        assertEquals("JKG", "Junior KG".getGrade())
        assertEquals("Grade 9", "Grade 9".getGrade())
    }
}
