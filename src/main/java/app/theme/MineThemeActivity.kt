/*
 * Lists the reading themes the user has added. It keeps only the ReadBookConfig.bgColorConfigList
 * entries whose name starts with the book_theme_add_config_ prefix and shows them in a vertical
 * RecyclerView through BgDialogAdapter. When no entry matches, it shows an empty-state image
 * instead. Clicks on the add button go to a ClickDispatcher.
 */
package app.theme

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.teltavik.bk.databinding.ActivityMineThemeBinding
import app.base.BaseActivity
import app.help.config.ReadBookConfig
import app.utils.gone
import app.utils.setEdgeEffectColor
import app.click.ClickDispatcher
import app.utils.visible

class MineThemeActivity : BaseActivity<ActivityMineThemeBinding>() {
    override val binding by viewBinding(ActivityMineThemeBinding::inflate)
    private val bgAdapter by lazy { BgDialogAdapter(this) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.rvTheme.setEdgeEffectColor(ActivityThemeColors.themeColor(this))
        binding.rvTheme.layoutManager = LinearLayoutManager(this)
        binding.rvTheme.adapter = bgAdapter
        // The filter runs once, when the activity is created, and its result is the adapter's only
        // data.
        val list = ReadBookConfig.bgColorConfigList.filter { it.name.startsWith("book_theme_add_config_") }
        bgAdapter.setList(list)
        // Exactly one of the list and the empty image is visible: a non-empty result shows the
        // list, and zero matches show the image.
        if (list.size > 0) {
            binding.rvTheme.visible()
            binding.imgEmpty.gone()
        } else {
            binding.rvTheme.gone()
            binding.imgEmpty.visible()
        }

        binding.titleText.setOnClickListener {}
        binding.tvAdd.setOnClickListener(ClickDispatcher(this, 13))
    }

    class BgDialogAdapter(val activity: MineThemeActivity) : BaseBinderAdapter() {
        init {
            // Every ReadBookConfig.Config item is bound by a BgColorItemBinder, which is given
            // this adapter.
            addItemBinder(ReadBookConfig.Config::class.java, BgColorItemBinder(this))
        }
        companion object {
            /**
             * This searches configList, not bgColorConfigList, and finds the prefix anywhere in
             * the name. It returns -1 when no entry matches.
             */
            fun findAddedConfigIndex(): Int = ReadBookConfig.configList.indexOfFirst { it.name.contains("book_theme_add_config_") }
        }
    }

}
