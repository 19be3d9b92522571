/*
 * Pairs an experiment with its variant; a null variantId maps to that experiment's Unknown option.
 */
package eu.welsalor.mobile.services.abtesting

data class ABTest(
    val experimentId: ExperimentId,
    val variantId: Int?,
)
