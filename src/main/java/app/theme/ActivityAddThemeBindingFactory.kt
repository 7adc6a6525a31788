/*
 * Builds an activity's view binding on first access, inflating it with the activity's layout
 * inflater under a synchronized lock.
 */
package app.theme

import android.view.LayoutInflater
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding

// 延迟创建 ViewBinding，可选地设置为内容视图
inline fun <T : ViewBinding> ComponentActivity.viewBinding(
    crossinline inflate: (LayoutInflater) -> T,
    setContentView: Boolean = false,
) = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val binding = inflate(layoutInflater)
    if (setContentView) {
        setContentView(binding.root)
    }
    binding
}
