package explore

import cg.NativeAdHolder

// Empty list provider
object EmptyListLambda : Function0<List<NativeAdHolder>> {
    override fun invoke(): List<NativeAdHolder> {
        // Returns a new mutable list each call, so callers never share one.
        return ArrayList()
    }
}
