/*
 * Shows the screen that follows a finished podcast episode: it gives haptic and sound feedback,
 * shows the child's points, lets the user like and rate the episode, and opens the next episode
 * after a ten-second countdown. Episode state comes from podcastEpisodeState in
 * PodcastEpisodeDetailViewModel, and each Success goes to updateUi. The first updateUi call, made
 * while isLiked is still null, looks up the next episode and fills the suggestion card. The
 * countdown starts in onResume and is cancelled in onPause, so it restarts from full each time the
 * screen returns unless onCancelSeekbar has stopped it.
 */
package com.application.freadom.fragments

import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.PodcastActivity
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentPodcastEpisodeCompletedBinding
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.modals.response.podcast.Resource
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.podcast.PodcastEpisodeDetailViewModel
import com.application.freadom.viewmodels.podcast.PodcastEpisodeDetailViewModelFactory

class PodcastEpisodeCompletedFragment : BaseFragment(), PodcastEpisodeCompletedHandler,
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Set only by extractArguments. If the argument is missing, first use of podcastViewModel
     * throws, because its factory reads these fields.
     */
    lateinit var podcastId: String
    lateinit var podcastEpisodeId: String
    private var _binding: FragmentPodcastEpisodeCompletedBinding? = null
    var nextPodcastEpisodeDetail: PodcastEpisodeDetail? = null
    /**
     * Null until the first episode state arrives. updateUi uses it to tell the first load from
     * later updates, and setLikeCount gets its hitApi flag from it.
     */
    var isLiked: Boolean? = null
    /**
     * onPause and onCancelSeekbar check isInitialized first, because the timer exists only after
     * onResume has started it.
     */
    private lateinit var countDownTimer: CountDownTimer
    var userDetails: User? = null
    private lateinit var userViewModel: UserViewModel
    var podcastAuthor: String? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!
    /**
     * Set by onCancelSeekbar, so a later onResume does not restart the countdown.
     */
    var isSuggestedPodcastCancelled = false

    companion object {
        fun newInstance(args: Bundle) =
            PodcastEpisodeCompletedFragment().apply {
                arguments = args
            }
        private val TAG = PodcastEpisodeCompletedFragment::class.simpleName

    }

    /**
     * The factory lambda runs lazily on first access, which is in initComponents after
     * extractArguments has set both ids. It casts the host to PodcastActivity to get the
     * repository.
     */
    private val podcastViewModel: PodcastEpisodeDetailViewModel by viewModels {
        val podcastId: String = podcastId
        val podcastEpisodeId: String = podcastEpisodeId
        val repository = (requireActivity() as PodcastActivity).podcastRepository
        val application = requireActivity().application

        PodcastEpisodeDetailViewModelFactory(podcastId, podcastEpisodeId, repository, application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding =
            FragmentPodcastEpisodeCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().startHapticAnimation()
        requireContext().playSoundAnimation(R.raw.cartoon_success_sound)
        // Must run before initComponents, which touches podcastViewModel and so triggers its
        // factory.
        extractArguments()
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        // Portrait is locked only while visible; onPause hands orientation back to the sensor.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (!isSuggestedPodcastCancelled) {
            // Restarts the countdown from the full ten seconds each time the screen resumes.
            startTimerForNextEpisode()
        }
    }

    override fun onPause() {
        super.onPause()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    private fun extractArguments() {
        requireArguments().let {
            // Each key is optional, and a missing key leaves its field as it was.
            it.getString("podcast_episode_id")?.let { id -> podcastEpisodeId = id }
            it.getString("podcast_id")?.let { id -> podcastId = id }
            it.getString("podcast_author")?.let { author -> podcastAuthor = author }

        }
    }

    private fun initComponents() {
        binding.handler = this
        // Scoped to this fragment. getUserDetails returns the user directly, and the !! throws if
        // no selected child id is stored.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        val activeUserId = Prefs.getPrefsString("selectedChildId")
        userDetails = userViewModel.getUserDetails(activeUserId!!)
        initSmileRatingBar()

        // Failure and Loading leave the screen unchanged; only Success redraws it.
        podcastViewModel.podcastEpisodeState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {

                }

                Resource.Loading -> {

                }

                is Resource.Success -> {
                    updateUi(it.result)
                }

                else -> {}

            }

        }
    }

    private fun updateUi(podcastEpisode: PodcastEpisodeDetail) {
        // hitApi is false on the first load, so the heart icon is set without animation. Example:
        // the first Success arrives with isLiked null and the icon is drawn statically. The user
        // taps like, hitLikeCountAPI sets isLiked to true, and the next Success passes hitApi
        // true, which plays the Lottie heart.
        setLikeCount(podcastEpisode.isLiked, isLiked != null)
        // The next-episode lookup and the suggestion card are done only once, on the first
        // Success.
        if (isLiked == null) {
            // Get next episode info after first load

            val nextPodcastEpisode =
                podcastViewModel.getPodcastNextEpisode(podcastEpisode.episodeNumber)

            if (nextPodcastEpisode != null) {
                nextPodcastEpisodeDetail = nextPodcastEpisode
                updateSuggestedStoryUI(nextPodcastEpisodeDetail!!)
            } else {
                binding.llNextRecommendationStory.visibility = GONE
                binding.tvNextRecommendedStory.visibility = GONE
            }
        }
        isLiked = podcastEpisode.isLiked
        binding.tvSubheading.text = "${userDetails?.name}, you chose a podcast and you have finished it!"
        binding.tvPodcastPoints.text = getString(R.string.dummy_freadoes_earned, 100)
        binding.tvUserFreadomPoints.text = userDetails?.freadomPoints.toString()
        // A nonzero stored rating hides the rating bar, so an episode is rated only once on this
        // screen.
        if (podcastEpisode.episodeRating != 0) {
            binding.llRating.visibility = GONE
        }

    }

    private fun startTimerForNextEpisode() {
        binding.rlSeekBarCancel.visibility = VISIBLE
        binding.seekBar.progress = 100
        // Runs for 10000 ms with 5 ms ticks. Progress is the remaining ms divided by 100, so the
        // bar moves from 100 down to 0; at 5000 ms left it reads 50.
        countDownTimer = object : CountDownTimer(10000, 5) {
            override fun onTick(millisUntilFinished: Long) {
                AppLog.i("Interval time", millisUntilFinished.toString())
                AppLog.i("Interval progresss", (millisUntilFinished / 100).toString())
                binding.seekBar.progress = millisUntilFinished.toInt() / 100
            }

            override fun onFinish() {
                binding.rlSeekBarCancel.visibility = GONE
                // When time runs out, the suggested episode opens without a tap. onSuggestedStory
                // does nothing if there is no next episode.
                onSuggestedStory()
            }
        }.start()
    }

    private fun hitLikeCountAPI() {
        requireContext().startHapticAnimation()
        // Flips the like state, treating null as true. null gives false, true gives false and
        // false gives true. The view model then emits new state, which goes back through updateUi.
        isLiked = !(isLiked ?: true)
        podcastViewModel.updatePodcastEpisodeLikeStatus(podcastEpisodeId, isLiked!!)
    }

    private fun initSmileRatingBar() {
        binding.ratingBar.let { ratingBar ->
            ratingBar.setValueSetListener {
                // Only 1 and 2 get their own sounds; 3 and every other value play the bad-face
                // sound.
                when (it) {
                    3 ->{
                        requireContext().playSoundAnimation(R.raw.bad_face_sound)
                    }
                    2 -> {
                        requireContext().playSoundAnimation(R.raw.great_face_sound)
                    }

                    1 -> {
                        requireContext().playSoundAnimation(R.raw.good_face_sound)
                    }

                    else -> {
                        requireContext().playSoundAnimation(R.raw.bad_face_sound)
                    }
                }
                // Every selected value is sent to the view model, whichever sound branch ran.
                updateRating(it)
            }
        }
    }

    private fun updateRating(rating: Int) {
        podcastViewModel.ratePodcastEpisode(podcastEpisodeId, rating)
    }

    private fun updateSuggestedStoryUI(nextPodcastEpisodeDetail: PodcastEpisodeDetail) {
        binding.let {
            it.llNextRecommendationStory.visibility = VISIBLE
            it.tvNextRecommendedStory.visibility = VISIBLE
            ImageUtils.loadImageWithoutAnimation(
                requireContext(),
                nextPodcastEpisodeDetail.thumbnail ?: "",
                R.drawable.img_read_default_placeholder,
                it.ivImage
            )
            // Hidden by default and shown only when a podcast_author argument was passed; that
            // author is shown on the next episode's card.
            it.tvNextStoryAuthor.visibility = GONE
            podcastAuthor?.let {
                binding.tvNextStoryAuthor.visibility = VISIBLE
                val authorText = getString(R.string.recommended_story_author, it)
                val spannable = SpannableString(authorText)
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey_variant_six
                    )
                )
                // Greys the first three characters of the formatted string, so that string must be
                // at least three characters long.
                spannable.setSpan(colorSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                binding.tvNextStoryAuthor.setText(spannable, TextView.BufferType.SPANNABLE)
            }

            binding.tvNextPodcastName.let {
                it.text = nextPodcastEpisodeDetail.title
                // When completionStatus is "completed", the end drawable is a green tick.
                // Otherwise 0 clears any drawable left from before.
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (nextPodcastEpisodeDetail.completionStatus == "completed") R.drawable.ic_green_read_tick else 0,
                    0
                )
            }
        }
    }

    /**
     * The isLiked parameter shadows the field and carries the new state from the latest episode
     * update.
     */
    private fun setLikeCount(isLiked: Boolean, hitApi: Boolean) {
        binding.let {
            if (hitApi) {
                if (isLiked) {
                    it.ivLikeHeartState.visibility = GONE
                    it.lottieHeartState.visibility = VISIBLE
                    // Resetting progress to 0 makes the heart animation play from its start on
                    // each like.
                    it.lottieHeartState.progress = 0f
                    it.lottieHeartState.playAnimation()
                    // onAnimationUpdate receives the frames and stops the animation near its end.
                    it.lottieHeartState.addAnimatorUpdateListener(this)
                } else {
                    it.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
                    it.lottieHeartState.visibility = GONE
                    it.ivLikeHeartState.visibility = VISIBLE
                }
            } else {
                if (isLiked) {
                    it.ivLikeHeartState.setImageResource(R.drawable.ic_heart_selected)
                } else {
                    it.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
                }
            }
        }
    }

    override fun onClose() {
        navigateBack()
    }

    override fun onLike() {
        requireContext().startHapticAnimation()
        hitLikeCountAPI()
    }

    override fun onShare() {
        Log.v("Robin testing", "share clicked")
    }

    override fun onShareExperience() {

    }

    override fun onSuggestedStory() {
        // Does nothing when no next episode was found.
        nextPodcastEpisodeDetail?.let {
            // Cancelled first so onFinish cannot fire again after navigation.
            countDownTimer.cancel()
            val bundle = Bundle()
            bundle.putString("podcast_episode_detail", JsonUtils.jsonify(it))
            (requireActivity() as PodcastActivity).clearBackStackTillEpisodeListing(bundle)
            openFragment(MainFragments.FRAG_PODCAST_EPISODE_DESCRIPTION, bundle)
        }
    }

    override fun onCancelSeekbar() {
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
            // The flag is set only when a timer exists. The three seek bar views below are hidden
            // either way.
            isSuggestedPodcastCancelled = true
        }
        binding.rlSeekBarCancel.visibility = GONE
        binding.cancelSeekBar.visibility = GONE
        binding.seekBar.visibility = GONE
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation.animatedValue != null) {
            try {
                // Pauses once the fraction passes 0.9; for example, 0.92 becomes 92, which is
                // above 90. If animatedValue is not a Float, the cast throws, and the catch prints
                // the stack trace.
                val value = (animation.animatedValue as Float) * 100
                if (value.toInt() > 90) {
                    binding.lottieHeartState.pauseAnimation()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}
