/*
 * Shows a screen where the child picks story formats as bubbles, asks the server for matching
 * stories, and reveals one recommended story card after a timed loading animation. Interest ids
 * and names come in as JSON string arrays under "arg1" and "arg2"; picker callbacks build the list
 * of chosen types, and requestRecommendationSetting sends both lists. The returned stories go into
 * storyList, and each one is loaded by id into storyDetail before updateRecommendedStory binds it.
 * The flags timerExpired, responseReceived and responseSuccess let whichever finishes last, the
 * 6000 ms timer or the server reply, show the result. Clearing shouldAnimate stops every looping
 * animation at the end of its current cycle.
 */
package com.application.freadom.fragments.stories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.Story.RecommendationDetail
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentTypeMagicStoryBinding
import com.application.freadom.extensions.checkReadAloudStory
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.google.gson.reflect.TypeToken
import com.igalata.bubblepicker.BubblePickerListener
import com.igalata.bubblepicker.adapter.BubblePickerAdapter
import com.igalata.bubblepicker.model.PickerItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

/**
 * Hosts the bubble picker, the pulsing circle animations and the story card, and handles their
 * clicks through the single onClick dispatcher.
 */
class TypeMagicStoryFragment : BaseFragment(), View.OnClickListener {
    private val TAG = "TypeMagicStoryFragment"
    private lateinit var binding: FragmentTypeMagicStoryBinding
    private lateinit var storyViewModel: StoryViewModel
    private var data: Bundle? = null
    /**
     * Holds lowercase type titles added and removed by the bubble callbacks. When it is empty at
     * request time, it is filled with all of typeArray.
     */
    private var selectedTypesList: ArrayList<String> = ArrayList()
    /**
     * Interest ids parsed from "arg1" and sent as the collection list of the recommendation
     * request.
     */
    private var selectedInterestList: ArrayList<String> = ArrayList()
    /**
     * Interest names parsed from "arg2", joined with ", " into the "collection" property of story
     * view events.
     */
    private var selectedInterestNameList: ArrayList<String> = ArrayList()
    /**
     * Set by the recommendation callbacks and read by the 6000 ms timer to choose between showing
     * the story and showing the no-story alert.
     */
    private var responseSuccess: Boolean = false
    private var responseReceived: Boolean = false
    /**
     * The story currently on the card, set by observerRecommendedStory. It is already non-null in
     * onViewCreated only when the view is rebuilt for the same fragment instance.
     */
    private var storyDetail: StoryDetail? = null
    private var userDetails: User? = null
    /**
     * Gives the bubble order and the default type list used when nothing is selected.
     */
    private val typeArray = arrayOf("listen", "watch", "read")
    /**
     * Becomes true once the 6000 ms loading delay has passed; from then on, server results are
     * shown as soon as they arrive.
     */
    private var timerExpired = false
    /**
     * Length in milliseconds of one grow-and-fade cycle of each small circle.
     */
    private val circleDuration = 5000
    /**
     * Checked at the end of each cycle by every repeating animator; when it is false, the loop
     * ends. It is set back to true only in initComponents when a story is already held.
     */
    private var shouldAnimate = true
    /**
     * Set when the circle is tapped, so the reveal sound plays once for that request and is then
     * cleared.
     */
    private var isSoundPlayed = false

    /**
     * Recommended stories from the last successful request; the skip button walks through them in
     * order.
     */
    private var storyList: List<StoryDetail>? = null
    /**
     * Index of the story on the card; -1 until the first non-empty response sets it to 0.
     */
    private var storyListIndex = -1
    /**
     * Copy of storyList's size, asserted non-null by showNextStoryAfterSkip, so a skip needs an
     * earlier non-empty response.
     */
    private var storyListSize: Int? = null
    /**
     * Turns true the first time the skip reaches the last story; after that, only skips from the
     * last index are reported to the server.
     */
    private var allStoriesSkippedOnce = false

