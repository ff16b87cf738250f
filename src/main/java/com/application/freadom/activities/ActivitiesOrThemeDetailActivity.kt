/*
 * Hosts the activity-or-theme detail flow in one container, pushing one fragment per request code
 * onto the back stack. onCreate reads the start code from the "arg_code" extra, falling back to
 * the detail screen, and passes it with all intent extras to onFragmentSelected, which can also be
 * called later to push more screens. A detail fragment registers itself through onBackPressClick
 * so onBackPressed can notify it, and onDestroy drops that reference.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R
import com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailFragment
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoUploadFragment
import com.application.freadom.listeners.OnBackPressedCustomListener
import com.application.freadom.utils.Constants.MainFragments

class ActivitiesOrThemeDetailActivity : BaseFragmentActivity() {
    /**
     * Holds at most one listener: a later registration replaces the earlier one, and it stays null
     * until a detail fragment registers.
     */
    private var onBackPressedListener: OnBackPressedCustomListener? = null

    /**
     * The detail screen is told of a back press before the default handling runs.
     */
    fun onBackPressClick(fragment: NewActivityOrThemeDetailFragment) {
        onBackPressedListener = fragment
    }

    override fun onBackPressed() {
        // This only notifies the listener and cannot cancel the back press, because
        // super.onBackPressed runs in every case.
        onBackPressedListener?.onBackPressedCustom()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task)
        fragReqCode = intent.getIntExtra("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
        // After recreation the fragment manager restores the back stack itself.
        if (savedInstanceState == null) {
            onFragmentSelected(fragReqCode, intent.extras)
        }
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = getFragment(reqCode, data) ?: return
        fragment.arguments = data
        // The first fragment appears without a slide.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentTransaction.setCustomAnimations(
                R.anim.in_from_right, R.anim.out_to_left,
                R.anim.in_from_left, R.anim.out_to_right
            )
        }
        // DoUploadFragment is added over the current fragment, which keeps its view.
        if (fragment is DoUploadFragment) fragmentTransaction.add(R.id.fragment_container, fragment)
        else fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack(reqCode.toString())
        fragmentTransaction.commitAllowingStateLoss()
    }
}
