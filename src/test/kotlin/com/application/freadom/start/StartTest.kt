/*
 * Drives the app from its launcher through sign-in with StartFlow and checks where it lands.
 * registerParent runs first, so the number toHome signs in with already belongs to a parent with
 * one child on the server that Screens starts once for the class.
 */
package com.application.freadom.start

import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedFragment
import com.application.freadom.utils.Constants
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The launcher activity the manifest declares leads, through the splash, the student choice and
 * sign-in, to NewMainActivity showing its home tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @Test
    fun launcherReachesTheHomeTab() {
        StartFlow.registerParent()
        val home = StartFlow.toHome()
        // toHome returns even when its wait for a resumed home feed runs out, so these two
        // assertions are what fail in that case.
        assertEquals(Constants.MainTabs.TAB_HOME, home.binding.mainViewPager.currentItem)
        assertTrue(home.supportFragmentManager.fragments.any { it is BaseHomeFeedFragment && it.isResumed })
    }
}
