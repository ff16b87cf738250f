/*
 * Hosts the assessment flow in one container, opening the screen named by the "arg_code" extra, or
 * the assessment screen when that extra is absent. Later onFragmentSelected calls swap in the next
 * fragment with a slide from the right and push a back-stack entry, so Back reverses the slide.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R
import com.application.freadom.utils.Constants.MainFragments

class AssessmentActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task)
        fragReqCode = intent.getIntExtra("arg_code", MainFragments.FRAG_DO_ASSESSMENT)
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
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack(reqCode.toString())
        // Unlike commit, this does not throw once state has been saved, but the step can then be
        // lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss()
    }
}
