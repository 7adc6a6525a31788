package kotlinx.coroutines

/**
 * App state kept for the life of the process, under the name its callers use (not part of the
 * coroutines library).
 */
object O0oo0o0o_2 {
    /**
     * True once the "new version" dialog has been shown in this process.
     */
    @JvmField
    var ooo0O0000O00_2: Boolean = false
}
