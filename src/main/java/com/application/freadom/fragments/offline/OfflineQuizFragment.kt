/*
 * Shows the user's downloaded offline quizzes as a vertical list and opens the speech game when
 * one is tapped. The view model comes from the app's offline content repository and exposes the
 * quizzes as observable data. The observer set up in onViewCreated toggles between the list and an
 * empty-state message, then hands the list to the adapter.
 */
package com.application.freadom.fragments.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.offline.OfflineQuizVerticalAdapter
import com.application.freadom.controller.database.entity.offlineReading.OfflineQuiz
import com.application.freadom.databinding.FragmentOfflineQuizBinding
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.viewmodels.offline.DownloadsViewModel
import com.application.freadom.viewmodels.offline.DownloadsViewModelFactory

class OfflineQuizFragment : Fragment() {

    companion object {
        private const val TAG = "OfflineQuizFragment"
        /**
         * The given bundle, which may be null, becomes the fragment's arguments unchanged.
         */
        fun newInstance(args: Bundle?): OfflineQuizFragment {
            val fragment = OfflineQuizFragment()
            fragment.arguments = args
            return fragment
        }
    }


    lateinit var binding: FragmentOfflineQuizBinding

    lateinit var adapter: OfflineQuizVerticalAdapter

    /**
     * The factory lambda runs lazily on first access, and it throws if the application is not a
     * FreadomApplication.
     */
    private val downloadsViewModel: DownloadsViewModel by viewModels {
        val application = requireActivity().application as FreadomApplication
        DownloadsViewModelFactory(application.offlineContentRepository)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentOfflineQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()

        // The adapter must be assigned before the observer below is registered, because the
        // observer calls submitList on it.
        adapter = OfflineQuizVerticalAdapter(onQuizClick = { item: OfflineQuiz ->
            // Open the speech game for the selected quiz
            val args = Bundle().apply {
                // The quiz-detail code and the quiz id travel under these keys, and the cast below
                // requires the host activity to be a BaseActivity.
                putInt("arg_code", MainFragments.FRAG_QUIZ_GAME_DETAIL)
                putString("arg1", item.quizGameListData.id)
            }

            (requireActivity() as BaseActivity).moveToSpeechGameActivity(args,false)
        })
        binding.rvQuiz.adapter = adapter
        binding.rvQuiz.layoutManager = LinearLayoutManager(requireContext())

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. An
        // empty list still reaches submitList, which clears any earlier rows.
        downloadsViewModel.offlineQuiz.observe(viewLifecycleOwner) { list ->
            if(list.isEmpty()){
                binding.emptyTv.visibility = View.VISIBLE
                binding.rvQuiz.visibility = View.GONE
            }else{
                binding.emptyTv.visibility = View.GONE
                binding.rvQuiz.visibility = View.VISIBLE
            }
           adapter.submitList(list)
        }
    }



    private fun extractData() {

    }




}
