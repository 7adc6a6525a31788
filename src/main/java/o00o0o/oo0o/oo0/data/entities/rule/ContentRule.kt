package o00o0o.oo0o.oo0.data.entities.rule

/**
 * The content part of a book source's rules; imageDecode is the script that decodes its images.
 */
data class ContentRule(
    var imageDecode: String? = null
)
