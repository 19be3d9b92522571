/*
 * Builds an ImageWithTitle from an image entity, then sets its row background color from hex. It
 * throws MappingException when the source URL does not parse or the aspect ratio is missing.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.ImageEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.ImageWithTitle
import eu.welsalor.mobile.utils.result.getOrNull

internal class ImageMapperImpl : ImageMapper {

    override fun ImageEntity.mapImage(): ImageWithTitle {
        val url = Url.parse(sourceUrl).getOrNull() ?: throw MappingException("Image source URL is required.")
        // Unlike sourceUrl, an actionUrl that fails to parse becomes null instead of aborting the
        // mapping.
        val imageWithTitle = ImageWithTitle(
            sourceUrl = url,
            aspectRatio = aspectRatio ?: throw MappingException("Image aspect ratio is required."),
            title = title,
            actionUrl = Url.parse(actionUrl).getOrNull(),
        )
        imageWithTitle.componentBackgroundColor = Color.parseHex(rowBackgroundColor)
        return imageWithTitle
    }
}
