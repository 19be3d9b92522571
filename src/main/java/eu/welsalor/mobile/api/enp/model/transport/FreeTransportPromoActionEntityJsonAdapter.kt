/*
 * Converts between JSON objects and FreeTransportPromoActionEntity, handing the conditions array
 * to the list adapter that Moshi supplies for ConditionEntity elements. Reading walks the object's
 * names once, keeps only conditions and skips every other key. Writing always emits the single
 * conditions key.
 */
package eu.welsalor.mobile.api.enp.model.transport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FreeTransportPromoActionEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<FreeTransportPromoActionEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("conditions")

    /**
     * Resolved once from the given Moshi, so each ConditionEntity inside the list is read and
     * written by whatever adapter that Moshi holds for the element type.
     */
    private val conditionsAdapter: JsonAdapter<List<FreeTransportPromoActionEntity.ConditionEntity>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            FreeTransportPromoActionEntity.ConditionEntity::class.java), emptySet(),
            "conditions")

    public override fun fromJson(reader: JsonReader): FreeTransportPromoActionEntity {
        val errors: Set<Throwable> = emptySet()
        reader.beginObject()
        var conditions: List<FreeTransportPromoActionEntity.ConditionEntity>? = null
        // A missing conditions key leaves the value null, and a repeated key overwrites the
        // earlier one, e.g. {"conditions":[],"conditions":null} yields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> conditions = conditionsAdapter.fromJson(reader)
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
        return FreeTransportPromoActionEntity(
            conditions = conditions
        )
    }

    public override fun toJson(writer: JsonWriter, value: FreeTransportPromoActionEntity?): Unit {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conditions")
        conditionsAdapter.toJson(writer, value.conditions)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(FreeTransportPromoActionEntity)"
}
