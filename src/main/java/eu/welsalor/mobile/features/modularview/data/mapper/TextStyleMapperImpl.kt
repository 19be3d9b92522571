/*
 * Builds a TextStyle from a TextStyleEntity by parsing style, color and alignment the same way as
 * TextMapperImpl, but without text or a row background color.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.TextStyleEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.Text
import eu.welsalor.mobile.features.modularview.model.TextStyle

class TextStyleMapperImpl : TextStyleMapper {

    override fun TextStyleEntity.toTextStyle(): TextStyle {
        // Only style is mandatory. The message matches TextMapperImpl, and color falls back to
        // Color.Predefined.Default.
        if (style == null) throw MappingException("Text component's style is required.")
        // Alignment is passed to Text.Alignment.parse even when it is null. How a null value is
        // handled rests with that parser.
        return TextStyle(
            style = Text.Style.parse(style),
            color = Color.parseOrDefault(color, Color.Predefined.Default),
            alignment = Text.Alignment.parse(alignment)
        )
    }
}
