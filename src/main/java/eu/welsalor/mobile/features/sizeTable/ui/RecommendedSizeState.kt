/*
 * Holds the state of the recommended size banner: loading, available or unavailable.
 */
package eu.welsalor.mobile.features.sizetable.ui

public data class RecommendedSizeState(public val state: RecommendedSizeState.RecommendedSizeAvailability) {
    public enum class RecommendedSizeAvailability {
        Progress, Available, Unavailable
    }
}
