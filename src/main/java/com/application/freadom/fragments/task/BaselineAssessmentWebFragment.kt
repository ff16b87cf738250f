/*
 * Opens the IRO portal in a WebView for one assessment and one action, and connects the page to
 * native code. onViewCreated parses both from JSON arguments, gets the IRO user from
 * TaskViewModel, adds IroPortalWebViewInterface under the name "Android" and loads the portal path
 * for the action. The page calls back through IroPortalWebViewInterfaceCallback: navigateBack
 * closes the screen and savePdf writes a file. If storage permission is missing, savePdf keeps the
 * file in pendingPdf, and onRequestPermissionsResult either saves it or drops it once the user
 * answers.
 */
package com.application.freadom.fragments.task

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.databinding.FragmentBaselineAssessmentWebBinding
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.task.BaselineAssessment
import com.application.freadom.modals.task.BaselineAssessmentActionType
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.TaskViewModel
import com.application.freadom.viewmodels.TaskViewModelFactory
import java.io.File

/**
 * Runs an IRO baseline assessment ("baseline_assessment") in the IRO portal page for the action
 * in "baseline_assessment_user_action_type": take the test, view the report or the certificate.
 * The page reads the session through IroPortalWebViewInterface, can close the screen and saves
 * reports as PDF files in Downloads.
 */
class BaselineAssessmentWebFragment : BaseFragment(), IroPortalWebViewInterfaceCallback {

    private lateinit var binding: FragmentBaselineAssessmentWebBinding
    /**
     * Built by TaskViewModelFactory from the application's task repository. Because it uses
     * requireActivity, it must not be read before the fragment is attached.
     */
    private val taskViewModel: TaskViewModel by viewModels {
        TaskViewModelFactory((requireActivity().application as FreadomApplication).taskRepository)
    }
    /**
     * A base64 PDF and its file name waiting for storage permission. Only one is held, so a second
     * save before the user answers replaces the first.
     */
    private var pendingPdf: Pair<String, String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaselineAssessmentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val assessment = JsonUtils.objectify(args.getString("baseline_assessment"), BaselineAssessment::class.java)
        val actionType = JsonUtils.objectify(
            args.getString("baseline_assessment_user_action_type"),
            BaselineAssessmentActionType::class.java
        ) ?: BaselineAssessmentActionType.Start_Assessment
        val iroUser = taskViewModel.iroUser
        // Without an assessment or an IRO user the page cannot be set up, so the screen closes at
        // once.
        if (assessment == null || iroUser == null) {
            navigateBack()
            return
        }
        // JavaScript must be on for the page to call the injected interface.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.addJavascriptInterface(
            IroPortalWebViewInterface(
                binding.webView,
                assessment,
                iroUser,
                requireContext().getUser()!!,
                requireContext().getParentUser(),
                this
            ),
            JS_INTERFACE_NAME
        )
        // getValue throws for an action type that has no entry in PORTAL_PATHS, so any new action
        // type needs a path added there.
        binding.webView.loadUrl(IRO_PORTAL_URL + PORTAL_PATHS.getValue(actionType))
    }

    /**
     * Calls from the page may arrive off the main thread, so the real navigation is posted to it.
     * activity is null after detach, and a late call then does nothing.
     */
    override fun navigateBack() {
        activity?.runOnUiThread { super<BaseFragment>.navigateBack() }
    }

    override fun savePdf(pdfData: String, fileName: String) {
        if (!checkStoragePermission()) {
            // Keeps the file until the permission answer arrives in onRequestPermissionsResult.
            pendingPdf = Pair(pdfData, fileName)
            requestPermissionForStorage()
            return
        }
        // The data is a data URL: only the text after the first comma is decoded, so a
        // "data:application/pdf;base64," prefix is dropped. Input without a comma is decoded
        // whole.
        val bytes = Base64.decode(pdfData.substringAfter(","), Base64.DEFAULT)
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        // An existing file with the same name in Downloads is overwritten.
        file.writeBytes(bytes)
        // The saved path is shown on the main thread, because this method can run from the page's
        // bridge.
        activity?.runOnUiThread { Utils.showToast(requireContext(), file.absolutePath) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constants.RuntimePermissions.REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION) {
            // Acts only when a PDF is waiting. Clearing it first means one answer saves it at most
            // once.
            val pdf = pendingPdf ?: return
            pendingPdf = null
            // An empty result, as when the request is interrupted, counts as denied.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // Runs savePdf again; it checks permission once more and now writes the file.
                savePdf(pdf.first, pdf.second)
            } else {
                Utils.showToast(requireContext(), getString(R.string.error_general))
            }
        }
    }

    companion object {
        private const val JS_INTERFACE_NAME = "Android"
        /**
         * Base of every portal page. For example, View_Report loads SERVER_URL +
         * "iro/portal/report".
         */
        private val IRO_PORTAL_URL = NetworkController.SERVER_URL + "iro/portal/"
        private val PORTAL_PATHS = mapOf(
            BaselineAssessmentActionType.Start_Assessment to "assessment",
            BaselineAssessmentActionType.View_Report to "report",
            BaselineAssessmentActionType.View_Certificate to "certificate"
        )

        fun newInstance(args: Bundle?): BaselineAssessmentWebFragment {
            val fragment = BaselineAssessmentWebFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
