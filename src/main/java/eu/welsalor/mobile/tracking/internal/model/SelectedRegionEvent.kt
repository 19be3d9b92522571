/*
 * Models an Ixlera-only region choice event.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

/**
 * The primary constructor is public, so callers can skip the preset "region.chosen" values and
 * pass any action, label and map.
 */
internal data class SelectedRegionEvent(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
) : CategorizedEvent {

    /**
     * Ixlera-only event, with the region code under the "region" key.
     */
    constructor(regionCode: String) : this(
        ixleraAction = "region.chosen",
        ixleraLabel = "SelectedRegionEnter",
        ixleraParams = mapOf("region" to regionCode),
    )
}
