/*
 * Round-trips a home feed section through JsonUtils the way a cached feed is stored and read back.
 * It is parsed from server JSON, written as a list, read back with a TypeToken for the list type,
 * and its first story is re-read as StoryDetail.
 */
package com.application.freadom.utils

import android.app.Application
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.modals.response.HomeFeedData
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonUtilsTest {

    @Test
    fun aCachedHomeFeedReadsBackAsTheStoriesItShows() {
        // The snake_case keys here (section_type, freadom_point, is_liked) must land in the
        // model's fields, or the assertions below see defaults.
        val fromServer = JsonUtils.objectify(
            """{"header":"Top stories","section_type":1,"data":[{"id":"s1","name":"The Fox","freadom_point":10,"is_liked":true}]}""",
            HomeFeedData::class.java
        )

        val cached = JsonUtils.jsonify(listOf(fromServer))
        // The anonymous TypeToken subclass carries the generic list type, which a plain class
        // literal cannot.
        val feed = JsonUtils.arrayObjectify<HomeFeedData>(cached, object : TypeToken<MutableList<HomeFeedData>>() {}.type) as MutableList<HomeFeedData>
        // The feed item goes through JSON twice, so each story field checked below must survive
        // both passes.
        val story = JsonUtils.objectify(JsonUtils.jsonify(feed[0].feedData!![0]), StoryDetail::class.java)

        assertEquals("Top stories", feed[0].header)
        assertEquals(1, feed[0].sectionType)
        assertEquals("s1", story.storyId)
        assertEquals("The Fox", story.storyName)
        assertEquals(10, story.freadomPoint)
        assertTrue(story.isLiked)
    }
}
