/*
 * Callback that ignores its argument and, as a bookshelf view-model task, stores the captured
 * vCode under importAudioVersion in AppConfig2.
 */
package app.main

import app.help.config.AppConfig2

/**
 * 回调：保存音频导入版本号。
 * vCode 为捕获的版本号变量。
 */
internal class PostImportAudioAction(private val mainActivity: MainActivity, private val vCode: Int) : (Int?) -> Unit {
    override fun invoke(code: Int?) {
        mainActivity.bookshelfViewModel.execute {
            AppConfig2.edit().putInt("importAudioVersion", vCode).apply()
        }
    }
}
