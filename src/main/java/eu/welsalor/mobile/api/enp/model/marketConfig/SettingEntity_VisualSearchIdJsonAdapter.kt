/*
 * Reads and writes SettingEntity.VisualSearchId as a one-field JSON object, {"value": <string>},
 * where the string is the entity's searchId. Only the "value" name is recognised; every other name
 * and its value are skipped.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_VisualSearchIdJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.VisualSearchId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * One String adapter serves both directions and is resolved when this adapter is built.
     */
    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.VisualSearchId)"

    override fun fromJson(reader: JsonReader): SettingEntity.VisualSearchId {
        val errors: Set<JsonDataException> = emptySet()
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches against the precomputed options, so {"value": "abc"} yields
            // VisualSearchId("abc") and a missing key yields VisualSearchId(null).
            when (reader.selectName(options)) {
                0 -> value = valueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        return SettingEntity.VisualSearchId(value)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.VisualSearchId?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // beginObject, name, value and endObject must run in this order for JsonWriter to accept
        // the output.
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.searchId)
        writer.endObject()
    }
}
