/*
 * Holds one Kotlin zero-argument function in a public final field set at construction.
 */
package app.functional;

import kotlin.jvm.functions.Function0;

public final class FunctionHolder {
    public final Function0 function;

    public FunctionHolder(Function0 function0) {
        this.function = function0;
    }
}
