/*
 * Binds Recommend, NewBook and Popular rank entries into item_hot cells, showing title and author
 * and loading the cover with a center-crop transform.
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

class HotListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_hot) {
    /**
     * These are fields rather than locals, so any other item type is drawn with the previous
     * item's image, title and author.
     */
    private var imgUrl = ""
    private var title = ""
    private var author = ""

    override fun convert(holder: BaseViewHolder, item: Any) {
        val img_bg = holder.getView<ImageView>(R.id.img_bg)
        val title_tv = holder.getView<TextView>(R.id.title_tv)
        val author_tv = holder.getView<TextView>(R.id.author_tv)
        // Each of the three branches copies the same three properties; a new RankList type needs
        // its own branch here to be shown with its own values.
        when (item) {
            is HomeListData.HomeListDataItem.RankList.Recommend -> {
                imgUrl = item.img
                title = item.title
                author = item.author
            }
            is HomeListData.HomeListDataItem.RankList.NewBook -> {
                imgUrl = item.img
                title = item.title
                author = item.author
            }
            is HomeListData.HomeListDataItem.RankList.Popular -> {
                imgUrl = item.img
                title = item.title
                author = item.author
            }
        }
        title_tv.text = title
        author_tv.text = author
        // The call's result takes the CenterCrop transform (imported as ImageOptions) through
        // RequestOptions and loads into img_bg.
        val request = com.bumptech.glide.Oo00_2.oOoooo0O0O(context, imgUrl)
        val transformation = ImageOptions()
        request.apply(RequestOptions().transform(transformation)).into(img_bg)
    }
}
