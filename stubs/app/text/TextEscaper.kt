// Stand-in for a string escaper interface (merged library glue, not served) that
// app.reader.core.AppHelper implements: writes text escaped into appendable.
package app.text

interface TextEscaper {
    fun escape(appendable: Appendable, text: String)
}
