package com.application.freadom.activities

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class LoginSignUpActivity : BaseFragmentActivity() {
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /** The sign-up form's request (3002), as it reaches the OTP screen (3005) in "arg3". */
    private var parentSignUpRequest: String? = null

    fun updateStatusBarColor(color: String) {
        window.statusBarColor = Color.parseColor(color)
    }

    /**
     * Signed in with a child to show: home, with the task cleared.
     */
    fun goToHomeMain() {
        Prefs.setPrefs("just signed in", true)
        moveToMainActivity(intent.extras, true)
    }

    /**
     * After the parent's sign-up: home when the account already has children, else child
     * registration (1026) with the pending child made during onboarding (or the one given).
     */
    fun completeSignUpWithLinkingPendingChild(pendingChild: User?) {
        val child = pendingChild ?: userViewModel.pendingChild
        Utils.showLoader(this, getString(R.string.loading))
        compositeDisposable?.add(userViewModel.requestChildList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hasChildren ->
                Utils.hideLoader()
                if (hasChildren) {
                    goToHomeMain()
                } else {
                    val bundle = Bundle()
                    child?.let { bundle.putString("arg2", JsonUtils.jsonify(it)) }
                    onFragmentSelected(MainFragments.FRAG_CHILD_REGISTRATION, bundle)
                }
            }, {
                Utils.hideLoader()
                Utils.showToast(this, it.message)
            }))
    }

    /**
     * A new account verified by OTP comes to child registration (1026) with its token: it is
     * signed in first, so the child is registered for it, and the sign-up form's details are sent.
     */
    private fun signInNewParent(user: User) {
        if (!Utils.isNotEmpty(user.authToken)) return
        userViewModel.saveUser(user, true)
        val request = parentSignUpRequest ?: return
        compositeDisposable?.add(userViewModel.requestParentSignUp(JsonUtils.objectify(request, ParentSignUpRequest::class.java) as ParentSignUpRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userViewModel.saveUser(it, true) }, { Utils.showToast(this, it.message) }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentSignUpRequest = savedInstanceState?.getString("parentSignUpRequest")
        setContentView(R.layout.activity_task)
        fragReqCode = intent.getIntExtra("arg_code", MainFragments.FRAG_PARENT_LOGIN)
        // After recreation the fragment manager restores the back stack itself.
        if (savedInstanceState == null) {
            onFragmentSelected(fragReqCode, intent.extras)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("parentSignUpRequest", parentSignUpRequest)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = getFragment(reqCode, data) ?: return
        if (reqCode == MainFragments.FRAG_SIGNIN_OTP) data?.getString("arg3")?.let { parentSignUpRequest = it }
        if (reqCode == MainFragments.FRAG_CHILD_REGISTRATION) data?.getString("arg2")?.let { signInNewParent(JsonUtils.objectify(it, User::class.java) as User) }
        fragment.arguments = data
        // The first fragment appears without a slide.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentTransaction.setCustomAnimations(
                R.anim.in_from_right, R.anim.out_to_left,
                R.anim.in_from_left, R.anim.out_to_right
            )
        }
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack(reqCode.toString())
        fragmentTransaction.commitAllowingStateLoss()
    }
}
