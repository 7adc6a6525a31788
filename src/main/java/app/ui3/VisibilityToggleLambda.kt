/*
 * Toggles play mode on the activity only when passed true; false is ignored.
 */
package app.ui3

class VisibilityToggleLambda(private val owner: AudioPlayActivity) : (Boolean) -> Unit {

    override fun invoke(v: Boolean) {
        if (v) {
            owner.togglePlayMode()
        }
    }
}
