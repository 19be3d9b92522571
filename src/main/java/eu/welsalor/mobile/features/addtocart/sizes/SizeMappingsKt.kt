/*
 * Turns product size data into list models. One mapper copies a size entry and an optional scan id
 * into a SizeListItem. The other wraps every AvailableSize of a single product as a
 * SizeWithAvailabilityInfo.
 */
package eu.welsalor.mobile.features.addtocart.sizes

import eu.welsalor.mobile.domain.model.esizeme.SafeSizeScanId
import eu.welsalor.mobile.domain.model.products.AvailabilityInfo
import eu.welsalor.mobile.domain.model.products.AvailableSize
import eu.welsalor.mobile.domain.model.products.Availability
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.SizeWithAvailabilityInfo

internal fun SizeWithAvailabilityInfo.toSizeListItem(
    safeSizeScanId: SafeSizeScanId?,
) = SizeListItem(
    size = size,
    offerId = offerId,
    productId = productId,
    isAvailable = isAvailable,
    isLastItem = isLastItem,
    safeSizeScanId = safeSizeScanId,
)

/**
 * Each result gets the given productId and is marked Available with add-to-cart enabled, whatever
 * the source entry holds; an empty list maps to an empty list.
 */
internal fun List<AvailableSize>.toSizeWithAvailabilityList(productId: ProductId) = map { size ->
    SizeWithAvailabilityInfo(
        offerId = size.offerId,
        productId = productId,
        size = size.size,
        availabilityInfo = AvailabilityInfo(
            Availability.Available,
            addToCartAvailable = true
        ),
    )
}
