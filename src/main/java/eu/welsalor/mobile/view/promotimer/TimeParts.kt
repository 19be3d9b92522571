package eu.welsalor.mobile.view.promotimer

/**
 * A duration split into whole days, hours, minutes and seconds.
 */
data class TimeParts(
    val days: Long,
    val hours: Long,
    val minutes: Long,
    val seconds: Long,
)
