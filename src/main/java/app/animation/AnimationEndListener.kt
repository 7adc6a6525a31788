/*
 * Serves two end-of-animation cases in one class, picked by the constructor and stored in kind.
 * The FAB reveal case writes a maximal radius back to the RevealHost. The explosion case drops the
 * finished animator from the ExplosionView and restores the exploded view.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.google.android.material.transformation.FabTransformationBehavior
import reveal.RevealHost
import app.ui.widget.anima.explosion_field.ExplosionView

/**
 * 动画结束监听
 */
class AnimationEndListener : AnimatorListenerAdapter {
    // 0：重置揭示半径；1：恢复爆炸动画后的视图
    @JvmField
    val kind: Int

    @JvmField
    val extra: Any?

    @JvmField
    val target: Any?

    constructor(explosionView: ExplosionView?, view: View?) : super() {
        kind = 1
        target = explosionView
        extra = view
    }

    /**
     * behavior goes in extra and revealHost in target; onAnimationEnd reads only target for this
     * case.
     */
    constructor(behavior: FabTransformationBehavior?, revealHost: RevealHost?) : super() {
        kind = 0
        extra = behavior
        target = revealHost
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                val revealHost = target as RevealHost
                val revealInfo = revealHost.getRevealInfo()
                revealInfo.radius = Float.MAX_VALUE
                revealHost.setRevealInfo(revealInfo)
            }
            else -> {
                val explosionView = target as ExplosionView
                explosionView.animators.remove(animation)
                val view = extra as View?
                if (view != null) {
                    // Resets scale and alpha to 1 and reattaches the explosion view's click
                    // listener, so the view is fully opaque and clickable again.
                    view.scaleX = 1.0f
                    view.scaleY = 1.0f
                    view.alpha = 1.0f
                    view.setOnClickListener(explosionView.clickListener)
                }
            }
        }
    }
}
