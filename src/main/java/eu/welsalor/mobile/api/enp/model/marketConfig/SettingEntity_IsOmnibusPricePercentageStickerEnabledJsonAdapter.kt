/*
 * Reads and writes SettingEntity.IsOmnibusPricePercentageStickerEnabled, whose JSON form is an
 * object with a nullable boolean under "value". fromJson scans every member, takes "value",
 * discards the rest and builds the entity from what it found. toJson writes the same one-member
 * object.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_IsOmnibusPricePercentageStickerEnabledJsonAdapter(moshi: Moshi) :
        JsonAdapter<SettingEntity.IsOmnibusPricePercentageStickerEnabled>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.IsOmnibusPricePercentageStickerEnabled {
        val errors = emptySet<String>()
        reader.beginObject()
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            // Indices follow the order in options, so "value" is 0; unmatched names fall to -1
            // because no other names are registered.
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
        // Closing the object here leaves the reader just after it, ready for whatever the
        // enclosing structure holds next.
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return SettingEntity.IsOmnibusPricePercentageStickerEnabled(enabled)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.IsOmnibusPricePercentageStickerEnabled?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // enabled may be null, and it is then written as JSON null through the boxed adapter.
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(75) {
            append("GeneratedJsonAdapter(").append("SettingEntity.IsOmnibusPricePercentageStickerEnabled")
            append(')')
        }
}
