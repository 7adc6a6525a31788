/*
 * Returns the fragment's empty_msg string each time it is invoked.
 */
package explore

import com.teltavik.bk.R

class StringProvider(private val fragment: ExploreFragment2) : () -> String {
    override fun invoke(): String {
        return fragment.getString(R.string.empty_msg)
    }
}
