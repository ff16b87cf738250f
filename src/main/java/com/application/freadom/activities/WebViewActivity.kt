/*
 * Loads a page in a WebView placed straight into the fragment container, with no fragments
 * involved. A WebViewClient watches each finished page and sets a flag once a URL starts with the
 * completion URL from the intent. navigateBack first walks back through the web history. When
 * there is no history left, it turns the flag into a result code that depends on the request code,
 * then finishes the activity.
 */
package com.application.freadom.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.application.freadom.R
import com.application.freadom.utils.Constants

/**
 * Shows "webview_url" in a WebView. Opened for a result (trial class 500, spotlight 501,
 * workshop 502), it reports whether the page reached "registrationCompletedUrl".
 */
class WebViewActivity : BaseFragmentActivity() {

    private lateinit var webView: WebView
    /**
     * Starts at 0, which matches no branch in navigateBack, so an activity opened without
     * "requestCode" sets no result of its own.
     */
    private var requestCode = 0
    private var registrationCompletedUrl: String? = null
    /**
     * Once set, this flag is never cleared, so later navigation in the page does not undo a
     * completed registration.
     */
    private var isRegistrationCompleted = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task)
        // Read once here; navigateBack uses it to pick the result code.
        requestCode = intent.getIntExtra("requestCode", 0)
        registrationCompletedUrl = intent.getStringExtra(Constants.WebViewLinks.REGISTRATION_COMPLETED_URL)
        webView = WebView(this)
        // JavaScript and DOM storage are turned on for the loaded page; the lint warning is
        // suppressed on onCreate.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val completedUrl = registrationCompletedUrl
                // This is a prefix match: a finished URL that continues past the completion URL,
                // for example with a query, still counts. A missing or empty completion URL never
                // sets the flag.
                if (!completedUrl.isNullOrEmpty() && url.startsWith(completedUrl)) {
                    isRegistrationCompleted = true
                }
            }
        }
        // The WebView is added straight into the container view that the fragment hosts use.
        findViewById<FrameLayout>(R.id.fragment_container).addView(webView)
        // Without a "webview_url" extra nothing is loaded.
        intent.getStringExtra("webview_url")?.let { webView.loadUrl(it) }
    }

    override fun navigateBack() {
        // Back steps through the page history first; only when there is none left does the
        // activity close.
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
        // The 500 request code maps to booked or not booked. The 501 and 502 request codes share
        // the live-class completed and not-completed codes.
        when (requestCode) {
            Constants.RequestCodes.TRIAL_CLASS_BOOKING_WEBVIEW_REQUEST_CODE -> setResult(
                if (isRegistrationCompleted) Constants.ResultCodes.TRAIL_CLASS_BOOKING_WEBVIEW_CLASS_BOOKED
                else Constants.ResultCodes.TRAIL_CLASS_BOOKING_WEBVIEW_CLASS_NOT_BOOKED
            )
            Constants.RequestCodes.FREADOM_SPOTLIGHT_BANNER_REQUEST_CODE,
            Constants.RequestCodes.FREADOM_LIVE_WORKSHOP_BANNER_REQUEST_CODE -> setResult(
                if (isRegistrationCompleted) Constants.ResultCodes.LIVE_CLASS_REGISTRATION_COMPLETED
                else Constants.ResultCodes.LIVE_CLASS_REGISTRATION_NOT_COMPLETED
            )
        }
        // Finishes for every request code, including those that set no result.
        finish()
    }

    /**
     * No fragments are used, so this override has nothing to do.
     */
    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {}
}
