/*
 * Wraps callback-based network requests for trial and live class booking in RxJava Singles. Each
 * public method stores its Single's emitter in a field, starts a NetworkController request with
 * this repository as the callback, and returns. The result later arrives in onSuccess or onError,
 * which pick the emitter by the reqCode string and complete it. Each emitter field holds only the
 * latest subscription for its request type. Two methods share one field, so either response
 * completes whichever emitter was stored last.
 */
package com.application.freadom.repository

import android.content.Context
import android.util.Base64

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.TrialClassData
import com.application.freadom.modals.TrialClassStatusResponse
import com.application.freadom.modals.request.BookingTrialClassRequest
import com.application.freadom.modals.request.CancelBookingSlotRequest
import com.application.freadom.modals.response.ClassSlotResponse
import com.application.freadom.modals.response.ClassSlotType
import com.application.freadom.modals.response.trialclass.BookedTrialClassData
import com.application.freadom.modals.response.trialclass.BookedTrialClassDetailResponse
import com.application.freadom.modals.response.trialclass.BookingData
import com.application.freadom.modals.response.trialclass.SlotBookingResponse
import com.application.freadom.modals.response.trialclass.SlotBookingResult
import com.application.freadom.modals.response.trialclass.TrialClassBookingResponse
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData
import com.application.freadom.modals.response.trialclass.UpComingFliveClassesResponse
import com.application.freadom.utils.Constants
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Extends BaseRepository; the onSuccess and onError overrides below are the callbacks
 * NetworkController invokes for every request started here, since each call passes this as the
 * listener.
 */
