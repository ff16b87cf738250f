/*
 * Builds a ViewPager carousel of class registration banners. instantiateItem inflates one bound
 * page per position and passes it to bindClassRegistrationBanner. That method uses the banner type
 * to choose the background, the fallback URL and the icon visibility. It also sets a click that
 * sends an event and then a navigation request through the AllFeedListener.
 * setClassRegistrationBannerList swaps the list, and because getItemPosition returns
 * POSITION_NONE, every page is rebuilt from the new data.
 */
package com.application.freadom.adapters.Home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.application.freadom.R
import com.application.freadom.databinding.FreadomClassesRegistrationCarousalVhBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.FreadomClassesRegistrationBannerData
import com.application.freadom.utils.Constants.FreadomClassesResgistrationBannerTypeConstants
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.RequestCodes
import com.application.freadom.utils.isTablet
import org.json.JSONObject

class FreadomClassesBannerCarousalAdapter(
    val context: Context,
    val listener: AllFeedListener,
    mBannerList: List<FreadomClassesRegistrationBannerData>
) : PagerAdapter() {

    /**
     * Read by getCount, getPageWidth and bindClassRegistrationBanner. Only
     * setClassRegistrationBannerList replaces it.
     */
    private var bannerList: List<FreadomClassesRegistrationBannerData> = mBannerList

    override fun getCount(): Int = bannerList.size

    /**
     * The page object is the inflated root view returned by instantiateItem, so a plain equality
     * check pairs each page with its view.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false and added by hand below, so the root can be returned as
        // the page key.
        val classRegistrationBinding: FreadomClassesRegistrationCarousalVhBinding = DataBindingUtil.inflate(
            holder,
            R.layout.freadom_classes_registration_carousal_vh,
            container,
            false
        )

        // Binding happens before the view is attached, so the page is complete when the pager
        // first shows it.
        bindClassRegistrationBanner(classRegistrationBinding, position)

        container.addView(classRegistrationBinding.root)
        return classRegistrationBinding.root
    }

    /**
     * obj is the root view that instantiateItem returned for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    /**
     * POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so a
     * swapped list is redrawn even where positions match.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    /**
     * For example, on a tablet with 3 banners each page takes 0.5 of the width, so two show side
     * by side. A single banner keeps the default full width.
     */
    override fun getPageWidth(position: Int): Float {
        return if (context.isTablet() && bannerList.size > 1) 0.5F else super.getPageWidth(position)
    }

    /**
     * Stores the given list reference and triggers the full page rebuild described at
     * getItemPosition.
     */
    fun setClassRegistrationBannerList(mBannerList: List<FreadomClassesRegistrationBannerData>) {
        this@FreadomClassesBannerCarousalAdapter.bannerList = mBannerList
        notifyDataSetChanged()
    }

    /**
     * A position outside the list binds nothing. url starts as bannerUrl and takes the type's
     * string resource only when it is null; for example, a trial banner with no bannerUrl opens
     * flive_class_register_url.
     */
    fun bindClassRegistrationBanner(binding: FreadomClassesRegistrationCarousalVhBinding, position: Int) {
        bannerList.getOrNull(position)?.let { bannerData ->
            var url: String? = bannerData.bannerUrl
            // Banner types: 4 = trial class, 16 = spotlight, 17 = live workshop
            when (bannerData.bannerType) {
                FreadomClassesResgistrationBannerTypeConstants.TRIAL_CLASS_BANNER -> {
                    binding.clSubRoot.setBackgroundResource(R.drawable.ic_trial_class_bg)
                    url = url ?: context.getString(R.string.flive_class_register_url)
                    binding.bannerIcon.visibility = View.VISIBLE
                }

                FreadomClassesResgistrationBannerTypeConstants.SPOTLIGHT_REGISTRATION_BANNER -> {
                    binding.clSubRoot.setBackgroundResource(R.drawable.freadom_live_spotlight_registration_banner)
                    url = url ?: context.getString(R.string.flive_spotlight_registration_url)
                    binding.bannerIcon.visibility = View.GONE
                }

                FreadomClassesResgistrationBannerTypeConstants.FREADOM_LIVE_WORKSHOP -> {
                    binding.clSubRoot.setBackgroundResource(R.drawable.freadom_live_workshop_banner)
                    url = url ?: context.getString(R.string.flive_workshop_url)
                    binding.bannerIcon.visibility = View.GONE
                }

                else -> {
                    // Unknown types get only the URL fallback and keep the layout's own background
                    // and icon visibility.
                    url = url ?: context.getString(R.string.flive_class_register_url)
                }
            }
            // A null name hides the title and a null description hides the description, so empty
            // fields leave no blank space.
            bannerData.name?.let {
                binding.bannerTitle.text = it
                binding.bannerTitle.visibility = View.VISIBLE
            } ?: run { binding.bannerTitle.visibility = View.GONE }

            bannerData.description?.let {
                binding.bannerDescription.text = it
                binding.bannerDescription.visibility = View.VISIBLE
            } ?: run { binding.bannerDescription.visibility = View.GONE }

            // The listener captures the url resolved above, so a click opens the fallback URL when
            // bannerUrl was null.
            binding.rootll.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("webview_url", url)
                // Passed through unchanged and may be null.
                bundle.putString("registrationCompletedUrl", bannerData.bannerRegistrationCompletedUrl)

                // The event payload records the raw bannerUrl, not the fallback URL used for the
                // web view.
                val sendData = JSONObject()
                sendData.put("registration_banner_name", bannerData.name)
                sendData.put("registration_banner_type", bannerData.bannerType)
                sendData.put("registration_banner_url", bannerData.bannerUrl)

                // The request code and event name depend on the type. Other types add no request
                // code and send no event, but still navigate.
                when (bannerData.bannerType) {
                    FreadomClassesResgistrationBannerTypeConstants.TRIAL_CLASS_BANNER -> {
                        bundle.putInt("BannerRequestCode", RequestCodes.TRIAL_CLASS_BOOKING_WEBVIEW_REQUEST_CODE)
                        listener.feedsClicked(
                            HomeFeedChildCallBack.SendMixPanelEvent(
                                "trial_class_banner_clicked",
                                sendData
                            )
                        )
                    }

                    FreadomClassesResgistrationBannerTypeConstants.SPOTLIGHT_REGISTRATION_BANNER -> {
                        bundle.putInt("BannerRequestCode", RequestCodes.FREADOM_SPOTLIGHT_BANNER_REQUEST_CODE)
                        listener.feedsClicked(
                            HomeFeedChildCallBack.SendMixPanelEvent(
                                "spotlight_banner_clicked",
                                sendData
                            )
                        )
                    }

                    FreadomClassesResgistrationBannerTypeConstants.FREADOM_LIVE_WORKSHOP -> {
                        bundle.putInt("BannerRequestCode", RequestCodes.FREADOM_LIVE_WORKSHOP_BANNER_REQUEST_CODE)
                        listener.feedsClicked(
                            HomeFeedChildCallBack.SendMixPanelEvent(
                                "live_workshop_banner_clicked",
                                sendData
                            )
                        )
                    }
                }
                // Runs after any event for every banner type, always targeting
                // FRAG_FREADOM_CLASSES with the bundle built above.
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_FREADOM_CLASSES, bundle))
            }
        }
    }
}
