package app.utils

import android.content.Context
import android.content.SharedPreferences
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R

/**
 * The app's default preferences. The Int getters and putters take (context, value, key); the
 * others take (context, key, value).
 */
object PrefsUtils {

    @JvmStatic
    fun getSharedPreference(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * The text on the clipboard, or null when it holds none.
     */
    @JvmStatic
    fun readText(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        return clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
    }

    @JvmStatic
    fun getPrefString(context: Context, key: String, defValue: String? = null): String? =
        getSharedPreference(context).getString(key, defValue)

    @JvmStatic
    fun getPrefInt(context: Context, defValue: Int, key: String): Int =
        getSharedPreference(context).getInt(key, defValue)

    @JvmStatic
    fun getPrefLong(context: Context, key: String, defValue: Long = 0L): Long =
        getSharedPreference(context).getLong(key, defValue)

    @JvmStatic
    fun getPrefBoolean(context: Context, key: String, defValue: Boolean = false): Boolean =
        getSharedPreference(context).getBoolean(key, defValue)

    @JvmStatic
    fun putPrefInt(context: Context, value: Int, key: String) =
        getSharedPreference(context).edit().putInt(key, value).apply()

    @JvmStatic
    fun putPrefBoolean(context: Context, key: String, value: Boolean) =
        getSharedPreference(context).edit().putBoolean(key, value).apply()

    @JvmStatic
    fun putPrefString(context: Context, key: String, value: String?) =
        getSharedPreference(context).edit().putString(key, value).apply()

    @JvmStatic
    fun putPrefLong(context: Context, key: String, value: Long) =
        getSharedPreference(context).edit().putLong(key, value).apply()

    @JvmStatic
    fun getInt(context: Context, defValue: Int, key: String): Int = getPrefInt(context, defValue, key)

    @JvmStatic
    fun putInt(context: Context, value: Int, key: String) = putPrefInt(context, value, key)

    @JvmStatic
    fun getLong(context: Context, key: String, defValue: Long = 0L): Long = getPrefLong(context, key, defValue)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) = putPrefLong(context, key, value)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defValue: Boolean = false): Boolean =
        getPrefBoolean(context, key, defValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) = putPrefBoolean(context, key, value)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) = putPrefString(context, key, value)

    @JvmStatic
    fun putFloat(context: Context, key: String, value: Float) =
        getSharedPreference(context).edit().putFloat(key, value).apply()

    /**
     * The stored start-up config could not be read: it is dropped, with its fetch time, so the
     * next start fetches a new one.
     */
    @JvmStatic
    fun onConfigParseFailed(context: Context) =
        getSharedPreference(context).edit().remove("initJson").remove("keyLastRequestTime").apply()

    /**
     * No start-up config could be had.
     */
    @JvmStatic
    fun showError(context: Context) = ToastUtils.toast(context, R.string.error_get_data)

    /** The app's own files folder on external storage, or the internal one when there is none. */
    @JvmStatic
    fun getFilesDir(context: Context): java.io.File = context.getExternalFilesDir(null) ?: context.filesDir
}
