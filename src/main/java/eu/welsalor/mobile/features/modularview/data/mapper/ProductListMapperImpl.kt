/*
 * Chooses how a ProductListEntity becomes a ModularComponent. It combines three injected mappers
 * by delegation. An Ixlera personalization source yields a personalization placeholder. Otherwise
 * the CartFeatureSet flag picks between the fetched suspending mapper (toProductListAsync) and the
 * deferred mapper (toProductList). Only the personalization path is implemented here, and it
 * depends on the config flag and on source fields.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.features.modularview.data.entities.ProductListEntity
import eu.welsalor.mobile.features.modularview.data.entities.ProductListEntity.SourceEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.withColor
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductListPlaceholder
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

internal class ProductListMapperImpl(
    private val config: CartFeatureSet,
    private val deferredProductListMapper: ProductListMapper,
    private val fetchedProductListMapper: ProductListSuspendMapper,
    private val textStyleMapper: TextStyleMapper,
) : ProductListMapper by deferredProductListMapper,
    ProductListSuspendMapper by fetchedProductListMapper,
    TextStyleMapper by textStyleMapper {

    private fun isIxleraPersonalization(source: SourceEntity?): Boolean =
        source is SourceEntity.IxleraPersonalization

    /**
     * Routing order matters: a personalization source is caught first, even when the fetched
     * product list flag is on.
     */
    suspend fun mapProductList(entity: ProductListEntity): ModularComponent = when {
        isIxleraPersonalization(entity.source) -> entity.mapIxleraPersonalization()
        config.isFetchedProductListEnabled() -> entity.toProductListAsync()
        else -> entity.toProductList()
    }

    private fun ProductListEntity.mapIxleraPersonalization(): PersonalizedProductListPlaceholder {
        // If personalization is disabled in config, a personalization source fails here with
        // IllegalArgumentException instead of falling back to another mapper.
        require(config.isPersonalizationEnabled())
        // Repeats the routing check so source smart-casts to IxleraPersonalization below.
        require(source is SourceEntity.IxleraPersonalization)
        // Title and placement must be non-blank, and that is what lets the !! accesses below
        // succeed.
        require(source.title.isNotNullOrBlank()) {
            "Personalization source title should not be empty"
        }
        require(source.placement.isNotNullOrBlank()) {
            "Personalization source placement should not be empty"
        }
        return PersonalizedProductListPlaceholder(
            title = source.title!!,
            placement = Placement(source.placement!!),
            textStyle = source.textStyle?.toTextStyle(),
            fallbackCategoryId = source.categoryId?.let(::CategoryId),
        ).withColor(Color.parseHex(this.rowBackgroundColor))
    }

}
