package app.ui.color

import android.content.Context
import android.graphics.Color

/** The text colour that reads on a background: white where dark is true, black otherwise. */
fun resolveColor(context: Context, dark: Boolean): Int = if (dark) Color.WHITE else Color.BLACK
