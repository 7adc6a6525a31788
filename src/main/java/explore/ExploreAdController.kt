/*
 * getDefItemViewType marks NativeAdState items with their own view type, and onCreateDefViewHolder
 * gives them a full-width NativeAdHolder. convert either fills the book texts or starts an ad load
 * for an empty slot. A loaded ad is bound when its row is redrawn. The lifecycle passed to the
 * constructor is the one whose ON_DESTROY frees the ads.
 */
package explore

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import ads.NativeAdHolder
import analytics.AnalyticsLogger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.teltavik.bk.R
import o00o0o.oo0o.oo0.data.entities.SearchBook

/**
 * The explore tab's result list: books (SearchBook) and native ad slots (NativeAdState). A slot
 * asks for its ad when shown while it has none; an ad that arrives is kept in adList, handed to its
 * slot (NativeAdHolder) and destroyed with the lifecycle. Ad events are logged under
 * "explore_native_ad" (ExploreAdListener).
 */
class ExploreAdController(context: Context, lifecycle: Lifecycle) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_explore_result_list), LoadMoreModule {

    /**
     * Kept for the AdLoader builder, which needs a context each time a slot loads.
     */
    private val adContext = context
    /**
     * A slot enters this list only once its ad has arrived, so the destroy pass sees only loaded
     * ads.
     */
    val adList = EmptyListLambda()
    var adMessage: String? = null
    var adDomain: String? = null

    init {
        // The safe call skips any state whose ad has been cleared.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) adList.forEach { it.nativeAd?.destroy() }
        })
    }

    /**
     * Book items use view type 0, which the superclass inflates from item_explore_result_list.
     */
    override fun getDefItemViewType(position: Int): Int = if (data[position] is NativeAdState) AD_VIEW else 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType != AD_VIEW) return super.onCreateDefViewHolder(parent, viewType)
        val slot = NativeAdHolder(parent.context)
        // The slot is created in code, not inflated, so it needs RecyclerView layout params to
        // fill the row width.
        slot.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return BaseViewHolder(slot)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        if (item is NativeAdState) {
            // Each bind of an empty slot starts a load, so a slot bound twice before its ad
            // arrives has two loads in flight.
            if (item.nativeAd == null) {
                AdLoader.Builder(adContext, AD_UNIT_ID)
                    .forNativeAd(object : NativeAd.OnNativeAdLoadedListener {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            // Only the first ad to arrive is kept; any later one for the same slot
                            // is destroyed, so the slot enters adList only once.
                            if (item.nativeAd != null) {
                                nativeAd.destroy()
                                return
                            }
                            item.nativeAd = nativeAd
                            adList.add(item)
                            // getItemPosition gives the data index, and adding headerLayoutCount
                            // turns it into the adapter position. For example, data index 4 with
                            // one header redraws row 5, and that bind takes the else branch.
                            notifyItemChanged(getItemPosition(item) + headerLayoutCount)
                        }
                    })
                    .withAdListener(ExploreAdListener(this, item))
                    .build()
                    .loadAd(AdRequest.Builder().build())
            } else {
                (holder.itemView as NativeAdHolder).setNativeAd(item.nativeAd)
            }
            return
        }
        // Anything that is not a NativeAdState is cast to SearchBook; any other type throws
        // ClassCastException.
        val book = item as SearchBook
        holder.setText(R.id.name_text, book.name)
            .setText(R.id.author_text, book.author)
            .setText(R.id.category_text, book.kind)
            .setText(R.id.intro_text, book.intro)
    }

    fun logAdEvent(event: String) {
        AnalyticsLogger.logEvent("explore_native_ad", event)
    }

    companion object {
        private const val AD_VIEW = 1
        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
