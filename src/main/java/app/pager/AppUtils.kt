/*
 * Gathers static helpers used across the app: dialog builders, URI and file readers, parsing of
 * timestamp-prefixed messages, preference and reflection helpers, drawable tinting and bitmap
 * conversion, and an incremental UTF-8 validator. Most helpers stand alone, but some call each
 * other. For example, readUriText decodes what readUriBytes returns, and the dialog helpers all
 * end in createAlertDialog or createTitledDialog. UTF-8 checking carries a partial-sequence state
 * from one call to the next. utf8CheckWithStrategy sends array-backed buffers to the abstract
 * validateUtf8Bytes, and sends direct buffers either to utf8Validate or to address-based reads.
 * The shown paths return 0 when input ends on a sequence boundary, -1 on a malformed sequence, and
 * otherwise a value describing a sequence cut off at the limit.
 */
package app.pager

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.DrawableCompat
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment

import com.bumptech.glide.Oo00_2
import com.bumptech.glide.ToastUtils

import com.google.android.material.R
import com.google.protobuf.OO0O0oo00o0_2
import com.google.protobuf.Oo0OOoooOooO_2
import com.google.protobuf.OoOOooOo0_2

import app.threading.MainThreadExecutor
import app.utils.FileInfo
import app.utils.FragmentUriAction
import app.utils.PermissionGrantedAction
import app.util.context.ViewHelper
import app.config.AppLogger
import app.utils.AppLog
import documents.toFileInfo
import app.base.BaseActivity
import app.reader.core.exception.NoStackTraceException
import app.help.config.AppConfig
import app.alert.DialogAlertBuilder as AlertDialogBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import bitmap.ObjectPool

import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable

import org.jsoup.nodes.Element
import org.jsoup.select.Elements

abstract class AppUtils {


    companion object {

        @JvmField
        val heapStrategy = MainThreadExecutor(0)
        @JvmField
        val directStrategy = MainThreadExecutor(1)
        @JvmField
        val stateListAnimatorAttrs =
            intArrayOf(android.R.attr.stateListAnimator)
        /**
         * The three-byte UTF-8 byte order mark EF BB BF, which hasUtf8Bom compares against.
         */
        @JvmField
        val utf8Bom = byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte())

        /**
         * Pool passed to BitmapResource when the bitmap came from a BitmapDrawable, so releasing
         * the resource does not put that bitmap into the caller's pool.
         */
        @JvmField
        val emptyBitmapPool = ObjectPool()


        
        @JvmStatic
        fun showAlertDialog(
            context: Context,
            init: AlertDialogBuilder.() -> Unit
        ) {
            // init runs on the builder before create(), so every option it sets is part of the
            // dialog that is then shown at once.
            AlertDialogBuilder(context).apply {
                init()
                create().show()
            }
            
        }

        
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun launchCoroutine(
            timeoutMs: Long,
            block: Runnable,
            context: CoroutineContext
        ): DisposableHandle {

            // Schedules block on the main dispatcher after timeoutMs milliseconds through its
            // Delay implementation. Disposing the returned handle cancels it if it has not run
            // yet. The cast relies on Dispatchers.Main implementing the internal Delay interface,
            // hence the opt-in.
            return (Dispatchers.Main as Delay).invokeOnTimeout(timeoutMs, block, context)
        }



        @JvmStatic
        fun endsWithSpace(sb: StringBuilder): Boolean {
            // An empty builder returns false instead of throwing from last().
            return sb.isNotEmpty() && sb.last() == ' '
        }

        
        @JvmStatic
        fun loadAnimation(
            context: Context, id: Int
        ): Animation {
            return AnimationUtils
                .loadAnimation(context, id).apply {
                    // With AppConfig.disableAnimation set, the animation still runs but takes zero
                    // time, so its end state applies at once.
                    if (AppConfig.disableAnimation) duration = 0
                }
        }

        
        @JvmStatic
        fun copyRange(bytes: ByteArray, from: Int, to: Int): ByteArray {
            // Same contract as Arrays.copyOfRange: an inverted range throws, and the result is
            // always to - from long even when the source runs out.
            if (to < from) {
                throw IllegalArgumentException("$from > $to")
            }
            val result = ByteArray(to - from)
            // Copies only what the source holds; the rest stays zero. Example: 5 bytes, from 3, to
            // 6 gives a 3-byte result of bytes 3 and 4, then 0. A from beyond the source size
            // makes the copy length negative, so arraycopy throws.
            System.arraycopy(bytes, from, result, 0, minOf(bytes.size - from, to - from))
            return result

        }

