/*
 * Checks that ListTypeConverter round-trips its data with the fields intact. The first case is a
 * story list that Gson parses from JSON in the server's field names. The second is a teacher
 * assignment.
 */
package com.application.freadom.controller.database.converter

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.assignment.Assignment.TeacherAssignment
import com.application.freadom.modals.reading.assignment.AssignmentChildStats
import com.application.freadom.modals.response.assignment.AssignmentTask
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ListTypeConverterTest {

    @Test
    fun storedStoriesReadBackWithServerFields() {
        // The JSON uses server names such as is_locked and section_data, so the test also checks
        // that they land in locked and sectionDataSetList.
        val server = """[{"id":"s1","name":"Tale","is_locked":true,
            "section_data":[{"name":"p1","content_type":"text","media":[]}]}]"""
        val stories = Gson().fromJson(server, Array<StoryDetail>::class.java).toList()
        // The same name converts in both directions, and the argument type picks which one. The
        // inner call stores the list, and the outer call reads it back.
        val back = ListTypeConverter.fromStoryDetail(ListTypeConverter.fromStoryDetail(stories))
        val s = back.single()
        assertEquals("s1", s.storyId)
        assertEquals("Tale", s.storyName)
        assertTrue(s.locked)
        assertEquals("text", s.sectionDataSetList.single().contentType)
    }

    @Test
    fun storedTeacherAssignmentReadsBackEqual() {
        val task = AssignmentTask("a", "c", "story", "t0", "never", "k1", false, "t1", 2, "done")
        val a = TeacherAssignment(
            "t1", AssignmentChildStats(1, 0, 0, 0, listOf(), listOf(), listOf(), listOf()),
            "created", "deadline", "desc", false, "name", "open", listOf(task), "teacher", "kid"
        )
        // The equality check covers every field, including the nested stats and the task list.
        assertEquals(a, ListTypeConverter.toTeacherAssignment(ListTypeConverter.fromTeacherAssignment(a)))
    }
}
