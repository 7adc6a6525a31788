/*
 * Image view that shows its image at reduced alpha while disabled and fully opaque while enabled,
 * changing alpha only when the enabled state actually changes.
 */
package app.arcview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class DimmableImageView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
	override fun setEnabled(enabled: Boolean) {
		if (isEnabled != enabled) {
			imageAlpha = if (enabled) 0xFF else 0x3F
		}
		super.setEnabled(enabled)
	}
}
