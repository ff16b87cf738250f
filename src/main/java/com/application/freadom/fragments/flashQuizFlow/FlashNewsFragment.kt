/*
 * Shows the selected child's streak, sets up a horizontal list for today's freads and a vertical
 * one for older ones, then starts the circle animation and the news request together. The two list
 * requests run in sequence, and their results are split so no item appears in both lists.
 * hideLoaderView is set when the request ends, whether it succeeds or fails. The listener on the
 * third circle is handed this fragment, so the public flag and the pulse and collapse methods are
 * what it can reach. Tapping an item opens its detail screen only when a premium or previous-news
 * check passes.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.NewsFreadsAdapter
import com.application.freadom.databinding.FragmentFlashNewsBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.freads.NewsFeedViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Today's freads and the older ones. While they load, three circles pulse behind the flash icon;
 * once loaded they collapse and the lists show.
 */
class FlashNewsFragment : BaseFragment(), AdapterResponseListener {

    /**
     * Set in onCreateView; reading it before that throws, because it is lateinit.
     */
    private lateinit var binding: FragmentFlashNewsBinding
    private lateinit var newsFeedViewModel: NewsFeedViewModel
    /**
     * Built with true as its third argument and attached to the horizontal list.
     */
    private lateinit var todaysAdapter: NewsFreadsAdapter
    private lateinit var archivedAdapter: NewsFreadsAdapter
    /**
     * Target scale of the shrink pass; it is public, unlike the maximum.
     */
    val CIRCLE_SCALE_RATIO_MIN = 0.8f
    /**
     * Target scale of the grow pass run by animateFlashBgCirclesReverse.
     */
    private val CIRCLE_SCALE_RATIO_MAX = 1.2f
    /**
     * Stays false until the news request ends with either result; the shown code never sets it
     * back to false.
     */
    var hideLoaderView = false

    companion object {
        fun newInstance(bundle: Bundle?): FlashNewsFragment =
            FlashNewsFragment().apply { arguments = bundle }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        binding = FragmentFlashNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so it lives as long as the fragment's ViewModel store.
        newsFeedViewModel = ViewModelProvider(this)[NewsFeedViewModel::class.java]
        binding.ivCancel.setOnClickListener { navigateBack() }
        binding.ivLeaderboard.setOnClickListener { openFragment(MainFragments.FRAG_BASE_LEADER_BOARD, Bundle()) }
        // The child is found by the id stored under "selectedChildId"; when no child is found,
        // child is null.
        val child = ViewModelProvider(this)[UserViewModel::class.java].getUserDetails(Prefs.getPrefsString("selectedChildId"))
        // Falls back to "0" when there is no child or no streak; both streak labels get the same
        // text.
        val streak = child?.streak?.toString() ?: "0"
        binding.tvStreakCount.text = streak
        binding.tvStreakCountMain.text = streak
        todaysAdapter = NewsFreadsAdapter(requireContext(), this, true)
        binding.rvTodaysFreads.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTodaysFreads.adapter = todaysAdapter
        archivedAdapter = NewsFreadsAdapter(requireContext(), this, false)
        binding.rvArchivedFreads.layoutManager = LinearLayoutManager(requireContext())
        binding.rvArchivedFreads.adapter = archivedAdapter
        // Shown before the request starts; only collapseCircles hides it again.
        binding.rlFreadloaderView.visibility = View.VISIBLE
        animateFlashBgCircles()
        // Without a child or grade, the request still goes out with an empty grade id.
        requestNews(child?.grade?.gradeId.orEmpty())
    }

    private fun requestNews(gradeId: String) {
        // Added to the base class's disposable set, so disposing that set also cancels this chain.
        compositeDisposable.add(
            // One after the other: the repository answers a single pending request at a time.
            newsFeedViewModel.requestArchivedNewsFeedList(gradeId, 0, false)
                .flatMap { today ->
                    newsFeedViewModel.requestArchivedNewsFeedList(gradeId, 0, true).map { Pair(today.result, it.result) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (today, all) ->
                    hideLoaderView = true
                    // Drops every item whose id is already in today's list, for example today ids
                    // [a, b] and all ids [a, b, c] give archived [c].
                    val archived = all.filter { news -> today.none { it.id == news.id } }
                    todaysAdapter.updateList(today)
                    archivedAdapter.updateList(archived)
                    // The not-found view appears only when both lists are empty.
                    binding.rlFlashnewsNotfound.visibility =
                        if (today.isEmpty() && archived.isEmpty()) View.VISIBLE else View.GONE
                }, {
                    // The flag is set on failure too, so the loader logic sees the request as
                    // finished either way.
                    hideLoaderView = true
                    handleError(it)
                })
        )
    }

    /**
     * Animates the three circles to the same scale over 600, 700 and 800 ms, so the third one
     * finishes last.
     */
    private fun animateCircles(scale: Float) {
        listOf(binding.ivCircle1, binding.ivCircle2, binding.ivCircle3).forEachIndexed { index, circle ->
            val animator = circle.animate().scaleX(scale).scaleY(scale).setDuration(600L + index * 100L)
            // Only the slowest circle gets the listener, so its end comes after the other two. The
            // others get null, because a view's animator keeps its listener from the previous
            // pass.
            animator.setListener(
                if (index == 2) FlashNewsAnimateCirclesListener(true, this, scale) else null
            )
            animator.start()
        }
    }

    /**
     * Shrink pass to 0.8 scale; it is the first pass, run from onViewCreated.
     */
    fun animateFlashBgCircles() {
        animateCircles(CIRCLE_SCALE_RATIO_MIN)
    }

    /**
     * Grow pass to 1.2 scale, with the same timing and listener as the shrink pass.
     */
    fun animateFlashBgCirclesReverse() {
        animateCircles(CIRCLE_SCALE_RATIO_MAX)
    }

    /**
     * Scales all three circles to zero over 300 ms. Clearing the listener keeps the end of this
     * animation from calling the circle listener.
     */
    fun collapseCircles() {
        listOf(binding.ivCircle1, binding.ivCircle2, binding.ivCircle3).forEach { circle ->
            circle.animate().scaleX(0f).scaleY(0f).setDuration(300L).setListener(null).start()
        }
        // The loader container is hidden at once, without waiting for the 300 ms scale-down.
        binding.rlFreadloaderView.visibility = View.GONE
    }

    /**
     * Called by either adapter with a tapped item. The item must be a NewsFreadDetail and the host
     * activity a BaseActivity, or the casts throw.
     */
    override fun onAdapterResponded(data: Any?) {
        val newsFreadDetail = data as NewsFreadDetail
        // The detail screen gets request code 9007, the item as JSON in "arg1" and its id in
        // "arg2".
        val bundle = Bundle()
        bundle.putInt("arg_code", 9007)
        bundle.putString("arg1", JsonUtils.jsonify(newsFreadDetail))
        bundle.putString("arg2", newsFreadDetail.id)
        // The access manager is asked only when the premium check fails; if both fail, nothing
        // opens here.
        if ((activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity, false)
            || AccessManager.checkUserPreviousNewsVisibilityFeature(bundle, activity as BaseActivity)
        ) {
            openFragment(MainFragments.FRAG_NEWS_FEED_DETAIL, bundle)
        }
    }
}
