/*
 * Writes SettingEntity.IsLegalScreenEnabled as {"value": <boolean or null>} and parses the same
 * shape back. Unknown members are skipped while reading, so extra members don't fail the parse,
 * and a missing "value" leaves enabled null.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_IsLegalScreenEnabledJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SettingEntity.IsLegalScreenEnabled>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "value")

    /**
     * Needs the reader positioned at the start of an object; beginObject throws otherwise, for
     * example on a bare true or a JSON null.
     */
    override fun fromJson(reader: JsonReader): SettingEntity.IsLegalScreenEnabled {
        val errors = emptySet<String>()
        reader.beginObject()
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Each "value" member overwrites the previous one, so
                    // {"value":true,"value":false} gives false.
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
        return SettingEntity.IsLegalScreenEnabled(enabled)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.IsLegalScreenEnabled?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type; 56 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("SettingEntity.IsLegalScreenEnabled")
            append(')')
        }
}
