// Stand-in for the text converter EpubBookParser.appendEscaped calls (missing; its conversion is unknown): returns the text unchanged.
package escaping

object TextConverter {
    @JvmStatic
    fun convert(s: String): String = s
}
