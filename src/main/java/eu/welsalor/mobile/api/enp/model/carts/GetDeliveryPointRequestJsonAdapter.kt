/*
 * Maps GetDeliveryPointRequest to and from a JSON object holding one required string, "id".
 * fromJson reads names through options, collects null and missing problems in errors and raises
 * them as one JsonDataException after endObject. toJson casts the value and writes "id" back.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

internal class GetDeliveryPointRequestJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val idAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Any {
        var errors = emptySet<String?>()
        var id: String? = null
        // Set when "id" was present but null, so it is not also reported as missing.
        var idSetToNull = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only a JSON null reaches the null branch; any other value becomes id, and a
                    // repeat of the name replaces the earlier one.
                    val json__id = idAdapter.fromJson(reader)
                    if (json__id == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        idSetToNull = true
                    } else {
                        id = json__id
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The flag keeps {"id":null} from also producing a missing-property message; {} produces
        // only the missing message.
        if (id == null && !idSetToNull) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // id!! succeeds here, because a null id always came with an error and would already have
        // thrown above.
        return GetDeliveryPointRequest(
            id = id!!,
        )
    }

    /**
     * Throws ClassCastException at the cast below for any value other than
     * GetDeliveryPointRequest.
     */
    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        value as GetDeliveryPointRequest
        writer.beginObject()

        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetDeliveryPointRequest)"
}
