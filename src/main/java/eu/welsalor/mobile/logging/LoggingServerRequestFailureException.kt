package eu.welsalor.mobile.logging

/**
 * Logged when a server request fails; the code is null when the response could not be read.
 */
class LoggingServerRequestFailureException(
    val url: String,
    val code: Int? = null,
) : Exception(if (code != null) "Request failed with code $code: $url" else "Request failed: $url")
