/*
 * Routes Animator start, repeat and end callbacks to a target object, choosing the behaviour by
 * the integer kind fixed at construction. Each case casts the target to the type that kind
 * expects, so a mismatched target and kind throws ClassCastException when the callback fires. A
 * kind with no case for a given callback falls back to the AnimatorListenerAdapter default, which
 * does nothing.
 */
package app.animation2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewOverlay
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.internal.OoooOo_2
import com.google.android.material.internal.oo0oOoOO0OooO_2
import com.google.android.material.slider.ooo0O0000O00
import com.google.android.material.textfield.o0oooOOooOO
import com.google.android.material.tooltip.TooltipDrawable
import com.google.android.material.transformation.ExpandableTransformationBehavior
import app.widget.EditorView
import java.util.ArrayList
import app.animation.AnimationCallback
import app.overlay.EntryRef
import app.progress.IndicatorState
import app.progress.PulseState
import app.progress.RotatingState

class AnimatorDispatcher(
    val target: Any,
    val kind: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        when (kind) {
            // Kind 0 clears a field on the HideBottomViewOnScrollBehavior target when its
            // animation ends.
            0 -> (target as HideBottomViewOnScrollBehavior<*>).o0oooOOooOO = null
            1 -> (target as AnimationCallback).onAnimationEnded()
            2 -> {
                val holder = target as oo0oOoOO0OooO_2
                // The field is cleared only if it still holds this animator, so an animator stored
                // after this one is kept.
                if (holder.Oo000oo0 === animator) holder.Oo000oo0 = null
            }
            6 -> {
                super.onAnimationEnd(animator)
                val slider = target as ooo0O0000O00
                val parent = OoooOo_2.Oo00(slider)
                // When no parent is returned, overlay stays null and the !! in the loop throws on
                // the first drawable.
                val overlay = parent?.let { EntryRef(it) }
                // Each TooltipDrawable in the slider's list is removed from the parent's view
                // overlay.
                @Suppress("UNCHECKED_CAST")
                for (drawable in slider.ccO0O0O as ArrayList<TooltipDrawable>) {
                    (overlay!!.viewOverlay as ViewOverlay).remove(drawable)
                }
            }
            7 -> {
                val strip = target as o0oooOOooOO
                strip.OooOo0()
                // Starts the animator held by the target once this animation ends, so the two run
                // one after the other.
                strip.o0oOO00.start()
            }
            8 -> (target as ExpandableTransformationBehavior).Oo000oo0 = null
            else -> super.onAnimationEnd(animator)
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
        when (kind) {
            3 -> {
                super.onAnimationRepeat(animator)
                val indicator = target as IndicatorState
                // Advances by 4 and wraps, so with 6 items index 4 becomes (4+4)%6 = 2. An empty
                // items list throws ArithmeticException.
                indicator.index = (indicator.index + 4) % indicator.spec.items.size
            }
            4 -> {
                super.onAnimationRepeat(animator)
                val rotating = target as RotatingState
                // Moves one item forward on each repeat and wraps, so with 3 items index 2 becomes
                // 0. It then sets indexChanged.
                rotating.index = (rotating.index + 1) % rotating.spec.items.size
                rotating.indexChanged = true
            }
            5 -> {
                super.onAnimationRepeat(animator)
                val pulse = target as PulseState
                pulse.index = (pulse.index + 1) % pulse.spec.items.size
                pulse.indexChanged = true
            }
            else -> super.onAnimationRepeat(animator)
        }
    }

    override fun onAnimationStart(animator: Animator) {
        when (kind) {
            1 -> (target as AnimationCallback).onAnimationStarted()
            // Kind 9 makes the editor visible (0 is View.VISIBLE) as soon as the animation starts.
            9 -> (target as EditorView).setVisibility(0)
            else -> super.onAnimationStart(animator)
        }
    }
}
