/*
 * Forwards each call to the wrapped producer and returns its owner, with no result cached here.
 */
package app.novel.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the store owner.
 */
class StoreOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
