/*
 * Maps the JSON object {"value": <boolean>} to SettingEntity.VisualSearchEnabled.enabled and back.
 * fromJson scans the names, sends the "value" entry to valueAdapter, skips anything else, and
 * builds the entity from what it read.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_VisualSearchEnabledJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.VisualSearchEnabled>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Uses the boxed Boolean type so the adapter's result fits the nullable local variable in
     * fromJson.
     */
    private val valueAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
    "value")

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.VisualSearchEnabled)"

    override fun fromJson(reader: JsonReader): SettingEntity.VisualSearchEnabled {
        val errors: Set<JsonDataException> = emptySet()
        var value: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"value": false}, selectName returns 0 and value becomes false; for {"other":
            // 1}, it returns -1, the pair is skipped, and the entity gets null.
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
        return SettingEntity.VisualSearchEnabled(value)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.VisualSearchEnabled?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes the "value" name and pairs it with the enabled flag taken from the entity.
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }
}
