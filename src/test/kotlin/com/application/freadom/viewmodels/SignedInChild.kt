package com.application.freadom.viewmodels

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import backend.Backend
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.request.VerifyOtpRequest
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.core.Single
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stand-in server, and a parent signed in with a selected child the way the login and home screens do it. */
object SignedInChild {
    private var server: Backend? = null

    fun startServer() {
        if (server != null) return
        server = StartFlow.startBackend()
    }

    fun stopServer() {
        server?.stop()
        server = null
    }

    fun closeDatabase() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).close()
        AppDatabase.destroyInstance()
    }

    /** A view model as a screen gets it from ViewModelProvider(this), each call a new screen. */
    inline fun <reified T : ViewModel> screen(): T = ViewModelProvider(ViewModelStore(),
        ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication()))[T::class.java]

    fun <T : Any> Single<T>.await(): T {
        var result: Result<T>? = null
        val subscription = subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        subscription.dispose()
        return checkNotNull(result) { "the view model gave no answer" }.getOrThrow()
    }

    /** OTP sign-in, a new child of the grade, the child list, then the child selected; returns the child. */
    fun signIn(contact: String, grade: String = "g1"): User {
        Prefs.init(RuntimeEnvironment.getApplication())
        val users = screen<UserViewModel>()
        users.requestOTP(SendOtpRequest().apply { contactNumber = contact; countryCode = 91; setUserType("parent") }).await()
        val parent = users.verifyOTP(VerifyOtpRequest().apply {
            setMobile(contact); setCountryCode(91); setKey(StartFlow.printedOtp(contact)!!); setUserType("parent")
        }).await()
        users.saveUser(parent, true)
        users.requestChildSignUp(ChildSignUpRequest(name = "Asha", gradeId = listOf(grade))).await()
        check(users.requestChildList().await())
        val childId = Prefs.getPrefsString("newSelectedChildId")
        check(screen<MainViewModel>().requestChildSelection(childId).await())
        return users.getUserDetails(childId)!!
    }
}
