/*
 * Reports a loaded store card to both Ixlera and Firebase. Because the primary constructor is
 * private, storeName is the only input, and the action, label and event name are always fixed.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Params are typed with non-null Any because storeName itself cannot be null.
 */
internal data class StoreDetailsScreenOpenedEvent private constructor(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any>,
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any>>,
) : CategorizedEvent, ParamsEvent {

    /**
     * The same storeName is sent as "storeName" to Ixlera and as "store_name" to Firebase.
     */
    constructor(storeName: String) : this(
        ixleraAction = "store.card",
        ixleraLabel = "StoreCardLoaded",
        ixleraParams = mapOf("storeName" to storeName),
        firebaseName = "store_card",
        firebaseParams = listOf("store_name" to storeName)
    )

    /**
     * Prints all five fields under the name without the Event suffix.
     */
    override fun toString(): String =
        "StoreDetailsScreenOpened(ixleraAction=$ixleraAction, ixleraLabel=$ixleraLabel, " +
            "ixleraParams=$ixleraParams, firebaseName=$firebaseName, firebaseParams=$firebaseParams)"
}
