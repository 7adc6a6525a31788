// Stand-in for the log-tag helper of Google's datatransport runtime (not served), filed under
// this obfuscated name by the shrinker. Used by TaskDispatcher kind 1 and ccO0O0O_2.
package com.bumptech.glide

object Oo00_2 {
    @JvmStatic
    fun o0oo00(tag: String): String = "TRuntime.$tag"
}
