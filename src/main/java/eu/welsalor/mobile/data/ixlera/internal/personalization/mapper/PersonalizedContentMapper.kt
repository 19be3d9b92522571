/*
 * Turns a parsed personalization response into PersonalizedContent, grouping its collection
 * elements into maps keyed by placement. The element list must be present and non-empty; otherwise
 * the screen structure is tracked and an IllegalArgumentException is thrown. Each element whose
 * content is a product list, banner with product list, category or banner goes to the collection
 * element mapper with a new builder seeded with the element's slug and uuid. Elements with any
 * other content type are dropped.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.mapper

import eu.welsalor.mobile.data.ixlera.internal.personalization.model.PersonalizedCollectionElementContentEntity
import eu.welsalor.mobile.data.ixlera.internal.personalization.model.PersonalizedContentEntity
import eu.welsalor.mobile.domain.data.ixlera.model.PersonalizedContent
import eu.welsalor.mobile.domain.model.ixlera.personalization.ScreenViewData
import eu.welsalor.mobile.tracking.ScreenStructureTracker

internal class PersonalizedContentMapper(
    private val personalizedListMapper: PersonalizedCollectionElementMapper,
    private val personalizationDataBuilderFactory: PersonalizationDataBuilderFactory,
    private val trackStructureError: ScreenStructureTracker,
) {
    fun map(
        entity: PersonalizedContentEntity,
        screenViewData: ScreenViewData
    ): PersonalizedContent {
        // The lazy message block runs only when the check fails, so tracking fires for a broken
        // response and never for a good one.
        val contentList = requireNotNull(entity.collection) {
            trackStructureError.trackScreenStructure(screenViewData)
            "Personalization component list can't be null"
        }
        // An empty list is rejected like a null one. A non-empty list whose elements all have
        // other content types still passes and yields empty maps.
        require(contentList.isNotEmpty()) {
            trackStructureError.trackScreenStructure(screenViewData)
            "Personalization component list can't be empty"
        }

        val products = contentList
            .filter { it.content is PersonalizedCollectionElementContentEntity.ProductList }
            .map {
                // The cast repeats the filter's type check, so it holds for every element that
                // passed the filter.
                val content =
                    it.content as PersonalizedCollectionElementContentEntity.ProductList

                personalizedListMapper
                    .mapProductList(
                        entity = content,
                        screenViewData = screenViewData,
                        builder = personalizationDataBuilderFactory.create(screenViewData.tab)
                            .withSlug(it.slug)
                            .withUuid(it.uuid)
                    )
            }
            .associateBy { it.personalizationData.placement }

        val bannerProducts = contentList
            .filter { it.content is PersonalizedCollectionElementContentEntity.BannerWithProductList }
            .map {
                val content =
                    it.content as PersonalizedCollectionElementContentEntity.BannerWithProductList

                personalizedListMapper
                    .mapBannerWithProductList(
                        entity = content,
                        screenViewData = screenViewData,
                        builder = personalizationDataBuilderFactory.create(screenViewData.tab)
                            .withSlug(it.slug)
                            .withUuid(it.uuid)
                    )
            }
            .associateBy { it.personalizationData.placement }

        val categories = contentList
            .filter { it.content is PersonalizedCollectionElementContentEntity.Category }
            .map {
                val content =
                    it.content as PersonalizedCollectionElementContentEntity.Category

                personalizedListMapper
                    .mapCategory(
                        entity = content,
                        screenViewData = screenViewData,
                        builder = personalizationDataBuilderFactory.create(screenViewData.tab)
                            .withSlug(it.slug)
                            .withUuid(it.uuid)
                    )
            }
            .associateBy { it.personalizationData.placement }

        val images = contentList
            .filter { it.content is PersonalizedCollectionElementContentEntity.Banner }
            .map {
                val content =
                    it.content as PersonalizedCollectionElementContentEntity.Banner

                personalizedListMapper
                    .mapBanner(
                        entity = content,
                        screenViewData = screenViewData,
                        builder = personalizationDataBuilderFactory.create(screenViewData.tab)
                            .withSlug(it.slug)
                            .withUuid(it.uuid)
                    )
            }
            .associateBy { it.personalizationData.placement }

        // Map plus lets the right-hand side win on equal keys. A banner with product list at the
        // same placement as a product list therefore replaces it in productsListsMap.
        return PersonalizedContent(
            screenViewData = screenViewData,
            categoriesListsMap = categories,
            imagesListsMap = images,
            productsListsMap = products + bannerProducts
        )
    }
}
