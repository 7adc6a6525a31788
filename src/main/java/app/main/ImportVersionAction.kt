/*
 * A callable action that stores vCode under the importVersion key and then runs onFinish, so the
 * value is written before the callback runs.
 */
package app.main

import app.help.config.AppConfig2

class ImportVersionAction : () -> Unit {
    private val vCode: Int
    private val onFinish: () -> Unit

    constructor(vCode: Int, onFinish: () -> Unit) {
        this.vCode = vCode
        this.onFinish = onFinish
    }

    override fun invoke() {
        importVersion()
    }

    private fun importVersion() {
        AppConfig2.edit().putInt("importVersion", vCode).apply()
        onFinish()
    }
}
