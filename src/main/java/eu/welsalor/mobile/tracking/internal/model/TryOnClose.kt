/*
 * Builds the tryon_close params event from a SKU, a context string, three frame-rate figures and
 * the session length in seconds.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class TryOnClose(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>
): ParamsEvent {
    constructor(
        sku: String?,
        minFps: Int,
        maxFps: Int,
        averageFps: Int,
        sessionTimeSeconds: Int,
        context: String
    ) : this(
        "tryon_close",
        listOf(
            "item_id" to sku,
            "context" to context,
            "min_fps" to minFps,
            "max_fps" to maxFps,
            "average_fps" to averageFps,
            "session_time_seconds" to sessionTimeSeconds,
        )
    )

    /**
     * Prints Close instead of the class name; the other generated data class members stay
     * unchanged.
     */
    override fun toString(): String = "Close(firebaseName=$firebaseName, firebaseParams=$firebaseParams)"
}
