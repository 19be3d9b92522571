/*
 * Builds the Firebase screen_view event, carrying a screen name and a class name as its two
 * params.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class ScreenViewEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    /**
     * Data class equality makes two events with the same name and class equal.
     */
    constructor(
        name: String,
        className: String
    ) : this(
        EVENT_NAME,
        listOf(
            PARAM_NAME to name,
            PARAM_SCREEN_CLASS to className
        )
    )

    private companion object {
        const val EVENT_NAME = "screen_view"

        const val PARAM_NAME = "screen_name"
        const val PARAM_SCREEN_CLASS = "screen_class"
    }
}
