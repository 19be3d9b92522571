/*
 * Keeps a failure unchanged and replaces a success's value with Unit.
 */
package eu.welsalor.mobile.utils.result

fun <T> Result<T>.mapToUnit(): Result<Unit> = when {
    isSuccess -> Result(Unit)
    else -> Result(value)
}
