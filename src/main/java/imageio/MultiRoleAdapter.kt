/*
 * Adapts a single wrapped object to whichever of many interfaces a caller needs: a stream reader,
 * zip entry opener, permission-request builder, trace converter, file encoder or window-insets
 * listener. The role is fixed at construction by the wrapped value plus an integer id. Most
 * methods just cast `wrapped` to the type they expect, so calling a method that belongs to another
 * role fails with ClassCastException. Only toString and onApplyWindowInsets branch on id; the rest
 * rely on the caller pairing the right object with the right method.
 */
package imageio

import streams.StreamWrapper

import SylaVia.Settings

import render.OverlayDrawer

import fdio.DescriptorIo

import loading.DataEncoder
import loading.HeaderParser
import loading.LoadOptions
import loading.TypeReader

import app.ui.widget.dialog.SingleCallbackHolder

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.bumptech.glide.manager.oo0O_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.internal.o0oo0Oo_2
import com.google.android.material.internal.ooo000OOo0_2
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.util.Timer

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Writer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.NoSuchElementException
import java.util.Stack
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

import me.ag2s.epublib.util.zip.ZipException

import resource.LoadedResource

import bitmap.ByteReader
import bitmap.LazyDrawableResource

import pools.PoolFactory
import digest.DigestContainer
import buffers.BufferUtils
import overlay.OverlayHost
import fab.FabSize
import transcode.ResourceConverter
import archive.ArchiveEntry
import dispatch.RequestRef
import common.Helpers
import parcelzip.ParcelRangeInputStream
import parcelzip.ParcelZipEntry
import parcelzip.ParcelZipFile
import permission.FinishAction
import permission.PermissionQueue
import permission.PermissionRequest
import appctx.AppHolder
import serial.ValueWriter
import serial.WriterConfig
import pool.LruBytePool

