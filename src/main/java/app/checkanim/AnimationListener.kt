package app.checkanim

import android.animation.ValueAnimator
import app.checkbox.CheckBoxView

/**
 * Update listener of CheckBoxView's toggle animations (ClickDispatcher kind 24): kinds 0 and 2 move
 * the mark's scaleVal, kinds 1 and 3 the size of the box.
 */
class AnimationListener(private val view: CheckBoxView, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        when (kind) {
            0, 2 -> view.scaleVal = value
            else -> {
                view.scaleX = value
                view.scaleY = value
            }
        }
        view.postInvalidate()
    }
}
