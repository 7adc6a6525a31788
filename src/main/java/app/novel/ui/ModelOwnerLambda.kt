/*
 * Calls the given producer anew on every invoke, so the owner is resolved when needed, not at
 * construction.
 */
package app.novel.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the model owner.
 */
class ModelOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
