/*
 * Shows the premium subscription screen: it loads the plan list, lets the user pick one plan whose
 * notes fill a benefits list, and starts a recurring Razorpay checkout for that plan. Buying goes
 * through a location step. If a stored flag says the location is already known, the subscription
 * is created at once. Otherwise the last device location is reverse-geocoded, and a bottom sheet
 * asks for the state by hand when permission, location or geocoding fails. Every path reads
 * paymentPlanList at selectedPlanPosition, calls createSubscription, and passes the server's
 * answer to checkoutPaymentFlow.
 */
package com.application.freadom.fragments.childprofile

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.adapters.childprofile.PlanBenefitsAdapter
import com.application.freadom.adapters.childprofile.SubscriptionPlanAdapter
import com.application.freadom.databinding.FragmentGoPremiumBinding
import com.application.freadom.dialog.GetUserLocationDialog
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.PlanBenefitModel
import com.application.freadom.modals.request.GeoLocationUpdateRequest
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.modals.response.payment.SubscriptionRequest
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.home.LocationViewModel
import com.application.freadom.viewmodels.home.LocationViewModelFactory
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.gms.location.LocationServices
import com.razorpay.Checkout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.collections.getOrNull
import org.json.JSONObject
import java.util.Locale

/**
 * The overrides below come from these two interfaces; the fragment passes itself both as the
 * layout's handler and as the state dialog's listener.
 */
class GoPremiumFragment : BaseFragment(), GoPremiumHandler, GetUserLocationDialogHandler {

