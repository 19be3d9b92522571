/*
 * Converts SettingEntity.OmnibusPrice to and from a JSON object of the form {"value": true}, whose
 * Boolean is stored as enabled. fromJson reads names in order, sends "value" to booleanAdapter and
 * skips every other key; toJson writes the single "value" key from enabled.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SettingEntity_OmnibusPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingEntity.OmnibusPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * The boxed Boolean adapter matches enabled being nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "value"
    )

    override fun fromJson(reader: JsonReader): SettingEntity.OmnibusPrice {
        val errors: Set<Throwable> = emptySet()
        var value_: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate "value" overwrites an earlier one; if "value" never appears,
                // enabled stays null.
                0 -> value_ = booleanAdapter.fromJson(reader)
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
        return SettingEntity.OmnibusPrice(
            enabled = value_
        )
    }

    /**
     * Rejects a null entity with an exception; null is only handled when this adapter is wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SettingEntity.OmnibusPrice?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(
        44
    ) {
        append("GeneratedJsonAdapter(").append("SettingEntity.OmnibusPrice")
        append(')')
    }
}
