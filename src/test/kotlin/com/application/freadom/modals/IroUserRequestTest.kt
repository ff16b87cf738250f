/*
 * Checks how a child user and its parent combine into the request built by toIroUserRequest, run
 * under Robolectric so a real Context is at hand. Both users are parsed from JSON with Gson, and
 * the child's request is built with the parent passed in. The result is then read back as a JSON
 * tree by its serialized keys.
 */
package com.application.freadom.modals

import android.app.Application
import android.provider.Settings
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.task.getFutureDate
import com.application.freadom.modals.task.toIroUserRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IroUserRequestTest {

    private fun user(json: String) = Gson().fromJson(json, User::class.java)

    @Test
    fun childIsSentWithParentContactAndSchoolTerm() {
        // The child's contact_no, ann01, is expected back as the username, and days_left of 10
        // should put the expiry ten days ahead.
        val child = user("""{"id":"c1","name":"Ann","contact_no":"ann01","section_details":[{"name":"B"}],
            "account_details":{"days_left":"10"}}""")
        val context = RuntimeEnvironment.getApplication()
        // Gives the Robolectric device an ANDROID_ID before the context is handed to the
        // conversion.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "dev1")
        val json = GsonBuilder().setLenient().create().toJsonTree(
            child.toIroUserRequest(context, user("""{"contact_no":"9000000001","country_code":91}"""))
        ).asJsonObject
        assertEquals("c1", json["child_id"].asString)
        // The number comes from the parent's contact_no string, not from the child's.
        assertEquals(9000000001L, json["contact_no"].asLong)
        assertEquals(91, json["country_code"].asInt)
        assertEquals("ann01", json["username"].asString)
        assertEquals("B", json["school_section"].asString)
        assertEquals(getFutureDate(10), json["school_expiry_date"].asString)
        assertEquals(false, json["is_teacher"].asBoolean)

        // A parent contact holding a plus sign and a space does not come through as a number, and
        // contactNo is 0.
        assertEquals(0L, child.toIroUserRequest(context, user("""{"contact_no":"+91 9000"}""")).contactNo)
    }
}
