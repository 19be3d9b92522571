/*
 * Converts SettingEntity.LegalScreensRepeatTime to and from a JSON object whose one known key,
 * "value", holds the Int kept in repeatTime. fromJson matches each name against options, sends
 * "value" to intAdapter and skips every other key; toJson writes that single key back, so its
 * output reads back to the same repeatTime.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SettingEntity_LegalScreensRepeatTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingEntity.LegalScreensRepeatTime>() {
    /**
     * selectName returns 0 for "value" and -1 for any other name, the two cases the loop in
     * fromJson handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * javaObjectType asks Moshi for boxed Integer, matching the nullable repeatTime rather than
     * primitive int.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "value"
    )

    override fun fromJson(reader: JsonReader): SettingEntity.LegalScreensRepeatTime {
        val errors: Set<Throwable> = emptySet()
        var value_: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "value" appears twice the later one wins; if it is absent, repeatTime stays
                // null.
                0 -> value_ = intAdapter.fromJson(reader)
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
        return SettingEntity.LegalScreensRepeatTime(
            repeatTime = value_
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.LegalScreensRepeatTime?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value.repeatTime)
        writer.endObject()
    }

    override fun toString(): String = buildString(
        71
    ) {
        append("GeneratedJsonAdapter(").append("SettingEntity.LegalScreensRepeatTime")
        append(')')
    }
}
