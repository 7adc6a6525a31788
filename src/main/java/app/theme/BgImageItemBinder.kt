/*
 * Binds each background asset file name to a list row. It reads the file's bytes from the assets
 * "bg" folder and loads them into iconImage with a center crop. It shows the name without its
 * extension as the title. The check mark is shown only on the row whose layout position equals the
 * adapter's selectedPosition.
 */
package app.theme

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Oo00_2
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.teltavik.bk.databinding.ItemBgImageAppBinding
import app.util.BaseItemBinder
import app.utils.gone
import app.utils.visible
import java.io.File

//适配器 Item 的布局
class BgImageItemBinder(val bgAdapter: AddThemeActivity.BgAppAdapter) :
    BaseItemBinder<String, ItemBgImageAppBinding>() {
    override fun convert(holder: BinderVBHolder<ItemBgImageAppBinding>, item: String) {
        holder.viewBinding.run {
            with(context) {
                val inputStream = assets.open("bg"+File.separator+item)
                // The stream is closed by use even if reading throws, and the whole file is held
                // in memory as one array.
                val byteArray = inputStream.use { it.readBytes() }
                Oo00_2.oooo00O0oo0(this, byteArray).centerCrop().into(iconImage)
            }
            // For example "paper.jpg" becomes "paper", and a name with no dot stays whole.
            titleText.text = item.substringBeforeLast(".")
            // Rows are redrawn by convert, so the adapter must rebind rows after changing
            // selectedPosition for the mark to move.
            val set = holder.layoutPosition == bgAdapter.selectedPosition
            selectImg.run {
                if (set) visible() else gone()
            }

        }
    }

    override fun onCreateViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemBgImageAppBinding {
        return ItemBgImageAppBinding.inflate(layoutInflater,parent,false)

    }
}
