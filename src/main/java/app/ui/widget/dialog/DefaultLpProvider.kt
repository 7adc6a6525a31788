/*
 * Supplies a newly built ExploreController on every invocation, through one shared singleton
 * factory.
 */
package app.ui.widget.dialog

import explore.ExploreController

object DefaultLpProvider : () -> ExploreController {
    override fun invoke(): ExploreController = ExploreController()
}