        // 前缀格式：13 位毫秒时间戳 + '-' + 编号 + 空格
        @JvmStatic
        fun isTimestampPrefixed(bytes: ByteArray?): Boolean {
            // Checks shape only: more than 15 bytes, '-' at index 13, and the first space after
            // index 14, so at least one byte sits between dash and space. Digits are not verified.
            // Example: "0000000001234-7 hi" passes, while "0000000001234- hi" fails because its
            // space is at 14. Null returns false.
            return bytes != null
                    && bytes.size > 15
                    && bytes[13] == '-'.code.toByte()
                    && bytes.indexOfFirst { b -> b == ' '.code.toByte() } > 14
        }
        
        @JvmStatic
        fun buildTimestampPrefix(pid: Int): String {
            val timestamp = StringBuilder(System.currentTimeMillis().toString())
            val maxLength = 13
            // Left-pads the millisecond clock with zeros to 13 characters so the dash lands at
            // index 13, where isTimestampPrefixed looks for it. A value already 13 digits long is
            // left as is.
            while (timestamp.length < maxLength) {
                timestamp.insert(0, "0")
            }
            // The result "<13 digits>-<pid> " is at least 16 bytes, so it satisfies
            // isTimestampPrefixed on its own.
            return "${timestamp}-${pid} "
        }

        
        @JvmStatic
        fun stripTimestampPrefix(message: String): String {
            // The check runs on UTF-8 bytes but the cut uses the char index of the first space.
            // Both find the same space because a space byte never occurs inside a multi-byte UTF-8
            // sequence.
            val bytes = message.toByteArray(Charsets.UTF_8)
            return if (isTimestampPrefixed(bytes)) {
                val messageStartIndex = message.indexOfFirst { it == ' ' }
                // Drops everything up to and including the first space. Without a prefix the
                // message comes back unchanged.
                message.substring(messageStartIndex + 1)
            } else {
                message
            }
        }

        @JvmStatic
        fun logSelectState(msg: String) {
            // Intentionally does nothing
        }

        
        @JvmStatic
        fun logMessage(msg: String) {
            // The tag is the fully qualified AppUtils class name.
            AppLog.d(AppUtils::class.java.name, msg)
        }

        
        @JvmStatic
        fun logSelectStateChange(prev: Int, curr: Int) {
            // Codes 0, 1, 0x10 and 0x11 each get a name, and any other value prints Unknown; the
            // same table serves both sides. Example: prev 1, curr 0x11 logs "SlideState -->
            // DragFromSlide".
            val prevEvent = when (prev) {
                0 -> "NormalState"
                1 -> "SlideState"
                0x10 -> "DragFromNormal"
                0x11 -> "DragFromSlide"
                else -> "Unknown"
            }
            val currEvent = when (curr) {
                0 -> "NormalState"
                1 -> "SlideState"
                0x10 -> "DragFromNormal"
                0x11 -> "DragFromSlide"
                else -> "Unknown"
            }
            logMessage("Select state changed: $prevEvent --> $currEvent")
        }


        @JvmStatic
        fun isExpiredTimestamp(bytes: ByteArray): Boolean {
            // Any parse failure, such as non-digit text in either field, is swallowed and reported
            // as not expired.
            try {
                // Splits a prefixed record into the 13-byte first field and the text between the
                // dash and the first space. Unprefixed input yields null, which skips the check
                // and returns false.
                val timestamps: Array<String>? =
                    if (isTimestampPrefixed(bytes)) arrayOf(
                        String(copyRange(bytes, 0, 13)),
                        String(copyRange(
                            bytes, 14, bytes.indexOfFirst { it == ' '.code.toByte() }
                        ))
                    ) else null
                if (timestamps?.size == 2) {
                    val subName = timestamps
                    // The first field is read as milliseconds and the second as seconds, so the
                    // deadline is first + second * 1000. Example: "0000000001000-5 x" gives 1000 +
                    // 5000 = 6000 ms, which is long past, so the result is true.
                    val timeOut =
                        // 将前导0忽略
                        subName[0].trimStart('0').toLong() + (subName[1].toLong()) * 1000
                    if (System.currentTimeMillis() > timeOut) {
                        return true
                    }
                }
            } catch (ignored: Exception) {

            }
            return false
        }

        @JvmStatic
        fun hasUtf8Bom(bytes: ByteArray): Boolean {
            // Needs more than three bytes, so an array holding only the BOM returns false.
            return bytes.size > 3 && bytes[0] == utf8Bom[0] && bytes[1] == utf8Bom[1] && bytes[2] == utf8Bom[2]
        }


        @JvmStatic
        fun readUriBytes(context: Context, uri: Uri): ByteArray {
            // Content URIs are read through the ContentResolver. A null stream becomes a
            // NoStackTraceException carrying the URI.
            if (uri.isContentScheme()) {
                val inputStream = (context.contentResolver.openInputStream(uri)
                    ?: throw NoStackTraceException("打开文件失败\n$uri"))
                // use closes the stream even when reading fails. The whole content is held in
                // memory.
                val bytes = inputStream.use { it.readBytes() }
                return bytes
            } else {
                // Other schemes are resolved to a filesystem path by Oo00_2.oOOooOooO0O0. A null
                // or empty result throws before any File is built.
                val path = Oo00_2.oOOooOooO0O0(context, uri)
                if (path.isNullOrEmpty()) {
                    throw NoStackTraceException("获取文件真实地址失败\n${uri.path}")
                }
                val file = File(path)
                return file.readBytes()
            }
        }

