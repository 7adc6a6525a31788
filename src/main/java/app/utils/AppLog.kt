/*
 * Writes messages to Android's log, with log and d both at debug level and i at info level; a null
 * message shows as the text "null".
 */
package app.utils

import android.util.Log

object AppLog {

    @JvmStatic
    fun log(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }
}
