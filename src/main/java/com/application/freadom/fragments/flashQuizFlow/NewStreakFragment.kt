/*
 * Shows the user's streak screen: the current streak count, a message, and a calendar that marks
 * the streak days of the month on display. After inflation, initComponents caps the calendar,
 * fills in the count, registers the page listeners and loads the first month. Each page turn
 * reloads through fetchDailyStreaks, and updateCalendar turns the result into calendar events. The
 * isScroll flag is shared across these loads so the view is reset to the top only once.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.application.freadom.R
import com.application.freadom.databinding.FragmentNewStreakBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NewStreakFragment : BaseFragment(), NewStreakHandler {

    private lateinit var binding: FragmentNewStreakBinding
    private lateinit var userViewModel: UserViewModel
    /**
     * Stays true until the first streak response, success or failure, scrolls to the top and
     * clears it; later page turns keep the scroll position.
     */
    private var isScroll: Boolean = true

    companion object {

        fun newInstance(bundle: Bundle): NewStreakFragment =
            NewStreakFragment().apply { arguments = bundle }

        private val TAG: String = NewStreakFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewStreakBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so one close event is sent each time the fragment is destroyed.
        registerStreakCloseCleverTapEvent()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    private fun initComponents() {
        binding.handler = this
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // Sets the maximum date to the last day of the month the calendar opens on.
        val cal: Calendar = binding.calendar.currentPageDate
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        binding.calendar.setMaximumDate(cal)
        setCurrentStreaks()
        setCalendarListener()
        fetchDailyStreaks()
    }

    private fun setCurrentStreaks() {
        // If getUser returns null, the safe call yields null and toString turns it into the text
        // "null", which both views then show.
        val streak = requireContext().getUser()?.streak.toString()
        binding.tvStreakScore.text = streak
        binding.tvDailyStreaks.text = getString(R.string.daily_streaks, streak)
    }

    private fun setCalendarListener() {
        // Both directions call fetchDailyStreaks, which reads whichever month is now showing, so
        // each page turn reloads that month.
        binding.calendar.setOnForwardPageChangeListener(object : OnCalendarPageChangeListener {
            override fun onChange() {
                fetchDailyStreaks()
            }
        })
        binding.calendar.setOnPreviousPageChangeListener(object : OnCalendarPageChangeListener {
            override fun onChange() {
                fetchDailyStreaks()
            }
        })
    }

    private fun fetchDailyStreaks() {
        // Builds the range from the first to the last day of the displayed month; for a 30-day
        // month the two strings end in -01 and -30. Locale.US keeps the digits stable whatever the
        // device locale is.
        val cal: Calendar = binding.calendar.currentPageDate
        cal.add(Calendar.MONTH, 0)
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
        val dateFirstTime: Date = cal.time
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val dateLastTime: Date = cal.time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val strDate: String = simpleDateFormat.format(dateFirstTime)
        val endDate = simpleDateFormat.format(dateLastTime)
        AppLog.e("DateFirstLast", "$strDate $endDate")

        compositeDisposable.add(userViewModel.fetchDailyStreaks(strDate, endDate, "month")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                binding.isProgressVisible = true
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.isProgressVisible = false
                updateCalendar(it.result.data)
                binding.tvStreakMessage.text = it.result.streakMessage
                AppLog.e(TAG, JsonUtils.jsonify(it))
                if (isScroll) {
                    binding.scrollView.scrollTo(0, 0)
                    isScroll = false
                }
            }, {
                binding.isProgressVisible = false
                handleError(it)
                if (isScroll) {
                    binding.scrollView.scrollTo(0, 0)
                    isScroll = false
                }
            })

        )
    }

    /**
     * Parses each date string and wraps it as an EventDay with the selected-streak icon, then
     * hands the whole list to the calendar; an empty result passes an empty list.
     */
    private fun updateCalendar(result: List<String>) {
        val events: MutableList<EventDay> = ArrayList()
        for (i in 0 until result.size) {
            val calendar = Calendar.getInstance()
            calendar.time = Utils.parseSimpleDateToDate(result[i])
            events.add(EventDay(calendar, R.drawable.ic_selected_streak))
        }
        binding.calendar.setEvents(events)
    }

    private fun registerStreakCloseCleverTapEvent() {
        val bundle = HashMap<String, String>()
        // The single view_id property is read from the view_flow_id preference at the time the
        // fragment is destroyed.
        bundle["view_id"] = Prefs.getPrefsString("view_flow_id")
        sendCleverTapEvent("streak_detail_close", bundle)
    }
}
