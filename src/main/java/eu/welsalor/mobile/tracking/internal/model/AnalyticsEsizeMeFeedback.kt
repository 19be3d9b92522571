/*
 * Pairs a feedback id with an integer type, and prints both.
 */
package eu.welsalor.mobile.tracking.internal.model

internal data class AnalyticsEsizeMeFeedback(
    val id: String,
    val type: Int
) {

    override fun toString(): String {
        return "AnalyticsEsizeMeFeedback(id=$id, type=$type)"
    }
}
