/*
 * Text component checked at construction, plus parsers that turn style and alignment strings from
 * mapped data into enums and throw MappingException on unknown values.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.features.modularview.data.MappingException

data class Text(
    val text: String,
    val style: Style,
    val alignment: Alignment,
    val color: Color
) : ModularComponent() {

    /**
     * Empty or whitespace-only text fails here with IllegalArgumentException, so a Text instance
     * never holds blank text.
     */
    init {
        require(text.isNotBlank()) { "Text must not be blank." }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Text
        if (text != other.text) return false
        if (style != other.style) return false
        if (alignment != other.alignment) return false
        if (color != other.color) return false
        // Spacings count for equality but not for the hash, which stays valid because equal texts
        // still hash alike.
        if (spacings != other.spacings) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        return "Text(text=$text, style=$style, alignment=$alignment, color=$color, topSpacingsFromTopToBottom=$spacings)"
    }

    enum class Style {
        Heading0,
        Heading1,
        Heading2,
        Subheader,
        BodyCopy,
        BodyCopySecondary,
        SmallBody,
        SmallBodySecondary,
        Captions;

        companion object StyleParser {
            /**
             * Several source names map to one style; for example, both "title" and "heading4" give
             * Subheader. Matching is exact and case-sensitive, so "Title" throws.
             */
            fun parse(style: String): Style {
                // "heading1" maps to Heading0, so the source heading numbers run one above the
                // enum's.
                return when (style) {
                    "super",
                    "heading1" -> Heading0

                    "hero",
                    "heading2" -> Heading1

                    "display",
                    "heading3" -> Heading2

                    "large-title",
                    "title",
                    "heading4",
                    "heading5" -> Subheader

                    "body-prime",
                    "paragraph" -> BodyCopy

                    "body-secondary",
                    "paragraph-secondary" -> BodyCopySecondary

                    "subtitle-prime",
                    "subtitle1" -> SmallBody

                    "subtitle-secondary",
                    "subtitle2" -> SmallBodySecondary

                    "small-caption",
                    "caption1",
                    "caption2" -> Captions

                    else -> throw MappingException("Text style must be one of [super,hero,display,large-title,title,body-prime,body-secondary,subtitle-prime,subtitle-secondary,small-caption] but was: $style")
                }
            }
        }
    }

    enum class Alignment {
        Left,
        Center,
        Right;

        companion object AlignmentFactory {
            /**
             * A missing alignment falls back to Left, but any unlisted string, including "Left"
             * with a capital, throws MappingException.
             */
            fun parse(alignment: String?): Alignment {
                return when (alignment) {
                    "left" -> Left
                    "center" -> Center
                    "right" -> Right
                    null -> Left
                    else -> throw MappingException("Text alignment must be one of [left,center,right] if given, but was: $alignment")
                }
            }
        }
    }
}
