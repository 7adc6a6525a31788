package app.novel.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view-model store owned by the delegated owner.
 */
class ViewModelStoreLazyLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value initializes the lazy owner on the first call.
        return ownerDelegate.value.viewModelStore
    }
}