        @JvmStatic
        fun selectByNamespace(
            currentElements: Element,
            childElementName: String,
            namespace: HashSet<String>,
        ): Elements {
            // The "*|name" selector makes jsoup match the local name under any namespace prefix;
            // the filter then keeps only prefixes found in namespace. Example: with {"dc"} and
            // "title", dc:title stays and opf:title goes. An unprefixed tag has no colon, so
            // substringBefore returns the whole name, and the tag stays only if that name is in
            // the set.
            return Elements(
                currentElements
                    .select("*|$childElementName")
                    .filter {
                        namespace.contains(it.tagName().substringBefore(":"))
                    }
            )
        }


        @JvmStatic
        fun readUriInStream(
            activity: BaseActivity<*>,
            uri: Uri?,
            readAction: (info: FileInfo, inputStream: InputStream) -> Unit
        ) {
            // A null URI is ignored without any message.
            if (uri == null) return
            try {
                if (uri.isContentScheme()) {
                    // File details come from DocumentFile before the stream opens. readAction runs
                    // inside use, so the stream is closed once readAction returns or throws.
                    val info = DocumentFile.fromSingleUri(activity, uri)?.toFileInfo()
                        ?: throw NoStackTraceException("未获取到文件")
                    activity.contentResolver.openInputStream(uri)!!
                        .use { readAction(info, it) }

                } else {
                    // For non-content URIs nothing is read here. Storage permissions are
                    // requested, and PermissionGrantedAction receives the URI and readAction as
                    // the finish callback.
                    val requestPermission = PermissionRequest(activity)
                    requestPermission.addPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    requestPermission.setTitleFromResId(2131886614)
                    requestPermission.setFinishCallback(
                        PermissionGrantedAction(activity, uri, readAction)
                    )
                    requestPermission.showNextDialog()
                }
            } catch (e: Exception) {
                // Every failure is shown as a toast. Only SecurityException is rethrown to the
                // caller; the rest end here.
                ToastUtils.toast(activity, e.localizedMessage ?: "read uri error")
                if (e is SecurityException) throw e
            }
        }

        @JvmStatic
        fun Fragment.readFragmentUri(
            uri: Uri?,
            readAction: (info: FileInfo, inputStream: InputStream) -> Unit
        ) {
            // Same flow as readUriInStream, but it uses the fragment's context and
            // FragmentUriAction as the callback.
            if (uri == null) return
            try {
                if (uri.isContentScheme()) {
                    val info = DocumentFile.fromSingleUri(requireContext(), uri)?.toFileInfo()
                        ?: throw NoStackTraceException("未获取到文件")
                    requireContext().contentResolver.openInputStream(uri)!!
                        .use { readAction(info, it) }

                } else {
                    val requestPermission = PermissionRequest(requireActivity())
                    requestPermission.addPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    requestPermission.setTitleFromResId(2131886614)
                    requestPermission.setFinishCallback(
                        FragmentUriAction(this, uri, readAction)
                    )
                    requestPermission.showNextDialog()
                }
            } catch (e: Exception) {
                // Failures get a long toast and are never rethrown, SecurityException included.
                // requireContext here throws IllegalStateException if the fragment is detached.
                ToastUtils.longToast(requireContext(), e.localizedMessage ?: "read uri error")
            }
        }

        @JvmStatic
        fun putIntPreference(sharedPref: SharedPreferences, key: String, value: Int) {
            with(sharedPref.edit()) {
                putInt(key, value)
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously, without reporting failure.
                apply()
            }
        }

        @JvmStatic
        fun getSystemServiceByName(name: String): Any? {
            // Uses the application context from ViewHelper, so no caller context is needed.
            // Context.getSystemService returns null for names it does not know.
            return ViewHelper.getAppContext().getSystemService(name)
        }

        @JvmStatic
        fun redirectPreferencesDir(context: Context, path: String): SharedPreferences? {
            try {
                // Reflection reaches the wrapped base context and replaces its mPreferencesDir, so
                // the following getSharedPreferences call resolves "config" under path instead of
                // the default directory.
                val mBaseField = ContextWrapper::class.java.getDeclaredField("mBase")
                mBaseField.setAccessible(true)
                // If context is not a ContextWrapper, get throws IllegalArgumentException, which
                // is caught and yields null.
                val mBaseValue = mBaseField.get(context)
                val mPreferencesDirField =
                    mBaseValue.javaClass.getDeclaredField("mPreferencesDir")
                mPreferencesDirField.setAccessible(true)
                // The new directory stays set on the base context object after this method
                // returns.
                mPreferencesDirField.set(mBaseValue, File(path))
                return context.getSharedPreferences("config", Context.MODE_PRIVATE)
            } catch (ignored: NoSuchFieldException) {
            } catch (ignored: IllegalArgumentException) {
            } catch (ignored: IllegalAccessException) {
            }
            // Reached when a field is missing or inaccessible, or when the object types do not
            // match.
            return null
        }



