/*
 * Converts a SettingEntity.IxleraKey to and from a JSON object whose single "value" string becomes
 * the entity's key property. fromJson walks the object's names with options, sends "value" through
 * valueAdapter, skips every other name, and then builds the entity.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps {"value": <string>} to SettingEntity.IxleraKey.key and back.
 */
class SettingEntity_IxleraKeyJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.IxleraKey>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Looked up once, when the adapter is built, and reused for every read and write of the
     * "value" field.
     */
    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.IxleraKey)"

    override fun fromJson(reader: JsonReader): SettingEntity.IxleraKey {
        val errors: Set<JsonDataException> = emptySet()
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 when the name matches the only option, "value", and -1 for any
            // other name; e.g. {"value":"a","x":1} reads "a" and skips "x".
            when (reader.selectName(options)) {
                // The last "value" wins on duplicates. A missing key yields a IxleraKey built
                // with null.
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
        return SettingEntity.IxleraKey(value)

    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.IxleraKey?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The name must be written before its value and between beginObject and endObject, or
        // JsonWriter rejects the call; the output is {"value": key}.
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.key)
        writer.endObject()
    }
}
