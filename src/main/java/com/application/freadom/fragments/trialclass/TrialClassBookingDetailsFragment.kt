/*
 * Loads the booked slot from TrialClassViewModel when the view is created and binds the name,
 * link, date and time. Cancel and reschedule both go through cancelBooking, which sends the cancel
 * request and runs the action passed in only when it succeeds. On failure, handleError reports it
 * and the screen stays. Every request is added to compositeDisposable and shows the progress flag
 * from subscription until it ends.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.databinding.FragmentTrialClassBookingDetailsBinding
import com.application.freadom.dialog.TrialClassBookingDetailsListener
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.CancelBookingSlotRequest
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Shows the child's upcoming booked class. Cancel cancels the booking and goes back; reschedule
 * cancels it and opens the Flive intro to book another slot.
 */
class TrialClassBookingDetailsFragment : BaseFragment(), TrialClassBookingDetailsListener {

    private lateinit var binding: FragmentTrialClassBookingDetailsBinding
    private lateinit var trialClassViewModel: TrialClassViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before the view exists, so it is ready when onViewCreated fetches.
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrialClassBookingDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        fetchBookedSlotDetail()
    }

    private fun fetchBookedSlotDetail() {
        compositeDisposable.add(
            trialClassViewModel.fetchBookedSlotDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.showProgress = true }
                .subscribe({
                    binding.showProgress = false
                    binding.customerName = it.customerName
                    binding.classLink = it.ownerEventWhere
                    // Without a start time, date and time stay unset while name and link are still
                    // shown.
                    it.ownerEventStartAt?.let { startAt ->
                        binding.bookingDate = Utils.parseDateToDate(startAt)
                        binding.bookingTime = Utils.parseIndianTimezoneTo12HrTime(startAt)
                    }
                }, {
                    binding.showProgress = false
                    handleError(it)
                })
        )
    }

    /**
     * onCancelled runs only after the server confirms the cancellation. An error leaves the screen
     * as it was.
     */
    private fun cancelBooking(onCancelled: () -> Unit) {
        compositeDisposable.add(
            trialClassViewModel.cancelBooking(CancelBookingSlotRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.showProgress = true }
                .subscribe({
                    binding.showProgress = false
                    onCancelled()
                }, {
                    binding.showProgress = false
                    handleError(it)
                })
        )
    }

    override fun onDone() {
        navigateBack()
    }

    override fun onCancel() {
        // Returns to the previous screen only once the booking is cancelled.
        cancelBooking { navigateBack() }
    }

    override fun onReschedule() {
        // Frees the current slot first, then opens the Flive intro with empty arguments to book
        // again. If cancelling fails, the intro is not opened.
        cancelBooking { openFragment(MainFragments.FRAG_FLIVE_INTRO, Bundle()) }
    }

    companion object {
        fun newInstance(args: Bundle?): TrialClassBookingDetailsFragment {
            val fragment = TrialClassBookingDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
