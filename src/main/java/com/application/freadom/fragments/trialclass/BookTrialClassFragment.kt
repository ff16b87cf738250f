/*
 * Books a trial class. On start it builds four consecutive dates beginning today, fetches the free
 * slots for the chosen date and shows them in a spinner. When the user confirms, it checks the
 * contact fields and sends a booking request. If the reply state is confirmed, it logs analytics
 * events and opens the booked-info screen. Shared state ties the steps together: the spinner sets
 * selectedBookingSlot, changing the date clears it, and utmParamsData is filled asynchronously, so
 * its fields are included only if it has loaded before the user confirms.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.trialclass.ClassSlotsAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentBookTrialClassBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.ClassSlotsModel
import com.application.freadom.modals.FliveClassSlotModel
import com.application.freadom.modals.request.BookingTrialClassRequest
import com.application.freadom.modals.response.CTUTMParamsData
import com.application.freadom.modals.response.ClassSlotData
import com.application.freadom.modals.response.ClassSlotType
import com.application.freadom.modals.response.trialclass.SlotBookingResult
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.HashMap

/**
 * The binding receives this fragment as its handler in initComponents, so the two overridden
 * handler callbacks are the entry points for the back and confirm actions.
 */
class BookTrialClassFragment : BaseFragment(), BookTrialClassHandler {

    private lateinit var binding: FragmentBookTrialClassBinding

    companion object {
        private val TAG = BookTrialClassFragment::class.java.simpleName

        /**
         * The bundle is expected to carry an "arg1" string, which extractArguments reads as the
         * booking type; a missing key becomes an empty string.
         */
        fun newInstance(args: Bundle): BookTrialClassFragment {
            return BookTrialClassFragment().apply { arguments = args }
        }
    }

    private lateinit var userViewModel: UserViewModel
    private lateinit var trialClassViewModel: TrialClassViewModel
    private var adapter: ClassSlotsAdapter? = null
    /**
     * Empty or null means getRequestForBooking sends "trial" as the booking type.
     */
    private var classesSubscriptionStatus: String? = null
    /**
     * Stays null until the spinner selects a slot with a non-empty booking_slot_id, and is reset
     * whenever another date is chosen; checkInputValidation refuses to book while it is null.
     */
    var selectedBookingSlot: ClassSlotData? = null
    /**
     * Holds four dates, with index 0 being today; the adapter is handed this list, and the
     * selection flags are changed in place on click.
     */
    private val dateSlotList = mutableListOf<ClassSlotsModel>()
    /**
     * Filled by an asynchronous load; if the booking is sent before it arrives, or the load fails,
     * the request carries no lead source, medium or campaign.
     */
    private var utmParamsData: CTUTMParamsData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as the owner scopes both view models to this fragment rather than
        // to the activity.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentBookTrialClassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read first so that the booking type is set before any component can send a
        // request.
        extractArguments()
        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onBookConfirmCallBack() {
        // Validation runs before the network call, so an invalid form never shows the loader.
        if (checkInputValidation())
            createBookingForTimeKit()
    }

    private fun extractArguments() {
        classesSubscriptionStatus = requireArguments().getString("arg1") ?: ""
    }

    private fun initComponents() {
        binding.handler = this
        // If no stored user is found, binding.user is left unset and the layout keeps its
        // defaults.
        requireContext().getUser()?.let {
            binding.user = it
        }
        observeUserDetail()
        extractUTMParams()
        // The adapter must exist before makeDateDataForSlots runs, because that method hands the
        // date list to it through a null-safe call and would otherwise be skipped silently.
        setClassSlotsAdapter()
        makeDateDataForSlots()
    }

