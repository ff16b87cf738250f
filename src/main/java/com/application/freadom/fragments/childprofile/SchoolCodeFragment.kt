/*
 * Lets the user type a six-character school code and looks each complete entry up through
 * UserViewModel without a token, showing the school name or an error outline on the code boxes. A
 * successful lookup stores the SchoolDetail, the valid code and the valid flag, enables the
 * continue button and sends a SchoolCode event. The continue handler reads that shared state and
 * routes three ways: the add-teacher-profile signup, the onboarding path (parent login, or grade
 * selection after a next-grade request), or updating the selected child's school and going back.
 * Arguments must be read before the views are initialized, because the binding's onboarding flag
 * comes from them.
 */
package com.application.freadom.fragments.childprofile

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.databinding.FragmentSchoolCodeBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.registrationSpannableString
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.SchoolUpdateRequest
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SchoolCodeFragment : BaseFragment(), SchoolCodeHandler {
    private var isFromSpeechOlympiad: Boolean = false
    private lateinit var userViewModel: UserViewModel
    lateinit var binding: FragmentSchoolCodeBinding
    private var isSchoolCodeFlow = false
    lateinit var validDrawable: GradientDrawable
    lateinit var errorDrawable: GradientDrawable
    private var isSchoolCodeValid = false
    /**
     * Set only by a successful lookup and read by every continue route, so continuing before a
     * lookup succeeds finds it null.
     */
    private var schoolDetail: SchoolDetail? = null
    private var schoolCodeType: String? = ""
    private var isAddTeacherProfileFlow: Boolean = false

    /**
     * Holds the latest six-character entry sent for lookup, whether or not the lookup succeeds.
     */
    private var currentSchoolCode: String? = null
    /**
     * Holds the code the server returned on the last successful lookup; updateSchoolForChild sends
     * this value, not the raw typed text.
     */
    private var validSchoolCode: String? = null

    companion object {
        /**
         * Callers pass the flags under the keys "arg1" to "arg4", plus "arg5" for the teacher
         * flow; extractArguments reads them back.
         */
        fun newInstance(args: Bundle) = SchoolCodeFragment().apply {
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSchoolCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: initComponents copies isSchoolCodeFlow into the binding, and the
        // continue handler depends on every flag.
        extractArguments()
        configViewInitialPositionsOfOTPView()
        initComponents()
    }

    override fun onDismissButtonClicked() {
        navigateBack()
    }

    /**
     * Only the onboarding flow checks the teacher flag; any other flow updates the current child's
     * school.
     */
    override fun onContinueButtonClick() {
        if (isSchoolCodeFlow) {
            if(isAddTeacherProfileFlow) moveToAddProfileFlow()
            else
            moveToSchoolCodeFlow()
        } else {
            updateSchoolForChild()
        }
    }

    private fun extractArguments() {
        val bundle = requireArguments()
        // A missing key reads as false or an empty string, so with no flags set the screen updates
        // a child's school.
        isSchoolCodeFlow = bundle.getBoolean("arg1")
        schoolCodeType = bundle.getString("arg2") ?: ""
        isFromSpeechOlympiad = bundle.getBoolean("arg3")
        isAddTeacherProfileFlow = bundle.getBoolean("arg4")
    }

    private fun initComponents() {
        disableFields()

        binding.customTextView3.registrationSpannableString(
            14,
            27,
            getString(R.string.font_bold)
        )
        // The ViewModel is scoped to this fragment.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        binding.handler = this
        binding.isOnBoardingFlow = isSchoolCodeFlow
        binding.schoolCodeOtpView.requestFocus()
        binding.schoolCodeOtpView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A complete six-character entry starts a lookup. The valid flag is cleared first
                // so a stale success cannot be used while the new request runs. Any other length
                // restores the plain box background and clears the name and message.
                if (s != null && s.length == 6) {
                    currentSchoolCode = s.toString()
                    isSchoolCodeValid = false
                    // The code is looked up in both flows; a successful lookup marks it valid.
                    requestForSchoolCodeDetailWithoutToken()
                    Utils.showKeyboard(activity, false)
                } else {
                    // The drawables are created only after the first layout pass, so text typed
                    // earlier must not touch them.
                    if (::validDrawable.isInitialized) {
                        binding.schoolCodeOtpView.setItemBackground(validDrawable)
                    }
                    binding.tvSchoolName.text = ""
                    binding.descriptionText = ""
                }

            }
        })
    }

    private fun configViewInitialPositionsOfOTPView() {

        binding.llOtpView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first call so the boxes are sized only once, from the measured
                // container width.
                binding.llOtpView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val widthScreen = Utils.getScreenDimensions(activity)[0]
                val widthRoot = binding.llOtpView.measuredWidth
                binding.schoolCodeOtpView.apply {
                    // The box width is one sixth of the container minus the spacing, and the
                    // height is scaled from it. For example, with a 1000 px screen and a 600 px
                    // container: spacing = 16, width = 100 - 16 = 84, height = int(1.27488 * 84) =
                    // 107.
                    itemSpacing = (0.016111 * widthScreen).toInt()
                    itemCount = 6
                    itemWidth = (widthRoot / 6) - itemSpacing
                    itemHeight = (1.27488 * itemWidth).toInt()

                    // The same plain background is used for boxes that have not been checked and
                    // for codes that passed; only a failed lookup switches to errorDrawable.
                    validDrawable = GradientDrawable()
                    validDrawable.cornerRadius =
                        (0.45497 * ((widthRoot / 6) - 0.016111 * widthScreen)).toFloat()
                    validDrawable.setColor(Color.parseColor("#F0EFF1"))
                    setItemBackground(validDrawable)

                    errorDrawable = GradientDrawable()
                    errorDrawable.cornerRadius = (
                            0.341435 * ((widthRoot / 4).toDouble()
                                .minus((0.05777 * widthScreen)))
                            ).toFloat()
                    errorDrawable.setStroke(
                        2,
                        Color.parseColor("#d30b0b")
                    )
                    errorDrawable.setColor(Color.parseColor("#F0EFF1"))
                }
            }
        })
    }

    private fun requestForSchoolCodeDetailWithoutToken() {
        compositeDisposable.add(userViewModel.getSchoolDetailWithoutToken(currentSchoolCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe({
                Utils.hideLoader()
                // A response with a null or empty schoolCode counts as an unknown school. The
                // continue button stays disabled, and the boxes get the red-stroked error
                // background.
                if (it.schoolCode.isNullOrEmpty()) {
                    Utils.hideLoader()
                    disableFields()
                    binding.schoolCodeOtpView.setItemBackground(errorDrawable)
                    binding.descriptionText = getString(R.string.enter_valid_school_code_message)
                } else {
                    binding.schoolCodeOtpView.setItemBackground(validDrawable)
                    enableFields()
                    // These three fields are what moveToSchoolCodeFlow, moveToAddProfileFlow and
                    // updateSchoolForChild rely on.
                    isSchoolCodeValid = true
                    validSchoolCode = it.schoolCode
                    schoolDetail = it
                    binding.schoolName = it.name
                    binding.descriptionText = ""
                    if (schoolDetail != null) {
                        cleverTapEventSchoolCode()
                    }
                }
            }) { handleError(it) })
    }

    private fun handleCodeError(it: Throwable) {
        Utils.hideLoader()
        binding.schoolCodeOtpView.setItemBackground(errorDrawable)
        binding.tvInvalid.text = getString(R.string.enter_valid_school_code_message)
        binding.tvInvalid.visibility = View.VISIBLE
    }

    /**
     * Does nothing if no lookup has succeeded. A non-empty schoolCodeType sends the user to grade
     * selection through the next-grade request; otherwise the school is passed to parent login.
     */
    private fun moveToSchoolCodeFlow() {
        val bundle = Bundle()
        if (schoolDetail != null) {
            if (isSchoolCodeFlow) {
                if (schoolCodeType != null && schoolCodeType!!.isNotEmpty()) {
                    requestChildNextGrade(bundle)
                    return
                }
                bundle.putString("arg1", JsonUtils.jsonify(schoolDetail!!))
                bundle.putBoolean("arg2", isSchoolCodeFlow)
                openFragment(MainFragments.FRAG_PARENT_LOGIN, bundle)
            }
        }
    }

    /**
     * schoolDetail!! throws if the lookup never succeeded. The continue button that leads here is
     * enabled only by a successful lookup. The teacher's signup receives the school id and the
     * caller's "arg5" value.
     */
    private fun moveToAddProfileFlow() {
        val bundle = Bundle()
        bundle.putBoolean("is_teacher",true)
        bundle.putString("arg1", schoolDetail!!.id)
        bundle.putString("arg2",requireArguments().getString("arg5"))
        openFragment(MainFragments.FRAG_CHILD_SIGNUP, bundle)
    }

    /**
     * The grade list passed on starts with the stored user's current grade, if there is one,
     * followed by what the request returns. For example, a user grade G1 and a response G2 give
     * [G1, G2]. On error the loader is hidden and the user stays on this screen.
     */
    private fun requestChildNextGrade(bundle: Bundle) {
        compositeDisposable.add(userViewModel.requestChildNextGrade(
            "5.9.3.1",
            "android"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe({
                Utils.hideLoader()
                val listOfGrades = mutableListOf<GradeDetail>()
                val user = requireContext().getUser()
                if (user != null) {
                    user.grade?.run {
                        listOfGrades += this
                    }
                }
                listOfGrades += it
                bundle.putString("arg1", JsonUtils.jsonify(listOfGrades))
                bundle.putString("arg2", JsonUtils.jsonify(requireContext().getUser()))
                bundle.putString("arg3", JsonUtils.jsonify(schoolDetail!!))
                bundle.putBoolean("arg4", true)
                if (schoolCodeType != null && schoolCodeType!!.isNotEmpty()) {
                    bundle.putString("arg5", schoolCodeType)
                }
                bundle.putBoolean("arg6", isFromSpeechOlympiad)
                openFragment(MainFragments.FRAG_SELECT_GRADE, bundle)
            }) {
                Utils.hideLoader()
            })
    }

    private fun updateSchoolForChild() {
        val request = SchoolUpdateRequest()
        // The child is identified by the id stored under "selectedChildId" in Prefs.
        request.setChildId(Prefs.getPrefsString("selectedChildId"))
        // The code is accepted only when the box holds six characters and the last lookup
        // succeeded. Anything else shows a toast and sends no request.
        if (!binding.schoolCodeOtpView.text.isNullOrEmpty() && binding.schoolCodeOtpView.length() == 6 && isSchoolCodeValid) {
            request.setSchoolCode(validSchoolCode)
        } else {
            Utils.showToast(activity, "Enter valid code")
            return
        }

        compositeDisposable.add(userViewModel.updateSchoolForChild(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe({
                Utils.hideLoader()
                // The screen closes only when the server reports true; a false result hides the
                // loader and leaves the user here.
                if (it)
                    navigateBack()
            }) { handleError(it) })
    }

    private fun cleverTapEventSchoolCode() {
        // Null code and tag values are sent as empty strings.
        val body: MutableMap<String, String> = HashMap()
        body["child_school"] = schoolDetail!!.name
        body["school_code"] = schoolDetail!!.schoolCode ?: ""
        body["school_tag"] = schoolDetail!!.schoolTag ?: ""
        sendCleverTapEvent("SchoolCode", body)
    }

    private fun disableFields() {
        // The button is dimmed and made unclickable together; enableFields reverses both.
        binding.btnContinue.alpha = 0.6f
        binding.btnContinue.isEnabled = false
    }

    private fun enableFields() {
        binding.btnContinue.alpha = 1f
        binding.btnContinue.isEnabled = true
    }
}
