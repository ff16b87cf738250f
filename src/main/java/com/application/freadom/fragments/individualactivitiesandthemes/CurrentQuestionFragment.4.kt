/*
 * Drives one question screen: it binds the option views for text, image or audio questions into
 * fixed four-slot arrays, lets the user reorder options in a RecyclerView by long-press drag, and
 * plays question or option audio with a live progress display. initOptions must run after binding
 * and currentQuestion are set, because it reads both and fills the arrays that the audio code
 * indexes by option number. The drag callback edits the adapter's optionsList during a drag. When
 * the drag ends, it rebuilds afterRearrangedList from the displayed rows and sorts the question's
 * options into correctOrderedList. prepareMediaPlayer shares the mediaPlayer field and the
 * main-thread handler with its completion listener, which clears the handler to end the 50 ms
 * progress loop.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.makeramen.roundedimageview.RoundedImageView
import java.util.Locale

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var currentQuestion: QuestionDetail
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Bound to the main looper so the progress Runnable reposted through it runs on the UI thread,
     * where it may touch views; removeCallbacksAndMessages(null) on it is what stops that loop.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Each of these arrays has one slot per option position 0–3; initOptions fills only the arrays
     * for the question's optionCategory, so the others stay null and the safe calls on them do
     * nothing.
     */
    private val buttonOptions: Array<Button?> = arrayOfNulls(4)
    private val imageButtonOptions: Array<RoundedImageView?> = arrayOfNulls(4)
    private val imageCorrectOrWrongIconsOptions: Array<RoundedImageView?> = arrayOfNulls(4)
    private val audioPlayerIcons: Array<ImageView?> = arrayOfNulls(4)
    private val audioOptionsButtons: Array<RelativeLayout?> = arrayOfNulls(4)
    private val audioProgressOptions: Array<ProgressBar?> = arrayOfNulls(4)
    private val audioTextOptions: Array<TextView?> = arrayOfNulls(4)
    private val audioCorrectOrWrongIconsOptions: Array<ImageView?> = arrayOfNulls(4)
    private val audioOptionsProgress: Array<RelativeLayout?> = arrayOfNulls(4)
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    /**
     * Public, and reassigned by getCorrectOrder to the same list object as
     * currentQuestion.optionList, then sorted by order; until the first drag ends it is an empty
     * list.
     */
    var correctOrderedList: MutableList<OptionDetail> = ArrayList()
    /**
     * Set to true whenever a drag ends in clearView, recording that the user has moved at least
     * one option.
     */
    private var checkIfUserRearrangesOrNot = false

    private fun initOptions() {
        binding.run {
            // Matches the category string exactly; any other value, including different casing,
            // leaves every option array null.
            when (currentQuestion.optionCategory) {
                "text" -> {
                    buttonOptions[0] = incTextOptions.btnOption1
                    buttonOptions[1] = incTextOptions.btnOption2
                    buttonOptions[2] = incTextOptions.btnOption3
                    buttonOptions[3] = incTextOptions.btnOption4
                    // Only as many buttons get the purple circle as there are options, so with
                    // three options the fourth keeps its drawables; more than four options would
                    // index past the four-slot array and throw.
                    repeat(currentQuestion.optionList.size) {
                        buttonOptions[it]?.run {
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.background_purple_circle
                                ),
                                null
                            )

                        }
                    }
                }
                "image" -> {
                    imageButtonOptions[0] = incImageOptions.ivImageOption1
                    imageButtonOptions[1] = incImageOptions.ivImageOption2
                    imageButtonOptions[2] = incImageOptions.ivImageOption3
                    imageButtonOptions[3] = incImageOptions.ivImageOption4
                    imageCorrectOrWrongIconsOptions[0] =
                        incImageOptions.ivImageOptionCorrectWrong1
                    imageCorrectOrWrongIconsOptions[1] =
                        incImageOptions.ivImageOptionCorrectWrong2
                    imageCorrectOrWrongIconsOptions[2] =
                        incImageOptions.ivImageOptionCorrectWrong3
                    imageCorrectOrWrongIconsOptions[3] =
                        incImageOptions.ivImageOptionCorrectWrong4
                }
                "audio" -> {
                    audioOptionsButtons[0] = incAudioOptions.rlAudioOption1
                    audioOptionsButtons[1] = incAudioOptions.rlAudioOption2
                    audioOptionsButtons[2] = incAudioOptions.rlAudioOption3
                    audioOptionsButtons[3] = incAudioOptions.rlAudioOption4
                    audioPlayerIcons[0] = incAudioOptions.ivPlayPauseAudioOption1
                    audioPlayerIcons[1] = incAudioOptions.ivPlayPauseAudioOption2
                    audioPlayerIcons[2] = incAudioOptions.ivPlayPauseAudioOption3
                    audioPlayerIcons[3] = incAudioOptions.ivPlayPauseAudioOption4
                    audioProgressOptions[0] = incAudioOptions.pbAudioOption1
                    audioProgressOptions[1] = incAudioOptions.pbAudioOption2
                    audioProgressOptions[2] = incAudioOptions.pbAudioOption3
                    audioProgressOptions[3] = incAudioOptions.pbAudioOption4
                    audioTextOptions[0] = incAudioOptions.tvAudioOption1
                    audioTextOptions[1] = incAudioOptions.tvAudioOption2
                    audioTextOptions[2] = incAudioOptions.tvAudioOption3
                    audioTextOptions[3] = incAudioOptions.tvAudioOption4
                    audioCorrectOrWrongIconsOptions[0] =
                        incAudioOptions.ivAudioCorrectOrWrongOption1
                    audioCorrectOrWrongIconsOptions[1] =
                        incAudioOptions.ivAudioCorrectOrWrongOption2
                    audioCorrectOrWrongIconsOptions[2] =
                        incAudioOptions.ivAudioCorrectOrWrongOption3
                    audioCorrectOrWrongIconsOptions[3] =
                        incAudioOptions.ivAudioCorrectOrWrongOption4
                    audioOptionsProgress[0] = incAudioOptions.rlPlayPauseOption1
                    audioOptionsProgress[1] = incAudioOptions.rlPlayPauseOption2
                    audioOptionsProgress[2] = incAudioOptions.rlPlayPauseOption3
                    audioOptionsProgress[3] = incAudioOptions.rlPlayPauseOption4
                }
            }
        }
    }

    // Lets the user rearrange the options by drag and drop
    private fun setupOptionRearranging() {
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Dragging is only allowed while the question has not been answered
                val dragFlags =
                    if (currentQuestion.orderAnswered == null) ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    else 0
                // Swipe flags are 0, so onSwiped is never triggered and only vertical drag is
                // possible.
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Refuses moves between rows of different view types so an item can't land among
                // another kind of row.
                if (viewHolder.itemViewType != target.itemViewType) {
                    return false
                }

                val fromPosition = viewHolder.layoutPosition
                val toPosition = target.layoutPosition
                val adapter = optionsAdapter
                // Only moves when the target index exists; remove then insert shifts the rows in
                // between, e.g. [A,B,C] moving 0 to 2 becomes [B,C,A], matching what
                // notifyItemMoved animates.
                if (adapter.optionsList.size > toPosition) {
                    val data = adapter.optionsList.removeAt(fromPosition)
                    adapter.optionsList.add(toPosition, data)
                    recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                    return true
                }
                return false
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Only the start of a drag dims the row; clearView restores full opacity when it
                // ends.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.itemView?.alpha = 0.5f
                    requireContext().startHapticAnimation()
                }
            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0f
                checkIfUserRearrangesOrNot = true
                // Execution of haptics to user after drag and drop
                requireContext().startHapticAnimation()
                // Logic to handle the list and parse the index values of the options in the list
                afterRearrangedList.clear()
                // Rebuilds the order from the rows on screen rather than from optionsList, reading
                // each row's idholder and btnOption1 text; the !! means every position must have a
                // bound view holder at this moment.
                repeat(currentQuestion.optionList.size) {
                    val optionData = OptionDetail()
                    optionData.id =
                        recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(
                            R.id.idholder
                        ).text.toString()
                    optionData.optionText =
                        recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(
                            R.id.btnOption1
                        ).text.toString()
                    // Inserting at index it appends in sequence, so afterRearrangedList ends in
                    // the same order as the displayed rows.
                    afterRearrangedList.add(it, optionData)
                }
                repeat(afterRearrangedList.size) {
                    AppLog.d("New Rearranged list", afterRearrangedList[it].optionText)
                }
                getCorrectOrder()
            }

            override fun isLongPressDragEnabled(): Boolean {
                // Enable long press to drag and drop
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Swiping is not used
            }

            fun getCorrectOrder() {
                // Assignment shares the list rather than copying it, so the in-place sort below
                // also reorders currentQuestion.optionList by ascending order.
                correctOrderedList = currentQuestion.optionList
                correctOrderedList.sortBy { it.order }
            }
        })
        // optionsAdapter must be initialised before any drag starts, since onMove reads it.
        touchHelper.attachToRecyclerView(binding.rvRearrangeOptions)

    }

    /**
     * isQuestion and optionNo must agree: the question clip uses optionNo 5 with isQuestion true,
     * options use 0–3 with isQuestion false; isQuestion false with 5 would index past the four
     * progress bars.
     */
    private fun prepareMediaPlayer(isQuestion: Boolean, optionNo: Int) {
        val optionsSize = currentQuestion.optionList.size
        // Each option case plays the first entry of that option's media list, and 5 plays the
        // question's first media entry; 4 or any other number falls to null.
        mediaPlayer =
            MediaPlayer.create(
                context, when {
                    (optionNo == 0) -> {
                        Uri.parse(currentQuestion.optionList[0].media[0])
                    }
                    (optionNo == 1) -> {
                        Uri.parse(currentQuestion.optionList[1].media[0])
                    }
                    (optionNo == 2) -> {
                        Uri.parse(currentQuestion.optionList[2].media[0])
                    }
                    (optionNo == 3) -> {
                        Uri.parse(currentQuestion.optionList[3].media[0])
                    }
                    (optionNo == 5) -> {
                        Uri.parse(currentQuestion.media[0])
                    }
                    else -> {
                        null
                    }
                }
            )
        // Progress bars take the clip length in milliseconds as max, so the positions set by the
        // tick map directly onto them.
        mediaPlayer?.let { mediaPlayer ->
            if (isQuestion) {
                binding.sbPlayer.max = mediaPlayer.duration
            } else {
                audioProgressOptions[optionNo]?.max = mediaPlayer.duration
            }
            // On finish it stops, lets onAudioCompletion update the screen, releases the player
            // through disposeMediaPlayer, and then clears the handler so the progress loop stops
            // reposting.
            mediaPlayer.setOnCompletionListener {
                it.stop()
                onAudioCompletion()
                disposeMediaPlayer()
                handler?.removeCallbacksAndMessages(null)
            }
        }
        // runOnUiThread runs this tick at once when already on the UI thread; afterwards the
        // handler reposts it every 50 ms, even while mediaPlayer is null, until the handler's
        // callbacks are removed.
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                mediaPlayer?.let { mediaPlayer ->
                    val currentPosition = mediaPlayer.currentPosition / 1000
                    // Whole seconds split into minutes and seconds, e.g. 125,400 ms gives 125 s, 2
                    // min and 5 s, shown as 02:05; Locale.US keeps ASCII digits whatever the
                    // device locale.
                    val mins = currentPosition / 60
                    val secs = currentPosition % 60
                    if (isQuestion) {
                        binding.sbPlayer.progress = mediaPlayer.currentPosition
                        binding.tvPlayerTimer.text = String.format(
                            Locale.US,
                            "%02d:%02d", mins, secs
                        )
                    } else {
                        // Option audio updates only its own progress bar; the question timer text
                        // is left alone.
                        audioProgressOptions[optionNo]?.progress = mediaPlayer.currentPosition
                    }
                }
                handler?.postDelayed(this, 50)
            }
        })
        // The listener is replaced on every call and reads the mediaPlayer field when fired, so
        // dragging the seek bar seeks whichever player is current.
        binding.sbPlayer.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags seek; progress set by the tick has fromUser false, so it does
                // not feed back into seekTo.
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // no-op
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // no-op
            }
        })
    }
}
