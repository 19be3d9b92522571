/*
 * Maps size entities from the API to domain AvailableSize values, keeping only the first offer's
 * id for each size.
 */
package eu.welsalor.mobile.data.products

import eu.welsalor.mobile.api.enp.model.product.AvailableSizeEntity
import eu.welsalor.mobile.api.enp.model.product.OfferEntity
import eu.welsalor.mobile.domain.model.products.AvailableSize
import eu.welsalor.mobile.domain.model.products.OfferId

internal fun List<AvailableSizeEntity>.toAvailableSizes() =
    mapNotNull { size ->
        val sizeValue = size.size ?: return@mapNotNull null
        // A size whose first offer has no id is dropped, even if later offers have one.
        val firstOfferId = size.offers?.firstOfferId() ?: return@mapNotNull null
        AvailableSize(sizeValue, firstOfferId)
    }

private fun List<OfferEntity>.firstOfferId() =
    firstOrNull()?.id?.let { offerId ->
        OfferId(offerId)
    }
