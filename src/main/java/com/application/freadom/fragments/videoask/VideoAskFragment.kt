/*
 * Shows one VideoAsk item in a WebView. onViewCreated parses the "arg1" JSON into url, sets up the
 * WebView, and then calls checkPermissions. If the app already holds microphone, camera and
 * storage permissions, checkPermissions loads the item's media address at once; otherwise it
 * requests them, and onRequestPermissionsResult sends the start event and loads the page. The
 * start and exit events share a "view_flow_id" kept in Prefs: the start event creates and saves it
 * when absent, and the exit event, sent from the close button before navigating back, reads it
 * back.
 */
package com.application.freadom.fragments.videoask

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.application.freadom.databinding.ActivityVideoAskBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

class VideoAskFragment : BaseFragment() {

    companion object {
        private const val TAG = "WebViewActivity"

        fun newInstance(args: Bundle) : VideoAskFragment {
            val fragment = VideoAskFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding : ActivityVideoAskBinding
    /**
     * Parsed VideoAsk for this screen: media is the page address and name becomes the event title.
     */
    private var url: VideoAsk? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityVideoAskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before checkPermissions, because both load paths read url.
        extractData()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {}
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // Every resource the page asks for is granted with no prompt of its own. The
                // Android-level permissions are requested separately in checkPermissions.
                request.grant(request.resources)
            }
        }
        binding.ivClose.setOnClickListener {
            // The exit event is sent before navigateBack, while url and the stored view id are
            // still at hand.
            registerEventForExitVideoAskCleverTap()
            navigateBack()
        }
        checkPermissions()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 13 is the request code passed to requestPermissions in checkPermissions.
        if (requestCode == 13) {
            registerEventForStartVideoAskCleverTap()
            url?.let {
                binding.webView.loadUrl("${it.media}?embed_type=native_app")
            }
        }
    }

    private fun extractData() {
        // Parses the JSON string that VideoAskListFragment stores under "arg1".
        url = JsonUtils.objectify(requireArguments().getString("arg1"), VideoAsk::class.java) as VideoAsk
        AppLog.d(TAG, "VideoAsk typeform : $url")
    }

    private fun checkPermissions() {
        // The page loads directly only when all three permissions are granted. If any one is
        // missing, all three are requested again.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                RECORD_AUDIO
            ) == PermissionChecker.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                CAMERA
            ) == PermissionChecker.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                WRITE_EXTERNAL_STORAGE
            ) == PermissionChecker.PERMISSION_GRANTED
        ) {
            registerEventForStartVideoAskCleverTap()
            url?.let {
                binding.webView.loadUrl("${it.media}?embed_type=native_app")
            }
        } else {
            this.requestPermissions(
                arrayOf(
                    RECORD_AUDIO,
                    WRITE_EXTERNAL_STORAGE,
                    CAMERA
                ), 13
            )
        }
    }

    private fun registerEventForStartVideoAskCleverTap() {
        val params = HashMap<String, Any>()
        // A null or empty stored id is replaced by a fresh random UUID, and an existing one is
        // reused. Saving it afterwards lets the exit event read the same id.
        var viewFlowId: String = if (Prefs.getPrefsString("view_flow_id").isNullOrEmpty()) {
            Utils.getRandomUUID()!!
        } else {
            Prefs.getPrefsString("view_flow_id")
        }
        Prefs.setPrefs("view_flow_id", viewFlowId)
        params["view_id"] = viewFlowId
        params["source_page_id"] = "video_ask"
        url?.let {
            // A null name is sent as an empty string.
            params["video_ask_title"] = it.name ?: ""
        }
        sendCleverTapEvent("start_video_ask", params)
    }

    private fun registerEventForExitVideoAskCleverTap() {
        val params = HashMap<String, Any>()
        var viewFlowId = Prefs.getPrefsString("view_flow_id")
        // Reads the id that the start event saved.
        params["view_id"] = viewFlowId!!
        params["source_page_id"] = "video_ask"
        url?.let {
            params["video_ask_title"] = it.name ?: ""
        }
        sendCleverTapEvent("exit_video_ask", params)
    }
}
