package widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The banner at the top of the purchase dialog (PurchaseDialog shows it, and hides it when billing fails).
 */
class PurchaseBanner(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
