package com.google.android.material.internal

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import java.util.Random

/**
 * Animator update listener whose behaviour is selected by the mode passed in:
 * 0 scales a text view, 1 invalidates a view, 2 forwards the animated fraction,
 * any other value jitters a view randomly.
 */
class o0O0Oo0OO_2(
    @JvmField val Ooo000OoO: Int,
    @JvmField val Oo00: Any?,
    @JvmField val Oo000oo0: Any?
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Mode 3 selects the shaking branch, with the view in Oo00 and a new Random in Oo000oo0.
     */
    constructor(target: View) : this(3, target, Random())

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Modes 0 to 2 read their target from Oo000oo0, and a mismatched type throws
        // ClassCastException.
        when (Ooo000OoO) {
            0 -> {
                val scale = valueAnimator.animatedValue as Float
                val textView = Oo000oo0 as TextView
                textView.run {
                    scaleX = scale
                    scaleY = scale
                }
            }
            1 -> (Oo000oo0 as View).invalidate()
            2 -> {
                val holder = Oo000oo0 as oOO0O000oOoo.O0Oo
                val frac = valueAnimator.animatedFraction
                // A repeated fraction causes no call, since it is passed on only when it differs
                // from the holder's stored value.
                if (holder.ooo000OOo0 != frac) {
                    holder.oooo0O00o0(frac)
                }
            }
            else -> {
                // Shake the view by up to 2.5% of its size in each direction.
                val view = Oo00 as View
                val random = Oo000oo0 as Random
                view.run {
                    // For a 200-pixel width, the offset falls in [-5, 5) pixels.
                    translationX = (random.nextFloat() - 0.5f) * width * 0.05f
                    translationY = (random.nextFloat() - 0.5f) * height * 0.05f
                }
            }
        }
    }
}