    companion object {

        private val TAG = GoPremiumFragment::class.java.simpleName
        /**
         * The bundle should carry an Int under "arg1" naming the screen that opened this page;
         * getInt yields 0 when it is missing, and 0 matches no subheading branch.
         */
        fun newInstance(args: Bundle): GoPremiumFragment {
            val fragment = GoPremiumFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var subscriptionPlanAdapter: SubscriptionPlanAdapter
    private lateinit var planBenefitsAdapter: PlanBenefitsAdapter
    private lateinit var binding: FragmentGoPremiumBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var mainViewModel: MainViewModel
    /**
     * Never null after extractArguments, because getInt falls back to 0.
     */
    private var requestedFrom:Int? = null
    private var paymentPlanList: List<PlanDetail> = emptyList()
    /**
     * One list reused across selections: it is refilled from the chosen plan's notes and handed to
     * the benefits adapter.
     */
    private val planBenefitList: MutableList<PlanBenefitModel> = mutableListOf()
    /**
     * Starts at 0, so the first plan in the list is preselected when the plans arrive.
     */
    private var selectedPlanPosition: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentGoPremiumBinding.inflate(inflater, container,false)
        return  binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, whose subheading switch reads requestedFrom.
        extractArguments()
        initComponents()

    }

    fun extractArguments() {
        requireArguments().let {
            requestedFrom = it.getInt("arg1")
        }
    }

    override fun onCloseCallBack() {
        navigateBack()
    }

    /**
     * The analytics event is sent on every tap, but getOrNull makes the rest a no-op while no
     * plans have loaded.
     */
    override fun onPurchasePlanCallBack() {
        registerEventForPurchasePlan()
        paymentPlanList.getOrNull(selectedPlanPosition)?.let { plan ->
            paymentViewModel.setCurrentPlan(plan)
            // With the flag set, no address is collected, so createSubscription gets a null
            // address; Checkout.preload warms up the payment screen before it is opened.
            if (Prefs.getPrefsBooleanDefault("is_user_location_exist", false)){
                Checkout.preload(requireActivity().applicationContext)

                paymentViewModel.setCurrentPlan(plan)
                createSubscription(plan)
            }else if (checkLocationPermission()) {
                getCurrentLocation()
            } else{
                requestPermissionForLocation()
            }
        }
    }

    private fun onTermsAndConditionAgreeCallBack(){
        val activatedPlan = paymentPlanList[selectedPlanPosition]
        paymentViewModel.setCurrentPlan(activatedPlan)
        createSubscription(activatedPlan)
    }

    private fun initComponents() {
        binding.handler = this

        // Both view models are scoped to the host activity, so the cast throws if the host is not
        // a PaymentActivity; the current plan set here is then visible to that activity.
        mainViewModel = ViewModelProvider(requireActivity() as PaymentActivity).get(
            MainViewModel::class.java
        )

        paymentViewModel = ViewModelProvider(requireActivity() as PaymentActivity).get(
            PaymentViewModel::class.java
        )

        // Fragment-scoped, and used only to look up the user's details when filling the checkout
        // form.
        userViewModel = ViewModelProvider(this).get(
            UserViewModel::class.java
        )

        // Results come back by a post to the main thread, so the two adapters created just below
        // already exist when updatePlanDetail uses them.
        requestAvailablePlan()
        setPlanBenefitsAdapter()
        setPlanSubscriptionAdapter()
        // Subheading depends on the screen that opened the premium page
        requestedFrom?.let {
            // Codes 1 to 9 each pick a banner string; any other value, such as 0 from a missing
            // argument, leaves the layout's default text.
            when(it){
                9->{
                    binding.tvPremiumSubhead.text= getString(R.string.premium_banner_quiz)
                }
                7->{
                    binding.tvPremiumSubhead.text= getString(R.string.premium_banner_add_child)
                }
                8->{
                    binding.tvPremiumSubhead.text= getString(R.string.premium_banner_gp)
                }
                1->{
                    binding.tvPremiumSubhead.text= getString(R.string.premium_banner_search)
                }
                2->{
                    binding.tvPremiumSubhead.text= getString(R.string.premium_banner_leaderboard)
                }
                3->{
                    binding.tvPremiumSubhead.text= getString(R.string.premium_banner_find_story)
                }
                5->{
                    binding.tvPremiumSubhead.text= getString(R.string.premium_banner_news)
                }
                4->{
                    binding.tvPremiumSubhead.text= getString(R.string.premium_banner_collections)
                }
                6->{
                    binding.tvPremiumSubhead.text= getString(R.string.premium_banner_activities)
                }
            }
        }
    }

    private fun setPlanBenefitsAdapter() {
        binding.rvPlanBenefits.layoutManager = LinearLayoutManager(requireContext())
        planBenefitsAdapter = PlanBenefitsAdapter()
        binding.rvPlanBenefits.adapter = planBenefitsAdapter
    }

    private fun setPlanSubscriptionAdapter() {
        binding.rvSubscriptionPlans.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reports the tapped row's position, which becomes the selected plan.
        subscriptionPlanAdapter = SubscriptionPlanAdapter { position -> onPlanSelected(position) }
        binding.rvSubscriptionPlans.adapter = subscriptionPlanAdapter
    }

    /**
     * Created on first use, shared with the activity, and built from the repository held by the
     * application, which must be a FreadomApplication.
     */
    private val locationViewModel: LocationViewModel by activityViewModels {
        LocationViewModelFactory((requireActivity().application as FreadomApplication).locationRepository)
    }

    /**
     * Clears every flag and then sets one, so exactly one plan stays marked. Example: tapping
     * position 1 of three plans gives false, true, false, and the benefits become plan 1's notes.
     * The position must lie inside paymentPlanList.
     */
    internal fun onPlanSelected(position: Int) {
        selectedPlanPosition = position
        paymentPlanList.forEach {
            it.isSelected = false
        }
        paymentPlanList[position].isSelected = true
        planBenefitList.clear()
        paymentPlanList[position].notes.forEach {
            planBenefitList.add(PlanBenefitModel(it))
        }

        // The benefits adapter gets the list through its setter, while the plan adapter is redrawn
        // in full to show the moved selection.
        planBenefitsAdapter.planBenefitsList = planBenefitList
        subscriptionPlanAdapter.notifyDataSetChanged()
    }

    /**
     * distinctUntilChanged drops an emission equal to the one before, and the loader shown on
     * subscribe is hidden on both success and error.
     */
    private fun requestAvailablePlan() {
        compositeDisposable.add(
            paymentViewModel.requestPlanList()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(
                        requireContext(),
                        getString(R.string.loading)
                    )
                }
                .subscribe({ plans ->
                    Utils.hideLoader()
                    updatePlanDetail(plans)
                }, {
                    Utils.hideLoader()
                    handleError(it)
                })
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission in the reply is checked: a coarse-location grant goes on to
        // geolocation, and a denial or an empty reply falls back to the manual state sheet.
        if (requestCode == 5) {
            permissions.getOrNull(0)?.let {
                if (it == Manifest.permission.ACCESS_COARSE_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getCurrentLocation()
                } else {
                    openUserStateCollectionBottomSheet()
                }
            } ?: openUserStateCollectionBottomSheet()
        }
    }

    /**
     * An empty reply is ignored and the earlier list stays. Otherwise the plan at
     * selectedPlanPosition (0 on the first load) is marked, and its notes are appended to the
     * benefits.
     */
    private fun updatePlanDetail(availablePlans: List<PlanDetail>) {
        if (availablePlans.isNotEmpty()) {
            paymentPlanList = availablePlans

            if (availablePlans.isNotEmpty()) {
                paymentPlanList[selectedPlanPosition].isSelected = true
                paymentPlanList[selectedPlanPosition].notes.forEach {
                    planBenefitList.add(PlanBenefitModel(it))
                }
                planBenefitsAdapter.planBenefitsList = planBenefitList
            }
            subscriptionPlanAdapter.subscriptionPlanList = paymentPlanList
        }
    }

    /**
     * A hand-entered state is posted with latitude, longitude and locality all null, and the same
     * state is used as the address in the subscription notes and the checkout prefill.
     */
    override fun EnteredUserStateCallBack(state: String) {
        val geoLocationUpdateRequest = GeoLocationUpdateRequest(
            Prefs.getPrefsStringWithDefault("userId", ""),
            null,
            null,
            state, null
        )
        locationViewModel.postLocation(geoLocationUpdateRequest)
        Checkout.preload(requireActivity().applicationContext)

        val activatedPlan = paymentPlanList[selectedPlanPosition]
        paymentViewModel.setCurrentPlan(activatedPlan)
        createSubscription(activatedPlan, state)

    }

    fun openUserStateCollectionBottomSheet() {
        // Shown on the child fragment manager with this fragment as listener, so the entered state
        // comes back through EnteredUserStateCallBack.
        GetUserLocationDialog.newInstance(Bundle(), this).show(childFragmentManager, TAG)
    }

    /**
     * The last known location can be null, for example when nothing has fixed a position yet; that
     * case, like any failure below, ends in the manual state sheet.
     */
    fun getCurrentLocation() {
        try {
            val client = LocationServices.getFusedLocationProviderClient(requireActivity())
            client.lastLocation.addOnCompleteListener {
                if (it.isSuccessful && it.result != null) {
                    val location: Location = it.result
                    try {
                        val geocoder: Geocoder = Geocoder(requireContext(), Locale.getDefault())
                        // Geocoding blocks, so it runs on the io scheduler. orEmpty turns a null
                        // result into an empty list, and the max of 1 means only the first address
                        // is used.
                        compositeDisposable.add(Single.fromCallable {
                            geocoder.getFromLocation(location.latitude, location.longitude, 1).orEmpty()
                        }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ addresses: List<Address> ->
                        addresses.getOrNull(0)?.let {
                            // Holds coordinates, the first address line and the locality; the same
                            // address line later becomes the subscription's location note.
                            val updateProfileRequest = GeoLocationUpdateRequest(
                                Prefs.getPrefsStringWithDefault(
                                    "userId",
                                    ""
                                ),
                                location.latitude.toString(),
                                location.longitude.toString(),
                                it.getAddressLine(0), it.locality
                            )
                            locationViewModel.postLocation(updateProfileRequest)
                            Checkout.preload(requireActivity().applicationContext)

                            val activatedPlan = paymentPlanList[selectedPlanPosition]
                            paymentViewModel.setCurrentPlan(activatedPlan)
                            createSubscription(activatedPlan, it.getAddressLine(0))
                        } ?: openUserStateCollectionBottomSheet()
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
            Log.v("Alex testing","current location exception..."+e.localizedMessage)
            openUserStateCollectionBottomSheet()
        }
    }
    /**
     * A null address makes JSONObject.put remove the key, so notes become "{}"; an address "12
     * Main St" gives {"location":"12 Main St"}.
     */
    private fun createSubscription(currentPlan: PlanDetail, currentAddress: String?=null) {

        val subscriptionRequest = SubscriptionRequest()
        subscriptionRequest.planId=currentPlan.planId
        subscriptionRequest.razorpayPlanId=currentPlan.razorPayPlanId
        subscriptionRequest.subscriptionType="razorpay"
        val notesJsonObject = JSONObject()
        notesJsonObject.put("location",currentAddress)
        subscriptionRequest.notes = notesJsonObject.toString()
        compositeDisposable.add(
            paymentViewModel.requestCreateSubscription(subscriptionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //navigate for razor pay flow
                    checkoutPaymentFlow(it,currentPlan, currentAddress)
                }, {
                    // No loader is shown for this request, so errors go straight to the shared
                    // handleError.
                    handleError(it)
                }))
    }

    /**
     * The key id and subscription id both come from the server's subscription response; recurring
     * 1 together with subscription_id ties the payment to that subscription, and the currency is
     * always INR.
     */
    private fun checkoutPaymentFlow(subscriptionDetail: SubscriptionDetail, currentPlan: PlanDetail, currentAddress: String?) {

        val checkout = Checkout()
        checkout.setKeyID(subscriptionDetail.razorPayKeyId)
        checkout.setImage(R.mipmap.ic_app_launcher)
        checkout.setFullScreenDisable(true)
        try {
            val loginID=Prefs.getPrefsString("userId")
            // When no user is found for the stored id, prefill stays an empty object and the form
            // opens blank.
            val user=userViewModel.getUserDetails(loginID)
            val prefill = JSONObject()
            user?.run{
                prefill.put("email",email)
                prefill.put("contact", contactNo)
                // A null address removes this key, just as in the subscription notes.
                prefill.put("address",currentAddress)
            }
            val options = JSONObject()
            options.put("name",currentPlan.planName)
            options.put("description", currentPlan.description)
            options.put("currency", "INR")
            options.put("plan_id", currentPlan.razorPayPlanId)
            options.put("entity", currentPlan.entity)
            options.put("period", currentPlan.planPeriod)
            options.put("active", currentPlan.isPlanActive)
            options.put("interval", currentPlan.planInterval)
            options.put("subscription_id",subscriptionDetail.subscriptionId)
            options.put("recurring",1)
            options.put("prefill", prefill)

            checkout.open(requireActivity(), options)
        } catch (e: Exception) {
            // JSON or opening failures are only printed, so the user sees no message when the
            // checkout fails to open.
            e.printStackTrace()
        }
    }

    /**
     * The phone number falls back to an empty string when there is no stored user or it has no
     * contact number.
     */
    private fun registerEventForPurchasePlan(){
        val map = HashMap<String,String>()
        map["parent ID"] = Prefs.getPrefsString("userId")
        map["child_id"] = Prefs.getPrefsString("selectedChildId")
        map["phonenumber"] = requireContext().getUser()?.contactNo?:""
        sendCleverTapEvent("click_purchaseplancard",map)
    }
}
