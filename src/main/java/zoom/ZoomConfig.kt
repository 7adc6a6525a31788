/*
 * Holds zoom settings: a fixed duration of 120 and scale limits that start at 0.
 */
package zoom

class ZoomConfig(val listener: GlideRegistry) {
    val animationDuration: Int = 120

    var minScale: Float = 0.0f

    var maxScale: Float = 0.0f
}
