/*
 * Creates Failure boxes and rethrows the held exception from failed results.
 */
package eu.welsalor.mobile.utils.result

@PublishedApi
internal fun failure(exception: Throwable): Any =
    Result.Failure(exception)

internal fun Result<*>.throwOnFailure() {
    if (value is Result.Failure) {
        throw value.exception
    }
}
