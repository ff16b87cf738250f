/*
 * Shows a bottom-sheet feedback form whose two task spinners are filled from a JSON task list
 * passed in the fragment arguments. On submit it checks that every question is answered and maps
 * the checked radio buttons to fixed answer strings. It then builds a SubmitFeedbackRequest and
 * sends it through the activity-scoped view model, running the call on the IO scheduler and
 * handling the result on the main thread. On success the sheet dismisses itself and then tells the
 * optional listener; on error it shows a toast and stays open. The disposable container is created
 * in onViewCreated and cleared in onDestroyView, so the submit click must only fire while the view
 * exists.
 */
package com.application.freadom.fragments.freadomfuture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.customviews.SpinnerOptionItem
import com.application.freadom.databinding.FreadomFutureFeedbackFormDialogBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.modals.assignment.SubmitFeedbackRequest
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.freadomfuture.FreadomFutureViewModel
import com.application.freadom.viewmodels.freadomfuture.FreadomFutureViewModelFactory

import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class FreadomFutureFeedbackFormDialogFragment : BaseBottomSheet() {

    companion object {
        /**
         * The caller's bundle should hold "gp_tasks" (a JSON task array), "gp_unit_id" and
         * "section_id", which initComponents reads.
         */
        fun newInstance(args: Bundle): FreadomFutureFeedbackFormDialogFragment {
            return FreadomFutureFeedbackFormDialogFragment().apply {
                arguments = args
            }
        }
    }

    lateinit var binding: FreadomFutureFeedbackFormDialogBinding

    /**
     * The view model is scoped to the host activity, so this sheet shares it with that activity's
     * other fragments; the factory is only used if no instance exists yet.
     */
    private val freadomFutureViewModel: FreadomFutureViewModel by activityViewModels {
        FreadomFutureViewModelFactory((requireActivity().application as FreadomApplication).freadomFutureRepository)
    }

    /**
     * Assigned in onViewCreated; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * If no listener is set, a successful submit only dismisses the sheet.
     */
    var listener: FeedbackFormCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FreadomFutureFeedbackFormDialogBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        compositeDisposable = CompositeDisposable()

        initComponents()
    }

    override fun onDestroyView() {
        // Clearing cancels a pending submit so its callbacks never run against a destroyed view or
        // binding.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    fun initComponents() {
        // With no arguments nothing is wired, not even the submit button, so taps do nothing.
        val bundleArguments = arguments ?: return
        // A missing key and malformed JSON both end in an empty list, which leaves the spinners
        // with no task choices.
        val args = bundleArguments.getString("gp_tasks")?.let {
            try {
                val typeToken = object : TypeToken<List<GpUnitTaskItem>>() {}
                JsonUtils.mGson.fromJson<List<GpUnitTaskItem>>(it, typeToken.type)
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()

        // The order of items matches the spinner rows shifted by one, which the submit handler
        // relies on when it indexes with position minus one.
        val items = args.map {
            SpinnerOptionItem.SpinnerOptionImageItem(
                it.taskId,
                it.name,
                it.thumbnail
            )
        }

        // These may be null and are sent as empty strings in the request.
        val gpUnitId = bundleArguments.getString("gp_unit_id")
        val sectionId = bundleArguments.getString("section_id")

        with(binding) {
            enjoyedMostTaskSpinner.setCustomAdapter(items)
            enjoyedLeastTaskSpinner.setCustomAdapter(items)

            submitBtn.setOnClickListener {
                // -1 means no button is checked in that group, so all three groups and both
                // spinners must be answered.
                if (radioGroup.checkedRadioButtonId != -1 &&
                    appropriateRg.checkedRadioButtonId != -1 &&
                    feedbackRg.checkedRadioButtonId != -1 &&
                    enjoyedMostTaskSpinner.selectedItemPosition != 0 &&
                    enjoyedLeastTaskSpinner.selectedItemPosition != 0
                ) {

                    // Spinner position 0 is the placeholder, so task items start at position 1
                    compositeDisposable.add(
                        freadomFutureViewModel.submitFeedback(
                            SubmitFeedbackRequest(
                                if (radioGroup.checkedRadioButtonId == R.id.radio_yes) "Yes" else "No",
                                when (appropriateRg.checkedRadioButtonId) {
                                    // The else branch only applies if the checked id belongs to
                                    // none of the listed buttons.
                                    radioNotWell.id -> "Not Well"
                                    radioSomewhat.id -> "Somewhat"
                                    radioClearly.id -> "Clearly"
                                    else -> ""
                                },
                                when (feedbackRg.checkedRadioButtonId) {
                                    easyBtn.id -> "Too Easy"
                                    rightBtn.id -> "Just Right"
                                    hardBtn.id -> "Too Hard"
                                    else -> ""
                                },
                                items[enjoyedMostTaskSpinner.selectedItemPosition - 1].id,
                                items[enjoyedLeastTaskSpinner.selectedItemPosition - 1].id,
                                suggestionEt.text.toString(),
                                gpUnitId ?: "",
                                sectionId ?: ""
                            )
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // The sheet is dismissed before the listener is told, so the
                                // listener runs after the dismiss call.
                                dismiss()
                                listener?.onSuccess()
                            }, {
                                // On failure the sheet stays open with the answers intact, so the
                                // user can tap submit again.
                                Utils.showToast(requireContext(), getString(R.string.error_general))
                            })
                    )
                } else {
                    Utils.showToast(requireContext(), "Fill all the input fields to submit")
                }
            }
        }
    }

}
