/*
 * Checks the JSON that the OTP login requests serialize to, the has_next flag of paged responses,
 * and the output of getFutureDate. Requests are filled through setters and properties, turned into
 * a JSON tree with Gson, and read by the snake_case keys the backend expects. Responses go the
 * other way and are parsed from JSON strings.
 */
package com.application.freadom.modals

import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.request.VerifyOtpRequest
import com.application.freadom.modals.response.home.NotificationResponse
import com.application.freadom.modals.response.storyResponse.StoryResponse
import com.application.freadom.modals.task.getFutureDate
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class RequestJsonTest {

    private val gson = GsonBuilder().setLenient().create()

    private fun json(o: Any): JsonObject = gson.toJsonTree(o).asJsonObject

    @Test
    fun otpLoginRequestsUseTheBackendKeys() {
        val send = SendOtpRequest().apply {
            // contactNumber and countryCode are set as properties and the user type through a
            // setter; all three must come out under their backend keys.
            contactNumber = "9000000001"; countryCode = 91; setUserType("parent")
        }
        val s = json(send)
        assertEquals("9000000001", s["contact_no"].asString)
        assertEquals(91, s["country_code"].asInt)
        assertEquals("parent", s["user_type"].asString)

        val verify = VerifyOtpRequest().apply {
            // setMobile fills contact_no, the same key SendOtpRequest uses for contactNumber.
            setMobile("9000000001"); setKey("1234"); setDeviceId("dev"); setIsTeacher(true)
        }
        val v = json(verify)
        assertEquals("9000000001", v["contact_no"].asString)
        assertEquals("1234", v["key"].asString)
        assertEquals("dev", v["device_id"].asString)
        assertTrue(v["is_teacher"].asBoolean)
    }

    @Test
    fun pagedListsFollowHasNext() {
        assertTrue(gson.fromJson("""{"result":[],"has_next":true}""", StoryResponse::class.java).hasNext())
        // With has_next absent, hasNext is false, so a response without the key ends paging.
        assertFalse(gson.fromJson("""{"result":[]}""", StoryResponse::class.java).hasNext())
        assertTrue(gson.fromJson("""{"result":[],"has_next":true}""", NotificationResponse::class.java).hasNext())
    }

    @Test
    fun futureDateCountsDaysFromToday() {
        // The expected string is LocalDate's ISO year-month-day form, counted in calendar days
        // from today's local date.
        assertEquals(LocalDate.now().plusDays(100).toString(), getFutureDate(100))
    }
}
