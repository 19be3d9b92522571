/*
 * Converts the small and full image list entities into their model types, throwing
 * MappingException on the first missing or invalid field. Each list mapper checks that the image
 * list is present and has no null elements, then maps every image with its matching per-image
 * converter. After construction, it sets the row background color parsed from hex on the result.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.ImageListEntity
import eu.welsalor.mobile.features.modularview.data.entities.SmallImageListEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.ImageList
import eu.welsalor.mobile.features.modularview.model.SmallImageList

internal class ImageListMapperImpl : ImageListMapper {

    /**
     * Only sourceUrl is mandatory; title and actionUrl pass through unchanged and may be null.
     */
    fun SmallImageListEntity.ImageEntity.toSmallImage(): SmallImageList.Image = SmallImageList.Image(
        sourceUrl = sourceUrl ?: throw MappingException("Image list image must contain a source URL."),
        title = title,
        actionUrl = actionUrl,
    )

    override fun SmallImageListEntity.toSmallImageList(): SmallImageList {
        val imageListEntityImages = images ?: throw MappingException("Image list must contain a list of images.")
        // Rejecting null elements first is what makes the unchecked cast below hold. An empty list
        // passes and yields a SmallImageList with no images.
        if (imageListEntityImages.any { it == null }) {
            throw MappingException("Image list must not contain null values.")
        }
        // Null elements have been rejected above.
        @Suppress("UNCHECKED_CAST")
        val images = (imageListEntityImages as List<SmallImageListEntity.ImageEntity>).map { imageEntity ->
            imageEntity.toSmallImage()
        }
        val modularComponent = SmallImageList(images = images)
        // The color is assigned after construction instead of being passed to the constructor. How
        // a null or malformed hex value is handled is up to Color.parseHex.
        modularComponent.componentBackgroundColor = Color.parseHex(rowBackgroundColor)
        return modularComponent
    }

    fun ImageListEntity.ImageEntity.toImage(): ImageList.Image = ImageList.Image(
        sourceUrl = sourceUrl ?: throw MappingException("Image list image must contain a source URL."),
        title = title,
        actionUrl = actionUrl,
    )

    override fun ImageListEntity.toImageList(): ImageList {
        // Aspect ratio is checked before images, so an entity missing both reports the aspect
        // ratio error.
        if (this.aspectRatio == null) {
            throw MappingException("Image list aspect ratio is required.")
        }
        val imageListEntityImages = this.images ?: throw MappingException("Image list must contain a list of images.")
        if (imageListEntityImages.any { it == null }) {
            throw MappingException("Image list must not contain null values.")
        }
        // Null elements have been rejected above.
        @Suppress("UNCHECKED_CAST")
        val images = (imageListEntityImages as List<ImageListEntity.ImageEntity>).map { imageEntity ->
            imageEntity.toImage()
        }
        // A missing autoScroll defaults to false instead of failing the mapping.
        val imageList = ImageList(
            autoScroll = autoScroll ?: false,
            aspectRatio = this.aspectRatio,
            images = images,
        )
        imageList.componentBackgroundColor = Color.parseHex(this.rowBackgroundColor)
        return imageList
    }
}
