package app.utils

import android.view.View
import android.widget.EdgeEffect
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

fun View.gone() {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.invisible() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

fun View.visible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

/** Shown when visible, else gone. */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The over-scroll glow of a ViewPager takes color (read from its private edge fields).
 */
fun ViewPager.setEdgeEffectColor(color: Int) {
    for (name in arrayOf("mLeftEdge", "mRightEdge")) {
        val field = ViewPager::class.java.getDeclaredField(name)
        field.isAccessible = true
        (field.get(this) as? EdgeEffect)?.color = color
    }
}

/**
 * Lists made after this call glow in color when over-scrolled.
 */
fun RecyclerView.setEdgeEffectColor(color: Int) {
    edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
            return EdgeEffect(view.context).apply { this.color = color }
        }
    }
}

/** Moves the bar by int steps (negative: back); the bar keeps it within 0..max. */
fun SeekBar.progressAdd(int: Int) {
    progress += int
}
