/*
 * Implements many callback and evaluator interfaces in one class whose only state is kind, which
 * get() reads to decide what object to supply. The secondary constructors choose kind when a
 * caller does not pass it. The geometry methods work as a set: computeBounds builds a FitResult
 * that isScrollable and applyInset then read. Settings come from createSpring, which parse
 * delegates to. The companion's static helpers share Book2.cache to fetch and refresh books by
 * name and origin.
 */
package app.reader

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import app.ads.AdLoadCallback
import app.bitmap.BitmapPool
import app.dialog.ConfirmDialog
import app.delegate.EpubBookParser
import app.executor.ExecutorWrapper
import app.flags.FeatureFlags
import Zalnoren.AppHelper
import app.limits.Limits
import app.media.MediaInitializer
import app.morph.FadeEvaluator
import app.morph.FadeResult
import app.morph.FitEvaluator
import app.morph.FitResult
import app.morph.MorphMath
import app.provider.InstanceProvider
import app.settings.Settings
import app.settings.SettingsParser
import app.text.QuotingChecker
import app.threading2.UncaughtErrorHandler
import app.util.Strings
import app.value.IntHolder
import image.transition.TransitionCallback
import image.transition.TransitionFactory
import kotlinx.coroutines.O0oo0o0o_2
import org.json.JSONObject
import reader.app.base.help.book.Book2
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

