package app.run

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.main.MainActivity
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a user does, from its launcher intent, and follows every screen it starts.
 */
object ScreenDriver {

    fun launchApp(): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intents = ArrayDeque(listOf(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        lateinit var activity: Activity
        var main: MainActivity? = null
        while (intents.isNotEmpty()) {
            activity = start(intents.removeFirst())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Robolectric hands back the newest first; they are followed in the order the app started them.
            intents.addAll(generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed())
            if (activity is MainActivity) main = activity
        }
        // The start-up config's answer (and its toast) is handled now, while the test's server is up,
        // not later in this test or in the next one.
        main?.let { waitUntil { it.mainViewModel.initConfigLiveData.isInitialized } }
        return activity
    }

    /** launchApp, with the app's remote addresses pointed at a loopback server that serves nothing. */
    fun launchAppOffline(): Activity = LocalServer(emptyMap()).use { server ->
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "initConfigUrl", server.url("/init.json"))
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "homeUrl", server.url("/home.json"))
        launchApp()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until condition holds; work on background threads gets up to 10 s. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The texts a user sees on the activity's window, in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** The first RecyclerView in this view's tree (a dialog's list, for one). */
    fun View.recyclerView(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).recyclerView() } }
}
