/*
 * Checks whether personalized content has data for a placement in the map that matches the
 * expected type, and reports problems through one of two trackers. validate first asks
 * isContentMissing about the expected map. Only on a miss does resolveActualContentType search all
 * maps, which separates a placement stored under the wrong type from one that is absent. Nothing
 * is returned or thrown, and present data triggers no tracking.
 */
package eu.welsalor.mobile.domain.usecase.ixlera.internal

import eu.welsalor.mobile.domain.data.ixlera.model.PersonalizedContent
import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.tracking.DataTypeMismatchTracker
import eu.welsalor.mobile.tracking.ScreenPlacementTracker

class PersonalizationDataValidator(
    private val trackPersonalizationDataMissing: ScreenPlacementTracker,
    private val trackPersonalizationDataMismatch: DataTypeMismatchTracker,
) {
    /**
     * Maps are checked as categories, then products, then images, and the first match wins. For
     * example, a placement found in both the products and images maps resolves to ProductList.
     */
    private fun resolveActualContentType(
        content: PersonalizedContent,
        placement: Placement,
    ): ContentType? =
        when {
            placement in content.categoriesListsMap -> ContentType.Categories
            placement in content.productsListsMap -> ContentType.ProductList
            placement in content.imagesListsMap -> ContentType.Banner
            else -> null
        }

    private fun isContentMissing(
        content: PersonalizedContent,
        placement: Placement,
        expectedType: ContentType,
    ): Boolean =
        when (expectedType) {
            ContentType.Banner -> placement !in content.imagesListsMap
            ContentType.ProductList -> placement !in content.productsListsMap
            ContentType.Categories -> placement !in content.categoriesListsMap
        }

    fun validate(
        content: PersonalizedContent,
        expectedType: ContentType,
        placement: Placement,
    ) {
        if (isContentMissing(content, placement, expectedType)) {
            val actualType = resolveActualContentType(content, placement)

            // Null means no map holds the placement, so it is tracked as missing rather than as a
            // type mismatch.
            if (actualType == null) {
                trackPersonalizationDataMissing.trackScreenPlacement(content.getScreenViewData(), placement)
            } else {
                trackPersonalizationDataMismatch.trackDataTypeMismatch(
                    screenViewData = content.getScreenViewData(),
                    expectedDataType = expectedType.value,
                    actualDataType = actualType.value,
                    placement = placement,
                )
            }
        }
    }
}
