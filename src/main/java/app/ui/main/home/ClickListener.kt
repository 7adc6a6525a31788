package app.ui.main.home

import android.view.View
import androidx.core.view.isVisible
import app.reader.ReaderBridge

class ClickListener(val fragment: HomeFragment, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                ReaderBridge.openBook(fragment.requireContext(), "")
                return
            }

            else -> {
                // A retry only runs while the empty message is visible. It flags the refresh so
                // the observer resets the list first.
                if (fragment.binding.tvEmptyMsg.isVisible) {
                    fragment.pendingRefresh = true   // ⭐ 标记本次请求
                    fragment.refreshFeed()
                }
            }
        }
    }
}
