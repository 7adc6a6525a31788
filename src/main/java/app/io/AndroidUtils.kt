/*
 * Collects static helpers for Android file descriptors, image decode scripts and view intents,
 * along with an abstract factory for carousel view holders. decryptBytes uses getDecodeScript to
 * find a source's script and runs it on the bytes. skipBytes, seekTo and readFully act on the raw
 * descriptor through Os calls and rethrow ErrnoException as IOException. The two intent helpers
 * start or build VIEW intents from the application context.
 */
package app.io

import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.view.View

import java.io.EOFException
import java.io.IOException

import app.util.context.ViewHelper
import constant.LogUtils

import Zalnoren.AppHelper
import theme.ActivityThemeColors

import carousel.CarouselLayoutCallback
import carousel.CarouselViewHolder

import o00o0o.oo0o.oo0.data.entities.BaseSource
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.RssSource

abstract class AndroidUtils {

    /**
     * Subclasses build the carousel view holder for the given callback and view; the view may be
     * null.
     */
    abstract fun createHolder(
        callback: CarouselLayoutCallback,
        view: View?,
    ): CarouselViewHolder

    companion object {
        val eventChannel = kotlinx.coroutines.channels.o0oOoOOo0_2()
        /**
         * The number 13 is passed to AppHelper as given.
         */
        val bufferPool: AppHelper = AppHelper(13)
        val lruCache: ActivityThemeColors = ActivityThemeColors()

        /**
         * An 8-byte scratch array shared by every caller through the companion.
         */
        val seekBuffer = ByteArray(8)

        /**
         * Returns the input bytes unchanged when the source has no script or only a blank one.
         * Otherwise it runs the script with src, result and book bound, and returns the script's
         * value. It returns null after logging when evaluation throws or the value is not a
         * ByteArray.
         */
        fun decryptBytes(src: String, bytes: ByteArray, source: BookSource?, book: Book?): ByteArray? {
            val js = getDecodeScript(source) ?: return bytes
            if (js.isBlank()) {
                return bytes
            }
            return runCatching {
                val result = source?.evalJS(js) {
                    put("src", src)
                    put("result", bytes)
                    put("book", book)
                }
                result as ByteArray
            }.onFailure {
                LogUtils.log("${src}解密错误", it)
            }.getOrNull()
        }

        /**
         * A BookSource gives its cover script or its content image script depending on isCover. An
         * RssSource always gives its cover script, whatever isCover says, and any other source or
         * null gives null.
         */
        fun getDecodeScript(source: BaseSource?, isCover: Boolean = false): String? {
            return when (source) {
                is BookSource -> if (isCover) {
                    source.coverDecodeJs
                } else {
                    source.contentRule.imageDecode
                }

                is RssSource -> source.coverDecodeJs
                else -> null
            }
        }

        /**
         * Moves the file offset forward by at most byteCount bytes without reading and returns how
         * far it moved. For example, at position 100 in a 120-byte file, a request for 50 stops at
         * 120 and returns 20.
         */
        @Throws(IOException::class)
        fun skipBytes(fd: ParcelFileDescriptor, byteCount: Int): Int {
            // Zero or negative counts return 0 without touching the descriptor.
            if (byteCount <= 0) {
                return 0
            }
            val currentPos = try {
                // Seeking by 0 from SEEK_CUR reads the current offset without moving it.
                Os.lseek(fd.fileDescriptor, 0, OsConstants.SEEK_CUR)
            } catch (e: ErrnoException) {
                throw IOException(e.message, e)
            }
            
            val currentStat = try {
                Os.fstat(fd.fileDescriptor)
            } catch (e: ErrnoException) {
                throw IOException(e.message, e)
            }
            
            val currentSize = currentStat.st_size
            val newPos = currentPos + byteCount
            
            val targetPos = if (newPos > currentSize) {
                currentSize
            } else {
                newPos
            }
            
            seekTo(fd, targetPos)
            return (targetPos - currentPos).toInt()
        }

        @Throws(IOException::class)
        fun seekTo(fd: ParcelFileDescriptor, position: Long) {
            try {
                Os.lseek(fd.fileDescriptor, position, OsConstants.SEEK_SET)
            } catch (e: ErrnoException) {
                throw IOException(e.message, e)
            }
        }

        /**
         * Opens the app's own store listing in a new task. FLAG_ACTIVITY_NEW_TASK is needed
         * because the application context is not an activity, and any failure is swallowed so
         * nothing happens.
         */
        fun openPlayStore() {
            val appPackageName: String = ViewHelper.getAppContext().getPackageName();
            try {
                val intent = Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ViewHelper.getAppContext().startActivity(intent)

            } catch (th: Throwable) {
            }
        }

        @Throws(IOException::class)
        fun readFully(fd: ParcelFileDescriptor, buffer: ByteArray, byteCount: Int) {
            var bytesRead = 0

            do {
                val result = try {
                    Os.read(fd.fileDescriptor, buffer, 0 + bytesRead, byteCount - bytesRead)
                } catch (e: ErrnoException) {
                    throw IOException(e.message, e)
                }
                
                // a read of 0 bytes while more are wanted means the end of the file
                if (result < 0 || result == 0 && byteCount - bytesRead > 0) {
                    throw EOFException()
                }
                bytesRead += result
            } while (bytesRead < byteCount)
        }

        /**
         * Returns the VIEW intent directly when an activity can handle it, otherwise wraps it in a
         * chooser with a title.
         */
        fun createBrowseIntent(uriString: Uri): Intent {
            val intent = Intent("android.intent.action.VIEW").apply {
                data = uriString
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            
            return if (intent.resolveActivity(ViewHelper.getAppContext().getPackageManager()) == null) {
                Intent.createChooser(intent, "请选择浏览器")
            } else {
                intent
            }
        }
    }

    /**
     * These open hooks return null unless a subclass overrides them.
     */
    open fun getDecodeScriptUrl(): String? = null
    open fun getCoverScript(): String? = null
    open fun getImageScript(): String? = null

}
