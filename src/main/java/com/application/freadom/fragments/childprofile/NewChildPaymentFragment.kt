/*
 * Shows a child's plan and payment screen: it draws one status banner from the selected child's
 * account details, lists purchasable plans fetched through PaymentViewModel, and starts a
 * subscription purchase. A purchase goes from onPurchasePlanCallBack straight to
 * createSubscription when a stored flag says the location is already known. Otherwise it goes
 * through the location permission, getCurrentLocation and reverse geocoding, falling back to
 * GetUserLocationDialog, whose EnteredUserStateCallBack also ends in createSubscription. On
 * success, checkoutPaymentFlow hands the serialized subscription and plan to
 * PaymentHelperActivity. Every purchase path indexes paymentPlanList by selectedPlanPosition, so
 * the plan list must be loaded before any of them runs.
 */
package com.application.freadom.fragments.childprofile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.PaymentHelperActivity
import com.application.freadom.adapters.childprofile.PlanBenefitsAdapter
import com.application.freadom.adapters.childprofile.SubscriptionPlanAdapter
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentNewChildPaymentBinding
import com.application.freadom.dialog.GetUserLocationDialog
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.PlanBenefitModel
import com.application.freadom.modals.request.GeoLocationUpdateRequest
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.modals.response.payment.SubscriptionRequest
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.RuntimePermissions
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.ChildViewModel
import com.application.freadom.viewmodels.ChildViewModelFactory
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.home.LocationViewModel
import com.application.freadom.viewmodels.home.LocationViewModelFactory
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import com.google.android.gms.location.LocationServices
import com.razorpay.Checkout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import org.json.JSONObject

/**
 * Layout clicks reach the PaymentHandler overrides through binding.handler. The
 * GetUserLocationDialogHandler override receives a state the user typed by hand.
 */
class NewChildPaymentFragment : BaseFragment(), PaymentHandler, GetUserLocationDialogHandler {

