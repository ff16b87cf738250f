/*
 * Plays a YouTube video whose id is parsed from the "media_url" argument, then reports the viewing
 * session to its parent fragment when destroyed. onViewCreated parses the id first and only then
 * sets up the player, or shows a toast if no id was found. Player callbacks record when playback
 * reached UNSTARTED and the latest playback second, and remove the fragment on ENDED. onDestroy
 * turns those fields into a TrackCurrentSession and passes its JSON to the parent, which must be a
 * FileDisplayFragment. Full-screen callbacks switch between sensor-driven and portrait
 * orientation.
 */
package com.application.freadom.fragments

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.application.freadom.databinding.FragmentYoutubeVideoBinding
import com.application.freadom.fragments.stories.FileDisplayFragment
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackCurrentSession
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

class YoutubeVideoFragment : BaseFragment(), YouTubePlayerFullScreenListener {

    private lateinit var binding: FragmentYoutubeVideoBinding

    /**
     * Wall-clock millis from the latest UNSTARTED state; stays 0 until then.
     */
    private var sessionStartTime: Long = 0L
    /**
     * Latest playback position reported by the player, overwritten on every tick.
     */
    private var currentSecond: Float = 0F
    /**
     * Set on UNSTARTED; onDestroy sends a report only when this is true.
     */
    private var hasVideoStarted: Boolean = false

    /**
     * Stays empty when no id could be parsed, which makes initComponents skip the player.
     */
    private var videoId = ""

    companion object {
        fun newInstance(args: Bundle): YoutubeVideoFragment {
            val youtubeVideoFragment = YoutubeVideoFragment()
            youtubeVideoFragment.arguments = args
            return youtubeVideoFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYoutubeVideoBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initComponents checks the videoId that extractData sets.
        extractData()
        initComponents()
    }


    override fun onYouTubePlayerEnterFullScreen() {
        // Lets the device sensor rotate the screen while the player is full screen.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }


    override fun onYouTubePlayerExitFullScreen() {
        // Locks the screen back to portrait when leaving full screen.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }


    override fun onDestroy() {
        if (hasVideoStarted) {
            // The parent cast below throws if the host fragment is not a FileDisplayFragment.
            val trackCurrentSession = TrackCurrentSession().apply {
                setSessionStartTimeInMillis(sessionStartTime)
                setSessionEndTimeInMillis(System.currentTimeMillis())
                // Duration is the last playback position truncated, not the wall-clock span, so
                // 42.9 seconds reports 42 and seeking changes it.
                setSessionDurationInSecs(currentSecond.toLong())
            }
            (parentFragment as FileDisplayFragment).setData(JsonUtils.jsonify(trackCurrentSession))
        }
        super.onDestroy()
    }


    private fun extractData() {
        val videoUrl = requireArguments().getString("media_url")
        // A missing argument becomes an empty string before parsing.
        videoId = Utils.getYoutubeVideoIdFromUrl(videoUrl.orEmpty())
    }


    private fun initComponents() {

        if (videoId.isNotEmpty()) {
            initVideoPlayerView()
        } else {
            Utils.showToast(requireContext(), "Can't play the video.")
        }
    }


    fun setVideoOrientation(isFullScreen: Boolean) {
        // Passing false does nothing; leaving full screen happens through the player itself.
        if (isFullScreen) {
            binding.ytPlayer.enterFullScreen()
        }
    }


    private fun initVideoPlayerView() {
        // Observing the lifecycle ties the player view to this fragment's lifecycle.
        lifecycle.addObserver(binding.ytPlayer)
        binding.ytPlayer.addFullScreenListener(this)
        binding.ytPlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Starts at 0 seconds; the lifecycle decides whether the video is loaded or only
                // cued.
                youTubePlayer.loadOrCueVideo(
                    lifecycle,
                    videoId,
                    0F
                )
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                super.onStateChange(youTubePlayer, state)
                when (state) {
                    PlayerConstants.PlayerState.UNSTARTED -> {
                        hasVideoStarted = true
                        // Each UNSTARTED overwrites the start time, so the latest one wins.
                        sessionStartTime = System.currentTimeMillis()
                    }
                    PlayerConstants.PlayerState.ENDED -> {
                        // Removing the fragment runs onDestroy, which reports the session once.
                        parentFragmentManager.beginTransaction().remove(this@YoutubeVideoFragment).commit()
                    }
                    else -> {}
                }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                super.onCurrentSecond(youTubePlayer, second)
                currentSecond = second
            }
        })
    }
}
