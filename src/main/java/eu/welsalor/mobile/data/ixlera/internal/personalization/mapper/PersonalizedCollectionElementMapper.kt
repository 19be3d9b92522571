/*
 * Turns each kind of parsed personalized collection element into its domain list model:
 * categories, banner images, or products. Both product-list kinds share the products model. Every
 * method runs the same steps: it builds personalization data through PersonalizedElementMapper
 * with the caller's builder, reads the text, maps the recommended items, then reports to
 * MissingDataTracker if none remain. The personalization data is built first because the
 * missing-data report needs it together with the screen view data. Failing items are dropped in
 * two ways: category and banner items when their mapper throws IllegalArgumentException, product
 * items only when the mapper yields null.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.mapper

import eu.welsalor.mobile.data.ixlera.common.personalization.mapper.BannerItemMapper
import eu.welsalor.mobile.data.ixlera.common.personalization.mapper.CategoryItemMapper
import eu.welsalor.mobile.data.ixlera.common.recommendations.mapper.RecommendedProductMapper
import eu.welsalor.mobile.data.ixlera.internal.personalization.model.PersonalizedCollectionElementContentEntity
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedCategoriesList
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedImagesList
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedProductsList
import eu.welsalor.mobile.domain.model.ixlera.personalization.ScreenViewData
import eu.welsalor.mobile.tracking.MissingDataTracker

/**
 * Holds no mutable state of its own, so each call depends only on its arguments and the injected
 * mappers.
 */
internal class PersonalizedCollectionElementMapper(
    private val personalizedCategoryMapper: CategoryItemMapper,
    private val personalizedImageMapper: BannerItemMapper,
    private val recommendationProductMapper: RecommendedProductMapper,
    private val personalizationDataMapper: PersonalizedElementMapper,
    private val trackMissingData: MissingDataTracker,
) {

    fun mapCategory(
        entity: PersonalizedCollectionElementContentEntity.Category,
        screenViewData: ScreenViewData,
        builder: PersonalizationDataBuilder
    ): PersonalizedCategoriesList {
        val personalizationData = personalizationDataMapper.map(
            entity = entity,
            screenViewData = screenViewData,
            builder = builder,
        )
        val text = entity.text
        // Items that cannot be mapped are skipped
        val elements = entity.data.recommended.data.mapNotNull {
            try {
                personalizedCategoryMapper.toCategoryItem(categoryItemEntity = it)
            } catch (exception: IllegalArgumentException) {
                // Null makes mapNotNull drop this item; any other exception type still escapes and
                // aborts the whole mapping.
                null
            }
        }
        // Fires both when the source list is empty and when every item failed. For example, three
        // items that all throw give an empty list and one tracking call, and the empty list is
        // still returned.
        if (elements.isEmpty()) trackMissingData.trackMissingData(screenViewData, personalizationData)
        return PersonalizedCategoriesList(
            text = text,
            personalizationData = personalizationData,
            categories = elements
        )
    }

    fun mapBanner(entity: PersonalizedCollectionElementContentEntity.Banner, screenViewData: ScreenViewData, builder: PersonalizationDataBuilder): PersonalizedImagesList {
        val personalizationData = personalizationDataMapper.map(
            entity = entity,
            screenViewData = screenViewData,
            builder = builder,
        )
        val text = entity.text
        // Items that cannot be mapped are skipped
        val elements = entity.data.recommended.data.mapNotNull {
            try {
                // Same skip rule as in mapCategory: an IllegalArgumentException from the banner
                // mapper removes just that image.
                personalizedImageMapper.toBannerItem(bannerItemEntity = it)
            } catch (exception: IllegalArgumentException) {
                null
            }
        }
        if (elements.isEmpty()) trackMissingData.trackMissingData(screenViewData, personalizationData)
        return PersonalizedImagesList(
            text = text,
            personalizationData = personalizationData,
            images = elements
        )
    }

    fun mapBannerWithProductList(
        entity: PersonalizedCollectionElementContentEntity.BannerWithProductList,
        screenViewData: ScreenViewData,
        builder: PersonalizationDataBuilder
    ): PersonalizedProductsList {
        val personalizationData = personalizationDataMapper.map(
            entity = entity,
            screenViewData = screenViewData,
            builder = builder,
        )
        val text = entity.text
        // Only null results are dropped here and nothing is caught, so one item that throws fails
        // the whole call, unlike the category and banner paths.
        val elements = entity.data.recommended.data.mapNotNull { item ->
            recommendationProductMapper.toListProduct(entity = item)
        }
        if (elements.isEmpty()) trackMissingData.trackMissingData(screenViewData, personalizationData)
        return PersonalizedProductsList(
            text = text,
            personalizationData = personalizationData,
            products = elements
        )
    }

    /**
     * Same steps and result type as mapBannerWithProductList, since both entities carry product
     * list items.
     */
    fun mapProductList(
        entity: PersonalizedCollectionElementContentEntity.ProductList,
        screenViewData: ScreenViewData,
        builder: PersonalizationDataBuilder
    ): PersonalizedProductsList {
        val personalizationData = personalizationDataMapper.map(
            entity = entity,
            screenViewData = screenViewData,
            builder = builder,
        )
        val text = entity.text
        val elements = entity.data.recommended.data.mapNotNull { item ->
            recommendationProductMapper.toListProduct(entity = item)
        }
        if (elements.isEmpty()) trackMissingData.trackMissingData(screenViewData, personalizationData)
        return PersonalizedProductsList(
            text = text,
            personalizationData = personalizationData,
            products = elements
        )
    }
}
