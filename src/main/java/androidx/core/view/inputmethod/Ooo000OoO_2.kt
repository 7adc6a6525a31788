/*
 * Routes many unrelated callback interfaces through one class that is built with a target object
 * and an integer kind. Each override casts target to the type its call site expects. Where several
 * call sites share one interface, the override branches on kind. Most overrides pass straight to a
 * static helper on the class that owns the callback, and the class keeps no state beyond the two
 * fields. The largest branch, create with a kind other than 0 or 1, builds the crash reporting
 * core from a dependency container: it reads app and build metadata, starts settings loading,
 * checks for a build ID, installs an uncaught exception handler and returns a handle. A kind that
 * does not match the target's real type fails with a ClassCastException at the first cast.
 */
package androidx.core.view.inputmethod

import ads.AdScreen
import analytics.AnalyticsLink
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Display
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SearchView
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.AppInstance
import book.reader.app.base.BaseViewModel
import o00o0o.oo0o.oo0.data.entities.BookSource
import book.reader.app.help.config.LocalConfig
import book.reader.app.utils.ImagePickResult
import book.reader.app.utils.PrefUtils
import book.reader.app.utils.gone
import book.reader.app.utils.visible
import callbacks.ControllerCallback
import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.io.LineHandler
import cn.hutool.core.io.watch.WatchAction
import cn.hutool.core.io.watch.WatchServer
import cn.hutool.core.io.watch.Watcher
import cn.hutool.core.lang.Editor
import cn.hutool.core.lang.Filter
import cn.hutool.core.lang.Matcher
import cn.hutool.core.map.MapUtil
import cn.hutool.core.map.TableMap
import cn.hutool.core.util.ArrayUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.datepicker.oooo0O00o0_2
import com.google.common.util.concurrent.oo0O_2
import common.BuildIdInfo
import common.CollectionArbiter
import common.CoreCallable
import common.CrashController
import common.CrashCore
import common.CrashHandler
import common.InstallIdentity
import common.InstallSource
import common.MarkerFile
import common.RaceContinuation
import common.ReportCoordinator
import common.SessionIdGenerator
import common.SessionTask
import common.SharedUtils
import common.TaskUtils
import components.InstanceFactory
import config.BackgroundConfigScreen
import config.BackgroundImageCallback
import config.CoverConfigScreen
import config.CoverImageCallback
import config.DayBackgroundApplied
import config.NightBackgroundApplied
import config.SavePathBlock
import config.SavePathDoneBlock
import config.SavePathErrorBlock
import config.SaveUriBlock
import config.SaveUriDoneBlock
import config.SaveUriErrorBlock
import config.StorageConfigScreen
import control.SettingsManager
import crash.CrashLogger
import crash.NativeComponent
import crash.NativeComponentProxy
import di.DependencyContainer
import edit.EditActivity
import edit.EditDataLoaded
import edit.EditListFragment
import explore.ExploreScreen
import ext.UriUtils
import folder.FolderScreen
import folder.FolderViewModel
import folder.LoadFolderBlock
import http.RequestFactory
import http.RequestInterceptor
import importer.ImportScreen
import importing.FileImportActivity
import importing.ImportTreeBlock
import installations.InstallationIds
import listener.ItemClickHandler
import logs.SessionLogStore
import picker.PickResult
import provider.ContextTask
import remote.RemoteFolderScreen
import reporting.AnalyticsBridge
import reporting.AnalyticsDeferredProxy
import reporting.FinishSetupTask
import reporting.ReportingHandle
import runtime.RuntimeSupport
import search.SearchScreen
import settings.CacheMode
import settings.SettingsRequestData
import settings.SettingsTask
import shelf.ImportBookScreen
import source.SourcePicker
import spi.RepeatTrimStrategy
import spi.SettingsCall
import startup.StartupTask
import storage.FileStore
import store.StoreAccess
import support.AppSupport
import tasks.ResultContinuation
import tasks.ResultHandler
import theme.ThemeBgImageCallback
import theme.ThemeConfigDialog
import trim.CompositeTrimStrategy
import trim.TrimStrategy
import java.io.File
import java.nio.file.Path
import java.nio.file.WatchEvent
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Predicate

/**
 * One callback object shared by many call sites: [kind] selects the behaviour and
 * [target] is the object the callback works on.
 */
