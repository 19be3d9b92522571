/*
 * Builds a fallback product list entity from the placeholder's fallback category, for use when
 * personalization yields nothing.
 */
package eu.welsalor.mobile.features.modularview.data.personalization.productlist

import eu.welsalor.mobile.features.modularview.data.entities.ProductListEntity
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductListPlaceholder

/**
 * Creates [ProductListEntity] used as a fallback for when [PersonalizedProductListMapper]
 * wasn't able to personalize the list of products.
 */
class ProductListEntityMapper {

    fun toProductListEntity(
        placeholder: PersonalizedProductListPlaceholder,
    ): ProductListEntity? {
        // With no fallback category there is no fallback entity. The caller turns this null into a
        // PersonalizeException.
        val fallbackCategoryId = placeholder.fallbackCategoryId ?: return null
        // creativeName is always null here. rowBackgroundColor is null when the placeholder has no
        // background color.
        return ProductListEntity(
            source = ProductListEntity.SourceEntity.CategoryId(
                categoryId = fallbackCategoryId.value,
                title = placeholder.title,
                creativeName = null,
            ),
            rowBackgroundColor = placeholder.componentBackgroundColor?.hexColor?.value,
        )
    }
}
