/*
 * Prepares an explosion of a bitmap into 225 particles on a 15×15 grid and drives progress from 0
 * to 1.4. Each particle takes its color from a grid sample of the bitmap and gets a random radius,
 * arc height, sideways distance and start point near the centre of bounds. It also gets a random
 * lifetime delay and overflow. Start invalidates the container view so it redraws while the
 * animation runs.
 */
package ui.explosion

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateInterpolator
import java.util.Random
import kotlin.math.roundToInt

/**
 * 爆炸动画
 */
class ExplosionAnimator(v: View, bitmap: Bitmap, bound: Rect) : ValueAnimator() {
    private val container =v
    val paint = Paint()           //画笔
    val particles :Array<Particle?> = arrayOfNulls(15 * 15)     //碎片
    val bounds = Rect(bound)            //爆炸范围
    /**
     * 产生碎片
     */
    init {
        val random = Random(System.currentTimeMillis()) // 随机数
        //水平、高的平均分配
        val avgWidth = bitmap.width / (PARTICLE_HOR_POSS + 2)   //水平碎片数
        val avgHeight = bitmap.height / (PARTICLE_HOR_POSS + 2)  //垂直碎片数

        for (hor_i in 0 until PARTICLE_HOR_POSS) {
            for (ver_i in 0 until PARTICLE_HOR_POSS) {
                // hor_i picks the row (y) and ver_i the column (x), so position fills the array
                // row by row from 0 to 224.
                val position = hor_i * PARTICLE_HOR_POSS + ver_i
                val xx = avgWidth * (ver_i + 1)      //碎片位置
                val yy = avgHeight * (hor_i + 1)
                val color = bitmap.getPixel(xx, yy)  //碎片颜色

                val particle = Particle()            //创建碎片

                particle.color = color           //碎片颜色
                particle.radius = MIN_PARTICLE_SIZE //碎片半径
                // About 1 in 5 particles get a base radius between MIN and MAX size, and the rest
                // between TINY and MIN size.
                if (random.nextFloat() < 0.2f) {
                    particle.baseRadius = MIN_PARTICLE_SIZE + random.nextFloat() * (MAX_PARTICLE_SIZE - MIN_PARTICLE_SIZE)
                } else {
                    particle.baseRadius = TINY_SIZE + random.nextFloat() * (MIN_PARTICLE_SIZE - TINY_SIZE)
                }
                val value = random.nextFloat()
                // The peak is 0.2 to 0.38 of the bounds height, raised by up to 20% when value ≥
                // 0.2.
                particle.peakHeight = bounds.height() * (0.2f + (0.18f * random.nextFloat()))
                if (value >= 0.2f) {
                    particle.peakHeight *= 1 + (0.2f * random.nextFloat())
                }

                // The sideways distance lies within ±0.9 of the bounds height and is scaled by 0.6
                // for value in [0.2, 0.8) and by 0.3 for value ≥ 0.8.
                particle.horizontalDistance = bounds.height() * (random.nextFloat() - 0.5f) * 1.8f
                if (value >= 0.2f) {
                    particle.horizontalDistance *= if (value < 0.8f) 0.6f else 0.3f
                }

                // These are the coefficients of y = curvature·x² + slope·x. For example, with
                // height h and distance d the curve reaches h at x = d/2 and returns to 0 at x =
                // d.
                particle.slope = 4.0f * particle.peakHeight / particle.horizontalDistance
                particle.curvature = -particle.slope / particle.horizontalDistance
                // The start point is offset from the centre by up to ±OFFSET_RANGE/2 on each axis.
                particle.baseX = bounds.centerX() + OFFSET_RANGE * (random.nextFloat() - 0.5f)
                particle.cx = particle.baseX
                particle.baseY = bounds.centerY() + OFFSET_RANGE * (random.nextFloat() - 0.5f)
                particle.cy = particle.baseY

                particle.lifeDelay = random.nextFloat() * 0.14f
                particle.lifeOverflow = 0.4f * random.nextFloat()
                particle.alpha = 1.0f


                particles[position] = particle
            }
        }

        // The animated value runs to 1.4 rather than 1. This leaves room for lifeDelay (up to
        // 0.14) and lifeOverflow (up to 0.4).
        setFloatValues(0.0f, 1.4f)
        duration = ANIMATION_DURATION.toLong()
        interpolator = INTERPOLATOR
    }


    override fun start() {
        super.start()
        container.invalidate()
    }

    companion object {
        //水平和竖直方向碎片数量
        private const val PARTICLE_HOR_POSS = 15
        //动画时长
        private const val ANIMATION_DURATION = 1024
        //最大粒子尺寸
        @JvmField
        val MAX_PARTICLE_SIZE = (5 * UiUtils.DENSITY).roundToInt().toFloat()
        //最大偏移量
        @JvmField
        val OFFSET_RANGE = (20 * UiUtils.DENSITY).roundToInt().toFloat()
        //最小尺寸
        @JvmField
        val MIN_PARTICLE_SIZE = (2 * UiUtils.DENSITY).roundToInt().toFloat()
        //微小尺寸
        @JvmField
        val TINY_SIZE = (1 * UiUtils.DENSITY).roundToInt().toFloat()
        //加速插值器
        @JvmField
        val INTERPOLATOR = AccelerateInterpolator(0.6f)
    }

}
