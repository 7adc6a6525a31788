/*
 * Hides the row's status view. If the adapter holds a removal index of 0 or more, that item is
 * dropped from itemList and the index is reset to -1 so it is not removed twice.
 */
package explore

import com.teltavik.bk.databinding.ItemFindBookBinding
import kotlinx.coroutines.CoroutineScope

val removeItem: suspend CoroutineScope.(ItemFindBookBinding, FindBookAdapter) -> Unit = { binding, adapter ->
    binding.statusView.hide()
    if (adapter.removePosition >= 0) {
        adapter.itemList.removeAt(adapter.removePosition)
        adapter.removePosition = -1
    }
}
