package app.utils

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Runs observer for each event posted on LiveEventBus under any of tags while this owner is
 * active; the observation ends with the owner.
 */
inline fun <reified EVENT> LifecycleOwner.observeEvent(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    tags.forEach {
        LiveEventBus.get(it, EVENT::class.java).observe(this, observer)
    }
}
