/*
 * Shows a child's profile as four swipeable tabs in a ViewPager2 bound to a TabLayout, with pages
 * from ChildProfileTabPagerAdapter and titles from tabTitles. Setup runs from onViewCreated in
 * this order: the adapter and mediator are attached, tab styling listeners are added, the tab
 * index cached on NewMainActivity is restored, and a page callback is registered. That callback
 * forwards page changes to onPageSelected, which reports each tab move to CleverTap and Mixpanel,
 * except that page 1 is forwarded only when the activity grants premium access. Tab changes and
 * each resume also update the activity's premium banner and the stored banner flag.
 */
package com.application.freadom.fragments.childprofile

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.childprofile.ChildProfileTabPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentBaseProfileBinding
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.modals.ChildEditAction
import com.application.freadom.modals.ParentEditAction
import com.application.freadom.utils.Constants.MainTabs
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.analytics.ProfileViewModel
import com.application.freadom.viewmodels.analytics.ProfileViewModelFactory
import com.application.freadom.viewmodels.home.MainViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import org.json.JSONObject

/**
 * Implements the older ViewPager listener interface, but only onPageSelected does work, and it is
 * called by hand from the ViewPager2 callback; the scroll methods stay empty.
 */
class BaseProfileFragment : BaseChildObserverFragment(), ViewPager.OnPageChangeListener {

