package app.help

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The activities now open, oldest first; the application registers this for every activity.
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {

    val activities = arrayListOf<WeakReference<Activity>>()

    /** Whether an activity of class cls is open. */
    fun isActive(cls: Class<*>): Boolean = activities.any { it.get()?.javaClass == cls }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
