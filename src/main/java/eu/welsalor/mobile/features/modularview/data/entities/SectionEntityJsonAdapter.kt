/*
 * Converts SectionEntity to and from JSON. fromJson reads the components list and the optional
 * row_background_color, then calls the constructor with or without the color depending on whether
 * that key was present. toJson writes both keys back.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

class SectionEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SectionEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("components", "row_background_color")

    /**
     * Elements are typed as the ComponentEntity interface, so how each child object becomes a
     * concrete entity depends on whatever adapter this Moshi instance supplies for that type.
     */
    private val componentsAdapter: JsonAdapter<List<ComponentEntity>?> =
        moshi.adapter<List<ComponentEntity>?>(
            Types.newParameterizedType(List::class.java, ComponentEntity::class.java),
            emptySet(),
            "components",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "rowBackgroundColor",
        )

    override fun fromJson(reader: JsonReader): SectionEntity {
        val errors = emptySet<String>()
        var components: List<ComponentEntity>? = null
        var rowBackgroundColor: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> components = this.componentsAdapter.fromJson(reader)
                // Index 1 clears bit 1 (value 2) with and -3, so mask0 goes from -1 to -3; the bit
                // is cleared even when the value read is null.
                1 -> rowBackgroundColor = this.stringAdapter.fromJson(reader).also { mask0 = mask0 and -3 }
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
        // For example, {"components": [], "row_background_color": "#FFF"} leaves mask0 at -3 and
        // passes the color in, while {"components": []} keeps mask0 at -1, and the one-argument
        // call lets the color default to null.
        return if (mask0 == -3) {
            SectionEntity(
                components,
                rowBackgroundColor,
            )
        } else {
            SectionEntity(components)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: SectionEntity?,
    ) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        this.componentsAdapter.toJson(writer, value.components)
        writer.name("row_background_color")
        this.stringAdapter.toJson(writer, value.rowBackgroundColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SectionEntity)"
}
