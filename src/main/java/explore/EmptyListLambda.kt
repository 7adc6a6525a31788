/*
 * Returns a new empty ArrayList on each call, so callers never share one list.
 */
package explore

// Empty list provider
object EmptyListLambda : Function0<MutableList<NativeAdState>> {
    override fun invoke(): MutableList<NativeAdState> {
        return ArrayList()
    }
}
