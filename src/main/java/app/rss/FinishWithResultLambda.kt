/*
 * Sets the owner's result to OK before finishing it, so the caller receives RESULT_OK.
 */
package app.rss

import android.app.Activity

class FinishWithResultLambda(
    private val owner: IntCallbackHolderAlt
) : () -> Unit {
    override fun invoke() {
        owner.setResult(Activity.RESULT_OK)
        owner.finish()
    }
}
