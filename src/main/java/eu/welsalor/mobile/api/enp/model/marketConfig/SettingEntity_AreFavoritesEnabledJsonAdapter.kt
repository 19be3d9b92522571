/*
 * Reads and writes AreFavoritesEnabled as a JSON object whose "value" key holds an optional
 * boolean, ignoring every other key.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class SettingEntity_AreFavoritesEnabledJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.AreFavoritesEnabled>() {
    /**
     * selectName returns 0 for "value" and -1 for any other name, such as the "setting_slug" the
     * polymorphic adapter leaves in the object.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Boolean::class.javaObjectType asks Moshi for the boxed Boolean adapter, so a JSON null reads
     * as null instead of failing, while a string like "true" still throws JsonDataException.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.AreFavoritesEnabled {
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
        // A missing "value" key leaves the flag null, so {} and {"value":null} both give
        // AreFavoritesEnabled(null).
        return SettingEntity.AreFavoritesEnabled(testingenabled)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.AreFavoritesEnabled?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.AreFavoritesEnabled)"
}
