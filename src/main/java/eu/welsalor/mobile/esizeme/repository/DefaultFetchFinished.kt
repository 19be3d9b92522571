/*
 * A callback object that does nothing when invoked and returns Unit.
 */
package eu.welsalor.mobile.esizeme.repository

internal object DefaultFetchFinished : () -> Unit {
    override fun invoke() = doNothing()

    private fun doNothing() {}
}
