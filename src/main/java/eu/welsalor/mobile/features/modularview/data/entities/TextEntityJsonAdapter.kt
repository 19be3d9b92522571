/*
 * Converts TextEntity to and from a JSON object with the keys text, style, color, alignment and
 * row_background_color. Every value is read and written through one nullable String adapter taken
 * from the Moshi instance. fromJson walks the object key by key, keeps the last value seen for a
 * repeated key, leaves absent keys null and skips unknown ones, then builds the entity. A bit in
 * mask0 records whether row_background_color appeared, so the constructor default is used when it
 * did not. toJson writes all five keys in a fixed order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TextEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TextEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "style", "color",
        "alignment", "row_background_color")

    /**
     * One String adapter serves every field here. The name passed is only the first property that
     * uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("TextEntity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TextEntity {
        val errors: Set<String> = emptySet()
        var text: String? = null
        var style: String? = null
        var color: String? = null
        var alignment: String? = null
        var rowBackgroundColor: String? = null
        // Starts with all bits set. Bit 4 (0x10) matches rowBackgroundColor's position among the
        // five parameters and is cleared only when row_background_color is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> style = nullableStringAdapter.fromJson(reader)
                2 -> color = nullableStringAdapter.fromJson(reader)
                3 -> alignment = nullableStringAdapter.fromJson(reader)
                4 -> {
                    rowBackgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: with the key present, -1 and 0xffffffef gives 0xffffffef, so the value read is
        // passed, even a JSON null. With the key absent, the mask stays -1 and the default
        // applies.
        return if (mask0 == 0xffffffef.toInt()) {
            TextEntity(
                text = text,
                style = style,
                color = color,
                alignment = alignment,
                rowBackgroundColor = rowBackgroundColor
            )
        } else {
            TextEntity(
                text = text,
                style = style,
                color = color,
                alignment = alignment,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TextEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("style")
        nullableStringAdapter.toJson(writer, value.style)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("alignment")
        nullableStringAdapter.toJson(writer, value.alignment)
        writer.name("row_background_color")
        nullableStringAdapter.toJson(writer, value.rowBackgroundColor)
        writer.endObject()
    }
}
