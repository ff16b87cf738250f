/*
 * Shows a list of quiz games for the current child and handles taps from that list. The view model
 * is built by a factory over the application's quiz repository, and the fragment observes its feed
 * state once the view exists. Each Error or Success state replaces the adapter's list and shows a
 * coming-soon label when the list is empty. Switching child asks the view model to load that
 * child's games, and adapter callbacks either open the speech game activity or send an analytics
 * event.
 */
package com.application.freadom.fragments.gameQuiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.gameQuiz.QuizGameIntroAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentQuizGameIntroBinding
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.modals.ChildEditAction
import com.application.freadom.modals.ParentEditAction
import com.application.freadom.modals.feed.QuizFeedDataState
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModelFactory
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo

class QuizGameIntroFragment : BaseChildObserverFragment(), QuizGameListener {

    private lateinit var binding: FragmentQuizGameIntroBinding
    private lateinit var quizGameIntroAdapter: QuizGameIntroAdapter

    /**
     * The factory runs on first access, so requireActivity() needs the fragment attached by then;
     * the view model is scoped to this fragment and survives view recreation.
     */
    private val quizGameViewModel: QuizGameViewModel by viewModels(
        factoryProducer = {
            val application = requireActivity().application as FreadomApplication
            QuizGameViewModelFactory(application.quizGameRepository)
        }
    )

    companion object {
        private val TAG = QuizGameIntroFragment::class.simpleName

        fun newInstance(args: Bundle): QuizGameIntroFragment {
            return QuizGameIntroFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so every later use of it assumes onCreateView has already run.
        binding = FragmentQuizGameIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set adapter
        binding.rvQuizGameList.layoutManager = LinearLayoutManager(requireContext())
        // Passing this as the listener routes row actions back into onQuizCallBack below.
        quizGameIntroAdapter = QuizGameIntroAdapter(this)
        binding.rvQuizGameList.adapter = quizGameIntroAdapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding writes below only reach a live view.
        quizGameViewModel.quizGameFeedUiState.observe(viewLifecycleOwner) {
            when(it){
                is QuizFeedDataState.Error -> {
                    // An Error state still carries a list and is drawn exactly like Success, so
                    // cached items stay visible; only an empty list shows the label.
                    if (it.data.isEmpty()) {
                        binding.tvComingSoon.visibility = View.VISIBLE
                    } else {
                        binding.tvComingSoon.visibility = View.GONE
                    }
                    // Saving the layout manager state before replacing the list and restoring it
                    // after keeps the user's scroll position across updates.
                    val parcelable = binding.rvQuizGameList.layoutManager?.onSaveInstanceState()
                    quizGameIntroAdapter.submitList(it.data)
                    binding.rvQuizGameList.layoutManager?.onRestoreInstanceState(parcelable)
                }
                is QuizFeedDataState.Loading -> {}
                is QuizFeedDataState.Success -> {
                    if (it.data.isEmpty()) {
                        binding.tvComingSoon.visibility = View.VISIBLE
                    } else {
                        binding.tvComingSoon.visibility = View.GONE
                    }

                    val parcelable = binding.rvQuizGameList.layoutManager?.onSaveInstanceState()
                    quizGameIntroAdapter.submitList(it.data)
                    binding.rvQuizGameList.layoutManager?.onRestoreInstanceState(parcelable)
                }
            }
        }
    }

    /**
     * The only observer callback that acts here; a child switch makes the view model reload, which
     * arrives through the observer above.
     */
    override fun onChildSwitched(child: User) {
        quizGameViewModel.initChild(child)
    }

    /**
     * These observer and media picker callbacks are required by the base types but have no effect
     * in this screen.
     */
    override fun onChildDetailsEdited(child: User, action: ChildEditAction) {}
    override fun onChildDetailUpdated(user: User?) {}
    override fun onParentDetailsEdited(parent: User, action: ParentEditAction) {}

    override fun onChildSelected(user: User?) {}
    override fun onListUpdateRequested(shouldUpdate: Boolean) {}

    override fun onImagesChosen(images: MutableList<ChosenImage>?) {}
    override fun onVideosChosen(videos: MutableList<ChosenVideo>?) {}
    override fun onAudiosChosen(audios: MutableList<ChosenAudio>?) {}

    override fun onQuizCallBack(callBack: QuizGameCallBack) {
        when(callBack) {
            is QuizGameCallBack.MoveToNextScreen -> {
                when(callBack.requestCode) {
                    // Both request codes lead to the same activity; any other code is ignored.
                    // data must be a Bundle and the activity a BaseActivity, or the casts throw.
                    MainFragments.FRAG_QUIZ_GAME_DETAIL,
                    MainFragments.FRAG_QUIZ_GAME_LIST -> {
                        (requireActivity() as BaseActivity).moveToSpeechGameActivity(callBack.data as Bundle, false)
                    }
                }
            }

            is QuizGameCallBack.SendAnalyticsEvent -> {
                // Forwards the event name and its data unchanged.
                sendCleverTapEvent(callBack.event, callBack.data)
            }
        }
    }
}
