package app.run

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

/**
 * `mvn -q test-compile exec:java`: starts the app under Robolectric from its launcher activity and
 * prints the screen it ends on and the texts that screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun show() {
        val activity = ScreenDriver.launchAppOffline()
        println("Screen: " + activity.javaClass.name)
        ScreenDriver.visibleTexts(activity).forEach { println("  " + it) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(RunApp::class.java)
            result.failures.forEach { println(it.trace) }
            // Robolectric leaves non-daemon threads behind.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
