// Stand-in for a dependency-injection provider interface (merged library glue, not served) that
// app.reader.core.AppHelper implements: gives the provided value.
package app.config

interface ConfigHolder {
    fun get(): Any
}
