/*
 * Gives each app screen shared plumbing on top of Fragment: one CompositeDisposable cleared in
 * onDestroy, common error display, and forwarding helpers. The navigation and analytics helpers
 * cast activity without a type check, so the host must be a BaseActivity that also implements
 * FragmentSelectionListener. Every permission check goes through a single all-granted test. The
 * rating flow chains a faces dialog, a feedback request through UserViewModel and, for the top
 * rating, a store review prompt.
 */
package com.application.freadom.fragments

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.listeners.FragmentSelectionListener
import com.application.freadom.modals.request.FeedbackRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.rating.FacesRatingBar
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONObject

/**
 * Base for app screens hosted by a BaseActivity. Navigation goes through the host's
 * FragmentSelectionListener, analytics through the host's helpers, and runtime permissions are
 * asked by the fragment itself, so results come back to its onRequestPermissionsResult.
 */
abstract class BaseFragment : Fragment(), AlertDialogResponseListener {

    @JvmField
    val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the current subscriptions but keeps the container usable; a disposed
        // container is skipped.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.clear()
        }
    }

    open fun handleError(throwable: Throwable) {
        // The loader is hidden even while the fragment is detached, but the snack bar is shown
        // only when the fragment is added.
        Utils.hideLoader()
        AppLog.e(TAG, "error: ${throwable.localizedMessage}")
        if (isAdded) {
            // Falls back to a generic message when the throwable has none.
            Utils.showSnackBarTop(requireActivity(), throwable.message ?: getString(R.string.error_general))
        }
    }

    /**
     * The cast throws if the fragment is detached or the host does not implement
     * FragmentSelectionListener.
     */
    fun openFragment(requestCode: Int, data: Bundle?) {
        (activity as FragmentSelectionListener).onFragmentSelected(requestCode, data)
    }

    open fun navigateBack() {
        (activity as BaseActivity).navigateBack()
    }

    fun finishActivity() {
        // Does nothing while detached.
        activity?.finish()
    }

    fun isOnline(): Boolean {
        // Passes the possibly null context straight through to NetworkUtils.
        return NetworkUtils.isInternetConnected(context)
    }

    /**
     * Events are dropped while detached. Null values are left out of what is sent.
     */
    fun sendCleverTapEvent(eventName: String, data: Map<String, Any?>) {
        if (activity != null) {
            val args = HashMap<String, Any>()
            data.forEach { (key, value) -> if (value != null) args[key] = value }
            (activity as BaseActivity).sendCleverTapEvent(eventName, args)
        }
    }

    fun sendFirebaseEvent(eventName: String, data: Bundle) {
        if (activity != null) {
            (activity as BaseActivity).sendFirebaseEvent(eventName, data)
        }
    }

    fun sendMixPanelEvent(eventName: String, data: JSONObject) {
        if (activity != null) {
            (activity as BaseActivity).sendMixPanelEvent(eventName, data)
        }
    }

    /**
     * Casts without a null check, so it needs an attached BaseActivity host, unlike the event
     * helpers above.
     */
    fun logoutMixPanelUser() {
        (activity as BaseActivity).logoutMixPanelUser()
    }

    private fun hasPermissions(permissions: Array<String>): Boolean {
        // True only when each permission is granted. An empty array gives true.
        return permissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun checkRecordAudioPermission(): Boolean = hasPermissions(Constants.RuntimePermissions.AUDIO_PERMISSION)

    /**
     * Recording is allowed exactly when the audio permission is granted.
     */
    fun isShouldAllowRecording(): Boolean = checkRecordAudioPermission()

    fun requestPermissionForAudioRecord() {
        requestPermissions(Constants.RuntimePermissions.AUDIO_PERMISSION, Constants.RuntimePermissions.REQUEST_CODE_RECORD_PERMISSION)
    }

    /**
     * From Tiramisu on the storage permissions are never granted to this target, and files are
     * read without them, as BaseFragmentActivity does.
     */
    fun checkStoragePermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasPermissions(EXTERNAL_STORAGE_PERMISSIONS)
    }

    fun requestPermissionForStorage() {
        requestPermissions(EXTERNAL_STORAGE_PERMISSIONS, Constants.RuntimePermissions.REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION)
    }

    fun checkLocationPermission(): Boolean = hasPermissions(Constants.RuntimePermissions.LOCATION_PERMISSIONS)

    fun requestPermissionForLocation() {
        requestPermissions(Constants.RuntimePermissions.LOCATION_PERMISSIONS, Constants.RuntimePermissions.REQUEST_CODE_LOCATION_PERMISSION)
    }

    /**
     * Asks for a 1 to 5 rating. Setting a face answers yes and submits the rating; skipping
     * answers no.
     */
    fun openRatingFlow(listener: AlertDialogResponseListener) {
        // The rating bar is created before the dialog so the dialog can show it as its view. Its
        // listener is set afterwards because it has to dismiss that dialog.
        val ratingBar = FacesRatingBar(requireContext())
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.text_how_are_we_doing)
            .setMessage(R.string.text_hope_you_are_enjoying_app_rate_us_to_improve)
            .setView(ratingBar)
            .setNegativeButton(R.string.skip) { _, _ -> listener.onNoButtonClicked() }
            .setCancelable(false)
            .create()
        // Picking a face closes the dialog, tells the listener yes, and then submits. For example,
        // a rating of 5 goes on to the review prompt in onProceedButtonClicked.
        ratingBar.setValueSetListener { rating ->
            dialog.dismiss()
            listener.onYesButtonClicked()
            onProceedButtonClicked(FeedbackRequest(rating))
        }
        dialog.show()
    }

    /**
     * Submits the rating; a rating of 5 then asks for a review on the store.
     */
    open fun onProceedButtonClicked(request: FeedbackRequest?) {
        // A null request does nothing.
        if (request == null) return
        // The feedback is submitted before any prompt is shown, whatever the rating.
        ViewModelProvider(this)[UserViewModel::class.java].requestSubmitFeedback(request)
        // The rating must be non-null here. Only 5 passes on the 1 to 5 scale; for example, 4 is
        // submitted with no prompt.
        if (request.rating!! > 4) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.text_please_write_a_review_for_us)
                .setPositiveButton(R.string.text_post_review_on_app_store) { _, _ -> onConfirmRedirectToPlayStoreButtonClicked() }
                .setNegativeButton(R.string.cancel) { _, _ -> onRejectRedirectToPlayStoreButtonClicked(false) }
                .setCancelable(false)
                .show()
        }
    }

    open fun onConfirmRedirectToPlayStoreButtonClicked() {
        // Opens the store listing for this app's own package through the market scheme.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
    }

    /**
     * Does nothing by default; subclasses override it to react to a declined review.
     */
    open fun onRejectRedirectToPlayStoreButtonClicked(shouldSendNegativeFeedback: Boolean) {}

    companion object {
        private const val TAG = "BaseFragment"

        /**
         * These arrays are the same ones held in Constants, exposed as static fields for Java
         * callers.
         */
        @JvmField
        val CAMERA_PERMISSIONS: Array<String> = Constants.RuntimePermissions.CAMERA_PERMISSIONS

        @JvmField
        val EXTERNAL_STORAGE_PERMISSIONS: Array<String> = Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS

        @JvmField
        val FILE_PICKER_PERMISSIONS: Array<String> = Constants.RuntimePermissions.FILE_PICKER_PERMISSIONS
    }
}
