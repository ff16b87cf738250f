/*
 * Shows the user's notification channel settings in a list and saves edits back through
 * AnalyticsViewModel. When the view is created, initUiComponents wires the clicks, builds the
 * adapter and fetches the list. The fetch result goes to updateNotificationSetting, which copies
 * each channel's blocked flag into Prefs and fills the adapter. The adapter reports the edited
 * list back through onAdapterResponded, and Done sends an analytics event before posting the codes
 * of the blocked channels. Both requests are held in compositeDisposable and deliver their results
 * on the main thread, where the handlers touch binding.
 */
package com.application.freadom.fragments.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.notification.NotificationSettingAdapter
import com.application.freadom.databinding.FragmentNotificationSettingsBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.request.NotificationSettingPreference
import com.application.freadom.modals.response.NotificationSettingDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.analytics.AnalyticsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationSettingsFragment : BaseFragment(), View.OnClickListener, AdapterResponseListener {
    companion object {
        fun newInstance(args: Bundle?): NotificationSettingsFragment {
            val fragment = NotificationSettingsFragment()
            fragment.arguments = args
            return fragment
        }

        private val TAG = NotificationSettingsFragment::class.simpleName
    }

    private lateinit var binding: FragmentNotificationSettingsBinding
    private lateinit var notificationSettingAdapter: NotificationSettingAdapter
    /**
     * Holds the list as last reported by the adapter, not the fetched list; it starts empty, so
     * Done does nothing until the adapter has responded at least once.
     */
    private var notificationSettingList = mutableListOf<NotificationSettingDetail>()
    /**
     * Rebuilt from scratch on each save, so codes from an earlier save never carry over.
     */
    private lateinit var selectedNotificationsList: MutableList<String>
    private lateinit var analyticsViewModel: AnalyticsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUiComponents()
    }

    override fun onClick(clickedView: View?) {
        when (clickedView?.id) {
            R.id.iv_back -> navigateBack()
            R.id.btn_done -> {
                // The event is built before the request is sent, so it reflects the list as
                // edited, not the server's reply.
                registerNotificationSettingOnOffEventCleverTap()
                setNotificationSettingPreference()
            }
        }
    }

    override fun onAdapterResponded(data: Any?) {
        // Replacing the reference means the next save and analytics event read the adapter's
        // current isBlocked values.
        notificationSettingList = data as MutableList<NotificationSettingDetail>
        AppLog.d("Current List", JsonUtils.jsonify(data))
    }

    private fun initUiComponents() {
        analyticsViewModel = ViewModelProvider(this)[AnalyticsViewModel::class.java]
        binding.btnDone.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        initNotificationAdapter()
        getNotificationSettingList()
    }

    private fun initNotificationAdapter() {
        notificationSettingAdapter = NotificationSettingAdapter(requireActivity(), this)
        binding.rvNotificationSetting.run {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            adapter = notificationSettingAdapter
        }
    }

    /**
     * A request failure and an empty reply both end in the same empty-state layout: the list and
     * Done are hidden.
     */
    private fun getNotificationSettingList() {
        Utils.showLoader(activity, getString(R.string.loading))

        compositeDisposable.add(
            analyticsViewModel.getNotificationSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateNotificationSetting(it)
                }, {
                    AppLog.i("TAG", "error on Notification")
                    binding.llEmptyState.visibility = View.VISIBLE
                    binding.btnDone.visibility = View.GONE
                    binding.rvNotificationSetting.visibility = View.GONE
                })
        )
    }

    /**
     * Used for both the initial fetch and the save reply, so Prefs and the adapter always follow
     * the latest server list. Each known code maps to a "MSG-" key holding the inverse of
     * isBlocked; for example, email with isBlocked true stores "MSG-email" as false. Unknown codes
     * are only logged and leave Prefs untouched.
     */
    private fun updateNotificationSetting(data: List<NotificationSettingDetail>) {
        if (data.isNotEmpty()) {
            binding.llEmptyState.visibility = View.GONE
            binding.btnDone.visibility = View.VISIBLE
            binding.rvNotificationSetting.visibility = View.VISIBLE
            for (i in data.indices) {
                if (data[i].isBlocked) {
                    when (data[i].code) {
                        "sms" -> Prefs.setPrefs(
                            "MSG-sms",
                            false
                        )

                        "email" -> Prefs.setPrefs(
                            "MSG-email",
                            false
                        )

                        "whatsapp" -> Prefs.setPrefs(
                            "MSG-whatsapp", false
                        )

                        else -> {
                            AppLog.e(TAG, "Not Found")
                        }
                    }
                } else {
                    when (data[i].code) {
                        "sms" -> Prefs.setPrefs(
                            "MSG-sms",
                            true
                        )

                        "email" -> Prefs.setPrefs(
                            "MSG-email",
                            true
                        )

                        "whatsapp" -> Prefs.setPrefs(
                            "MSG-whatsapp", true
                        )

                        else -> {
                            AppLog.e(TAG, "Not Found")
                        }
                    }
                }
            }

            /** Send Profile data to clever tap when Notification settings Fetched */
            (activity as BaseActivity).pushUserProfileToCleverTap(false, true)

            // Runs after the Prefs loop and the profile push, so the list shown matches the flags
            // already stored.
            notificationSettingAdapter.updateList(data)
        } else {
            // An empty but successful reply is treated like a failure, with a toast added.
            Utils.showToast(activity, "Unable to fetch settings currently!")
            binding.llEmptyState.visibility = View.VISIBLE
            binding.btnDone.visibility = View.GONE
            binding.rvNotificationSetting.visibility = View.GONE
        }
    }

    private fun setNotificationSettingPreference() {

        // Without a list reported by the adapter there is nothing to send, so no loader or request
        // is started.
        if (notificationSettingList.isNullOrEmpty())
            return

        selectedNotificationsList = mutableListOf()

        // Only blocked entries are sent; for example, sms blocked, email open and whatsapp blocked
        // give ["sms", "whatsapp"]. Entries with a null code are skipped.
        for (i in notificationSettingList.indices) {
            if (notificationSettingList[i].isBlocked) {
                notificationSettingList[i].code?.let { selectedNotificationsList.add(it) }
            }
        }
        if (notificationSettingList.isNullOrEmpty().not()) {
            val request = NotificationSettingPreference()

            AppLog.d("Notification selected list", JsonUtils.jsonify(selectedNotificationsList))

            request.setPreference(selectedNotificationsList)
            Utils.showLoader(activity, getString(R.string.loading))

            compositeDisposable.add(
                analyticsViewModel.setNotificationSettingPreference(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The reply goes back through updateNotificationSetting, so Prefs and the
                        // adapter reflect what the server saved; if the reply is empty, the toast
                        // below still shows after the empty state.
                        updateNotificationSetting(it)
                        Utils.showToast(activity, "Settings Updated successfully")
                    }, {
                        // A failed save is only logged, so the screen keeps the user's unsaved
                        // edits.
                        AppLog.i("TAG", "error on Notification")
                    })
            )
        }
    }

    /**
     * The event map holds child_id plus one entry per setting title whose value is the inverse of
     * isBlocked, so true means the channel is on. Two settings with the same title overwrite each
     * other, leaving the later one. Nothing is sent while the list is empty.
     */
    private fun registerNotificationSettingOnOffEventCleverTap() {
        if (notificationSettingList.isNullOrEmpty().not()) {
            val data = HashMap<String, Any>()
            val childId = Prefs.getPrefsString("selectedChildId")
            data["child_id"] = childId

            for (index in notificationSettingList.indices) {
                data[notificationSettingList[index].title] =
                    notificationSettingList[index].isBlocked.not()
            }
            sendCleverTapEvent("Notification_Setting", data)
        }
    }
}
