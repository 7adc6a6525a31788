/*
 * Sets up each screen in a fixed order: window and status bar first, then the view from binding,
 * then the subclass's own start-up, and last its event observers. Subclasses supply binding and
 * onActivityCreated, and may override initWindow or observeEvents.
 */
package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.graphics.ColorUtils
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    abstract val binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
        observeEvents()
    }

    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    open fun initWindow() {
        setupSystemBar()
    }

    open fun observeEvents() {}

    /**
     * Status bar icons turn dark on a light status bar colour, light on a dark one.
     */
    fun setupSystemBar() {
        // Example: a white status bar has luminance 1.0, so its icons turn dark; black has 0.0, so
        // its icons stay light.
        val light = ColorUtils.calculateLuminance(window.statusBarColor) >= 0.5
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
