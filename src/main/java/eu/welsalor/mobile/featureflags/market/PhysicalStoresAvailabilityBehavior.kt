/*
 * Three-way flag for physical store availability. It defaults to MarketDependent or forces stores
 * always available or always unavailable, and it has no Source flag.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class PhysicalStoresAvailabilityBehavior : Feature<PhysicalStoresAvailabilityBehavior> {
    MarketDependent,
    AlwaysAvailable,
    AlwaysUnavailable;

    override val defaultOption get() = MarketDependent
    override val description: String = "Determines availability of physical stores. (CCA-4672)"
}
