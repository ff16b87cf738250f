/*
 * Hosts one fragment container whose back stack entries are named after each fragment's request
 * code. It starts from the "arg_code" extra, or FRAG_BASELINE_ASSESSMENTS when that extra is
 * absent. onFragmentSelected pushes fragments under those names. navigateBack reads the names to
 * decide whether to pop to entry "6005", rewind to the baseline assessments entry through
 * clearBackStackTill, or fall back to the default back handling. The shouldOpen flag is shared by
 * navigateBack and clearBackStackTill and tells navigateBack whether the rewind left a matching
 * entry in place.
 */
package com.application.freadom.activities

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.application.freadom.R
import com.application.freadom.fragments.epub.EpubContentsFragment
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoUploadFragment
import com.application.freadom.fragments.task.BaselineAssessmentWebFragment
import com.application.freadom.listeners.OnBackPressedCustomListener
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.MainFragments

class TaskActivity : BaseFragmentActivity(), Constants.MainFragments, Constants.PrefConstants {
    /**
     * Holds the launching intent's extras, which navigateBack passes on when it rewinds to or
     * reopens the baseline assessments fragment.
     */
    private var data: Bundle? = null
    private var onBackPressedListener: OnBackPressedCustomListener? = null
    private var shouldOpen = true

    /**
     * When the custom listener is set, it runs before the default back handling on every back
     * press.
     */
    public override fun onBackPressed() {
        if (null != onBackPressedListener && onBackPressedListener != null) {
            onBackPressedListener!!.onBackPressedCustom()
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task)
        extractArguments()
        // Runs on first creation only; after recreation the restored back stack is kept and no
        // fragment is added again.
        if (savedInstanceState == null) {
            initComponents()
        }
    }

    override fun navigateBack() {
        if (fragmentManager != null) {
            val fragment = fragmentManager.findFragmentById(R.id.fragment_container)
            if (fragment != null) {
                if (fragmentManager.backStackEntryCount > 0) {
                    val entry = fragmentManager.getBackStackEntryAt(
                            fragmentManager.backStackEntryCount - 1)
                    // Only these entry names on top trigger the special handling; any other top
                    // entry, or an empty stack, goes to super.navigateBack.
                    if (entry.name == "1014"
                            || entry.name == "1008"
                            || entry.name == "9002" ||
                            entry.name == "1005" ||
                            entry.name == "9003") {
                        val backStackList = arrayListOf<String>()

                        // Collects the name of every entry from bottom to top, skipping unnamed
                        // ones.
                        for (entryIndex in 0..fragmentManager.backStackEntryCount - 1) {
                            fragmentManager.getBackStackEntryAt(entryIndex).name?.let { backStackList.add(it) }
                        }
                        if (backStackList.contains("3106") ||
                                backStackList.contains("3110")) {
                            // Pops the topmost "6005" entry and everything above it; if no entry
                            // has that name, nothing is popped.
                            fragmentManager.popBackStackImmediate(
                                    "6005",
                                    FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        } else {
                            shouldOpen = true
                            clearBackStackTill(MainFragments.FRAG_BASELINE_ASSESSMENTS, data)
                            // shouldOpen is cleared when clearBackStackTill finds a 3112 entry, so
                            // 3112 is reopened only if the rewind emptied the stack. It is set
                            // back to true before each rewind.
                            if (shouldOpen) {
                                onFragmentSelected(MainFragments.FRAG_BASELINE_ASSESSMENTS, data)
                            }
                        }
                        // Returning here skips super.navigateBack, so the handling above replaces
                        // the default back behaviour.
                        return
                    }
                }
            }
        }
        super.navigateBack()
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = getFragment(reqCode, data)
        if (fragmentManager.backStackEntryCount > 0) {
            when (reqCode) {
                MainFragments.FRAG_DO_UPLOAD -> fragmentTransaction.setCustomAnimations(R.anim.fade_in_fast, 0, 0, R.anim.fade_out_fast)
                MainFragments.FRAG_ADD_BOOK -> fragmentTransaction.setCustomAnimations(
                        R.anim.in_from_right, R.anim.out_to_left,
                        R.anim.in_from_left, R.anim.out_to_right)
                else -> fragmentTransaction.setCustomAnimations(
                        R.anim.in_from_right, R.anim.out_to_left,
                        R.anim.in_from_left, R.anim.out_to_right)
            }

        }
        fragment?.let {
            it.arguments = data
            // These two fragments are added over the current one, which stays in the container
            // underneath; all others replace it.
            if (it is DoUploadFragment) fragmentTransaction.add(R.id.fragment_container, it)
            else if (it is EpubContentsFragment) fragmentTransaction.add(R.id.fragment_container, it)
            else fragmentTransaction.replace(R.id.fragment_container, it)
            // The entry name is the request code as a string, which is what navigateBack and
            // clearBackStackTill match against.
            fragmentTransaction.addToBackStack(reqCode.toString())
            // Commits even after the state has been saved, at the cost of the transaction being
            // lost if the activity is later restored.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Extract arguments if passed through bundle in Intent.
     */
    private fun extractArguments() {
        // The default is assigned first and then reused as the fallback when "arg_code" is absent
        // from the intent.
        fragReqCode = MainFragments.FRAG_BASELINE_ASSESSMENTS
        intent.run {
            if (null != this) {
                this@TaskActivity.data = intent.extras
            }
        }
        fragReqCode = intent.getIntExtra("arg_code", MainFragments.FRAG_BASELINE_ASSESSMENTS)
    }

    /**
     * Initialization of components of Activity.
     */
    private fun initComponents() {
        onFragmentSelected(fragReqCode, intent.extras)
    }

    /**
     * Pops entries from the top until one named with reqCode is on top, leaving that entry in
     * place, or until the stack is empty. For example, with reqCode 5 and names "2", "5", "7" from
     * bottom to top, "7" is popped and the loop stops with "5" showing.
     */
    override fun clearBackStackTill(reqCode: Int, data: Bundle?) {
        kotlin.run {
            AppLog.i("TAG", "inside story activity, clear back stack till: $reqCode ");
        }
        if (null != fragmentManager) {
            AppLog.i("TAG", "with back stack count as ${fragmentManager.backStackEntryCount}")
            while (fragmentManager.backStackEntryCount > 0) {
                AppLog.i("TAG", "backstack count: ${fragmentManager.backStackEntryCount}")
                val entry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)

                if (entry.name == reqCode.toString()) {
                    // This branch runs only when the names match, so the comparison is false and
                    // shouldOpen is always cleared here.
                    shouldOpen = (reqCode.toString() != entry.name)
                    return
                }
                fragmentManager.popBackStackImmediate()
            }
        }

    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded only when the visible fragment is a BaselineAssessmentWebFragment.
        val currentFragment = fragmentManager.findFragmentById(R.id.fragment_container)
        if (currentFragment is BaselineAssessmentWebFragment)
            currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
