/*
 * Banner adapter that gets its list of banner items at construction and binds each page by loading
 * the item's img into the holder's ImageView.
 */
package explore

import android.content.Context
import com.bumptech.glide.Oo00_2
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import o00o0o.oo0o.oo0.data.entities.HomeListData

/**
 * Banner pages showing each banner's image.
 */
class BannerAdapter2(
    banners: List<HomeListData.HomeListDataItem.Banner>,
    private val context: Context
) : BannerImageAdapter<HomeListData.HomeListDataItem.Banner>(banners) {

    /**
     * Only data is used, so every page shows its own item's image whatever its position among size
     * pages.
     */
    override fun onBindView(
        holder: BannerImageHolder,
        data: HomeListData.HomeListDataItem.Banner,
        position: Int,
        size: Int
    ) {
        Oo00_2.oOoooo0O0O(context, data.img).into(holder.imageView)
    }
}
