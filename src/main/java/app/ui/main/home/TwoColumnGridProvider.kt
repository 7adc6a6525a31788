/*
 * Builds a fresh two-column GridLayoutManager from the rank holder's context on each call.
 */
package app.ui.main.home

import androidx.recyclerview.widget.GridLayoutManager

class TwoColumnGridProvider(private val holder: RankSectionHolder) : () -> GridLayoutManager {
    override fun invoke() = GridLayoutManager(holder.context, 2)
}
