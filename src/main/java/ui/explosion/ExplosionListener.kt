/*
 * Listens to an explosion animation, doing nothing on start or end. It writes a log line tagged
 * with this class's name when the animation is cancelled or repeats. The ExplosionView passed in
 * is only stored.
 */
package ui.explosion

import android.animation.Animator
import app.reader.main.ui.widget.anima.explosion_field.ExplosionView
import logging.printLog

/**
 * 爆炸监听
 */
class ExplosionListener(private val view: ExplosionView) : Animator.AnimatorListener {
    /**
     * 开始
     *
     * @param animator
     */
    override fun onAnimationStart(animator: Animator) {
    }

    /**
     * 结束
     *
     * @param animator
     */
    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
        // printLog is called on the class name string, with "CANCEL" as the message.
        javaClass.name.printLog("CANCEL")
    }

    /**
     * 重复
     *
     * @param animator
     */
    override fun onAnimationRepeat(animator: Animator) {
        javaClass.name.printLog("REPEAT")
    }
}
