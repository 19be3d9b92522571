/*
 * Builds the optional heading Text that the list personalizators place above their content, or
 * returns null when there is nothing to show.
 */
package eu.welsalor.mobile.features.modularview.data.personalization

import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.Spacing
import eu.welsalor.mobile.features.modularview.model.Text
import eu.welsalor.mobile.features.modularview.model.TextStyle
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

class TextPersonalizator {

    fun createTextComponent(
        text: String?,
        textStyle: TextStyle?,
        componentBackgroundColor: Color.Custom?,
        topSpacingsFromTopToBottom: List<Spacing>
    ): Text? {
        // A style is required as well as text. Blank or missing text, or a null style, gives null,
        // and the callers then give the placeholder spacings to their own component.
        return if (textStyle != null && text.isNotNullOrBlank()) {
            Text(
                text = text,
                style = textStyle.style,
                alignment = textStyle.alignment,
                color = textStyle.color
            ).apply {
                this.componentBackgroundColor = componentBackgroundColor
                spacings = topSpacingsFromTopToBottom
            }
        } else {
            null
        }
    }
}
