/*
 * Records a preference choice for both Firebase and Ixlera, building the two payloads in the
 * secondary constructor from the same userPreference and context strings.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Because the primary constructor is private, the names, labels and keys are fixed. Both input
 * strings are non-null, so neither payload ever carries a null value.
 */
internal data class SelectPreferencesEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
) : CategorizedEvent, ParamsEvent {

    /**
     * Firebase gets the context under "event_context", Ixlera under "context".
     */
    constructor(userPreference: String, context: String) : this(
        firebaseName = "select_preferences",
        firebaseParams = listOf("preferences" to userPreference, "event_context" to context),
        ixleraAction = "select.preferences",
        ixleraLabel = "SelectPreferences",
        ixleraParams = mapOf("preferences" to userPreference, "context" to context),
    )
}
