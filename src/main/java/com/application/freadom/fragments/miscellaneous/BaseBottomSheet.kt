/*
 * Gives bottom sheet dialogs a shared setup: a subclass calls initBottomSheet while creating its
 * dialog, which briefly blocks touches, builds a hide-to-dismiss callback, sizes the sheet and
 * styles the dialog window. The callback field is written by initBottomSheetCallback and read by
 * setHeightOfSheet, so that order must hold. onStart then adjusts the behavior on the view's
 * parent once the view exists. The remaining methods show another sheet from the same fragment
 * manager and forward analytics events to the host, which must be a BaseActivity.
 */
package com.application.freadom.fragments.miscellaneous

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set only by initBottomSheetCallback; reading it before then throws, which is why
     * initBottomSheet builds it before sizing the sheet.
     */
    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback


    fun initBottomSheet(
        dialog: Dialog,
        view: View,
        bottomSheetHeight: Int?,
        shouldSetSheetHeight: Boolean = true,
        isDraggable: Boolean = true
    ) {
        disableAndEnableUserInteraction()
        initBottomSheetCallback()
        // When shouldSetSheetHeight is false, the sheet keeps its default size and neither the
        // callback nor the draggable flag is attached to the behavior.
        if (shouldSetSheetHeight)
            setHeightOfSheet(view, bottomSheetHeight, isDraggable)
        setWindowSettings(dialog)
    }


    private fun initBottomSheetCallback() {
        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet fully away leaves it hidden while the fragment is still
                // added, so it is dismissed here.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
    }

    fun openBottomSheet(
        activity: Activity?,
        reqCode: Int,
        bottomSheetDialogFragment: BottomSheetDialogFragment
    ) {
        // Does nothing once this fragment is detached, since parentFragmentManager would throw
        // then.
        if (isAdded) {
            ScreenUtils.disableUserInteractionOnScreen(activity)
            Handler(Looper.getMainLooper()).postDelayed({
                if (activity != null && !activity.isFinishing) {
                    ScreenUtils.enableUserInteractionOnScreen(activity)
                }
            }, 500)
            // The request code becomes the fragment tag, and the new sheet is added to the manager
            // that holds this one, not as a child of it.
            bottomSheetDialogFragment.show(
                parentFragmentManager,
                reqCode.toString()
            )
        }
    }

    private fun disableAndEnableUserInteraction() {
        val hostActivity = activity
        ScreenUtils.disableUserInteractionOnScreen(hostActivity)
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                // The host activity is captured up front, so touches are restored even if the
                // sheet is dismissed or detached before this runs.
                if (hostActivity != null && !hostActivity.isFinishing) {
                    ScreenUtils.enableUserInteractionOnScreen(hostActivity)
                }
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setWindowSettings(dialog: Dialog) {
        dialog.window?.let { window ->
            val wmlp = window.attributes
            // Applied only when the dialog has a window; otherwise the dim and slide animation are
            // skipped.
            wmlp.dimAmount = 0.9f
            wmlp.windowAnimations = R.style.DialogAnimationSlideUpSlideDown
            window.attributes = wmlp
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            val view = requireView()
            // The content view's parent is the sheet container that carries the
            // BottomSheetBehavior; if the cast or from fails, the error is logged instead of
            // crashing.
            val parent = view.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(parent)
            bottomSheetBehavior.run {
                maxWidth = -1
            }
        } catch (e: Exception) {
            AppLog.i("BaseBottomSheet", e.localizedMessage)
        }
    }


    private fun setHeightOfSheet(contentView: View, bottomSheetTopMargin: Int?, isDraggable: Boolean) {
        // A null value falls back to the margin_large dimension, and the value is subtracted from
        // the screen height: with a 2000 px screen and 300 passed, height and peek height both
        // become 1700, so the collapsed state already shows the whole sheet.
        val actualMargin = bottomSheetTopMargin
            ?: resources.getDimension(R.dimen.margin_large).toInt()
        val marginValue =
            (ScreenUtils.getScreenHeight(requireActivity())) - actualMargin

        val layoutParams = (contentView.parent as View).layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        (contentView.parent as View).setBackgroundColor(Color.TRANSPARENT)

        (layoutParams as ViewGroup.LayoutParams).height = marginValue

        (contentView.parent as View).layoutParams = layoutParams
        // The cast above throws if the parent is not in a CoordinatorLayout; here a missing or
        // different behavior just leaves the height change in place without callback or peek
        // height.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.run {
                setBottomSheetCallback(bottomSheetCallback)
                peekHeight = marginValue
                this.isDraggable = isDraggable
            }
        }
    }

    /**
     * The host is cast to BaseActivity, so calling this from a sheet in another activity type
     * throws; with no activity the event is dropped.
     */
    fun sendCleverTapEvent(eventName : String,data: HashMap<String,Any>){
        if(activity!=null){
            (activity as BaseActivity).sendCleverTapEvent(eventName,data)
        }
    }
    fun sendFirebaseEvent(eventName : String,data:Bundle){
        if(activity!=null){
            (activity as BaseActivity).sendFirebaseEvent(eventName,data)
        }
    }
}
