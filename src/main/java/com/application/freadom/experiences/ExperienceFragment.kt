/*
 * Shows a swipeable pager of activity experiences passed in as a JSON list, opening at a given
 * index. It hides the report-abuse icon on pages whose child id matches the stored selected child.
 * onViewCreated parses the arguments first, so the adapter is built from the parsed list; it then
 * wires the back button, the report menu and the page listener. Reporting shows a loader and then
 * a confirmation alert after a short delay, and this class sends no request of its own.
 */
package com.application.freadom.experiences

import android.os.Bundle
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.viewpager.widget.ViewPager

import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.ExperiencePagerAdapter
import com.application.freadom.databinding.FragmentExperienceBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.home.ActivityExperienceData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken

class ExperienceFragment : BaseFragment(), PopupMenu.OnMenuItemClickListener{

    private lateinit var binding : FragmentExperienceBinding
    private var experiencePagerAdapter : ExperiencePagerAdapter? = null
    /**
     * Start page taken from the "arg1" argument; Bundle.getInt yields 0 when the key is absent.
     */
    private var currentPosition : Int = 0
    /**
     * Stays empty unless "arg2" holds a non-empty JSON array, in which case the pager has no pages
     * and the visibility check never changes the icon.
     */
    private var activityExperienceData : List<ActivityExperienceData> = emptyList()

    companion object {
        fun newInstance(args : Bundle) : ExperienceFragment {
            val fragment = ExperienceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExperienceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initUiComponents, because the adapter is built from
        // activityExperienceData and the first page comes from currentPosition.
        extractData()
        initUiComponents()
    }


    /** init all ui related components here */
    private fun initUiComponents() {
        binding.tvBackBtn.setOnClickListener {
            navigateBack()
        }
        binding.ivReportAbuse.setOnClickListener {
            showPopUpMenu()
        }
        setExperiencePagerAdapter()
    }


    /** method to set experience pager adapter */
    private fun setExperiencePagerAdapter() {
        // The adapter outlives view recreation, so a later call reuses the list it was first built
        // with rather than the freshly parsed field.
        if (experiencePagerAdapter == null) {
            experiencePagerAdapter = ExperiencePagerAdapter(activityExperienceData, childFragmentManager)
        }
        binding.vpExperience.adapter = experiencePagerAdapter
        if (currentPosition != -1) {
            binding.vpExperience.currentItem = currentPosition
        }
        // The page listener only fires on later page changes, so the starting page is checked here
        // directly.
        checkReportAbuseVisibility(currentPosition)
        binding.vpExperience.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                checkReportAbuseVisibility(position)
            }

        })
    }


    /** this method is used to check (whether the report abuse is visible or not) */

    private fun checkReportAbuseVisibility(position: Int){
        // Out-of-range positions leave the icon as it was. For example, with a list of 3 items a
        // position of 5 skips the check, and any position does so on an empty list.
        if (position>=0 && position < activityExperienceData.size) {
            val childId = activityExperienceData[position].childId
            // Pages whose childId equals the stored "selectedChildId" hide the icon; every other
            // page shows it.
            if(Prefs.getPrefsString("selectedChildId") == childId)
                binding.ivReportAbuse.visibility = View.GONE
            else
                binding.ivReportAbuse.visibility = View.VISIBLE
        }
    }

    /** extract data */
    private fun extractData() {
        val bundle = arguments
        if (bundle != null) {
            val str = bundle.getString("arg2")
            currentPosition = bundle.getInt("arg1")
            // A missing or empty "arg2" shows a general error and navigates back instead of
            // parsing.
            if (Utils.isNotEmpty(str)) {
                activityExperienceData =
                    JsonUtils.arrayObjectify<ActivityExperienceData>(str, object : TypeToken<List<ActivityExperienceData>>() {}.type) as List<ActivityExperienceData>
            } else {
                Utils.showSnackBarTop(activity, getString(R.string.error_general))
                navigateBack()
            }
        } else {
            Utils.showSnackBarTop(activity, getString(R.string.error_general))
            navigateBack()
        }

    }

    /** method to show pop up menu */

    private fun showPopUpMenu() {
        val menu = PopupMenu(ContextThemeWrapper(requireActivity(), R.style.PopupMenu), binding.ivReportAbuse)
        menu.menu.add("Report Abuse")
        menu.setOnMenuItemClickListener (this)
        menu.show()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if(NetworkUtils.isInternetConnected(requireActivity())){
            // The delay is drawn from Utils.randomNumber with bounds 500 and 1000 ms, so the
            // loader stays up for a varying time before the alert.
            val randomNumber = Utils.randomNumber(500, 1000)
            Utils.showLoader(requireContext(), getString(R.string.loading))
            Handler().postDelayed({
                // The fragment may be detached by the time the delayed block runs, and
                // requireContext would throw then, so the UI work is skipped.
                if(isAdded){
                    Utils.hideLoader()
                    Utils.showAlertDialog(requireContext(),"Reported successfully",null, null, "ok")
                }
            }, randomNumber.toLong())
        }else{
            Utils.showShortToast(requireContext(), getString(R.string.error_internet))
        }
        // Returns true to mark the click as handled, whether or not the device is online.
        return true
    }
}
