/*
 * Builds a new SoftKeyboardWidget on every call, passing the owner in three argument slots
 * alongside the binding's root view.
 */
package app.rss

import app.ui.widget.keyboard.SoftKeyboardWidget

class KeyboardProviderLambda(
    private val owner: IntCallbackHolderAlt
) : () -> SoftKeyboardWidget {
    override fun invoke(): SoftKeyboardWidget {
        val rootLayout = owner.binding.root
        return SoftKeyboardWidget(owner, owner, rootLayout, owner)
    }
}
