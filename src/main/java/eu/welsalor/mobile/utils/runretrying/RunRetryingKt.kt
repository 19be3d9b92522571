package eu.welsalor.mobile.utils.runretrying

import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.failure
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> runRetrying(
    attempts: Int,
    retryIf: (Result<T>) -> Boolean,
    action: suspend () -> Result<T>,
): Result<T> {
    require(attempts > 0)

    var result: Result<T>
    var currentAttempt = attempts

    // Runs action at most attempts times, skips retryIf after the last one, and turns thrown
    // exceptions, except cancellation, into failures.
    do {
        result = try {
            action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result<T>(failure(e))
        }
        currentAttempt -= 1
    } while (currentAttempt > 0 && retryIf(result))

    return result
}
