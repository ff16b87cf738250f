/*
 * Shows right or wrong feedback for each option of a quiz question, and reports every submitted
 * answer as a "Submitquestion" analytics event. showCorrectAnswerUi is the entry point for
 * feedback. It recolours the question number, styles the picked option through
 * updateCorrectOrWrongOption and, on a wrong pick, finds and blinks the valid option. Styling
 * depends on currentQuestion.optionCategory: text, audio and image options use the four-slot view
 * arrays, while the rearrange category goes through optionsAdapter. The four register methods
 * build the same core payload in different containers, choose the contentId source from TYPE, and
 * each send to one sink; currentQuestion, quizViewModel, binding and TYPE are lateinit and must be
 * assigned before these methods run.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.QuizViewModel
import com.makeramen.roundedimageview.RoundedImageView
import io.branch.referral.util.BranchEvent
import org.json.JSONException
import org.json.JSONObject

/**
 * Value of TYPE for standalone activity quizzes; for this type, every event takes its contentId
 * from the caller's contentId argument instead of from the question.
 */
private const val TYPE_MCQ_ACTIVITY = "activity_mcq"

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private var storyId: String? = ""

    /**
     * Sent as section_id only in the JSON event; if it becomes null, JSONObject.put drops the key
     * instead of storing null.
     */
    private var sectionId: String? = ""

    private var sourcePageId: String? = ""

    /**
     * Chooses which field supplies contentId in every event: flash_mcq uses newsFreadId, story_mcq
     * uses storyId, TYPE_MCQ_ACTIVITY uses the passed contentId, and any other value leaves
     * contentId out. Reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var TYPE: String

    private lateinit var binding : FragmentCurrentQuestionBinding

    private lateinit var quizViewModel : QuizViewModel

    private lateinit var currentQuestion : QuestionDetail

    /**
     * Four slots indexed by option position for text answers; a null slot is skipped by the ?.
     * calls, so an unset view gets no styling and raises no error.
     */
    private  val buttonOptions = arrayOfNulls<Button>(4)

    private  val imageButtonOptions = arrayOfNulls<RoundedImageView>(4)

    /**
     * Tick or cross overlay drawn over each image option, indexed the same way as
     * imageButtonOptions.
     */
    private val imageCorrectOrWrongIconsOptions = arrayOfNulls<RoundedImageView>(4)

    private val audioOptionsButtons = arrayOfNulls<RelativeLayout>(4)

    private val audioTextOptions = arrayOfNulls<TextView>(4)

    private val audioCorrectOrWrongIconsOptions = arrayOfNulls<ImageView>(4)

    /**
     * Progress views for audio options; styling an audio option hides its entry.
     */
    private val audioOptionsProgress = arrayOfNulls<RelativeLayout>(4)

    /**
     * Backs the rearrange category; its optionsList is indexed by the same option position passed
     * to updateCorrectOrWrongOption.
     */
    private lateinit var optionsAdapter : RearrangeOptionsAdapter

    /**
     * option is the picked position; -1 means no pick, and then nothing changes.
     */
    private fun showCorrectAnswerUi(option : Int , isCorrectAnswer : Boolean){
        if(option != -1){
            // Paints the picked option as correct up front; the wrong branch below repaints it
            // with wrong styling, so the final look depends on the order of these calls.
            updateCorrectOrWrongOption(option , true)
            if(isCorrectAnswer){
                // Short 140 ms vibration, given only for a correct pick.
                requireContext().startHapticAnimation(140L)
                updateQuestionNumberBackground(true)
                updateCorrectOrWrongOption(option , true)
            }
            else{
                updateQuestionNumberBackground(false)
                // Nothing in this file sets this flag back to true, so a single wrong answer marks
                // the whole quiz as not fully correct.
                quizViewModel.allAnswerCorrect = false
                // For a rearrange question, only this call changes the view, because the when
                // below has no rearrange branch.
                updateCorrectOrWrongOption(option , false)

                // Wrong answer: mark the valid option as correct and make it blink
                when(currentQuestion.optionCategory){
                    "text" -> {
                        // Scans the first four positions (the array size, not the size of
                        // optionList) for the valid id. The return inside repeat is non-local
                        // because repeat is inline, so it leaves showCorrectAnswerUi at the first
                        // match. Example: if the valid option is at index 2, it gets correct
                        // styling and a blink, and index 3 is never checked.
                        repeat(buttonOptions.size){ index ->
                            if(currentQuestion.validOptionId == (currentQuestion.optionList[index] as OptionDetail).id){
                                updateCorrectOrWrongOption(index , true)
                                blinkAnsweredOption(index)
                                return
                            }
                        }
                    }
                    "audio" -> {
                        repeat(audioOptionsButtons.size){ index ->
                            if(currentQuestion.validOptionId == (currentQuestion.optionList[index] as OptionDetail).id){
                                updateCorrectOrWrongOption(index , true)
                                blinkAnsweredOption(index)
                                return
                            }
                        }
                    }
                    "image" -> {
                        repeat(imageButtonOptions.size){ index ->
                            if(currentQuestion.validOptionId == (currentQuestion.optionList[index] as OptionDetail).id){
                                updateCorrectOrWrongOption(index , true)
                                blinkAnsweredOption(index)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    private fun blinkAnsweredOption(option: Int) {
        // Blinks only after the view model records the current question as answered; otherwise the
        // call does nothing.
        if(quizViewModel.currentQuestionAnsered){
            // One Animation instance is started on both the image and its icon, so the two blink
            // in step.
            val animation = AnimationUtils.loadAnimation(requireContext() , R.anim.blink)
            when(currentQuestion.optionCategory){
                "text" -> {
                    buttonOptions[option]?.startAnimation(animation)
                }
                "audio" -> {
                    audioOptionsButtons[option]?.startAnimation(animation)
                }
                "image" -> {
                    imageButtonOptions[option]?.startAnimation(animation)
                    imageCorrectOrWrongIconsOptions[option]?.startAnimation(animation)
                }
            }
        }
    }

    /**
     * Only the background differs between the two results; the text is white in both cases.
     */
    private fun updateQuestionNumberBackground(isCorrectAnswer: Boolean) {
        binding.apply {
            if(isCorrectAnswer){
                tvQuestionNumber.setBackgroundResource(R.drawable.background_green_rounded)
                tvQuestionNumber.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorWhite
                    )
                )
            }else{
                tvQuestionNumber.setBackgroundResource(R.drawable.background_red_rounded)
                tvQuestionNumber.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorWhite
                    )
                )
            }
        }
    }

    private fun updateCorrectOrWrongOption(option: Int, isCorrectAnswer: Boolean) {
        // An unknown category matches no branch and leaves every view untouched.
        when(currentQuestion.optionCategory){
            "text" -> {
                buttonOptions[option]?.apply {
                    if(isCorrectAnswer){
                        setBackgroundResource(R.drawable.background_quiz_correct_answer)
                        // The relative-bounds variant places the tick on the end side, which is
                        // the right in left-to-right layouts and the left in right-to-left ones.
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null , null , ContextCompat.getDrawable(requireContext() , R.drawable.ic_white_tick) , null)
                        setTextColor(ContextCompat.getColor(requireContext() , R.color.colorWhite))
                    }else{
                        setBackgroundResource(R.drawable.background_quiz_option_selected)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null , null , ContextCompat.getDrawable(requireContext() , R.drawable.ic_red_cross) , null)
                        setTextColor(ContextCompat.getColor(requireContext() , R.color.black_variant_four))
                    }
                }
            }
            "audio" -> {
                // The progress indicator is hidden for both outcomes before the result styling is
                // applied.
                audioOptionsProgress[option]?.isVisible = false
                if(isCorrectAnswer){
                    audioOptionsButtons[option]?.setBackgroundResource(R.drawable.background_quiz_correct_answer)
                    audioTextOptions[option]?.setTextColor(ContextCompat.getColor(requireContext() , R.color.white))
                    audioCorrectOrWrongIconsOptions[option]?.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(ContextCompat.getDrawable(requireContext() , R.drawable.ic_white_tick))
                    }
                }else{
                    audioOptionsButtons[option]?.setBackgroundResource(R.drawable.background_quiz_option_selected)
                    audioTextOptions[option]?.setTextColor(ContextCompat.getColor(requireContext() , R.color.black_variant_four))
                    audioCorrectOrWrongIconsOptions[option]?.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(ContextCompat.getDrawable(requireContext() , R.drawable.ic_red_cross))
                    }
                }
            }
            "image" -> {
                imageButtonOptions[option]?.apply {
                    if(isCorrectAnswer){
                        setBorderWidth(R.dimen.margin_regular_8)
                        setBorderColor(ContextCompat.getColor(requireContext() , R.color.greenVariantOne))
                    }else{
                        setBorderWidth(R.dimen.margin_regular_8)
                        setBorderColor(ContextCompat.getColor(requireContext() , R.color.red))
                    }
                }
                // The overlay icon gets a border in the same colour as the image, so the two read
                // as one result.
                imageCorrectOrWrongIconsOptions[option]?.apply {
                    if(isCorrectAnswer){
                        visibility = View.VISIBLE
                        setImageDrawable(ContextCompat.getDrawable(requireContext() , R.drawable.ic_white_green_tick))
                        setBorderColor(ContextCompat.getColor(requireContext() , R.color.greenVariantOne))
                    }else{
                        visibility = View.VISIBLE
                        setImageDrawable(ContextCompat.getDrawable(requireContext() , R.drawable.ic_white_red_cross))
                        setBorderColor(ContextCompat.getColor(requireContext() , R.color.red))
                    }
                }
            }
            "quiz_option_type_rearrange" -> {
                (optionsAdapter.optionsList[option] as OptionDetail).optionBackground = if(isCorrectAnswer) "quiz_option_rearrange_correct" else "quiz_option_rearrange_wrong"
                // Rebinds only this row, so the adapter picks up the new optionBackground key.
                optionsAdapter.notifyItemChanged(option)
            }
        }
    }

    /**
     * Builds the payload as a HashMap and passes it to sendCleverTapEvent from BaseFragment;
     * contentType and selectedOption are copied through unchanged.
     */
    private fun registerSubmitQuestionEventClevertap(
        questionDetail: QuestionDetail ,
        contentId: String? ,
        contentType: String ,
        selectedOption: String,
        isCorrectAnswer: Boolean
    ) {
        Log.d("SUBMIT EVENT", "SUBMIT EVENT")
        val data = HashMap<String, Any>()
        val viewId = Prefs.getPrefsString("view_id")
        data["child_id"] = Prefs.getPrefsString("selectedChildId")
        data["questionId"] = questionDetail.questionId
        when(TYPE){
            "flash_mcq" -> {
                data["contentId"] = questionDetail.newsFreadId
            }
            TYPE_MCQ_ACTIVITY -> {
                data["contentId"] = contentId ?: ""
            }
            "story_mcq" -> {
                data["contentId"] = questionDetail.storyId
            }
        }
        data["Content Type"] = contentType
        // !! throws NullPointerException when the stored view id is null, which stops the method
        // before the event is sent.
        data["view_id"] = viewId!!
        data["OptionSelected"] = selectedOption
        // Stored as a Boolean here, whereas the Branch event turns it into a string.
        data["result"] = isCorrectAnswer

        sendCleverTapEvent("Submitquestion" , data)
    }

    /**
     * The org.json put calls declare JSONException, and this method passes it on to its caller
     * instead of catching it.
     */
    @Throws(JSONException::class)
    private fun registerSubmitQuestionEventMixPanel(
        questionDetail: QuestionDetail ,
        contentId: String? ,
        contentType: String ,
        selectedOption: String,
        isCorrectAnswer: Boolean
    ) {
        val data = JSONObject()
        // Reads view_flow_id, whereas the other three events read view_id.
        val viewId = Prefs.getPrefsString("view_flow_id")
        data.put("child_id", Prefs.getPrefsString("selectedChildId"))
        data.put("questionId", questionDetail.questionId)
        when(TYPE){
            "flash_mcq" -> {
                data.put("contentId", questionDetail.newsFreadId)
            }
            TYPE_MCQ_ACTIVITY -> {
                data.put("contentId" , if(contentId != null) contentId else "")
            }
            "story_mcq" -> {
                data.put("contentId", questionDetail.storyId)
                // Only this sink adds content_name, taken from the fragment argument "Content
                // name"; it falls back to an empty string when the arguments or the key are
                // missing.
                data.put("content_name" , arguments?.getString("Content name") ?: "")
            }
        }
        data.put("Content Type", contentType)
        data.put("view_id", viewId)
        data.put("OptionSelected", selectedOption)
        data.put("result", isCorrectAnswer)
        // JSONObject.put with a null value removes the key, so a null sectionId or sourcePageId is
        // left out of the event rather than sent as null.
        data.put("section_id" , sectionId)
        data.put("source_page_id" , sourcePageId)
        sendMixPanelEvent("Submitquestion" , data)
    }

    /**
     * Puts the same core fields in an Android Bundle and passes it to sendFirebaseEvent; unlike
     * the JSON event, it carries no content_name, section_id or source_page_id.
     */
    private fun registerSubmitQuestionEventFirebaseFacebook(
        questionDetail: QuestionDetail ,
        contentId: String? ,
        contentType: String ,
        selectedOption: String,
        isCorrectAnswer : Boolean
    ) {
        val data = Bundle()
        val viewId = Prefs.getPrefsString("view_id")
        data.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        data.putString("questionId", questionDetail.questionId)
        when(TYPE){
            "flash_mcq" -> {
                data.putString("contentId", questionDetail.newsFreadId)
            }
            TYPE_MCQ_ACTIVITY -> {
                data.putString("contentId" , if(contentId != null) contentId else "")
            }
            "story_mcq" -> {
                data.putString("contentId", questionDetail.storyId)
            }
        }
        data.putString("Content Type", contentType)
        data.putString("view_id", viewId)
        data.putString("OptionSelected", selectedOption)
        data.putBoolean("result", isCorrectAnswer)
        sendFirebaseEvent("Submitquestion" , data)
    }

    /**
     * Unlike the other three methods, this one builds the BranchEvent itself and logs it with
     * requireContext(), so the fragment must be attached when it runs.
     */
    private fun registerSubmitQuestionEventBranch(
        questionDetail: QuestionDetail ,
        contentId: String? ,
        contentType: String ,
        selectedOption: String,
        isCorrectAnswer: Boolean
    ){
        val data = BranchEvent("Submitquestion")
        val viewId = Prefs.getPrefsString("view_id")
        data.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        data.addCustomDataProperty("questionId", questionDetail.questionId)
        when(TYPE){
            "flash_mcq" -> {
                data.addCustomDataProperty("contentId", questionDetail.newsFreadId)
            }
            TYPE_MCQ_ACTIVITY -> {
                data.addCustomDataProperty("contentId" , if(contentId != null) contentId else "")
            }
            "story_mcq" -> {
                data.addCustomDataProperty("contentId", questionDetail.storyId)
            }
        }
        data.addCustomDataProperty("Content Type", contentType)
        data.addCustomDataProperty("view_id", viewId)
        data.addCustomDataProperty("OptionSelected", selectedOption)
        // Custom data properties are strings, so the result is sent as "true" or "false".
        data.addCustomDataProperty("result", isCorrectAnswer.toString())
        data.logEvent(requireContext())
    }


}
