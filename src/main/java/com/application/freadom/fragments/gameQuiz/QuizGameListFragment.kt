/*
 * Shows the quiz games for the user's grade and opens a quiz's detail screen when one is tapped.
 * onViewCreated reads the header argument before it sets up the adapter and starts the fetch, so
 * header is set before the request uses it. The view model's request runs on an IO thread, and its
 * result is stored in quizGameList and handed to the adapter on the main thread. The adapter
 * reports taps as positions, which index into that stored list to pick the quiz id to pass on.
 */
package com.application.freadom.fragments.gameQuiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.adapters.gameQuiz.QuizGameListAdapter
import com.application.freadom.databinding.FragementQuizGameListBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModelFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 *	QuizGameListFragment: to show quiz game list
 */
class QuizGameListFragment : BaseFragment(), QuizGameListHandler {

    companion object {
        private val TAG = QuizGameListFragment::class.simpleName

        /**
         * Callers put the header string under "arg1". extractArgument reads it with
         * requireArguments, so a fragment built without this bundle fails there.
         */
        fun newInstance(args: Bundle): QuizGameListFragment {
            val fragment = QuizGameListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragementQuizGameListBinding
    private lateinit var header: String
    private val quizGameViewModel: QuizGameViewModel by viewModels {
        (requireActivity().application as FreadomApplication).quizGameRepository.let {
            QuizGameViewModelFactory(it)
        }
    }
    private lateinit var quizGameIntroAdapter: QuizGameListAdapter

    /**
     * Stays null until a request succeeds, so taps before then do nothing.
     */
    private var quizGameList: List<QuizGameListData>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragementQuizGameListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        extractArgument()

        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    /**
     * extractArgument: extract passed arguments
     */
    private fun extractArgument() {
        // A missing "arg1" becomes an empty header, and that empty value is still sent with the
        // list request.
        header = requireArguments().getString("arg1") ?: ""
        binding.header = header
    }

    /**
     * initComponents: initialise other components
     */
    private fun initComponents() {
        binding.handler = this
        setQuizGameAdapter()
        observeQuizGameData()
    }

    /**
     * observeQuizGameData: observe quiz game list data and show
     */
    private fun observeQuizGameData() {
        // fetch grade id from user data class
        var gradeId = ""
        // With no user or no grade, gradeId stays empty and the request is still made with it.
        requireContext().getUser()?.let { user ->
            gradeId = user.grade?.gradeId ?: ""
        }
        compositeDisposable.add(quizGameViewModel.requestQuizList(gradeId, header, "0,1,2")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // doOnSubscribe sits after subscribeOn, so this callback runs on the subscribing
                // thread, which here is the main thread from onViewCreated.
                Utils.showLoader(requireContext(), getString(R.string.loading))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Utils.hideLoader()
                quizGameList = it
                // The layout manager's state is saved before submitList and restored after it, so
                // replacing the list keeps the scroll position.
                val state = binding.rvQuizGameList.layoutManager?.onSaveInstanceState()
                quizGameIntroAdapter.submitList(quizGameList)
                binding.rvQuizGameList.layoutManager?.onRestoreInstanceState(state)
            }, { error ->
                Utils.hideLoader()
                // On error the loader is hidden and quizGameList keeps its old value, so a first
                // failed load leaves the list empty and taps are ignored.
                error.printStackTrace()
            })
        )
    }

    /**
     * setQuizGameAdapter: set quiz game adapter on rvQuizGameList
     */
    private fun setQuizGameAdapter() {
        binding.rvQuizGameList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter passes back only a position. onQuizClicked looks it up in quizGameList, so
        // the list given to the adapter and quizGameList must stay the same.
        quizGameIntroAdapter = QuizGameListAdapter { position: Int -> onQuizClicked(position) }
        binding.rvQuizGameList.adapter = quizGameIntroAdapter
    }

    /**
     * onQuizClicked: start quiz flow based on clicked quiz
     */
    internal fun onQuizClicked(position: Int) {
        quizGameList?.let { quizList ->
            if (quizList.isNotEmpty()) {
                registerEventForQuizClickCleverTap()

                val bundle = Bundle()
                // Only the quiz id goes to the detail screen, under the same "arg1" key this
                // fragment reads.
                bundle.putString("arg1", quizList[position].id)
                openFragment(MainFragments.FRAG_QUIZ_GAME_DETAIL, bundle)
            }
        }
    }

    /**
     * registerEventForQuizClickCleverTap: Call when user click any quiz item from the list
     */
    private fun registerEventForQuizClickCleverTap() {
        val event = HashMap<String, Any>()
        val uuid = Utils.getRandomUUID()
        // Each tap makes a new id. It is stored in prefs under "view_flow_id" and also sent as
        // view_id in the event.
        Prefs.setPrefs("view_flow_id", uuid)
        event["view_id"] = uuid!!
        event["source_page_id"] = "Play"
        sendCleverTapEvent(" View Quiz", event)
    }
}
