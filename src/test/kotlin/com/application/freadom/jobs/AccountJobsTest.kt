/*
 * Drives account and onboarding flows through the real activities and fragments under Robolectric,
 * then checks the outcome against the server through Screens.api, Prefs and the queue of started
 * activities. The server is started once for the class and stopped after it. Screens.close runs
 * around every test. Most tests sign in with their own contact number through Screens.signIn
 * before opening a screen. Nearly every step waits with until or awaitText, because the screens
 * load and submit asynchronously. The helpers moreTab, editFromTheInfoTab and emailCodeSent hold
 * the steps that several tests share.
 */
package com.application.freadom.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.application.freadom.R
import com.application.freadom.activities.ChildProfileActivity
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.activities.SelectGradeFragment
import com.application.freadom.activities.SplashActivity
import com.application.freadom.fragments.ChildSwitchFragment
import com.application.freadom.fragments.childprofile.ChildInfoFragment
import com.application.freadom.fragments.school.SchoolClassListFragment
import com.application.freadom.fragments.splashandonboard.ChildRegistrationFragment
import com.application.freadom.fragments.splashandonboard.OTPFragment
import com.application.freadom.start.Screens.api
import com.application.freadom.start.Screens.children
import com.application.freadom.start.Screens.current
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.parent
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens.tapText
import com.application.freadom.start.Screens.type
import com.application.freadom.start.Screens.until
import com.application.freadom.start.Screens.view
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.request.zee_school_integration.ZeeUserSignInRequest
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.start.Screens
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Account and onboarding jobs, each from its host screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {

    companion object {
        /**
         * The server lives for the whole class, so every test shares it; each test keeps apart
         * from the others by using its own contact number.
         */
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    /**
     * Carrying both annotations makes Screens.close run before and after each test, so no test
     * starts with state left by the one before it, even if that test failed.
     */
    @Before
    @After
    fun freshDatabase() = Screens.close()

    /**
     * A getter, so the application is looked up on every use; it is used for string resources and
     * for shadowOf(app) to read the started-activity queue.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Opens home on TAB_SWITCH_CHILD and waits for a resumed ChildSwitchFragment before returning,
     * so later taps on that tab's rows do not race the fragment's creation.
     */
    private fun moreTab(): NewMainActivity {
        val home = Screens.home(Constants.MainTabs.TAB_SWITCH_CHILD)
        until("the More tab", home) { home.supportFragmentManager.fragments.any { it is ChildSwitchFragment && it.isResumed } }
        return home
    }

    @Test
    fun walkthroughFromTheMoreTabShowsItsPagesAndSkipCloses() {
        // Opened with arg2 set to false; the test expects the first walkthrough page's text and
        // then expects Skip to finish the splash activity.
        val splash = open(SplashActivity::class.java, 1018, bundleOf("arg2" to false))
        awaitText(splash, app.getString(R.string.walk_through_text_1))
        tap(splash, R.id.tvSkip)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun parentSignsUpWithThePrintedOtpAndLandsOnHomeWithTheNewChild() {
        // The same number is typed into the form and is also the key for StartFlow.printedOtp,
        // which is how the test reads the OTP.
        val contact = "9400000401"
        val screen = open(LoginSignUpActivity::class.java, 3002)
        type(screen, R.id.et_parent_name, "Meera")
        type(screen, R.id.et_parent_email, "meera@example.org")
        type(screen, R.id.et_parent_phone, contact)
        type(screen, R.id.et_parent_password, "secret1")
        // The terms box is checked directly rather than tapped, so submit sees it as accepted.
        view<CheckBox>(screen, R.id.ck_terms_conditions).isChecked = true
        tap(screen, R.id.btn_parent_details_submit)
        // Waits for both conditions, because the OTP fragment can show before the code for this
        // contact has been printed; reading it earlier would hit the !! on the next line with
        // null.
        until("the OTP screen", screen) { current(screen) is OTPFragment && StartFlow.printedOtp(contact) != null }
        type(screen, R.id.otpView, StartFlow.printedOtp(contact)!!)
        tap(screen, R.id.btnContinue)
        until("child registration", screen) { current(screen) is ChildRegistrationFragment }
        // Continue is tapped only after the "Grade 1" text is on screen.
        awaitText(screen, "Grade 1")
        tap(screen, R.id.btnContinue)
        type(screen, R.id.etChildName, "Kabir")
        tap(screen, R.id.btn_child_details_submit)
        // peekNextStartedActivity leaves the intent in the queue; the flow counts as finished once
        // NewMainActivity is the next started activity.
        until("home", screen) { shadowOf(app).peekNextStartedActivity()?.component?.className == NewMainActivity::class.java.name }
        assertEquals(listOf("Kabir"), children().map { it.name })
        assertEquals("Meera" to "meera@example.org", parent().let { it.name to it.email })
        // A zero toast count means no error toast appeared anywhere in the flow.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun parentAddsAChildWithAGrade() {
        // Signing in first gives the add-child form a token to submit with.
        Screens.signIn("9400000501")
        val screen = open(LoginSignUpActivity::class.java, 3003, bundleOf("is_teacher" to false))
        type(screen, R.id.etChildName, "Ravi")
        tap(screen, R.id.tvChildGrade)
        tapText(screen, "Grade 2")
        tap(screen, R.id.btnDone)
        tap(screen, R.id.btn_child_details_submit)
        // The grade picked by its label "Grade 2" must arrive on the server as gradeId "g2"; the
        // test then waits separately for the screen to finish, because the server update comes
        // first.
        until("Ravi on the server", screen) { children().any { it.name == "Ravi" && it.grade.gradeId == "g2" } }
        until("the add-child screen closes", screen) { screen.isFinishing }
    }

    @Test
    fun aSecondChildNeedsASubscriptionSoAddChildOpensThePlans() {
        // The signed-in account already has a child, so Add child opens the plans instead of the
        // child form.
        Screens.signIn("9400000502")
        val home = moreTab()
        tapText(home, "Add child")
        // nextStartedActivity removes the intent from the queue; the test expects PaymentActivity
        // with arg1 equal to 7.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, next.component?.className)
        assertEquals(7, next.getIntExtra("arg1", 0))
    }

    @Test
    fun parentSwitchesToAnotherChildOnTheMoreTab() {
        Screens.signIn("9400000601")
        // Adds the second child through the API and blocks until done, so the More tab lists it
        // when home opens on the next line.
        val ravi = api.requestChildSignUp(Prefs.getAuthToken(), ChildSignUpRequest(name = "Ravi", gradeId = listOf("g2")))
            .blockingFirst().body()!!.result!!
        val home = moreTab()
        awaitText(home, "Ravi")
        tapText(home, "Ravi")
        // The switch is checked in three places: the local Prefs key, the server's selectedChild,
        // and the pager moving to TAB_HOME.
        until("Ravi selected", home) { Prefs.getPrefsString("selectedChildId") == ravi.id }
        assertEquals(ravi.id, parent().selectedChild)
        assertEquals(Constants.MainTabs.TAB_HOME, home.binding.mainViewPager.currentItem)
    }

    @Test
    fun parentEditsTheirName() {
        val contact = "9400000701"
        Screens.signIn(contact)
        // The edit_action extra opens the parent form in edit mode.
        val screen = open(LoginSignUpActivity::class.java, 3002, bundleOf("edit_action" to "action_edit"))
        // Typing waits until the phone field shows the signed-in number, so the new name is
        // entered after the form has been filled from the stored profile.
        until("the stored number", screen) { view<EditText>(screen, R.id.et_parent_phone).text.toString() == contact }
        type(screen, R.id.et_parent_name, "Meera Rao")
        tap(screen, R.id.btn_parent_details_submit)
        until("the new name on the server", screen) { parent().name == "Meera Rao" }
        until("the edit screen closes", screen) { screen.isFinishing }
    }

    /** The edit button of the Profile tab's INFO page: the screen it opens (3011). */
    private fun editFromTheInfoTab(home: NewMainActivity): Intent {
        // Searches the child fragment managers of the top-level fragments; single throws unless
        // exactly one ChildInfoFragment is found.
        val info = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.single { it is ChildInfoFragment }
        (info.requireView() as ViewGroup).getChildAt(0).performClick()
        // The click starts an activity instead of changing this screen, so the intent is taken
        // from the started-activity queue and handed to the caller.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun parentEditsTheChildsNameAndTheInfoTabShowsIt() {
        // Signing in gives the account one child, whose name the INFO page is expected to show.
        Screens.signIn("9400000801")
        val home = open(NewMainActivity::class.java, null)
        // changeCurrentTab is called only once the pager has an adapter.
        until("the tabs", home) { home.binding.mainViewPager.adapter != null }
        home.changeCurrentTab(Constants.MainTabs.TAB_PROFILE)
        awaitText(home, "INFO")
        (Screens.views(home.window.decorView).filterIsInstance<TextView>().first { it.text == "INFO" }.parent as View).performClick()
        awaitText(home, "Asha")
        // The edit screen is launched from the intent that the INFO page's edit button produced.
        val screen = Screens.launch(LoginSignUpActivity::class.java, editFromTheInfoTab(home))
        until("the child's name", screen) { view<EditText>(screen, R.id.etChildName).text.toString() == "Asha" }
        type(screen, R.id.etChildName, "Asha Kumar")
        // The edit fragment is expected to hold exactly one Button, the submit; single fails if it
        // holds more or none.
        Screens.views(current(screen)!!.requireView()).filterIsInstance<Button>().single().performClick()
        until("the new name on the server", screen) { children().single().name == "Asha Kumar" }
        until("the edit screen closes", screen) { screen.isFinishing }
        awaitText(home, "Asha Kumar")
        // A second press of the edit button must carry the new name in its arg1 string, which
        // shows the INFO page rebuilt its data after the edit.
        assertTrue(editFromTheInfoTab(home).getStringExtra("arg1")!!.contains("Asha Kumar"))
    }

    @Test
    fun parentLinksASchoolCodeAndSectionFromTheMoreTab() {
        // The account is signed in with grade "g2", matching the "Grade 2" that is picked later in
        // the school flow.
        Screens.signIn("9400000901", "g2")
        val home = moreTab()
        tap(home, R.id.llSchoolCode)
        // llSchoolCode starts ChildProfileActivity; the test launches it from the captured intent.
        val screen = Screens.launch(ChildProfileActivity::class.java, shadowOf(app).nextStartedActivity)
        // Typing the full code starts the lookup; the school's name appearing confirms the code
        // was accepted before Continue is tapped.
        type(screen, R.id.schoolCodeOtpView, "RIVER1")
        awaitText(screen, "Riverside Public School")
        tap(screen, R.id.btnContinue)
        until("the grades", screen) { current(screen) is SelectGradeFragment }
        tapText(screen, "Grade 2")
        tap(screen, R.id.btnContinue)
        until("the sections", screen) { current(screen) is SchoolClassListFragment }
        tapText(screen, "2-A")
        tap(screen, R.id.btnContinue)
        // Success is checked on the server first, then by the school screens finishing and the
        // More tab showing the school.
        until("the school on the server", screen) { children().single().schoolCode == "RIVER1" }
        until("the school code screens close", screen) { screen.isFinishing }
        awaitText(home, "Riverside Public School")
    }

    @Test
    fun aChildWithoutASchoolLinksItsCodeAsTheFluencyTestAsks() {
        Screens.signIn("9400000903", "g2")
        // as the fluency test opens it for a child with no school: outside the onboarding flow
        val screen = open(ChildProfileActivity::class.java, 1401, bundleOf("arg2" to "addSchoolCode"))
        type(screen, R.id.schoolCodeOtpView, "RIVER1")
        // the school's name shows in the onboarding flow only
        until("Continue on", screen) { view<View>(screen, R.id.btnContinue).isEnabled }
        tap(screen, R.id.btnContinue)
        // Reaching the server is the only result checked here.
        until("the school on the server", screen) { children().single().schoolCode == "RIVER1" }
    }

    @Test
    fun anUnknownSchoolCodeIsRefusedAndContinueStaysOff() {
        Screens.signIn("9400000902", "g2")
        // Opened as the fluency path is, with arg1 true and arg3 false also set.
        val screen = open(ChildProfileActivity::class.java, 1401, bundleOf("arg1" to true, "arg2" to "addSchoolCode", "arg3" to false))
        type(screen, R.id.schoolCodeOtpView, "NOPE12")
        // An unknown code must show the resource's error message and leave Continue disabled.
        awaitText(screen, app.getString(R.string.enter_valid_school_code_message))
        assertFalse(view<View>(screen, R.id.btnContinue).isEnabled)
    }

    /** The parent profile's verify button, an address typed into the sheet and the code sent to it. */
    private fun emailCodeSent(contact: String, email: String): Pair<LoginSignUpActivity, String> {
        // Signs in and opens the parent form in edit mode, where the verify-email button is
        // available.
        Screens.signIn(contact)
        val screen = open(LoginSignUpActivity::class.java, 3002, bundleOf("edit_action" to "action_edit"))
        // isShown needs the view and all its ancestors visible, so this waits until the button can
        // really be tapped.
        until("the verify button", screen) { view<View>(screen, R.id.verify_email_btn).isShown }
        tap(screen, R.id.verify_email_btn)
        type(screen, R.id.et_email, email)
        tap(screen, R.id.btnContinue)
        // The code is keyed by the e-mail address in StartFlow.printedOtp; the screen is returned
        // together with the code so the caller can type either the right code or a wrong one.
        until("the code", screen) { StartFlow.printedOtp(email) != null }
        return screen to StartFlow.printedOtp(email)!!
    }

    @Test
    fun parentVerifiesTheirEmailWithTheCodeSentToIt() {
        val (screen, code) = emailCodeSent("9400001001", "meera@example.org")
        type(screen, R.id.otpView, code)
        // Typing the code submits it; verification counts as done once the server's parent e-mail
        // equals the typed address.
        until("the verified email on the server", screen) { parent().email == "meera@example.org" }
    }

    @Test
    fun aWrongEmailCodeShowsTheErrorAndLeavesTheEmailUnverified() {
        val (screen, code) = emailCodeSent("9400001002", "ravi@example.org")
        // Picks a code certain to be wrong: if the real code is "1111" it types "2222", otherwise
        // "1111".
        type(screen, R.id.otpView, if (code == "1111") "2222" else "1111")
        until("the error", screen) { view<View>(screen, R.id.tvErrorOtp).isShown }
        // After a wrong code, the server still holds no e-mail for the parent.
        assertEquals(null, parent().email)
    }

    @Test
    fun zeeSchoolLinkSignsThePartnerUserInAndOpensHome() {
        // Creates the partner user through the API with the same user_data value the link carries.
        val user = api.requestZeeUserSignIn(ZeeUserSignInRequest("zee-4711"))
            .blockingFirst().body()!!.result.data
        // Adds a child with the returned token, prefixed with "JWT ", so the account already has a
        // child when the link opens.
        api.requestChildSignUp("JWT " + user.authToken, ChildSignUpRequest(name = "Asha", gradeId = listOf("g1"))).blockingFirst()
        // The link carries user_data, contact_no and name as query parameters.
        val link = Uri.parse("https://app.example/zee-school-integration?user_data=zee-4711&contact_no=9400001101&name=Asha")
        // Launches the splash with an ACTION_VIEW intent, as the system does when opening a link.
        val splash = Screens.launch(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link))
        until("home", splash) { shadowOf(app).peekNextStartedActivity()?.component?.className == NewMainActivity::class.java.name }
        // Success means home was started and the logged-in flag was saved in Prefs.
        assertTrue(Prefs.getPrefsBoolean("isUserLoggedIn"))
    }

    @Test
    fun zeeSchoolLinkWithoutANameStillSignsInAndOpensHome() {
        val user = api.requestZeeUserSignIn(ZeeUserSignInRequest("zee-4712"))
            .blockingFirst().body()!!.result.data
        api.requestChildSignUp("JWT " + user.authToken, ChildSignUpRequest(name = "Asha", gradeId = listOf("g1"))).blockingFirst()
        // Same as the previous test, but the link has no name parameter.
        val link = Uri.parse("https://app.example/zee-school-integration?user_data=zee-4712&contact_no=9400001102")
        val splash = Screens.launch(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link))
        until("home", splash) { shadowOf(app).peekNextStartedActivity()?.component?.className == NewMainActivity::class.java.name }
        assertTrue(Prefs.getPrefsBoolean("isUserLoggedIn"))
    }

    @Test
    fun parentLogsOutFromTheMoreTab() {
        Screens.signIn("9400001201")
        val home = moreTab()
        // The token is read before logout so that afterwards the test can show the server no
        // longer accepts it.
        val token = Prefs.getAuthToken()
        tap(home, R.id.llLogout)
        tapText(home, app.getString(R.string.yes))
        // Logout is complete when the next started activity carries the "logout" extra set to
        // true.
        until("the splash", home) { shadowOf(app).peekNextStartedActivity()?.getBooleanExtra("logout", false) == true }
        // A 401 for the old token shows the logout also ended the session on the server.
        assertEquals(401, api.requestParentProfileSync(token).blockingFirst().code())
        // Launches the splash from the logout intent; it must show the "Student" text and report
        // that no user is logged in.
        val splash = Screens.launch(SplashActivity::class.java, shadowOf(app).nextStartedActivity)
        awaitText(splash, "Student")
        assertFalse(splash.isUserLoggedIn())
    }
}
