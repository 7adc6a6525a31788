// Stand-in for the value a dependency-injection module provides (merged library glue, not served);
// app.reader.core.AppHelper's provider gives it and fails while it is unset.
package app.di

object ProvidedValue {
    @JvmField
    var instance: Any? = null
}
