/*
 * Shows the selected child's profile (name, age, grade, school, sections and photo) and sends the
 * edit and add-school-code actions to other activities. Once the view is created, the fragment
 * gets two view models scoped to the hosting NewMainActivity. It then observes the child-detail
 * LiveData, which stores each non-null User and redraws the views. onResume also redraws from the
 * context's getUser result. editChildInfo and addSchoolCode read only the field set by the
 * observer.
 */
package com.application.freadom.fragments.childprofile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentChildInfoBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.joinString
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel

/**
 * In initComponents, this instance is set as the layout binding's handler.
 */
class ChildInfoFragment : BaseFragment(), ChildInfoHandler {

    /**
     * Holds the last non-null child emitted by childDetailUpdatedLiveData; it stays null until
     * then and onResume never changes it.
     */
    private var user : User? = null
    private lateinit var binding : FragmentChildInfoBinding
    private var userViewModel: UserViewModel? = null
    private lateinit var mainViewModel: MainViewModel

    companion object {
        private val TAG = ChildInfoFragment::class.simpleName
        fun newInstance(args: Bundle?) = ChildInfoFragment().apply {
            arguments = args
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        AppLog.e(TAG, "on Resume")
        // This only redraws; nothing happens when getUser returns null.
        requireContext().getUser()?.let {
            updateChildProfileUI(it)
        }
    }
    override fun editChildInfo() {
        val args = Bundle()
        // With no user yet, the bundle carries only arg_code, so the edit screen opens without the
        // child JSON.
        user?.let {
            args.putString("arg1", JsonUtils.jsonify(it))
        }
        args.putInt("arg_code", MainFragments.FRAG_EDIT_CHILD_INFO)
        (requireActivity() as BaseActivity).moveToLoginSignUpActivity(args, false)
    }

    override fun addSchoolCode() {
        user?.let {
            // A linked school code stops navigation with a toast; a null user makes the whole
            // method do nothing.
            if (!it.schoolCode.isNullOrEmpty()){
                Utils.showToast(requireContext(), "School Code is already Linked!")
                return
            }
            val args = Bundle()
            args.putBoolean("arg1", true)
            args.putString("arg2", "addSchoolCode")
            args.putInt("arg_code", MainFragments.FRAG_SCHOOL_CODE)
            (activity as BaseActivity).moveToChildProfileActivity(args, false)
        }

    }

    private fun initComponents() {
        // The view models come from the activity's store, so other code scoped to NewMainActivity
        // shares them; the cast throws under any other activity.
        userViewModel =
            ViewModelProvider(activity as NewMainActivity).get(UserViewModel::class.java)
        mainViewModel =
            ViewModelProvider(activity as NewMainActivity).get(MainViewModel::class.java)
        binding.handler = this
        observerSelectedChild()
    }

    private fun observerSelectedChild(){
        // Using viewLifecycleOwner limits updates to while the view exists, so the binding is not
        // touched after the view is destroyed; null emissions are ignored.
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner, { childDetail ->
            childDetail?.let {
                user = it
                Log.v("Dev testing", "child..." + JsonUtils.jsonify(it))
                updateChildProfileUI(it)
            }
        })
    }

    private fun updateChildProfileUI(user: User) {
        binding.tvChildName.text = user.name
        // For example, an age of "6" fills text_child_age with "6", while a null or empty age
        // shows the enter-age hint.
        if (!user.age.isNullOrEmpty()) {
            binding.tvChildAge.text = getString(R.string.text_child_age, user.age)
        }
        else {
            binding.tvChildAge.text = getString(R.string.enter_age_hint_message)
        }
        binding.tvChildGrade.text = user.grade.gradeName
        binding.tvSchoolCode.text = user.school
        // An empty school hides the school text and shows the add-school-code row instead.
        if (!user.school.isNullOrEmpty()) {
            binding.tvSchoolCode.visibility = View.VISIBLE
            binding.rlAddSchoolCode.visibility = View.GONE
        }else{
            binding.tvSchoolCode.visibility = View.GONE
            binding.rlAddSchoolCode.visibility = View.VISIBLE
        }
        // Sections appear only when schoolCode is set; nameless entries are dropped before joining
        // with ",", and a null sectionDetails leaves the previous text in place.
        if (!user.schoolCode.isNullOrEmpty()) {
            user.sectionDetails?.let {
                binding.tvChildSection.text = it.mapNotNull { item -> item.name }.joinString(",")
            }
            binding.rlSection.visibility = View.VISIBLE
            binding.sectionBlockDivider.visibility = View.VISIBLE
        } else{
            binding.rlSection.visibility = View.GONE
            binding.sectionBlockDivider.visibility = View.GONE
        }
        // A non-empty image is loaded as a circle with the placeholder as fallback; otherwise the
        // placeholder itself is drawn.
        if(user.image.isNotEmpty()){
            ImageUtils.loadCircleImageWithoutAnimation(requireContext(),user.image,R.drawable.ic_dummy_child_pic,binding.ivChildProfilePhoto)
        }else{
            ImageUtils.loadCircleImageDrawableWithoutAnimation(requireContext(),R.drawable.ic_dummy_child_pic,binding.ivChildProfilePhoto)

        }
    }
}
