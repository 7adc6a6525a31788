/*
 * A fragment base with a main-thread coroutine scope that is cancelled in onDestroy. After the
 * view is created, onFragmentCreated runs, then observeRemoveSource. setSupportToolbar ties a
 * toolbar's menu to onCreateMenu and onMenuItemSelected rather than to the activity's options
 * menu.
 */
package app.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class VMBaseFragment<VM : ViewModel>(@LayoutRes layoutId: Int) : Fragment(layoutId),
    CoroutineScope by MainScope() {

    /**
     * Each read builds a fresh inflater over the fragment's context, so reading it before the
     * fragment is attached throws, as requireContext does.
     */
    val menuInflater: MenuInflater
        get() = MenuInflater(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
        observeRemoveSource()
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    open fun observeRemoveSource() {}

    open fun onCreateMenu(menu: Menu) {}

    open fun onMenuItemSelected(item: MenuItem) {}

    /**
     * The toolbar's menu comes from onCreateMenu and its clicks go to onMenuItemSelected.
     */
    fun setSupportToolbar(toolbar: Toolbar) {
        toolbar.menu.apply {
            // Clearing first keeps items from doubling when the same toolbar is set up again.
            clear()
            onCreateMenu(this)
        }
        toolbar.setOnMenuItemClickListener { item ->
            onMenuItemSelected(item)
            // Every item click is reported as handled, whatever onMenuItemSelected does with it.
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
