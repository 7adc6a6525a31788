package app.host

/** Holds the listener a posted step calls (PostedAction kind 11). */
interface ListenerHost {
    val listener: Any?
}
