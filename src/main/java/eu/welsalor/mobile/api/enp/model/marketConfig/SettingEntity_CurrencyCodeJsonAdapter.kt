/*
 * Converts CurrencyCode to and from a JSON object that carries the code string under "value",
 * using in both directions one String adapter taken from Moshi at construction.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

/**
 * Holds no state beyond its two fields, which are set at construction, so one instance can serve
 * repeated reads and writes.
 */
class SettingEntity_CurrencyCodeJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.CurrencyCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.CurrencyCode {
        val missingProperties: Set<String> = emptySet()
        reader.beginObject()
        var testingcurrencyCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // stringAdapter consumes exactly one value, so the next hasNext call sees the
                // following name or the end of the object.
                0 -> testingcurrencyCode = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        if (missingProperties.size != 0) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
        return SettingEntity.CurrencyCode(testingcurrencyCode)
    }

    /**
     * Writes no "setting_slug": when this adapter is called through the polymorphic adapter, that
     * key is already written, and the "value" pair lands in the same flattened object.
     */
    override fun toJson(writer: JsonWriter, value: SettingEntity.CurrencyCode?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.CurrencyCode)"
}
