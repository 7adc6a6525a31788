package app

import android.app.Application
import app.util.context.ViewHelper

/**
 * Stores the application context before any screen starts; every reader of the app context goes
 * through ViewHelper. The stored day or night mode holds from the start.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        with(ViewHelper) { applicationContext.setAppContext() }
        registerActivityLifecycleCallbacks(app.help.ActivityStack)
        app.help.config.ThemeConfig.applyDayNight(this)
    }
}
