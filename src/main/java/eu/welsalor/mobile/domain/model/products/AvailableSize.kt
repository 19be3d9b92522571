/*
 * Pairs a size label with the OfferId that size maps to.
 */
package eu.welsalor.mobile.domain.model.products

data class AvailableSize(
    val size: String,
    val offerId: OfferId
)
