/*
 * Reads and writes one promotion condition object, mapping the JSON keys type and main_value onto
 * ConditionEntity through Moshi's String and boxed Int adapters. Any other key is skipped and
 * absent keys stay null. Writing emits both keys in a fixed order, type first.
 */
package eu.welsalor.mobile.api.enp.model.transport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FreeTransportPromoActionEntity_ConditionEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<FreeTransportPromoActionEntity.ConditionEntity>() {
    /**
     * Positions in this list are the indices selectName returns, so 0 means type and 1 means
     * main_value; reordering it requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "main_value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Uses the boxed Integer class, so a JSON null maps to a null mainValue rather than failing as
     * it would for a primitive int.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "mainValue")

    public override fun fromJson(reader: JsonReader):
            FreeTransportPromoActionEntity.ConditionEntity {
        val errors: Set<Throwable> = emptySet()
        reader.beginObject()
        var type: String? = null
        var mainValue: Int? = null
        // Example: {"type":"x","main_value":3,"extra":true} sets type to "x" and mainValue to 3,
        // while extra matches no option and is skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> mainValue = integerAdapter.fromJson(reader)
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
        return FreeTransportPromoActionEntity.ConditionEntity(
            type = type,
            mainValue = mainValue
        )
    }

    public override fun toJson(writer: JsonWriter,
            value: FreeTransportPromoActionEntity.ConditionEntity?): Unit {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("main_value")
        integerAdapter.toJson(writer, value.mainValue)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(FreeTransportPromoActionEntity.ConditionEntity)"
}
