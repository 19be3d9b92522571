/*
 * Reads and writes SearchEntity as a JSON object whose contents are ignored: fromJson consumes
 * whatever keys arrive and returns a new instance, and toJson emits an empty object.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class SearchEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchEntity>() {
    /**
     * With no names in the table, selectName returns -1 for every key, so each key goes to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): SearchEntity {
        val errors = emptySet<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
        return SearchEntity()
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchEntity?,
    ) {
        // Null is refused here rather than written, as in the other generated adapters.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchEntity)"
}
