/*
 * Wraps a function that produces an owner, calling it again on every invoke, so nothing is cached
 * here.
 */
package explore

import androidx.lifecycle.ViewModelStoreOwner

// ViewModel owner producer
class ViewModelOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
