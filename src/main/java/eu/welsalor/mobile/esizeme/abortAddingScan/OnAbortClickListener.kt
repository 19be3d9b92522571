/*
 * A fun interface with an invoke operator, so callers can pass a lambda.
 */
package eu.welsalor.mobile.esizeme.abortAddingScan

fun interface OnAbortClickListener {
    operator fun invoke()
}
