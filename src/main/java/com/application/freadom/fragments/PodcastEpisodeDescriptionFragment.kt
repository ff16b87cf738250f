/*
 * Shows one podcast episode's details and lets the user play it, mark it finished, like it, share
 * it or report it. The episode arrives either as a JSON object in the arguments or as a pair of
 * IDs, which are used to fetch it through PodcastEpisodeDetailViewModel and save it back there.
 * The views are filled only from the view model's podcastEpisodeState, whose Success result also
 * replaces the cached podcastEpisodeDetail. Button callbacks send status and like updates through
 * the view model on an IO thread and handle results on the main thread. extractArguments must run
 * before anything touches podcastViewModel, because its factory reads the two IDs.
 */
package com.application.freadom.fragments

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.application.freadom.R
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.activities.PodcastActivity
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail
import com.application.freadom.databinding.FragmentPodcastEpisodeDescriptionBinding
import com.application.freadom.extensions.preparePodcastEpisodeDeeplink
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.report.ReportProblemFragment
import com.application.freadom.modals.AudioFile
import com.application.freadom.modals.response.podcast.Resource
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.podcast.PodcastEpisodeDetailViewModel
import com.application.freadom.viewmodels.podcast.PodcastEpisodeDetailViewModelFactory
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import kotlin.math.abs

