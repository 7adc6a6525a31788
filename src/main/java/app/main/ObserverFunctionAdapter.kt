package app.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapper that makes Function1 callback objects usable as Observer<Any?>.
 * Equality is based on the wrapped callback.
 */
class ObserverFunctionAdapter<T>(
    val kind: Int,
    val callback: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun onChanged(value: T) {
        callback(value)
    }

    /**
     * Adapters wrapping the same callback compare equal whatever their kind, so an equal wrapper
     * matches an observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }

    /**
     * Uses only the callback, consistent with equals.
     */
    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
