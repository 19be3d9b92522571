/*
 * Handles JSON for SettingEntity.IsPurchaseOnlyWithLoginEnabled: an object {"value":
 * true|false|null} becomes the entity, and the entity becomes that object again. One boxed Boolean
 * adapter serves both directions, and unknown members are ignored when reading.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_IsPurchaseOnlyWithLoginEnabledJsonAdapter(moshi: Moshi) :
        JsonAdapter<SettingEntity.IsPurchaseOnlyWithLoginEnabled>() {

    /**
     * selectName compares incoming member names against this table; any name other than "value"
     * returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.IsPurchaseOnlyWithLoginEnabled {
        val errors = emptySet<String>()
        reader.beginObject()
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For input {"value":true,"extra":1}, this sets enabled to true, and the
                    // "extra" member goes to the -1 branch.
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
        return SettingEntity.IsPurchaseOnlyWithLoginEnabled(enabled)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.IsPurchaseOnlyWithLoginEnabled?) {
        if (value == null) {
            // Writing null directly is not supported; the exception message points to nullSafe()
            // as the way to allow it.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(76) {
            append("GeneratedJsonAdapter(").append("SettingEntity.IsPurchaseOnlyWithLoginEnabled")
            append(')')
        }
}
