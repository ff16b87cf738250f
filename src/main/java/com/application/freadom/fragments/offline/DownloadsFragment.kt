/*
 * Hosts four offline-content lists (stories, news, activities, quiz) as swipeable pages under a
 * tab strip. onViewCreated calls setupTabLayout, which fills a HomeFeedTabPagerAdapter in a fixed
 * order, attaches it to the ViewPager2 and links the tabs through TabLayoutMediator. The back icon
 * calls finishActivity.
 */
package com.application.freadom.fragments.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.application.freadom.adapters.HomeFeedTabPagerAdapter
import com.application.freadom.databinding.FragmentDownloadsBinding
import com.application.freadom.fragments.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale

class DownloadsFragment : BaseFragment() {
    private var adapter: HomeFeedTabPagerAdapter? = null
    /**
     * Indexed by page position, so this order must match the addFragment order in setupTabLayout.
     */
    private val tabTitles = arrayOf("Stories", "News", "Activities", "Play")
    lateinit var binding: FragmentDownloadsBinding

    companion object {
        private const val TAG = "DownloadsFragment"

        fun newInstance(args: Bundle?): DownloadsFragment {
            val fragment = DownloadsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDownloadsBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    fun initComponents(){
        setupTabLayout()
    }

    private fun setupTabLayout() {
        // childFragmentManager and this fragment's lifecycle make the pages children of this
        // fragment, tied to its lifetime rather than the activity's.
        adapter = HomeFeedTabPagerAdapter(childFragmentManager, lifecycle)
        adapter?.addFragment(OfflineStoryListFragment())
        adapter?.addFragment(OfflineNewsListFragment())
        adapter?.addFragment(OfflineActivitiesListFragment())
        adapter?.addFragment(OfflineQuizFragment())

        binding.feedViewpager.adapter = adapter
        // With four pages, a limit of 4 keeps every other page alive from any position, so all
        // tabs are created up front and not recreated on swipe.
        binding.feedViewpager.offscreenPageLimit = 4
        // Position 2, for example, maps to "Activities" and is shown as "ACTIVITIES"; Locale.ROOT
        // keeps uppercasing independent of the device language.
        TabLayoutMediator(
            binding.feedTabLayout, binding.feedViewpager
        ) { tab, position ->
            tab.text = tabTitles[position].uppercase(Locale.ROOT)
        }.attach()

        binding.feedViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        binding.ivBack.setOnClickListener {
            finishActivity()
        }

    }

}
