/*
 * Converts SettingEntity.ShopsUnavailable to and from {"value": <boolean>}, and the boolean lands
 * in the entity's unavailable property. Reading loops over the object's names, keeps only "value"
 * and discards the rest.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_ShopsUnavailableJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.ShopsUnavailable>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Boolean::class.javaObjectType selects the boxed Boolean, so a read can hold null as well as
     * true or false.
     */
    private val valueAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
    "value")

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.ShopsUnavailable)"

    override fun fromJson(reader: JsonReader): SettingEntity.ShopsUnavailable {
        val errors: Set<JsonDataException> = emptySet()
        var value: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When "value" appears twice, the later one overwrites the earlier one; when it never
            // appears, value stays null and the entity is built with null.
            when (reader.selectName(options)) {
                0 -> value = valueAdapter.fromJson(reader)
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
        return SettingEntity.ShopsUnavailable(value)
    }

    /**
     * Throws for a null entity instead of writing JSON null, so only non-null entities produce an
     * object here.
     */
    override fun toJson(writer: JsonWriter, value: SettingEntity.ShopsUnavailable?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.unavailable)
        writer.endObject()
    }
}
