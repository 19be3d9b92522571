/*
 * Maps ContactInSettingsHidden to and from an object that holds its hidden flag under "value";
 * parsing keeps the flag nullable, so an absent key is not read as false.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class SettingEntity_ContactInSettingsHiddenJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.ContactInSettingsHidden>() {
    /**
     * Options pre-encodes the one expected name, so selectName can match it without building a
     * String for each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.ContactInSettingsHidden {
        val missingProperties: Set<String> = emptySet()
        reader.beginObject()
        // Starts as null rather than false, so the result tells an absent "value" apart from an
        // explicit false.
        var testinghidden: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> testinghidden = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        if (missingProperties.size != 0) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
        return SettingEntity.ContactInSettingsHidden(testinghidden)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.ContactInSettingsHidden?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // The Kotlin property is hidden but the JSON key is "value", so renaming either side means
        // keeping this line and the options list in step.
        booleanAdapter.toJson(writer, value.hidden)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.ContactInSettingsHidden)"
}
