/*
 * Applies a fetched init config; a null config only shows an error. Otherwise it keeps the first
 * config in AppConfig and copies the remote ad, link and explore settings into preferences. It
 * then hands the source import to MainActivity.handleImportResult with an AudioPlayStarter as the
 * final action, and imports TTS sources. Last, it may offer an app update and schedule a source
 * deletion. Each versioned step compares the incoming code with a stored one and runs only when
 * the incoming code is higher.
 */
package app.main

import com.teltavik.bk.R
import app.config.AppInfoHolder
import app.config.AppConfig
import o00o0o.oo0o.oo0.data.entities.InitConfigBean
import app.help.config.AppConfig2
import app.novel.ui.SourcesFragment
import app.ui.widget.dialog.CustomDialog
import app.ui.widget.dialog.DoubleCallbackHolder
import app.util.context.ViewHelper as AppContextHolder
import app.utils.ConfirmClickCoroutine
import app.utils.ExploreTextUtils
import app.utils.PrefsUtils
import app.utils.UpdateDismissListener

class OwnerHolder(private val activity: MainActivity) : Function1<InitConfigBean?, Unit> {
    override fun invoke(initConfigBean: InitConfigBean?) {
        if (initConfigBean != null) {
            val holder = AppConfig.getConfig()
            // Only the first non-null config is kept; later calls leave the stored one in place.
            if (holder.initConfig == null) {
                holder.initConfig = initConfigBean
            }
            // Store the remote settings; a malformed value shows an error
            runCatching {
                // A throw at any line skips the writes after it, while the writes before it stay
                // stored.
                PrefsUtils.putInt(AppContextHolder.getAppContext(), initConfigBean.openExpireTime.toInt(), "openAdCacheExpireTime")
                PrefsUtils.putFloat(AppContextHolder.getAppContext(), "interShowProb", initConfigBean.interShowProb.toFloat())
                PrefsUtils.putInt(AppContextHolder.getAppContext(), initConfigBean.openAdCount.toInt(), "openAdCount")
                PrefsUtils.putFloat(AppContextHolder.getAppContext(), "cacheExpireTime", initConfigBean.cacheExpireTime.toFloat())
                PrefsUtils.putString(AppContextHolder.getAppContext(), "homeUrl", initConfigBean.homeUrl)
                PrefsUtils.putString(AppContextHolder.getAppContext(), "downloadLink", initConfigBean.downloadLink)
                PrefsUtils.putString(AppContextHolder.getAppContext(), "adPosition", initConfigBean.nativeAdShowPosition)
                PrefsUtils.putBoolean(AppContextHolder.getAppContext(), "nativeAdRepeatLoad", initConfigBean.nativeAdRepeatLoad)
                PrefsUtils.putString(AppContextHolder.getAppContext(), "exploreAdPosition", initConfigBean.exploreAdShowPosition)
                PrefsUtils.putInt(AppContextHolder.getAppContext(), initConfigBean.exploreAdDataCount.toInt(), "exploreAdDataCount")
                PrefsUtils.putString(AppContextHolder.getAppContext(), "exploreDefaultShowSource", initConfigBean.exploreDefaultShowSource)
                // Written only when non-null, so an absent value leaves any previously stored URL
                // untouched.
                initConfigBean.ttsImportUrl?.let {
                    PrefsUtils.putString(AppContextHolder.getAppContext(), "ttsImportUrl", it)
                }
            }.onFailure {
                PrefsUtils.showError(AppContextHolder.getAppContext())
            }
            // The AudioPlayStarter passed as the final argument carries this same config, so the
            // audio import uses its audioUrl and audioVCode.
            MainActivity.handleImportResult(this.activity, this.activity.bookshelfViewModel.dialogSourceId, initConfigBean.info, initConfigBean.vcode.toInt(), AudioPlayStarter(activity, initConfigBean))
            // The HTTP TTS list is imported only when its version is newer than the one stored.
            if (initConfigBean.ttsVCode > AppConfig2.getInt("ttsImportVersion", 0)) {
                SourcesFragment.importTts(this.activity, initConfigBean.ttsImportUrl)
            }
            val version = initConfigBean.version.toInt()
            val title = initConfigBean.title
            val updateContent = initConfigBean.updateContent
            // For example, version 120 against an installed versionCode of 110 continues, while
            // 110 does not.
            if (version.toLong() > AppInfoHolder.appInfo.value.versionCode) {
                // Offer the update unless this version was marked as not to be prompted
                if (version > PrefsUtils.getInt(AppContextHolder.getAppContext(), 105, "updateNotPrompt") && !kotlinx.coroutines.O0oo0o0o_2.ooo0O0000O00_2) {
                    val stripHtml = ExploreTextUtils.stripHtml(updateContent)
                    // Both the title and the stripped content must be non-empty. Otherwise no
                    // dialog appears and the flag stays false.
                    if (title.length > 0) {
                        if (stripHtml.length > 0) {
                            val string = this.activity.getString(R.string.update)
                            val showForResultCallback = CustomDialog(title, stripHtml, string)
                            // The confirm and dismiss handlers each receive the version, so either
                            // choice acts on this specific release.
                            showForResultCallback.setListener(ConfirmClickCoroutine(version, showForResultCallback))
                            showForResultCallback.dismissCallback = DoubleCallbackHolder(UpdateDismissListener(version))
                            showForResultCallback.show(this.activity.supportFragmentManager, null)
                            // Remember that the update dialog has been shown
                            kotlinx.coroutines.O0oo0o0o_2.ooo0O0000O00_2 = true
                        }
                    }
                }
            }
            val mainViewModel = this.activity.mainViewModel
            val deleteVCode = initConfigBean.deleteVCode
            val deleteSource = initConfigBean.deleteSource
            // Deletion needs a deleteVCode above the stored deleteSourceVersion (default 1) and a
            // non-empty deleteSource. For example, a stored 3 and an incoming 4 trigger it.
            if (deleteVCode > AppConfig2.getInt("deleteSourceVersion", 1)) {
                if (!deleteSource.isNullOrEmpty()) {
                    // The work runs through mainViewModel.execute, which receives both the sources
                    // and deleteVCode.
                    mainViewModel.execute { deleteSources(deleteSource, deleteVCode) }
                }
            }
        } else {
            PrefsUtils.showError(this.activity)
        }
    }
}
