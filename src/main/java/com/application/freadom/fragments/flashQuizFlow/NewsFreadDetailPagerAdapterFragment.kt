/*
 * Shows a horizontally paged set of news items, decoded from the fragment arguments and opened at
 * a given position, and sends analytics events as items are opened and closed. In onCreate the
 * fragment passes itself to a FlashNewsActivity host. In onViewCreated, extractData fills the
 * list, position and coordinates fields, and then setNewsFreadPagerAdapter hands them to
 * NewsFreadPagerAdapter. Every page selection sends a "Start News" event three ways:
 * sendCleverTapEvent, sendFirebaseEvent and Branch. The cancel button and the custom back callback
 * both send "Close News" for the page currently in view.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.activities.FlashNewsActivity
import com.application.freadom.adapters.NewsFreadPagerAdapter
import com.application.freadom.databinding.FragmentNewsFreadDetailPagerAdapterBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.OnBackPressedCustomListener
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken
import io.branch.referral.util.BranchEvent

/**
 * Serves as the click listener for the cancel icon and as the custom back listener that the host
 * activity receives.
 */
class NewsFreadDetailPagerAdapterFragment : BaseFragment(), View.OnClickListener, OnBackPressedCustomListener {

    private lateinit var binding : FragmentNewsFreadDetailPagerAdapterBinding

    private var layoutManager: LinearLayoutManager? = null
    private var currentPosition = 0
    private var newsFreadDataList: List<NewsFreadDetail>? = null
    private var newsFreadPagerAdapter: NewsFreadPagerAdapter? = null
    private var coordinatesJson: String? = null

    /**
     * Only onPageSelected does work, and it sends the same item to all three open events. The list
     * must be non-null whenever a page is selected, because each position indexes it directly.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            AppLog.i("Current Selected page", position.toString())
            registerEventForNewsFreadOpenCleverTap(newsFreadDataList!![position])
            registerEventForNewsFreadOpenFirebaseFacebook(newsFreadDataList!![position])
            registerEventForNewsFreadOpenBranch(newsFreadDataList!![position])
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    companion object {
        var isCardAnimated = false

        /**
         * The arguments should hold "arg1" (the JSON news list), "arg2" (the start position) and
         * "arg3" (the coordinates JSON), which extractData reads.
         */
        fun newInstance(args: Bundle) : NewsFreadDetailPagerAdapterFragment {
            val fragment = NewsFreadDetailPagerAdapterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type check keeps the cast from failing when another activity hosts this fragment.
        if (activity is FlashNewsActivity) {
            activity?.let {
                (it as FlashNewsActivity).onBackPressClick(this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsFreadDetailPagerAdapterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractData must run first, because the adapter is built from the fields it fills.
        extractData()
        initUiComponents()
    }

    /**
     * Unlike the cancel click, this only records the close event and does not call navigateBack
     * itself.
     */
    override fun onBackPressedCustom() {
        newsFreadDataList?.let {
            registerEventForNewsFreadCloseCleverTap(it[binding.vpNewsFread.currentItem])
        }
    }

    private fun initUiComponents() {
        binding.ivCancel.setOnClickListener(this)
        setNewsFreadPagerAdapter()
    }

    private fun setNewsFreadPagerAdapter() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The list is null here if JSON parsing failed in extractData.
        newsFreadPagerAdapter = NewsFreadPagerAdapter(newsFreadDataList, activity, childFragmentManager, currentPosition, coordinatesJson)
        binding.vpNewsFread.adapter = newsFreadPagerAdapter
        // The listener is added before the position is set, so a jump to a later item, such as
        // position 3, is reported through onPageSelected for item 3.
        binding.vpNewsFread.addOnPageChangeListener(pageChangeListener)
        // getInt gives 0 when "arg2" is absent, so only an explicitly negative position skips this
        // block and the background change.
        if (currentPosition > -1) {
            binding.vpNewsFread.currentItem = currentPosition
            // The pager already sits on item 0, so that start position is reported here instead.
            if (currentPosition == 0 && !newsFreadDataList.isNullOrEmpty()) {
                // For example, with five items and position 0, the events for item 0 are sent once
                // here.
                pageChangeListener.onPageSelected(0)
            }
            updateBgWithDelay()
        }
    }

    private fun updateBgWithDelay() {
        // Sets the white background after a one second delay
        Handler(Looper.getMainLooper()).postDelayed({
            // The delayed callback can run after the fragment is detached, and without this check
            // requireActivity would throw.
            if (isAdded) {
                binding.rlRootlayout.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.white
                    )
                )
            }
        }, 1000)
    }

