// Stand-in for an obfuscated Glide executor interface that app.reader.core.AppHelper implements:
// told of an uncaught error on a Glide thread.
package com.bumptech.glide.manager

interface oo0O_2 {
    fun handle(error: Throwable?)
}
