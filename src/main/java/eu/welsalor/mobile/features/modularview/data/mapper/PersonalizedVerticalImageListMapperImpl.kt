/*
 * Maps a PersonalizedVerticalImageListEntity into a PersonalizedCategoriesPlaceholder. The
 * placement must be non-blank and the aspect ratio present. The optional text style is converted
 * through the delegated TextStyleMapper, and the row background colour is applied last.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.PersonalizedVerticalImageListEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.withColor
import eu.welsalor.mobile.features.modularview.model.PersonalizedCategoriesPlaceholder
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

internal class PersonalizedVerticalImageListMapperImpl(
    private val textStyleMapper: TextStyleMapper,
) : PersonalizedVerticalImageListMapper, TextStyleMapper by textStyleMapper {
    override suspend fun PersonalizedVerticalImageListEntity.mapPersonalizedVerticalImageList():
        PersonalizedCategoriesPlaceholder {
        // A blank or null placement raises MappingException, and the later placement!! relies on
        // this check.
        if (!this.placement.isNotNullOrBlank()) throw MappingException("Placement must not be empty.")
        // Unlike the placement check, a null aspect ratio raises IllegalArgumentException through
        // requireNotNull, not MappingException.
        val aspectRatio = requireNotNull(this.aspectRatio) { "Aspect ratio must not be null." }
        return PersonalizedCategoriesPlaceholder(
            aspectRatio = aspectRatio,
            placement = Placement(this.placement!!),
            textStyle = this.textStyle?.toTextStyle(),
        ).withColor(Color.parseHex(this.rowBackgroundColor))
    }
}
