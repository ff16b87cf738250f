/*
 * Shows ten dialogs and bottom sheets on a bare AppCompatActivity, recreates the activity, and
 * checks that the fragment manager brings each one back with its content. Handlers are empty
 * lambdas or none() proxies. Afterwards it checks the class under each tag, that the given texts
 * are on screen again, and that the leaderboard sheet's tick1 view is shown.
 */
package com.application.freadom.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.application.freadom.R
import com.application.freadom.fragments.miscellaneous.LeaderBoardViewBottomSheet
import com.application.freadom.fragments.miscellaneous.PhoneNumberErrorBottomSheet
import com.application.freadom.start.Screens
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.epub.preferences.DictionaryBottomSheetDialogFragment
import com.application.freadom.utils.epub.preferences.UserPreferencesBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The sheets the app opens with a handler or data, rebuilt by the fragment manager when the screen rotates. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetRecreateTest {

    /**
     * A dynamic proxy for interface T whose every method returns null, used where a sheet needs a
     * handler. Proxy accepts only interfaces, and a call to a method with a primitive return type
     * would throw.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun openSheetsComeBackWithTheirContentAfterRotation() {
        StartFlow.settle(0) // its set-up keeps Firebase's background failures under Robolectric from ending the run
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val sheets = listOf(CmFluencyStoryCompleteDialog(none()), GetUserLocationDialog(none()), StoryCompletedFliveDialog(none()),
            HintQuizGameDialog(none()), SupportDialog(none()), DictionaryBottomSheetDialogFragment("meadow") {},
            TrialClassBookedInfoDialog({}, bundleOf("arg1" to "Asha", "arg2" to "Grade 2", "arg3" to "2024-05-01T10:00:00+05:30")),
            PhoneNumberErrorBottomSheet("This phone number is not registered", "Sign Up", none()), LeaderBoardViewBottomSheet("all", none()),
            UserPreferencesBottomSheetDialogFragment {})
        // The tags sheet0 to sheet9 follow the list order, which the look-ups after recreation
        // rely on.
        sheets.forEachIndexed { i, sheet -> sheet.show(screen.get().supportFragmentManager, "sheet$i") }
        StartFlow.settle(300)
        screen.recreate()
        StartFlow.settle(300)
        // A sheet that did not come back appears as null in its position, so the two lists differ.
        assertEquals(sheets.map { it.javaClass }, sheets.indices.map { screen.get().supportFragmentManager.findFragmentByTag("sheet$it")?.javaClass })
        assertTrue(Screens.texts(screen.get()).containsAll(listOf("meadow", "Asha", "This phone number is not registered", "Sign Up")))
        // Index 8 in the list is the LeaderBoardViewBottomSheet.
        assertTrue((screen.get().supportFragmentManager.findFragmentByTag("sheet8") as LeaderBoardViewBottomSheet).dialog!!.findViewById<android.view.View>(R.id.tick1).isShown)
        screen.pause().stop().destroy()
    }
}
