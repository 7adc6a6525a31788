package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.help.config.AppConfig

/**
 * A "threadCount" event (the setting changed) gives the main view model the new thread count.
 */
class ThreadCountEventHandler(private val activity: ComponentActivity) : (String?) -> Unit {
    override fun invoke(value: String?) {
        ViewModelProvider(activity)[MainViewModel::class.java].threadCount = AppConfig.threadCount
    }
}
