/*
 * Converts a ButtonEntity into a Button model and rejects incomplete entities with
 * MappingException. Text, action URL and style must be present. Missing colours fall back to
 * resource colours. The style string picks the Button subtype, and the row background colour is
 * applied last.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.ButtonEntity
import eu.welsalor.mobile.features.modularview.model.Button
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.withColor
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

internal class ButtonMapperImpl : ButtonMapper {

    override fun ButtonEntity.toButton(): Button {
        val buttonText = this.text ?: throw MappingException("Button text is required.")
        val buttonActionUrl = this.actionUrl ?: throw MappingException("Button action URL is required.")
        // A null or blank style is rejected here, so an empty style never reaches the matching
        // below.
        if (!this.style.isNotNullOrBlank()) {
            throw MappingException("Button style is required. Supported styles: [filled,outlined]")
        }
        val buttonTextColor = Color.parseOrDefault(this.textColor, Color.ResourceColor.ResourceWhite)
        val buttonColor = Color.parseOrDefault(this.color, Color.ResourceColor.ResourcePrimary)
        // Matching is exact and case-sensitive, so "Filled" falls to the error branch. Secondary
        // takes no text colour, so a given textColor is ignored for it.
        val button = when (this.style) {
            "filled", "primary" -> Button.Primary(buttonText, buttonTextColor, buttonColor, buttonActionUrl)
            "secondary", "outlined" -> Button.Secondary(buttonText, buttonColor, buttonActionUrl)
            else -> throw MappingException("Button style must be one of [filled,outlined] but was: ${this.style}")
        }
        // The row background is parsed separately from the button colours and applied to the
        // finished button.
        return button.withColor(Color.parseHex(this.rowBackgroundColor))
    }

}
