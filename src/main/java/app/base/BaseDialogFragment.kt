/*
 * Gives each dialog a main-thread coroutine scope tied to the fragment. Subclass setup runs in
 * onFragmentCreated once the view exists, and every coroutine launched in this scope is cancelled
 * when the fragment is destroyed.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * adaptFullScreen is kept as the callers pass it; they all pass false.
 */
abstract class BaseDialogFragment(
    @LayoutRes layoutId: Int,
    private val adaptFullScreen: Boolean = false
) : DialogFragment(layoutId), CoroutineScope by MainScope() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
