package eu.welsalor.mobile.logging

/**
 * An exception that is only logged, never thrown: the title names what failed, the message adds
 * the details.
 */
class TitledException(
    val title: String,
    message: String? = null,
    cause: Throwable? = null,
) : Exception(listOfNotNull(title, message).joinToString(": "), cause)
