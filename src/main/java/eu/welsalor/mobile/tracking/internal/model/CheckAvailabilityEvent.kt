/*
 * A params event for an in-store availability check, whose only parameter is the given SKU or part
 * number.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class CheckAvailabilityEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>
) : ParamsEvent {

    /**
     * A null skuOrPartNumber is not dropped; it stays in the list as a null event_label value.
     */
    constructor(skuOrPartNumber: String?) : this(
        firebaseName = "product_availability_instore",
        firebaseParams = listOf("event_label" to skuOrPartNumber)
    )
}
