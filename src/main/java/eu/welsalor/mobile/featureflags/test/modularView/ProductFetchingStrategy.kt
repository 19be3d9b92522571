/*
 * Declares a Laboratory feature flag choosing between deferred and eager product carousel
 * fetching.
 */
package eu.welsalor.mobile.featureflags.test.modularView

import io.mehow.laboratory.Feature

enum class ProductFetchingStrategy : Feature<ProductFetchingStrategy> {

    Deferred,
    Eager;

    /**
     * Deferred applies until Eager is stored.
     */
    override val defaultOption: ProductFetchingStrategy
        get() = Deferred

    override val description: String = "Product carousels data fetching strategy"
}
