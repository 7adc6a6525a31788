package app.theme

import android.view.View
import app.ui.color.resolveColor
import app.util.context.ViewHelper
import app.utils.gone
import app.utils.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.teltavik.bk.R

/**
 * A built-in background (assets/bg) picked in the theme editor: it becomes the background (type 1)
 * and replaces a chosen colour or image.
 */
class BgImageClickListener(private val activity: AddThemeActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bgAdapter = activity.bgAdapter
        val prevSelected = bgAdapter.selectedPosition
        bgAdapter.selectedPosition = position
        // The old row and the new row are redrawn on their own; a negative old position had none.
        if (prevSelected >= 0) {
            bgAdapter.notifyItemChanged(prevSelected)
        }
        bgAdapter.notifyItemChanged(position)
        activity.bgStr = bgAdapter.data[position] as String
        activity.bgType = 1
        activity.binding.tvBgImageName.text = activity.bgStr.substringBeforeLast(".")
        activity.binding.addThemeBgColor.text = activity.getString(R.string.add_theme_choose_color)
        // Colour 0 is fully transparent; the text takes a colour that reads on the theme colour.
        activity.binding.addThemeBgColor.setBackgroundColor(0)
        activity.binding.addThemeBgColor.setTextColor(
            resolveColor(activity, ViewHelper.isColorDark(ActivityThemeColors.themeColor(activity)))
        )
        activity.binding.addThemeBgImage.visible()
        activity.binding.ivThemeBg.gone()
    }
}
