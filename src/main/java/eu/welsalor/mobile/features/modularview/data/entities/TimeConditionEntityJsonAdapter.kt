/*
 * Converts TimeConditionEntity to and from a JSON object with the keys start_date and end_date,
 * mapped to the start and end properties. fromJson reads both through one nullable String adapter,
 * skips unknown keys and lets a repeated key overwrite the earlier value. toJson writes both keys,
 * in that order, even when a value is null.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TimeConditionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TimeConditionEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("start_date", "end_date")

    /**
     * The name given is only the first property using this adapter; end shares the same instance.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "start")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TimeConditionEntity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TimeConditionEntity {
        val errors: Set<String> = emptySet()
        var start: String? = null
        var end: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> start = nullableStringAdapter.fromJson(reader)
                1 -> end = nullableStringAdapter.fromJson(reader)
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
        // The dates are returned exactly as read. No format check happens, so any string or null
        // passes through.
        return TimeConditionEntity(
            start = start,
            end = end,
        )
    }

    override fun toJson(writer: JsonWriter, value: TimeConditionEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value.start)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value.end)
        writer.endObject()
    }
}
