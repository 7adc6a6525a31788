/*
 * Routes home screen clicks by type: type 0 passes to read on the fragment's context, and any
 * other type retries loading.
 */
package app.ui.main.home

import android.view.View
import androidx.core.view.isVisible
import reader.read

class ClickListener(val fragment: HomeFragment, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.requireContext().read("")
                return
            }

            else -> {
                // The retry runs only while textView is visible, which HomeDataObserver sets after
                // a null feed; pendingRefresh makes the observer reset the list first.
                if (fragment.binding.textView.isVisible) {
                    fragment.pendingRefresh = true   // ⭐ 标记本次请求
                    fragment.reload()
                }
            }
        }
    }
}
