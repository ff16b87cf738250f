/*
 * Runs the onboarding step where a child's grade is picked, then passes the choice on to the next
 * screen. onViewCreated parses JSON arguments into the grade list, child user and school detail,
 * then attaches a global layout listener that receives this fragment. initComponents must run
 * after that parsing, because it reads schoolCodeType and gradeList to choose an adapter and
 * either preselect the middle grade or fetch grades from UserViewModel. On continue, the selected
 * grade is written into the child User. The flow then opens the child-name screen, or in the
 * school-code flow fetches the class list and opens the school list.
 */
package com.application.freadom.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.splashandonboard.GradeAdapter
import com.application.freadom.adapters.splashandonboard.NewGradeAdapter
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentSelectGradeBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.splashandonboard.SliderLayoutManager
import com.application.freadom.listeners.BaseButtonHandler
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SelectGradeFragment : BaseFragment(), BaseButtonHandler {

    /**
     * Assigned in onCreateView, so any access before the view is created throws.
     */
    lateinit var binding: FragmentSelectGradeBinding
    /**
     * Replaced as a whole by updateGradeList; an empty list at init time means grades must be
     * fetched rather than taken from arguments.
     */
    private var gradeList: List<GradeDetail> = emptyList()
    /**
     * Stays null until the user picks a grade or initComponents preselects one; continue refuses
     * to proceed while it is null.
     */
    private var selectedGrade: GradeDetail? = null
    private var schoolDetail: SchoolDetail? = null
    private var isSchoolCodeFlow = false
    private var isFromSpeechOlympiad = false
    private var childDetails: User? = null
    private var gradeAdapter: GradeAdapter? = null
    private var newGradeAdapter: NewGradeAdapter? = null
    /**
     * "addSchoolCode" and "updateSchoolCode" switch the screen to the plain list adapter; any
     * other value, or null, uses the slider.
     */
    private var schoolCodeType: String? = null
    /**
     * Created in initComponents; the methods that dereference it with !! require initComponents to
     * have run first.
     */
    private var userViewModel: UserViewModel? = null

    companion object {
        fun newInstance(args: Bundle?): SelectGradeFragment {
            return SelectGradeFragment().apply { arguments = args }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectGradeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recolours the status bar only when the host is LoginSignUpActivity; other hosts keep
        // their own colour.
        if (activity is LoginSignUpActivity) (activity as LoginSignUpActivity).updateStatusBarColor("#1a0640")
        extractArguments()
        // Hands this fragment to ViewHeightListener through a global layout listener instead of
        // setting up the list directly here.
        configViewHeightOfRecyclerView(view)
    }

    override fun onContinueButtonClick() {
        requireContext().startHapticAnimation()
        selectedGrade?.let { grade ->
            //Register Clevertap Event
            cleverTapEventRegister()
            //Register Firebase Event
            firebaseEventRegister()
            //Navigation
            var data = Bundle()
            // With no child passed in, a blank User is created so the grade still has somewhere to
            // go.
            if (childDetails == null) childDetails = User()
            childDetails!!.grade = grade
            // The outgoing key arg1 carries the child, whereas the incoming arg1 carried the grade
            // list, so argument keys are specific to each screen.
            data.putString("arg1", JsonUtils.jsonify(childDetails!!))
            if (isSchoolCodeFlow) requestSchoolClassList(data)
            else openFragment(MainFragments.FRAG_CHILD_NAME, data)
        } ?: run {
            Utils.showToast(context, "Please select Grade")
        }
    }

    private fun requestSchoolClassList(data: Bundle) {
        // The loader is shown on subscribe and hidden on both success and error, so a failed
        // request does not leave it on screen.
        compositeDisposable.add(
            userViewModel!!.fetchSchoolClassList(schoolDetail!!.id, childDetails!!.grade.gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                .subscribe({ response ->
                    Utils.hideLoader()
                    // The outgoing keys are shifted from the incoming ones: school in arg2, flow
                    // flag in arg3, and the fetched class list as JSON in arg4.
                    data.putString("arg2", JsonUtils.jsonify(schoolDetail!!))
                    data.putBoolean("arg3", isSchoolCodeFlow)
                    data.putString("arg4", JsonUtils.jsonify(response))
                    // arg5 is left out for a null or empty type, so the next screen sees the key
                    // as absent in both cases.
                    if (schoolCodeType != null && schoolCodeType!!.isNotEmpty()) data.putString(
                        "arg5",
                        schoolCodeType
                    )
                    data.putBoolean("arg6", isFromSpeechOlympiad)
                    openFragment(MainFragments.FRAG_SCHOOL_LIST, data)
                }, { err ->
                    Utils.hideLoader()
                    handleError(err)
                })
        )
    }

    /**
     * Incoming keys: arg1 grade-list JSON, arg2 User, arg3 SchoolDetail, arg4 school-code flag,
     * arg5 school code type, arg6 speech olympiad flag; a missing string leaves the field at its
     * default, and requireArguments throws if no bundle was set.
     */
    private fun extractArguments() {
        requireArguments().apply {
            this.getString("arg1")?.let { strData ->
                val type = object : TypeToken<List<GradeDetail>>() {}.type
                gradeList = JsonUtils.arrayObjectify<GradeDetail>(strData, type) as List<GradeDetail>
            }
            this.getString("arg2")?.let { strData ->
                childDetails = JsonUtils.objectify(strData, User::class.java) as User
            }
            this.getString("arg3")?.let { strData ->
                schoolDetail = JsonUtils.objectify(strData, SchoolDetail::class.java) as SchoolDetail
            }
            isSchoolCodeFlow = getBoolean("arg4", false)
            this.getString("arg5")?.let { strData ->
                schoolCodeType = strData
            }
            isFromSpeechOlympiad = getBoolean("arg6", false)
        }
    }

    fun initComponents() {
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        binding.handler = this
        schoolCodeType?.let {
            when (it) {
                "addSchoolCode", "updateSchoolCode" -> setNewGradeAdapter()
                else -> initAdapters()
            }
        } ?: initAdapters()
        // Subscribes to the view model's grade stream before requesting grades, so the response is
        // delivered through updateGradeList.
        if (gradeList.isEmpty()) {
            observeGradeList()
            Utils.showLoader(activity, getString(R.string.loading))
            userViewModel?.requestGradesList()
        } else {
            updateGradeList(gradeList)
            // Integer halving picks the centre grade: 5 grades give index 2, the third; 4 grades
            // also give 2. The list cannot be empty on this branch.
            val middleIndex = gradeList.size / 2
            binding.rvGrade.scrollToPosition(middleIndex)
            selectedGrade = gradeList[middleIndex]
        }
    }

    private fun configViewHeightOfRecyclerView(view: View) {
        val viewTreeObserver = view.viewTreeObserver
        val gradeObserver = ViewHeightListener(view, this)
        viewTreeObserver?.addOnGlobalLayoutListener(gradeObserver)
    }

    private fun initAdapters() {
        binding.rvGrade.layoutManager =
            SliderLayoutManager(requireContext()).apply {
                callback = object : SliderLayoutManager.OnItemSelectedListener {
                    override fun onItemSelected(layoutPosition: Int) {
                        requireContext().startHapticAnimation()
                        // The bounds check ignores positions reported while the list is empty or
                        // shorter than the layout expects.
                        if (gradeList.isNotEmpty() && layoutPosition < gradeList.size) {
                            AppLog.d("Selected Grade", gradeList[layoutPosition].gradeName)
                            selectedGrade = gradeList[layoutPosition]
                        }
                    }
                }
            }
        gradeAdapter = GradeAdapter(requireContext()).apply {
            callback = object : GradeAdapter.Callback {
                // A tap only scrolls the tapped row into place; in slider mode selectedGrade
                // changes only through onItemSelected.
                override fun onItemClicked(view: View) {
                    binding.rvGrade.smoothScrollToPosition(
                        binding.rvGrade.getChildLayoutPosition(
                            view
                        )
                    )
                }
            }
        }
        binding.rvGrade.adapter = gradeAdapter
    }

    private fun setNewGradeAdapter() {
        binding.apply {
            // The list mode hides the slider image and lays rows out vertically.
            ivSlider.visibility = View.GONE
            rvGrade.layoutManager = LinearLayoutManager(requireContext())
            newGradeAdapter = NewGradeAdapter(::onGradeSelected)
            rvGrade.adapter = newGradeAdapter
        }
        newGradeAdapter!!.submitList(gradeList)
    }

    /**
     * Single selection: every flag is cleared before one is set, and since the flags change in
     * place on the same objects, the whole list is redrawn.
     */
    private fun onGradeSelected(pos: Int) {
        gradeList.forEach { it.isGradeSelected = false }
        gradeList[pos].isGradeSelected = true
        newGradeAdapter!!.notifyDataSetChanged()

        selectedGrade = gradeList[pos]
    }

    private fun observeGradeList() {
        compositeDisposable.add(
            userViewModel!!.gradeList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> updateGradeList(list) }, {
                    handleError(it)
                })
        )
    }

    /**
     * Only the adapter created by initComponents is non-null, so the new list reaches whichever
     * mode is active.
     */
    private fun updateGradeList(list: List<GradeDetail>) {
        gradeList = list
        gradeAdapter?.updateList(gradeList)
        newGradeAdapter?.submitList(gradeList)
    }

    private fun cleverTapEventRegister() {
        val map = java.util.HashMap<String, String>()
        map["device_id"] = Utils.getDeviceId(requireContext())
        // orEmpty sends an empty grade name instead of null; both analytics calls use the same
        // event name and keys.
        map["grade"] = selectedGrade?.gradeName.orEmpty()
        sendCleverTapEvent("onboarding_selectgrade", map)
    }

    private fun firebaseEventRegister() {
        val map = Bundle()
        map.putString("device_id", Utils.getDeviceId(requireActivity()))
        map.putString("grade", selectedGrade?.gradeName.orEmpty())
        sendFirebaseEvent("onboarding_selectgrade", map)
    }
}
