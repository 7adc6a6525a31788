package app.backup

import android.view.View
import app.help.config.ReadBookConfig
import app.theme.BgColorItemBinder
import com.bumptech.glide.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.bk.R

/**
 * Click listener shared by several rows; [type] selects the action on [target] and [item].
 */
class ImageClickListener(
    @JvmField val type: Int,
    @JvmField val target: Any,
    @JvmField val item: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            29 -> {
                // A custom theme row's apply: the theme takes the custom place among the reading
                // styles (added when there is none) and becomes the selected style.
                val binder = target as BgColorItemBinder
                val config = ReadBookConfig.getNewConfig(item as ReadBookConfig.Config)
                val index = ReadBookConfig.configList.indexOfFirst { it.name.startsWith("book_theme_add_config_") }
                if (index == -1) {
                    ReadBookConfig.configList.add(config)
                    ReadBookConfig.styleSelect = ReadBookConfig.configList.size - 1
                } else {
                    ReadBookConfig.configList[index] = config
                    ReadBookConfig.styleSelect = index
                }
                LiveEventBus.get<Boolean>("upConfig").post(false)
                ReadBookConfig.save()
                ToastUtils.toast(binder.context, R.string.add_theme_setting_success)
            }
        }
    }
}
