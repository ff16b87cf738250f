/*
 * Shows a bubble picker of story collections and passes the collections the user picks, as ids and
 * names, to the magic story screen. When the view is created, initComponent wires the click
 * listeners, gets the StoryViewModel, reads its collections once into the picker and starts the
 * star animations, which loop. The picker listener adds to and removes from two selection lists in
 * step, and the Next click reads both lists. If there are no collections, a toast is shown and the
 * activity is finished. shouldAnimate is cleared in onStop, which stops each star's animation
 * chain once its current cycle ends.
 */
package com.application.freadom.fragments.stories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.databinding.FragmentInterestMagicStoryBinding
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.story.StoryViewModel
import com.igalata.bubblepicker.BubblePickerListener
import com.igalata.bubblepicker.adapter.BubblePickerAdapter
import com.igalata.bubblepicker.model.BubbleGradient
import com.igalata.bubblepicker.model.PickerItem

class InterestMagicStoryFragment : BaseFragment(), View.OnClickListener,
    Constants.MainFragments {

    companion object {

        /**
         * The args are attached as fragment arguments before the instance is returned, so they
         * survive fragment recreation.
         */
        fun newInstance(args: Bundle): InterestMagicStoryFragment {
            val fragment = InterestMagicStoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val TAG = "InterestMagicStoryFragment"
    private lateinit var binding: FragmentInterestMagicStoryBinding
    private var bundle: Bundle? = null
    private var storyViewModel: StoryViewModel? = null

    private var interestList: ArrayList<CollectionDetail> = ArrayList()
    /**
     * Collection ids of the bubbles that are selected now. An id is added or removed together with
     * its name in selectedCollectionNameList.
     */
    private var selectedInterestList: ArrayList<String> = ArrayList()
    private var selectedCollectionNameList: ArrayList<String> = ArrayList()
    /**
     * Set by the first requestGenresList call. A second call treats the result as no data and
     * navigates back instead of requesting again.
     */
    private var genreListAlreadyRequested = false
    /**
     * Checked in each star animator's end callback. Once it is false, no new pulse cycle is
     * started.
     */
    private var shouldAnimate = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterestMagicStoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponent()
    }

    override fun onPause() {
        super.onPause()
        // The picker's own pause and resume are tied to the fragment's lifecycle.
        binding.bubbleInterestPicker.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.bubbleInterestPicker.onResume()
    }

    override fun onStop() {
        super.onStop()
        // A running star animation still finishes, but its end callback starts no new cycle.
        shouldAnimate = false
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvNext -> {
                requireContext().startHapticAnimation()
                // Both lists are filled and emptied in pairs, so they are empty or non-empty
                // together. Requiring both guards the hand-off.
                if (selectedInterestList.size > 0 && selectedCollectionNameList.size > 0) {
                    bundle = Bundle()
                    // Ids go under "arg1" and names under "arg2", each as a JSON string, in
                    // selection order.
                    bundle!!.putString("arg1", JsonUtils.jsonify(selectedInterestList))
                    bundle!!.putString("arg2", JsonUtils.jsonify(selectedCollectionNameList))
                    openFragment(MainFragments.FRAG_TYPE_MAGIC_STORY, bundle)
                } else {
                    Utils.showToast(requireContext(), "Please select at least one interest!")
                }
            }

            binding.ivCancel -> {
                navigateBack()
            }
        }
    }

    private fun initComponent() {
        binding.tvNext.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        // Scoping the view model to this fragment ties its lifetime to the fragment rather than
        // the activity.
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        // This reads allCollections once, with no observer, so later changes to that value don't
        // reach the picker.
        observeGenresList()
        animateStars()
    }

    private fun initInterestsList(list: List<CollectionDetail>?) {
        interestList = list as ArrayList<CollectionDetail>

        val adapter = object : BubblePickerAdapter {
            // Fixed when the adapter is built, from the list just assigned in initInterestsList.
            override val totalCount = interestList.size

            override fun getItem(position: Int): PickerItem {
                return PickerItem().apply {
                    title = interestList[position].collectionName
                    // The listener casts customData back to String, so collection ids must be
                    // Strings here.
                    customData = interestList[position].collectionId
                    gradient = BubbleGradient(
                        ContextCompat.getColor(requireActivity(), R.color.assesment_startcolor),
                        ContextCompat.getColor(requireActivity(), R.color.assesment_endcolor),
                        1
                    )
                    color = ContextCompat.getColor(requireActivity(), R.color.white_50)
                    textColor = ContextCompat.getColor(requireActivity(), android.R.color.white)
                    backgroundImage = ContextCompat.getDrawable(requireActivity(), R.drawable.img_add_book_background)
                }
            }
        }

        binding.bubbleInterestPicker.adapter = adapter
        binding.bubbleInterestPicker.listener = object : BubblePickerListener {
            override fun onBubbleSelected(item: PickerItem) {
                AppLog.i("selection")
                requireContext().startHapticAnimation()
                requireContext().playSoundAnimation(R.raw.cartoon_pop_sound)
                // A bubble's id and title are added together, so both lists keep the same order of
                // selection.
                selectedInterestList.add(item.customData as String)
                selectedCollectionNameList.add(item.title as String)
            }

            override fun onBubbleDeselected(item: PickerItem) {
                AppLog.i(" de selected")
                requireContext().startHapticAnimation()
                requireContext().playSoundAnimation(R.raw.cartoon_pop_sound)
                // Removing by value takes out the first equal entry, so each list again holds just
                // the bubbles still selected.
                selectedInterestList.remove(item.customData as String)
                selectedCollectionNameList.remove(item.title as String)
            }
        }

        binding.bubbleInterestPicker.apply {
            // These picker tuning values take effect after the adapter and listener are set.
            swipeMoveSpeed = 1.2f
            bubbleSize = 30
            centerImmediately = true
        }
    }

    private fun requestGenresList() {
        // A repeat request counts as no data, so the screen closes instead of requesting in a
        // loop.
        if (genreListAlreadyRequested) {
            Utils.showToast(activity, "No data found!")
            navigateBack()
        } else {
            genreListAlreadyRequested = true
            Utils.showLoader(activity, getString(R.string.loading))
            storyViewModel!!.requestCollectionList(0)
        }
    }

    private fun observeGenresList() {
        updateInterestGenres(storyViewModel?.allCollections)
    }

    private fun updateInterestGenres(list: List<CollectionDetail>?) {
        // A null list and an empty list both lead to the toast and finishing the activity.
        if (list != null && list.isNotEmpty()) {
            AppLog.i(TAG, "genres list: ${list.size}")
            initInterestsList(list)
        } else {
            AppLog.i(TAG, "list not found!")
            // The toast and finish need an attached activity, so when the fragment is detached
            // nothing happens.
            if (isAdded) {
                Utils.showToast(activity, "Data not found!")
                finishActivity()
            }
        }
    }

    private fun animateStars() {
        // Each star gets its own random duration from Utils.randomNumber(1000, 2000), so the eight
        // stars pulse out of step.
        var duration = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(binding.ivImage1, duration)

        duration = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(binding.ivImage2, duration)

        duration = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(binding.ivImage3, duration)

        duration = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(binding.ivImage4, duration)

        duration = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(binding.ivImage5, duration)

        duration = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(binding.ivImage6, duration)

        duration = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(binding.ivImage7, duration)

        duration = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(binding.ivImage8, duration)
    }

    /**
     * Scale and alpha follow the same value. The first run grows from 0 to 1. At its end scaleEnd
     * is 1, so the next run goes from 1 to 0.5. After that scaleEnd is 0.5, so the run goes from
     * 0.5 to 1, and so on. Each star thus appears once, then pulses between 0.5 and 1 with the
     * same duration until shouldAnimate is false.
     */
    private fun scaleAndFadeStaticStars(ivStar: ImageView, duration: Int, scaleStart: Float = 0f, scaleEnd: Float = 1f) {
        val valueAnimator = ValueAnimator.ofFloat(scaleStart, scaleEnd)
        valueAnimator.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Float
            ivStar.scaleX = animatedValue
            ivStar.scaleY = animatedValue
            ivStar.alpha = animatedValue
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (shouldAnimate) {
                    // Only the last end value picks the direction. Ending at 1 shrinks next, and
                    // ending at anything else grows next.
                    val reverseScaleStart = if (scaleEnd == 1f) 1f else 0.5f
                    val reverseScaleEnd = if (reverseScaleStart == 1f) 0.5f else 1f
                    scaleAndFadeStaticStars(ivStar, duration, reverseScaleStart, reverseScaleEnd)
                }
            }
        })
        valueAnimator.duration = duration.toLong()
        valueAnimator.start()
    }

    private fun translateStarsRandomly(ivStar: ImageView, duration: Int) {
        // The offset r comes from Utils.randomNumber(10, 20). The keyframes 0, r, -r, 0 move the
        // star one way, then the other, and back to rest.
        val randomNumber = Utils.randomNumber(10, 20)
        val yAnimator = ObjectAnimator.ofFloat(ivStar, View.TRANSLATION_Y, 0f, randomNumber.toFloat(), -randomNumber.toFloat(), 0f)
        val xAnimator = ObjectAnimator.ofFloat(ivStar, View.TRANSLATION_X, 0f, randomNumber.toFloat(), -randomNumber.toFloat(), 0f)
        yAnimator.duration = duration.toLong()
        // An OvershootInterpolator with tension 0.5 lets the motion pass its target slightly
        // before settling.
        yAnimator.interpolator = OvershootInterpolator(0.5f)
        yAnimator.start()
    }
}
