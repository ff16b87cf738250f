/*
 * Posts one delayed runnable on the main looper when the view is created and removes it in
 * onDestroyView, so the splash step does not run once the view is gone. When it fires, it marks
 * the splash finished on SplashActivity. It then either passes the launch arguments to
 * startNewIntent or shows the student and teacher buttons. Both buttons copy the launch arguments
 * into the bundle they send to the login activity.
 */
package com.application.freadom.fragments.splashandonboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.SplashActivity
import com.application.freadom.databinding.FragmentSplashNewBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Prefs

/**
 * Shows the splash art, then goes home for a signed-in user; anyone else signs in as a student
 * or a teacher.
 */
class SplashFragment : BaseFragment(), SplashHandler {

    private lateinit var binding: FragmentSplashNewBinding
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single Runnable instance so that removeCallbacks cancels exactly the one that was
     * posted.
     */
    private val splashCompleted = Runnable { onSplashCompleted() }

    companion object {
        /**
         * In milliseconds, as postDelayed takes it: two seconds.
         */
        private const val SPLASH_DURATION = 2000L

        fun newInstance(args: Bundle?) = SplashFragment().apply {
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        // The layout's video view stays hidden in this flow.
        binding.videoView.visibility = View.GONE
        // The login choice starts hidden until the delay has passed.
        showLoginChoice(false)
        handler.postDelayed(splashCompleted, SPLASH_DURATION)
    }

    override fun onDestroyView() {
        handler.removeCallbacks(splashCompleted)
        super.onDestroyView()
    }

    private fun onSplashCompleted() {
        // Requires SplashActivity as host; the completion flag is set before either branch runs.
        val activity = requireActivity() as SplashActivity
        activity.isSplashVideoCompleted = true
        if (activity.isUserLoggedIn()) {
            activity.startNewIntent(arguments)
        } else {
            showLoginChoice(true)
        }
    }

    private fun showLoginChoice(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        // The pager parts of the layout are hidden in both states; only the footer and the three
        // login views are toggled.
        binding.cLViewPager.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.cLFooter.visibility = visibility
        binding.iamTv.visibility = visibility
        binding.btnStudent.visibility = visibility
        binding.btnTeacher.visibility = visibility
        if (show) {
            // The texts are set only when the views are shown; hiding leaves them unchanged.
            binding.iamTv.text = "I am a"
            binding.btnStudent.text = "Student"
            binding.btnTeacher.text = "Teacher"
        }
    }

    /**
     * A student signs in (3004): after the onboarding carousel (1027) on the first run.
     */
    override fun onLoginStudentButtonClick() {
        requireContext().startHapticAnimation()
        // Once the user has reached home before, the carousel is skipped and sign-in opens
        // directly with a copy of the launch arguments.
        if (Prefs.getPrefsBoolean("hasAlreadyBeenToHome")) {
            val bundle = Bundle(arguments ?: Bundle())
            bundle.putInt("arg_code", MainFragments.FRAG_PARENT_LOGIN)
            (requireActivity() as BaseActivity).moveToLoginSignUpActivity(bundle, false)
        } else {
            openFragment(MainFragments.FRAG_ONBOARDING, arguments)
        }
    }

    override fun onLoginTeacherButtonClick() {
        requireContext().startHapticAnimation()
        // The same bundle as the student path, plus "isTeacher" set to true.
        val bundle = Bundle(arguments ?: Bundle())
        bundle.putInt("arg_code", MainFragments.FRAG_PARENT_LOGIN)
        bundle.putBoolean("isTeacher", true)
        (requireActivity() as BaseActivity).moveToLoginSignUpActivity(bundle, false)
    }
}
