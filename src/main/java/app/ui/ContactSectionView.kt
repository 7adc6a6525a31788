package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The title bar at the top of a screen; its content (search box, title) comes from the layout.
 */
class ContactSectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