        @JvmStatic
        fun readUriText(context: Context, uri: Uri): String {
            // Decodes as UTF-8 without stripping a leading BOM, so a BOM stays in the text as
            // U+FEFF. Malformed bytes become replacement characters.
            return String(readUriBytes(context, uri), Charsets.UTF_8)
        }

        // 单个元素直接保存，多个元素时改用 ArrayList
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun appendElement(list: Any?, element: Any?): Any? {
            // Callers must keep the returned value, since the first two cases return a new object.
            // Example: (null, a) gives a, (a, b) gives [a, b], and ([a, b], c) adds c in place and
            // returns the same list. An element that is itself an ArrayList, stored alone, is
            // taken as the list on the next call.
            return when (list) {
                null -> element
                is ArrayList<*> -> {
                    (list as ArrayList<Any?>).add(element)
                    list
                }
                else -> {
                    // Initial capacity 4 leaves room for two more appends before the list grows.
                    val newList = ArrayList<Any?>(4)
                    newList.add(list)
                    newList.add(element)
                    newList
                }
            }
        }



        @JvmStatic
        fun createDialogWithTitleRes(
            context: Context,
            titleRes: Int?,
            init: (AlertDialogBuilder.() -> Unit)?
        ): AlertDialog {
            // Builds the dialog without showing it. There is no message, only the optional title
            // and whatever init adds.
            return createAlertDialog(context, titleRes, null, init)
        }

        /** Shows an alert with the message msg; init adds its buttons. */
        @JvmStatic
        fun showMessage(
            context: Context,
            msg: Int,
            init: (AlertDialogBuilder.() -> Unit)?
        ): AlertDialog = createAlertDialog(context, null, msg, init).apply { show() }

        /**
         * Applies title and message first and init second, so init can override either. The dialog
         * is created but not shown, which leaves show() to the caller.
         */
        @JvmStatic
        fun createAlertDialog(
            context: Context,
            titleRes: Int?,
            msg: Int?,
            init: (AlertDialogBuilder.() -> Unit)?
        ): AlertDialog = AlertDialogBuilder(context)
            .apply {
                titleRes?.let {
                    setTitle(it)
                }
                msg?.let { setMessage(it) }
            }.apply {
                init?.invoke(this)
            }
            .create()

        @JvmStatic
        fun showMessageDialog(
            context: Context,
            msg: String,
            init: (AlertDialogBuilder.() -> Unit)?
        ): AlertDialog {
            // The text is passed as the title argument of createTitledDialog, with no message, and
            // the dialog is returned unshown.
            return createTitledDialog(context, msg, null, init)
        }

        /**
         * CharSequence counterpart of createAlertDialog, taking text instead of resource ids. It
         * keeps the same order: title, message, then init.
         */
        @JvmStatic
        fun createTitledDialog(
            context: Context,
            title: CharSequence?,
            msg: CharSequence?,
            init: (AlertDialogBuilder.() -> Unit)?
        ): AlertDialog = AlertDialogBuilder(context)
            .apply {
                title?.let {
                    setTitle(it)
                }
                msg?.let {
                    setMessage(it)
                }
            }.apply {
                init?.invoke(this)
            }
            .create()


