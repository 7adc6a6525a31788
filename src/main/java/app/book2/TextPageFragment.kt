package app.book2

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope

/** The chapter text page as Ooo000OoO_2 kind 19 scrolls it; ClickDispatcher kind 19 runs its TextPageJob. */
interface TextPageFragment : CoroutineScope {
    val binding: Binding

    interface Binding {
        val textView: TextView
    }
}
