/*
 * Binds Female and Man entries into item_circle_tag cells, showing each entry's title and loading
 * its image with a center-crop transform.
 */
package app.ui.main.home

import android.widget.ImageView
import android.widget.TextView
import o00o0o.oo0o.oo0.data.entities.HomeListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltavik.bk.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop as ImageOptions
import com.bumptech.glide.request.RequestOptions

class GenderListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_circle_tag) {
    /**
     * imgUrl and title are fields, not locals, so an item that is neither Female nor Man is drawn
     * with the values left by the previously bound item.
     */
    private var imgUrl = ""
    private var title = ""
    override fun convert(holder: BaseViewHolder, item: Any) {
        val img_bg = holder.getView<ImageView>(R.id.img_bg)
        val title_tv = holder.getView<TextView>(R.id.title_tv)
        when (item) {
            is HomeListData.HomeListDataItem.Sex.Female -> {
                imgUrl = item.img
                title = item.title
            }
            is HomeListData.HomeListDataItem.Sex.Man -> {
                imgUrl = item.img
                title = item.title
            }
        }
        title_tv.text = title
        // The call's result gets Glide RequestOptions with the CenterCrop transform (imported as
        // ImageOptions) and is loaded into img_bg.
        val request = com.bumptech.glide.Oo00_2.oOoooo0O0O(context, imgUrl)
        val transformation = ImageOptions()
        request.apply(RequestOptions().transform(transformation)).into(img_bg)
    }
}
