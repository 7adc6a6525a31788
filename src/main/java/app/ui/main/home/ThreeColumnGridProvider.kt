/*
 * Builds a fresh three-column GridLayoutManager from the holder's context on each call.
 */
package app.ui.main.home

import androidx.recyclerview.widget.GridLayoutManager

class ThreeColumnGridProvider(private val holder: GenderClassifyHolder) : () -> GridLayoutManager {
    override fun invoke() = GridLayoutManager(holder.context, 3)
}
