// Stand-in for Firebase Crashlytics internals (not served): the native-component proxy that holds
// the component once it becomes available. Only what DispatchingCallback.handle touches.
package common

import java.util.concurrent.atomic.AtomicReference

interface ComponentInstance

class DeferredReference {
    val reference = AtomicReference<ComponentInstance>()
}
