/*
 * Lets a user pick a trial-class slot for one day and book it. A horizontal calendar sets
 * selectedDateToSend, and each date change calls fetchBookingSlots. That method clears the three
 * shift lists, loads the day's slots through TrialClassViewModel, drops full and past slots,
 * removes repeats, and sorts the rest into morning, afternoon and evening lists, each shown in its
 * own horizontal RecyclerView. Tapping a slot marks it as the single selection and enables the
 * confirm button. Confirming sends analytics and posts the booking through an Rx call; a confirmed
 * reply shows TrialClassBookedInfoDialog. trialClassRegistrationData must be parsed and the
 * adapters built before the first fetch.
 */
package com.application.freadom.fragments.trialclass

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.AllFeedCallBack
import com.application.freadom.adapters.trialclass.ChooseClassSlotAdapter
import com.application.freadom.databinding.FragmentChooseClassSlotBinding
import com.application.freadom.dialog.TrialClassBookedInfoDialog
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.TrialClassRegistrationData
import com.application.freadom.modals.request.BookingTrialClassRequest
import com.application.freadom.modals.response.trialclass.BookingData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import devs.mulham.horizontalcalendar.HorizontalCalendar
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChooseClassSlotFragment : BaseFragment() {

    private lateinit var binding: FragmentChooseClassSlotBinding
    private lateinit var trialClassViewModel: TrialClassViewModel
    /**
     * Parsed from the JSON under "arg1" in the arguments; if that key is absent it stays unset,
     * and the first fetch, the request and the analytics all read it.
     */
    private lateinit var trialClassRegistrationData: TrialClassRegistrationData
    /**
     * The three shift lists are the same instances handed to the adapters, so clearing or flagging
     * them here changes what the adapters show after a notify.
     */
    private lateinit var morningBookingSlotsList: MutableList<BookingData>
    private lateinit var afternoonBookingSlotsList: MutableList<BookingData>
    private lateinit var eveningBookingSlotsList: MutableList<BookingData>
    private lateinit var mChooseClassSlotMorningAdapter: ChooseClassSlotAdapter
    private lateinit var mChooseClassSlotAfternoonAdapter: ChooseClassSlotAdapter
    private lateinit var mChooseClassSlotEveningAdapter: ChooseClassSlotAdapter
    /**
     * Local date as "yyyy-MM-dd", first today and then whatever date the calendar reports; the
     * fetch window and the shift bounds are both built from it.
     */
    private lateinit var selectedDateToSend: String
    /**
     * Cleared to null by reflection on every refetch, which makes isInitialized report false again
     * until the user taps a slot.
     */
    private lateinit var selectedBookingSlot: BookingData

    companion object {
        /**
         * The caller's bundle becomes the arguments; extractArguments reads only the "arg1" key.
         */
        fun newInstance(args: Bundle?): ChooseClassSlotFragment {
            return ChooseClassSlotFragment().apply {
                arguments = args
            }
        }

        private val TAG = ChooseClassSlotFragment::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives.
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentChooseClassSlotBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments must be parsed first, because initComponents starts a fetch that reads the
        // registration level.
        extractArguments()
        initComponents()
    }


    private fun extractArguments() {
        arguments?.let { bundle ->
            bundle.getString("arg1")?.let {
                trialClassRegistrationData =
                    JsonUtils.objectify(it, TrialClassRegistrationData::class.java) as TrialClassRegistrationData
            }
        }
    }

    private fun initComponents() {
        morningBookingSlotsList = ArrayList()
        afternoonBookingSlotsList = ArrayList()
        eveningBookingSlotsList = ArrayList()
        // Adapters must exist before the fetch, because resetFieldsOnDateChange notifies all three
        // of them.
        initAdapters()
        // Sets selectedDateToSend to today before fetchBookingSlots reads it.
        setSlotsOnCalendar()
        fetchBookingSlots()
        binding.ivBack.setOnClickListener(this::onClick)
        binding.btnConfirmBooking.setOnClickListener(this::onClick)
    }

    private fun initAdapters() {
        // Each adapter is created at most once per fragment instance, and set on each new view's list.
        if (!this::mChooseClassSlotMorningAdapter.isInitialized) {
            mChooseClassSlotMorningAdapter = ChooseClassSlotAdapter { view, data ->
                onClassSlotsSelected(view, data)
            }
        }
        binding.rvMorning.apply {
            // Each shift is a single horizontally scrolling row of slots.
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = this@ChooseClassSlotFragment.mChooseClassSlotMorningAdapter
        }

        if (!this::mChooseClassSlotAfternoonAdapter.isInitialized) {
            mChooseClassSlotAfternoonAdapter = ChooseClassSlotAdapter { view, data ->
                onClassSlotsSelected(view, data)
            }
        }
        binding.rvAfterNoon.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = this@ChooseClassSlotFragment.mChooseClassSlotAfternoonAdapter
        }

        if (!this::mChooseClassSlotEveningAdapter.isInitialized) {
            mChooseClassSlotEveningAdapter = ChooseClassSlotAdapter { view, data ->
                onClassSlotsSelected(view, data)
            }
        }
        binding.rvEvening.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = this@ChooseClassSlotFragment.mChooseClassSlotEveningAdapter
        }
    }

    private fun setSlotsOnCalendar() {
        // min date
        val startDate = Calendar.getInstance()
        // The range runs from yesterday to one month ahead, with today selected by default and
        // seven days visible at once.
        startDate.add(Calendar.DATE, -1)

        // max date
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.MONTH, 1)
        val horizontalCalendar = HorizontalCalendar.Builder(requireActivity(), R.id.calendarView)
            .range(startDate, endDate)
            .datesNumberOnScreen(7)
            .configure()
            .formatTopText("EEEEE")
            .formatMiddleText("dd")
            .showTopText(true)
            .showBottomText(false)
            .selectedDateBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.purple_round_edges_dark_purple_selector
                )
            )
            .selectorColor(Color.TRANSPARENT)
            .end()
            .defaultSelectedDate(Calendar.getInstance())
            .build()

        // The month label starts as the current month's full name in the device locale and changes
        // when a date in another month is picked.
        val date = Calendar.getInstance()
        val sdf = SimpleDateFormat("MMMM", Locale.getDefault())
        val monthName = sdf.format(date.time)
        binding.tvMonthName.text = monthName

        val c = Calendar.getInstance()
        // set the calendar to start of today
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)

        // Only the date part reaches the string, so today's "yyyy-MM-dd" value is the same
        // whatever the time of day.
        val sdfDateToSend = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val todayDate = sdfDateToSend.format(c.time)
        selectedDateToSend = todayDate

        // Every tapped date updates the month label and starts a new fetch for that day.
        horizontalCalendar.calendarListener = object : HorizontalCalendarListener() {
            override fun onDateSelected(date: Calendar?, position: Int) {

                val sdfMonth = SimpleDateFormat("MMMM", Locale.getDefault())
                val changeDate = sdfMonth.format(date?.time)
                selectedDateToSend = sdfDateToSend.format(date?.time)
                binding.tvMonthName.text = changeDate
                fetchBookingSlots()
            }
        }
    }

    private fun fetchBookingSlots() {
        resetFieldsOnDateChange()
        // Spaces in the level become underscores, so a level of "Level 1" gives the filter
        // "graph:group_owner;meta.Level_1:trial;completed:false".
        val moderator = trialClassRegistrationData.level?.replace(" ", "_")
        val filterOwnBooking = "graph:group_owner;meta.$moderator:trial;completed:false"


        // The window is the selected date joined with the times 12:01:00 and 23:59:00, then
        // converted from local time to UTC by Utils.
        val start = selectedDateToSend.plus(" ").plus("12:01:00")
        val end = selectedDateToSend.plus(" ").plus("23:59:00")
        val startUTC = Utils.convertLocalTimeToUTCDate(start)
        val endUTC = Utils.convertLocalTimeToUTCDate(end)
        trialClassViewModel.getMorningBookingSlots(filterOwnBooking, startUTC, endUTC)
            .observe(viewLifecycleOwner) { state ->
                binding.pgLoader.visibility = if (state.isLoading) View.VISIBLE else View.INVISIBLE
                val tempList = mutableListOf<BookingData>()

                //now remove booking slots having availableSeats as 0 or which is in past time
                val finalList = mutableListOf<BookingData>()
                // A slot is kept only if it has seats left and its parsed start is later than now.
                // A slot whose availableSeats is null fails the non-null assertion.
                if (state.bookingList.isNullOrEmpty().not()) {
                    for (data in state.bookingList!!) {
                        if (data.attributes?.groupBooking?.availableSeats!! > 0) {
                            //check if current slot is in future time only.
                            val dateSlot = Utils.parseDateUTC(data.attributes?.event?.start)
                            if (dateSlot.after(Calendar.getInstance().time)) {
                                finalList.add(data)
                            }
                        }
                    }
                }

                //Now check for duplications in slots and remove duplicate slots

                val sortedByStartTimeSlots = finalList

                val uniqueSlots = mutableSetOf<Pair<Date, Date>>() // to store unique time slots seen so far
                val distinctList = mutableListOf<BookingData>()


                for (slot in sortedByStartTimeSlots) {

                    val startTime = Utils.parseDateUTC(slot.attributes?.event?.start)
                    // Both halves of the pair come from event.start, so two slots count as the
                    // same when their start instants are equal. The first one in list order is
                    // kept.
                    val endTime =
                        Utils.parseDateUTC(slot.attributes?.event?.start)
                    if (uniqueSlots.add(Pair(startTime, endTime))) {
                        // If the pair is not in the set, add the slot to the distinct list
                        distinctList.add(slot)
                    }
                }
                tempList.addAll(distinctList)
                categorizeSlotShiftWise(tempList)
            }
    }

    /**
     * Appends to the shift lists without clearing them; this relies on resetFieldsOnDateChange
     * having emptied them at the start of the fetch. Slots that match no branch are dropped.
     */
    private fun categorizeSlotShiftWise(availableSlots: List<BookingData>) {
        for (data in availableSlots) {
            val startTime = Utils.parseDateUTC(data.attributes?.event?.start)
            val endTime = Utils.parseDateUTC(data.attributes?.event?.end)
            // The first matching branch wins, and every bound is inclusive. For example, a slot
            // parsed as 13:30–14:00 on the selected date fails the morning branch on its start and
            // matches the afternoon one.
            when {
                (startTime.after(
                    Utils.parseDate(
                        "$selectedDateToSend 12:01:00"
                    )
                ) || startTime == Utils.parseDate(
                    "$selectedDateToSend 12:01:00"
                )) &&
                        (endTime.before(
                            Utils.parseDate(
                                "$selectedDateToSend 13:00:00"
                            )
                        ) || endTime == Utils.parseDate(
                            "$selectedDateToSend 13:00:00"
                        )) -> {
                    morningBookingSlotsList.add(data)
                }
                (startTime.after(
                    Utils.parseDate(
                        "$selectedDateToSend 13:00:00"
                    )
                ) || startTime == Utils.parseDate(
                    "$selectedDateToSend 13:00:00"
                )) &&
                        endTime.before(
                            Utils.parseDate(
                                "$selectedDateToSend 16:00:00"
                            )
                        ) || endTime == Utils.parseDate(
                            "$selectedDateToSend 16:00:00"
                        ) -> {
                    afternoonBookingSlotsList.add(data)
                }
                (startTime == Utils.parseDate(
                    "$selectedDateToSend 16:00:00"
                ) || startTime.after(
                    Utils.parseDate(
                        "$selectedDateToSend 16:00:00"
                    )
                )) &&
                        (endTime.before(
                            Utils.parseDate(
                                "$selectedDateToSend 24:00:00"
                            )
                        ) || endTime == Utils.parseDate(
                            "$selectedDateToSend 24:00:00"
                        )) -> {
                    eveningBookingSlotsList.add(data)
                }
            }
        }

        // Visibility is set from the filled lists before the adapters get them.
        checkViewsForEmptyList()
        mChooseClassSlotMorningAdapter.updateClassSlots(morningBookingSlotsList)
        mChooseClassSlotAfternoonAdapter.updateClassSlots(afternoonBookingSlotsList)
        mChooseClassSlotEveningAdapter.updateClassSlots(eveningBookingSlotsList)
    }

    /**
     * A shift's header and row are hidden when its list is empty. The no-slot message shows only
     * when all three are empty; isNotEmpty().not() is just isEmpty.
     */
    private fun checkViewsForEmptyList() {
        binding.tvMorning.visibility =
            if (morningBookingSlotsList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rvMorning.visibility =
            if (morningBookingSlotsList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvAfterNoon.visibility =
            if (afternoonBookingSlotsList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rvAfterNoon.visibility =
            if (afternoonBookingSlotsList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvEvening.visibility =
            if (eveningBookingSlotsList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rvEvening.visibility =
            if (eveningBookingSlotsList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvNoSlot.visibility = if (
            morningBookingSlotsList.isNullOrEmpty() &&
                    afternoonBookingSlotsList.isNullOrEmpty() &&
                    eveningBookingSlotsList.isNotEmpty().not()
        ) View.VISIBLE else View.GONE
    }

    /**
     * Runs at the start of every fetch. It drops the selection, disables and dims the confirm
     * button, and empties all three rows, so no slot from the previous date stays visible or
     * bookable.
     */
    private fun resetFieldsOnDateChange() {
        resetField(this, "selectedBookingSlot")
        binding.btnConfirmBooking.isEnabled = false
        binding.btnConfirmBooking.alpha = 0.8F
        morningBookingSlotsList.clear()
        afternoonBookingSlotsList.clear()
        eveningBookingSlotsList.clear()
        mChooseClassSlotMorningAdapter.notifyDataSetChanged()
        mChooseClassSlotAfternoonAdapter.notifyDataSetChanged()
        mChooseClassSlotEveningAdapter.notifyDataSetChanged()
        checkViewsForEmptyList()
    }

    /**
     * Sets a private field of this class to null through Java reflection. For a lateinit property
     * this puts it back in the uninitialized state.
     */
    private fun resetField(obj: Any, fieldName: String) {
        val clazz = obj::class.java
        val field: Field = clazz.getDeclaredField(fieldName)
        field.isAccessible = true
        field.set(obj, null)
    }

    /**
     * Keeps a single selection across all three shifts. Every flag is cleared before the tapped
     * slot is flagged, and all three adapters are notified so a highlight in another row
     * disappears too.
     */
    private fun onClassSlotsSelected(view: View, data: BookingData) {
        binding.btnConfirmBooking.isEnabled = true
        binding.btnConfirmBooking.alpha = 1F
        selectedBookingSlot = data
        morningBookingSlotsList.forEach {
            it.isSelected = false
        }
        afternoonBookingSlotsList.forEach {
            it.isSelected = false
        }
        eveningBookingSlotsList.forEach {
            it.isSelected = false
        }
        data.isSelected = true
        mChooseClassSlotMorningAdapter.notifyDataSetChanged()
        mChooseClassSlotAfternoonAdapter.notifyDataSetChanged()
        mChooseClassSlotEveningAdapter.notifyDataSetChanged()
    }


    private fun onClick(view: View) {
        // The keyboard is hidden before any click is handled.
        Utils.showKeyboard(requireActivity(), false)

        when (view.id) {
            R.id.ivBack -> navigateBack()
            R.id.btnConfirmBooking -> {
                // Booking needs a slot tapped since the last refetch and still flagged; the
                // choose-session events are sent before the request, so they record the choice
                // even if booking fails.
                if (this::selectedBookingSlot.isInitialized && selectedBookingSlot.isSelected) {
                    chooseSessionTrialClassEventForScheduleTrialCleverTap()
                    chooseSessionTrialClassEventForScheduleTrialFirebase()
                    createBookingForTimeKit()
                } else {
                    Utils.showToast(
                        requireContext(),
                        "Please select the slot you want to book."
                    )
                }
            }
        }
    }

    /**
     * The request runs on the io scheduler and the result is handled on the main thread, with the
     * subscription kept in compositeDisposable. Only a "confirmed" state (any letter case) fires
     * the confirm events and the dialog. Any other state just hides the loader, and an error shows
     * its message as a toast.
     */
    private fun createBookingForTimeKit() {
        this.compositeDisposable.add(
            this.trialClassViewModel.createBookingForTimeKit(getRequestForBooking())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { binding.pgLoader.visibility = View.VISIBLE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    binding.pgLoader.visibility = View.GONE
                    if (response.bookingState.equals("confirmed", true)) {
                        confirmTrialClassEventForScheduleTrialCleverTap()
                        confirmTrialClassEventForScheduleTrialFirebase()
                        confirmTrialClassEventForScheduleTrialBranch()
                        openTrialClassBookedInfoDialog()
                    }
                }, { throwable ->
                    binding.pgLoader.visibility = View.GONE
                    Utils.showToast(requireContext(), throwable.message)
                })
        )
    }

    /**
     * Built from the tapped slot and the registration data. The "+05:30" offset text is cut from
     * the start and end strings, so "…T10:00:00+05:30" is sent as "…T10:00:00"; strings with any
     * other offset are sent unchanged.
     */
    private fun getRequestForBooking(): BookingTrialClassRequest {
        return BookingTrialClassRequest().apply {
            owner_booking_id = selectedBookingSlot.id
            resource_id = selectedBookingSlot.resource?.id
            booking_type = trialClassRegistrationData.classSubscriptionStatus
            email = trialClassRegistrationData.emailId
            name = trialClassRegistrationData.name
            phone = trialClassRegistrationData.phone
            owner_event_start_at =
                selectedBookingSlot.attributes?.event?.start?.replace("+05:30", "")
            owner_event_end_at =
                selectedBookingSlot.attributes?.event?.end?.replace("+05:30", "")
        }
    }

    private fun openTrialClassBookedInfoDialog() {
        // A sound plays, then the dialog opens with the name, grade and raw slot start under
        // "arg1" to "arg3".
        requireContext().playSoundAnimation(R.raw.firecracking_sound)
        val bundle = Bundle().apply {
            putString("arg1", trialClassRegistrationData.name)
            putString("arg2", trialClassRegistrationData.grade)
            putString("arg3", selectedBookingSlot.attributes?.event?.start)
        }
        TrialClassBookedInfoDialog(this::onBackListener, bundle).apply {
            show(
                this@ChooseClassSlotFragment.childFragmentManager,
                null
            )
        }
    }

    /**
     * Only the dialog's btnBackToHome is handled. It finishes the host activity, then posts
     * AllFeedCallBack(true) on EventBus 200 ms later through a Handler on the current thread's
     * looper.
     */
    private fun onBackListener(view: View){
        when(view.id){
            R.id.btnBackToHome->{
                requireActivity().finish()
                Handler().postDelayed({EventBus.getDefault().post(AllFeedCallBack(true))},200)
            }
        }
    }



    private fun chooseSessionTrialClassEventForScheduleTrialCleverTap() {
        val map = HashMap<String, Any>()
        // The non-null assertion makes this throw if the "trial_view_id" preference is not
        // present.
        map["view_id"] = Prefs.getPrefsString("trial_view_id")!!
        map["child_id"] = Prefs.getPrefsString("selectedChildId")
        map["level"] = trialClassRegistrationData.level ?: ""
        map["date_selected"] =
            Utils.parseDateToDate(selectedBookingSlot.attributes?.event?.start)
        map["time_selected"] =
            Utils.parseDateUTCTo12HrTime(selectedBookingSlot.attributes?.event?.start)
        sendCleverTapEvent("choose_session_trial_class", map)
    }


    /**
     * Carries the same fields as the CleverTap choose-session event, sent to Firebase under the
     * same event name.
     */
    private fun chooseSessionTrialClassEventForScheduleTrialFirebase() {
        val bundle = Bundle().apply {
            putString("view_id", Prefs.getPrefsString("trial_view_id"))
            putString("child_id", Prefs.getPrefsString("selectedChildId"))
            putString("level", trialClassRegistrationData.level ?: "")
            putString(
                "date_selected",
                Utils.parseDateToDate(selectedBookingSlot.attributes?.event?.start)
            )
            putString(
                "time_selected",
                Utils.parseDateUTCTo12HrTime(selectedBookingSlot.attributes?.event?.start)
            )
        }
        sendFirebaseEvent("choose_session_trial_class", bundle)
    }


    /**
     * Sent only after a confirmed booking. Name, phone and email are added only when non-null, and
     * the phone comes from contactNumber rather than the phone field used in the request.
     */
    private fun confirmTrialClassEventForScheduleTrialCleverTap() {
        val map = HashMap<String, Any>()
        map["view_id"] = Prefs.getPrefsString("trial_view_id")!!
        map["child_id"] = Prefs.getPrefsString("selectedChildId")
        map["level"] = trialClassRegistrationData.level ?: ""
        trialClassRegistrationData.name?.let { map["name"] = it }
        trialClassRegistrationData.contactNumber?.let { map["phonenumber"] = it }
        trialClassRegistrationData.emailId?.let { map["email"] = it }
        sendCleverTapEvent("confirm_trial_class", map)
    }

    /**
     * Carries the same fields as the CleverTap confirm event, sent to Firebase.
     */
    private fun confirmTrialClassEventForScheduleTrialFirebase() {
        val bundle = Bundle().apply {
            putString("view_id", Prefs.getPrefsString("trial_view_id"))
            putString("child_id", Prefs.getPrefsString("selectedChildId"))
            putString("level", trialClassRegistrationData.level ?: "")
            trialClassRegistrationData.name?.let { putString("name", it) }
            trialClassRegistrationData.contactNumber?.let { putString("phonenumber", it) }
            trialClassRegistrationData.emailId?.let { putString("email", it) }
        }
        sendFirebaseEvent("confirm_trial_class", bundle)
    }

    /**
     * Logs the same confirm fields to Branch as a custom event named "confirm_trial_class".
     */
    private fun confirmTrialClassEventForScheduleTrialBranch() {
        val viewId = Prefs.getPrefsString("trial_view_id")
        BranchEvent("confirm_trial_class").apply {
            addCustomDataProperty(
                "view_id", viewId
            )
            addCustomDataProperty(
                "child_id", Prefs.getPrefsString("selectedChildId")
            )
            addCustomDataProperty(
                "level", trialClassRegistrationData.level ?: ""
            )
            trialClassRegistrationData.name?.let {
                addCustomDataProperty(
                    "name", it
                )
            }
            trialClassRegistrationData.contactNumber?.let {
                addCustomDataProperty(
                    "phonenumber",
                    it
                )
            }
            trialClassRegistrationData.emailId?.let {
                addCustomDataProperty(
                    "email",
                    it
                )
            }
        }.logEvent(requireContext())
    }
}
