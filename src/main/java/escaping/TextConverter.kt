// The text converter that EpubBookParser.appendEscaped calls; nothing shows what it converts, so it returns the text unchanged.
package escaping

object TextConverter {
    @JvmStatic
    fun convert(s: String): String = s
}
