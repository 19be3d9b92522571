/*
 * Serializes ClubV2Enabled as {"value": flag} and parses it back, tolerating a missing key or a
 * null value, both of which leave the flag null, and ignoring unrelated keys.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class SettingEntity_ClubV2EnabledJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.ClubV2Enabled>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "value")

    /**
     * Trace for {"setting_slug":"club2_enabled","value":false}: the first name gives -1 and is
     * skipped, the second gives 0 and reads false, so the result is ClubV2Enabled(false).
     */
    override fun fromJson(reader: JsonReader): SettingEntity.ClubV2Enabled {
        val missingProperties: Set<String> = emptySet()
        reader.beginObject()
        var testingenabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> testingenabled = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        if (missingProperties.size != 0) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
        return SettingEntity.ClubV2Enabled(testingenabled)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.ClubV2Enabled?) {
        // The check runs before beginObject, so a null never leaves a half-opened object in the
        // writer; wrapping this adapter with nullSafe writes JSON null instead.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.ClubV2Enabled)"
}
