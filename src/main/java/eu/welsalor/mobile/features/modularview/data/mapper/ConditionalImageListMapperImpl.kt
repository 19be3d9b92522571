/*
 * Converts a conditional image list entity into its model, validating each image separately. An
 * invalid image is reported to the non-fatal collector and skipped, while a missing, empty or
 * fully invalid list aborts with MappingException. The valid images go through the delegated
 * product-list flow mapping. The resulting flow is held as a state flow, started eagerly in the
 * caller's scope, with the unmapped images as its first value.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.features.modularview.data.ExceptionCollector
import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.domain.toDomainConditions
import eu.welsalor.mobile.features.modularview.data.entities.ConditionalImageListEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.ConditionalImage
import eu.welsalor.mobile.features.modularview.model.ConditionalImageList
import eu.welsalor.mobile.utils.result.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * All ProductListFlowMapper members are forwarded to the injected imageConditionsMapper.
 */
internal class ConditionalImageListMapperImpl(
    private val imageConditionsMapper: ProductListFlowMapper,
) : ConditionalImageListMapper, ProductListFlowMapper by imageConditionsMapper {
    override suspend fun ConditionalImageListEntity.mapImages(
        scope: CoroutineScope,
        nonFatalCollector: ExceptionCollector
    ): ConditionalImageList {
        val images = this.images
            ?: throw MappingException("Image list must contain a list of images.")
        // A null or empty list is fatal, but null entries inside a non-empty list are skipped by
        // mapNotNull without being reported.
        if (images.isEmpty()) throw MappingException("Image list must not be empty.")

        val mappedImages: List<ConditionalImage> = images
            .mapNotNull { image -> image?.toConditionalImage(nonFatalCollector) }

        // Example: if one entry is null and two have bad source URLs, the result is empty and the
        // whole component fails, even though both URL errors were already collected.
        if (mappedImages.isEmpty()) throw MappingException("Image list must contain at least one valid image.")

        // autoScroll defaults to false and hasArrows to true. Eagerly starts collection at once in
        // scope, so readers see mappedImages until the flow first emits. The background color is
        // set after construction.
        return ConditionalImageList(
            autoScroll = autoScroll ?: false,
            hasArrows = hasArrows ?: true,
            images = mappedImages
                .mapProductLists(scope)
                .stateIn(scope, SharingStarted.Eagerly, mappedImages)
        ).also { list ->
            list.componentBackgroundColor = Color.parseHex(rowBackgroundColor)
        }
    }

    /**
     * A MappingException yields null instead of propagating, so one bad image never fails the
     * whole list. Absent conditions become an empty list.
     */
    private suspend fun ConditionalImageListEntity.ConditionalImageEntity.toConditionalImage(
        nonFatalCollector: ExceptionCollector
    ): ConditionalImage? = runCatchingMappingException(
        onMappingException = { mappingException ->
            nonFatalCollector.addException(mappingException)
            null
        },
        block = {
            ConditionalImage(
                sourceUrl = Url.parse(sourceUrl).getOrNull()
                    ?: throw MappingException("Image list image source URL must not be null nor blank."),
                actionUrl = if (actionUrl?.isBlank() == true) {
                    // A blank action URL is an error. Otherwise any failed parse becomes a null
                    // actionUrl via getOrNull, unlike sourceUrl, where a failed parse throws.
                    throw MappingException("Image list image action URL must not be blank if it's given.")
                } else {
                    Url.parse(actionUrl).getOrNull()
                },
                conditions = conditions?.toDomainConditions() ?: emptyList()
            )
        }
    )

    /**
     * Only MappingException reaches the handler. Every other exception, including coroutine
     * cancellation, is rethrown unchanged.
     */
    private suspend fun <T> runCatchingMappingException(
        block: suspend () -> T,
        onMappingException: (MappingException) -> T
    ) = try {
        block()
    } catch (e: Exception) {
        if (e is MappingException) onMappingException(e)
        else throw e
    }
}
