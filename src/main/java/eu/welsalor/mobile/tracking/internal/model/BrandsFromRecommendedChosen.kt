/*
 * Builds the Firebase event for producers chosen from recommendations, sending their names joined
 * into one string together with how many there are.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class BrandsFromRecommendedChosen private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    /**
     * Names are joined with commas and cut to 100 characters, so ["A","B"] gives "A,B". The count
     * is the full list size even when the text is truncated, and an empty list gives "" and 0.
     */
    constructor(
        producers: List<String>,
    ) : this(
        EVENT_NAME,
        listOf(
            PARAM_PRODUCTS to producers.joinToString(separator = ",").take(100),
            PARAM_PRODUCTS_COUNT to producers.size
        )
    )

    private companion object {
        const val EVENT_NAME = "recommended_producer"
        const val PARAM_PRODUCTS = "producer"
        const val PARAM_PRODUCTS_COUNT = "producer_count"
    }
}
