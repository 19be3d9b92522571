/*
 * Turns JSON objects of the form {"value": bool} into SettingEntity.IsNewRegistrationEnabled and
 * back. Both directions go through one boxed Boolean adapter obtained from the Moshi instance at
 * construction. The options table lets selectName match the one known name.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_IsNewRegistrationEnabledJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SettingEntity.IsNewRegistrationEnabled>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Fetched once from the Moshi instance given to the constructor and reused by both fromJson
     * and toJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.IsNewRegistrationEnabled {
        val errors = emptySet<String>()
        reader.beginObject()
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Delegating here means a JSON null yields null, while a non-boolean token
                    // raises the nested adapter's exception out of fromJson.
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
        return SettingEntity.IsNewRegistrationEnabled(enabled)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.IsNewRegistrationEnabled?) {
        // A null value has no object to write, so it is rejected instead of producing output.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("SettingEntity.IsNewRegistrationEnabled")
            append(')')
        }
}
