/*
 * Returns a string resource from the held Context, read again on every call.
 */
package explore

import android.content.Context

class ContextStringLambda(private val context: Context) : Function0<String> {
    override fun invoke(): String {
        return context.getString(2131886192)
    }
}
