/*
 * Converts SettingEntity.IsGiftcardEnabled to and from a JSON object with one member, "value",
 * which holds a nullable boolean. Reading walks the object's members, keeps the last "value" and
 * skips any other name. Writing emits "value" from the enabled property.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_IsGiftcardEnabledJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SettingEntity.IsGiftcardEnabled>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Uses the boxed Boolean type, so a JSON null reads as null, while a string or number under
     * "value" makes this adapter throw.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.IsGiftcardEnabled {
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // An object without "value", such as {}, reaches here with enabled still null.
        return SettingEntity.IsGiftcardEnabled(enabled)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.IsGiftcardEnabled?) {
        if (value == null) {
            // Callers that need null support must use nullSafe(), which handles null before this
            // method runs.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("SettingEntity.IsGiftcardEnabled")
            append(')')
        }
}
