package app.help

/** Schedules the next ad from a posted step (PostedAction kind 22). */
interface AdScheduler {
    fun scheduleNext()
}