        @JvmStatic
        fun openUriStream(context: Context, uri: Uri): Result<InputStream> {
            // runCatching turns any thrown exception into a failed Result, so callers get
            // Result.failure instead of an exception. On success the caller owns the stream and
            // must close it.
            return runCatching {
                try {
                    when {
                        uri.isContentScheme() -> {
                            // The DocumentFile lookup only checks that one can be built. A null
                            // stream from openInputStream trips the !! and also ends up as a
                            // failure.
                            DocumentFile.fromSingleUri(context, uri)
                                ?: throw NoStackTraceException("未获取到文件")
                            context.contentResolver.openInputStream(uri)!!
                        }

                        else -> {

                            val path = Oo00_2.oOOooOooO0O0(context, uri)
                            when {
                                // Unlike readUriBytes, only null is rejected here. A path that
                                // does not lead to a file is caught by the existence check below.
                                path == null -> throw NoStackTraceException("未获取到文件")
                                else -> {
                                    val file = File(path)
                                    if (!file.exists()) {
                                        throw NoStackTraceException("文件不存在")
                                    }
                                    file.inputStream()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The failure is logged, then rethrown so runCatching still wraps it.
                    AppLogger.instance.addEntry("读取inputStream失败：${e.localizedMessage}", e, false)
                    throw e
                }
            }
        }


        /**
         * A null scheme compares unequal, so such URIs take the file-path branches of the readers
         * above.
         */
        @JvmStatic
        fun Uri.isContentScheme(): Boolean = scheme == ContentResolver.SCHEME_CONTENT

        @JvmStatic
        fun tintDrawable(drawable: Drawable, color: Int) {
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            // mutate gives the drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            wrappedDrawable.mutate()
            // SRC_ATOP paints the color only over the drawable's opaque pixels.
            DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_ATOP)
            DrawableCompat.setTint(wrappedDrawable, color)
        }


        @JvmStatic
        fun applyElevationAnimator(elevation: Float, appBarLayout: View) {
            // The duration comes from the Material resource app_bar_elevation_anim_duration.
            val elevationDuration =
                appBarLayout.resources.getInteger(R.integer.app_bar_elevation_anim_duration)

            // StateListAnimator uses the first state set that matches, so the order below decides
            // the result. Liftable but not lifted gives 0, otherwise enabled gives elevation, and
            // the empty set catches disabled views with an instant 0. Example: an enabled,
            // liftable, lifted bar animates to elevation.
            val stateListAnimator = StateListAnimator()

            // 可提升但未提升时，无阴影
            stateListAnimator.addState(
                intArrayOf(
                    android.R.attr.state_enabled,
                    R.attr.state_liftable,
                    -R.attr.state_lifted
                ),
                ObjectAnimator.ofFloat(appBarLayout, "elevation", 0f)
                    .setDuration(elevationDuration.toLong())
            )

            // 设置默认状态，具体动画效果。
            stateListAnimator.addState(
                intArrayOf(android.R.attr.state_enabled),
                ObjectAnimator.ofFloat(appBarLayout, "elevation", elevation)
                    .setDuration(elevationDuration.toLong())
            )
            // An empty state set matches any state, so it must stay last.
            stateListAnimator.addState(
                IntArray(0),
                ObjectAnimator.ofFloat(appBarLayout, "elevation", 0f).setDuration(0.toLong())
            )

            // Replaces any animator already on the view.
            appBarLayout.stateListAnimator = stateListAnimator
        }

        @JvmStatic
        fun drawableToBitmap(
            bitmapPool: BitmapPool,
            drawable: Drawable,
            targetWidth: Int,
            targetHeight: Int
        ): BitmapResource? {
            // Works on the drawable's current frame, such as the selected child of a
            // StateListDrawable.
            val current: Drawable = drawable.current
            val bitmap: Bitmap?
            var useBitmapPool = false
            // An existing bitmap is reused as is, which is why it must not go back to bitmapPool.
            if (current is BitmapDrawable) {
                bitmap = current.getBitmap()
            } else if (current is Animatable) {
                bitmap = null
            } else {
                // Int.MIN_VALUE is Glide's original-size request. With no intrinsic size either,
                // there is nothing to size the bitmap by, so no bitmap is made.
                if (targetWidth == Int.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                    if (Log.isLoggable("DrawableToBitmap", 5)) {
                        current.toString()
                    }
                    bitmap = null
                } else if (targetHeight == Int.MIN_VALUE && current.getIntrinsicHeight() <= 0) {
                    if (Log.isLoggable("DrawableToBitmap", 5)) {
                        current.toString()
                    }
                    bitmap = null
                } else {
                    // A positive intrinsic size wins, and the target size fills in otherwise.
                    // Example: intrinsic -1 by 50 with a 200 by 300 target gives a 200 by 50
                    // bitmap.
                    val width: Int = if (current.getIntrinsicWidth() <= 0)
                        targetWidth
                    else
                        current.getIntrinsicWidth()
                    val height: Int = if (current.getIntrinsicHeight() <= 0)
                        targetHeight
                    else
                        current.getIntrinsicHeight()
                    // Drawing happens while holding the lock from
                    // TransformationUtils.getBitmapDrawableLock. The finally block releases it
                    // even if draw throws.
                    val lock = TransformationUtils.getBitmapDrawableLock()
                    lock.lock()
                    bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888)
                    try {
                        val canvas = Canvas(bitmap)
                        current.setBounds(0, 0, width, height)
                        current.draw(canvas)
                        // Detaches the bitmap from the canvas once drawing is done.
                        canvas.setBitmap(null)
                    } finally {
                        lock.unlock()
                    }
                }
                // Set in this branch even when bitmap stayed null. BitmapResource.obtain returns
                // null for a null bitmap anyway.
                useBitmapPool = true
            }

            // 只有自行绘制出的位图才交给传入的池回收
            val bitmapPool2 = if (useBitmapPool) bitmapPool else emptyBitmapPool

            return BitmapResource.obtain(bitmap, bitmapPool2)
        }

        /**
         * Validates buffer from index to limit through absolute ByteBuffer reads. It first
         * finishes any sequence carried in state, then scans the rest. Signed thresholds used
         * throughout: a continuation byte is at most -0x41 (0xBF), -0x3E is 0xC2, -0x20 is 0xE0,
         * -0x10 is 0xF0, and -0x13 is 0xED.
         */
        @JvmStatic
        fun utf8Validate(state: Int, index: Int, limit: Int, buffer: ByteBuffer): Int {
            var position = index
            if (state != 0) {
                if (position >= limit) {
                    // Previous incomplete sequence.
                    return state
                }
                // The low byte of state is the pending lead byte, sign-extended.
                val partialCharByte = state.toByte().toInt()
                if (partialCharByte < -0x20) {
                    // Two-byte lead: 0xC0 and 0xC1 (below -0x3E) are overlong, and the next byte
                    // must be a continuation byte.
                    if (partialCharByte < -0x3E || buffer.get(position++) > -0x41) {
                        return -1
                    }
                } else if (partialCharByte < -0x10) {
                    // Bits 8 to 15, inverted, give the second byte if it was already seen. A zero
                    // result means it still has to be read from the buffer.
                    var byte2 = (state shr 8).inv().toByte().toInt()
                    if (byte2 == 0) {
                        byte2 = buffer.get(position++).toInt()
                        if (position >= limit) {
                            // The third byte is still missing, so the partial sequence goes to
                            // OO0O0oo00o0_2.ooo0O0000O00 and its result is returned.
                            return OO0O0oo00o0_2.ooo0O0000O00(partialCharByte, byte2)
                        }
                    }
                    // Rejects a non-continuation second byte, an overlong form after 0xE0 (second
                    // byte below 0xA0) and a surrogate after 0xED (second byte 0xA0 or above).
                    if (byte2 > -0x41
                        || partialCharByte == -0x20 && byte2 < -0x60
                        || partialCharByte == -0x13 && byte2 >= -0x60
                        || buffer.get(position++) > -0x41
                    ) {
                        return -1
                    }
                } else {
                    var byte2 = (state shr 8).inv().toByte().toInt()
                    var byte3 = 0
                    if (byte2 == 0) {
                        byte2 = buffer.get(position++).toInt()
                        if (position >= limit) {
                            return OO0O0oo00o0_2.ooo0O0000O00(partialCharByte, byte2)
                        }
                    } else {
                        // The third byte, when stored, sits uninverted in bits 16 to 23.
                        byte3 = (state shr 16).toByte().toInt()
                    }
                    if (byte3 == 0) {
                        byte3 = buffer.get(position++).toInt()
                        if (position >= limit) {
                            return OO0O0oo00o0_2.ooo0O0oOooO(partialCharByte, byte2, byte3)
                        }
                    }
                    // The shift test folds the lead and second-byte range checks into one. For
                    // 0xF0, second byte 0x8F gives (-113 + 112) shr 30 = -1, which is rejected,
                    // while 0x90 gives 0. For 0xF4, -12 shl 28 adds 0x40000000, so 0x90 gives 1
                    // and is rejected while 0x8F gives 0.
                    if (byte2 > -0x41
                        || ((byte2 + 0x70 + (partialCharByte shl 28)) shr 30) != 0
                        || byte3 > -0x41
                        || buffer.get(position++) > -0x41
                    ) {
                        return -1
                    }
                }
            }

            // Skip ASCII 8 bytes at a time (0x8080808080808080: high bit of every byte)
            val chunkLimit = limit - 7
            // Each Long read covers eight bytes, and chunkLimit = limit - 7 keeps every read
            // inside the range. The scan stops at the first word holding a byte with its high bit
            // set. The mask is the same in every byte, so byte order does not matter.
            while (position < chunkLimit && (buffer.getLong(position) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                position += 8
            }
            while (position < limit) {
                val byte1 = buffer.get(position++).toInt()
                // Negative bytes start multi-byte sequences; ASCII bytes need no further check.
                if (byte1 < 0) {
                    if (byte1 < -0x20) {
                        if (position >= limit) {
                            // A two-byte lead that is the last byte is returned as the state
                            // itself.
                            return byte1
                        }
                        if (byte1 < -0x3E || buffer.get(position++) > -0x41) {
                            return -1
                        }
                    } else if (byte1 < -0x10) {
                        // Fewer than two bytes follow, so the lead, current position and remaining
                        // count go to OO0O0oo00o0_2.Oo000oo0, whose result is returned.
                        if (position >= limit - 1) {
                            return OO0O0oo00o0_2.Oo000oo0(byte1, position, limit - position, buffer)
                        }
                        val byte2 = buffer.get(position++).toInt()
                        if (byte2 > -0x41
                            || byte1 == -0x20 && byte2 < -0x60
                            || byte1 == -0x13 && byte2 >= -0x60
                            || buffer.get(position++) > -0x41
                        ) {
                            return -1
                        }
                    } else {
                        // Four-byte leads get the same cut-off handling when fewer than three
                        // bytes follow.
                        if (position >= limit - 2) {
                            return OO0O0oo00o0_2.Oo000oo0(byte1, position, limit - position, buffer)
                        }
                        val byte2 = buffer.get(position++).toInt()
                        if (byte2 > -0x41
                            || ((byte2 + 0x70 + (byte1 shl 28)) shr 30) != 0
                            || buffer.get(position++) > -0x41
                            || buffer.get(position++) > -0x41
                        ) {
                            return -1
                        }
                    }
                }
            }
            return 0
        }
    }

    
    /**
     * Array counterpart of utf8Validate. utf8CheckWithStrategy calls it with index and limit
     * already shifted by the buffer's arrayOffset, so both index the backing array directly.
     */
    abstract fun validateUtf8Bytes(state: Int, bytes: ByteArray, index: Int, limit: Int): Int

    
    /**
     * Chooses a path by buffer kind. Array-backed buffers go to validateUtf8Bytes. Direct buffers
     * use either utf8Validate or raw address reads, depending on the ooo0O0oOooO field. Any other
     * buffer falls back to utf8Validate. The direct branch casts this to OoOOooOo0_2 and throws
     * ClassCastException for any other subtype.
     */
    fun utf8CheckWithStrategy(state: Int, index: Int, limit: Int, byteBuffer: ByteBuffer): Int {
        if (byteBuffer.hasArray()) {
            val offset = byteBuffer.arrayOffset()
            // Example: arrayOffset 10, index 0 and limit 5 validate array elements 10 to 14.
            return validateUtf8Bytes(state, byteBuffer.array(), index + offset, limit + offset)
        }
        if (byteBuffer.isDirect) {
            when ((this as OoOOooOo0_2).ooo0O0oOooO) {
                0 -> {
                    return utf8Validate(state, index, limit, byteBuffer)
                }
                else -> {
                    // OR-ing the three values sets the sign bit if any one is negative, so one
                    // comparison checks index >= 0, limit >= 0 and that limit is within the
                    // buffer's limit. Example: buffer limit 8 and limit 9 give -1, so it throws.
                    if ((index or limit or (byteBuffer.limit() - limit)) < 0) {
                        throw ArrayIndexOutOfBoundsException(
                            String.format(
                                "buffer limit=%d, index=%d, limit=%d",
                                byteBuffer.limit(), index, limit
                            )
                        )
                    }
                    // 直接按内存地址读取缓冲区
                    var offset = Oo0OOoooOooO_2.Oo00.O0Oo(byteBuffer, Oo0OOoooOooO_2.ooo0) + index
                    // offset starts at the value from Oo0OOoooOooO_2.Oo00.O0Oo plus index, and
                    // offsetLimit adds the span limit - index to it. Reads below go through
                    // Oo0OOoooOooO_2.OOO with these values rather than buffer indices.
                    val offsetLimit = limit - index + offset

                    // Finishes a carried-over sequence the same way utf8Validate does, reading
                    // through Oo0OOoooOooO_2.OOO instead of ByteBuffer.get.
                    if (state != 0) {
                        if (offset >= offsetLimit) {
                            // Previous incomplete sequence.
                            return state
                        }

                        val partialCharByte = state.toByte().toInt()
                        if (partialCharByte < -0x20) {
                            if (partialCharByte < -0x3E
                                || Oo0OOoooOooO_2.OOO(offset++) > -0x41
                            ) {
                                return -1
                            }
                        } else if (partialCharByte < -0x10) {
                            var byte2 = (state shr 8).inv().toByte().toInt()
                            if (byte2 == 0) {
                                byte2 = Oo0OOoooOooO_2.OOO(offset++).toInt()
                                if (offset >= offsetLimit) {
                                    return OO0O0oo00o0_2.ooo0O0000O00(partialCharByte, byte2)
                                }
                            }
                            if (byte2 > -0x41
                                || partialCharByte == -0x20 && byte2 < -0x60
                                || partialCharByte == -0x13 && byte2 >= -0x60
                                || Oo0OOoooOooO_2.OOO(offset++) > -0x41
                            ) {
                                return -1
                            }
                        } else {
                            var byte2 = (state shr 8).inv().toByte().toInt()
                            var byte3 = 0
                            if (byte2 == 0) {
                                byte2 = Oo0OOoooOooO_2.OOO(offset++).toInt()
                                if (offset >= offsetLimit) {
                                    return OO0O0oo00o0_2.ooo0O0000O00(partialCharByte, byte2)
                                }
                            } else {
                                byte3 = (state shr 16).toByte().toInt()
                            }

                            if (byte3 == 0) {
                                byte3 = Oo0OOoooOooO_2.OOO(offset++).toInt()
                                if (offset >= offsetLimit) {
                                    return OO0O0oo00o0_2.ooo0O0oOooO(partialCharByte, byte2, byte3)
                                }
                            }
                            if (byte2 > -0x41
                                || ((byte2 + 0x70 + (partialCharByte shl 28)) shr 30) != 0
                                || byte3 > -0x41
                                || Oo0OOoooOooO_2.OOO(offset++) > -0x41
                            ) {
                                return -1
                            }
                        }
                    }

                    // Skip leading ASCII: first up to the 8-byte alignment, then 8 bytes at a time
                    val remaining = (offsetLimit - offset).toInt()
                    var leadingAsciiBytes = 0
                    // With fewer than 16 bytes the fast scan is skipped and leadingAsciiBytes
                    // stays 0, so the byte loop does all the work.
                    if (remaining >= 16) {
                        // Counts the bytes up to the next multiple of 8. Example: for an offset
                        // whose low three bits are 011 (3), -offset and 7 is 5.
                        val bytesToAlign = (-offset and 7L).toInt()
                        var address = offset
                        var unchecked = bytesToAlign
                        while (unchecked > 0 && Oo0OOoooOooO_2.OOO(address) >= 0) {
                            address++
                            unchecked--
                        }
                        // A non-ASCII byte before alignment stops the scan there, and the count is
                        // the ASCII bytes passed. Example: bytesToAlign 5 stopping with 2
                        // unchecked gives 3.
                        leadingAsciiBytes = if (unchecked > 0) {
                            bytesToAlign - unchecked
                        } else {
                            var rest = remaining - bytesToAlign
                            // 0x8080808080808080: high bit of every byte
                            while (rest >= 8
                                && (Oo0OOoooOooO_2.Oo00.o0oooOOooOO(address) and -0x7f7f7f7f7f7f7f80L) == 0L
                            ) {
                                address += 8
                                rest -= 8
                            }
                            // Counts every ASCII byte skipped, both the alignment bytes and the
                            // whole 8-byte words.
                            remaining - rest
                        }
                    }

                    var position = offset + leadingAsciiBytes
                    var left = remaining - leadingAsciiBytes
                    while (true) {
                        var byte1 = 0
                        // Reads until a negative byte. left counts bytes not yet consumed, and the
                        // byte that breaks the loop stays counted until the decrement below.
                        while (left > 0) {
                            byte1 = Oo0OOoooOooO_2.OOO(position++).toInt()
                            if (byte1 < 0) {
                                break
                            }
                            left--
                        }

                        if (left == 0) {
                            // Only ASCII remained
                            return 0
                        }

                        // Consumes the lead byte found above.
                        left--
                        if (byte1 < -0x20) {
                            // 2 byte sequence.
                            if (left == 0) {
                                // A two-byte lead with nothing after it is returned as the state.
                                return byte1
                            }
                            left--
                            if (byte1 < -0x3E || Oo0OOoooOooO_2.OOO(position++) > -0x41) {
                                return -1
                            }
                        } else if (byte1 < -0x10) {
                            // 3 byte sequence.
                            if (left < 2) {
                                // A cut-off three-byte sequence goes to OoOOooOo0_2.OOooooo00ooO0
                                // with the lead, the next position and the bytes left.
                                return OoOOooOo0_2.OOooooo00ooO0(byte1, position, left)
                            }
                            left -= 2

                            val byte2 = Oo0OOoooOooO_2.OOO(position++).toInt()
                            if (byte2 > -0x41
                                || byte1 == -0x20 && byte2 < -0x60
                                || byte1 == -0x13 && byte2 >= -0x60
                                || Oo0OOoooOooO_2.OOO(position++) > -0x41
                            ) {
                                return -1
                            }
                        } else {
                            // 4 byte sequence.
                            if (left < 3) {
                                return OoOOooOo0_2.OOooooo00ooO0(byte1, position, left)
                            }
                            left -= 3

                            val byte2 = Oo0OOoooOooO_2.OOO(position++).toInt()
                            // Same range checks as in utf8Validate, with one read per byte through
                            // Oo0OOoooOooO_2.OOO.
                            if (byte2 > -0x41
                                || ((byte2 + 0x70 + (byte1 shl 28)) shr 30) != 0
                                || Oo0OOoooOooO_2.OOO(position++) > -0x41
                                || Oo0OOoooOooO_2.OOO(position++) > -0x41
                            ) {
                                return -1
                            }
                        }
                    }
                }
            }
        }
        // Reached for buffers that are neither array-backed nor direct.
        return utf8Validate(state, index, limit, byteBuffer)
    }
}
