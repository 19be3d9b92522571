/*
 * Converts between SettingEntity.IsOneClickToPayEnabled and a JSON object carrying one nullable
 * boolean, "value". Parsing tolerates extra members and a missing "value". Serialisation writes
 * only the "value" member.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_IsOneClickToPayEnabledJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SettingEntity.IsOneClickToPayEnabled>() {

    /**
     * Holds the single member name this adapter understands; its position, 0, is what fromJson
     * branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.IsOneClickToPayEnabled {
        val errors = emptySet<String>()
        reader.beginObject()
        var enabled: Boolean? = null
        // Loops until the object has no more members, so the order and number of members in the
        // input do not matter.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                }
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
        // The result holds true or false if "value" was a boolean, and null if it was null or
        // absent.
        return SettingEntity.IsOneClickToPayEnabled(enabled)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.IsOneClickToPayEnabled?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("SettingEntity.IsOneClickToPayEnabled")
            append(')')
        }
}
