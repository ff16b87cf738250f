/*
 * Shows the user's notifications in a paged list, with buttons to close the screen, open the
 * CleverTap app inbox and open notification settings. Loading and display run on separate paths.
 * getAllNotifications asks MainViewModel for the page at offset and only gets back whether that
 * page had data. The lists themselves arrive on the view model's notificationList stream, which
 * showNotifications renders. Swipe refresh and the downward-scroll listener both start loads, and
 * they share isLoading, hasNext and offset to keep requests one at a time and to stop paging after
 * an empty page.
 */
package com.application.freadom.fragments.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.notification.NotificationAdapter
import com.application.freadom.controller.database.entity.home.NotificationDetail
import com.application.freadom.databinding.FragmentNotificationBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.home.MainViewModel
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapAPI
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Provides a set of operations for managing the Notification
 */
class NotificationFragment : BaseFragment(), View.OnClickListener, CTInboxListener{

    private val TAG = "NotificationFragment"
    private lateinit var binding: FragmentNotificationBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var notificationAdapter: NotificationAdapter
    /**
     * Holds the last non-null list received, so it can be shown again if the stream fails.
     */
    private var notificationList: List<NotificationDetail> = ArrayList()
    private lateinit var cleverTapDefaultInstance: CleverTapAPI

    private var totalItemCount = 0
    private var visibleItemCount = 0
    private var pastVisibleItems = 0
    /**
     * True while a page request is running, which blocks any second request from refresh or
     * scrolling.
     */
    private var isLoading = false
    /**
     * Set only when the last page returned data; the scroll listener asks for more only while it
     * is true.
     */
    private var hasNext = false
    /**
     * A page index, not an item count: it goes up by one for each page that had data, so after two
     * such pages it is 2.
     */
    private var offset: Int = 0

    /**
     * This companion method returns an instance of this fragment with provided bundle arguments.
     *
     * @param args Bundle
     */
    companion object {
        fun newInstance(args: Bundle): NotificationFragment {
            val fragment = NotificationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The !! throws if CleverTap gives no default instance. The listener is registered before
        // initializeInbox so that inbox callbacks reach this fragment.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(activity)!!
        cleverTapDefaultInstance.setCTNotificationInboxListener(this)
        cleverTapDefaultInstance.initializeInbox()

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUiComponents()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_cancel ->
                navigateBack()

            R.id.ivAppInbox -> {

                // The colours are hex strings, and the title is fixed text.
                val styleConfig = CTInboxStyleConfig()
                styleConfig.backButtonColor = "#FFFFFF"

                styleConfig.navBarTitleColor = "#FFFFFF"

                styleConfig.navBarTitle = "MY INBOX"

                styleConfig.navBarColor = "#11032e"

                styleConfig.inboxBackgroundColor = "#FFFFFF"

                cleverTapDefaultInstance.showAppInbox(styleConfig)

            }

            R.id.ivNotificationSetting -> {
                val bundle = Bundle()
                // Tells the notification activity which screen to open, using the settings code.
                bundle.putInt("arg_code", MainFragments.FRAG_NOTIFICATION_SETTINGS)
                (activity as BaseActivity).moveToNotificationActivity(bundle, false)
            }
        }
    }

    /**
     * This is used to initialize views.
     */
    private fun initUiComponents() {
        binding.ivCancel.setOnClickListener(this)
        binding.ivNotificationSetting.setOnClickListener(this)
        binding.ivAppInbox.setOnClickListener(this)

        // Going back to page 0 reloads from the start. If a load is already running,
        // getAllNotifications only stops the spinner and returns.
        binding.swipeRefresh.setOnRefreshListener {
            offset = 0
            getAllNotifications()
        }

        notificationAdapter = NotificationAdapter(activity)
        layoutManager = LinearLayoutManager(activity)
        binding.rvNotificationList.layoutManager = layoutManager
        binding.rvNotificationList.adapter = notificationAdapter
        binding.rvNotificationList.addOnScrollListener(scrollListener)

        // The view model is scoped to this fragment. The list observer is subscribed before the
        // first load, so that page's results are shown.
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        observerNotificationList()
        getAllNotifications()
    }

    /**
     * This is used to observe notification list changes.
     */
    private fun observerNotificationList() {

        compositeDisposable.add(
            mainViewModel.notificationList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> showNotifications(list) }) { showNotifications(notificationList) }
        )
    }

    /**
     * This method is used to load the next page of notifications.
     */
    private fun getAllNotifications() {
        // When a request is already running, this call is dropped, but the refresh spinner is
        // still cleared so it does not keep spinning.
        if (isLoading) {
            if (binding.swipeRefresh.isRefreshing)
                binding.swipeRefresh.isRefreshing = false
            return
        }

        // hasNext is cleared before the request. This stops the scroll listener from asking for
        // more during the load, and it stays false when the page comes back empty, which ends
        // paging.
        hasNext = false
        isLoading = true
        compositeDisposable.add(
            mainViewModel.getNotificationList(offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hasData ->
                    if (hasData) {
                        hasNext = true
                        // The next request then asks for the following page.
                        offset++
                    }
                    isLoading = false
                    if (binding.swipeRefresh.isRefreshing)
                        binding.swipeRefresh.isRefreshing = false
                }) { throwable: Throwable ->
                    handleError(throwable)
                    // On error, offset stays the same and hasNext stays false, so scrolling does
                    // not retry; only swipe refresh loads again.
                    isLoading = false
                    if (binding.swipeRefresh.isRefreshing)
                        binding.swipeRefresh.isRefreshing = false
                }
        )
    }

    /**
     * This method is used to show the Notifications list data in recyclerview
     */
    private fun showNotifications(list: List<NotificationDetail>?) {
        AppLog.e(TAG, "Notification List: " + if (list != null) JsonUtils.jsonify(list) else "Null")
        AppLog.e(TAG, "Notification List size: " + if (list != null) list.size.toString() else "Null")

        // A null list keeps the earlier list in place.
        if (list != null) {
            notificationList = list
        }
        // For a null or empty list, the adapter is not updated; its old items are simply hidden
        // behind the empty-state view.
        if (list != null && list.isNotEmpty()) {
            binding.llEmptyList.visibility = View.GONE
            binding.rvNotificationList.visibility = View.VISIBLE
            notificationAdapter.updateList(list)
        } else {
            binding.rvNotificationList.visibility = View.GONE
            binding.llEmptyList.visibility = View.VISIBLE
        }
    }

    /**
     *  This will used to set listener on recyclerview as Infinte scroll.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolls are checked.
            if (dy > 0) {
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition()


                // For example, with 5 rows visible, the first visible at position 15 and 20 items
                // in total, 5 + 15 >= 20, so the next page is requested.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    if (!isLoading && hasNext) {
                        getAllNotifications()
                    }
                }
            }
        }
    }

    /**
     * Both inbox callbacks do nothing; the inbox is shown only when the inbox button is tapped.
     */
    override fun inboxDidInitialize() {
    }

    override fun inboxMessagesDidUpdate() {
    }
}
