package app.ui

import android.content.Intent
import android.view.View
import app.help.config.ReadBookConfig
import app.theme.AddThemeActivity
import app.theme.MineThemeActivity

/**
 * Click listener shared by several rows; [type] selects the action on [target], [item] and [owner].
 */
class ExploreKindClickListener(
    @JvmField val target: Any,
    @JvmField val type: Int,
    @JvmField val item: Any,
    @JvmField val owner: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            18 -> {
                // A custom theme row's edit: the theme editor opens on this theme, and saving
                // there replaces it (config_edit 1).
                val activity = owner as MineThemeActivity
                val config = item as ReadBookConfig.Config
                activity.startActivity(
                    Intent(activity, AddThemeActivity::class.java)
                        .putExtra("config_name", config.name)
                        .putExtra("config_edit", 1)
                        .putExtra("config_textColor", config.textColor)
                        .putExtra("config_textColorNight", config.textColorNight)
                        .putExtra("config_bgType", config.bgType)
                        .putExtra("config_bgStrNight", config.bgStrNight)
                        .putExtra("config_bgStr", config.bgStr)
                )
            }
        }
    }
}
