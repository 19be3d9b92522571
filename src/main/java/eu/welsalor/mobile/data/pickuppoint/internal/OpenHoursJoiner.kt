package eu.welsalor.mobile.data.pickuppoint.internal

/**
 * Joins a chunk of up to two space-separated tokens back into a single entry.
 */
internal object OpenHoursJoiner : (List<String>) -> String {
    /**
     * chunked(2) gives only sizes 1 or 2; size 1 is a trailing odd token.
     */
    override fun invoke(chunk: List<String>): String = when (chunk.size) {
        1 -> chunk.single()
        else -> "${chunk[0]} ${chunk[1]}"
    }
}
