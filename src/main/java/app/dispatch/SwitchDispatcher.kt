/*
 * A single class implements many unrelated callback interfaces, and the constructor's kind picks
 * which behaviour each callback runs. The same number means different things in different methods:
 * kind 0 stores a backup path in onActivityResult but selects a Transition curve in
 * getInterpolation, so callers must pass the kind meant for the interface they use.
 * onActivityResult stores picked locations in AppConfig, and for some kinds it also starts a
 * folder task or imports legacy JSON files. resolveDataSpec splits a marker-joined uri into a url
 * and JSON headers. The remaining methods route by kind to fixed library calls. The only state
 * outside kind is the shared MultiRoleAdapter.instance, which is created once.
 */
package app.dispatch

import analytics.AnalyticsLogger
import app.backup.FolderPathTask
import app.backup.FolderUriTask
import app.lazy.LazyHolders
import app.reader.core.help.config.AppConfig
import app.reader.core.help.storage.LegacyDataImporter
import app.utils.GsonProvider
import appcontext.AppContextHolder
import component.InstanceFactory
import component.QualifiedKey
import container.DependencyContainer
import converters.Converter
import executor.MainThreadExecutor
import filepath.PathUtils
import filepicker.FilePickResult
import fileutil.FileHelper
import imageio.GlideRegistry
import imageio.MultiRoleAdapter
import imageio.RegistryModule
import Zalnoren.AppHelper
import uriutil.UriUtils

import android.net.Uri
import android.os.Bundle
import android.view.SurfaceView

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.documentfile.provider.DocumentFile
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Bundleable
import androidx.media3.common.ColorInfo
import androidx.media3.common.DebugViewProvider
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Format
import androidx.media3.common.HeartRating
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Ooo000OoO_2
import androidx.media3.common.PercentageRating
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.StreamKey
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.mp4.Track

import cn.hutool.core.annotation.AnnotationUtil
import cn.hutool.core.collection.CollUtil
import cn.hutool.core.lang.ConsistentHash
import cn.hutool.core.lang.Editor
import cn.hutool.core.lang.Filter
import cn.hutool.core.lang.Matcher
import cn.hutool.core.lang.func.Supplier1
import cn.hutool.core.lang.hash.Hash32
import cn.hutool.core.map.MapUtil
import cn.hutool.core.net.NetUtil
import cn.hutool.core.text.CharSequenceUtil
import cn.hutool.core.util.CharUtil
import cn.hutool.core.util.ReflectUtil

import com.bumptech.glide.ToastUtils
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.base.Function
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar

import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.net.InetAddress
import java.util.Objects

