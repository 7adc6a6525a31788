package app.host

/** Holds the listener a posted step calls (Ooo000OoO_2 kind 11). */
interface ListenerHost {
    val listener: Any?
}
