/*
 * Wraps a function as a LiveData Observer, so two wrappers around the same function compare as
 * equal.
 */
package app.dialog

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards every value to [delegateFunction] and compares equal by that function. */
class FunctionObserver(
    val kind: Int,
    val delegateFunction: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        delegateFunction.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, not only
     * FunctionObserver; hashCode uses the same delegate to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            delegateFunction == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return delegateFunction.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return delegateFunction
    }
}
