/*
 * Runs a per-book reading stopwatch. Each book's session is kept as a ReadingTimer in a map keyed
 * by book id and saved to Prefs as JSON. onViewCreated reads the book id, loads the book's details
 * through ReadingViewModel, and restores any saved timer, resuming it if it was left running. The
 * pause button's tag holds the running state: startReading and pauseReading flip it, save the
 * timer, and start or stop a one-second Handler tick that redraws the clock. Stopping clears the
 * book's entry and opens the timer-end screen with the elapsed seconds.
 */
package com.application.freadom.fragments.offline

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.controller.database.entity.offlineReading.BookDetail
import com.application.freadom.databinding.FragmentTimerRunningBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.reading.ReadingTimer
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.PrefConstants
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.reading.ReadingViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

class TimerRunningFragment : BaseFragment(), OnClickListener, MainFragments, PrefConstants {

    private lateinit var binding: FragmentTimerRunningBinding

    private var readingViewModel: ReadingViewModel? = null

    private var bookId: String? = null
    private var bookDetail: BookDetail? = null

    /**
     * Replaced by the fragment arguments in extractData and rebuilt as the result bundle when a
     * session is stopped.
     */
    private var data: Bundle? = Bundle()
    /**
     * Seconds shown on the clock; the source of truth while the fragment is on screen.
     */
    private var totalSecondsElapsed: Long = 0

    private var matrix: ColorMatrix? = null
    private var filter: ColorMatrixColorFilter? = null

    private var ivImage: ImageView? = null
    /**
     * Keyed by "$bookId". Holds every saved timer, so writing it back keeps other books' sessions.
     */
    private var timerMap: HashMap<String?, ReadingTimer>? = HashMap()
    /**
     * While running, totalDuration holds the seconds counted before the current startTime (ms).
     * startTime 0 means paused.
     */
    private var currentTimer: ReadingTimer? = ReadingTimer()

    private val handler = Handler()

    companion object {
        fun newInstance(args: Bundle?): TimerRunningFragment {
            val fragment = TimerRunningFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimerRunningBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // A tag of true means running; a null or false tag starts or resumes.
            R.id.ll_pause ->
                if (binding.llPause.tag != null && java.lang.Boolean.parseBoolean(
                        binding.llPause.tag.toString()
                    )
                ) {
                    pauseReading()
                } else {
                    startReading()
                }
            R.id.ll_stop -> stopReading()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the self-reposting tick so it cannot update views after they are gone.
        handler.removeCallbacks(showTimer)
    }

    private val showTimer: Runnable = object : Runnable {
        override fun run() {
            // Counts ticks, not wall time, so time spent off screen is only recovered from
            // startTime on the next restore.
            totalSecondsElapsed++
            setTimerText()
            handler.postDelayed(this, 1000)
        }
    }

    private fun extractData() {
        data = arguments
        if (data != null) {
            // The string template turns a missing "arg1" into the text "null" rather than a null
            // bookId.
            bookId = "${data!!.get("arg1")}"
        }
    }

    private fun initComponents() {
        ivImage = requireView().findViewById(R.id.iv_image)
        binding.llStop.setOnClickListener(this)
        binding.llPause.setOnClickListener(this)
        matrix = ColorMatrix()
        // Saturation 1 shows the cover in full colour; pauseReading sets 0 for grey.
        matrix!!.setSaturation(1f)
        filter = ColorMatrixColorFilter(matrix!!)
        binding.ivImage.colorFilter = filter
        // Stop stays hidden until the first startReading.
        binding.llStop.visibility = View.INVISIBLE
        readingViewModel = ViewModelProvider(this)[ReadingViewModel::class.java]
        if (bookId != null) {
            observeBookDetail()
            timerMap = Prefs.getReadingTimers()

            if (timerMap != null) {
                currentTimer = timerMap!![bookId]
                if (currentTimer != null) {
                    if (currentTimer!!.totalDuration > 0) {
                        // Restores the seconds counted up to the last pause.
                        totalSecondsElapsed = currentTimer!!.totalDuration
                    }

                    // A saved start time means the session was still running; add the time passed since then
                    if (currentTimer!!.startTime > 0) {
                        // Example: totalDuration 120 and a startTime 90 s ago give 210, shown as
                        // 00:03:30. startReading then keeps that startTime because it is already
                        // above 0.
                        totalSecondsElapsed += (System.currentTimeMillis() - currentTimer!!.startTime) / 1000
                        startReading()
                    } else if (totalSecondsElapsed > 0) {
                        // A paused session with time shows Resume. The tag is still null, so the
                        // next click starts it.
                        binding.tvPause.text = "Resume"
                        setTimerText()
                    }
                }
            }
            // The defaults guarantee non-null values for the !! uses in the start, pause and stop
            // paths.
            if (timerMap == null) {
                timerMap = HashMap()
            }
            if (currentTimer == null) {
                currentTimer = ReadingTimer()
            }
        }
    }

    private fun observeBookDetail() {
        // Loads on the io scheduler and delivers on the main thread. The disposable joins
        // compositeDisposable so it can be cleared with the fragment.
        readingViewModel!!.getBookDetail(bookId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: BookDetail? ->
                updateBookDetail(response)
            }) { error: Throwable? ->
                handleError(
                    error!!
                )
            }.let { compositeDisposable.add(it) }
    }

