/*
 * Converts SettingEntity.IsTryOnEnabled to and from {"value": <nullable boolean>}. Reading
 * consumes exactly one JSON object, keeping the last "value" and skipping other members. Writing
 * produces an object with just that member, taken from enabled.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_IsTryOnEnabledJsonAdapter(
        moshi: Moshi
)  : JsonAdapter<SettingEntity.IsTryOnEnabled>()  {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "value")

    /**
     * Throws if the next token is not the start of an object, or if "value" holds a token the
     * boolean adapter can't read.
     */
    override fun fromJson(reader: JsonReader): SettingEntity.IsTryOnEnabled {
        val errors = emptySet<String>()
        reader.beginObject()
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without this call, the next selectName would meet the unknown member's value
                    // instead of a name and throw.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return SettingEntity.IsTryOnEnabled(enabled)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.IsTryOnEnabled?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    /**
     * Yields "GeneratedJsonAdapter(SettingEntity.IsTryOnEnabled)"; 42 only sizes the initial
     * buffer.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("SettingEntity.IsTryOnEnabled")
            append(')')
        }
}
