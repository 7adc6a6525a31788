/*
 * Binds the home list's like section: each item inflates a row holding an inner list, fills the
 * binder's single LikeListAdapter with a shuffled copy of the item's like entries, and turns taps
 * into openBook calls on the home adapter's callback using the tapped entry's title.
 */
package app.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import o00o0o.oo0o.oo0.data.entities.HomeListData
import app.util.BaseItemBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltavik.bk.databinding.ItemLikeClassifyBinding
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickHandler

class LikeClassifyBinder(private val homeAdapter: HomeAdapter) : BaseItemBinder<Any, ViewBinding>(), ItemClickHandler {
    /**
     * The adapter is built once per binder and reused on every bind; each list keeps its own
     * layout manager.
     */
    private val likeAdapter by lazy(LikeAdapterFactory)

    override fun onCreateViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding = ItemLikeClassifyBinding.inflate(layoutInflater, parent, false)


    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ViewBinding>, data: Any) {
        ((holder as QuickViewBindingItemBinder.BinderVBHolder<*>).viewBinding as ItemLikeClassifyBinding).let {
            val itemData = data as HomeListData.HomeListDataItem

            val lst = it.list
            // Keeps any layout manager already set, so a rebound view is not given a second one.
            lst.layoutManager = lst.layoutManager ?: LinearLayoutManagerFactory(this)()
            lst.adapter = likeAdapter
            // shuffled() yields a new order on each bind, so the order shown changes whenever the
            // row is rebound.
            likeAdapter.setList(itemData.like?.shuffled())
            likeAdapter.setOnItemClickListener(this)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from likeAdapter.data, so position indexes the shuffled list set in convert, not
        // the item's original like order.
        homeAdapter.callBack.openBook((likeAdapter.data[position] as HomeListData.HomeListDataItem.Like).title)
    }
}
