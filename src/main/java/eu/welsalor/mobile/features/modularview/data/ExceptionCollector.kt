package eu.welsalor.mobile.features.modularview.data

/**
 * Collects exceptions so that they can be inspected later.
 */
class ExceptionCollector {
    /**
     * Keeps insertion order and duplicates; callers can also modify it directly.
     */
    val exceptions: MutableList<Exception> = mutableListOf()

    fun addException(exception: Exception) {
        exceptions += exception
    }

}
