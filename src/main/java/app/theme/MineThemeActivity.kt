package app.theme

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.teltavik.bk.databinding.ActivityMineThemeBinding
import reader.app.core.base.BaseActivity
import reader.app.core.help.config.ReadBookConfig
import reader.app.core.utils.gone
import reader.app.core.utils.setEdgeEffectColor
import reader.app.core.utils.viewBinding
import reader.app.core.utils.visible
import themecolor.ActivityThemeColors

class MineThemeActivity : BaseActivity<ActivityMineThemeBinding>() {
    override val binding by viewBinding(ActivityMineThemeBinding::inflate)
    private val bgAdapter by lazy { BgDialogAdapter() }

    override fun initViews(state: Bundle?) {
        binding.rvTheme.setEdgeEffectColor(ActivityThemeColors.themeColor(this))
        binding.rvTheme.layoutManager = LinearLayoutManager(this)
        binding.rvTheme.adapter = bgAdapter
        // Only user-added themes are listed, picked by their name prefix.
        val list = ReadBookConfig.bgColorConfigList.filter { it.name.startsWith("book_theme_add_config_") }
        bgAdapter.data = list.toMutableList()
        // An empty list hides the RecyclerView and shows the empty image instead.
        if (list.size > 0) {
            binding.rvTheme.visible()
            binding.imgEmpty.gone()
        } else {
            binding.rvTheme.gone()
            binding.imgEmpty.visible()
        }

        // This listener makes the title clickable, so taps on it are consumed and do nothing.
        binding.titleText.setOnClickListener {}
    }

    class BgDialogAdapter : BaseBinderAdapter() {
        init {
            // Each Config item in the adapter data is rendered by BgColorItemBinder.
            addItemBinder(ReadBookConfig.Config::class.java, BgColorItemBinder(this))
        }
        companion object {
            /**
             * This returns -1 when no name in configList contains the prefix.
             */
            fun findAddedConfigIndex(): Int = ReadBookConfig.configList.indexOfFirst { it.name.contains("book_theme_add_config_") }
        }
    }

}
