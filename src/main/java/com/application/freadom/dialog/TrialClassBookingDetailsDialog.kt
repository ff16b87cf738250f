/*
 * Loads the booked slot as soon as the dialog is created and binds it to the layout, with its
 * start time split into a date and a time. Both network calls run on the io scheduler and deliver
 * on the main thread. Both also set binding.showProgress, and their subscriptions live in
 * compositeDisposable until onDestroy clears it. The layout reaches onDone, onCancel and
 * onReschedule through binding.handler. The cancel paths notify the caller and close only after
 * the server call succeeds; a failure shows a toast instead.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.databinding.DialogTrialClassBookingDetailsBinding
import com.application.freadom.fragments.TrialClassBookingDetailsCallback
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.modals.request.CancelBookingSlotRequest
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Shows the child's upcoming booked class. Cancel and reschedule both cancel the booking and
 * report it to the caller ("cancel" / "reschedule", the latter with the Flive intro's arg_code so
 * another slot can be booked); done only closes.
 */
class TrialClassBookingDetailsDialog(
    private val onBookingStatusChanged: (TrialClassBookingDetailsCallback) -> Unit
) : BaseBottomSheet(), TrialClassBookingDetailsListener {

    private lateinit var binding: DialogTrialClassBookingDetailsBinding
    private lateinit var trialClassViewModel: TrialClassViewModel
    /**
     * Holds both requests' subscriptions so that onDestroy can drop them. Unlike dispose, clear
     * leaves the container usable.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DialogTrialClassBookingDetailsBinding.inflate(LayoutInflater.from(dialog.context))
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)
        // Passes null to initBottomSheet where the selection sheets pass half the screen height.
        initBottomSheet(dialog, binding.root, null)
        // Scoped to this fragment, so the view model lives as long as the dialog fragment does.
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
        binding.handler = this
        binding.cvTrialClassDetails.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.white_upper_round_edges_selector)
        // Runs last, because its doOnSubscribe writes showProgress on the binding set up above.
        fetchBookedSlotDetail()
        return dialog
    }

    override fun onDestroy() {
        // Clearing disposes any request still in flight, so its callbacks do not run after the
        // fragment is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun fetchBookedSlotDetail() {
        compositeDisposable.add(
            trialClassViewModel.fetchBookedSlotDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.showProgress = true }
                .subscribe({
                    binding.showProgress = false
                    binding.bookedTrialClassData = it
                    // Without a start time the date and time fields stay unset, while the other
                    // booking data is still bound.
                    it.ownerEventStartAt?.let { startAt ->
                        binding.bookingDate = Utils.parseDateToDate(startAt)
                        binding.bookingTime = Utils.parseIndianTimezoneTo12HrTime(startAt)
                    }
                }, {
                    binding.showProgress = false
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    private fun cancelBooking(buttonAction: String, data: Bundle) {
        compositeDisposable.add(
            trialClassViewModel.cancelBooking(CancelBookingSlotRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.showProgress = true }
                .subscribe({
                    binding.showProgress = false
                    // The caller hears about the change only after the server accepts the
                    // cancellation, and then the sheet closes.
                    onBookingStatusChanged(TrialClassBookingDetailsCallback.ChangeBookingStatus(buttonAction, data))
                    dismiss()
                }, {
                    binding.showProgress = false
                    // On failure there is no dismiss, so the sheet stays open for another try.
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    /**
     * Closes without any server call or callback.
     */
    override fun onDone() {
        dismiss()
    }

    override fun onCancel() {
        // A plain cancel carries an empty Bundle.
        cancelBooking("cancel", Bundle())
    }

    override fun onReschedule() {
        // Reschedule sends the same cancel request as onCancel. Only the action name and the
        // Bundle differ.
        cancelBooking("reschedule", Bundle().apply { putInt("arg_code", MainFragments.FRAG_FLIVE_INTRO) })
    }
}
