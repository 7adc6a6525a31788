// Stand-in for a pool factory interface (merged library glue, not served) that
// app.reader.core.AppHelper implements: creates a new pooled object.
package app.tracking

interface Tracker {
    fun create(): Any
}