class PodcastEpisodeDescriptionFragment : BaseFragment(),
    PodcastEpisodeDescriptionCallBack,
    ValueAnimator.AnimatorUpdateListener {

    private var _binding: FragmentPodcastEpisodeDescriptionBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView has set _binding throws a
     * NullPointerException.
     */
    val binding: FragmentPodcastEpisodeDescriptionBinding get() = _binding!!

    /**
     * Stays null until the first updateUi, so setLikeCount can tell the first render (static icon)
     * from later ones (animated). onLikeButtonCallback also toggles it.
     */
    var isLiked: Boolean? = null
    private var podcastEpisodeDetail: PodcastEpisodeDetail? = null
    private var podcastAuthor: String? = null
    private var podcastId: String? = null
    private var podcastEpisodeId: String? = null

    /**
     * Built lazily on first access. The factory dereferences podcastId and podcastEpisodeId with
     * !!, so both must be set by then, and the host activity must be a PodcastActivity for the
     * repository cast.
     */
    private val podcastViewModel: PodcastEpisodeDetailViewModel by viewModels {
        PodcastEpisodeDetailViewModelFactory(
            podcastId!!,
            podcastEpisodeId!!,
            (requireActivity() as PodcastActivity).podcastRepository,
            requireActivity().application
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPodcastEpisodeDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initComponents observes podcastViewModel, and the view model can only be
        // created once extractArguments has filled in the IDs.
        extractArguments()
        initComponents()
    }

    private fun extractArguments() {
        // Try to get full episode object first
        val cachedEpisodeDetail =
            arguments?.getString("podcast_episode_detail")?.let {
                try {
                    // A parse failure or a failed cast is caught and yields null, which sends
                    // control to the ID fallback below.
                    JsonUtils.objectify(it, PodcastEpisodeDetail::class.java) as PodcastEpisodeDetail
                } catch (e: Exception) {
                    null
                }
            }

        // With a full object the IDs come from it and no fetch is started here.
        if (cachedEpisodeDetail != null) {
            podcastEpisodeDetail = cachedEpisodeDetail
            podcastId = cachedEpisodeDetail.podcastId
            podcastEpisodeId = cachedEpisodeDetail.episodeId
        } else {
            // Fallback: Extract IDs
            arguments?.let { bundle ->
                bundle.getString("podcast_episode_id")?.let { podcastEpisodeId = it }
                // A fetch starts only when both IDs are present. The view model's factory, which
                // initComponents reaches first, dereferences both with !!.
                bundle.getString("podcast_id")?.let { podcastId = it }

                podcastEpisodeId?.let { episodeId ->
                    if (podcastId != null) {
                        // The fetched detail is not put on screen here; it is handed to
                        // savePodcastEpisodeDetail, and the views change only through the
                        // podcastEpisodeState observer. The subscription is kept in the inherited
                        // compositeDisposable.
                        compositeDisposable.add(
                            podcastViewModel.getPodcastEpisodeDetail(episodeId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { episodeDetail ->
                                        podcastViewModel.savePodcastEpisodeDetail(episodeDetail)
                                    },
                                    { error ->
                                        Utils.hideLoader()
                                        handleError(error)
                                    }
                                )
                        )
                    }
                }
            }
        }
        // The author is read in both branches because the episode object does not carry it.
        podcastAuthor = arguments?.getString("podcast_author")
    }

    fun initComponents() {
        // Gives the layout's data binding this fragment as its handler, the route by which the
        // layout can reach the callback overrides below.
        binding.handler = this
        animateToolBar()
        binding.ivToolBarBack.setOnClickListener { navigateBack() }
        binding.ivBack.setOnClickListener { navigateBack() }
        // Sharing does nothing until an episode detail is known; a missing podcast ID becomes an
        // empty string.
        binding.flShare.setOnClickListener {
            podcastEpisodeDetail?.let {
                it.preparePodcastEpisodeDeeplink(
                    requireContext(),
                    podcastEpisodeDetail?.podcastId ?: ""
                )
            }
        }

        binding.tvReportProfile.setOnClickListener {
            val reportProfileFragment = ReportProblemFragment()
            // The report carries the episode's content URL, which is null if no detail has been
            // loaded yet.
            reportProfileFragment.request.content = podcastEpisodeDetail?.contentUrl
            reportProfileFragment.request.contentType = "podcast episode"
            reportProfileFragment.show(childFragmentManager, null)
        }
        // Tied to the view lifecycle; only Success results update the screen, and every other
        // resource state is ignored.
        podcastViewModel.podcastEpisodeState.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                val value = resource.result
                podcastEpisodeDetail = value
                updateUi(value)
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateUi(podcastEpisodeDetail: PodcastEpisodeDetail) {
        binding.tvPodcastEpisodeName.text = podcastEpisodeDetail.title
        binding.tvToolBarPodcastEpisodeName.text = podcastEpisodeDetail.title
        binding.tvAuthor.text = getString(
            R.string.podcast_episode_author,
            podcastAuthor ?: ""
        )
        binding.tvPodcastDescription.text = podcastEpisodeDetail.description
        // Duration is split as seconds, for example 754 gives "12mins 34sec".
        binding.tvPodcastEpisodeMins.text =
            "Epi. ${podcastEpisodeDetail.episodeNumber} " +
                "\u2022 ${podcastEpisodeDetail.duration / 60}mins " +
                "${podcastEpisodeDetail.duration % 60}sec"
        ImageUtils.loadImageWithoutAnimation(
            requireContext(),
            podcastEpisodeDetail.thumbnail ?: "",
            R.drawable.img_activity_default_placeholder,
            binding.ivPodcastEpisodeImage
        )
        // Runs before isLiked is overwritten. On the first render isLiked is null, so the static
        // icon is set; on later renders the Lottie animation or the unselected icon is shown.
        setLikeCount(podcastEpisodeDetail.isLiked, isLiked != null)
        isLiked = podcastEpisodeDetail.isLiked
        // A null status counts as "not_started". Only "on_going" reveals the Finish button, and
        // any other string leaves the button text as it was.
        when (podcastEpisodeDetail.completionStatus ?: "not_started") {
            "on_going" -> {
                binding.btnRead.text = "Continue"
                binding.btnFinish.visibility = View.VISIBLE
            }
            "not_started" -> {
                binding.btnRead.text = "Listen"
            }
            "completed" -> {
                binding.btnRead.text = "Listen Again"
            }
        }
    }

    /**
     * Requires the host to be a BaseFragmentActivity; the episode and podcast IDs may be null if
     * no detail is loaded.
     */
    private fun openDockableAudioView() {
        (activity as BaseFragmentActivity).startAudioPlayer(
            prepareAudioFileObject(),
            podcastEpisodeDetail?.episodeId,
            1L,
            podcastEpisodeDetail?.podcastId
        )
        mixPanelPodcastEpisodeClickEvent(
            "podcast_audio_started",
            podcastEpisodeDetail?.podcastId,
            podcastEpisodeDetail?.episodeId,
            podcastEpisodeDetail?.title,
            podcastEpisodeDetail?.thumbnail
        )
    }

    /**
     * Snapshot of the current detail for the player; missing fields stay null, except the artist,
     * which falls back to an empty string.
     */
    private fun prepareAudioFileObject(): AudioFile {
        return AudioFile().apply {
            id = podcastEpisodeDetail?.episodeId
            audioType = Global.TYPE_PODCAST
            audioImage = podcastEpisodeDetail?.thumbnail
            audioArtist = podcastAuthor ?: ""
            audioName = podcastEpisodeDetail?.title
            likable = true
            isLiked = podcastEpisodeDetail?.isLiked == true
            audioUrl = podcastEpisodeDetail?.contentUrl
        }
    }

    @SuppressLint("CheckResult")
    override fun onListenButtonCallBack() {
        // Any non-null status other than "not_started" plays at once. Otherwise the status is
        // first set to "on_going", with a loader shown on subscribe and hidden on success, error
        // or dispose, and playback starts only after that succeeds.
        podcastEpisodeDetail?.let { episodeDetail ->
            if (episodeDetail.completionStatus != "not_started" && episodeDetail.completionStatus != null) {
                openDockableAudioView()
            } else {
                compositeDisposable.add(podcastViewModel.updatePodcastEpisodeCompletionStatus(
                    episodeDetail.episodeId,
                    "on_going"
                )
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                    .doOnDispose { Utils.hideLoader() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { status ->
                            Utils.hideLoader()
                            // Stores the status returned by the update rather than the requested
                            // one, and saves it through the view model instead of writing to the
                            // views.
                            val updatedEpisode = episodeDetail.copy(completionStatus = status)
                            podcastViewModel.savePodcastEpisodeDetail(updatedEpisode)
                            openDockableAudioView()
                        },
                        { _ ->  Utils.hideLoader() }
                    ))
            }
        }
    }

    override fun onBackButtonCallBack() = navigateBack()

    @SuppressLint("CheckResult")
    override fun onFinishButtonCallBack() {
        podcastEpisodeDetail?.let { episodeDetail ->
            mixPanelPodcastEpisodeClickEvent(
                "podcast_finished",
                episodeDetail.podcastId,
                episodeDetail.episodeId,
                episodeDetail.title,
                episodeDetail.thumbnail
            )
            // The "podcast_finished" analytics event is sent before the update and whatever its
            // outcome.
            compositeDisposable.add(podcastViewModel.updatePodcastEpisodeCompletionStatus(
                episodeDetail.episodeId,
                "completed"
            )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                .doOnDispose { Utils.hideLoader() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { status ->
                        Utils.hideLoader()
                        val updatedEpisode = episodeDetail.copy(completionStatus = status)
                        podcastViewModel.savePodcastEpisodeDetail(updatedEpisode)
                        (activity as BaseFragmentActivity).stopAudioPlayer()
                        val bundle = Bundle().apply {
                            putInt("requested_from", MainFragments.FRAG_PODCAST_EPISODE_DESCRIPTION)
                            putString("podcast_episode_id", episodeDetail.episodeId)
                            putString("podcast_id", episodeDetail.podcastId)
                        }
                        openFragment(MainFragments.FRAG_PODCAST_EPISODE_COMPLETED, bundle)
                    },
                    { _ ->  Utils.hideLoader() }
                ))
        }
    }

    override fun onLikeButtonCallback() {
        podcastEpisodeDetail?.let {
            requireContext().startHapticAnimation()
            // Flips the stored state; a null is treated as liked, so it becomes false. For
            // example, true becomes false and false becomes true.
            isLiked = !(isLiked ?: true)
            // Only the new state is sent to the view model; the heart icon changes only when
            // updateUi runs setLikeCount.
            podcastViewModel.updatePodcastEpisodeLikeStatus(
                it.episodeId,
                isLiked!!
            )
        }
    }

    private fun animateToolBar() {
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                AppLog.d("Vertical offset : ", abs(verticalOffset).toString())
                AppLog.d("App bar scroll offset : ", appBarLayout.totalScrollRange.toString())
                AppLog.d(
                    "Alpha offset : ",
                    abs(verticalOffset / appBarLayout.totalScrollRange).toString()
                )
                // Fades the toolbar in as the app bar collapses; an offset of -150 with a scroll
                // range of 300 gives alpha 0.5.
                binding.myToolBar.alpha = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
            }
        )
    }

    /**
     * The first flag picks the icon; the second picks between the animated path (after the first
     * render) and a plain icon swap (first render).
     */
    private fun setLikeCount(isLikeClicked: Boolean, hasUserClickedAction: Boolean) {
        if (hasUserClickedAction) {
            if (isLikeClicked) {
                binding.ivLikeHeartState.visibility = View.GONE
                binding.lottieHeartState.visibility = View.VISIBLE
                binding.lottieHeartState.progress = 0f
                binding.lottieHeartState.playAnimation()
                // Lets onAnimationUpdate pause the heart before its last frames.
                binding.lottieHeartState.addAnimatorUpdateListener(this)
            } else {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
                binding.lottieHeartState.visibility = View.GONE
                binding.ivLikeHeartState.visibility = View.VISIBLE
            }
        } else {
            if (isLikeClicked) {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_selected)
            } else {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
            }
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated value runs from 0 to 1; at 0.91 it scales to 91, which is over 90 and
        // pauses the animation, while 0.905 truncates to 90 and keeps it playing.
        val progress = animation.animatedValue as Float
        // Stop the heart animation just before it finishes
        if ((progress * 100).toInt() > 90) binding.lottieHeartState.pauseAnimation()
    }

    private fun mixPanelPodcastEpisodeClickEvent(
        eventName: String,
        podcastId: String?,
        podcastEpisodeId: String?,
        title: String?,
        itemUrl: String?
    ) {
        // org.json drops a key when it is put with a null value, so missing episode fields are
        // left out of the event instead of being sent as null.
        val mixpanelData = JSONObject().apply {
            put("podcast_id", podcastId)
            put("podcast_episode_id", podcastEpisodeId)
            put("podcast_episode_content_url", itemUrl)
            put("podcast_episode_title", title)
        }
        sendMixPanelEvent(eventName, mixpanelData)
    }

    companion object {
        private val TAG = PodcastEpisodeDescriptionFragment::class.java.simpleName

        /**
         * The arguments need either "podcast_episode_detail" as JSON or both "podcast_id" and
         * "podcast_episode_id"; "podcast_author" is optional.
         */
        fun newInstance(args: Bundle): PodcastEpisodeDescriptionFragment {
            return PodcastEpisodeDescriptionFragment().apply {
                arguments = args
            }
        }
    }
}
