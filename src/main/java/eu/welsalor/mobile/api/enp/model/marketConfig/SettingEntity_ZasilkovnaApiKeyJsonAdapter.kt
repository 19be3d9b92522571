/*
 * Converts the API-key setting entity handled here to and from the JSON object {"value":
 * <string>}, with the string held in its apiKey property. Unknown fields are skipped when reading,
 * and only "value" is written.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_ZasilkovnaApiKeyJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.ZasilkovnaApiKey>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Resolved once from the Moshi instance passed to the constructor and reused for each call.
     */
    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.ZasilkovnaApiKey)"

    override fun fromJson(reader: JsonReader): SettingEntity.ZasilkovnaApiKey {
        val errors: Set<JsonDataException> = emptySet()
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"value": "k1", "value": "k2"} ends with value "k2", because each
                // match overwrites the last; with no "value" key, the entity gets null.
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
        return SettingEntity.ZasilkovnaApiKey(value)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.ZasilkovnaApiKey?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes exactly one field, so extra fields that fromJson skipped are not kept in a round
        // trip.
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.apiKey)
        writer.endObject()
    }
}
