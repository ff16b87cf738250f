/*
 * Hosts podcast screens as fragments in a single container. The first fragment is chosen by the
 * intent's "arg_code", defaulting to the podcast tray. onFragmentSelected resolves the fragment
 * through getFragment and passes the bundle on as its arguments. It pushes the fragment onto the
 * back stack under its request code as a string. clearBackStackTillEpisodeListing depends on those
 * names to pop back to a given entry. Permission results are passed to the current fragment when
 * it is a FileDisplayFragment.
 */
package com.application.freadom.activities

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.application.freadom.R
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoUploadFragment
import com.application.freadom.fragments.stories.FileDisplayFragment
import com.application.freadom.repository.PodcastRepository
import com.application.freadom.utils.Constants.MainFragments

class PodcastActivity : BaseFragmentActivity() {

    private var data: Bundle? = null
    /**
     * Created on first access, with this activity as its context.
     */
    val podcastRepository: PodcastRepository by lazy{
        PodcastRepository(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_podcast)
        extractArguments()
        // The first fragment is added only on a fresh start; after recreation the fragment manager
        // restores its own back stack.
        if (savedInstanceState == null) {
            initComponents()
        }
    }

    private fun extractArguments() {
        fragReqCode = MainFragments.FRAG_PODCAST_TRAY
        if(intent != null){
            data = intent.extras
        }

        // This overrides the default set above; the tray is used only when the intent has no
        // "arg_code".
        fragReqCode = intent.getIntExtra("arg_code", MainFragments.FRAG_PODCAST_TRAY)
    }

    private fun initComponents() {
       onFragmentSelected(fragReqCode, intent.extras)
    }

    override fun navigateBack() {
        super.navigateBack()
    }

    override fun onFragmentSelected(reqCode : Int, data:Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()

        val hostFragment = getFragment(reqCode, data)

        // Slide animations are set only when the back stack already has entries, so the first
        // fragment appears without animation.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentTransaction.setCustomAnimations(
                    R.anim.in_from_right,  // enter
                    R.anim.out_to_left,  // exit
                    R.anim.in_from_left,   // popEnter
                    R.anim.out_to_right  // popExit
            )
        }

        // When getFragment returns null, the transaction begun above is never committed.
        if (hostFragment != null) {
            hostFragment.arguments = data
            // DoUploadFragment is added on top of the current fragment, which stays in place
            // underneath; every other fragment replaces the container's content.
            if (hostFragment !is DoUploadFragment) {
                fragmentTransaction.replace(R.id.fragment_container, hostFragment)
            } else {
                fragmentTransaction.add(R.id.fragment_container, hostFragment)
            }
            // The entry name is the request code as a string, which is the name
            // clearBackStackTillEpisodeListing compares against.
            fragmentTransaction.addToBackStack(reqCode.toString())

            // Commits even after the activity state has been saved, at the risk of this
            // transaction being lost on restore.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the fragment currently in the container is checked, and only a FileDisplayFragment
        // receives the result.
        val fragment: Fragment? = fragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment is FileDisplayFragment) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun clearBackStackTillEpisodeListing(data: Bundle?){
        if(fragmentManager != null){
            // Pops the top entry until the top entry's name is "3103" or the stack is empty. It
            // then pushes the episode description fragment with the given data.
            while (fragmentManager.backStackEntryCount > 0) {
                Log.v("Dev testing", "initial backstack count..." + fragmentManager.backStackEntryCount)
                val entry: FragmentManager.BackStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
                if(entry.name == "3103"){
                    Log.v("Dev testing", "backstack count..." + fragmentManager.backStackEntryCount)
                    break
                }
                fragmentManager.popBackStackImmediate()
            }
            onFragmentSelected(MainFragments.FRAG_PODCAST_EPISODE_DESCRIPTION, data)

        }
    }
}
