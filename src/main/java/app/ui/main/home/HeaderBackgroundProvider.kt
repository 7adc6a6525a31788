/*
 * Resolves a drawable through the section holder's context by a fixed resource id, creating a new
 * lookup on each call.
 */
package app.ui.main.home

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class HeaderBackgroundProvider(private val sectionHolder: RankSectionHolder) :
    () -> Drawable? {

    // 选中标签的背景
    override fun invoke(): Drawable? {
        return ContextCompat.getDrawable(
            /* context = */ sectionHolder.context,
            /* id = */ 2131230863
        )
    }

}