class Ooo000OoO_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener, ListenerSet.Event<Any?>, oo0O_2, ListenerSet.IterationFinishedEvent<Any?>, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, BinarySearchSeeker.SeekTimestampConverter, ActivityResultCallback<Any?>, SearchView.OnCloseListener, SwipeRefreshLayout.OnRefreshListener, NativeAd.OnNativeAdLoadedListener, Filter<Any?>, Editor<Any?>, LineHandler, WatchAction, ItemClickHandler, Matcher<Any?>, InstanceFactory {

    /**
     * Kind 0 records the tapped book source on the picker. Every other kind makes the tapped
     * background image the theme dialog's current background. Both branches read position i from
     * the adapter's Oo000oo0 list, so i must be a valid index into that list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (kind) {
            0 -> {
                val picker = target as SourcePicker
                val sourceAdapter = picker.sourceAdapter
                // The !! throws if the picker has no source adapter. The cast on the next line
                // needs the entry at i to be a BookSource.
                val item = sourceAdapter!!.Oo000oo0.get(i)
                val sourceName = (item as BookSource).bookSourceName
                picker.selectedName = sourceName
                picker.selectedIndex = i
                val nameAdapter = picker.selectedAdapter
                // The selected-name adapter is optional. When it is absent, only the picker's own
                // name and index change and nothing is redrawn.
                if (nameAdapter != null) {
                    nameAdapter.selectedName = sourceName
                }
                if (nameAdapter != null) {
                    // The adapter is given only the new name and not a row position, so every row
                    // is redrawn.
                    nameAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                val dialog = target as ThemeConfigDialog
                val bgAdapter = dialog.bgAdapter
                // The old position is read before it is overwritten so that both rows can be
                // refreshed. For example, moving from 2 to 5 refreshes row 2 and then row 5.
                val prevSelected = bgAdapter.selectedPosition
                bgAdapter.selectedPosition = i
                // A negative previous position is skipped. On a first selection only the new row
                // is refreshed.
                if (prevSelected >= 0) {
                    bgAdapter.notifyItemChanged(prevSelected)
                }
                bgAdapter.notifyItemChanged(bgAdapter.selectedPosition)
                // The list entry must be a String. It becomes bgName, and bgType is set to 1
                // alongside it.
                val selectedBg = dialog.bgAdapter.Oo000oo0.get(i) as String
                dialog.bgName = selectedBg
                dialog.bgType = 1
                dialog.binding.tvBgName.text = dialog.currentBgName.O0OoOO(".")
                dialog.binding.addThemeBgColor.text = dialog.resources.getString(2131886137)
                val addThemeBgColor: View = dialog.binding.addThemeBgColor
                // A colour int of 0 is fully transparent in ARGB, so the colour button loses its
                // fill. Its text colour is then derived from the contrast of the stored background
                // colour.
                addThemeBgColor.setBackgroundColor(0)
                val colorView: TextView = dialog.binding.addThemeBgColor
                colorView.setTextColor(SharedUtils.textColorFor(dialog, AppSupport.contrastOf(StoreAccess.backgroundColor(dialog))))
                val addThemeBgImage = dialog.binding.addThemeBgImage
                // Showing the image preview and hiding ivThemeBg switches the dialog's visible
                // controls to the image choice.
                addThemeBgImage.visible()
                val ivThemeBg = dialog.binding.ivThemeBg
                ivThemeBg.gone()
            }
        }
    }

    /**
     * Kinds 0 and 1 return the stored target unchanged, so the same instance is handed out on
     * every call. Every other kind assembles the crash core from the container and returns a
     * ReportingHandle. It returns null if the app's own package info cannot be read, and it throws
     * if a required build ID is missing.
     */
    override fun create(container: DependencyContainer): Any? {
        when (kind) {
            0, 1 -> {
                return target
            }
            else -> {
                // builds the crash reporting core and starts it
                val app = container.get(AppInstance::class.java) as AppInstance
                // The native and analytics components are taken as deferred values, not resolved
                // instances, and are wrapped in proxies below.
                val nativeDeferred = container.getDeferred(NativeComponent::class.java)
                val analyticsDeferred = container.getDeferred(AnalyticsLink::class.java)
                val installations = container.get(InstallationIds::class.java) as InstallationIds
                // checkNotDeleted runs before app state is read, both here and again before the
                // options read further down.
                app.checkNotDeleted()
                val context: Context = app.applicationContext
                val packageName = context.packageName
                val logger = CrashLogger.instance
                logger.canLog(4)
                val fileStore = FileStore(context)
                val arbiter = CollectionArbiter(app)
                val identity = InstallIdentity(context, packageName, installations, arbiter)
                val nativeProxy = NativeComponentProxy(nativeDeferred)
                val analyticsProxy = AnalyticsDeferredProxy(analyticsDeferred)
                // This named executor is passed to CrashCore. Settings and final setup use the
                // separate startup executor created later.
                val handlerExecutor: ExecutorService = com.bumptech.glide.Oo00_2.Oo000oo0("Crashlytics Exception Handler")
                val breadcrumbBridge = AnalyticsBridge(analyticsProxy)
                val eventBridge = AnalyticsBridge(analyticsProxy)
                val core = CrashCore(app, identity, nativeProxy, arbiter, breadcrumbBridge, eventBridge, fileStore, handlerExecutor)
                app.checkNotDeleted()
                val googleAppId: String = app.options.applicationId
                val appIdentifier = SharedUtils.appIdentifier(context)
                val buildIds = ArrayList<BuildIdInfo>()
                // Build ID metadata comes from three parallel string-array resources. If any
                // lookup yields 0, buildIds stays empty.
                val libsId = SharedUtils.resourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array")
                val archId = SharedUtils.resourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array")
                val buildIdsId = SharedUtils.resourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array")
                if (libsId != 0 && archId != 0 && buildIdsId != 0) {
                    val libraryNames = context.resources.getStringArray(libsId)
                    val archs = context.resources.getStringArray(archId)
                    val ids = context.resources.getStringArray(buildIdsId)
                    // The arrays are used only when all three lengths match, so index i describes
                    // one library in each. For example, three arrays of size 2 give two
                    // BuildIdInfo entries. Any length mismatch also leaves the list empty.
                    if (libraryNames.size == ids.size && archs.size == ids.size) {
                        for (i in ids.indices) {
                            val libraryName = libraryNames[i]
                            val arch = archs[i]
                            val id = ids[i]
                            buildIds.add(BuildIdInfo(libraryName, arch, id))
                        }
                    } else {
                        String.format("Lengths did not match: %d %d %d", libraryNames.size, archs.size, ids.size)
                        logger.canLog(3)
                    }
                } else {
                    String.format("Could not find resources: %d %d %d", libsId, archId, buildIdsId)
                    logger.canLog(3)
                }
                logger.canLog(3)
                for (info in buildIds) {
                    String.format("Build id for %s on %s: %s", info.libraryName, info.arch, info.buildId)
                    logger.canLog(3)
                }
                val contextTask = ContextTask(context, 29)
                val appPackageName: String
                val installerPackage: String?
                val versionCode: String
                val versionName: String
                // Package name, installer and version are read in one block. If the package
                // manager cannot find this app's own package, create returns null and none of the
                // later setup runs.
                try {
                    appPackageName = context.packageName
                    installerPackage = identity.installerPackageName()
                    val packageInfo = context.packageManager.getPackageInfo(appPackageName, 0)
                    versionCode = packageInfo.versionCode.toString()
                    // A null versionName falls back to "0.0". versionCode is the decimal text of
                    // the int field.
                    versionName = packageInfo.versionName ?: "0.0"
                } catch (e: PackageManager.NameNotFoundException) {
                    logger.canLog(6)
                    return null
                }
                val appData = oooo0O00o0_2(googleAppId, appIdentifier, buildIds, installerPackage, appPackageName, versionCode, versionName, contextTask)
                logger.canLog(2)
                // Settings loading, its continuations and FinishSetupTask all run on this
                // executor.
                val startupExecutor: ExecutorService = com.bumptech.glide.Oo00_2.Oo000oo0("com.google.firebase.crashlytics.startup")
                val requestFactory = RequestFactory(null as RequestInterceptor?)
                val version = appData.ooo0O0oOooO as String
                val displayVersion = appData.ooo0 as String
                val installerForSettings = identity.installerPackageName()
                val clock = RuntimeSupport(16)
                val cachedSettingsTask = SettingsTask(clock)
                val settingsFileTask = SettingsTask(fileStore)
                val locale = Locale.US
                // Locale.US keeps the formatted settings address the same whatever the device
                // locale is. Only googleAppId varies in it.
                val settingsUrl = String.format(locale, "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/%s/settings", googleAppId)
                val settingsCall = SettingsCall(settingsUrl, requestFactory)
                val manufacturer = Build.MANUFACTURER
                val forbiddenChars = InstallIdentity.forbiddenCharsRegex
                // Characters matched by forbiddenCharsRegex are removed from each Build field. The
                // device model is the cleaned manufacturer and model joined by a slash.
                val deviceModel = String.format(locale, "%s/%s", manufacturer.replace(forbiddenChars.toRegex(), ""), Build.MODEL.replace(forbiddenChars.toRegex(), ""))
                val osBuild = Build.VERSION.INCREMENTAL.replace(forbiddenChars.toRegex(), "")
                val osDisplay = Build.VERSION.RELEASE.replace(forbiddenChars.toRegex(), "")
                // The instance id is built from the app identifier, the Google app id, the display
                // version and the version. Null entries are skipped in the loop below.
                val idParts = arrayOfNulls<String>(4)
                idParts[0] = SharedUtils.appIdentifier(context)
                idParts[1] = googleAppId
                idParts[2] = displayVersion
                idParts[3] = version
                val normalizedParts = ArrayList<String>()
                for (i in 0 until 4) {
                    val part = idParts[i]
                    if (part != null) {
                        // Each part loses its hyphens and is lowercased in Locale.US, so "1.0-RC"
                        // becomes "1.0rc".
                        normalizedParts.add(part.replace("-", "").lowercase(Locale.US))
                    }
                }
                // Sorting makes the joined string independent of the order the parts were listed
                // in. The same four values therefore give the same digest.
                Collections.sort(normalizedParts)
                val builder = StringBuilder()
                for (part in normalizedParts) {
                    builder.append(part)
                }
                val joinedParts = builder.toString()
                // If every part was null or empty, the joined string is empty and instanceId is
                // null instead of a digest.
                val instanceId = if (joinedParts.length > 0) SharedUtils.digest(joinedParts) else null
                val installSource = InstallSource.determineFrom(installerForSettings).id
                val request = SettingsRequestData(googleAppId, deviceModel, osBuild, osDisplay, identity, instanceId, displayVersion, version, installSource)
                val settingsManager = SettingsManager(context, request, clock, cachedSettingsTask, settingsFileTask, settingsCall, arbiter)
                val useCache = CacheMode.USE_CACHE
                val task: Task<Any?>
                // Cached settings are used only when the id saved in shared preferences equals the
                // id just computed. A missing key reads as the empty default, so it never matches
                // a non-null id.
                val sameInstance = (settingsManager.context as Context).getSharedPreferences("com.google.firebase.crashlytics", 0)
                    .getString("existing_instance_identifier", "")!! == (settingsManager.request as SettingsRequestData).instanceId
                // On a match, settings load while honouring cache expiry. A hit is published
                // through settingsRef and the task source, and no further wait is chained.
                val cachedSettings = if (sameInstance) settingsManager.loadSettings(useCache) else null
                if (cachedSettings != null) {
                    (settingsManager.settingsRef as AtomicReference<Any?>).set(cachedSettings)
                    ((settingsManager.taskSourceRef as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(cachedSettings)
                    task = Tasks.forResult<Any?>(null)
                } else {
                    // Otherwise, cached settings are loaded even if they have expired and are
                    // published at once if present. A fresh load is still chained after the
                    // arbiter's tasks.
                    val loadedSettings = settingsManager.loadSettings(CacheMode.IGNORE_CACHE_EXPIRATION)
                    if (loadedSettings != null) {
                        (settingsManager.settingsRef as AtomicReference<Any?>).set(loadedSettings)
                        ((settingsManager.taskSourceRef as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(loadedSettings)
                    }
                    val managerArbiter = settingsManager.arbiter as CollectionArbiter
                    val firstTask = managerArbiter.primarySource.task
                    // The secondary task is read under the arbiter's lock. The primary task is
                    // read without it.
                    val secondTask = synchronized(managerArbiter.lock) {
                        managerArbiter.secondarySource.task
                    }
                    val taskExecutor = TaskUtils.executor
                    val source = TaskCompletionSource<Any?>()
                    // Both arbiter tasks continue into one RaceContinuation that shares a single
                    // source. onSuccessTask runs SettingsTask on the manager only after that
                    // source succeeds.
                    val race = RaceContinuation(0, source)
                    firstTask.continueWith(startupExecutor, race)
                    secondTask.continueWith(startupExecutor, race)
                    task = source.task.onSuccessTask(startupExecutor, SettingsTask(settingsManager))
                }
                // Whichever branch produced task, it is continued with a ResultContinuation that
                // has no handler.
                task.continueWith(startupExecutor, ResultContinuation(null as ResultHandler?))
                val queue = core.queue
                val coreFileStore = core.fileStore
                val coreContext = core.context
                val requireBuildId: Boolean
                // RequireBuildId is looked up first as a bool resource and then as a string
                // resource. It defaults to true when the context, its resources or both resource
                // entries are missing.
                if (coreContext != null) {
                    val resources = coreContext.resources
                    if (resources != null) {
                        val boolId = SharedUtils.resourceId(coreContext, "com.crashlytics.RequireBuildId", "bool")
                        if (boolId > 0) {
                            requireBuildId = resources.getBoolean(boolId)
                        } else {
                            val stringId = SharedUtils.resourceId(coreContext, "com.crashlytics.RequireBuildId", "string")
                            if (stringId > 0) {
                                // parseBoolean returns true only for "true" in any case, so any
                                // other string turns the requirement off.
                                requireBuildId = java.lang.Boolean.parseBoolean(coreContext.getString(stringId))
                            } else {
                                requireBuildId = true
                            }
                        }
                    } else {
                        requireBuildId = true
                    }
                } else {
                    requireBuildId = true
                }
                val buildId = appData.Oo000oo0 as String?
                val hasBuildId: Boolean
                // With the requirement off, the build ID is not checked at all. With it on, a null
                // or empty appData.Oo000oo0 throws before any marker, session or handler is set
                // up.
                if (!requireBuildId) {
                    logger.canLog(2)
                    hasBuildId = true
                } else if (TextUtils.isEmpty(buildId)) {
                    hasBuildId = false
                } else {
                    hasBuildId = true
                }
                if (!hasBuildId) {
                    throw IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin")
                }
                SessionIdGenerator(core.identity)
                val sessionId = SessionIdGenerator.sessionId
                // true when no previous-session work was started; false after that work or after a setup failure
                val markerSkipped: Boolean = run setup@{
                    var future: Future<*>? = null
                    try {
                        core.crashMarker = MarkerFile("crash_marker", coreFileStore, 3)
                        core.initMarker = MarkerFile("initialization_marker", coreFileStore, 3)
                        val sessionMetadata = FileStore(sessionId, coreFileStore, queue)
                        val logStore = SessionLogStore(coreFileStore)
                        // Session data is trimmed by a composite that holds a single
                        // RepeatTrimStrategy built with 10 and 2.
                        val strategies = arrayOf<TrimStrategy>(RepeatTrimStrategy(10, 2))
                        val trimStrategy = CompositeTrimStrategy(strategies)
                        val coordinator = ReportCoordinator.create(core.context, core.identity, core.fileStore, appData, logStore, sessionMetadata, trimStrategy, settingsManager, core.sessionSource)
                        val controllerContext = core.context
                        val controllerQueue = core.queue
                        val controllerIdentity = core.identity
                        val controllerArbiter = core.arbiter
                        val controllerStore = core.fileStore
                        val controllerMarker = core.crashMarker
                        val nativeComponent = core.nativeComponent
                        val eventLogger = core.eventLogger
                        // The controller is stored on core and read back further down. Both
                        // failure paths below set it back to null.
                        core.controller = CrashController(controllerContext, controllerQueue, controllerIdentity, controllerArbiter, controllerStore, controllerMarker, appData, sessionMetadata, logStore, coordinator, nativeComponent, eventLogger)
                        val initMarker = core.initMarker
                        val markerStore = initMarker.store as FileStore
                        val markerName = initMarker.fileName as String
                        // The marker's existence is checked before the CoreCallable task is
                        // queued. Anything that task does to the marker file therefore cannot
                        // change markerExists.
                        val markerExists = File(markerStore.rootDir as File, markerName).exists()
                        val markerTask = queue.submit(CoreCallable(core, 1))
                        try {
                            val marked = TaskUtils.await(markerTask) as Boolean?
                            java.lang.Boolean.TRUE.equals(marked)
                        } catch (e: Exception) {
                            // the marker task result is not needed here
                        }
                        val controller = core.controller
                        // The current default handler is captured before it is replaced and is
                        // passed into CrashHandler.
                        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                        val sessionTask = SessionTask(1, controller, sessionId)
                        // The session task is queued on the controller's queue before the new
                        // handler is installed.
                        controller.queue.submit(sessionTask)
                        val controllerCallback = ControllerCallback(controller, 17)
                        val controllerNative = controller.nativeComponent
                        val handler = CrashHandler(controllerCallback, settingsManager, previousHandler, controllerNative)
                        controller.exceptionHandler = handler
                        // After this call, uncaught exceptions on threads that have no handler of
                        // their own go to this handler.
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                        // Startup work for the previous session is queued only when the
                        // initialization marker already existed and the device counts as
                        // connected.
                        if (markerExists) {
                            val connected: Boolean
                            // 0 is PackageManager.PERMISSION_GRANTED. Without the network-state
                            // permission, connectivity cannot be queried and is assumed to be
                            // present.
                            if (coreContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                                val activeNetworkInfo = (coreContext.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                                connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
                            } else {
                                connected = true
                            }
                            if (connected) {
                                logger.canLog(3)
                                // StartupTask runs on the core executor, and its future is waited
                                // on after the try block.
                                future = core.executor.submit(StartupTask(2, core, settingsManager))
                                logger.canLog(3)
                            }
                        }
                    } catch (e: Exception) {
                        logger.canLog(6)
                        core.controller = null
                        return@setup false
                    }
                    if (future == null) {
                        logger.canLog(3)
                        return@setup true
                    }
                    try {
                        try {
                            // The wait lasts at most 3 seconds. Interruption, task failure or
                            // timeout is only logged, and the result is still false.
                            future.get(3L, TimeUnit.SECONDS)
                        } catch (e: InterruptedException) {
                            logger.canLog(6)
                        } catch (e: ExecutionException) {
                            logger.canLog(6)
                        } catch (e: TimeoutException) {
                            logger.canLog(6)
                        }
                    } catch (e: Exception) {
                        logger.canLog(6)
                        core.controller = null
                    }
                    false
                }
                // FinishSetupTask receives the flag, the core and the settings manager. It is
                // scheduled on the startup executor but not awaited, so create returns the handle
                // straight away.
                Tasks.call(startupExecutor, FinishSetupTask(markerSkipped, core, settingsManager))
                return ReportingHandle(core, 0)
            }
        }
    }

    /**
     * Kind 24 tests the value, as an Annotation, against the target Predicate. Every other kind
     * passes the target array and the value, as a map entry, to MapUtil.Oo00.
     */
    override fun accept(value: Any?): Boolean {
        when (kind) {
            24 -> {
                return (target as Predicate<Annotation>).test(value as Annotation)
            }
            else -> {
                return MapUtil.Oo00(target as Array<*>, value as Map.Entry<*, *>)
            }
        }
    }

    /**
     * Passes the wrapped factory and the definition to a static helper on
     * RandomTrackSelection.Factory. kind is not read here.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.Ooo000OoO((target as RandomTrackSelection.Factory), definition)
    }

    /**
     * Passes the target Watcher, the event and the path to a WatchServer static helper. kind is
     * not read here.
     */
    override fun doAction(event: WatchEvent<*>, currentPath: Path) {
        WatchServer.Ooo000OoO(target as Watcher, event, currentPath)
    }

    /**
     * The edited value comes from BeanUtil.O0Oo, given the target set and the value as a String.
     */
    override fun edit(value: Any?): Any? {
        return BeanUtil.O0Oo(target as Set<*>, value as String)
    }

    /**
     * Each handled line is appended to the target collection, so lines build up in call order and
     * duplicates are kept.
     */
    override fun handle(line: String) {
        (target as MutableCollection<String>).add(line)
    }

    /**
     * Kind 3 notifies the listener with the target Tracks. Any other kind notifies it with the
     * target MediaMetadata. Both go through SimpleBasePlayer static helpers.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            3 -> {
                SimpleBasePlayer.oOoooo0O0O(target as Tracks, listener as Player.Listener)
            }
            else -> {
                SimpleBasePlayer.oo0OO0OoO(target as MediaMetadata, listener as Player.Listener)
            }
        }
    }

    /**
     * Kinds 0 and 1 use TableMap helpers. Kind 2 and every other kind use ArrayUtil helpers. Each
     * one receives both target and element.
     */
    override fun match(element: Any?): Boolean {
        when (kind) {
            0 -> {
                return TableMap.OOO(target, element)
            }
            1 -> {
                return TableMap.o0oooOOooOO(target, element)
            }
            2 -> {
                return ArrayUtil.Oo00(target, element)
            }
            else -> {
                return ArrayUtil.ooo0O0oOooO(target, element)
            }
        }
    }

    /**
     * Each kind handles the result for one screen. Most branches do nothing when the result has no
     * uri or path. Kinds not listed fall through to the theme dialog branch.
     */
    override fun onActivityResult(value: Any?) {
        when (kind) {
            10 -> {
                val screen = target as StorageConfigScreen
                val result = value as PickResult
                val uri = result.uri
                if (uri != null) {
                    // Content URIs are saved as their full string and other URIs as their file
                    // path. A non-content URI with no path is ignored.
                    if (UriUtils.isContentScheme(uri)) {
                        LocalConfig.setStoragePath(uri.toString())
                        // The save runs as a coroutine. Its error block and finally block are
                        // attached after it starts, and only the finally block receives the
                        // screen.
                        val coroutine = RuntimeSupport.startCoroutine(null, null, null, SaveUriBlock(uri, null), 15)
                        coroutine.onError(null, SaveUriErrorBlock(null))
                        coroutine.onFinally(null, SaveUriDoneBlock(screen, null))
                    } else {
                        val path = uri.path
                        if (path != null) {
                            LocalConfig.setStoragePath(path)
                            val coroutine = RuntimeSupport.startCoroutine(null, null, null, SavePathBlock(path, null), 15)
                            coroutine.onError(null, SavePathErrorBlock(null))
                            coroutine.onFinally(null, SavePathDoneBlock(screen, null))
                        }
                    }
                }
            }
            11 -> {
                val screen = target as CoverConfigScreen
                val result = value as ImagePickResult
                val uri = result.uri
                if (uri != null) {
                    // The request code picks which cover is replaced: coverRequestCode writes
                    // "defaultCover" and darkCoverRequestCode writes "defaultCoverDark". A null
                    // code or any other code does nothing. If the two codes were equal, the light
                    // cover would win because it is checked first.
                    val coverRequestCode = screen.coverRequestCode
                    val requestCode: Int? = result.requestCode
                    if (requestCode == null || requestCode != coverRequestCode) {
                        if (requestCode != null && requestCode == screen.darkCoverRequestCode) {
                            UriUtils.readUri(screen, uri, CoverImageCallback(screen, uri, "defaultCoverDark"))
                        }
                    } else {
                        UriUtils.readUri(screen, uri, CoverImageCallback(screen, uri, "defaultCover"))
                    }
                }
            }
            12 -> {
                val screen = target as BackgroundConfigScreen
                val result = value as ImagePickResult
                val uri = result.uri
                if (uri != null) {
                    // This uses the same selection as the cover branch: dayRequestCode writes
                    // "backgroundImage" and nightRequestCode writes "backgroundImageNight". Each
                    // passes its own applied callback.
                    val dayRequestCode = screen.dayRequestCode
                    val requestCode: Int? = result.requestCode
                    if (requestCode == null || requestCode != dayRequestCode) {
                        if (requestCode != null && requestCode == screen.nightRequestCode) {
                            val onApplied = NightBackgroundApplied(screen)
                            UriUtils.readUri(screen, uri, BackgroundImageCallback(screen, uri, "backgroundImageNight", onApplied))
                        }
                    } else {
                        val onApplied = DayBackgroundApplied(screen)
                        UriUtils.readUri(screen, uri, BackgroundImageCallback(screen, uri, "backgroundImage", onApplied))
                    }
                }
            }
            14 -> {
                val screen = target as ImportScreen
                val path = value as String?
                if (path != null) {
                    screen.importFrom(path)
                }
            }
            16 -> {
                val activity = target as EditActivity
                val result = value as ActivityResult
                // -1 is Activity.RESULT_OK. Any other result code leaves the activity's data as it
                // is.
                if (result.resultCode == -1) {
                    val viewModel = activity.viewModel
                    val intent = activity.intent
                    viewModel.initData(intent, EditDataLoaded(activity))
                }
            }
            19 -> {
                val screen = target as FolderScreen
                val result = value as PickResult
                val uri = result.uri
                if (uri != null) {
                    // Reading the lazy value creates the view model on first access.
                    val viewModel = screen.viewModelLazy.value as FolderViewModel
                    BaseViewModel.execute(viewModel, null, null, LoadFolderBlock(uri, viewModel, null), 3)
                }
            }
            20 -> {
                val screen = target as RemoteFolderScreen
                val result = value as PickResult
                val uri = result.uri
                if (uri != null) {
                    // The chosen folder is cached under screen.cacheKey before the screen is
                    // notified. Content URIs are stored as the uri string and others as the path.
                    // requestCode is passed through unchanged.
                    val isContent = UriUtils.isContentScheme(uri)
                    val requestCode = result.requestCode
                    if (isContent) {
                        val cache = StoreAccess.obtainCache(null, 15)
                        val cacheKey = screen.cacheKey
                        val uriString = uri.toString()
                        cache.put(cacheKey, uriString)
                        val selectedPath = uri.toString()
                        screen.onFolderSelected(requestCode, selectedPath)
                    } else {
                        val path = uri.path
                        if (path != null) {
                            val cache = StoreAccess.obtainCache(null, 15)
                            val cacheKey = screen.cacheKey
                            cache.put(cacheKey, path)
                            screen.onFolderSelected(requestCode, path)
                        }
                    }
                }
            }
            21 -> {
                val activity = target as FileImportActivity
                val result = value as PickResult
                // Nothing happens unless the activity's intent has data. A picked folder is saved
                // and imported. When no folder was picked, the storageHelp.md text is shown as a
                // toast and the intent's file is opened directly.
                val data = activity.intent.data
                if (data != null) {
                    val uri = result.uri
                    if (uri != null) {
                        LocalConfig.setImportFolder(uri.toString())
                        SharedUtils.launch(activity, null, null, ImportTreeBlock(uri, activity, data, null), 3)
                    } else {
                        val stream = activity.assets.open("storageHelp.md")
                        // use closes the asset stream even if reading throws. The bytes are
                        // decoded as UTF-8.
                        val bytes = stream.use { it.readBytes() }
                        com.bumptech.glide.ToastUtils.toast(activity, String(bytes, Charsets.UTF_8))
                        activity.viewModel.openFile(data)
                    }
                }
            }
            22 -> {
                val screen = target as ImportBookScreen
                val result = value as PickResult
                val uri = result.uri
                if (uri != null) {
                    // The preference is written, or removed, before refresh(true), so the refresh
                    // sees the new value.
                    val path: String? = uri.toString()
                    if (path == null) {
                        PrefUtils.remove(AppSupport.appContext(), "importBookPath")
                    } else {
                        PrefUtils.putString(AppSupport.appContext(), "importBookPath", path)
                    }
                    screen.refresh(true)
                }
            }
            else -> {
                val dialog = target as ThemeConfigDialog
                val result = value as ImagePickResult
                val uri = result.uri
                if (uri != null) {
                    // The picked image is read through the dialog-aware helper, and
                    // ThemeBgImageCallback receives the dialog and the uri.
                    UriUtils.readUriInDialog(dialog, uri, ThemeBgImageCallback(dialog, uri))
                }
            }
        }
    }

    /**
     * Passes the target operation to a SpecialEffectsController.Operation static helper when
     * cancellation fires.
     */
    override fun onCancel() {
        SpecialEffectsController.Operation.Ooo000OoO(target as SpecialEffectsController.Operation)
    }

    /**
     * Both branches return false after their action: kind 13 clears the search screen, and other
     * kinds show the explore tab layout again.
     */
    override fun onClose(): Boolean {
        when (kind) {
            13 -> {
                (target as SearchScreen).clearSearch()
                return false
            }
            else -> {
                val screen = target as ExploreScreen
                val tabLayout = screen.tabLayout
                tabLayout.visible()
                return false
            }
        }
    }

    /**
     * Passes the target view and all commit arguments to an InputConnectionCompat static helper
     * and returns its answer.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.Ooo000OoO((target as View), inputContentInfo, flags, opts)
    }

    /**
     * Passes the target release helper and the new display, which may be null, to a static helper.
     */
    override fun onDefaultDisplayChanged(defaultDisplay: Display?) {
        VideoFrameReleaseHelper.Ooo000OoO((target as VideoFrameReleaseHelper), defaultDisplay)
    }

    /**
     * Passes the target function and the fragment result to a FragmentKt static helper.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        FragmentKt.Ooo000OoO((target as Function2<String, Bundle, Unit>), requestKey, result)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val screen = target as AdScreen
        val adView = screen.nativeAdView
        // The loaded ad is dropped if the screen has no native ad view.
        if (adView != null) {
            adView.setNativeAd(nativeAd)
        }
    }

    /**
     * A swipe refresh reloads the target fragment's list.
     */
    override fun onRefresh() {
        val fragment = target as EditListFragment
        fragment.reload()
    }

    /**
     * Converts a time in microseconds into a FLAC sample number, which the seeker uses as its
     * target value.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    /**
     * Passes the target player, the listener and the event flags to a SimpleBasePlayer static
     * helper once iteration over the listeners finishes.
     */
    override fun invoke(listener: Any?, eventFlags: FlagSet) {
        SimpleBasePlayer.O0ooo0Oo00O00(target as SimpleBasePlayer, listener as Player.Listener, eventFlags)
    }
}
