// Stand-in for Firebase components' Deferred.DeferredHandler (not served): called once a deferred
// dependency is available.
package components

import app.threading.ValueProvider

fun interface ValueProviderHandler {
    fun handle(provider: ValueProvider)
}