    private fun updateBookDetail(response: BookDetail?) {
        if (response != null) {
            bookDetail = response
            Utils.setTextView(binding.tvBookTitle, bookDetail!!.bookName)
            Utils.setTextView(binding.tvBookAuthor, bookDetail!!.bookAuthor)

            // The result can arrive after the fragment is detached, and requireContext would then
            // throw.
            if (isAdded && ivImage != null) {
                ImageUtils.loadImageWithAnimation(
                    requireContext(),
                    bookDetail!!.bookImage,
                    R.drawable.img_book,
                    R.anim.imagefadein_animation,
                    ivImage!!
                )
            }
        }
    }

    private fun startReading() {

        // Clearing any queued tick first keeps two tick chains from each adding a second.
        handler.removeCallbacks(showTimer)

        // A start time is written only when none is stored. This keeps an earlier start time from
        // being moved forward.
        if (timerMap != null && currentTimer!!.startTime <= 0) {
            // Saved at once so a restart can add the time that passes while the fragment is gone.
            currentTimer!!.startTime = System.currentTimeMillis()
            timerMap!!["$bookId"] = currentTimer!!
            Prefs.setPrefs("readingTimersDetail", JsonUtils.jsonify(timerMap))
        }

        binding.llStop.visibility = View.VISIBLE
        // Read by onClick and showExitAlert to tell running from paused.
        binding.llPause.tag = true
        binding.llPause.setBackgroundResource(R.drawable.xml_timmer_running_white_button_bg)
        binding.tvPause.text = "Pause"
        binding.tvPause.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWhite
            )
        )
        binding.tvPause.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause, 0, 0, 0)
        matrix = ColorMatrix()
        matrix!!.setSaturation(1f)
        filter = ColorMatrixColorFilter(matrix!!)
        binding.ivImage.colorFilter = filter
        // post runs the tick right away, so the clock gains one second on each start, e.g.
        // resuming at 00:00:10 shows 00:00:11.
        handler.post(showTimer)
    }

    private fun pauseReading() {

        handler.removeCallbacks(showTimer)

        if (timerMap != null) {
            // Clearing startTime marks the session paused, and totalDuration captures the counted
            // seconds, so a restore will not add time for the pause.
            currentTimer!!.startTime = 0
            currentTimer!!.totalDuration = totalSecondsElapsed
            timerMap!!["$bookId"] = currentTimer!!
            Prefs.setPrefs("readingTimersDetail", JsonUtils.jsonify(timerMap))
        }

        binding.llPause.tag = false
        binding.llPause.setBackgroundResource(R.drawable.xml_timmer_running_solid_white_button_bg)
        binding.tvPause.text = "Resume"
        binding.tvPause.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.tvPause.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_resume, 0, 0, 0)
        // Grey out the book image while paused
        matrix = ColorMatrix()
        matrix!!.setSaturation(0f)
        filter = ColorMatrixColorFilter(matrix!!)
        binding.ivImage.colorFilter = filter
    }

    private fun stopReading() {
        Utils.showAlertDialog(activity,
            "Are you sure you want to stop reading?",
            null,
            object : AlertDialogResponseListener {
                // Only the no callback stops the session; the yes callback leaves the timer
                // running.
                override fun onYesButtonClicked() {}

                override fun onNoButtonClicked() {
                    data = Bundle()
                    data!!.putString("arg1", bookId)
                    // Captured before the reset below, so the end screen gets the final count.
                    data!!.putString("arg2", totalSecondsElapsed.toString())

                    // REMOVE FROM HANDLER
                    handler.removeCallbacks(showTimer)
                    totalSecondsElapsed = 0
                    //RESET READING TIMER
                    if (timerMap != null) {
                        // With the entry gone, the next session for this book starts from zero.
                        timerMap!!.remove("$bookId")
                        Prefs.setPrefs("readingTimersDetail", JsonUtils.jsonify(timerMap))
                    }
                    openFragment(
                        MainFragments.FRAG_TIMER_END,
                        data
                    )
                }
            }, "Cancel", "Ok"
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setTimerText() {
        // Example: 3725 s gives seconds 5, minutes 3725 / 60 = 62, 62 % 60 = 2, and hours 1, shown
        // as 01:02:05. Hours are not capped at 24.
        val seconds = totalSecondsElapsed % 60
        val minutes = totalSecondsElapsed / 60 % 60
        val hours = totalSecondsElapsed / 3600
        val secs = seconds % 60
        setTimerText(binding.tvTimerHours, hours, ":")
        setTimerText(binding.tvTimerMinutes, minutes, ":")
        setTimerText(binding.tvTimerSeconds, secs, "")
    }

    private fun setTimerText(textView: TextView, value: Long, str: String) {
        // Alpha is only raised here, never lowered, so a field stays bright once it has shown a
        // nonzero value.
        if (value > 0) {
            textView.alpha = 1f
        }
        // Zero-pads to two digits. Locale.US keeps the digits in ASCII whatever the device
        // language is.
        textView.text = String.format(
            Locale.US, "%02d",
            value
        ) + str
    }

    /**
     * Public entry for leaving the screen. A running session gets a warning first; a paused one
     * leaves at once.
     */
    fun showExitAlert() {
        if (binding.llPause.tag != null && java.lang.Boolean.parseBoolean(binding.llPause.tag.toString())
        ) {
            Utils.showAlertDialog(
                activity,
                "Please pause your session before you exit if you don't want to continue reading!",
                null, object : AlertDialogResponseListener {
                    override fun onYesButtonClicked() {
                        // Leaves without pausing, so the saved startTime stays and the next
                        // restore counts the time spent away.
                        handler.removeCallbacks(showTimer)
                        (activity as ReadingActivity).navigateBack()
                    }

                    // Dismissing keeps the user on the screen with the timer running.
                    override fun onNoButtonClicked() {}
                }, "Exit", "Cancel"
            )
        } else {
            (activity as ReadingActivity).navigateBack()
        }
    }
}
