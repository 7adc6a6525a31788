package app.help.config

import android.graphics.Color

/**
 * The reading style: its text colour also tints controls drawn over the reading background.
 */
object ReadBookConfig {

    val durConfig = Config()

    class Config(var textColor: String = "#3E3D3B") {

        /** The reading background colour. */
        var bgStr: String = "#EEEEEE"

        fun curTextColor(): Int = Color.parseColor(textColor)
    }
}
