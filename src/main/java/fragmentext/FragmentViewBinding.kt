/*
 * Property delegate that caches one binding per fragment view. The first read runs the binder,
 * stores the result and registers an observer that clears the cache when the view lifecycle is
 * destroyed, so a recreated view gets a fresh binding. Reads must happen while the view exists.
 */
package fragmentext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A binding made from the fragment on first read after its view exists, and dropped when the view
 * is destroyed.
 */
fun <F : Fragment, T : ViewBinding> F.viewBinding(binder: (F) -> T): ReadOnlyProperty<F, T> =
    FragmentViewBindingProperty(binder)

/**
 * Both overloads erase to the same JVM signature, so this one is renamed. It binds from
 * requireView().
 */
@JvmName("viewBindingOfView")
fun <F : Fragment, T : ViewBinding> F.viewBinding(binder: (View) -> T): ReadOnlyProperty<F, T> =
    FragmentViewBindingProperty { fragment: F -> binder(fragment.requireView()) }

class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(
    private val binder: (F) -> T
) : ReadOnlyProperty<F, T> {
    private var binding: T? = null

    override fun getValue(thisRef: F, property: KProperty<*>): T {
        binding?.let { return it }
        // viewLifecycleOwner throws when the fragment has no view, so a read outside the view's
        // life fails here.
        val viewLifecycle = thisRef.viewLifecycleOwner.lifecycle
        return binder(thisRef).also {
            binding = it
            viewLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Releases the destroyed view hierarchy so the fragment does not hold on to
                    // it.
                    binding = null
                }
            })
        }
    }
}