    private val TAG = NewChildPaymentFragment::class.simpleName
    companion object {
        /**
         * Attaches the given bundle, which may be null, as the fragment arguments without copying
         * or checking it.
         */
        fun newInstance(args: Bundle?): NewChildPaymentFragment {
            val fragment = NewChildPaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentNewChildPaymentBinding
    /**
     * Lazy, so the activity is only looked up on first use, after the fragment is attached. It is
     * read only by isLocationEnabled.
     */
    private val locationManager by lazy { requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager }

    /**
     * Last non-null child emitted by currentChildFlow. It stays null until the first such
     * emission.
     */
    private var user: User? = null
    /**
     * Filled from a remote feature flag in initComponents, defaulting to true when the flag has no
     * value.
     */
    private var isFliveBannerVisible = false
    /**
     * Index into paymentPlanList. It starts at 0, so the first plan is preselected when plans
     * load, and it changes only through onPlanSelected.
     */
    private var selectedPlanPosition = 0
    /**
     * Set to true when the eligibility request succeeds and to false when it fails.
     */
    private var isLiveClassesEligibilityFetched: Boolean = false
    /**
     * Stays empty until requestAvailablePlan returns a non-empty list. While it is empty, onResume
     * refetches and onPurchasePlanCallBack does nothing.
     */
    private var paymentPlanList: List<PlanDetail> = emptyList()
    /**
     * Benefit rows built from the selected plan's notes. onPlanSelected rebuilds it, and
     * updatePlanDetail appends to it.
     */
    private var planBenefitList = mutableListOf<PlanBenefitModel>()


    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity. The
     * factory takes its repository from the application object.
     */
    private val childViewModel: ChildViewModel by activityViewModels {
        ChildViewModelFactory((requireActivity().application as FreadomApplication).userRepository)
    }

    private val locationViewModel: LocationViewModel by activityViewModels {
        LocationViewModelFactory((requireActivity().application as FreadomApplication).locationRepository)
    }

    /**
     * These four are assigned in initComponents. Reading one before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainViewModel: MainViewModel
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var trialClassViewModel: TrialClassViewModel
    private lateinit var userViewModel: UserViewModel

    private lateinit var subscriptionBenefitsAdapter: PlanBenefitsAdapter
    private lateinit var subscriptionPlanAdapter: SubscriptionPlanAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentNewChildPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        // Fetches only while nothing is loaded and a connection exists. Once plans are present,
        // coming back from the payment screens does not refetch them, and an offline resume simply
        // tries again on the next resume.
        if (paymentPlanList.isEmpty() && NetworkUtils.isInternetConnected(requireContext())) {
            requestAvailablePlan()
        }
        // Runs on every resume, so the upgrade section's visibility follows any status change made
        // on the screens this fragment opens.
        setupViewsAccordingToUserSubscriptionStatus()
    }

    override fun onViewPlanCallBack() {
        registerEventForPurchasePlan("click_purchasebutton_app")
        val bundle = Bundle()
        // arg_code tells the receiving activity which screen to show first.
        bundle.putInt(
            "arg_code",
            MainFragments.FRAG_CHOOSE_PLAN
        )
        (requireActivity() as BaseActivity).moveToPaymentActivity(
            bundle,
            false
        )

    }

    override fun onBookTrialClassCallBack() {
        registerEventForFliveBannerCleverTap()
        val bundle = Bundle()
        bundle.putInt(
            "arg_code",
            MainFragments.FRAG_FLIVE_INTRO
        )
        (requireActivity() as BaseActivity).moveToTrialClassActivity(
            bundle,
            false
        )
    }

    override fun onPurchasePlanCallBack() {
        // Guards the paymentPlanList[selectedPlanPosition] accesses further down against an empty
        // list before plans arrive.
        if (paymentPlanList.isNotEmpty()) {
            registerEventForPurchasePlan()

            // Preloads the Razorpay checkout ahead of the payment screen that checkoutPaymentFlow
            // opens.
            Checkout.preload(requireActivity().applicationContext)

            // When the flag is true, location lookup is skipped and createSubscription gets no
            // address. The notes object then carries no location key.
            val exist = Prefs.getPrefsBooleanDefault("is_user_location_exist", false)
            if (exist) {
                // apply records the chosen plan in the shared PaymentViewModel as a side effect
                // and still passes the same plan on.
                createSubscription(paymentPlanList[selectedPlanPosition]
                    .apply { paymentViewModel.setCurrentPlan(this) })
            } else {
                // With permission already granted, the device location is tried. Otherwise the
                // system prompt opens, and its answer arrives in onRequestPermissionsResult.
                if (checkLocationPermission()) {
                    getCurrentLocation()
                } else {
                    requestPermissionForLocation()
                }
            }
        }
    }

    override fun onLiveClassPlans() {
        registerEventForPurchasePlan("click_purchasebutton_flive")
        val bundle = Bundle()
        // Opens the live-class plans link in a web view hosted by the trial class activity.
        bundle.putString("webview_url", getString(R.string.live_class_plans_link))
        bundle.putInt(
            "arg_code",
            MainFragments.FRAG_WEBVIEW
        )
        (requireActivity() as BaseActivity).moveToTrialClassActivity(
            bundle,
            false
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Ignores permission results for other request codes.
        if (requestCode == RuntimePermissions.REQUEST_CODE_LOCATION_PERMISSION) {
            // Only the first entry is checked. If permissions is empty, getOrNull gives null, the
            // null-safe equals returns false, and grantResults[0] is never evaluated. Denial, or a
            // different first permission, falls back to asking the user for a state.
            if (permissions.getOrNull(0)
                    .equals(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation()
            } else {
                openUserStateCollectionBottomSheet()
            }
        }
    }


    private fun initComponents() {
        // Routes the layout's click bindings to this fragment's callback overrides.
        binding.handler = this

        // All four come from the activity's ViewModelStore, so a plan set in PaymentViewModel is
        // visible to the activity and its other fragments. The cast requires the host to be
        // NewMainActivity and throws ClassCastException otherwise.
        mainViewModel = ViewModelProvider(requireActivity() as NewMainActivity)[MainViewModel::class.java]
        trialClassViewModel = ViewModelProvider(requireActivity() as NewMainActivity)[TrialClassViewModel::class.java]
        paymentViewModel = ViewModelProvider(requireActivity() as NewMainActivity)[PaymentViewModel::class.java]
        userViewModel = ViewModelProvider(requireActivity() as NewMainActivity)[UserViewModel::class.java]

        isFliveBannerVisible = CleverTapAnalytics.getInstance(requireContext().applicationContext)
            .cleverTapApi.featureFlag()
            .get("isFliveBannerVisible", true)

        // subscriptionPlanAdapter must exist before requestAvailablePlan calls updatePlanDetail.
        // This holds because onViewCreated runs before onResume.
        setSubscriptionBenefitsAdapter()

        observerSelectedChild()

        setPlanSubscriptionAdapter()
    }


    private fun setSubscriptionBenefitsAdapter() {
        binding.rvSubscriptionBenefits.layoutManager = LinearLayoutManager(requireContext())
        subscriptionBenefitsAdapter = PlanBenefitsAdapter()
        binding.rvSubscriptionBenefits.adapter = subscriptionBenefitsAdapter
        // The benefits list holds three fixed rows and does not depend on the selected plan.
        subscriptionBenefitsAdapter.setPlanBenefitsList(getPlanBenefitList())
    }

    /**
     * Builds a new list each call: three rows, each pairing a string resource with an icon, shown
     * in the order added.
     */
    private fun getPlanBenefitList(): List<PlanBenefitModel> {
        val benefitList = mutableListOf<PlanBenefitModel>()
        benefitList.add(
            PlanBenefitModel(
                getString(R.string.benefit_message_one),
                R.drawable.ic_trophy
            )
        )
        benefitList.add(
            PlanBenefitModel(
                getString(R.string.benefit_message_two),
                R.drawable.ic_page_check
            )
        )
        benefitList.add(
            PlanBenefitModel(
                getString(R.string.benefit_message_three),
                R.drawable.ic_shape_copy
            )
        )
        return benefitList
    }

    private fun observerSelectedChild() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and never
        // touch a dead binding. Null emissions are skipped, which leaves the previous banner on
        // screen.
        childViewModel.repository.currentChildFlow.asLiveData()
            .observe(viewLifecycleOwner) { user ->
                if (user != null) {
                    this.user = user
                    // Any non-empty school code counts as linked. Null and "" both give false.
                    binding.isSchoolCodeLinked = !user.schoolCode.isNullOrEmpty()

                    user.setPaymentStatusBanner()
                }
            }
    }

    /**
     * An extension on User, so each branch can read school, grade and codes directly, while
     * accountDetails supplies the status, days left and titles.
     */
    @SuppressLint("SetTextI18n")
    private fun User.setPaymentStatusBanner() {
        val accountDetails = this.accountDetails
        Log.v("Kiran testing", "account details..." + JsonUtils.jsonify(accountDetails))

        // Each known status sets all five containers (two layouts and three cards), so at most one
        // banner shows. A status string not listed here leaves every view as it was.
        // "trial_expired" hides all five.
        when (accountDetails.accountStatus) {
            "wow_code_linked" -> {

                binding.llSubscriptionInActive.visibility = View.GONE
                binding.llPaymentBanner.visibility = View.GONE

                binding.cvWowCodeActiveBanner.visibility = View.VISIBLE
                binding.cvSubscriptionActiveBanner.visibility = View.GONE
                binding.cvSchoolCodeActiveBanner.visibility = View.GONE

                // daysLeft fills the DaysLeft format string as its single argument.
                binding.tvWowCodeDaysLeft.text =
                    getString(R.string.DaysLeft, accountDetails.daysLeft)
                binding.tvWowcodeDesc.text = accountDetails.accountStatusTitle
                // A null school name is shown as an empty string.
                binding.tvWowCodeSchoolName.text = this.school ?: ""
                binding.tvWowCodeText.text = this.inviteCode
                binding.tvWowCodeGrade.text = this.grade.gradeName
                binding.tvPlanHeading.text = getString(R.string.current_plan)
                binding.ivPayment.visibility = View.GONE
                binding.tvPlanBenefit.text = getString(R.string.plan_benefits_message_after_subscription)
            }

            "school_code_linked" -> {

                binding.llSubscriptionInActive.visibility = View.GONE
                binding.llPaymentBanner.visibility = View.GONE

                binding.cvSchoolCodeActiveBanner.visibility = View.VISIBLE
                binding.cvSubscriptionActiveBanner.visibility = View.GONE
                binding.cvWowCodeActiveBanner.visibility = View.GONE

                binding.tvSchoolCodeDaysLeft.text = getString(R.string.DaysLeft, accountDetails.daysLeft)
                binding.tvSchoolCodeDesc.text = accountDetails.accountStatusTitle
                binding.tvSchoolName.text = this.school ?: ""
                binding.tvSchoolCodeText.text = this.schoolCode
                binding.tvGrade.text = this.grade.gradeName
                binding.tvPlanHeading.text = getString(R.string.current_plan)

                binding.ivPayment.visibility = View.GONE
                binding.tvPlanBenefit.text = getString(R.string.plan_benefits_message_after_subscription)
            }

            "subscription_expired" -> {

                // An expired subscription shows only the inactive layout and the purchase heading
                // with the payment image.
                binding.llSubscriptionInActive.visibility = View.VISIBLE

                binding.llPaymentBanner.visibility = View.GONE
                binding.cvSchoolCodeActiveBanner.visibility = View.GONE
                binding.cvSubscriptionActiveBanner.visibility = View.GONE
                binding.cvWowCodeActiveBanner.visibility = View.GONE

                binding.tvPlanHeading.text = getString(R.string.purchase_plan_camel_case)
                binding.ivPayment.visibility = View.VISIBLE
                binding.tvPlanBenefit.text = getString(R.string.plan_benefits_message_before_subscription)
            }

            "trial" -> {
                binding.llSubscriptionInActive.visibility = View.GONE

                binding.llPaymentBanner.visibility = View.VISIBLE
                binding.cvSchoolCodeActiveBanner.visibility = View.GONE
                binding.cvSubscriptionActiveBanner.visibility = View.GONE
                binding.cvWowCodeActiveBanner.visibility = View.GONE

                binding.tvDaysLeft.text =
                    getString(R.string.DaysLeft, accountDetails.daysLeft)
                binding.tvSubscriptionDesc.text = accountDetails.accountStatusTitle
                binding.tvPlanHeading.text = getString(R.string.purchase_plan_camel_case)
                binding.ivPayment.visibility = View.VISIBLE
                binding.ivPayment.visibility = View.VISIBLE
                binding.tvPlanBenefit.text = getString(R.string.plan_benefits_message_before_subscription)
                // Both trial states write ivPackStatus: a timer icon here, and a payment status
                // icon for "trial_expired".
                binding.ivPackStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_smile_timer
                    )
                )
            }

            "trial_expired" -> {
                binding.llPaymentBanner.visibility = View.GONE
                binding.llSubscriptionInActive.visibility = View.GONE

                binding.cvSchoolCodeActiveBanner.visibility = View.GONE
                binding.cvSubscriptionActiveBanner.visibility = View.GONE
                binding.cvWowCodeActiveBanner.visibility = View.GONE

                binding.tvDaysLeft.text =
                    getString(R.string.DaysLeft, accountDetails.daysLeft)
                binding.tvPlanHeading.text = getString(R.string.purchase_plan_camel_case)
                binding.ivPayment.visibility = View.VISIBLE
                binding.tvPlanBenefit.text = getString(R.string.plan_benefits_message_before_subscription)
                binding.ivPackStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_payment_status
                    )
                )

            }

            "subscribed" -> {
                binding.llSubscriptionInActive.visibility = View.GONE
                binding.llPaymentBanner.visibility = View.GONE

                binding.cvSchoolCodeActiveBanner.visibility = View.GONE
                binding.cvWowCodeActiveBanner.visibility = View.GONE
                binding.cvSubscriptionActiveBanner.visibility = View.VISIBLE
                binding.tvSubscriptionDaysLeft.text =
                    getString(R.string.DaysLeft, accountDetails.daysLeft)
                binding.tvSubscriptionPlanDesc.text = accountDetails.accountStatusTitle
                // Reparses the start timestamp from the literal-Z ISO pattern and shows it as day,
                // full month name and year.
                binding.tvStartDate.text = Utils.getTime(
                    accountDetails.subscriptionStartDate,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "d MMMM yyyy"
                )
                binding.tvPlanHeading.text = getString(R.string.current_plan)
                // Treats the amount as hundredths with integer division. For example, 49900 shows
                // as 499 and 49950 also shows as 499, because the remainder is dropped.
                binding.tvPrice.text = (accountDetails.subscriptionAmount.toInt() / 100).toString()
                binding.ivPayment.visibility = View.GONE
                binding.tvPlanBenefit.text = getString(R.string.plan_benefits_message_after_subscription)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun requestLiveClassesEligibilityAPI() {
        compositeDisposable.add(
            trialClassViewModel.requestLiveClassesEligibilityAPI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ trialClassData ->
                    isLiveClassesEligibilityFetched = true
                    if (!trialClassData.is_upcoming_class() &&
                        (trialClassData.classes_subscription_status.equals(
                            "trial",
                            ignoreCase = true
                        )
                                || trialClassData.classes_subscription_status.equals(
                            "subscribed",
                            ignoreCase = true
                        ))) {
                        binding.isLiveClassEligible = true
                    }
                }, {
                    isLiveClassesEligibilityFetched = false
                    it.printStackTrace()
                })
        )
    }


    /**
     * A new random view id is saved under view_flow_id before the event is sent, so later events
     * can read the same id.
     */
    private fun registerEventForFliveBannerCleverTap() {
        val prop = HashMap<String, Any>()
        val view = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", view)
        prop["view_id"] = view
        prop["source_page_id"] =
            "Profile_Payment"
        sendCleverTapEvent("open_trial_class", prop)
    }

    /**
     * Each user-derived property falls back to "" when getUser returns null.
     */
    private fun registerEventForPurchasePlan(eventName: String) {
        val prop = HashMap<String, Any>()
        val view = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", view)
        prop["view_id"] = view
        prop["parent ID"] = Prefs.getPrefsString("userId")
        prop["child_id"] = Prefs.getPrefsString("selectedChildId")
        prop["grade"] = requireContext().getUser()?.grade?.gradeName ?: ""
        prop["child_name"] = requireContext().getUser()?.name ?: ""
        prop["phonenumber"] = requireContext().getUser()?.contactNo ?: ""
        sendCleverTapEvent(eventName, prop)
    }


    //region Plan subscriptions
    private fun setPlanSubscriptionAdapter() {
        binding.rvSubscriptionPlans.layoutManager = LinearLayoutManager(requireContext())
        // The adapter calls onPlanSelected with the clicked row's position.
        subscriptionPlanAdapter = SubscriptionPlanAdapter(::onPlanSelected)
        binding.rvSubscriptionPlans.adapter = subscriptionPlanAdapter
    }

    /**
     * The position must be inside paymentPlanList. All plans are deselected before the chosen one
     * is marked, so exactly one stays selected. Benefits are rebuilt from that plan's notes, and
     * notifyDataSetChanged redraws every row.
     */
    internal fun onPlanSelected(position: Int) {
        selectedPlanPosition = position

        paymentPlanList.forEach { it.selected = false }
        paymentPlanList[position].selected = true
        planBenefitList.clear()
        paymentPlanList[position].notes.forEach {
            planBenefitList.add(PlanBenefitModel(it))
        }

        subscriptionPlanAdapter.notifyDataSetChanged()
    }

    private fun requestAvailablePlan() {
        // Equal consecutive plan lists are dropped, so the adapter is not reset by a repeated
        // emission. The loader is hidden on both the success path and the error path.
        compositeDisposable.add(
            paymentViewModel.requestPlanList()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs on the thread that calls subscribe, which here is the main thread from
                    // onResume, because it sits below subscribeOn.
                    Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
                }
                .subscribe({
                    Utils.hideLoader()
                    updatePlanDetail(it)
                }, {
                    Utils.hideLoader()
                    handleError(it)
                })
        )
    }

    private fun updatePlanDetail(availablePlans: List<PlanDetail>) {
        // An empty response is ignored, so paymentPlanList stays empty and the next resume asks
        // again.
        if (availablePlans.isNotEmpty()) {
            paymentPlanList = availablePlans
            availablePlans.isNotEmpty().let {
                // isNotEmpty() is already true here, so the plan at selectedPlanPosition is always
                // marked selected. On the first load this is plan 0.
                paymentPlanList[selectedPlanPosition].selected = it
                paymentPlanList[selectedPlanPosition].notes.forEach { notes ->
                    planBenefitList.add(PlanBenefitModel(notes))
                }
            }

            subscriptionPlanAdapter.setSubscriptionPlanList(paymentPlanList)
            // The view-plans button is enabled only once plans exist.
            binding.btnViewPlans.apply {
                isEnabled = true
                isClickable = true
            }
        }
    }

    /**
     * This no-argument overload sends click_purchaseplancard with ids and phone only. Unlike the
     * String overload, it creates no new view id.
     */
    private fun registerEventForPurchasePlan() {
        val prop = HashMap<String, Any>()
        prop["parent ID"] = Prefs.getPrefsString("userId")
        prop["child_id"] = Prefs.getPrefsString("selectedChildId")
        prop["phonenumber"] = requireContext().getUser()?.contactNo ?: ""
        sendCleverTapEvent("click_purchaseplancard", prop)
    }


    //region user location management
    // Falls back to asking the user for their state whenever no address can be resolved.
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        try {
            val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
            // lastLocation can complete with a null result when no recent fix exists. That case,
            // like a failed task, goes to the manual state dialog.
            mFusedLocationClient.lastLocation.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    val location = task.result
                    try {
                        // Geocoder.getFromLocation can throw when no geocoding backend or network
                        // is available. The error handler below turns that into a toast plus the
                        // manual state dialog.
                        val geocoder = Geocoder(requireContext(), Locale.getDefault())
                        compositeDisposable.add(Single.fromCallable {
                            // Asks for at most one address. orEmpty turns a null list into an
                            // empty one, which leads to the dialog branch.
                            geocoder.getFromLocation(location.latitude, location.longitude, 1).orEmpty()
                        }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ addressList ->
                        if (addressList.getOrNull(0) != null) {
                            val address = addressList[0]

                            // state is filled from the first address line and country from the
                            // locality.
                            val data = GeoLocationUpdateRequest(
                                userId = Prefs.getPrefsStringWithDefault("userId", ""),
                                latitude = location.latitude.toString(),
                                longitude = location.longitude.toString(),
                                state = address.getAddressLine(0),
                                country = address.locality
                            )
                            // The result of postLocation is not awaited here. createSubscription
                            // runs right after it, with the first address line as the location
                            // note.
                            locationViewModel.postLocation(data)

                            createSubscription(
                                paymentPlanList[selectedPlanPosition].apply {
                                    paymentViewModel.setCurrentPlan(
                                        this
                                    )
                                }, address.getAddressLine(0)
                            )
                        } else {
                            openUserStateCollectionBottomSheet()
                        }
                            }, {
                                Utils.showToast(requireContext(), "Couldn't retrieve location")
                                openUserStateCollectionBottomSheet()
                            }))
                    } catch (e: Exception) {
                        Utils.showToast(requireContext(), "Couldn't retrieve location")
                        openUserStateCollectionBottomSheet()
                    }

                } else {
                    openUserStateCollectionBottomSheet()
                }
            }
        } catch (e: Exception) {
            // Catches failures while creating the location client or registering its listener,
            // then falls back to the state dialog.
            Log.v("Kiran testing", "current location exception..." + e.localizedMessage)
            openUserStateCollectionBottomSheet()
        }
    }

    /**
     * Returns true if either the GPS provider or the network provider is enabled.
     */
    private fun isLocationEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER
                )
    }

    fun openUserStateCollectionBottomSheet() {
        // Shown through childFragmentManager, so the dialog belongs to this fragment. It reports
        // the typed state back through EnteredUserStateCallBack.
        GetUserLocationDialog.newInstance(
            Bundle(),
            this@NewChildPaymentFragment
        ).show(childFragmentManager, TAG)
    }
    //endregion

    private fun createSubscription(currentPlan: PlanDetail, currentAddress : String? = null) {
        val request = SubscriptionRequest()
        request.planId = currentPlan.planId
        request.razorpayPlanId = currentPlan.razorPayPlanId
        // The subscription type is always "razorpay", whichever plan was chosen.
        request.subscriptionType = "razorpay"

        val notes = JSONObject()
        // With a null address, JSONObject.put removes the name, so notes serializes as an empty
        // object.
        notes.put("location", currentAddress)
        request.notes = notes.toString()

        compositeDisposable.add(paymentViewModel.requestCreateSubscription(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread, so it can start the payment activity. Errors go to
                // BaseFragment's handleError.
                checkoutPaymentFlow(it, currentPlan, currentAddress)
            }, { error ->
                handleError(error)
            })
        )
    }

    private fun checkoutPaymentFlow(
        subscriptionDetail: SubscriptionDetail,
        currentPlan: PlanDetail,
        currentAddress: String?
    ) {
        val bundle = Bundle()
        // The key keeps this exact spelling, and the receiving activity must read the same string.
        bundle.putString("subcscription_details", JsonUtils.jsonify(subscriptionDetail))
        bundle.putString("current_plan", JsonUtils.jsonify(currentPlan))
        val intent = Intent(requireContext(), PaymentHelperActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun setupViewsAccordingToUserSubscriptionStatus() {
        // Assumes a BaseActivity host. The unchecked cast throws if activity is null or of another
        // type.
        val appActivity = activity as BaseActivity
        val canAccessPremiumFeature = appActivity.canUserAccessPremiumFeatures(appActivity, false)

        // Premium with status "trial" shows constraintLayout2, and premium with any other status
        // hides it. Without premium it is always shown. Premium with no stored user leaves it
        // hidden.
        if (canAccessPremiumFeature) {
            binding.constraintLayout2.visibility = View.GONE
            context?.let { context ->
                val currentUser = context.getUser()
                if (currentUser != null) {
                    if (currentUser.accountDetails.accountStatus == "trial") {
                        binding.constraintLayout2.visibility = View.VISIBLE

                    } else {
                        binding.constraintLayout2.visibility = View.GONE
                    }
                }
            }


        } else {
            binding.constraintLayout2.visibility = View.VISIBLE
        }
    }

    /**
     * Posts only the user id and the typed state as the location, then creates the subscription
     * with that state as the location note, in the same way the geocoded path does.
     */
    override fun EnteredUserStateCallBack(state : String) {

        val data = GeoLocationUpdateRequest(
            userId = Prefs.getPrefsStringWithDefault("userId", ""),
            state = state
        )
        locationViewModel.postLocation(data)

        createSubscription(
            paymentPlanList[selectedPlanPosition].apply {
                paymentViewModel.setCurrentPlan(
                    this
                )
            }, state
        )
    }

    // handling terms and conditions callbacks
    private fun onTermsAndConditionAgreeCallBack() {

    }

    //endregion
}
