/*
 * Once invoked, passes the init config's audio URL and audio version code, with the bookshelf's
 * audio dialog source id, to MainActivity.handleImportResult, with EmptyAction as the final
 * action.
 */
package app.main

import o00o0o.oo0o.oo0.data.entities.InitConfigBean

class AudioPlayStarter(private val activity: MainActivity, private val initConfig: InitConfigBean) :
    () -> Unit {
    override fun invoke() {
        val sourceId = this.activity.bookshelfViewModel.dialogAudioSourceId
        val audioUrl = this.initConfig.audioUrl
        val audioVCode = this.initConfig.audioVCode
        MainActivity.handleImportResult(activity, sourceId, audioUrl, audioVCode, EmptyAction)
    }
}
