/*
 * Checks that assignment models convert between server responses, stored entities and list items
 * without losing or mixing fields. One teacher assignment and one child assignment are each built
 * from distinct values. Each is turned into an entity, with a child id added, and into an item,
 * then turned back and compared by equality with the original. A third test wraps a story detail
 * for local storage and unwraps it again.
 */
package com.application.freadom.modals

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.asStoryDetail
import com.application.freadom.controller.database.entity.Story.asStoryDetailLocal
import com.application.freadom.modals.reading.assignment.AssignmentChildStats
import com.application.freadom.modals.reading.assignment.asAssignmentItem
import com.application.freadom.modals.response.assignment.Assignment
import com.application.freadom.modals.response.assignment.ChildAssignmentResponse
import com.application.freadom.modals.response.assignment.TeacherAssignmentResponse
import com.application.freadom.modals.response.assignment.asChildAssignment
import com.application.freadom.modals.response.assignment.asChildAssignmentResponse
import com.application.freadom.modals.response.assignment.asTeacherAssignment
import com.application.freadom.modals.response.assignment.asTeacherAssignmentResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AssignmentConversionTest {

    /**
     * Each string field holds a different value, so a field copied into the wrong slot shows up in
     * the positional lists compared below.
     */
    private val teacher = TeacherAssignmentResponse(
        "t1", AssignmentChildStats(1, 2, 3, 4, listOf(), listOf(), listOf(), listOf()),
        "created", "deadline", "desc", false, "name", "status", listOf(), "teacher"
    )
    /**
     * The nested Assignment has its own id, a1, which differs from the response's c1, so the test
     * can tell which id the conversions keep.
     */
    private val child = ChildAssignmentResponse(
        Assignment("a1", "n", "d", "dl", "t"), "child", "c1", "status", listOf()
    )

    @Test
    fun teacherAssignmentKeepsEachFieldThroughEntityAndItem() {
        // The argument becomes the entity's childId, the one field the response does not carry.
        val entity = teacher.asTeacherAssignment("kid")
        assertEquals(listOf("t1", "created", "deadline", "desc", "name", "status", "teacher", "kid"),
            listOf(entity.id, entity.created_at, entity.deadline, entity.description, entity.name,
                entity.status, entity.teacher, entity.childId))
        // Comparing the round trip by equals also covers the boolean and list fields that the list
        // above leaves out.
        assertEquals(teacher, entity.asTeacherAssignmentResponse())

        val item = teacher.asAssignmentItem()
        // The item has no childId, so only the seven response fields are compared.
        assertEquals(listOf("t1", "created", "deadline", "desc", "name", "status", "teacher"),
            listOf(item.id, item.created_at, item.deadline, item.description, item.name, item.status, item.teacher))
    }

    @Test
    fun childAssignmentKeepsIdChildAndStatusApart() {
        val item = child.asAssignmentItem()
        // The item takes c1, the outer response's id, not a1 from the nested assignment.
        assertEquals(listOf("c1", "child", "status"), listOf(item.id, item.child, item.status))
        assertEquals(child, item.asAssignmentResponse())

        val entity = child.asChildAssignment("kid")
        assertEquals(listOf("c1", "child", "kid"), listOf(entity.id, entity.child, entity.childId))
        assertEquals(child, entity.asChildAssignmentResponse())
    }

    @Test
    fun storyDetailLocalIsKeyedByTheStoryItWraps() {
        val story = StoryDetail().apply { storyId = "s9" }
        val local = story.asStoryDetailLocal("kid")
        assertEquals("s9", local.storyId)
        // assertSame requires the unwrapped detail to be the very instance that was wrapped, not
        // an equal copy.
        assertSame(story, local.asStoryDetail())
    }
}