// kind selects which of the callbacks below this instance stands for
class SwitchDispatcher(val kind: Int) : InstanceFactory, Converter, SuccessContinuation<Any?, Any?>,
    OnUserEarnedRewardListener, ResolvingDataSource.Resolver, SearchView.OnCloseListener, Interpolator,
    Bundleable.Creator<Bundleable>, DebugViewProvider, Function<Any?, Any?>, ActivityResultCallback<Any?>,
    Filter<Any?>, Hash32<Any?>, Matcher<Any?>, Supplier1<Any?, Any?>, Editor<Any?> {

    /**
     * Every branch casts o to FilePickResult, so any other result type throws ClassCastException.
     * A null uri makes every branch do nothing.
     */
    override fun onActivityResult(o: Any?) {
        when (kind) {
            0 -> {
                val uri = (o as FilePickResult).uri
                if (uri != null) {
                    if (UriUtils.isContentScheme(uri)) {
                        AppConfig.setBackupPath(uri.toString())
                    } else {
                        AppConfig.setBackupPath(uri.path)
                    }
                }
            }
            // This stores the location in the same way as kind 0, then launches a folder task for
            // it. The content branch passes the Uri itself, and the other branch passes the plain
            // path string.
            1 -> {
                val uri = (o as FilePickResult).uri
                if (uri != null) {
                    if (UriUtils.isContentScheme(uri)) {
                        AppConfig.setBackupPath(uri.toString())
                        AppHelper.launch(null, null, null, FolderUriTask(uri, null), 15)
                    } else {
                        val path = uri.path
                        // A non-content uri whose path is null is skipped entirely: nothing is
                        // stored and no task is launched.
                        if (path != null) {
                            AppConfig.setBackupPath(path)
                            AppHelper.launch(null, null, null, FolderPathTask(path, null), 15)
                        }
                    }
                }
            }
            // This imports legacy backup JSON from the picked folder. Each file is imported inside
            // its own runCatching, so a failure in one file still lets the others run. A success
            // toast joins a fixed prefix with whatever the importer returns. A failure hands a
            // fixed prefix, the throwable's localizedMessage and the context to Ooo000OoO_2.OO.
            2 -> {
                val uri = (o as FilePickResult).uri
                if (uri != null) {
                    val context = AppContextHolder.getContext()
                    if (UriUtils.isContentScheme(uri)) {
                        // If fromTreeUri returns null, the import ends silently with no toast.
                        val file = DocumentFile.fromTreeUri(context, uri)
                        if (file != null) {
                            for (doc in file.listFiles()) {
                                // Children are matched by exact file name, so any other file in
                                // the tree is ignored. Files are handled in listing order, not in
                                // a fixed order.
                                when (doc.name) {
                                    "myBookShelf.json" -> runCatching {
                                        ToastUtils.toast(
                                            context,
                                            "\u6210\u529f\u5bfc\u5165\u4e66\u7c4d"
                                                    + LegacyDataImporter.importBookshelf(UriUtils.readText(context, doc.uri))
                                        )
                                    }.onFailure {
                                        Ooo000OoO_2.OO("\u5bfc\u5165\u4e66\u7c4d\u5931\u8d25\n", it.localizedMessage, context)
                                    }
                                    "myBookReplaceRule.json" -> runCatching {
                                        ToastUtils.toast(
                                            context,
                                            "\u6210\u529f\u5bfc\u5165\u66ff\u6362\u89c4\u5219"
                                                    + LegacyDataImporter.importReplaceRules(UriUtils.readText(context, doc.uri))
                                        )
                                    }.onFailure {
                                        Ooo000OoO_2.OO("\u5bfc\u5165\u66ff\u6362\u89c4\u5219\u5931\u8d25\n", it.localizedMessage, context)
                                    }
                                    "myBookSource.json" -> runCatching {
                                        ToastUtils.toast(
                                            context,
                                            "\u6210\u529f\u5bfc\u5165\u4e66\u6e90"
                                                    + LegacyDataImporter.importBookSources(UriUtils.readText(context, doc.uri))
                                        )
                                    }.onFailure {
                                        Ooo000OoO_2.OO("\u5bfc\u5165\u6e90\u5931\u8d25\n", it.localizedMessage, context)
                                    }
                                }
                            }
                        }
                    } else {
                        // The path branch reads fixed child names in a fixed order: bookshelf,
                        // then sources, then replace rules.
                        val path = uri.path
                        if (path != null) {
                            // A missing bookshelf or source file makes readText throw inside
                            // runCatching, and that is reported through the failure path.
                            val file = File(path)
                            runCatching {
                                ToastUtils.toast(
                                    context,
                                    "\u6210\u529f\u5bfc\u5165\u4e66\u7c4d"
                                            + LegacyDataImporter.importBookshelf(
                                        FileHelper.Paths.resolveChild(file, "myBookShelf.json").readText()
                                    )
                                )
                            }.onFailure {
                                Ooo000OoO_2.OO("\u5bfc\u5165\u4e66\u7c4d\u5931\u8d25\n", it.localizedMessage, context)
                            }
                            runCatching {
                                ToastUtils.toast(
                                    context,
                                    "\u6210\u529f\u5bfc\u5165\u4e66\u6e90"
                                            + LegacyDataImporter.importBookSources(
                                        PathUtils.childFile(file, "myBookSource.json").readText()
                                    )
                                )
                            }.onFailure {
                                Ooo000OoO_2.OO("\u5bfc\u5165\u6e90\u5931\u8d25\n", it.localizedMessage, context)
                            }
                            runCatching {
                                val replaceRuleFile = PathUtils.childFile(file, "myBookReplaceRule.json")
                                // Only the replace-rule file is checked with exists() first. A
                                // missing rule file produces an informational toast instead of a
                                // failure report.
                                if (replaceRuleFile.exists()) {
                                    ToastUtils.toast(
                                        context,
                                        "\u6210\u529f\u5bfc\u5165\u66ff\u6362\u89c4\u5219"
                                                + LegacyDataImporter.importReplaceRules(replaceRuleFile.readText())
                                    )
                                } else {
                                    ToastUtils.toast(context, "\u672a\u627e\u5230\u66ff\u6362\u89c4\u5219")
                                }
                            }.onFailure {
                                Ooo000OoO_2.OO("\u5bfc\u5165\u66ff\u6362\u89c4\u5219\u5931\u8d25\n", it.localizedMessage, context)
                            }
                        }
                    }
                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 stores the picked uri string as the tree uri,
                // whatever its scheme.
                val uri = (o as FilePickResult).uri
                if (uri != null) {
                    AppConfig.setTreeUri(uri.toString())
                }
            }
        }
    }

    /**
     * Returning false lets SearchView run its default close behaviour of clearing the query and
     * collapsing.
     */
    override fun onClose(): Boolean {
        return false
    }

    /**
     * Kinds 7 to 28 each restore one media3 type from the bundle. Kinds with no case, including 11
     * and anything below 7 or above 28, fall through to Player.PositionInfo.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (kind) {
            7 -> AdPlaybackState.Ooo000OoO(bundle)
            8 -> AdPlaybackState.AdGroup.Ooo000OoO(bundle)
            9 -> AudioAttributes.Ooo000OoO(bundle)
            10 -> ColorInfo.Ooo000OoO(bundle)
            12 -> DeviceInfo.Ooo000OoO(bundle)
            13 -> Format.Ooo000OoO(bundle)
            14 -> HeartRating.Oo000oo0(bundle)
            15 -> MediaItem.Ooo000OoO(bundle)
            16 -> MediaItem.AdsConfiguration.Ooo000OoO(bundle)
            17 -> MediaItem.ClippingConfiguration.Ooo000OoO(bundle)
            18 -> MediaItem.DrmConfiguration.Ooo000OoO(bundle)
            19 -> MediaItem.LiveConfiguration.Ooo000OoO(bundle)
            20 -> MediaItem.LocalConfiguration.Ooo000OoO(bundle)
            21 -> StreamKey.fromBundle(bundle)
            22 -> MediaItem.RequestMetadata.Ooo000OoO(bundle)
            23 -> MediaItem.SubtitleConfiguration.Ooo000OoO(bundle)
            24 -> MediaMetadata.Ooo000OoO(bundle)
            25 -> PercentageRating.Oo000oo0(bundle)
            26 -> PlaybackException(bundle)
            27 -> PlaybackParameters.Ooo000OoO(bundle)
            28 -> Player.Commands.Ooo000OoO(bundle)
            else -> Player.PositionInfo.Ooo000OoO(bundle)
        }
    }

    // The uri may carry JSON headers after the marker: url<marker>headers
    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        // Only uris that contain the marker are rewritten; any other spec is returned as the same
        // object.
        if (dataSpec.uri.toString().contains("\ud83d\udea7")) {
            val split: List<String>
            val res: DataSpec
            try {
                // The split is made on every occurrence of the marker. Only parts 0 and 1 are
                // used, so any text after a second marker is dropped. If this step fails, the
                // original spec comes back unchanged.
                split = dataSpec.uri.toString().split("\ud83d\udea7")
                res = dataSpec.withUri(Uri.parse(split[0]))
            } catch (e: Exception) {
                return dataSpec
            }
            return try {
                val gson = GsonProvider.getGson()
                // The target Type comes from LazyHolders.mapType and is cast to Type before being
                // handed to Gson.
                val headers: Map<String, String> = gson.fromJson(split[1], LazyHolders.mapType.value as Type)
                res.withAdditionalHeaders(headers)
            } catch (e: Exception) {
                res
            }
        }
        return dataSpec
    }

    /**
     * Kinds 0 to 5 each select one Transition function, and all other kinds use the last one. The
     * input fraction is passed through without change.
     */
    override fun getInterpolation(input: Float): Float {
        return when (kind) {
            0 -> Transition.Oo00(input)
            1 -> Transition.oooo0O00o0(input)
            2 -> Transition.Ooo000OoO(input)
            3 -> Transition.Oo000oo0(input)
            4 -> Transition.ooo0(input)
            5 -> Transition.OOO(input)
            else -> Transition.ooo0O0000O00(input)
        }
    }

    /**
     * The input is ignored, and the result is an already-completed task whose result is null.
     */
    override fun then(o: Any?): Task<Any?> {
        return Tasks.forResult(null)
    }

    /**
     * The requested width and height are forwarded unchanged, and the result may be null.
     */
    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? {
        return DebugViewProvider.Oo000oo0(width, height)
    }

    /**
     * This logs a fixed event name and label. The reward item's type and amount are not read.
     */
    override fun onUserEarnedReward(it: RewardItem) {
        AnalyticsLogger.logEvent("rewarded_interstitial_ad", "\u89c2\u770b\u5b8c\u6210")
    }

    /**
     * Anything that is not a Map.Entry throws ClassCastException before MapUtil is reached.
     */
    override fun edit(obj: Any?): Any? {
        return MapUtil.OOO(obj as Map.Entry<*, *>)
    }

    /**
     * Kinds 18, 19, 20, 25 and the default cast obj to Char, so null or a non-Char throws. For
     * example, kind 18 returns true for 'a' and false for 'A'. Kinds 26 and 28 accept a null
     * CharSequence.
     */
    override fun match(obj: Any?): Boolean {
        return when (kind) {
            10 -> Objects.nonNull(obj)
            18 -> Character.isLowerCase(obj as Char)
            19 -> Character.isUpperCase(obj as Char)
            20 -> Character.isLetter(obj as Char)
            25 -> Character.isDigit(obj as Char)
            26 -> CharSequenceUtil.isNotBlank(obj as CharSequence?)
            28 -> CharSequenceUtil.isNotEmpty(obj as CharSequence?)
            else -> CharUtil.isBlankChar(obj as Char)
        }
    }

    /**
     * Kind 0 turns a Bundleable into its Bundle. Every other kind expects a Track and throws
     * ClassCastException on anything else.
     */
    override fun apply(obj: Any?): Any? {
        return when (kind) {
            0 -> (obj as Bundleable).toBundle()
            else -> Mp4Extractor.Oo000oo0(obj as Track)
        }
    }

    /**
     * Kind 7 hashes with CollUtil, and every other kind uses ConsistentHash.
     */
    override fun hash32(obj: Any?): Int {
        return when (kind) {
            7 -> CollUtil.ooo0O0oOooO(obj)
            else -> ConsistentHash.Ooo000OoO(obj)
        }
    }

    /**
     * Kinds 0 to 7 return Firebase registrar products or executors. Kinds 1 to 3 call get() on
     * holders in ExecutorsRegistrar, and kind 4 returns the one MainThreadExecutor.INSTANCE. Every
     * other kind builds a GlideRegistry.
     */
    override fun create(container: DependencyContainer): Any? {
        return when (kind) {
            0 -> AbtRegistrar.Ooo000OoO(container)
            1 -> ExecutorsRegistrar.Ooo000OoO.get()
            2 -> ExecutorsRegistrar.Oo00.get()
            3 -> ExecutorsRegistrar.Oo000oo0.get()
            4 -> MainThreadExecutor.INSTANCE
            5 -> TransportRegistrar.Ooo000OoO(container)
            6 -> FirebaseInstallationsRegistrar.Ooo000OoO(container)
            7 -> FirebasePerfRegistrar.Ooo000OoO(container)
            else -> {
                // This collects whatever set the container holds for the RegistryModule key; an
                // empty set is passed on as it is.
                val moudles = container.setOf(QualifiedKey.of(RegistryModule::class.java))
                // Lazily created shared instance, double-checked
                var glideRegistr: MultiRoleAdapter? = MultiRoleAdapter.instance
                // The first read skips the lock once the adapter exists. The second read inside
                // the lock means two racing threads end up with the same instance, rather than
                // each building and storing its own.
                if (glideRegistr == null) {
                    synchronized(MultiRoleAdapter::class.java) {
                        glideRegistr = MultiRoleAdapter.instance
                        if (glideRegistr == null) {
                            glideRegistr = MultiRoleAdapter(0)
                            MultiRoleAdapter.instance = glideRegistr
                        }
                    }
                }
                // Each call of this kind builds a new GlideRegistry, but every registry shares the
                // single MultiRoleAdapter.
                GlideRegistry(moudles, glideRegistr)
            }
        }
    }

    /**
     * Every branch wraps obj as the cause of a new RuntimeException. A null obj gives an exception
     * with no cause, and a non-Exception throws ClassCastException.
     */
    override fun get(obj: Any?): Any? {
        return when (kind) {
            11 -> RuntimeException(obj as Exception?)
            12 -> RuntimeException(obj as Exception?)
            13 -> RuntimeException(obj as Exception?)
            14 -> RuntimeException(obj as Exception?)
            15 -> RuntimeException(obj as Exception?)
            else -> RuntimeException(obj as Exception?)
        }
    }

    /**
     * Kinds 4 to 9 and 22 to 24 have their own tests, and every other kind casts obj to Char?.
     * Kind 8 accepts a string of spaces while kind 9 rejects it, because isNotEmpty counts
     * whitespace but isNotBlank does not.
     */
    override fun accept(obj: Any?): Boolean {
        return when (kind) {
            4 -> AnnotationUtil.ooo0O0000O00(obj as Method?)
            5 -> ReflectUtil.isGetterOrSetterIgnoreCase(obj as Method?)
            6 -> Objects.nonNull(obj)
            8 -> CharSequenceUtil.isNotEmpty(obj as CharSequence?)
            9 -> CharSequenceUtil.isNotBlank(obj as CharSequence?)
            22 -> NetUtil.Ooo000OoO(obj as InetAddress?)
            23 -> NetUtil.Oo000oo0(obj as InetAddress?)
            24 -> NetUtil.Oo00(obj as InetAddress?)
            else -> CharSequenceUtil.Oo000oo0(obj as Char?)
        }
    }
}
