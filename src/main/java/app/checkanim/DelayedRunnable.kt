package app.checkanim

import app.checkbox.CheckBoxView

/** Starts drawing the tick once CheckBoxView's checked animations are done (kind 0). */
class DelayedRunnable(private val view: CheckBoxView, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                view.isAnimating = true
                view.postInvalidate()
            }
        }
    }
}
