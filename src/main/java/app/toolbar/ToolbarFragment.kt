package app.toolbar

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.teltavik.bk.R

/**
 * A fragment whose layout has a toolbar (id toolbar); ClickDispatcher type 3 clears the
 * toolbar's title and subtitle.
 */
abstract class ToolbarFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    val binding by lazy { Binding(requireView().requireViewById(R.id.toolbar)) }

    class Binding(val toolbar: Toolbar)
}
