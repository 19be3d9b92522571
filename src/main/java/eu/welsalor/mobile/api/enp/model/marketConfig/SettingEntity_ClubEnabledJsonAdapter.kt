/*
 * Converts ClubEnabled to and from JSON: fromJson walks the object's keys once and keeps only
 * "value", and toJson writes the enabled flag back under that key, so each direction reads what
 * the other writes.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class SettingEntity_ClubEnabledJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.ClubEnabled>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.ClubEnabled {
        val missingProperties: Set<String> = emptySet()
        // beginObject throws JsonDataException when the next token is not an object, e.g. a bare
        // true, so the setting must arrive wrapped in an object.
        reader.beginObject()
        var testingenabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> testingenabled = booleanAdapter.fromJson(reader)
            }
        }
        // endObject must follow the loop so the reader moves past the closing brace and the caller
        // can continue with the next element.
        reader.endObject()

        if (missingProperties.size != 0) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
        return SettingEntity.ClubEnabled(testingenabled)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.ClubEnabled?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.ClubEnabled)"
}
