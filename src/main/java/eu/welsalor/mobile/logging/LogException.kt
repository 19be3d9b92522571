package eu.welsalor.mobile.logging

/**
 * Logs a failed call: the title names the call, the message adds what the failure reported.
 */
class LogException(
    val title: String,
    message: String? = null,
    throwable: Throwable? = null,
) : Exception(listOfNotNull(title, message).joinToString(": "), throwable)
