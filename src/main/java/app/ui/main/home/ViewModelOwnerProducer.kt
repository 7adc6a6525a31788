/*
 * Casts the result of an untyped owner producer to ViewModelStoreOwner; the cast fails on invoke
 * if the result is null or of another type.
 */
package app.ui.main.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
