package eu.welsalor.mobile.utils.result

/**
 * Creates a [Result] containing the receiver if it's not null, or a failure
 * holding an [IllegalArgumentException] otherwise.
 *
 * @param message Message of the exception held by the failure if the value is null.
 */
fun <T : Any> T?.requireNotNullResult(
    message: () -> String = { "Required value was null." }
): Result<T> =
    when (this) {
        // The message lambda runs only on this null branch.
        null -> Result(failure(IllegalArgumentException(message())))
        else -> Result(this)
    }
