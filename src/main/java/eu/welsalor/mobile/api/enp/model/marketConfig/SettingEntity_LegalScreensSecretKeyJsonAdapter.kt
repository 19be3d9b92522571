/*
 * Reads and writes SettingEntity.LegalScreensSecretKey as a JSON object with one known key,
 * "value", whose string maps to secretKey. fromJson loops over the object's names, decodes "value"
 * through stringAdapter and skips unknown keys; toJson emits {"value": secretKey}, so a written
 * object reads back to the same secretKey.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SettingEntity_LegalScreensSecretKeyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingEntity.LegalScreensSecretKey>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "value"
    )

    override fun fromJson(reader: JsonReader): SettingEntity.LegalScreensSecretKey {
        val errors: Set<Throwable> = emptySet()
        var value_: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the unknown key and skipValue drops
                    // its value, which may be a whole nested object or array; without skipValue
                    // that value would be read as the next name.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for
        // whatever parses next.
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return SettingEntity.LegalScreensSecretKey(
            secretKey = value_
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.LegalScreensSecretKey?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.secretKey)
        writer.endObject()
    }

    override fun toString(): String = buildString(
        70
    ) {
        append("GeneratedJsonAdapter(").append("SettingEntity.LegalScreensSecretKey")
        append(')')
    }
}
