package app.ui3

import com.teltavik.bk.R

/**
 * Supplies a string resource of the activity.
 */
class ResourceStringLambda(private val activity: AudioPlayActivity) : () -> String {
    /**
     * Looked up on each call, so the current configuration applies.
     */
    override fun invoke(): String {
        return activity.getString(R.string.loading)
    }
}