    companion object {
        private const val TAG = "BaseProfileFragment"

        /**
         * Creates new instance of [BaseProfileFragment] with passed argument
         */
        fun newInstance(args: Bundle?): BaseProfileFragment {
            val fragment = BaseProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var adapter: ChildProfileTabPagerAdapter

    // Binding variable for fragment layout.
    private lateinit var binding: FragmentBaseProfileBinding

    private var mainViewModel: MainViewModel? = null

    /**
     * Last page index forwarded to onPageSelected, used as the From side of the analytics events;
     * it starts at the growth tab, so the first move away from growth is reported from
     * Profile_Growth.
     */
    private var previousPageIndex: Int = MainTabs.TAB_PROFILE_GROWTH

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * state.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels {
        ProfileViewModelFactory(requireActivity().application)
    }

    /**
     * Indexed by page position in both the mediator and setTitlesAtTabs, so a page position past
     * the fourth would throw here.
     */
    private val tabTitles = arrayOf(
        "GROWTH",
        "PROGRESS",
        "INFO",
        "PAYMENT",
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Initialise components for fragment and set listeners
         */
        initComponents()
    }

    /**
     * The picker and edit callbacks below are required by the base fragment but do nothing on this
     * screen.
     */
    override fun onAudiosChosen(audios: MutableList<ChosenAudio>?) {}

    override fun onImagesChosen(images: MutableList<ChosenImage>?) {}

    override fun onVideosChosen(videos: MutableList<ChosenVideo>?) {}

    override fun onChildDetailsEdited(child: User, action: ChildEditAction) {}

    override fun onParentDetailsEdited(parent: User, action: ParentEditAction) {}

    override fun onListUpdateRequested(shouldUpdate: Boolean) {}

    override fun onChildDetailUpdated(user: User?) {}

    override fun onChildSelected(user: User?) {}

    /**
     * Method which is invoked when selected child is switched from child chooser dialog which provides control
     * to all child related information according to selected child id.
     */
    override fun onChildSwitched(child: User) {
        // Passes the new child to the activity-scoped view model, so every fragment sharing that
        // view model sees the switch.
        profileViewModel.initChild(child)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes shared profile data on each return to the screen, then reapplies the banner
        // rule for the visible page, since no tab event fires on resume.
        profileViewModel.syncData()
        checkPremiumBannerVisibility(binding.vpChildProfile.currentItem)
    }

    /**
     * Method to initialise fragment components and set listeners
     */
    private fun initComponents() {
        // Initialise main view model from main activity.
        mainViewModel =
            ViewModelProvider(activity as NewMainActivity).get(MainViewModel::class.java)
        // The cast above requires the host to be NewMainActivity; any other host throws
        // ClassCastException before the tabs are set up.
        setUpTabLayoutWithViewPager()
    }

    /**
     * Method to bind tab layout with view pager
     */
    private fun setUpTabLayoutWithViewPager() {
        adapter = ChildProfileTabPagerAdapter(
            childFragmentManager, lifecycle,
        )
        binding.vpChildProfile.adapter = adapter
        // With four pages, a limit of three keeps three pages on each side of the current one, so
        // all four stay created while the pager is shown.
        binding.vpChildProfile.offscreenPageLimit = 3

        /**
         * Ensure that tab layout is attached for the passed view pager where in select position
         * new page should be selected.
         */
        TabLayoutMediator(
            binding.tbChildLayout,
            binding.vpChildProfile,
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // The styling in this listener only touches tabs whose custom view is an
        // AppCompatTextView, so plain mediator tabs keep their default look.
        setTabListener()
        // The mediator has already set each tab's text; this copies the same title into a custom
        // text view where a tab has one and leaves other tabs unchanged.
        setTitlesAtTabs()

        /**
         * Method to change selection tab according to passed index
         * from cache using main activity.
         */
        changeCurrentTab((activity as NewMainActivity).currentProfilePageIndex)

        /**
         * Registering page change callback on view pager
         * to listen to page change events.
         */
        binding.vpChildProfile.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // For position 1, the second title, forwarding depends on canUserAccessPremiumFeatures
            // with the argument 10; when it returns false, previousPageIndex keeps the old page
            // and no navigation event is sent for that move.
            override fun onPageSelected(position: Int) {
                //if it is a premium screen then check premium or not
                if (position == 1) {
                    if ((requireActivity() as BaseActivity).canUserAccessPremiumFeatures(
                            (requireActivity() as BaseActivity),
                            10
                        )
                    ) {
                        this@BaseProfileFragment.onPageSelected(position)
                    }
                } else {
                    this@BaseProfileFragment.onPageSelected(position)
                }
            }
        })
    }

    private fun setTitlesAtTabs() {
        // getTabAt can return null, which the safe call below skips.
        for (i in 0 until binding.tbChildLayout.tabCount) {
            val tabAt = binding.tbChildLayout.getTabAt(i)
            if (tabAt?.customView is AppCompatTextView) {
                val customView = tabAt.customView as AppCompatTextView
                customView.text = tabTitles[i]
            }
        }
    }

    /**
     * Method to set tab listener
     */
    private fun setTabListener() {
        binding.tbChildLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab passes null, which checkPremiumBannerVisibility ignores.
                checkPremiumBannerVisibility(tab?.position)
                // Selected tabs turn purple with Rubik-Medium and onTabUnselected reverts them to
                // grey with Rubik-Regular; each call loads a new Typeface from assets.
                if (tab?.customView is AppCompatTextView) {
                    (tab.customView as AppCompatTextView)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.main_tab_color_purple
                            )
                        )
                    (tab.customView as AppCompatTextView).typeface =
                        Typeface.createFromAsset(requireActivity().assets, "fonts/Rubik-Medium.ttf")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView is AppCompatTextView) {
                    (tab.customView as AppCompatTextView).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.tab_color_grey
                        )
                    )
                    (tab.customView as AppCompatTextView).typeface =
                        Typeface.createFromAsset(requireActivity().assets, "fonts/Rubik-Regular.ttf")
                }
            }

            // Reselecting the current tab changes nothing: no style, banner or analytics update.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Method to change current tab according to passed index
     */
    private fun changeCurrentTab(currentProfilePageIndex: Int) {
        // Smooth-scrolls to the cached index and applies the banner rule for that index at once,
        // without waiting for the tab listener.
        binding.vpChildProfile.setCurrentItem(currentProfilePageIndex, true)
        checkPremiumBannerVisibility(currentProfilePageIndex)
    }

    override fun onPageSelected(position: Int) {
        // A move onto the same page sends nothing. Example: growth to info sends To=Profile_Info
        // and From=Profile_Growth to both services, then previousPageIndex becomes the info
        // position.
        if (position != previousPageIndex) {
            registerTabBarClickCleverTapEvent(
                getPageName(position),
                getPageName(previousPageIndex)
            )
            registerTabBarClickMixPanelEvent(getPageName(position), getPageName(previousPageIndex))
        }
        previousPageIndex = position
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Both analytics helpers send the event name "Navigation to" with To and From keys; CleverTap
     * takes a HashMap and Mixpanel a JSONObject.
     */
    private fun registerTabBarClickCleverTapEvent(to: String, from: String) {
        val cleverTapData: HashMap<String, String> = HashMap()
        cleverTapData["To"] = to
        cleverTapData["From"] = from
        sendCleverTapEvent("Navigation to", cleverTapData)
    }

    private fun registerTabBarClickMixPanelEvent(to: String, from: String) {
        val mixPanelData = JSONObject()
        mixPanelData.put("To", to)
        mixPanelData.put("From", from)
        sendMixPanelEvent("Navigation to", mixPanelData)
    }

    /**
     * The progress tab reports as Profile_Performance, and any position outside the four constants
     * gives an empty string.
     */
    private fun getPageName(position: Int): String {
        var pageName = ""
        when (position) {
            MainTabs.TAB_PROFILE_GROWTH -> {
                pageName = "Profile_Growth"
            }

            MainTabs.TAB_PROFILE_PROGRESS -> {
                pageName = "Profile_Performance"
            }
            MainTabs.TAB_PROFILE_INFO -> {
                pageName = "Profile_Info"
            }
            MainTabs.TAB_PROFILE_PAYMENT -> {
                pageName = "Profile_Payment"
            }
        }
        return pageName
    }

    private fun checkPremiumBannerVisibility(position: Int?) {
        // Null positions change nothing.
        if (position != null) {
            // Only the payment tab hides the banner and stores false under
            // premium_banner_visibility; every other tab asks the activity to re-check the
            // subscription and stores true, whatever that check decides.
            if (position == MainTabs.TAB_PROFILE_PAYMENT) {
                (activity as NewMainActivity).hidePremiumBanner()
                Prefs.setPrefs("premium_banner_visibility", false)
            } else {
                (activity as NewMainActivity).checkSubscribedToPremium()
                Prefs.setPrefs("premium_banner_visibility", true)
            }
        }
    }
}
