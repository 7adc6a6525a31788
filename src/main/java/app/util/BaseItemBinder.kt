package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

/**
 * A view-binding item binder for BaseBinderAdapter whose binders take the view type first when
 * they make their binding.
 */
abstract class BaseItemBinder<T, VB : ViewBinding> : QuickViewBindingItemBinder<T, VB>() {

    abstract fun onCreateViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): VB

    final override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB =
        onCreateViewBinding(viewType, layoutInflater, parent)
}
