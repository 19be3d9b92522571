/*
 * Maps ClubDelay to and from a one-key JSON object, reading "value" as a nullable boolean and
 * writing the delay property back under that same key.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class SettingEntity_ClubDelayJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.ClubDelay>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.ClubDelay {
        val missingProperties: Set<String> = emptySet()
        reader.beginObject()
        var testingdelay: Boolean? = null
        while (reader.hasNext()) {
            // Unknown names are skipped together with their whole value, nested objects included,
            // so extra fields in the object do not break parsing.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // If "value" appears twice, the later occurrence wins, because each match
                // overwrites the local.
                0 -> testingdelay = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        if (missingProperties.size != 0) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
        return SettingEntity.ClubDelay(testingdelay)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.ClubDelay?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // With a null delay and Moshi's default of not serializing nulls, the writer drops the
        // pending "value" name as well, so ClubDelay(null) is written as {}.
        booleanAdapter.toJson(writer, value.delay)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.ClubDelay)"
}
