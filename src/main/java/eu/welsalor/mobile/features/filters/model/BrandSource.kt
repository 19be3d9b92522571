/*
 * Names the three sources a brand list can be drawn from.
 */
package eu.welsalor.mobile.features.filters.model

enum class BrandSource {
    Default,
    RecommendedBrands,
    LastSelectedBrands,
}
