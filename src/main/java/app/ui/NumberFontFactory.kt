/*
 * Each invoke loads a new Typeface from the font/number.ttf asset, with no caching.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface

class NumberFontFactory(private val context: Context) :
    Function0<Typeface> {
    override fun invoke(): Typeface =
        Typeface.createFromAsset(context.assets, "font/number.ttf")
}
