/*
 * Converts PosSearchEntity to and from JSON: reading consumes one object and discards every member
 * in it, and writing emits an empty object, because the entity holds no fields to carry. Even
 * rowBackgroundColor is fixed at null on the entity and is neither read nor written.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PosSearchEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PosSearchEntity>() {
    /**
     * With no names registered, selectName returns -1 for every member, so the loop takes the skip
     * branch each time; for example {"a":1,"b":[2]} skips both pairs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): PosSearchEntity {
        val errors: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return PosSearchEntity()
    }

    override fun toJson(writer: JsonWriter, value: PosSearchEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PosSearchEntity)"
}
