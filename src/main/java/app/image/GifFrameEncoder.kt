/*
 * Adapts one class to many unrelated callback and adapter interfaces, and each method works on its
 * own with no per-instance state. For GIFs, getEncodeStrategy picks SOURCE and encode copies the
 * decoder's raw byte buffer into a file. For file descriptors, openFileDescriptor opens a
 * read-only ParcelFileDescriptor, getDataClass reports that type and closeResource closes it,
 * while the two media setters read from ByteBuffers. The remaining methods compute alpha values
 * for a color transition, rewrap registrar components, escape text for JSON and lazily create a
 * shared ApiConfig; several callbacks are empty or return fixed values.
 */
package app.image

import bytes.ByteBufferUtils
import components.ComponentFilter
import components.ComponentInfo
import constant.ApiConfig
import defaults.DefaultValues
import events.EventListener
import events.SinkProvider
import files.FileOpener
import filter.StringFilter
import gifdecoder.GifDataDecoder
import imageio.ComponentWrapper
import listener.ClickListener
import load.EncodeOptions
import load.EncodeStrategy
import load.ResourceEncoder
import logging.Logger
import mathutil.MathHelper
import media.ByteBufferDataSource
import media.DataFetcher
import registry.GlideRegistry
import resource.ResourceWrapper
import transition.ColorProvider
import transition.ColorScheme
import transition.ColorUtils

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.manager.ooo0O0oOooO_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import com.google.protobuf.OoooOo_2

import fi.iki.elonen.o0oOooO_2

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.util.ArrayList

/**
 * Declares no fields or constructor parameters, so every instance behaves the same whichever
 * constructor built it.
 */
