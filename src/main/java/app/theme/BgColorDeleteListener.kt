/*
 * Deletes a background-color theme when its row's delete view is clicked. The config is dropped by
 * name from the shared ReadBookConfig list and saved, and the row leaves the binder's data. The
 * adapter then redraws, and once no rows remain the list is hidden and the empty image is shown.
 */
package app.theme

import android.view.View
import com.bumptech.glide.ToastUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ItemThemeListBinding
import app.help.config.ReadBookConfig
import app.utils.gone
import app.utils.visible

internal class BgColorDeleteListener(
    private val adapter: MineThemeActivity.BgDialogAdapter,
    private val config: ReadBookConfig.Config,
    private val binder: BgColorItemBinder,
    private val holder: BinderVBHolder<ItemThemeListBinding>,
    private val owner: MineThemeActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val name = config.name
        val searchIndex = searchIndex(ReadBookConfig.bgColorConfigList, name)
        // The saved list is changed only when an entry with the same name exists, but the
        // displayed row below is removed either way.
        if (searchIndex >= 0) {
            ReadBookConfig.bgColorConfigList.removeAt(searchIndex)
            ReadBookConfig.save()
        }
        binder.data.removeAt(holder.layoutPosition)
        adapter.notifyDataSetChanged()
        if (binder.data.size == 0) {
            owner.binding.rvTheme.gone()
            owner.binding.imgEmpty.visible()
        }
        ToastUtils.toast(owner, owner.resources.getString(R.string.delete_success))
    }

    /**
     * Linear scan that returns the first index whose name equals obj, or -1 when there is none;
     * for names [a, b, b] and b it returns 1.
     */
    private fun searchIndex(list: List<ReadBookConfig.Config>, obj: String): Int {
        for (i in list.indices) {
            if (list[i].name == obj) {
                return i
            }
        }
        return -1
    }

}