    companion object {
        /**
         * Expects "arg1" and "arg2" to hold JSON arrays of strings; see extractData.
         */
        fun newInstance(args: Bundle): TypeMagicStoryFragment {
            val fragment = TypeMagicStoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTypeMagicStoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument lists are parsed before the listeners and view model are set up.
        extractData()
        initComponents()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the bubble picker's rendering together with the fragment, and onResume restarts
        // it.
        binding.bubbleTypePicker.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Lets the repeating animators end their loops once the screen is no longer visible.
        shouldAnimate = false
    }

    override fun onResume() {
        super.onResume()
        binding.bubbleTypePicker.onResume()
    }

    /**
     * Parses the argument strings into the interest lists. A missing key, an empty string or a
     * parse failure leaves the list empty; a failure is only printed.
     */
    private fun extractData() {
        data = arguments
        if (data != null) {
            var arg1 = data!!.getString("arg1")
            // Maps null to an empty string so the isNotEmpty check skips parsing.
            if (arg1 == null) arg1 = ""

            if (Utils.isNotEmpty(arg1)) {
                try {
                    // The parsed value is cast to ArrayList<String>, so a JSON array of other
                    // element types is caught by the surrounding catch only if the cast or parse
                    // throws there.
                    selectedInterestList =
                        JsonUtils.arrayObjectify<String>(arg1, object : TypeToken<ArrayList<String?>?>() {}.type) as ArrayList<String>
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            var arg2 = data?.getString("arg2")
            if (arg2 == null) arg2 = ""
            if (Utils.isNotEmpty(arg2)) {
                try {
                    selectedInterestNameList =
                        JsonUtils.arrayObjectify<String>(arg2, object : TypeToken<ArrayList<String?>?>() {}.type) as ArrayList<String>
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Wires the click listeners, creates the story view model, starts the star twinkle, and then
     * either shows the held story again or starts the type picker with the pulsing circles.
     */
    private fun initComponents() {
        binding.apply {
            ivCancel.setOnClickListener(this@TypeMagicStoryFragment)
            llStory.setOnClickListener(this@TypeMagicStoryFragment)
            rlSmallCircleContainer.setOnClickListener(this@TypeMagicStoryFragment)
            llReadBtn.setOnClickListener(this@TypeMagicStoryFragment)
            llReadLaterBtn.setOnClickListener(this@TypeMagicStoryFragment)
        }

        // Scoped to this fragment, so the same StoryViewModel is returned across
        // configuration-free view rebuilds of this instance.
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)

        // The stars twinkle in both branches below.
        animateStarsFromHat()

        // With a held story, the card is shown directly; otherwise the picker is built and the
        // circles pulse from scale 0.3 to 1 with no initial delay.
        if (storyDetail != null) {
            shouldAnimate = true
            updateRecommendedStory()
        } else {
            initBubblePicker()
            animateMagicStoryCircles(0.3f, 1f, 0)
        }
        // Loaded for the premium access checks in onClick; the child id comes from the
        // "selectedChildId" preference.
        userDetails = storyViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))
    }

    private fun initBubblePicker() {
        // Copies the fixed type array into a list for the picker adapter.
        initDummyItems(ArrayList(typeArray.toList()))
    }

    /**
     * Matches the clicked view by identity against the binding's views; unmatched views do
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.ivCancel -> onBackPressed()
            binding.rlSmallCircleContainer -> {
                // Marks that the reveal sound should play when the story appears.
                isSoundPlayed = true
                requireContext().startHapticAnimation()
                requireContext().playSoundAnimation(R.raw.magic_sound)
                requestRecommendation()
            }
            binding.llReadBtn -> {
                requireContext().startHapticAnimation()
                // Opening the story is allowed only when this check returns true; otherwise the
                // click is ignored.
                val accessAllowed = AccessManager.checkUserAccessToPremiumFeature(
                    userDetails?.accountDetails,
                    requireActivity() as BaseActivity, 3
                )
                if (!accessAllowed) return
                // Replaces the field with a fresh bundle for the description screen: "arg1" is the
                // story type, "arg2" is the story id, and "arg5" and "arg6" label the source.
                // Nothing opens if no story is held.
                data = Bundle()
                if (storyDetail != null) {
                    AppLog.d(TAG, storyDetail!!.storyId)
                    registerEventForCleverTapStoryView(storyDetail!!, "View Magic Story")
                    data?.putString("arg1", storyDetail!!.storyType)
                    data?.putString("arg2", storyDetail!!.storyId)
                    data?.putString("arg5", "Magic Story")
                    data?.putString("arg6", "Magic Story page")
                    openFragment(MainFragments.FRAG_NEW_STORY_DESCRIPTION, data)
                }
            }
            // Acts as a skip button. With exactly one story, a dialog is shown whose no-button
            // callback reports the skip and requests a fresh recommendation with the default types
            // filled in. showNextStoryAfterSkip runs right away without waiting for the dialog.
            binding.llReadLaterBtn -> {
                requireContext().startHapticAnimation()
                if (storyList != null) {
                    if (storyList!!.size == 1) {
                        Utils.showAlertDialog(
                            activity as Context,
                            "You only have one story!",
                            null,
                            object : AlertDialogResponseListener {
                                override fun onYesButtonClicked() {}

                                override fun onNoButtonClicked() {
                                    // Reports the skip of the only story before the replacement
                                    // list is requested.
                                    requestSkipStory(storyList!![0])
                                    if (NetworkUtils.isInternetConnected(activity as Context)) {
                                        if (selectedTypesList.size == 0) {
                                            typeArray.indices.forEachIndexed { index, _ ->
                                                selectedTypesList.add(typeArray[index])
                                            }
                                        }
                                        Utils.showLoader(activity as Context, getString(R.string.loading))
                                        requestRecommendationSetting()
                                    } else {
                                        Utils.showToast(activity as Context, getString(R.string.error_internet))
                                    }
                                }
                            },
                            "Cancel",
                            "Skip"
                        )
                    }
                }
                // With a one-story list, index 0 equals size - 1, so this wraps back to index 0
                // and reloads the same story.
                showNextStoryAfterSkip()
            }
            // Same access check and bundle as the read button, but without the haptic feedback.
            binding.llStory -> {
                val accessAllowed = AccessManager.checkUserAccessToPremiumFeature(
                    userDetails?.accountDetails,
                    requireActivity() as BaseActivity, 3
                )
                if (!accessAllowed) return
                data = Bundle()
                if (storyDetail != null) {
                    registerEventForCleverTapStoryView(storyDetail!!, "View Magic Story")
                    data?.putString("arg1", storyDetail!!.storyType)
                    data?.putString("arg2", storyDetail!!.storyId)
                    data?.putString("arg5", "Magic Story")
                    data?.putString("arg6", "Magic Story page")
                    openFragment(MainFragments.FRAG_NEW_STORY_DESCRIPTION, data)
                }
            }
        }
    }

    /**
     * Sends a story view or skip analytics event with the story's name, id, type, source, the
     * "view_flow_id" preference and the joined interest names. Nothing is sent for a null story,
     * and the preference is asserted non-null.
     */
    private fun registerEventForCleverTapStoryView(storyDetail: StoryDetail?, name: String) {
        val eventProperties: HashMap<String, Any> = HashMap()
        if (storyDetail != null) {
            val viewId = Prefs.getPrefsString("view_flow_id")

            eventProperties["story_name"] = storyDetail.storyName
            eventProperties["story_id"] = storyDetail.storyId
            eventProperties["story_type"] = storyDetail.storyType
            eventProperties["partner_source"] = storyDetail.source
            eventProperties["view_id"] = viewId!!
            eventProperties["collection"] = selectedInterestNameList.joinToString()
            sendCleverTapEvent(name, eventProperties)
        }
    }

    /**
     * When offline, only a toast is shown. Otherwise the default types are filled in if needed,
     * the loading animation starts, and the circle is made unclickable until a result is shown, so
     * repeat taps cannot send extra requests.
     */
    private fun requestRecommendation() {
        if (NetworkUtils.isInternetConnected(activity as Context)) {
            if (selectedTypesList.size == 0) {
                typeArray.indices.forEachIndexed { index, _ ->
                    selectedTypesList.add(typeArray[index])
                }
            }
            showLoadingViewWithAnim()
            binding.rlSmallCircleContainer.isClickable = false
            requestRecommendationSetting()
        } else {
            Utils.showToast(activity as Context, getString(R.string.error_internet))
        }
    }

    /**
     * Moves the card to the next story and reports skips. For example, with three stories, a skip
     * at index 0 reports story 0 and shows index 1. A skip at index 2 sets the flag, reports story
     * 2 and wraps to index 0. Later skips at index 0 or 1 are no longer reported.
     */
    private fun showNextStoryAfterSkip() {
        if (storyListIndex == storyListSize!! - 1) {
            // Sets the flag to true the first time the last index is reached; once it is true, the
            // flag stays true.
            if (!allStoriesSkippedOnce) allStoriesSkippedOnce = !allStoriesSkippedOnce
            requestSkipStory(storyList!![storyListIndex])
            storyListIndex = 0
            val storyId = storyList!![storyListIndex].storyId
            observerRecommendedStory(storyId)
        } else {
            if (!allStoriesSkippedOnce) {
                requestSkipStory(storyList!![storyListIndex])
            }
            storyListIndex += 1
            val storyId = storyList!![storyListIndex].storyId
            observerRecommendedStory(storyId)
        }
    }

    /**
     * Sends the skip event, then tells the server on an IO thread. The result is ignored and
     * errors go to handleError; the subscription is held in compositeDisposable with the
     * fragment's other requests.
     */
    private fun requestSkipStory(storyDetail: StoryDetail) {
        registerEventForCleverTapStoryView(storyDetail, "Skip Magic Story")
        compositeDisposable.add(
            storyViewModel.requestSkipStory(storyDetail.storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, Consumer<Throwable> { handleError(it) })
        )
    }

    /**
     * Gives the picker one bubble per list entry, titled with the entry as given. Selecting a
     * bubble appends its lowercased title to selectedTypesList, and deselecting removes the first
     * matching entry.
     */
    private fun initDummyItems(typeList: ArrayList<String>) {
        binding.apply {
            bubbleTypePicker.adapter = object : BubblePickerAdapter {
                override val totalCount = typeList.size

                override fun getItem(position: Int): PickerItem {
                    return PickerItem().apply {
                        title = typeList[position]
                    }
                }
            }
            bubbleTypePicker.listener = object : BubblePickerListener {
                override fun onBubbleSelected(item: PickerItem) {
                    requireContext().startHapticAnimation()
                    requireContext().playSoundAnimation(R.raw.cartoon_pop_sound)
                    selectedTypesList.add(item.title!!.lowercase())
                }

                override fun onBubbleDeselected(item: PickerItem) {
                    requireContext().startHapticAnimation()
                    requireContext().playSoundAnimation(R.raw.cartoon_pop_sound)
                    selectedTypesList.remove(item.title!!.lowercase())
                }
            }
            // Picker tuning set after the adapter and listener are attached.
            bubbleTypePicker.swipeMoveSpeed = 0.8f
            bubbleTypePicker.centerImmediately = true
        }
    }

    /**
     * The true branch hides the card and picker and resets the heading to transparent with the
     * loading text, so showLoadingViewWithAnim can fade it in. The type container is made
     * INVISIBLE rather than GONE, so it keeps its layout space. The false branch restores the
     * picker state.
     */
    private fun toggleLoadingView(shouldShowLoadingView: Boolean) {
        if (shouldShowLoadingView) {
            binding.rlStoryContainer.visibility = View.GONE
            binding.rlStoryTypeContainer.visibility = View.INVISIBLE
            binding.bubbleTypePicker.visibility = View.GONE
            binding.tvFindStory.alpha = 0f
            binding.tvFindStory.text = "Finding a Story for you!"
        } else {
            binding.rlStoryContainer.visibility = View.GONE
            binding.rlStoryTypeContainer.visibility = View.VISIBLE
            binding.bubbleTypePicker.visibility = View.VISIBLE
            binding.tvFindStory.text = "Find me a story"
            binding.tvFindStory.alpha = 1f
        }
    }

    /**
     * Starts the loading visuals and a 6000 ms timer. If the reply arrived earlier, the timer
     * shows the story or the no-story alert; if not, the reply callbacks show it, because
     * timerExpired is already true. For example, a reply at 2 s is shown at 6 s, and a reply at 8
     * s is shown at 8 s.
     */
    private fun showLoadingViewWithAnim() {
        toggleLoadingView(true)
        binding.tvFindStory.animate().alpha(1f).setDuration(400).start()
        translateAndScaleMagicHat()
        Handler(Looper.getMainLooper()).postDelayed({
            timerExpired = true
            // The posted callback is never removed, so it checks isAdded before touching the
            // views.
            if (this.isAdded) {
                if (responseReceived) {
                    binding.rlSmallCircleContainer.isClickable = true
                    if (responseSuccess) {
                        updateRecommendedStory()
                    } else {
                        showNoStoryFoundAlert()
                    }
                }
            }
        }, 6000)
    }

    /**
     * After initialDelay, starts five circles 1000 ms apart. Each cycle lasts 5000 ms, so with a
     * delay of 0 they start at 0, 1000, 2000, 3000 and 4000 ms and stay staggered in a ripple.
     */
    private fun animateMagicStoryCircles(
        startScale: Float,
        endScale: Float,
        initialDelay: Long
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            Handler(Looper.getMainLooper()).postDelayed({
                animateCircle1ToMaxSize(startScale, endScale, 0, circleDuration)
            }, 0)

            Handler(Looper.getMainLooper()).postDelayed({
                animateCircle2ToMaxSize(startScale, endScale, 1000, circleDuration)
            }, 1000)

            Handler(Looper.getMainLooper()).postDelayed({
                animateCircle3ToMaxSize(startScale, endScale, 2000, circleDuration)
            }, 2000)

            Handler(Looper.getMainLooper()).postDelayed({
                animateCircle4ToMaxSize(startScale, endScale, 3000, circleDuration)
            }, 3000)

            Handler(Looper.getMainLooper()).postDelayed({
                animateCircle5ToMaxSize(startScale, endScale, 4000, circleDuration)
            }, 4000)

        }, initialDelay)
    }

    /**
     * Grows smallCircle1 from initialScale to finalScale while alpha falls as finalScale minus the
     * scale. With 0.3 to 1, alpha goes from 0.7 to 0. When a cycle ends, it starts a new animator
     * while the fragment is attached and shouldAnimate is set.
     */
    private fun animateCircle1ToMaxSize(
        initialScale: Float,
        finalScale: Float,
        delay: Int,
        duration: Int
    ) {
        ValueAnimator.ofFloat(initialScale, finalScale).apply {
            addUpdateListener {
                // Frames that arrive after the fragment is detached are ignored, so the binding is
                // not touched.
                if (!this@TypeMagicStoryFragment.isAdded) return@addUpdateListener
                binding.smallCircle1.alpha = finalScale - (it.animatedValue as Float)
                binding.smallCircle1.scaleX = (it.animatedValue as Float)
                binding.smallCircle1.scaleY = (it.animatedValue as Float)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!this@TypeMagicStoryFragment.isAdded || !shouldAnimate) return
                    animateCircle1ToMaxSize(initialScale, finalScale, 0, circleDuration)
                }
            })
            setDuration(duration.toLong())
            start()
        }
    }

    /**
     * Same repeating grow-and-fade cycle as circle 1, applied to smallCircle2.
     */
    private fun animateCircle2ToMaxSize(
        initialScale: Float,
        finalScale: Float,
        delay: Int,
        duration: Int
    ) {
        ValueAnimator.ofFloat(initialScale, finalScale).apply {
            addUpdateListener {
                if (!this@TypeMagicStoryFragment.isAdded) return@addUpdateListener
                binding.smallCircle2.alpha = finalScale - (it.animatedValue as Float)
                binding.smallCircle2.scaleX = (it.animatedValue as Float)
                binding.smallCircle2.scaleY = (it.animatedValue as Float)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!this@TypeMagicStoryFragment.isAdded || !shouldAnimate) return
                    animateCircle2ToMaxSize(initialScale, finalScale, 0, circleDuration)
                }
            })
            setDuration(duration.toLong())
            start()
        }
    }

    /**
     * Same repeating grow-and-fade cycle as circle 1, applied to smallCircle3.
     */
    private fun animateCircle3ToMaxSize(
        initialScale: Float,
        finalScale: Float,
        delay: Int,
        duration: Int
    ) {
        ValueAnimator.ofFloat(initialScale, finalScale).apply {
            addUpdateListener {
                if (!this@TypeMagicStoryFragment.isAdded) return@addUpdateListener
                binding.smallCircle3.alpha = finalScale - (it.animatedValue as Float)
                binding.smallCircle3.scaleX = (it.animatedValue as Float)
                binding.smallCircle3.scaleY = (it.animatedValue as Float)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!this@TypeMagicStoryFragment.isAdded || !shouldAnimate) return
                    animateCircle3ToMaxSize(initialScale, finalScale, 0, circleDuration)
                }
            })
            setDuration(duration.toLong())
            start()
        }
    }

    /**
     * Same repeating grow-and-fade cycle as circle 1, applied to smallCircle4.
     */
    private fun animateCircle4ToMaxSize(
        initialScale: Float,
        finalScale: Float,
        delay: Int,
        duration: Int
    ) {
        ValueAnimator.ofFloat(initialScale, finalScale).apply {
            addUpdateListener {
                if (!this@TypeMagicStoryFragment.isAdded) return@addUpdateListener
                binding.smallCircle4.alpha = finalScale - (it.animatedValue as Float)
                binding.smallCircle4.scaleX = (it.animatedValue as Float)
                binding.smallCircle4.scaleY = (it.animatedValue as Float)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!this@TypeMagicStoryFragment.isAdded || !shouldAnimate) return

                    animateCircle4ToMaxSize(initialScale, finalScale, 0, circleDuration)
                }
            })
            setDuration(duration.toLong())
            start()
        }
    }

    /**
     * Same repeating grow-and-fade cycle as circle 1, applied to smallCircle5.
     */
    private fun animateCircle5ToMaxSize(
        initialScale: Float,
        finalScale: Float,
        delay: Int,
        duration: Int
    ) {
        ValueAnimator.ofFloat(initialScale, finalScale).apply {
            addUpdateListener {
                if (!this@TypeMagicStoryFragment.isAdded) return@addUpdateListener
                binding.smallCircle5.alpha = finalScale - (it.animatedValue as Float)
                binding.smallCircle5.scaleX = (it.animatedValue as Float)
                binding.smallCircle5.scaleY = (it.animatedValue as Float)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!this@TypeMagicStoryFragment.isAdded || !shouldAnimate) return
                    animateCircle5ToMaxSize(initialScale, finalScale, 0, circleDuration)
                }
            })
            setDuration(duration.toLong())
            start()
        }
    }

    /**
     * Gives each of the eight stars its own duration from Utils.randomNumber(1000, 2000), so their
     * twinkle cycles drift out of step.
     */
    private fun animateStarsFromHat() {
        scaleAndFadeStaticStars(
            binding.ivImage1,
            Utils.randomNumber(1000, 2000)
        )
        scaleAndFadeStaticStars(
            binding.ivImage2,
            Utils.randomNumber(1000, 2000)
        )

        scaleAndFadeStaticStars(
            binding.ivImage3,
            Utils.randomNumber(1000, 2000)
        )
        scaleAndFadeStaticStars(
            binding.ivImage4,
            Utils.randomNumber(1000, 2000)
        )
        scaleAndFadeStaticStars(
            binding.ivImage5,
            Utils.randomNumber(1000, 2000)
        )
        scaleAndFadeStaticStars(
            binding.ivImage6,
            Utils.randomNumber(1000, 2000)
        )
        scaleAndFadeStaticStars(
            binding.ivImage7,
            Utils.randomNumber(1000, 2000)
        )
        scaleAndFadeStaticStars(
            binding.ivImage8,
            Utils.randomNumber(1000, 2000)
        )
    }

    /**
     * Scales and fades a star from 0 up to 1 and back to 0. After each pass, it moves the star to
     * a random x in the left-to-right limits and a random y in the top-to-bottom limits, then
     * repeats with the same duration while attached and animating.
     */
    private fun scaleAndFadeRandomStars(
        ivStar: ImageView,
        topLimit: Int,
        bottomLimit: Int,
        leftLimit: Int,
        rightLimit: Int,
        duration: Int
    ) {
        AppLog.i(
            TAG,
            "toplimit $topLimit, bottom: $bottomLimit, leftLimit $leftLimit , right $rightLimit"
        )
        AppLog.i(
            TAG,
            "current x " + ivStar.x + " , current y " + ivStar.y
        )
        ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            addUpdateListener {
                if (!this@TypeMagicStoryFragment.isAdded) return@addUpdateListener
                ivStar.scaleX = (it.animatedValue as Float)
                ivStar.scaleY = (it.animatedValue as Float)
                ivStar.alpha = (it.animatedValue as Float)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!this@TypeMagicStoryFragment.isAdded || !shouldAnimate) return

                    val xCoordinate = Utils.randomNumber(leftLimit, rightLimit)
                    val yCoordinate = Utils.randomNumber(topLimit, bottomLimit)

                    ivStar.x = xCoordinate.toFloat()
                    ivStar.y = yCoordinate.toFloat()

                    scaleAndFadeRandomStars(
                        ivStar,
                        topLimit,
                        bottomLimit,
                        leftLimit,
                        rightLimit,
                        duration
                    )
                }
            })
            setDuration(duration.toLong())
            start()
        }
    }

    /**
     * Starts with a fade-in from scaleStart to scaleEnd, then alternates forever on scaleEnd.
     * After 0 to 1 it runs 1 to 0.5, then 0.5 to 1, then 1 to 0.5 again, so the star pulses
     * between half and full size and opacity.
     */
    private fun scaleAndFadeStaticStars(
        ivStar: ImageView,
        duration: Int,
        scaleStart: Float = 0f,
        scaleEnd: Float = 1f
    ) {
        ValueAnimator.ofFloat(scaleStart, scaleEnd).apply {
            addUpdateListener {
                if (!this@TypeMagicStoryFragment.isAdded) return@addUpdateListener
                ivStar.scaleX = (it.animatedValue as Float)
                ivStar.scaleY = (it.animatedValue as Float)
                ivStar.alpha = (it.animatedValue as Float)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!this@TypeMagicStoryFragment.isAdded || !shouldAnimate) return

                    if (scaleEnd == 1f) {
                        scaleAndFadeStaticStars(ivStar, duration, 1f, 0.5f)
                    } else {
                        scaleAndFadeStaticStars(ivStar, duration, 0.5f, 1f)
                    }
                }
            })
            setDuration(duration.toLong())
            start()
        }
    }

    /**
     * Builds the loading look: the hat grows to 1.2 times with a slight overshoot, the small
     * circle container slides up to the large circle container, each small circle grows to its
     * large counterpart's width, and the "do magic" text fades out, all over 400 ms.
     */
    private fun translateAndScaleMagicHat() {
        binding.apply {
            ivMagicHat.animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(400L)
                .setInterpolator(OvershootInterpolator(0.5f))
                .start()

            // Get the current location of the small circle container on the screen
            val ownerLocation = IntArray(2)
            rlSmallCircleContainer.getLocationOnScreen(ownerLocation)

            // Get the current location of the magic circle container on the screen
            val targetLocation = IntArray(2)
            rlMagicCircleContainer.getLocationOnScreen(targetLocation)

            // Start the animation to move the small circle container to the final position
            animateViewToFinalPosition(
                rlSmallCircleContainer, ownerLocation[1],
                targetLocation[1]
            )

            // Start the animation to resize circle views
            resizeCircleToFinalSize(
                smallCircle1,
                smallCircle1.width,
                circle1.width
            )
            resizeCircleToFinalSize(
                smallCircle2,
                smallCircle2.width,
                circle2.width
            )
            resizeCircleToFinalSize(
                smallCircle3,
                smallCircle3.width,
                circle3.width
            )
            resizeCircleToFinalSize(
                smallCircle4,
                smallCircle4.width,
                circle4.width
            )
            resizeCircleToFinalSize(
                smallCircle5,
                smallCircle5.width,
                circle5.width
            )

            // Fade out the "do magic" text
            binding.tvDoMagic.animate()
                .alpha(0f)
                .setDuration(400L)
                .start()
        }
    }

    /**
     * Animates width and height together by rewriting the layout params on every frame, which
     * triggers a new layout each time. The parent must be a RelativeLayout for the cast, and the
     * sizes are the widths read when the method is called.
     */
    private fun resizeCircleToFinalSize(circleView: ImageView, initialSize: Int, finalSize: Int) {
        // Animate the size change using ValueAnimator
        val sizeAnimator = ValueAnimator.ofInt(initialSize, finalSize)
        sizeAnimator.addUpdateListener { valueAnimator ->
            if (!this@TypeMagicStoryFragment.isAdded) return@addUpdateListener

            val animatedValue = valueAnimator.animatedValue as Int
            val layoutParams = circleView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = animatedValue
            layoutParams.height = animatedValue
            circleView.layoutParams = layoutParams
        }
        sizeAnimator.duration = 400

        sizeAnimator.start()
    }

    /**
     * Moves the view up by the difference in screen Y. For example, if initialY is 1400 and finalY
     * is 600, the distance is 800, and translationY animates from 0 to -800 over 400 ms with
     * overshoot. It always starts from a translation of 0.
     */
    private fun animateViewToFinalPosition(
        view: View,
        initialY: Int,
        finalY: Int
    ) {
        // Calculate the distance to move
        val distance = initialY - finalY.toFloat()

        // Create an ObjectAnimator for the Y translation
        val yAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -distance)
        yAnimator.duration = 400
        yAnimator.interpolator = OvershootInterpolator(0.7f)

        // Start the animation
        yAnimator.start()
        AppLog.i("TAG", "final y: $finalY, initial y $initialY")
    }

    /**
     * Logs the request event and sends the chosen types and interests. On any reply, the user is
     * marked as having a recommendation set and responseReceived is set. A non-empty list is
     * stored, and its first story is loaded. An empty list or an error shows a result now only if
     * the timer has expired; otherwise the timer callback shows the no-story alert.
     */
    private fun requestRecommendationSetting() {
        registerTypeFindMeStoryCleverTapEvent(selectedTypesList, selectedInterestList)
        val data = RecommendationDetail()
        data.collectionList = selectedInterestList
        data.storyTypeList = selectedTypesList
        compositeDisposable.add(
            storyViewModel.requestRecommendationSetting(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    AppLog.d(TAG, "recommended story size: ${it.size}")
                    setUserRecommendation()
                    responseReceived = true
                    if (it.isNotEmpty() && it.size > 0) {
                        responseSuccess = true
                        storyList = it
                        storyListSize = storyList?.size
                        storyListIndex = 0
                        // Loads the first story's full details; the card appears through
                        // observerRecommendedStory or the timer.
                        val storyId = storyList!![storyListIndex].storyId
                        observerRecommendedStory(storyId)
                    } else {
                        responseSuccess = false
                        if (this@TypeMagicStoryFragment.isAdded && timerExpired) {
                            showNoStoryFoundAlert()
                            binding.rlSmallCircleContainer.isClickable = true
                        }
                    }
                }, Consumer<Throwable> { error ->
                    binding.rlSmallCircleContainer.isClickable = true
                    responseReceived = true
                    responseSuccess = false
                    // Before the timer expires, the timer sees responseReceived with no success
                    // and shows the no-story alert instead of handleError.
                    if (this@TypeMagicStoryFragment.isAdded && timerExpired) {
                        shouldAnimate = false
                        handleError(error)
                    }
                }))
    }

    /**
     * Sets recommendationSet on the stored user for the selected child, saves it, and sets the
     * "recommendation_changed" preference. Nothing happens if no user is found.
     */
    private fun setUserRecommendation() {
        val userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        val selectedChild = Prefs.getPrefsString("selectedChildId")
        val user = userViewModel.getUserDetails(selectedChild)
        if (user != null) {
            user.recommendationSet = true
            userViewModel.updateUser(user)
            Prefs.setPrefs("recommendation_changed", true)
        }
    }

    /**
     * Loads a story by id into storyDetail. Before the timer expires, the timer's call to
     * updateRecommendedStory shows it; afterwards, it is shown here right away and the circle is
     * re-enabled.
     */
    private fun observerRecommendedStory(storyId: String) {
        compositeDisposable.add(
            storyViewModel.getStory(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<StoryDetail> {
                    storyDetail = it
                    if (timerExpired) {
                        binding.rlSmallCircleContainer.isClickable = true
                        updateRecommendedStory()
                    }
                }, Consumer<Throwable> { handleError(it) })
        )
    }

    /**
     * Binds storyDetail to the card and swaps the picker container for the story container. It
     * returns early when the fragment is detached, because requireContext and getString would
     * fail.
     */
    private fun updateRecommendedStory() {
        if (!this.isAdded) return

        // Plays the reveal sound only once per tap on the circle.
        if (isSoundPlayed) {
            requireContext().playSoundAnimation(R.raw.firecracking_sound)
            isSoundPlayed = false
        }
        binding.rlStoryContainer.visibility = View.VISIBLE
        binding.rlStoryTypeContainer.visibility = View.GONE

        // Builds the button label from the type. "listen" becomes "Listen to the Story", while
        // "read" and "watch" become "Read Story" and "Watch Story", because only a lowercase first
        // letter is title-cased.
        if (storyDetail?.storyType.equals("listen", true)) {
            binding.btnRead.text = (storyDetail?.storyType + " to the Story").replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        } else {
            binding.btnRead.text = (storyDetail?.storyType + " Story").replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
        binding.tvFindStory.text = getString(R.string.story_found)
        storyDetail?.let {
            ImageUtils.loadImageWithoutAnimation(
                requireContext(),
                it.image ?: "",
                R.drawable.img_read_default_placeholder,
                binding.ivImage
            )
            // The crown shows only for stories whose freadomPoint is positive.
            binding.ivPremiumCrown.visibility = if (it.freadomPoint > 0) View.VISIBLE else View.GONE
            binding.tvStoryName.text = it.storyName
            // Puts a green tick at the end of the title when the status is exactly "completed"; a
            // resource id of 0 means no drawable.
            binding.tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                if (it.status == "completed")
                    R.drawable.ic_green_read_tick
                else
                    0, 0
            )
            // The author row is made visible only when an author name is present.
            if (it.authorName != null) {
                binding.tvStoryAuthor.text = it.authorName
                binding.llAuthor.visibility = View.VISIBLE
            }

            if (it.storyType != null) {
                it.storyType.getStoryTypeView(binding.layoutStoryTypeTag.tvStoryType)
            }

            it.checkReadAloudStory(binding.layoutStoryTypeTag.readAloudTagIv)

            // Shows at most the first two skill tags, each prefixed with "#"; an empty list leaves
            // both tags as they were.
            if (it.skillTags != null) {
                if (it.skillTags.size > 0) {
                    binding.incTags.tvTag1.visibility = View.VISIBLE
                    binding.incTags.tvTag1.text = "#" + it.skillTags[0]
                }
                if (it.skillTags.size > 1) {
                    binding.incTags.tvTag2.visibility = View.VISIBLE
                    binding.incTags.tvTag2.text = "#" + it.skillTags[1]
                }
            }
        }
        scaleStoryFromCenter()
    }

    /**
     * Grows the story card to full scale with overshoot and shrinks the small circle container to
     * nothing, both over 400 ms. Once the card's animation ends, the "do magic" container is
     * hidden if the fragment is still attached.
     */
    private fun scaleStoryFromCenter() {
        binding.apply {
            llStory.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(OvershootInterpolator(0.7f))
                .setDuration(400)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (!this@TypeMagicStoryFragment.isAdded) return

                        flDoMagicContainer.visibility = View.INVISIBLE
                    }
                })
                .start()
        }
        binding.rlSmallCircleContainer.animate()
            .scaleX(0f)
            .scaleY(0f)
            .setInterpolator(OvershootInterpolator(0.7f))
            .setDuration(400)
            .start()
    }

    /**
     * Stops the looping animations and shows a single "ok" dialog. Both dialog callbacks finish
     * the hosting activity, so the screen closes either way.
     */
    private fun showNoStoryFoundAlert() {
        shouldAnimate = false
        Utils.showAlertDialog(
            activity as Context,
            "No story Found!",
            null,
            object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {
                    finishActivity()
                }

                override fun onNoButtonClicked() {
                    finishActivity()
                }
            },
            "ok"
        )
    }

    /**
     * Finishes the whole hosting activity rather than popping this fragment; the cancel icon also
     * uses it.
     */
    fun onBackPressed() {
        finishActivity()
    }

    /**
     * Sends the request analytics event with the type and interest lists serialized to JSON
     * strings and the "view_flow_id" preference. The preference is asserted non-null, so it must
     * already be stored.
     */
    private fun registerTypeFindMeStoryCleverTapEvent(
        selectedTypesList: ArrayList<String>,
        selectedInterestList: ArrayList<String>
    ) {
        val eventProperties: HashMap<String, Any> = HashMap()
        val viewId = Prefs.getPrefsString("view_flow_id")
        val storyCollections = JsonUtils.jsonify(selectedInterestList)
        eventProperties["story_collection"] = storyCollections
        val storyTypes = JsonUtils.jsonify(selectedTypesList)
        eventProperties["story_type_list"] = storyTypes
        eventProperties["view_id"] = viewId!!
        sendCleverTapEvent("Do Magic Story", eventProperties)
    }
}
