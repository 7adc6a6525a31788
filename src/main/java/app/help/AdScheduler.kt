package app.help

/** Schedules the next ad from a posted step (Ooo000OoO_2 kind 22). */
interface AdScheduler {
    fun scheduleNext()
}
