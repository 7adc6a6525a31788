/*
 * Creates a new vertical LinearLayoutManager from the binder's context each time it is invoked.
 */
package app.ui.main.home

import androidx.recyclerview.widget.LinearLayoutManager

internal class LinearLayoutManagerFactory(val binder: LikeClassifyBinder) :
    () -> LinearLayoutManager {

    override fun invoke(): LinearLayoutManager {
        return LinearLayoutManager(binder.context)
    }
}
