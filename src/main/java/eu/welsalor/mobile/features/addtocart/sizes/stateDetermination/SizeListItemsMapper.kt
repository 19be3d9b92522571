/*
 * Maps the product's sizes to list items, one per size and in the same order. Each size whose
 * parsed number is within SizeMatcher's tolerance of the recommended size gets the recommended
 * scan's safesize id. All other sizes, and every size when there is no recommendation, get null.
 */
package eu.welsalor.mobile.features.addtocart.sizes.stateDetermination

import eu.welsalor.mobile.domain.model.esizeme.RecommendedSize
import eu.welsalor.mobile.domain.model.esizeme.SafeSizeScanId
import eu.welsalor.mobile.domain.model.products.SizeWithAvailabilityInfo
import eu.welsalor.mobile.esizeme.recommendations.SizeMatcher
import eu.welsalor.mobile.features.addtocart.sizes.SizeListItem
import eu.welsalor.mobile.features.addtocart.sizes.toSizeListItem
import javax.inject.Inject

class SizeListItemsMapper @Inject constructor(
    private val getSizeNumberFromProductSize: ProductSizeNumberParser
) {

    fun mapItems(
        sizes: List<SizeWithAvailabilityInfo>,
        recommendedSize: RecommendedSize?
    ): List<SizeListItem> = sizes
        .map { sizeWithAvailabilityInfo ->
            sizeWithAvailabilityInfo.toSizeListItem(
                safeSizeScanId = recommendedSize?.let {
                    // Without a recommendation, no label is parsed and every item gets a null id.
                    resolveScanId(sizeWithAvailabilityInfo, recommendedSize)
                }
            )
        }

    /**
     * A label that parses to null, such as one with no digits, never gets an id.
     */
    private fun resolveScanId(
        sizeWithAvailabilityInfo: SizeWithAvailabilityInfo,
        recommendedSize: RecommendedSize
    ): SafeSizeScanId? = getSizeNumberFromProductSize.parseSizeNumber(sizeWithAvailabilityInfo)
        ?.let { sizeNumber ->
            if (SizeMatcher.isWithinTolerance(sizeNumber, recommendedSize.size)) {
                // Several sizes can fall within tolerance, and each of them then carries this same
                // scan id.
                recommendedSize.scan.safesizeScanId
            } else {
                null
            }
        }
}
