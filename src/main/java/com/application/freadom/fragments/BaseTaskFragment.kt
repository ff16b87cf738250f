/*
 * Shows a pager of task pages for the current child. A "GUIDED LEARNING" page is always present,
 * and an "ASSIGNMENTS" page is added only when the child has a non-empty school code. When the
 * view is created, a one-page pager is built, then rebuilt from the stored user if there is one.
 * Switching the child, or linking a school, rebuilds it again. Page changes go from a ViewPager2
 * callback into this class's onPageSelected, which gates page 1 on premium access and sends
 * from/to navigation events.
 */
package com.application.freadom.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.Home.TaskViewPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentBaseTaskBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.modals.ChildEditAction
import com.application.freadom.modals.ParentEditAction
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.application.freadom.viewmodels.freadomfuture.FreadomFutureViewModel
import com.application.freadom.viewmodels.freadomfuture.FreadomFutureViewModelFactory
import com.application.freadom.viewmodels.home.MainViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import org.json.JSONObject
import java.util.HashMap

class BaseTaskFragment : BaseChildObserverFragment(),
    ViewPager.OnPageChangeListener {

    private lateinit var binding: FragmentBaseTaskBinding
    /**
     * Fixed labels the mediator and setTitlesAtTabs index by tab position, so the adapter must
     * never have more than two pages.
     */
    private val tabTitles = arrayOf("GUIDED LEARNING", "ASSIGNMENTS")

    /**
     * Created lazily on first access and scoped to this fragment; the factory reads the repository
     * from FreadomApplication, so the fragment must be attached to an activity by then.
     */
    private val freadomFutureViewModel: FreadomFutureViewModel by viewModels {
        FreadomFutureViewModelFactory(
            (requireActivity().application as FreadomApplication).freadomFutureRepository
        )
    }

    private val assignmentViewModel: AssignmentsViewModel by viewModels {
        AssignmentsViewModelFactory(
            (requireActivity().application as FreadomApplication).assignmentRepository,
            (requireActivity().application as FreadomApplication)
        )
    }

    /**
     * Last position passed to onPageSelected, starting at 0 to match the pager's first page; it
     * supplies the "From" name and suppresses events for repeat selections.
     */
    private var previousPageIndex: Int = 0

    private lateinit var mainViewModel: MainViewModel
    private lateinit var adapter: TaskViewPagerAdapter

    companion object {
        private const val TAG = "BaseTaskFragment"

        fun newInstance(args: Bundle): BaseTaskFragment {
            val fragment = BaseTaskFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBaseTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
        // getUser may yield null, in which case the one-page layout built by initComponents stays
        // in place.
        requireContext().getUser()?.let { updateUI(it) }
    }

    override fun onChildDetailUpdated(user: User?) {

    }

    override fun onChildSelected(user: User?) {

    }

    /**
     * Both view models are re-pointed at the new child before the pager is rebuilt for it.
     */
    override fun onChildSwitched(child: User) {
        freadomFutureViewModel.initChild(child)
        assignmentViewModel.initChild(child)
        updateUI(child)
    }

    /**
     * Of the child edits, only linking a school can change the tab set, so every other action is
     * ignored.
     */
    override fun onChildDetailsEdited(child: User, action: ChildEditAction) {
        when(action) {
            ChildEditAction.LINKED_SCHOOL -> {
                updateUI(child)
            }
            else -> {}
        }
    }

    override fun onParentDetailsEdited(parent: User, action: ParentEditAction) {
        //  do nothing
    }

    /**
     * Builds a fresh adapter on every call. For example, a school code of null gives one page with
     * the tab strip and separator hidden, while any non-empty code gives two pages with both
     * shown.
     */
    fun updateUI(child: User) {
        adapter = if(!child.schoolCode.isNullOrEmpty()) {
            val titles = arrayOf("GUIDED LEARNING", "ASSIGNMENTS")
            TaskViewPagerAdapter(titles, childFragmentManager, requireActivity().lifecycle)
        } else {
            val titles = arrayOf("GUIDED LEARNING")
            TaskViewPagerAdapter(titles, childFragmentManager, requireActivity().lifecycle)
        }
        if(!child.schoolCode.isNullOrEmpty()) {
            binding.tbChildLayout.visibility = View.VISIBLE
            binding.shadowSeperator.visibility = View.VISIBLE
        } else {
            binding.tbChildLayout.visibility = View.GONE
            binding.shadowSeperator.visibility = View.GONE
        }
        binding.vpChildProfile.adapter = adapter
        // The limit is larger than the maximum of two pages, so every page stays alive once
        // created.
        binding.vpChildProfile.offscreenPageLimit = 3
        // Each tab is labelled from tabTitles by its position, not from the adapter's own titles
        // array.
        TabLayoutMediator(
            binding.tbChildLayout,
            binding.vpChildProfile
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()
        setTabListener()
        // Only tabs whose custom view is an AppCompatTextView are relabelled; the other tabs keep
        // the mediator's text.
        setTitlesAtTabs()
    }

    private fun initComponents() {
        // Shares the activity-scoped MainViewModel; the cast fails if this fragment is hosted by
        // another activity.
        mainViewModel = ViewModelProvider(activity as NewMainActivity).get(
            MainViewModel::class.java)
        setUpTabLayoutWithViewPager()
        observeChildDetails()
    }

    /**
     * Initial one-page setup. The page-change callback is registered only here, so it is added
     * once per view creation, while updateUI only swaps the adapter.
     */
    private fun setUpTabLayoutWithViewPager() {
            val titles = arrayOf("GUIDED LEARNING")
            adapter = TaskViewPagerAdapter(titles, childFragmentManager, requireActivity().lifecycle)
        binding.vpChildProfile.adapter = adapter
        binding.vpChildProfile.offscreenPageLimit = 3
        TabLayoutMediator(
            binding.tbChildLayout,
            binding.vpChildProfile
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()
        setTabListener()
        setTitlesAtTabs()
        binding.vpChildProfile.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The pager still moves to page 1 when access is refused; only the analytics and the
            // previousPageIndex update are skipped.
            override fun onPageSelected(position: Int) {
                // the assignments page needs premium access
                if(position == 1) {
                    if((requireActivity() as BaseActivity).canUserAccessPremiumFeatures(requireActivity() as BaseActivity, 10))
                        this@BaseTaskFragment.onPageSelected(position)
                } else
                this@BaseTaskFragment.onPageSelected(position)
            }
        })
    }

    private fun setTitlesAtTabs() {
        for (i in 0 until binding.tbChildLayout.tabCount) {
            // A missing or non-text custom view leaves that tab untouched.
            binding.tbChildLayout.getTabAt(i)?.customView.let {
                (it as? AppCompatTextView)?.text = tabTitles[i]
            }
        }
    }

    private fun setTabListener() {
        binding.tbChildLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView.let {
                    (it as? AppCompatTextView)?.let { view ->
                        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_color_grey))
                        // Loads the font from assets on every unselect, and loads the medium
                        // weight on every select below.
                        view.typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/Rubik-Regular.ttf")
                    }
                }
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView.let {
                    (it as? AppCompatTextView)?.let { view ->
                        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_tab_color_purple))
                        view.typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/Rubik-Medium.ttf")
                    }
                }
            }
        })
    }

    private fun observeChildDetails() {

    }

    /**
     * This and the other ViewPager.OnPageChangeListener methods are empty; onPageSelected is
     * reached only through the ViewPager2 callback registered above.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        // Moving from page 0 to page 1 sends To "Profile_Performance" and From "Profile_Growth" to
        // both services, while reselecting the current page sends nothing.
        if (position != previousPageIndex) {
            registerTabBarClickCleverTapEvent(
                getPageName(position),
                getPageName(previousPageIndex)
            )
            registerTabBarClickMixPanelEvent(
                getPageName(position),
                getPageName(previousPageIndex)
            )
        }
        // Updated even when no event is sent, so the next event's "From" reflects the page last
        // selected.
        previousPageIndex = position

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Event properties go in a HashMap for sendCleverTapEvent, and in a JSONObject for the
     * MixPanel variant below.
     */
    private fun registerTabBarClickCleverTapEvent(destination: String, source: String) {
        val eventPropsMap = HashMap<String, Any>()
        eventPropsMap.apply {
            set("To", destination)
            set("From", source)
        }
        sendCleverTapEvent("Navigation to", eventPropsMap)
    }

    private fun registerTabBarClickMixPanelEvent(destination: String, source: String) {
        val eventPropsMap = JSONObject()
        eventPropsMap.apply {
            put("To", destination)
            put("From", source)
        }
        sendMixPanelEvent("Navigation to", eventPropsMap)
    }

    /**
     * Names are defined for positions 0 to 3, although this pager creates at most two pages.
     */
    private fun getPageName(position: Int): String {
        return when (position) {
            0 -> "Profile_Growth"
            1 -> "Profile_Performance"
            2 -> "Profile_Info"
            3 -> "Profile_Payment"
            else -> ""
        }
    }

    /**
     * The list-update and media-picker callbacks required by the base class are no-ops here.
     */
    override fun onListUpdateRequested(shouldUpdate: Boolean) {}

    override fun onImagesChosen(images: MutableList<ChosenImage>?) {}

    override fun onVideosChosen(videos: MutableList<ChosenVideo>?) {}

    override fun onAudiosChosen(audios: MutableList<ChosenAudio>?) {}
}
