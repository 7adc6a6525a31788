/*
 * Suspend wrapper that runs the given callback once, with no suspension point.
 */
package app.rss

internal suspend fun FinallyCoroutine(
    onFinally: () -> Unit
) {
    onFinally()
}
