package com.privoto

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the app on its host with the backend stand-in. Prints the destination and the
 * visible texts and saves a PNG of the screen. -Dprivoto.session=TOKEN starts with a saved session.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val driver = AppDriver(System.getProperty("privoto.session")?.takeIf { it.isNotEmpty() })
        val png = File(System.getProperty("privoto.screen", "target/screen.png")).absoluteFile
        driver.savePng(png)
        println("app=${driver.activity.application.javaClass.name} activity=${driver.activity.javaClass.name}")
        println("destination=${driver.destination}")
        println("texts=${driver.visibleTexts()}")
        println("screenshot=$png")
        driver.stop()
    }
}
