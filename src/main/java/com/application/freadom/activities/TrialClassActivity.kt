/*
 * Shows a stack of fragments that starts from the "arg_code" extra, defaulting to
 * FRAG_FLIVE_INTRO. On back navigation it either notifies listeners through EventBus or offers a
 * trial booking dialog. navigateBack runs the default handling first and then inspects whichever
 * fragment is now in the container, using the isFromSchedule and isForDialog flags read from the
 * intent. The dialog reports back through the StoryCompleteFliveDialogHandler callbacks, and only
 * booking does anything: it logs an analytics event and launches the trial class flow again at
 * FRAG_FLIVE_INTRO.
 */
package com.application.freadom.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.application.freadom.R
import com.application.freadom.dialog.StoryCompleteFliveDialogHandler
import com.application.freadom.dialog.StoryCompletedFliveDialog
import com.application.freadom.fragments.videoask.VideoAskFragment
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import org.greenrobot.eventbus.EventBus

class TrialClassActivity : BaseFragmentActivity(), StoryCompleteFliveDialogHandler {

    private var data: Bundle? = null
    private var isFromSchedule = false
    private var isForDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_fragment_container)

        extractArguments()
        // Runs on first creation only; after recreation the restored back stack is kept.
        if (savedInstanceState == null) {
            initComponents()
        }
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()

        val fragment: Fragment? = getFragment(reqCode, data)
        if (fragmentManager.backStackEntryCount > 0) {
            when (reqCode) {
                // Fades are used for the splash and case study fragments and slides for all
                // others, and only when the stack already has an entry.
                MainFragments.FRAG_SPLASH, MainFragments.FRAG_CASE_STUDY -> fragmentTransaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
                )
                else -> fragmentTransaction.setCustomAnimations(
                    R.anim.in_from_right, R.anim.out_to_left,
                    R.anim.in_from_left, R.anim.out_to_right
                )
            }
        }
        if (fragment != null) {
            fragment.arguments = data
            fragmentTransaction.replace(R.id.fragment_container, fragment)
            fragmentTransaction.addToBackStack(reqCode.toString())
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Extract arguments if passed through bundle in Intent.
     */
    private fun extractArguments() {
        // data keeps its earlier value when the intent has no extras, and "arg2" and "arg3"
        // default to false.
        if (null != intent) {
            intent.extras?.let {
                data = it
            }
            fragReqCode = intent.getIntExtra("arg_code", MainFragments.FRAG_FLIVE_INTRO)
            isFromSchedule = intent.getBooleanExtra("arg2", false)
            isForDialog = intent.getBooleanExtra("arg3", false)
        }
    }

    /**
     * Initialization of components of Activity.
     */
    private fun initComponents() {
        onFragmentSelected(fragReqCode, intent.extras)
    }

    override fun navigateBack() {
        super.navigateBack()
        val currentFrag = fragmentManager.findFragmentById(R.id.fragment_container)
        if (currentFrag is VideoAskFragment) {
            // With fewer than two entries, the video ask fragment is the only one left. With two
            // or more, the booking dialog is shown whatever isFromSchedule says.
            if (fragmentManager.backStackEntryCount < 2) {
                if (isFromSchedule) {
                    // The event is posted 200 ms later on the main thread and carries the inverse
                    // of isForDialog, so a launch with "arg3" set posts false.
                    Handler(Looper.getMainLooper()).postDelayed({
                        EventBus.getDefault().post(AllFeedCallBack(!isForDialog))
                    }, 200)
                }
            } else {
                openTrialBookingDialog()
            }
        } else {
            // Any other fragment posts true, again only for launches from the schedule.
            if (isFromSchedule) {
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post(AllFeedCallBack(true))
                }, 200)
            }
        }
    }

    override fun onBookTrialButtonCallBack() {
        registerEventForFliveBannerCleverTap()
        val bundle = Bundle()
        bundle.putInt("arg_code", MainFragments.FRAG_FLIVE_INTRO)
        moveToTrialClassActivity(bundle, false)
    }

    /**
     * Dismiss and close from the dialog take no action in this activity.
     */
    override fun onDismissButtonCallBack() {

    }

    override fun onCloseButtonCallBack() {

    }

    private fun openTrialBookingDialog() {
        // Skips the dialog while the activity is finishing, and any exception from showing it is
        // printed rather than rethrown.
        if (!isFinishing) {
            try {
                val bundle = Bundle()
                bundle.putBoolean("arg1", true)
                val dialog = StoryCompletedFliveDialog.newInstance(
                        bundle,
                        this)
                dialog.show(supportFragmentManager, "javaClass")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun registerEventForFliveBannerCleverTap() {
        val hashMap = HashMap<String, Any>()
        // A fresh id is generated on each booking tap, stored under "view_flow_id" and sent as the
        // event's "view_id", so both hold the same value.
        val viewFlowId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewFlowId)
        hashMap["view_id"] = viewFlowId
        hashMap["source_page_id"] = "video_ask"
        sendCleverTapEvent("open_trial_class", hashMap)
    }
}
