/*
 * Moshi adapter for WelcomeMessageEntity as a JSON object with the single key
 * row_background_color. Reading takes only that key and skips all others, and the field stays null
 * when the key is absent. Writing emits that key from the entity and rejects a null entity.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WelcomeMessageEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WelcomeMessageEntity>() {
    /**
     * selectName returns 0 for this name and -1 for any other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("row_background_color")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rowBackgroundColor")

    override fun toString(): String = "GeneratedJsonAdapter(WelcomeMessageEntity)"


    override fun fromJson(reader: JsonReader): WelcomeMessageEntity {
        var rowBackgroundColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later value wins; a JSON null leaves the field
                // null.
                0 -> rowBackgroundColor = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WelcomeMessageEntity(
            rowBackgroundColor = rowBackgroundColor
        )
    }

    override fun toJson(writer: JsonWriter, value: WelcomeMessageEntity?) {
        if (value == null) {
            // Callers that need null must wrap this adapter with nullSafe().
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row_background_color")
        stringAdapter.toJson(writer, value.rowBackgroundColor)
        writer.endObject()
    }
}
