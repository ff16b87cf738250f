package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R
import com.application.freadom.utils.Constants.MainFragments

class ReadingActivity : BaseFragmentActivity() {

    /**
     * Pops back to the first screen of this flow (the reading tracker), or, with a request code,
     * back to the first screen and then opens that code on top of it.
     */
    fun moveBackToFirstFragment(reqCode: Int? = null, data: Bundle? = null) {
        while (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStackImmediate()
        }
        reqCode?.let { onFragmentSelected(it, data) }
    }

    companion object {
        var shouldAnimateBookDetail = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task)
        fragReqCode = intent.getIntExtra("arg_code", MainFragments.FRAG_NEW_READING_TRACKER)
        // After recreation the fragment manager restores the back stack itself.
        if (savedInstanceState == null) {
            onFragmentSelected(fragReqCode, intent.extras)
        }
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = getFragment(reqCode, data) ?: return
        fragment.arguments = data
        // The first fragment appears without a slide, and so does a book detail the tracker asked
        // to open still.
        val animate = reqCode != MainFragments.FRAG_BOOK_DETAIL || shouldAnimateBookDetail
        if (reqCode == MainFragments.FRAG_BOOK_DETAIL) shouldAnimateBookDetail = true
        if (fragmentManager.backStackEntryCount > 0 && animate) {
            fragmentTransaction.setCustomAnimations(
                R.anim.in_from_right, R.anim.out_to_left,
                R.anim.in_from_left, R.anim.out_to_right
            )
        }
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack(reqCode.toString())
        fragmentTransaction.commitAllowingStateLoss()
    }
}
