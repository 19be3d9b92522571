package eu.welsalor.mobile.screens.main

/**
 * Visible may carry a null color; Hidden carries no color at all.
 */
sealed class BackgroundState {
    /**
     * Makes the background visible and sets its color.
     *
     * @property backgroundColorInt The background color represented as an Int, or null.
     */
    data class Visible(
        val backgroundColorInt: Int?,
    ) : BackgroundState()

    /**
     * Makes the background invisible.
     */
    data object Hidden : BackgroundState()
}
