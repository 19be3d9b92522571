/*
 * Turns a TextEntity into a Text component. It rejects entries that have no text or no style, and
 * it parses alignment, color and style from their raw values.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.TextEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.Text

class TextMapperImpl : TextMapper {

    override fun TextEntity.toTextComponent(): Text {
        // These checks also smart-cast text and style to non-null. A missing color falls back to
        // Color.Predefined.Default.
        if (text == null) throw MappingException("Text component's text is required.")
        if (style == null) throw MappingException("Text component's style is required.")
        return Text(
            text = text,
            alignment = Text.Alignment.parse(alignment),
            color = Color.parseOrDefault(color, Color.Predefined.Default),
            style = Text.Style.parse(style)
        ).apply {
            // The row background color is set after construction from a separate field. Unlike the
            // text color, it is given no default here.
            componentBackgroundColor = Color.parseHex(rowBackgroundColor)
        }
    }
}