    private fun observeUserDetail() {
        compositeDisposable.add(
            userViewModel.getUser(Prefs.getPrefsString("userId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateUserDetails(it)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * A stored contact number is prefilled; without one, the phone field is enabled so that the
     * user can type it.
     */
    private fun updateUserDetails(user: User?) {
        user?.run {
            if (contactNo.isNotEmpty())
                binding.phoneNumber = contactNo
            else
                binding.etPhoneNumber.isEnabled = true

            binding.email = email
        }
    }

    private fun extractUTMParams() {
        compositeDisposable.add(
            userViewModel.getCTUTMParams()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utmParamsData = it
                }, {
                    handleError(it)
                })
        )
    }

    private fun setClassSlotsAdapter() {
        binding.rvClassSlotsDates.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The adapter reports the tapped date by its index in dateSlotList.
        adapter = ClassSlotsAdapter { index: Int -> onClassSlotSelected(index) }
        binding.rvClassSlotsDates.adapter = adapter
    }

    /**
     * Keeps exactly one date selected. For example, tapping index 2 clears every flag, marks the
     * third date, redraws the list and requests the slots for today plus two days.
     */
    fun onClassSlotSelected(position: Int) {
        dateSlotList.forEach { classSlotsModel ->
            classSlotsModel.isSelected = false
        }
        dateSlotList[position].isSelected = true
        // A full refresh is used because both the old and the new selection change.
        adapter?.notifyDataSetChanged()
        // Cleared so that a slot belonging to the previous date cannot be booked while the new
        // slots load.
        selectedBookingSlot = null
        requestAvailableSlots(dateSlotList[position])
    }

    /**
     * Calendar.add on DAY_OF_YEAR rolls over month and year ends, so the four entries are always
     * today and the next three calendar days.
     */
    private fun makeDateDataForSlots() {
        dateSlotList.clear()
        val cal = Calendar.getInstance()
        // The true flag marks today as initially selected, which matches the first slot request
        // below.
        dateSlotList.add(ClassSlotsModel(cal.time, true))
        cal.add(Calendar.DAY_OF_YEAR, 1)
        dateSlotList.add(ClassSlotsModel(cal.time))
        cal.add(Calendar.DAY_OF_YEAR, 1)
        dateSlotList.add(ClassSlotsModel(cal.time))
        cal.add(Calendar.DAY_OF_YEAR, 1)
        dateSlotList.add(ClassSlotsModel(cal.time))

        adapter?.getDateSlotsList(dateSlotList)
        // Loads today's slots straight away, so the spinner is filled without a tap.
        requestAvailableSlots(dateSlotList[0])
    }

    /**
     * Sends the chosen date, formatted by Utils, with the stored user's grade id, or an empty id
     * if there is no user. The loader is hidden on both success and error.
     */
    private fun requestAvailableSlots(classSlotsModel: ClassSlotsModel) {
        compositeDisposable.add(
            trialClassViewModel.requestAvailableSlots(Utils.parseDateToSlotDate(
                classSlotsModel.date), requireContext().getUser()?.grade?.gradeId ?: "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Because doOnSubscribe sits below subscribeOn, this runs on the subscribing
                    // thread, here the main thread, so it is safe to show UI.
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    showSlotOnSpinner(it)
                }, {
                    Utils.hideLoader()
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    /**
     * Flattens the slots into one list in morning, afternoon, evening order, each label prefixed
     * with its period. For example, two morning slots and one evening slot give positions 0 and 1
     * for morning and position 2 for evening.
     */
    private fun showSlotOnSpinner(classSlotType: ClassSlotType) {
        val slotList = mutableListOf<FliveClassSlotModel>()
        if (classSlotType.morning.isNotEmpty()) {
            classSlotType.morning.forEach {
                val tempStr = "Morning - ${Utils.parseIndianTimezoneTo12HrTime(it.start)} to ${Utils.parseIndianTimezoneTo12HrTime(it.end)}"
                slotList.add(FliveClassSlotModel(tempStr, it))
            }
        }
        if (classSlotType.afternoon.isNotEmpty()) {
            classSlotType.afternoon.forEach {
                val tempStr = "Afternoon - ${Utils.parseIndianTimezoneTo12HrTime(it.start)} to ${Utils.parseIndianTimezoneTo12HrTime(it.end)}"
                slotList.add(FliveClassSlotModel(tempStr, it))
            }
        }
        if (classSlotType.evening.isNotEmpty()) {
            classSlotType.evening.forEach {
                val tempStr = "Evening - ${Utils.parseIndianTimezoneTo12HrTime(it.start)} to ${Utils.parseIndianTimezoneTo12HrTime(it.end)}"
                slotList.add(FliveClassSlotModel(tempStr, it))
            }
        }
        // Adds a placeholder entry so that the spinner is never empty; it goes through the same
        // check in the listener as a real slot.
        if (slotList.isEmpty()) {
            val fliveClassSlotModel = FliveClassSlotModel("No Slots Available", ClassSlotData())
            slotList.add(fliveClassSlotModel)
        }
        val arrayAdapter: ArrayAdapter<*> = ArrayAdapter<FliveClassSlotModel>(requireContext(), R.layout.simple_spinner_item, slotList)
        binding.spSlot.adapter = arrayAdapter
        // Replacing the adapter makes the spinner report its first entry as selected, so the first
        // listed slot can become selectedBookingSlot without a tap.
        binding.spSlot.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val fliveClassSlotModel = slotList[position]
                // Only slots with a non-empty booking_slot_id are accepted; any other pick shows a
                // toast and leaves selectedBookingSlot as it was.
                if (fliveClassSlotModel.classSlotData != null && fliveClassSlotModel.classSlotData?.booking_slot_id?.isNotEmpty() == true)
                    selectedBookingSlot = fliveClassSlotModel.classSlotData
                else
                    Utils.showToast(requireContext(), getString(R.string.slot_not_selected))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The request is built eagerly, when this method is called, from the current fields and slot.
     * Only a case-insensitive "confirmed" booking state leads to the three analytics events and
     * navigation; any other state just hides the loader.
     */
    private fun createBookingForTimeKit() {
        compositeDisposable.add(
            trialClassViewModel.createBookingForTimeKit(getRequestForBooking())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    if (it.bookingState.equals("confirmed", ignoreCase = true)) {
                        confirmTrialClassEventForScheduleTrialCleverTap()
                        confirmTrialClassEventForScheduleTrialFirebase()
                        confirmTrialClassEventForScheduleTrialBranch()
                        openTrialClassBookedInfoFragment(it)
                    }
                }, {
                    Utils.hideLoader()
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    private fun getRequestForBooking(): BookingTrialClassRequest {
        val bookingTrialClassRequest = BookingTrialClassRequest()
        bookingTrialClassRequest.owner_booking_id = selectedBookingSlot?.booking_slot_id
        bookingTrialClassRequest.resource_id = selectedBookingSlot?.resource_id
        // For example, an empty status sends "trial", while a non-empty value such as "renewal" is
        // sent unchanged.
        bookingTrialClassRequest.booking_type =
            if (!classesSubscriptionStatus.isNullOrEmpty()) classesSubscriptionStatus else "trial"
        bookingTrialClassRequest.email = binding.etEmailId.text.toString().trim()
        // Email and phone are trimmed, but the name is sent exactly as typed.
        bookingTrialClassRequest.name = binding.etName.text.toString()
        bookingTrialClassRequest.phone = binding.etPhoneNumber.text.toString().trim()
        // Slot times are sent without the IST offset
        bookingTrialClassRequest.owner_event_start_at = selectedBookingSlot?.start?.replace("+05:30", "")
        bookingTrialClassRequest.owner_event_end_at = selectedBookingSlot?.end?.replace("+05:30", "")
        // Skipped entirely when the UTM data has not loaded, leaving all three fields unset.
        utmParamsData?.run {
            bookingTrialClassRequest.lead_source = source
            bookingTrialClassRequest.medium = medium
            bookingTrialClassRequest.campaign = campaign
        }

        return bookingTrialClassRequest
    }

    private fun openTrialClassBookedInfoFragment(bookingResult: SlotBookingResult) {
        // Passes the typed name, the event start time and the event location from the booking
        // result under the keys arg1 to arg3.
        val bundle = Bundle().apply {
            putString("arg1", binding.etName.text.toString())
            putString("arg2", bookingResult.ownerEventStartAt)
            putString("arg3", bookingResult.ownerEventWhere)
        }
        openFragment(MainFragments.FRAG_TRIAL_CLASS_BOOKED_INFO, bundle)
    }

    private fun checkInputValidation(): Boolean {
        // The checks run in order, and the first failure shows its toast and stops. For example,
        // an empty name together with a bad email reports only the name.
        when {
            !Utils.isNotEmpty(binding.etName.text.toString().trim()) -> {
                Utils.showToast(requireContext(), getString(R.string.name_empty))
                return false
            }
            !Utils.isNotEmpty(binding.etPhoneNumber.text.toString().trim()) -> {
                Utils.showToast(requireContext(), getString(R.string.phone_field_empty))
                return false
            }
            !Utils.isNotEmpty(binding.etEmailId.text.toString().trim()) -> {
                Utils.showToast(requireContext(), getString(R.string.email_field_empty))
                return false
            }
            // Runs only after the emptiness check above, so an empty email gets the empty-field
            // message rather than the wrong-format one.
            !Utils.isValidEmail(binding.etEmailId.text.toString().trim()) -> {
                Utils.showToast(requireContext(), getString(R.string.email_field_wrong))
                return false
            }
            selectedBookingSlot == null -> {
                Utils.showToast(requireContext(), getString(R.string.slot_not_selected))
                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Creates a fresh id and stores it as trial_view_id, so that the other open and confirm events
     * read the same view_id from prefs.
     */
    private fun openTrialClassEventForScheduleTrialCleverTap() {
        val hashMap = HashMap<String, Any>()
        val uuid = Utils.getRandomUUID()
        Prefs.setPrefs("trial_view_id", uuid)
        hashMap["view_id"] = uuid!!
        hashMap["child_id"] = Prefs.getPrefsString("selectedChildId")
        hashMap["level"] = binding.etGrade.text.toString()
        sendCleverTapEvent("open_trial_class", hashMap)
    }

    /**
     * Reads view_id from prefs rather than creating one, so its value matches whatever was last
     * stored under trial_view_id.
     */
    private fun openTrialClassEventForScheduleTrialFirebase() {
        val bundle = Bundle()
        bundle.putString("view_id", Prefs.getPrefsString("trial_view_id"))
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString("level", binding.etGrade.text.toString())
        sendFirebaseEvent("open_trial_class", bundle)
    }

    /**
     * Sends the same three properties as the other open events, through the Branch SDK.
     */
    private fun openTrialClassEventForScheduleTrialBranch() {
        val uid = Prefs.getPrefsString("trial_view_id")
        val event = BranchEvent("open_trial_class")
        event.addCustomDataProperty("view_id", uid)
        event.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        event.addCustomDataProperty("level", binding.etGrade.text.toString())
        event.logEvent(requireContext())
    }

    /**
     * Unlike the open events, level comes from the stored user, not from the grade field. Date and
     * time are both derived from the selected slot's start string.
     */
    private fun confirmTrialClassEventForScheduleTrialCleverTap() {
        val hashMap = HashMap<String, Any>()
        val uid = Prefs.getPrefsString("trial_view_id")
        hashMap["view_id"] = uid!!
        hashMap["child_id"] = Prefs.getPrefsString("selectedChildId")
        hashMap["level"] = requireContext().getUser()?.level ?: ""
        hashMap["name"] = binding.etName.text.toString()
        hashMap["phonenumber"] = binding.etPhoneNumber.text.toString().trim()
        hashMap["email"] = binding.etEmailId.text.toString().trim()
        hashMap["date_selected"] = Utils.parseDateUTCToDate(selectedBookingSlot?.start)
        hashMap["time_selected"] = Utils.parseDateUTCToTime(selectedBookingSlot?.start)
        sendCleverTapEvent("confirm_trial_class", hashMap)
    }

    /**
     * Carries the same keys and values as the map-based confirm event, packed into a Bundle for
     * Firebase.
     */
    private fun confirmTrialClassEventForScheduleTrialFirebase() {
        val bundle = Bundle()
        bundle.putString("view_id", Prefs.getPrefsString("trial_view_id"))
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString("level", requireContext().getUser()?.level ?: "")
        bundle.putString("name", binding.etName.text.toString())
        bundle.putString("phonenumber", binding.etPhoneNumber.text.toString().trim())
        bundle.putString("email", binding.etEmailId.text.toString().trim())
        bundle.putString("date_selected", Utils.parseDateUTCToDate(selectedBookingSlot?.start))
        bundle.putString("time_selected", Utils.parseDateUTCToTime(selectedBookingSlot?.start))
        sendFirebaseEvent("confirm_trial_class", bundle)
    }

    /**
     * Mirrors the other confirm events, with each value added as a custom Branch property.
     */
    private fun confirmTrialClassEventForScheduleTrialBranch() {
        val uid = Prefs.getPrefsString("trial_view_id")
        val event = BranchEvent("confirm_trial_class")
        event.addCustomDataProperty("view_id", uid)
        event.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        event.addCustomDataProperty("level", requireContext().getUser()?.level ?: "")
        event.addCustomDataProperty("name", binding.etName.text.toString())
        event.addCustomDataProperty("phonenumber", binding.etPhoneNumber.text.toString().trim())
        event.addCustomDataProperty("email", binding.etEmailId.text.toString().trim())
        event.addCustomDataProperty("date_selected", Utils.parseDateUTCToDate(selectedBookingSlot?.start))
        event.addCustomDataProperty("time_selected", Utils.parseDateUTCToTime(selectedBookingSlot?.start))
        event.logEvent(requireContext())
    }

}
