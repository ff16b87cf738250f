/*
 * Hosts the stories flow in a fragment container, starting with the "arg_code" screen or the story
 * tray when that extra is missing. onFragmentSelected mostly replaces the visible fragment. The
 * upload and contents screens are layered over it instead, so the screen below survives. The
 * activity also carries a flag that fragments read and set to track whether the story-level dialog
 * has already been shown.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R
import com.application.freadom.fragments.epub.EpubContentsFragment
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoUploadFragment
import com.application.freadom.utils.Constants.MainFragments

class StoriesActivity : BaseFragmentActivity() {
    /**
     * This flag lives only in memory and is not saved in the bundle, so it starts again as false
     * after recreation.
     */
    private var storyLevelDialogShown = false

    /**
     * Fragments read the flag through this getter, so the dialog can be shown once for the life of
     * the activity.
     */
    fun isStoryLevelDialogShown(): Boolean = storyLevelDialogShown

    /**
     * Set by fragments once the dialog has been shown; nothing in this class resets it.
     */
    fun setStoryLevelDialogShown(shown: Boolean) {
        storyLevelDialogShown = shown
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task)
        // Defaults to the story tray when no "arg_code" extra is present.
        fragReqCode = intent.getIntExtra("arg_code", MainFragments.FRAG_STORY_TRAY)
        // After recreation the fragment manager restores the back stack itself.
        if (savedInstanceState == null) {
            onFragmentSelected(fragReqCode, intent.extras)
        }
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        // An unknown code returns without touching the screen or the back stack.
        val fragment = getFragment(reqCode, data) ?: return
        fragment.arguments = data
        // The first fragment appears without a slide.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentTransaction.setCustomAnimations(
                R.anim.in_from_right, R.anim.out_to_left,
                R.anim.in_from_left, R.anim.out_to_right
            )
        }
        // The upload screen and the table of contents are added over the current fragment.
        if (fragment is DoUploadFragment || fragment is EpubContentsFragment) {
            // With add, the fragment below keeps its view and state, and a back press removes only
            // the overlay.
            fragmentTransaction.add(R.id.fragment_container, fragment)
        } else {
            fragmentTransaction.replace(R.id.fragment_container, fragment)
        }
        // Whether the fragment was added or replaced, one named entry is pushed, so back undoes
        // exactly this step.
        fragmentTransaction.addToBackStack(reqCode.toString())
        fragmentTransaction.commitAllowingStateLoss()
    }
}
