/*
 * Shows an order-success screen where three circle images pulse in a looping scale animation, with
 * two tappable rows that either close the host activity or open the plan fragment. After the view
 * is created, a one-shot global layout listener makes the circles visible. Two posted delays (300
 * ms, then 200 ms) then zero their scale and start the first grow pass. Each pass animates all
 * three circles with staggered delays, and only the last-starting circle's end listener triggers
 * the opposite pass, so shrink and grow passes alternate. Every animation entry point returns
 * early when the fragment is not added, which ends the chain once it detaches.
 */
package com.application.freadom.fragments.PaymentFlow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

import androidx.fragment.app.activityViewModels

import com.application.freadom.FreadomApplication
import com.application.freadom.databinding.FragmentOrderSuccessBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.viewmodels.FeedDataViewModelFactory
import com.application.freadom.viewmodels.FeedViewModel

/**
 * A simple [Fragment] subclass.
 */
class OrderSuccessFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and read later from delayed callbacks, which check isAdded before
     * touching it.
     */
    private lateinit var binding: FragmentOrderSuccessBinding

    /**
     * Besides being the shrink target, animateCircles compares against this value to pick the next
     * pass, so it must stay different from the maximum.
     */
    private val CIRCLE_SCALE_RATIO_MIN = 0.6f

    private val CIRCLE_SCALE_RATIO_MAX = 1f

    /**
     * With the staggers below, a shrink pass ends after 100 + 1000 = 1100 ms and a grow pass after
     * 300 + 1000 = 1300 ms.
     */
    private val CIRCLE_ANIM_DURATION = 1000L

    /**
     * Also used minus 100, giving the 200 ms wait before the first grow pass.
     */
    private val ANIM_DELAY_DEFAULT = 300L

    // FeedViewModel instance - this will be scoped to the host activity as the ViewModelStoreOwner.
    private val feedViewModel: FeedViewModel by activityViewModels {
        // The cast throws ClassCastException if the application object is not a
        // FreadomApplication.
        FeedDataViewModelFactory(
            (requireActivity().application as FreadomApplication).feedDataRepository
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentOrderSuccessBinding.inflate(layoutInflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onClick(v: View?) {
        // Compared by identity with the bound rows; clicks from any other view do nothing.
        if (v == binding.llHome) {
            finishActivity()
        } else if (v == binding.llPlanDetail) {
            // Forwards this fragment's own arguments unchanged, which may be null.
            openFragment(MainFragments.FRAG_MY_PLAN, arguments)
        }
    }

    private fun initComponents() {

        // Relies on the fragment view already existing, so it must run from onViewCreated or
        // later.
        configureInitialViewPositions()
        binding.llHome.setOnClickListener(this)
        binding.llPlanDetail.setOnClickListener(this)
    }

    private fun configureInitialViewPositions() {
        // Wait for the layout to be completed
        view!!.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Remove the listener to prevent being called
                        // multiple times
                        view!!.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        // Runs after the first layout pass, so the circles are shown only once
                        // sizes are final.
                        initLoadingScreen()
                    }
                })
    }

    private fun initLoadingScreen() {

        binding.ivCircle1.visibility = View.VISIBLE
        binding.ivCircle2.visibility = View.VISIBLE
        binding.ivCircle3.visibility = View.VISIBLE

        // Any exception thrown while starting the animation is printed and swallowed rather than
        // crashing the screen.
        Handler().postDelayed({
            try {
                animateLoadingScreen()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ANIM_DELAY_DEFAULT)
    }


    /**
     * Animate the flash background animation - the 3 circles shrink to the minimum scale,
     * staggered from the outer to the inner one, and then the reverse animation is chained
     */
    internal fun animateFlashBgCircles() {
        if (!isAdded) {
            return
        }

        val c3 = binding.ivCircle3
        // ivCircle3 starts immediately and ivCircle2 after 50 ms; neither repeats, so they never
        // chain a pass themselves.
        animateCircles(c3, CIRCLE_ANIM_DURATION, 0, CIRCLE_SCALE_RATIO_MIN, false)

        val c2 = binding.ivCircle2
        animateCircles(
            c2,
            CIRCLE_ANIM_DURATION,
            50,
            CIRCLE_SCALE_RATIO_MIN,
            false
        )

        val c1 = binding.ivCircle1
        // ivCircle1 starts last, so it finishes last at 1100 ms, and its repeat listener starts
        // the grow pass after all three circles are done.
        animateCircles(c1, CIRCLE_ANIM_DURATION, 100, CIRCLE_SCALE_RATIO_MIN, true)
    }

    /**
     * Animate the flash background animation - the 3 circles grow to the maximum scale,
     * staggered from the inner to the outer one
     */
    internal fun animateFlashBgCirclesReverse() {
        if (!isAdded) {
            return
        }

        val c1 = binding.ivCircle1
        animateCircles(
            c1,
            CIRCLE_ANIM_DURATION,
            0,
            CIRCLE_SCALE_RATIO_MAX,
            false
        )

        val c2 = binding.ivCircle2
        animateCircles(
            c2,
            CIRCLE_ANIM_DURATION,
            150,
            CIRCLE_SCALE_RATIO_MAX,
            false
        )

        val c3 = binding.ivCircle3

        // Starting last at 300 ms, ivCircle3 finishes at 1300 ms, and its listener starts the
        // shrink pass.
        animateCircles(
            c3,
            CIRCLE_ANIM_DURATION,
            300,
            CIRCLE_SCALE_RATIO_MAX,
            true
        )
    }

    /**
     * @param repeat Used to chain the circle scale animation with a repeat
     */
    private fun animateCircles(
        view: ImageView,
        duration: Long,
        startDelay: Long,
        scaleRatio: Float,
        repeat: Boolean
    ) {
        if (!isAdded) {
            return
        }

        view
            .animate()
            .scaleX(scaleRatio)
            .scaleY(scaleRatio)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    if (repeat) {
                        // The finished direction is read from the target scale: ending at the
                        // minimum chains the grow pass, and any other target chains the shrink
                        // pass.
                        if (scaleRatio == CIRCLE_SCALE_RATIO_MIN) {
                            animateFlashBgCirclesReverse()
                        } else {
                            animateFlashBgCircles()
                        }
                    }
                }
            })
            .setInterpolator(OvershootInterpolator(1f))
            .setStartDelay(startDelay)
            .start()
    }

    private fun animateLoadingScreen() {

        // Zero scale makes the first grow pass expand the circles from nothing to full size.
        if (isAdded) {
            // Set the views scale to 0
            binding.ivCircle1.scaleX = 0f
            binding.ivCircle1.scaleY = 0f
            binding.ivCircle2.scaleX = 0f
            binding.ivCircle2.scaleY = 0f
            binding.ivCircle3.scaleX = 0f
            binding.ivCircle3.scaleY = 0f
        }

        // Animate flash using circles - each circle is scaled between 0 and 1
        Handler()
            .postDelayed(
            {

                // Checked again because the fragment may detach during the 200 ms wait.
                if (isAdded) {
                    animateFlashBgCirclesReverse()
                }
            }, ANIM_DELAY_DEFAULT - 100)

    }

    companion object {
        fun newInstance(args: Bundle?): OrderSuccessFragment {
            val fragment = OrderSuccessFragment()
            // These arguments are later passed on unchanged when the plan row is tapped.
            fragment.arguments = args
            return fragment
        }
    }


}
