/*
 * Parses and writes SettingEntity.IsPriceBeforeDiscountPercentageStickerEnabled as a JSON object
 * whose one recognised member, "value", is a boolean or null. fromJson must be given a reader
 * positioned at an object. It reads members until the end, keeping "value" and skipping the
 * others, and then constructs the entity.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_IsPriceBeforeDiscountPercentageStickerEnabledJsonAdapter(moshi: Moshi) :
        JsonAdapter<SettingEntity.IsPriceBeforeDiscountPercentageStickerEnabled>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Nullable Boolean, so both a missing and a JSON-null "value" map to a null enabled field.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.IsPriceBeforeDiscountPercentageStickerEnabled {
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
                    // Skipping the whole value of an unknown member, even a deeply nested object,
                    // keeps the reader aligned on member boundaries.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return SettingEntity.IsPriceBeforeDiscountPercentageStickerEnabled(enabled)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.IsPriceBeforeDiscountPercentageStickerEnabled?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.enabled)
        // Closes the object opened above; the written JSON stays balanced only if both calls run.
        writer.endObject()
    }

    override fun toString(): String = buildString(79) {
            append("GeneratedJsonAdapter(").append("SettingEntity.IsPriceBeforeDiscountPercentageStickerEnabled")
            append(')')
        }
}