open class GifFrameEncoder() : FileOpener, ClickListener, DataFetcher, ResourceEncoder, ooo0O0oOooO_2, GlideRegistry,
    ColorProvider, Continuation<Any?, Any?>, StringFilter, OoooOo_2, ComponentFilter, o0oOooO_2,
    EventListener, SinkProvider {

    /**
     * The secondary constructors ignore their argument and only delegate to the no-arg
     * constructor.
     */
    constructor(helper: MathHelper) : this()

    constructor(params: EncoderParams) : this()

    constructor(any: Any?) : this()

    companion object {
        // Both static slots start as null; @JvmField exposes them to Java as plain static fields
        // without getters or setters.
        @JvmField
        var sharedInstance: GifFrameEncoder? = null
        @JvmField
        var defaultInstance: GifFrameEncoder? = null
    }

    /**
     * Splits the start–end range at a midpoint and computes two alpha values at the same progress,
     * then returns them in a ColorScheme with the flag set to false.
     */
    final override fun evaluate(progress: Float, start: Float, end: Float): ColorScheme {
        // mid is where the two ramps meet; MathHelper.blend builds it from end and start with a
        // 0.35 factor.
        val mid = MathHelper.blend(end, start, 0.35f, start)
        // startAlpha is interpolated between 255 and 0 over the start–mid span, and endAlpha below
        // between 0 and 255 over mid–end.
        val startAlpha = ColorUtils.interpolate(255, start, mid, 0, progress)
        val endAlpha = ColorUtils.interpolate(0, mid, end, 255, progress)
        return ColorScheme(startAlpha, endAlpha, false)
    }

    /**
     * Opens the file read-only, so writes through the returned descriptor fail; a missing file
     * surfaces as FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    final override fun openFileDescriptor(file: File): Any {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * Builds a new list rather than changing the registrar, copying each named component with a
     * ComponentWrapper factory and leaving every other field the same.
     */
    final override fun processRegistrar(registrar: ComponentRegistrar): List<*> {
        val list = ArrayList<Any?>()
        @Suppress("UNCHECKED_CAST")
        for (info in registrar.components as List<ComponentInfo>) {
            var component = info
            val name = component.name
            if (name != null) {
                // wraps the factory so the component keeps its name
                val factory = ComponentWrapper(name, component, 1)
                component = ComponentInfo(name, component.providedTypes, component.dependencies,
                    component.instantiation, component.kind, factory, component.publishedEvents)
            }
            // Unnamed components are added unchanged, so the result always has the same size and
            // order as the input.
            list.add(component)
        }
        return list
    }

    final override fun onAttach() {
    }

    /**
     * Returns a ServerSocket made with the no-arg constructor, which is not yet bound to any
     * address or port.
     */
    @Throws(IOException::class)
    final override fun Ooo000OoO(): ServerSocket {
        return ServerSocket()
    }

    /**
     * Ignores both dimensions and always returns 1.0.
     */
    open fun getRatio(width: Float, height: Float): Float {
        return 1.0f
    }

    /**
     * The source must be a ByteBuffer, or the cast throws ClassCastException; the extractor reads
     * it through a ByteBufferDataSource.
     */
    @Throws(IOException::class)
    final override fun setExtractorSource(retriever: MediaExtractor, source: Any) {
        retriever.setDataSource(ByteBufferDataSource(source as ByteBuffer))
    }

    final override fun onError(e: Throwable) {
    }

    /**
     * Always hands back the shared DefaultValues.EMPTY value and never builds a new one.
     */
    final override fun get(): Any? {
        return DefaultValues.EMPTY
    }

    /**
     * Matches openFileDescriptor and closeResource, which produce and release ParcelFileDescriptor
     * objects.
     */
    final override fun getDataClass(): Class<*> {
        return ParcelFileDescriptor::class.java;
    }

    /**
     * Creates the ApiConfig on first call and returns the same object afterwards. The check and
     * the creation both happen under the class lock, so concurrent callers of this method never
     * create two instances.
     */
    fun getApiConfig(): ApiConfig {
        synchronized(GifFrameEncoder::class.java) {
            if (ApiConfig.instance == null) {
                ApiConfig.instance = ApiConfig()
            }
            return ApiConfig.instance!!
        }
    }

    /**
     * SOURCE fits encode, which writes the GIF's original bytes and not a re-encoded image.
     */
    final override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    final override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
        retriever.setDataSource(ByteBufferDataSource(source as ByteBuffer))
    }

    final override fun onEvent(time: Long, message: String) {
    }

    /**
     * Only accepts a ParcelFileDescriptor, such as one from openFileDescriptor; any other type
     * throws ClassCastException.
     */
    @Throws(IOException::class)
    final override fun closeResource(barcode: Any) {
       (barcode as ParcelFileDescriptor).close();
    }

    /**
     * Unwraps the resource to its GifDrawable and writes the decoder's byte data to the file. It
     * returns true on success and false on IOException, while cast failures are not caught and
     * still propagate.
     */
    final override fun encode(resource: Any, file: File, options: EncodeOptions): Boolean {
        val drawable = (resource as ResourceWrapper).get() as GifDrawable
        return try {
            // asReadOnlyBuffer gives an independent position and limit over the same bytes, so
            // writing does not move the decoder's own buffer.
            ByteBufferUtils.writeToFile(
                (drawable.ooo0O0000O00.Ooo000OoO.Ooo000OoO as GifDataDecoder).data.asReadOnlyBuffer(),
                file
            )
            true
        } catch (e: IOException) {
            Log.isLoggable("GifEncoder", Log.WARN)
            false
        }
    }

    final override fun getHeader(): String? {
        return null
    }

    final override fun onDetach() {
    }

    /**
     * Accepts every line.
     */
    final override fun isAllowed(line: String): Boolean {
        return true
    }

    /**
     * Writes s to the appendable with JSON escapes. Quote, backslash, slash and the named controls
     * get two-character escapes; everything else in the listed ranges gets a six-character escape,
     * and all other characters are copied as they are.
     */
    final override fun writeEscapedJson(appendable: Appendable, s: String) {
        try {
            val length: Int = s.length
            for (i in 0 until length) {
                val ch = s[i]
                when (ch) {
                    '\u000c' -> appendable.append("\\f")
                    '\r' -> appendable.append("\\r")
                    '"' -> appendable.append("\\\"")
                    '/' -> appendable.append("\\/")
                    '\\' -> appendable.append("\\\\")
                    '\b' -> appendable.append("\\b")
                    '\t' -> appendable.append("\\t")
                    '\n' -> appendable.append("\\n")
                    else -> {
                        // control and general punctuation characters are written as \uXXXX
                        if (ch in '\u0000'..'\u001f' || ch in '\u007f'..'\u009f' || ch in '\u2000'..'\u20ff') {
                            appendable.append("\\u")
                            appendable.append("0123456789ABCDEF"[ch.code shr 12 and 0xf])
                            appendable.append("0123456789ABCDEF"[ch.code shr 8 and 0xf])
                            appendable.append("0123456789ABCDEF"[ch.code shr 4 and 0xf])
                            appendable.append("0123456789ABCDEF"[ch.code shr 0 and 0xf])
                        } else {
                            appendable.append(ch)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // Turns the checked IOException from the Appendable into an unchecked one, so callers
            // need not declare it.
            throw RuntimeException("Impossible Error")
        }
    }

    /**
     * Returns null whether the task succeeded or failed.
     */
    final override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            val logger = Logger.instance
            task.exception
            logger.isLoggable(6)
        }
        return null
    }
}
