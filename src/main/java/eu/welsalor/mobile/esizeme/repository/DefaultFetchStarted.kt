/*
 * A no-op callback: invoking it runs an empty function and returns Unit.
 */
package eu.welsalor.mobile.esizeme.repository

internal object DefaultFetchStarted : () -> Unit {
    override fun invoke() = doNothing()

    private fun doNothing() {}
}
