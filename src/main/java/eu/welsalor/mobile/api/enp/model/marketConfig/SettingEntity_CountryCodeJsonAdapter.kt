/*
 * Reads CountryCode from a JSON object by taking the string under "value" and dropping every other
 * key, and writes it back as an object with that single key.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class SettingEntity_CountryCodeJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.CountryCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.CountryCode {
        val missingProperties: Set<String> = emptySet()
        reader.beginObject()
        var testingcountryCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // No length or format check happens here; whatever string arrives is stored as is.
                0 -> testingcountryCode = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        if (missingProperties.size != 0) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
        // Reaching this point without having seen a "value" key yields CountryCode(null), not an
        // error.
        return SettingEntity.CountryCode(testingcountryCode)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.CountryCode?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // stringAdapter writes a JSON string, or a null that the writer may drop together with the
        // pending name.
        stringAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.CountryCode)"
}
