/*
 * Listens to an animator of a BubbleScrollController and, whether the animation ends or is
 * cancelled, makes the bubble view (mode 0) or the scrollbar (any other mode) invisible and sets
 * the matching animator field on the host to null.
 */
package bubble.animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import bubble.BubbleScrollController

/** Hides the bubble view (mode 0) or the scrollbar (any other mode) once its animation stops. */
class OwnerHolder(val host: BubbleScrollController, val mode: Int) : AnimatorListenerAdapter() {
    /**
     * Android also calls onAnimationEnd after a cancel, so these steps run twice; repeating them
     * leaves the same result.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            0 -> {
                super.onAnimationCancel(animation)
                host.bubbleView.visibility = View.INVISIBLE
                host.bubbleAnimator = null
            }
            else -> {
                super.onAnimationCancel(animation)
                host.scrollbar.visibility = View.INVISIBLE
                host.scrollbarAnimator = null
            }
        }
    }

    /**
     * Mode alone picks which view is hidden and which host field is set to null.
     */
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {

            0 -> {
                super.onAnimationEnd(animation)
                host.bubbleView.visibility = View.INVISIBLE
                host.bubbleAnimator = null
            }
            else -> {
                super.onAnimationEnd(animation)
                host.scrollbar.visibility = View.INVISIBLE
                host.scrollbarAnimator = null
            }
        }
    }

}
