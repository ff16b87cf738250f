/*
 * Hands a child's session details from the app to a web page in a WebView and relays the page's
 * requests back to native code. The page calls getSessionData; the class builds a JSON object from
 * the child, parent, Iro user and assessment, flattens it into an array of key/value pairs and
 * dispatches it into the page as a 'session-storage' message event. navigateBack and savePdfFile
 * only forward to the callback supplied at construction.
 */
package com.application.freadom.fragments.task

import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.application.freadom.activities.debugLog
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.task.BaselineAssessment
import com.application.freadom.modals.task.IroUser
import com.application.freadom.modals.task.getFutureDate

import java.io.IOException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class IroPortalWebViewInterface(
    private val webView: WebView,
    val assessment: BaselineAssessment,
    val iroUser: IroUser,
    val childUser: User,
    val parentUser: User,
    val callback: IroPortalWebViewInterfaceCallback
) {

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getSessionData() {
        // Build the session data object
        val sessionData = JSONObject()
        // Every value is read from the constructor objects at the time of the call, so the page
        // sees the current child and assessment each time it asks.
        sessionData.put("child_id", childUser.id)
        sessionData.put("is_deleted", false)
        sessionData.put("child_name", childUser.name)
        sessionData.put("grade", childUser.grade.gradeName)
        sessionData.put("grade_id", childUser.grade.gradeId)
        // JSONObject.NULL keeps the "email" key present with a JSON null value; putting a Kotlin
        // null would remove the key instead.
        sessionData.put("email", JSONObject.NULL)
        sessionData.put("platform", "Freadom")
        sessionData.put("contact_no", parentUser.contactNo)
        sessionData.put("country_code", parentUser.countryCode)
        sessionData.put("username", childUser.contactNo)
        sessionData.put("is_teacher", false)
        sessionData.put("school_code", childUser.schoolCode)
        sessionData.put("school_name", childUser.school)
        // first() throws NoSuchElementException when the child has no section details, and the
        // whole call then fails before anything is sent.
        sessionData.put("school_section", childUser.sectionDetails.first().name)
        sessionData.put("school_expiry_date", getFutureDate(childUser.accountDetails.daysLeft.toInt()))
        // Plain string concatenation: a countryCode of 44 and a contactNo of "123" give "44123".
        sessionData.put("device_id", childUser.countryCode.toString() + childUser.contactNo)
        sessionData.put("school_id", childUser.schoolDetails.id)
        sessionData.put("auth_token", iroUser.authToken)
        sessionData.put("iro_test_id", assessment.id)
        sessionData.put("iro_test_name", assessment.name)

        // Create a JSONArray to hold the session data
        val sessionArray = JSONArray()

        // Populate the JSONArray with key-value pairs
        sessionData.keys().forEach { key ->
            val sessionItem = JSONObject()
            sessionItem.put("key", key)
            sessionItem.put("value", sessionData.get(key))
            sessionArray.put(sessionItem)
        }

        // Interpolating sessionArray writes its JSON text straight into the script as an array
        // literal.
        val javascriptCode = """
                window.dispatchEvent(new MessageEvent('message', {
                  origin: 'file://',
                  data: {
                    type: 'session-storage',
                    value: $sessionArray
                  }
                }));
            """.trimIndent()

        // JavascriptInterface methods are called off the UI thread, and WebView methods must run
        // on it, so the script is posted to the view's thread.
        webView.post {
            webView.evaluateJavascript(javascriptCode, null)
        }
    }

    @JavascriptInterface
    fun navigateBack() {
        debugLog("navigate back is called...")
        callback.navigateBack()
    }

    @JavascriptInterface
    @Throws(IOException::class)
    fun savePdfFile(pdfData: String, fileName: String) {
        callback.savePdf(pdfData, fileName)
    }
}