open class ReaderBridge
   constructor(
  @JvmField var kind:Int
  ) : UncaughtErrorHandler, TransitionCallback, TransitionFactory , com.bumptech.glide.manager.ooo0_2,com.bumptech.glide.manager.ooo0O0oOooO_2,MediaInitializer,InstanceProvider,FitEvaluator,FadeEvaluator,QuotingChecker,SettingsParser,com.google.protobuf.OoooOo_2,com.google.protobuf.O0Oo,AdLoadCallback{
  final override fun onRecycle(o: Any) {

  }

  final override fun onError(e: Throwable) {

      // Wrapping and rethrowing sends the failure up the calling thread instead of swallowing it.
      throw RuntimeException("Request threw uncaught throwable", e)

  }

  final override fun createPathStyle(f: Float, i: Float, f2: Float): FadeResult {
      // Passes the fixed values 255 and 0 with the three inputs to MorphMath.lerpInt, then pairs
      // the result with a fixed 255 and false.
      val valueFromZIndex = MorphMath.lerpInt(255, i, f2, 0, f)
      return FadeResult(valueFromZIndex, 255, false)
  }

  final override fun computeBounds(
      f: Float,
      i: Float,
      f2: Float,
      f3: Float,
      f4: Float,
      f5: Float,
      f6: Float
  ): FitResult {
      val zIndexFromSensor: Float =
          MorphMath.lerpFloat(f4, f6, i, f2, f, true)
      // Both ratios divide by caller values, so an f4 or f6 of zero gives Infinity or NaN rather
      // than an exception.
      val f7: Float = zIndexFromSensor / f4
      val f8: Float = zIndexFromSensor / f6
      val f9: Float = f7 * f3
      val f10: Float = f8 * f5
      return FitResult(f7, f8, f9, zIndexFromSensor, f10, zIndexFromSensor)
  }

  final override fun Ooo000OoO(ooo: com.bumptech.glide.manager.OOO) {

  }

  final override fun onRestore(bundle: Bundle?) {
      // The bundle is ignored, and every restore sets log level 3 on the shared parser.
      EpubBookParser.INSTANCE_ZIP.logLevel(3)
  }

      open fun isWrapper(): Boolean {
          // The base class returns false and only subclasses that also implement RefreshCallback
          // return true.
          return this is RefreshCallback
      }


      final override fun applyInset(o: RectF, f: Float, o1: FitResult) {
          // Half the width difference, scaled by f, comes off each side: startWidth 100, endWidth
          // 60 and f 0.5 move left in by 10 and right in by 10.
          val finalMaxDisplayTranslationX: Float = Math.abs(o1.endWidth - o1.startWidth) / 2.0f * f
          o.left = o.left + finalMaxDisplayTranslationX
          o.right = o.right - finalMaxDisplayTranslationX
      }

      final override fun setMetadataSource(retriever: MediaMetadataRetriever, o: Any) {
          (o as ParcelFileDescriptor).fileDescriptor.let { retriever.setDataSource(it) }
      }


      @Throws(IOException::class)
      final override fun setSource(extractor: MediaExtractor, o: Any) {
          (o as ParcelFileDescriptor).fileDescriptor.let { extractor.setDataSource(it) }
      }

      final override fun onBitmap(bitmap: Bitmap, o: BitmapPool) {

      }

      final override fun onFinish() {

      }
      // Secondary constructors fix kind: the no-argument form gives 20, an Any gives 23, and a
      // Strings gives 27, while the object passed beside an Int is ignored.
      constructor(i: Int, o: Any?) : this(i)
      constructor(o: Any) : this(23)
      constructor(o: Strings) : this(27, null)

      constructor() :
              this(20, null)

      final override fun ooo0(i: Int, i2: Int, array: ByteArray): ByteArray {
          val bArr = ByteArray(i2)
          // System.arraycopy throws if offset i plus length i2 runs past the source array, and the
          // ByteArray constructor throws first if i2 is negative.
          System.arraycopy(array, i, bArr, 0, i2)
          return bArr
      }

      final override fun onReset() {
      }

      final override fun needsQuoting(text: String?): Boolean {
          if(text == null){
              // Null never needs quoting, while an empty string always does.
              return  false;
          }
          val length = text.length
          if (length == 0) {
              return true
          }

          // check surrounding whitespace
          if (text.trim { it <= ' ' } != text) return true

          val first = text[0]
          if (O0oo0o0o_2.ccO0O0O(first) || O0oo0o0o_2.o0oOooO(first)) {
              return true
          }

          // structural characters after the first one need quoting
          for (i in 1 until length) {
              val ch = text[i]
              if (ch == '}' || ch == ']' || ch == ',' || ch == ':' || O0oo0o0o_2.o0oOooO(ch)) {
                  return true
              }
          }
          if (O0oo0o0o_2.oo0O(text)) return true
          var i = 0
          var ch = text[i]

          // text that reads as a number is quoted too
          when (ch) {
              '0','1','2','3','4','5','6','7','8','9','-'->{

              }
              else -> return false
          }
          i++
          while(i < length){
              ch = text[i]
              if (ch !in '0'..'9'){
                  break
              }
              i++
          }
          if (i == length) return true
          // If ch is not a dot, the next loop stops at once on the same non-digit, so i stays put.
          if (ch == '.') i++
          while (i < length){
              ch = text[i]
              if (ch !in '0'..'9') break
              i++
          }
          if (i == length) return true
          if (ch == 'E' || ch == 'e') {
              i++
              if (i == length) return false
              ch = text[i]
              if (ch == '+' || ch == '-') {
                  i++
              }
          }
          if (i == length) return false
          while (i < length){
              ch = text[i]
              if (ch !in '0'..'9'){
                  break
              }
              i++
          }
          return i == length

      }

      open fun applyScale(f: Float, f2: Float, f3: Float, holder: OwnerHolder) {
          // Only f is used, drawing a horizontal line to (f, 0), and f2 and f3 are ignored.
          holder.lineTo(f, 0f)
      }

      final override fun OOO(ooo: com.bumptech.glide.manager.OOO) {
          ooo.onStart()
      }



      final override fun get(): Any {
          return when (kind) {
              // Every call for kind 12 creates and wraps a new single-thread executor, and each
              // other kind gets a fresh IntHolder(1).
              12 -> ExecutorWrapper(Executors.newSingleThreadExecutor())
              else -> IntHolder(1)
          }
      }

      final override fun isScrollable(result: FitResult): Boolean {
          return result.startWidth > result.endWidth
      }

      final override fun parse(o: AppHelper, json: JSONObject): Settings {
          // The JSON is not read, so every call yields a fresh default Settings.
          return createSpring(o)
      }
      companion object{
          @JvmStatic
          fun openBook(context: Context, string: String) {
              val intent = Intent(context, ConfirmDialog::class.java).apply {
                  // Starting an activity from a non-Activity context requires
                  // FLAG_ACTIVITY_NEW_TASK.
                  addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  putExtra("key", string)
              }
              context.startActivity(intent)
          }

          @JvmStatic
          fun getBook(bookName: String, bookOrigin: String): Book2 {
              var book = Book2.cache[bookName + bookOrigin]?.get()
              // A miss or a cleared weak reference both build a new Book2, which is cached only
              // weakly and can be collected once callers drop it.
              if (book == null) {
                  book = Book2(bookName, bookOrigin)
                  Book2.cache[Strings.concat(bookName, bookOrigin)] = WeakReference(book)
              }
              return book
          }

          @JvmStatic
          fun createSpring(o: AppHelper): Settings {
              val pending = Limits(8, 4)
              val sizeBytes = FeatureFlags(
                  true,
                  false,
                  false
              )

              // The deadline is one hour, 3,600,000 ms, after the moment of the call, and o is not
              // used.
              val timeoutMs = System.currentTimeMillis() + (60 * 60 * 1000L) // 1小时超时


              val model = Settings(timeoutMs, pending, sizeBytes, 10.0, 1.2, 60)
              return model
          }

          @JvmStatic
          fun dpToPx(context: Context?, dpValue: Float): Int {
              // A null context throws NullPointerException here.
              val density: Float = context!!.getResources().getDisplayMetrics().density
              // Adding 0.5 before truncation rounds positive values: 10dp at density 2.625 is
              // 26.25, plus 0.5 gives 26.75, which becomes 26.
              return (dpValue * density + 0.5f).toInt()
          }

          @JvmStatic
          fun refreshBooks() {
              for (entry in Book2.cache) {
                  // Entries whose book has been collected are skipped rather than removed.
                  entry.value.get()?.refresh()
              }
          }
      }
  }
