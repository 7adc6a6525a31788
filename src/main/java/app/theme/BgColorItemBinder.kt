/*
 * Binds one ReadBookConfig.Config to a theme list row: a 50 by 100 background preview, a shortened
 * name, and a swatch that shows the text color string on that color. Three views are wired to
 * BgColorDeleteListener, ImageClickListener and ExploreKindClickListener, which share this binder,
 * its adapter and the adapter's activity.
 */
package app.theme

import app.util.BaseItemBinder
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.backup.ImageClickListener
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.teltavik.bk.databinding.ItemThemeListBinding
import app.ui.ExploreKindClickListener
import app.help.config.ReadBookConfig
import ui.explosion.UiUtils

class BgColorItemBinder(
    val themeAdapter: MineThemeActivity.BgDialogAdapter
) : BaseItemBinder<ReadBookConfig.Config, ItemThemeListBinding>() {

    override fun convert(holder: BinderVBHolder<ItemThemeListBinding>, item: ReadBookConfig.Config) {
        val ll = themeAdapter.activity
        holder.viewBinding.apply {
            val bmp = item.curBgDrawable(50, 100)
            colorView.setImageDrawable(bmp)
            // Shows the name without its first 22 characters; a name shorter than that makes
            // substring throw.
            val name = item.name.substring(22)
            dateView.text = name
            val bgcolor = item.textColor
            themeTvColor.text = bgcolor
            // Color.parseColor throws IllegalArgumentException for a textColor that is not a valid
            // color string, so a bad stored value fails the bind.
            themeTvColor.setBackgroundColor(Color.parseColor(item.textColor))
            UiUtils.applyContrastTextColor(themeTvColor, Color.parseColor(item.textColor))
            // The holder itself is passed so the listener reads the row position when clicked, not
            // when bound.
            titleView.setOnClickListener(BgColorDeleteListener(themeAdapter, item, this@BgColorItemBinder, holder, ll))
            authorView.setOnClickListener(ImageClickListener(29, this@BgColorItemBinder, item))
            wordCountView.setOnClickListener(ExploreKindClickListener(themeAdapter, 18, item, ll))
        }
    }

    override fun onCreateViewBinding(
        itemViewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): ItemThemeListBinding {
        return ItemThemeListBinding.inflate(layoutInflater, parent, false)
    }

}
