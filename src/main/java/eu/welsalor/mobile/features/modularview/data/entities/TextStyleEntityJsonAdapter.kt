/*
 * Converts TextStyleEntity to and from a JSON object with the keys style, color and alignment,
 * with every value passing through one nullable String adapter from the Moshi instance. fromJson
 * reads keys in any order, keeps the last value for a repeated key, leaves absent keys null and
 * discards unknown keys. toJson writes the three keys in a fixed order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TextStyleEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TextStyleEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("style", "color", "alignment")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "style")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TextStyleEntity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TextStyleEntity {
        val errors: Set<String> = emptySet()
        var style: String? = null
        var color: String? = null
        var alignment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 without consuming the name. That
            // is why the unknown branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> style = nullableStringAdapter.fromJson(reader)
                1 -> color = nullableStringAdapter.fromJson(reader)
                2 -> alignment = nullableStringAdapter.fromJson(reader)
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
        // No mask is kept here because no parameter has a default, so absent keys simply arrive as
        // null.
        return TextStyleEntity(
            style = style,
            color = color,
            alignment = alignment,
        )
    }

    override fun toJson(writer: JsonWriter, value: TextStyleEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("style")
        nullableStringAdapter.toJson(writer, value.style)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("alignment")
        nullableStringAdapter.toJson(writer, value.alignment)
        writer.endObject()
    }
}
