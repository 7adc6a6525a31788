package app.config

object AppConst {
    /** The most threads the chapter download pool gets, whatever the threadCount setting. */
    const val MAX_THREAD = 9
}
