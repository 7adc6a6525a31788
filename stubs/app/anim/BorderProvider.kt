// Stand-in for a Material container-transform fade-mode evaluator (package-private in the library)
// that app.reader.core.AppHelper implements.
package app.anim

interface BorderProvider {
    fun createBorder(pageNumber: Float, progress: Float, targetWidth: Float): BorderInfo
}

/** Alphas of the start and end views, and whether the end view is drawn on top. */
class BorderInfo(val startAlpha: Int, val endAlpha: Int, val endOnTop: Boolean)
