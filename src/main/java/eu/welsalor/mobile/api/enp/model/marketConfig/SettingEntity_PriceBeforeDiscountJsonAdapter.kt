/*
 * Reads and writes SettingEntity.PriceBeforeDiscount as a JSON object with one boolean "value"
 * field, which maps to the entity's enabled property. Unknown fields are skipped on read, and a
 * missing "value" leaves the flag null.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_PriceBeforeDiscountJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.PriceBeforeDiscount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean adapter rather than the primitive one,
     * matching the nullable Boolean that fromJson keeps.
     */
    private val valueAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
    "value")

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.PriceBeforeDiscount)"

    override fun fromJson(reader: JsonReader): SettingEntity.PriceBeforeDiscount {
        val errors: Set<JsonDataException> = emptySet()
        var value: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"value": true, "note": "x"} gives PriceBeforeDiscount(true), {} gives
            // PriceBeforeDiscount(null), and a repeated "value" keeps the last one.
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
        return SettingEntity.PriceBeforeDiscount(value)
    }


    override fun toJson(writer: JsonWriter, value: SettingEntity.PriceBeforeDiscount?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the enabled flag back under the same "value" name that fromJson reads, so a round
        // trip keeps the object's shape.
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }
}
