package app.pipeline

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** A fragment that loads its list again on ClickDispatcher type 9. */
abstract class PipelineFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    abstract fun reload()
}