    /**
     * Reads the news list, position and coordinates from the fragment arguments
     */
    private fun extractData() {
        // A missing argument bundle or an empty list string shows the error snackbar and leaves. A
        // parse failure only prints the stack trace, and the list stays null.
        if (arguments != null) {
            val newsFreadDataListJson = requireArguments().getString("arg1")
            // Defaults to 0 when the key is missing, which opens the first page.
            currentPosition = requireArguments().getInt("arg2")
            coordinatesJson = requireArguments().getString("arg3")
            AppLog.d("Position", currentPosition.toString())
            if (Utils.isNotEmpty(newsFreadDataListJson)) {
                try {
                    newsFreadDataList = JsonUtils.arrayObjectify<NewsFreadDetail>(
                        newsFreadDataListJson,
                        object : TypeToken<List<NewsFreadDetail>>() {}.type
                    ) as List<NewsFreadDetail>
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            } else {
                Utils.showSnackBarTop(activity, getString(R.string.error_general))
                navigateBack()
            }
        } else {
            Utils.showSnackBarTop(activity, getString(R.string.error_general))
            navigateBack()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_cancel -> {
                newsFreadDataList?.let {
                    // Reads the pager's current item rather than currentPosition, so the event
                    // names the page the user is viewing. It runs before navigateBack, while the
                    // pager is still there.
                    registerEventForNewsFreadCloseCleverTap(it[binding.vpNewsFread.currentItem])
                }
                navigateBack()
            }
        }
    }

    /**
     * When there is no user, child_level is sent as an empty string rather than being left out.
     */
    private fun registerEventForNewsFreadOpenCleverTap(newsFreadDetail: NewsFreadDetail) {
        val eventHashMap = HashMap<String, String>()
        eventHashMap["view_id"] = Prefs.getPrefsString("view_id")
        eventHashMap["child_id"] =
            Prefs.getPrefsString("selectedChildId")
        eventHashMap["News ID"] = newsFreadDetail.id
        eventHashMap["News name"] = newsFreadDetail.name
        eventHashMap["source_page_id"] =
            "News fread page"
        eventHashMap["child_level"] =
            requireContext().getUser()?.gradeLevel ?: ""
        sendCleverTapEvent("Start News", eventHashMap)
    }

    /**
     * Carries the same keys as the CleverTap open event, but the event name uses an underscore
     * instead of a space.
     */
    private fun registerEventForNewsFreadOpenFirebaseFacebook(newsFreadDetail: NewsFreadDetail) {
        val bundle = Bundle()
        bundle.putString("view_id", Prefs.getPrefsString("view_id"))
        bundle.putString(
            "child_id",
            Prefs.getPrefsString("selectedChildId")
        )
        bundle.putString("News ID", newsFreadDetail.id)
        bundle.putString("News name", newsFreadDetail.name)
        bundle.putString(
            "source_page_id",
            "News fread page"
        )
        bundle.putString(
            "child_level",
            requireContext().getUser()?.gradeLevel ?: ""
        )
        sendFirebaseEvent("Start_News", bundle)
    }

    /**
     * Sends the same properties as the other two open events, logged against the fragment's
     * context. requireContext throws if the fragment is detached.
     */
    private fun registerEventForNewsFreadOpenBranch(newsFreadDetail: NewsFreadDetail) {
        val branchEvent = BranchEvent("Start News")
        branchEvent.addCustomDataProperty("view_id", Prefs.getPrefsString("view_id"))
        branchEvent.addCustomDataProperty(
            "child_id",
            Prefs.getPrefsString("selectedChildId")
        )
        branchEvent.addCustomDataProperty("News ID", newsFreadDetail.id)
        branchEvent.addCustomDataProperty("News name", newsFreadDetail.name)
        branchEvent.addCustomDataProperty(
            "source_page_id",
            "News fread page"
        )
        branchEvent.addCustomDataProperty(
            "child_level",
            requireContext().getUser()?.gradeLevel ?: ""
        )
        branchEvent.logEvent(requireContext())
    }

    /**
     * Unlike the open events, this sends no News ID, child level or source page, only the view,
     * the child and the news name.
     */
    private fun registerEventForNewsFreadCloseCleverTap(newsFreadDetail: NewsFreadDetail) {
        val eventHashMap = HashMap<String, String>()
        eventHashMap["view_id"] = Prefs.getPrefsString("view_id")
        eventHashMap["child_id"] = Prefs.getPrefsString("selectedChildId")
        eventHashMap["News name"] = newsFreadDetail.name
        sendCleverTapEvent("Close News", eventHashMap)
    }
}
