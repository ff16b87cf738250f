package com.application.freadom.start

import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.application.freadom.R
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.utils.Constants.MainTabs
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a phone of 360 by 740 dp, from the launcher activity: each screen of the start, then each
 * tab and inner tab of the home screen touched as a finger does, the plans a tap away, a unit's
 * dialog and a story's page. Every control on them has a size, stands on the screen (or in what
 * scrolls it in), takes the touch and shows a word or picture, and no text is in its
 * background's colour.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    private val faults = sortedSetOf<String>()

    private fun look(where: String, activity: Activity) = Fit.faults(activity).forEach { faults.add("$where: $it") }

    private fun tabs(activity: Activity): List<TabLayout> =
        Screens.views(activity.window.decorView).filterIsInstance<TabLayout>()
            .filter { it.id != R.id.mainTabLayout && it.getGlobalVisibleRect(Rect()) }.toList()

    private fun first(activity: Activity, id: Int): View {
        Screens.view<View>(activity, id)
        return Screens.views(activity.window.decorView).first { it.id == id && it.getGlobalVisibleRect(Rect()) }
    }

    @Test
    fun eachScreenNearTheStartFitsAPhone() {
        StartFlow.registerParent()
        val home = StartFlow.toHome(onScreen = { look(it.javaClass.simpleName, it) })
        val main = home.findViewById<TabLayout>(R.id.mainTabLayout)
        for (t in 0 until main.tabCount) {
            Fit.touch(main.getTabAt(t)!!.view)
            StartFlow.settle(1000)
            look("tab $t", home)
            for (inner in tabs(home)) for (i in 0 until inner.tabCount) {
                Fit.touch(inner.getTabAt(i)!!.view)
                StartFlow.settle(1000)
                look("tab $t.$i", home)
            }
        }
        Fit.touch(Screens.view<View>(home, R.id.premium_banner))
        look("plans", Screens.next(PaymentActivity::class.java))
        // A row of the Learn tab opens its unit in a dialog, which its close button ends.
        Fit.touch(main.getTabAt(MainTabs.TAB_GUIDED_PATH)!!.view)
        Fit.touch(first(home, R.id.tvUnit))
        look("unit", home)
        Fit.touch(Screens.view<View>(home, R.id.ivClose))
        // A story card of the feed opens the story's page.
        Fit.touch(main.getTabAt(MainTabs.TAB_HOME)!!.view)
        Fit.touch(tabs(home).first().getTabAt(MainTabs.TAB_HOME_FEED)!!.view)
        Fit.touch(first(home, R.id.llStory))
        look("story", Screens.next(StoriesActivity::class.java))
        assertEquals("", faults.joinToString("\n"))
    }
}
