/*
 * Lets the user record a new reading session for a book, or edit an existing one, by entering the
 * pages read, the duration and the date it ended. onViewCreated first reads the arguments in
 * extractData, so that initComponents can prefill the form, load the book through ReadingViewModel
 * and apply the edited session's values. The layout's handler callbacks open the duration and date
 * pickers, which store their results in timeInMin and endedDate. The add button validates the form
 * and then sends either an add or an update request. Both requests run on the io scheduler and
 * deliver their results on the main thread; on success, ReadingActivity returns to the book detail
 * screen with the book id.
 */
package com.application.freadom.fragments.offline

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.controller.database.entity.offlineReading.BookDetail
import com.application.freadom.controller.database.entity.offlineReading.SessionDataDetail
import com.application.freadom.databinding.FragmentAddSessionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.AddSessionRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.reading.ReadingViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar

class AddSessionFragment : BaseFragment(), Constants.MainFragments,
    AddSessionHandler {
    private val readingViewModel by viewModels<ReadingViewModel>()

    private lateinit var binding: FragmentAddSessionBinding

    /**
     * Holds the date picked in the dialog; it starts at the current moment and is kept between
     * openings, so reopening the picker shows the last pick.
     */
    private val cal = Calendar.getInstance()

    private var requestedFrom: String? = null
    private var pagesCount: String? = null
    /**
     * Elapsed reading time as a string of seconds, taken from the timer arguments or from an
     * edited session.
     */
    private var timeInSeconds: String? = null
    private var bookId: String? = null
    /**
     * Minutes from the duration picker or derived from an edited session; 0 means none, and the
     * requests then skip it or fall back to timeInSeconds.
     */
    private var timeInMin = 0
    /**
     * Timestamp sent as the session's end, set by showDefaultDate, by the date picker or by the
     * edited session's endedAt.
     */
    private var endedDate: String? = null

    private var data: Bundle? = null
    private var bookDetail: BookDetail? = null
    private var sessionDetail: SessionDataDetail? = null
    /**
     * Set only in edit mode; together with a non-null bookId it routes the add button to
     * requestUpdateSession.
     */
    private var isEditable=false

    companion object {
        /**
         * The arguments are read by extractData: "arg1" is the book id, "arg_code" selects the
         * mode, and "arg2"/"arg3" depend on that mode.
         */
        fun newInstance(args: Bundle?): AddSessionFragment {
            val fragment = AddSessionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentAddSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, which branches on the requestedFrom, isEditable and
        // sessionDetail values that it fills.
        extractData()
        initComponents()
    }

    override fun onCancelButtonCallBack() {
        (requireActivity() as ReadingActivity).onBackPressed()
    }

    override fun onAddSessionCallBack() {
        if (checkInputValidation()) {
            // For example, arg_code "from_session_edit" with a book id sends an update, and every
            // other source sends an add.
            if (isEditable && bookId!=null) {
                requestUpdateSession()
            } else {
                requestAddSession()
            }
        }
    }

    override fun onDurationCallBack() {
        setDuration()
    }

    override fun onDateCallBack() {
        showCalender()
    }

    private fun extractData() {
        val bundle = requireArguments()
        // Because toString() is applied to whatever the key holds, bookId is non-null after this
        // line.
        bookId = bundle["arg1"].toString()
        requestedFrom=bundle.getString("arg_code") ?: ""
        // Coming from the reading timer: elapsed seconds and pages read are passed along
        if(requestedFrom=="from_timer_end"){
            timeInSeconds = bundle["arg2"].toString()
            pagesCount = bundle["arg3"].toString()
        }
        // Editing an existing session: the session is passed as JSON
        if(requestedFrom=="from_session_edit"){
            isEditable=true
            bookId = bundle.getString("arg1") ?: ""
            val bundleData=bundle.getString("arg2") ?: ""
            if(bundleData.isNotEmpty()){
                // An empty string leaves sessionDetail null, so the form is not prefilled and the
                // update request carries no session id.
                sessionDetail=JsonUtils.objectify(
                    bundleData,
                    SessionDataDetail::class.java
                ) as SessionDataDetail
                AppLog.d("Session", sessionDetail!!.endedAt)
            }

        }


    }

    private fun initComponents() {
        // Connects the layout's click bindings to the AddSessionHandler callbacks below.
        binding.handler = this
        if(requestedFrom=="from_timer_end"){
            pagesCount?.let { binding.etPagesNumber.setText(it) }
            timeInSeconds?.let {
                // For example, "45" displays "45 sec" and "150" displays "2 min" because integer
                // division drops 30 seconds; requestAddSession still sends the full 150.
                if (it.toInt() < 60) binding.etDuration.setText("$it sec")
                else binding.etDuration.setText(
                    "${it.toInt() / 60} min"
                )
            }
        }
        if(bookId != null){
            observeBookDetail()
        }
        // Today's date is applied first, and edit mode then replaces it with the session's endedAt
        // when there is one.
        showDefaultDate()
        if(isEditable && sessionDetail!=null){
            binding.tvSessionText.text="Update a Session"
            binding.etPagesNumber.setText(sessionDetail!!.pageNo)
            // Seconds are shown only when the reading time is under a minute and timeInSeconds is
            // already set; otherwise minutes are used, so "130" becomes timeInMin 2 and shows "2
            // min".
            if(sessionDetail!!.readingTime.toInt() < 60 && timeInSeconds!=null){
                timeInSeconds=sessionDetail!!.readingTime
                binding.etDuration.setText("${sessionDetail!!.readingTime} sec")
            }else{
                timeInMin = sessionDetail!!.readingTime.toInt() / 60
                binding.etDuration.setText("${sessionDetail!!.readingTime.toInt() / 60} min")
            }
            val mEndedAt=sessionDetail!!.endedAt
            if (Utils.isNotEmpty(mEndedAt)){
                binding.etDate.setText(Utils.getDateMonthInString(mEndedAt))
                endedDate = mEndedAt!!
                AppLog.d("ended", endedDate!!)

            }else{
                showDefaultDate()
            }
        }
    }

    private fun observeBookDetail(){
        // The book is fetched off the main thread and delivered on it, and failures go to
        // handleError.
        compositeDisposable.add(
            readingViewModel.getBookDetail(bookId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({updateBookDetail(it)},{handleError(it)})
        )
    }

    /**
     * checkInputValidation rejects every entry until this has stored bookDetail; the image loads
     * only while the fragment is attached, because requireContext throws otherwise.
     */
    private fun updateBookDetail(it: BookDetail?) {
        it?.apply {
            bookDetail=this
            if(isAdded) {
                ImageUtils.loadImageWithAnimation(
                    requireContext(),
                    this.bookImage,
                    R.drawable.img_book,
                    R.anim.imagefadein_animation,
                    binding.ivBookImage
                )
            }
        }

    }

    private fun setDuration() {
        // A 24-hour time picker starting at 0:00 serves as the duration input, so picking 1:15
        // stores 75 minutes.
        TimePickerDialog(
            activity, { _, hourOfDay, minutes ->
                timeInMin = hourOfDay * 60 + minutes
                binding.etDuration.setText("$timeInMin min")

            }, 0, 0, true
        ).show()



    }

    private fun showDefaultDate(){
        val calendar=Calendar.getInstance()
        val endedDateFormat = SimpleDateFormat("d MMMM yyyy")
        binding.etDate.setText(endedDateFormat.format(calendar.time))
        // Display text and stored value come from the same instant but use different patterns; the
        // 'Z' is a quoted literal, so the formatter's default time zone applies.
        endedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(calendar.time)
    }

    /**
     * Opens no dialog itself; it installs a click listener on etDate, so the picker appears on the
     * next tap of that field.
     */
    private fun showCalender() {
        val date =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = monthOfYear
                cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                updateDateInView()
            }

        // Dates can be picked from one year ago up to today
        binding.etDate.setOnClickListener {
            val datePickerDialog =
                DatePickerDialog(
                    requireContext(),
                    date,
                    cal[Calendar.YEAR],
                    cal[Calendar.MONTH],
                    cal[Calendar.DAY_OF_MONTH]
                )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            val minDate = Calendar.getInstance()
            minDate.add(Calendar.YEAR, -1)
            datePickerDialog.datePicker.minDate = minDate.timeInMillis
            datePickerDialog.show()
        }
    }

    private fun updateDateInView() {
        val readDateFormat = SimpleDateFormat("d MMMM yyyy")
        // Only the year, month and day of cal were changed, so the time of day is kept from when
        // cal was created.
        endedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(cal.time)
        binding.etDate.setText(readDateFormat.format(cal.time))
    }

    /**
     * Checks run in order: a page count is present, the book is loaded with a totalPages value no
     * smaller than the entry, and a duration is present; each failure shows its own toast. With
     * totalPages 200, entering 250 shows the exceed message.
     */
    private fun checkInputValidation(): Boolean {
        val pagesNumber = binding.etPagesNumber.text.toString()
        val duration = binding.etDuration.text.toString()
        if (!Utils.isNotEmpty(pagesNumber)) {
            Utils.showToast(activity, getString(R.string.error_page_number))
            return false
        }
        // The page number is only accepted once the book's total pages are known
        if(bookDetail!=null && bookDetail!!.totalPages!=null &&
                    pagesNumber.toInt() <= bookDetail!!.totalPages.toInt()
        ){
            if (!Utils.isNotEmpty(duration)) {
                Utils.showToast(activity, getString(R.string.error_duration))
                return false
            }
            return true
        }
        Utils.showToast(activity, getString(R.string.error_page_number_exceed))
        return false


    }

    private fun requestAddSession() {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        val request = AddSessionRequest()
        request.setBookId(bookId!!)
        request.setPageNo(binding.etPagesNumber.text.toString())
        // Timer mode sends the exact seconds; otherwise picked minutes are converted, so 75
        // becomes "4500". If neither is available, no reading time is set.
        if(requestedFrom=="from_timer_end" && timeInSeconds!=null){
            request.setReadingTime(timeInSeconds!!)
        }else if(timeInMin>0) request.setReadingTime((timeInMin * 60).toString())
        if(endedDate != null) request.setEndedAt(endedDate!!)

        compositeDisposable.add(
            readingViewModel.requestAddSession(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val bundle=Bundle()
                    data=bundle
                    // The new bundle returns the book id so the book detail screen can reload, and
                    // the activity call is skipped if the fragment has been detached.
                    if(bookId != null) data!!.putString("arg1", bookId)
                    if(isAdded) {
                        (activity as ReadingActivity).moveBackToFirstFragment(
                            MainFragments.FRAG_BOOK_DETAIL,
                            bundle
                        )
                    }
                }, { handleError(it) })
        )


    }

    private fun requestUpdateSession() {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        val request = SessionDataDetail()
        if(sessionDetail!=null) request.setSessionId(sessionDetail!!.sessionId)
        request.setPageNo(binding.etPagesNumber.text.toString())
        // The order here is the reverse of requestAddSession: picked or derived minutes win, and
        // timeInSeconds is used only when timeInMin is 0.
        if (timeInMin > 0)request.setReadingTime((timeInMin * 60).toString())
        else if (timeInSeconds != null) request.setReadingTime(timeInSeconds!!)
        if(endedDate!=null) request.setEndedAt(endedDate!!)

        compositeDisposable.add(
            readingViewModel.requestUpdateSession(request,bookId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val bundle=Bundle()
                    data=bundle
                    data!!.putString("arg1", bookId)
                    (activity as ReadingActivity).moveBackToFirstFragment(MainFragments.FRAG_BOOK_DETAIL,data)
                }, { handleError(it) })
        )


    }

    /**
     * Both branches call ReadingActivity.navigateBack, so the result is the same whether the
     * fields hold text or not.
     */
    fun showExitAlert() {
        if (Utils.isNotEmpty(
                binding.etPagesNumber.text.toString().trim()
            ) || Utils.isNotEmpty(binding.etDuration.text.toString().trim()) ||
            Utils.isNotEmpty(binding.etDate.text.toString().trim())
        ) {
            (activity as ReadingActivity).navigateBack()

        } else {
            (activity as ReadingActivity).navigateBack()

        }
    }



}
