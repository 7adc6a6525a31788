/*
 * Calls the activity's updateFreeCountText whenever the slider reports a new value.
 */
package app.ui3

class SliderChangeListener(private val activity: AudioPlayActivity) : (Float) -> Unit {
    override fun invoke(value: Float) {
        activity.updateFreeCountText()
    }
}
