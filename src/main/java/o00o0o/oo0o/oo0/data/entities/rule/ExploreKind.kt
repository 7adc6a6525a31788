package o00o0o.oo0o.oo0.data.entities.rule

/**
 * One entry of a source's explore list: a title, the url it opens (none for a plain label) and
 * the flexbox layout of its tag.
 */
data class ExploreKind(
    var title: String = "",
    var url: String? = null,
    var style: Style? = null
) {

    fun style(): Style = style ?: Style()

    // Defaults are FlexboxLayout.LayoutParams' own.
    data class Style(
        var layout_flexGrow: Float = 0f,
        var layout_flexShrink: Float = 1f,
        var layout_alignSelf: String = "auto",
        var layout_flexBasisPercent: Float = -1f,
        var layout_wrapBefore: Boolean = false
    ) {
        // The value of FlexboxLayout's AlignSelf for layout_alignSelf.
        fun alignSelf(): Int = when (layout_alignSelf) {
            "flex_start" -> 0
            "flex_end" -> 1
            "center" -> 2
            "baseline" -> 3
            "stretch" -> 4
            else -> -1
        }
    }
}
