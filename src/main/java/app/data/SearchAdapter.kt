/*
 * Adapts SearchBook results to two view types. Ordinary rows are bound to ItemSearchListBinding,
 * while the fragment's placeholder book gets a NativeAdHolder slot. When binding a book row, the
 * adapter checks the fragment view model's shelf list to add a label. When binding the ad slot, it
 * starts an AdLoader request unless an ad has already arrived.
 */
package app.data

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ads.NativeAdHolder
import analytics.AnalyticsLogger
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ItemSearchListBinding
import o00o0o.oo0o.oo0.data.entities.SearchBook

/**
 * The books a search found, one row each ("name · author"), labelled when the book is already on
 * the shelf (SearchState.variableBookList). The fragment's placeholder book is a native ad slot that
 * asks for its ad until one has loaded. AdEventListener (adType 0) reports ad events through
 * loaded, adErrorMessage, adErrorDomain and logEvent.
 */
class SearchAdapter(private val fragment: SearchFragment) :
    RecyclerAdapter<SearchBook, ViewBinding>(fragment.requireContext()) {

    var loaded = false
    var adErrorMessage: String? = null
    var adErrorDomain: String? = null

    /**
     * The comparison is by identity, so only the placeholder instance itself becomes the ad row,
     * not an equal SearchBook; reading value also creates the lazy placeholder.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) === fragment.placeholderBook.value) AD_VIEW else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (viewType != AD_VIEW) return super.onCreateViewHolder(parent, viewType)
        // The ad slot has no layout of its own: a ViewBinding whose root is the NativeAdHolder
        // wraps it for the base holder.
        val slot = NativeAdHolder(parent.context)
        return ItemViewHolder(ViewBinding { slot })
    }

    override fun getViewBinding(parent: ViewGroup): ViewBinding =
        ItemSearchListBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ViewBinding, item: SearchBook, payloads: List<Any>) {
        if (binding is ItemSearchListBinding) {
            // The key has the shelf's "name-author" form, so name "A" with author "B" is looked up
            // as "A-B".
            val onShelf = "${item.name}-${item.author}" in fragment.viewModel.variableBookList
            val label = if (onShelf) "  [${context.getString(R.string.bookshelf)}]" else ""
            binding.titleView.text = "${item.name} · ${item.author}$label"
        } else if (!loaded) {
            val slot = binding.root as NativeAdHolder
            AdLoader.Builder(context, AD_UNIT_ID)
                .forNativeAd(object : NativeAd.OnNativeAdLoadedListener {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        loaded = true
                        // The ad goes into the slot that was bound when this request started,
                        // which may be a recycled holder by the time it arrives.
                        slot.setNativeAd(nativeAd)
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    companion object {
        private const val AD_VIEW = 1
        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

        @JvmStatic
        fun logEvent(adapter: SearchAdapter, event: String) {
            AnalyticsLogger.logEvent("native_ad", event)
        }
    }
}