class TrialClassRepository(private val mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    private val credentials = " :YOUR_API_KEY"
    /**
     * Basic authorization header value: the credentials string's bytes are Base64-encoded with
     * NO_WRAP so the header carries no line breaks; only the external booking-slot request sends
     * it.
     */
    private val basic =
        "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)

    /**
     * Each emitter is assigned inside Single.create when a subscriber subscribes, not when the
     * method is called. A second subscription before the response overwrites the field, so the
     * reply completes only the newer emitter. Reading a field that was never assigned throws, and
     * the callbacks' try blocks catch and print that.
     */
    private lateinit var availableBookingSlotsEmitter: SingleEmitter<List<BookingData>>
    private lateinit var createSlotsBookingEmitter: SingleEmitter<SlotBookingResult>
    private lateinit var fetchBookedTrialClassDetailEmitter: SingleEmitter<BookedTrialClassData>
    private lateinit var cancelBookingSlotEmitter: SingleEmitter<SlotBookingResult>
    private lateinit var upComingFliveClassesEmitter: SingleEmitter<List<UpComingFliveClassData>>
    private lateinit var availableClassSlotEmitter: SingleEmitter<ClassSlotType>
    /**
     * Shared by requestChildFliveClassStatus and requestLiveClassesEligibilityAPI; both response
     * branches emit into whichever of the two assigned it last.
     */
    private lateinit var fliveClassStatusEmitter: SingleEmitter<TrialClassData>


    /**
     *Get All Available Booking Slot For Booking In Flive
     */
    fun getAvailableBookingSlots(
        baseUrl: String,
        search: String,
        startAfter: String, startBefore: String,
    ): Single<List<BookingData>> {
        // Builds the request on each subscription against the given baseUrl rather than the
        // default instance. It passes the header, the caller's search and start bounds, and the
        // fixed strings unchanged.
        return Single.create { emitter ->
            try {
                availableBookingSlotsEmitter = emitter

                // With a null networkDisposable the safe call skips evaluating its argument, so no
                // request is sent and the Single stays pending; otherwise the base repository's
                // networkDisposable tracks the returned disposable.
                networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(mContext, baseUrl).getBookingSlots(
                        this,
                        basic,
                        search,
                        "attributes,resource,meta,calendar,customers,available_actions",
                        startAfter,
                        startBefore,
                        "event.start"
                    )
                )
            } catch (e: Exception) {
                // Catches synchronous failures while starting the request, such as in
                // NetworkController setup, and fails this Single so the subscriber is told.
                emitter.onError(e)
            }
        }
    }

    /**
     * Book Booking Slot For Trial Class
     */
    fun createSlotBooking(
        request: BookingTrialClassRequest
    ): Single<SlotBookingResult> {
        return Single.create { emitter ->
            try {
                createSlotsBookingEmitter = emitter
                // The response comes back through onSuccess under the "createBookingSlot" code, or
                // through onError, where the error body becomes the Throwable message.
                networkDisposable?.add(
                    NetworkController.getInstance(mContext).createSlotBooking(this, request)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Fetch Details Of Booked Trial Class
     */
    fun fetchBookedSlotDetail(

    ): Single<BookedTrialClassData> {
        return Single.create { emitter ->
            try {
                fetchBookedTrialClassDetailEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .fetchBookedSlotDetail(this, true)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Cancel Booking Of Trial Class
     */
    fun cancelBooking(
        cancelBookingRequest: CancelBookingSlotRequest
    ): Single<SlotBookingResult> {
        return Single.create { emitter ->
            try {
                cancelBookingSlotEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .cancelBooking(this, cancelBookingRequest)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Same create, store and request pattern; the matching callback branch is keyed
     * "misc/v1/upcoming-flive-classes/".
     */
    fun requestUpComingFliveClasses(): Single<List<UpComingFliveClassData>> {
        return Single.create { emitter ->
            try {
                upComingFliveClassesEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .requestUpComingFliveClasses(this)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestAvailableSlots(
        selectedDate: String,
        gradeId: String
    ): Single<ClassSlotType> {
        return Single.create { emitter ->
            try {
                availableClassSlotEmitter = emitter
                // The literal "trial" is sent as a fixed argument alongside the caller's date and
                // grade id; the result is routed back under "/api/live-classes/v1/booking-slot/".
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .requestAvailableSlots(this, selectedDate, gradeId, "trial")
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }


    fun requestChildFliveClassStatus(): Single<TrialClassData> {
        return Single.create { emitter ->
            try {
                fliveClassStatusEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .requestChildFliveClassStatus(this)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestLiveClassesEligibilityAPI(): Single<TrialClassData> {
        return Single.create { emitter ->
            try {
                // Reuses fliveClassStatusEmitter, so if a status request is still in flight, its
                // response completes this newer Single and the earlier one is left pending.
                fliveClassStatusEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .requestLiveClassesEligibilityAPI(this)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        try {
            // Dispatches on the request code, and an unmatched code does nothing. A failed cast to
            // the expected response type throws ClassCastException, which is caught below, and the
            // subscriber then receives nothing.
            when (reqCode) {
                "bookings/" -> {
                    val slotBookingResponse = responseObject as TrialClassBookingResponse
                    // A null data field fails the Single. The same holds for the other null
                    // results below.
                    slotBookingResponse.data?.let {
                        availableBookingSlotsEmitter.onSuccess(it)
                    } ?: availableBookingSlotsEmitter.tryOnError(NetworkErrorException())
                }
                "createBookingSlot" -> {
                    val slotBookingResponse = responseObject as SlotBookingResponse
                    slotBookingResponse.result?.let {
                        createSlotsBookingEmitter.onSuccess(it)
                    } ?: createSlotsBookingEmitter.tryOnError(NetworkErrorException())
                }

                "bookedTrialClassDetail" -> {
                    val bookedTrialClassDetailResponse = responseObject as BookedTrialClassDetailResponse
                    bookedTrialClassDetailResponse.result?.let {
                        // Only the first element is emitted. A null result or a null first element
                        // emits nothing. An empty list throws IndexOutOfBoundsException, which is
                        // caught below. In each of these cases the Single does not complete.
                        it[0]?.let { it1 ->
                            fetchBookedTrialClassDetailEmitter.onSuccess(it1)
                        }
                    }
                }

                "cancel_by_customer" -> {
                    val cancelBookingResponse = responseObject as SlotBookingResponse
                    cancelBookingResponse.result?.let {
                        cancelBookingSlotEmitter.onSuccess(it)
                    } ?: cancelBookingSlotEmitter.tryOnError(NetworkErrorException())
                }


                "misc/v1/upcoming-flive-classes/" -> {
                    val upComingFliveClasses = responseObject as UpComingFliveClassesResponse
                    // When isSuccess is false, the subscriber receives an error.
                    if (upComingFliveClasses.isSuccess) {
                        upComingFliveClassesEmitter.onSuccess(upComingFliveClasses.result)
                    } else {
                        upComingFliveClassesEmitter.tryOnError(Throwable())
                    }
                }

                "/api/live-classes/v1/booking-slot/" -> {
                    val upComingFliveClasses = responseObject as ClassSlotResponse
                    // Unlike the booking branches, result goes to onSuccess with no success flag
                    // or null check.
                    availableClassSlotEmitter.onSuccess(upComingFliveClasses.result)
                }

                "/api/live-classes/v1/live-classes-status/" -> {
                    val flvCls = responseObject as TrialClassStatusResponse
                    fliveClassStatusEmitter.onSuccess(flvCls.result)
                }

                "/api/live-classes/v1/booking-eligibility/" -> {
                    // Handled the same way as the status branch, since both use
                    // TrialClassStatusResponse and fliveClassStatusEmitter.
                    val flvCls = responseObject as TrialClassStatusResponse
                    fliveClassStatusEmitter.onSuccess(flvCls.result)
                }
            }
        } catch (e: Exception) {
            // Exceptions here are only logged; the affected emitter receives neither success nor
            // error.
            e.printStackTrace()
        }
    }

    /**
     * Called for failed requests. Each known code fails its emitter with tryOnError, which RxJava
     * drops without forwarding to the global error handler once the subscriber has disposed.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        try {
            when (reqCode) {
                "bookings/" -> {
                    // This branch drops the error body and always reports NetworkErrorException,
                    // matching the null-data case in onSuccess.
                    availableBookingSlotsEmitter.tryOnError(NetworkErrorException())
                }
                "createBookingSlot" -> {
                    // Throwable(responseObject) accepts a null body, giving an error whose message
                    // is null.
                    createSlotsBookingEmitter.tryOnError(Throwable(responseObject))
                }

                "bookedTrialClassDetail" -> {
                    fetchBookedTrialClassDetailEmitter.tryOnError(Throwable(responseObject))
                }

                "cancel_by_customer" -> {
                    cancelBookingSlotEmitter.tryOnError(Throwable(responseObject))
                }
                "misc/v1/upcoming-flive-classes/" -> {
                    upComingFliveClassesEmitter.tryOnError(Throwable(responseObject))
                }
                "/api/live-classes/v1/booking-slot/" -> {
                    availableClassSlotEmitter.tryOnError(Throwable(responseObject))
                }
                "/api/live-classes/v1/live-classes-status/" -> {
                    fliveClassStatusEmitter.tryOnError(Throwable(responseObject))
                }
                "/api/live-classes/v1/booking-eligibility/" -> {
                    fliveClassStatusEmitter.tryOnError(Throwable(responseObject))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
