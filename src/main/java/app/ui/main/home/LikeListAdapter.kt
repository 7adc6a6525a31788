/*
 * Binds Like entries into item_sex cells, filling title, author and description text and a
 * center-cropped cover image.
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

/**
 * Typed to Like, so unlike the Any-typed adapters it needs no type dispatch and keeps no per-row
 * state in fields.
 */
class LikeListAdapter : BaseQuickAdapter<HomeListData.HomeListDataItem.Like, BaseViewHolder>(R.layout.item_sex) {
    override fun convert(holder: BaseViewHolder, item: HomeListData.HomeListDataItem.Like) {
        val img_bg = holder.getView<ImageView>(R.id.img_bg)
        val title_tv = holder.getView<TextView>(R.id.title_tv)
        val author_tv = holder.getView<TextView>(R.id.author_tv)
        val desc_tv = holder.getView<TextView>(R.id.desc_tv)
        title_tv.text = item.title
        author_tv.text = item.author
        desc_tv.text = item.desc
        // item.img goes to the call directly, and the CenterCrop transform is applied before
        // loading into img_bg.
        val request = com.bumptech.glide.Oo00_2.oOoooo0O0O(context, item.img)
        val transformation = ImageOptions()
        request.apply(RequestOptions().transform(transformation)).into(img_bg)
    }
}
