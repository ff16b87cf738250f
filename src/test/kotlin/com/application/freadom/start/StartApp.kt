package com.application.freadom.start

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (not picked up by `mvn test`): mvn -o test -Dtest=StartApp
 * Starts the stand-in server, runs the app from its launcher activity to the screen it reaches,
 * prints that screen's visible texts and writes the window to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @Test
    fun start() {
        StartFlow.registerParent()
        val home = StartFlow.toHome()
        StartFlow.settle(3000)
        println("start: reached ${home.javaClass.simpleName}, tab ${home.binding.mainViewPager.currentItem}")
        StartFlow.visibleTexts(home).forEach { println("  $it") }
        val png = File("target/start.png")
        StartFlow.writePng(home, png)
        println("start: window written to ${png.path}")
    }
}
