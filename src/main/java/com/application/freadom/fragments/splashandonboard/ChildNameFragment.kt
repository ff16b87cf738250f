/*
 * onViewCreated decodes the child, school and class from JSON arguments and hides every other row
 * of the shared layout. onChildDetailsSubmitCallBack then builds a sign-up request from the
 * trimmed name, the child's grade id and the school name. After a successful sign-up it either
 * links the school code or goes straight home. One loader stays up across both requests until
 * goToHome hides it. The grade, section and image callbacks are empty because their rows are never
 * visible.
 */
package com.application.freadom.fragments.splashandonboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentChildSignupBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.parentloginsignup.AddNewChildHandler
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.request.SchoolCodeLinkRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The last registration step: the child's name. The child ("arg1", with its grade) is signed up,
 * then in the school code flow ("arg4") linked to the school ("arg2") and class ("arg3"), and the
 * home screen opens. Only the name row of the child sign-up form is shown.
 */
class ChildNameFragment : BaseFragment(), AddNewChildHandler {

    private lateinit var binding: FragmentChildSignupBinding
    private lateinit var userViewModel: UserViewModel
    /**
     * Carries the grade chosen in the previous step; only its grade is read.
     */
    private var childDetail: User? = null
    /**
     * When set, its name goes into the sign-up request and its id into the school link.
     */
    private var schoolDetail: SchoolDetail? = null
    private var schoolClassDetail: SchoolClassDetail? = null
    /**
     * Taken from "arg4"; linking also needs both school and class, otherwise the flow goes
     * straight home.
     */
    private var isSchoolCodeFlow = false

    companion object {
        fun newInstance(bundle: Bundle?): ChildNameFragment =
            ChildNameFragment().apply { arguments = bundle }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildSignupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        // Every key is optional: an absent one leaves its field null, and isSchoolCodeFlow
        // defaults to false.
        arguments?.let { bundle ->
            bundle.getString("arg1")?.let { childDetail = JsonUtils.objectify(it, User::class.java) as User }
            bundle.getString("arg2")?.let { schoolDetail = JsonUtils.objectify(it, SchoolDetail::class.java) as SchoolDetail }
            bundle.getString("arg3")?.let { schoolClassDetail = JsonUtils.objectify(it, SchoolClassDetail::class.java) as SchoolClassDetail }
            isSchoolCodeFlow = bundle.getBoolean("arg4", false)
        }
        // The layout's click bindings call back into this fragment's AddNewChildHandler methods.
        binding.handler = this
        // These rows stay hidden, which is why the grade, section and image callbacks can do
        // nothing.
        binding.llChildImage.visibility = View.GONE
        binding.tvChildGrade.visibility = View.GONE
        binding.tvSection.visibility = View.GONE
        binding.etChildAge.visibility = View.GONE
        binding.sectionll.visibility = View.GONE
        binding.llSchool.visibility = View.GONE
        binding.llSigninButtonContainer.visibility = View.GONE
    }

    override fun onChildDetailsSubmitCallBack() {
        // The name is trimmed, so a name of only spaces counts as empty and shows the general
        // error toast.
        val name = binding.etChildName.text.toString().trim()
        if (name.isEmpty()) {
            Utils.showToast(requireContext(), getString(R.string.error_general))
            return
        }
        val request = ChildSignUpRequest()
        request.name = name
        // Sent as a one-element list; without a grade on childDetail, gradeId keeps the request's
        // default.
        childDetail?.grade?.let { request.gradeId = listOf(it.gradeId) }
        schoolDetail?.let { request.school = it.name }
        // Shown before the request; goToHome or a false result hides it, and errors go to
        // handleError.
        Utils.showLoader(requireContext(), getString(R.string.loading))
        compositeDisposable.add(
            userViewModel.requestChildSignUp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    if (success) {
                        (activity as BaseActivity).pushUserProfileToCleverTap(true, false)
                        // Linking needs the flag plus both school and class; if either is missing,
                        // registration still finishes by going home.
                        if (isSchoolCodeFlow && schoolDetail != null && schoolClassDetail != null) linkSchoolCode()
                        else goToHome()
                    } else {
                        Utils.hideLoader()
                    }
                }, { handleError(it) })
        )
    }

    private fun linkSchoolCode() {
        val request = SchoolCodeLinkRequest()
        // The two !! operators rely on the caller having checked both fields for null; any new
        // caller must check them too.
        request.school = schoolDetail!!.id
        request.school_class = listOf(schoolClassDetail!!.id)
        // Any successful result goes home, and the loader from the sign-up stays visible until
        // then.
        compositeDisposable.add(
            userViewModel.schoolCodeLinked(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ goToHome() }, { handleError(it) })
        )
    }

    /**
     * Ends both sign-up paths; the cast requires LoginSignUpActivity as host and throws in any
     * other activity.
     */
    private fun goToHome() {
        Utils.hideLoader()
        (activity as LoginSignUpActivity).goToHomeMain()
    }

    override fun onSignInButtonCallBack() {
        // Opens the parent login with an empty bundle, so none of this screen's arguments go with
        // it.
        openFragment(MainFragments.FRAG_PARENT_LOGIN, Bundle())
    }

    override fun onSelectChildGradeCallBack() {}

    override fun onSelectChildSectionCallBack() {}

    override fun onSelectChildImageCallBack() {}
}
