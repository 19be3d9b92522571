/*
 * Maps a PersonalizedHorizontalImageListEntity into a PersonalizedHorizontalImageListPlaceholder.
 * Placement must be non-blank, otherwise MappingException is thrown. The optional flags get
 * defaults, and the optional text style goes through the delegated toTextStyle.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.PersonalizedHorizontalImageListEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.withColor
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageListPlaceholder
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

internal class PersonalizedHorizontalImageListMapperImpl(
    private val textStyleMapper: TextStyleMapper,
) : PersonalizedHorizontalImageListMapper, TextStyleMapper by textStyleMapper {
    override suspend fun PersonalizedHorizontalImageListEntity.toPersonalizedHorizontalImageList():
        PersonalizedHorizontalImageListPlaceholder {
        // Because this check passes only for a non-null value, the placement!! below cannot throw.
        if (!this.placement.isNotNullOrBlank()) throw MappingException("Placement must not be empty.")
        // If the fields are absent, autoScroll defaults to false and hasArrows defaults to true.
        return PersonalizedHorizontalImageListPlaceholder(
            autoScroll = autoScroll ?: false,
            hasArrows = hasArrows ?: true,
            placement = Placement(this.placement!!),
            textStyle = this.textStyle?.toTextStyle()
        ).withColor(Color.parseHex(this.rowBackgroundColor))
    }
}
