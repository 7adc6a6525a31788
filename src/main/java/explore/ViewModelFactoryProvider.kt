/*
 * Returns the owner's default ViewModel factory when the lazily resolved owner provides one, and
 * the fragment's own default factory otherwise.
 */
package explore

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here resolves the owner on the first invocation.
        val owner = ownerDelegate.value
        val hasProvider = owner as? HasDefaultViewModelProviderFactory
        return hasProvider?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
