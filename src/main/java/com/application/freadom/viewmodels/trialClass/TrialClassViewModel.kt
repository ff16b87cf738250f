/*
 * Exposes trial and live class operations from TrialClassRepository to the UI.
 * getMorningBookingSlots runs the slot fetch itself and publishes each state change as a
 * BookingClassState copy through LiveData. Every other method hands back the repository's Single
 * unchanged, so subscribing and thread choice are left to the caller.
 */
package com.application.freadom.viewmodels.trialClass

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.TrialClassData
import com.application.freadom.modals.request.BookingTrialClassRequest
import com.application.freadom.modals.request.CancelBookingSlotRequest
import com.application.freadom.modals.response.ClassSlotType
import com.application.freadom.modals.response.trialclass.BookedTrialClassData
import com.application.freadom.modals.response.trialclass.SlotBookingResult
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData
import com.application.freadom.repository.TrialClassRepository
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TrialClassViewModel(application: Application) : BaseViewModel(application) {
    private val repository = TrialClassRepository(application)
    /**
     * Reading this before the first getMorningBookingSlots call throws, since only that method
     * assigns it.
     */
    lateinit var mMorningAvailableBookingSlots: MutableLiveData<BookingClassState>
    private var mBookingMorningClassState = BookingClassState()
    /**
     * Each call starts a new fetch and returns a new LiveData. For example, the state goes from
     * (loading=false, list=null, error=false) at reset, to (true, null, false) on subscribe, then
     * to either (false, list, false) or (false, null, true).
     */
    fun getMorningBookingSlots(
        search: String,
        startAfter: String,
        startBefore: String
    ): MutableLiveData<BookingClassState> {
        // Observers of a LiveData returned by an earlier call receive no updates from this fetch.
        mMorningAvailableBookingSlots = MutableLiveData()
        // The reset clears any list and error left by a previous fetch. It is not posted, because
        // the new LiveData has no value until the subscribe step.
        mBookingMorningClassState = mBookingMorningClassState.copy(
            isLoading = false,
            bookingList = null,
            isError = false
        )
        repository.getAvailableBookingSlots(
            baseUrl = NetworkController.TIMEKIT_BASE_URL,
            search = search,
            startAfter = startAfter,
            startBefore = startBefore
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mBookingMorningClassState = mBookingMorningClassState.copy(
                    isLoading = true,
                    isError = false
                )
                mMorningAvailableBookingSlots.postValue(mBookingMorningClassState)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // isError is left unchanged here; the subscribe step has already set it to
                    // false.
                    mBookingMorningClassState = mBookingMorningClassState.copy(
                        isLoading = false,
                        bookingList = it
                    )
                    mMorningAvailableBookingSlots.postValue(mBookingMorningClassState)

                },
                {
                    // bookingList is kept rather than cleared, which here means null from the
                    // reset.
                    mBookingMorningClassState = mBookingMorningClassState.copy(
                        isLoading = false,
                        isError = true
                    )
                    mMorningAvailableBookingSlots.postValue(mBookingMorningClassState)
                })

        return mMorningAvailableBookingSlots

    }

    fun createBookingForTimeKit(
        request: BookingTrialClassRequest
    ): Single<SlotBookingResult> {
        // The request is passed through unchanged; nothing runs until the caller subscribes.
        return repository.createSlotBooking(
            request
        )

    }

    fun fetchBookedSlotDetail(): Single<BookedTrialClassData> {
        return repository.fetchBookedSlotDetail()
    }

    fun cancelBooking(cancelBookingRequest: CancelBookingSlotRequest): Single<SlotBookingResult> {
        return repository.cancelBooking(cancelBookingRequest)
    }

    fun requestUpComingFliveClasses(): Single<List<UpComingFliveClassData>> {
        return repository.requestUpComingFliveClasses()
    }

    fun requestAvailableSlots(
        selectedDate: String,
        gradeId: String
    ): Single<ClassSlotType> {

        // The date and grade strings go to the repository as given, with no format check here.
        return repository.requestAvailableSlots(selectedDate, gradeId)
    }

    fun requestChildFliveClassStatus(): Single<TrialClassData> {
        return repository.requestChildFliveClassStatus()
    }

    fun requestLiveClassesEligibilityAPI(): Single<TrialClassData> {
        return repository.requestLiveClassesEligibilityAPI()
    }

    /**
     * This block is declared after the repository property, and Kotlin runs initializers in order,
     * so repository is already built when it is passed to the base class.
     */
    init {
        linkBaseRepository(repository)
    }
}
