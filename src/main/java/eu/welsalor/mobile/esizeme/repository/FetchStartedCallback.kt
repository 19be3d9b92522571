/*
 * Wraps a given function as a callback that calls it on each invoke.
 */
package eu.welsalor.mobile.esizeme.repository

internal class FetchStartedCallback(
    private val onFetchStarted: () -> Unit,
) : () -> Unit {
    override fun invoke() = notifyStarted()

    private fun notifyStarted() = onFetchStarted()
}