class MultiRoleAdapter : DataEncoder, FabSize, TypeReader, ByteReader, PoolFactory,
    oo0O_2, OnApplyWindowInsetsListener, o0oo0Oo_2, com.google.android.material.button.Oo000oo0_2,
    OverlayDrawer, com.google.android.material.internal.o0oooOOooOO, StreamWrapper, ResourceConverter,
    Continuation<Any?, Any?> {

    /**
     * Role selector; toString checks for 7 and onApplyWindowInsets checks for 9, and all other
     * methods ignore it.
     */
    @JvmField
    var id: Int

    /**
     * The object every method casts and delegates to; it may be null, as the id-only constructor
     * leaves it for ids 8 and 20.
     */
    @JvmField
    var wrapped: Any? = null

    constructor(wrapped: Any?, id: Int) {
        this.id = id
        this.wrapped = wrapped
    }

    /**
     * Creates its own wrapped value from the id: 26 gets a fresh PermissionRequest for the builder
     * methods, 8 and 20 leave it null, and every other id gets an empty HashSet.
     */
    constructor(id: Int) {
        this.id = id
        when (id) {
            8 -> wrapped = null
            20 -> {
            }
            26 -> wrapped = PermissionRequest()
            else -> wrapped = HashSet<Any?>()
        }
    }

    /**
     * Validates at construction so that a mismatched source fails here and not on the first
     * openZipEntry call.
     */
    constructor(zipFile: ParcelZipFile) {
        this.id = 25
        this.wrapped = zipFile
        checkSupportedSource()
    }

    constructor(resources: Resources) {
        this.id = 6
        this.wrapped = resources
    }

    /**
     * Delegates with id 11.
     */
    constructor(group: MaterialButtonToggleGroup) : this(group, 11)

    companion object {
        // Volatile, so a write from one thread is seen by later reads on other threads.
        @Volatile
        @JvmField
        var INSTANCE: MultiRoleAdapter? = null

        // Accepts only `data:image...;base64,<payload>`; for example `data:image/png;base64,XYZ`
        // yields metadata `data:image/png;base64`, and only `XYZ` is decoded. The split is at the
        // first comma, and any failure, including bad base64 from Base64.decode, surfaces as
        // IllegalArgumentException.
        @JvmStatic
        fun decodeBase64DataUrl(data: String): ByteArrayInputStream {
            // Check if data URL is valid
            if (data.startsWith("data:image") ) {
                // Continue processing
            } else {
                throw IllegalArgumentException("Not a valid image data URL.")
            }

            val comma = data.indexOf(',')
            if (comma == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }

            val metadata = data.substring(0, comma)
            if (!metadata.endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }

            val base64Data = data.substring(comma + 1)
            val imageBytes = Base64.decode(base64Data, Base64.DEFAULT)
            return imageBytes.inputStream()
        }

    }

    override fun toString(): String {
        return when (id) {
            // Only id 7 adds the wrapped fragment to the text; the cast throws if id 7 wraps
            // anything else.
            7 -> {
                "${super.toString()}{fragment=${wrapped as SupportRequestManagerFragment}}"
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Converts the wrapped Trace into a Settings message. It copies the name, a count, and a limit
     * equal to the difference between the same Timer field on two of the trace's timers, plus one
     * long value per counter, keyed by counter name.
     */
    fun buildTraceMetric(): Settings {
        val builder = Settings.newBuilder()
        builder.setName((wrapped as Trace).OOO)
        builder.setCount((wrapped as Trace).ccO0O0O.ooo0O0000O00)
        val trace = wrapped as Trace
        val startTime: Timer = trace.ccO0O0O
        val endTime: Timer = trace.o0oOooO
        builder.setLimit(endTime.ooo0O0oOooO - startTime.ooo0O0oOooO)

        for (counter in ((wrapped as Trace).o0oooOOooOO.values as Collection<Counter>)) {
            val counterName: String = counter.ooo0O0000O00
            builder.putLongValue( counter.ooo0O0oOooO.get(), counterName)
        }

        val subtraces = (wrapped as Trace).o0oOoOOo0 as ArrayList<Trace>
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                // Recurses through a new id-22 adapter per subtrace, so nested subtraces of any
                // depth become nested messages.
                builder.addSubtrace(MultiRoleAdapter(subtrace, 22).buildTraceMetric())
            }
        }

        val customAttributes: Map<String, String> = (wrapped as Trace).attributes
        // copyOnWrite is called before touching the builder's target directly, both here and
        // before adding sessions below.
        builder.copyOnWrite()
        Settings.mutableCustomAttributes(builder.targets as Settings).putAll(customAttributes)

        val sessionTrace = wrapped as Trace
        // The session list is copied while holding its lock and with nulls dropped, so the
        // conversion below works on a stable, read-only snapshot.
        val sessions = synchronized(sessionTrace.OoooO0OO00o) {
            val list = ArrayList<PerfSession>()
            for (session in sessionTrace.OoooO0OO00o as List<PerfSession?>) {
                if (session != null) {
                    list.add(session)
                }
            }
            Collections.unmodifiableList(list)
        }
        // Sessions are attached only when this conversion returns a non-null array.
        val traceSessions = PerfSession.Oo000oo0(sessions)
        if (traceSessions != null) {
            val sessionList = Arrays.asList(*traceSessions)
            builder.copyOnWrite()
            Settings.addAllPerfSessions(builder.targets as Settings, sessionList)
        }
        return builder.build() as Settings
    }


    /**
     * Requires the id-26 PermissionRequest role; the callback is stored wrapped in a
     * SingleCallbackHolder.
     */
    fun setDialogCallback(callback: Function1<*, *>){
        val ins = wrapped as PermissionRequest
        val holder = SingleCallbackHolder(callback)
        ins.resultCallback = holder
    }

    /**
     * Accepts a ZipFile or a ParcelZipFile as the wrapped source and throws RuntimeException for
     * anything else, including null.
     */
    fun checkSupportedSource() {
        when(wrapped){
            is ZipFile -> {
            }
            is ParcelZipFile -> {
            }
            else -> {throw RuntimeException("使用了不支持的类")}
        }
    }

    /**
     * Builds a ValueWriter from the wrapped WriterConfig's four settings, then writes, finishes
     * and flushes. It does not close `out`, so the caller keeps ownership of the writer.
     */
    fun writeValue(out: Writer, value: Any?) {
        val context = wrapped as WriterConfig
        val context1 = ValueWriter(out, context.format, context.features, context.settings, context.options)
        context1.write(value)
        context1.finish()
        context1.out.flush()
    }

    /**
     * A ZipFile source is handled by the JDK. A ParcelZipFile source is looked up by entry name in
     * its own entry map, and a missing name throws NoSuchElementException.
     */
    fun openZipEntry( request: ArchiveEntry):InputStream? {
        checkSupportedSource()
        val source = wrapped
        if (source is ZipFile) {
            return source.getInputStream(request.entry as ZipEntry)
        }
        if (source is ParcelZipFile) {
            val requested = request.entry as ParcelZipEntry
            val entries = source.entryMap()
            val entryName: String = requested.name
            val entry = entries.get(entryName) as ParcelZipEntry?
            if (entry == null) {
                throw NoSuchElementException(entryName)
            }
            // Read the local file header to find where the entry data starts
            val dataOffset: Long = synchronized(source.descriptor) {
                DescriptorIo.seek(source.descriptor, entry.localHeaderOffset)
                val descriptor = source.descriptor
                val header = source.headerBuffer
                DescriptorIo.readFully(descriptor, header, header.size)
                // This is the standard ZIP local header: signature at offset 0, method at 8, name
                // length at 26 and extra length at 28, with a 30-byte fixed part.
                if (ParcelZipFile.readInt(0, source.headerBuffer) != 0x04034b50) {
                    throw ZipException("Wrong Local header signature: " + source.fileName)
                }
                if (entry.method.toInt() != ParcelZipFile.readShort(8, source.headerBuffer)) {
                    throw ZipException("Compression method mismatch: " + source.fileName)
                }
                if (entry.nameLength.toInt() != ParcelZipFile.readShort(26, source.headerBuffer)) {
                    throw ZipException("file name length mismatch: " + source.fileName)
                }
                // The extra length comes from the local header because it may differ from the
                // central directory's. For example, offset 1000 with a 10-byte name and a 4-byte
                // extra field gives data at 1000 + 30 + 14 = 1044.
                val nameAndExtraLength = entry.nameLength + ParcelZipFile.readShort(28, source.headerBuffer)
                entry.localHeaderOffset + 30 + nameAndExtraLength
            }
            val method = entry.method
            val descriptor = source.descriptor
            // When the flag bit with value 2 is set, or the entry is stored, the compressed size
            // is used as an unsigned 32-bit length. Otherwise -1 is passed as the length.
            val length = if ((entry.flags.toInt() and 2) != 0 || method.toInt() == 0) entry.compressedSize.toLong() and 0xffffffffL else -1L
            val rangeStream = ParcelRangeInputStream(descriptor, dataOffset, length)
            var stream: FilterInputStream = BufferedInputStream(rangeStream)
            // Method 0 (stored) is returned as buffered raw bytes. Method 8 (deflate) is inflated,
            // and any other method throws ZipException.
            if (method.toInt() != 0) {
                if (method.toInt() != 8) {
                    throw ZipException(Helpers.concat("Unknown compression method ", method.toInt()))
                }
                // The nowrap inflater is required because ZIP entries hold raw deflate data
                // without a zlib header.
                val inflater = Inflater(true)
                stream = InflaterInputStream(stream, inflater)
            }
            return stream
        }
        return null
    }

    // Moves the request to the top of the queue and shows the next one unless a request was shown within the last 5 seconds
    fun showNextDialog() {
        val ref = RequestRef(null as Helpers?)
        val request = wrapped as PermissionRequest?
        ref.request = request
        if (request != null) {
            // The shared stack is created on first use.
            if (PermissionQueue.pending == null) {
                PermissionQueue.pending = Stack()
            }
            val pending = PermissionQueue.pending
            if (pending != null) {
                val index = pending.indexOf(request)
                // A request already queued is swapped with the top of the stack so that it pops
                // next; a new request is pushed onto the top.
                if (index >= 0) {
                    val last = pending.size - 1
                    if (index != last) {
                        Collections.swap(PermissionQueue.pending, index, last)
                    }
                } else {
                    pending.push(request)
                }
                if (!pending.empty()) {
                    val current = PermissionQueue.current
                    // For example, if the current request was shown 3 seconds ago, nothing pops
                    // and the request waits on top; after more than 5000 ms, it becomes current
                    // and runNext is posted to the handler.
                    if (current == null || System.currentTimeMillis() - current.requestTime > 5000L) {
                        PermissionQueue.current = pending.pop() as PermissionRequest
                        PermissionQueue.handler.post(PermissionQueue.runNext)
                    }
                }
            }
        }
    }

    /**
     * Copies the varargs array before appending its entries to the request's permission list.
     */
    fun addPermissions(vararg permissions: String){
        val ins = wrapped as PermissionRequest
        val copy = permissions.copyOf()
        ins.permissions.addAll(listOf(*copy))
    }

    fun setTitleFromResId(resId:Int){
        val ins = wrapped as PermissionRequest
        // The string is resolved immediately through the app context, so the title does not follow
        // a later locale change.
        ins.title = AppHolder.getContext().getString(resId)
    }



    fun setFinishCallback(call: Function0<*>) {
        val ins = wrapped as PermissionRequest
        ins.finishCallback = FinishAction(call)
    }





    /**
     * Copies the stream to the file using a 64 KiB buffer borrowed from the wrapped LruBytePool.
     * It returns true only after a full copy and close, and returns false on IOException.
     */
    override fun writeStreamToFile(source: Any?, file: File, options: LoadOptions): Boolean {
        val data:InputStream = source as InputStream
        val arrayPool = wrapped as LruBytePool
        val buffer = arrayPool.acquire(ByteArray::class.java, 64*1024) as ByteArray
        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(file)
            var numRead: Int
            while (true) {
                numRead = data.read(buffer)
                if (numRead == -1) {
                    break
                }
                fos.write(buffer, 0, numRead)
            }
            // The stream is nulled after a successful close so that the finally block does not
            // close it twice.
            fos.close()
            fos = null
            return true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", Log.DEBUG)
        } finally {

            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                    // Ignored
                }
            }
            // The buffer goes back to the pool on every path, success or failure.
            arrayPool.release(buffer)
        }
        return false
    }

    override fun then(task: Task<Any?>): Any? {
        return null
    }

    override fun readUnsignedShort(): Int {
        // Big-endian: bytes 0x12 then 0x34 give (0x12 shl 8) or 0x34 = 0x1234. Each part comes
        // from readShort, which reads one byte.
        var nativeLong = readShort().toInt() shl (8)
        nativeLong = nativeLong or readShort().toInt()
        return nativeLong
    }

    override fun createSha256Digester(): Any {
        try {
            // Java platforms are required to provide SHA-256, so the checked exception is rethrown
            // unchecked and not declared.
            return DigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Reads one byte, 0 to 255, and throws EndOfFileException at end of stream so callers never
     * see -1.
     */
    override fun readShort(): Short {
        var nativeLong = (wrapped as InputStream).read()
        if (nativeLong == -1) {
            throw EndOfFileException()
        } else {
            return nativeLong.toShort()
        }
    }

    override fun transformResource(arg0: LoadedResource?, arg1: LoadOptions): LoadedResource? {
        val resources = wrapped as Resources
        // A null resource passes through as null; otherwise it is wrapped together with the
        // Resources.
        if(arg0!=null){
            return LazyDrawableResource(resources,arg0)
        }else{
            return null
        }

    }

    /**
     * Width and height both return the collapsed size, and both paddings return the collapsed
     * padding, so the reported size stays square.
     */
    override fun getHeight(): Int {
        val nativeLong = (wrapped as ExtendedFloatingActionButton).collapsedSize
        return nativeLong
    }

    override fun getPaddingStart(): Int {
        val nativeLong = (wrapped as ExtendedFloatingActionButton).collapsedPadding
        return nativeLong
    }

    override fun getPaddingEnd(): Int {
        val nativeLong = (wrapped as ExtendedFloatingActionButton).collapsedPadding
        return nativeLong
    }

    override fun getWidth(): Int {
        val nativeLong = (wrapped as ExtendedFloatingActionButton).collapsedSize
        return nativeLong
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(this.getWidth(),
                this.getHeight())
    }

    /**
     * BufferUtils.rewind runs on the buffer in finally, whether getType returns or throws.
     */
    override fun getImageType(arg0: HeaderParser): ImageType {
        try {
            return arg0.getType(wrapped as ByteBuffer)
        } finally {
            BufferUtils.rewind(wrapped as ByteBuffer)
        }
    }

    /**
     * Loops because one read may return fewer bytes than asked. Asking for 10 from a stream
     * holding 4 returns 4. It throws only when no byte was read before the end of the stream, and
     * a request for 0 returns 0 without reading.
     */
    override fun readFully(arg0: Int, arg1: ByteArray): Int {
        var nativeLong :Int = 0
        var nativeLong4 : Int = -999
        while (nativeLong < arg0) {
            nativeLong4 = (wrapped as InputStream).read(arg1, nativeLong, arg0 - nativeLong)
            if (nativeLong4 == -1) {
                break
            }
            nativeLong = nativeLong + nativeLong4
        }
        if (nativeLong == 0 && nativeLong4 == -1) {
            throw EndOfFileException()
        }
        return nativeLong
    }

    /**
     * Returns how many bytes were actually skipped. For example, skip(10) with 6 bytes left skips
     * 6, then a failed skip plus read() returning -1 stops the loop, and the result is 6.
     */
    override fun skip(arg0: Long): Long {
        if (arg0 < 0) {
            return 0
        }
        var result :Long = arg0
        while (result > 0) {
            var time :Long = (wrapped as InputStream).skip(result)
            // Each byte read here counts as one skipped byte.
            if (time <= 0) {
                // Fall back to read() when skip() makes no progress
                if ((wrapped as InputStream).read() == -1) {
                    break
                }
                time = 1
            }
            result -= time
        }
        return arg0 - result
    }

    override fun OOO(arg0: View, arg1: WindowInsetsCompat, arg2: ooo000OOo0_2): WindowInsetsCompat {
        val bottomAppBar = wrapped as BottomAppBar
        // Each of the three bar flags controls whether the bottom, left or right inset is
        // recorded. Only changes to the left or right inset trigger the work below.
        if (bottomAppBar.OooOo0) {
            bottomAppBar.oOoooo0O0O = arg1.systemWindowInsetBottom
        }
        var leftChanged = false
        if (bottomAppBar.o0oOO00) {
            leftChanged = bottomAppBar.oo0oOoOO0OooO != arg1.systemWindowInsetLeft
            bottomAppBar.oo0oOoOO0OooO = arg1.systemWindowInsetLeft
        }
        var rightChanged = false
        if (bottomAppBar.oOOooOooO0O0) {
            rightChanged = bottomAppBar.oooo00O0oo0 != arg1.systemWindowInsetRight
            bottomAppBar.oooo00O0oo0 = arg1.systemWindowInsetRight
        }
        // When a side inset changes, the two non-null members on the bar are cancelled before the
        // two bar methods are called. The insets are returned unconsumed.
        if (leftChanged || rightChanged) {
            if (bottomAppBar.OOO != null) {
                bottomAppBar.OOO!!.cancel()
            }
            if (bottomAppBar.ooo0 != null) {
                bottomAppBar.ooo0!!.cancel()
            }
            bottomAppBar.oOOo()
            bottomAppBar.o0oOoOOo0()
        }
        return arg1
    }

    override fun onApplyWindowInsets(arg0: View, arg1: WindowInsetsCompat): WindowInsetsCompat {
        when(id){
            9 -> {
                val appBarLayout = wrapped as AppBarLayout
                // Insets are kept only when the layout fits system windows; otherwise null is
                // stored.
                val insets : WindowInsetsCompat? =
                    if (ViewCompat.getFitsSystemWindows(appBarLayout))
                        arg1
                    else
                        null;

                // Comparing first avoids a layout pass when nothing changed.
                if (!ObjectsCompat.equals(appBarLayout.OoooO0OO00o, insets)) {
                    appBarLayout.OoooO0OO00o = insets;
                    // Only set our will not draw flag if we have a top inset added
                    appBarLayout.setWillNotDraw(!(appBarLayout.oo0oOoOO0OooO != null
                            && appBarLayout.topInset > 0))
                    appBarLayout.requestLayout();
                }
                return arg1
            }
            else ->{
                val scrimInsetsFrameLayout = wrapped as ScrimInsetsFrameLayout
                // The Rect is created on first use and then updated in place on each dispatch.
                if (scrimInsetsFrameLayout.ooo0O0oOooO == null) {
                    scrimInsetsFrameLayout.ooo0O0oOooO = Rect()
                }
                (wrapped as ScrimInsetsFrameLayout).ooo0O0oOooO!!.set(arg1.systemWindowInsetLeft,arg1.systemWindowInsetTop,arg1.systemWindowInsetRight,arg1.systemWindowInsetBottom)
                (wrapped as ScrimInsetsFrameLayout).Ooo000OoO(arg1);
                (wrapped as ScrimInsetsFrameLayout).setWillNotDraw(
                    !arg1.hasSystemWindowInsets() || (wrapped as ScrimInsetsFrameLayout).ooo0O0000O00 == null)
                ViewCompat.postInvalidateOnAnimation(wrapped as ScrimInsetsFrameLayout)
                // The system insets are consumed, so child views do not receive them.
                return arg1.consumeSystemWindowInsets()
            }

        }

    }

    /**
     * Draws the host's drawable directly onto the given canvas, within whatever bounds that
     * drawable already has.
     */
    override fun drawOverlay(canvas: Canvas) {
        (wrapped as OverlayHost).drawable.draw(canvas)
    }
}
